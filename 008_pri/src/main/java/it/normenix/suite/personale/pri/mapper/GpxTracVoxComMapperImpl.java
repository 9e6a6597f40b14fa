/*
 * Converts GpxDACTracvoxcom records to GpxDTOTracVoxCom and back, one at a time or as arrays and
 * lists in any mix of the two container types. Each collection method sizes its result from the
 * input, then calls the single-item toDTO or toDAC once per element in input order, so a null
 * element becomes a null slot at the same position. In the DTO direction, cdtMapper.resolveProxy
 * may supply a ready object, and collections run loadUserLogCache once before the loop; the DAC
 * direction does neither. Both directions share the two helper mappers held in fields, which
 * convert the audit user ids and the message containers.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTracVoxCom;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcom;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACTracvoxcom and GpxDTOTracVoxCom. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxTracVoxComMapperImpl extends GpxTracVoxComMapper {

    /**
     * Looked up through the MapStruct factory when the instance is built, not injected. It
     * supplies resolveProxy, the user id conversions, loadUserLogCache and resolve used below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the message container to its DTO form in toDTO and to its DAC form in toDAC and
     * copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOTracVoxCom toDTO(GpxDACTracvoxcom dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOTracVoxCom gpxDTOTracVoxCom = new GpxDTOTracVoxCom();
        // resolveProxy gets the empty DTO and the source. A non-null result is returned as is and
        // none of the copying below runs, so only a null result leads to a freshly filled DTO.
        GpxDTOTracVoxCom target = cdtMapper.resolveProxy( gpxDTOTracVoxCom , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOTracVoxCom.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOTracVoxCom.setCRUD( dac.getCRUD() );
        gpxDTOTracVoxCom.setPkid( dac.getPkid() );
        gpxDTOTracVoxCom.setDataIns( dac.getDataIns() );
        // The insert and update user ids go through toCdtDTOUserLog rather than a plain copy;
        // toDAC and copyFieldsFromDtoToDac take them back with resolve and Long.class.
        gpxDTOTracVoxCom.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOTracVoxCom.setDataUpd( dac.getDataUpd() );
        gpxDTOTracVoxCom.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOTracVoxCom.setCountUpd( dac.getCountUpd() );
        gpxDTOTracVoxCom.setCodTracciato( dac.getCodTracciato() );
        gpxDTOTracVoxCom.setDesTracciato( dac.getDesTracciato() );

        return gpxDTOTracVoxCom;
    }

    @Override
    public GpxDTOTracVoxCom[] toDTO(GpxDACTracvoxcom[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOTracVoxCom[] gpxDTOTracVoxComTmp = new GpxDTOTracVoxCom[ dac.length ];
        // Called once with the still-empty array and the whole source, before any element is
        // converted, so its work is done before each toDTO below converts the user ids.
        cdtMapper.loadUserLogCache( gpxDTOTracVoxComTmp , dac );

        // The for-each gives no index, so i tracks the output slot. An input of length 3 fills
        // slots 0, 1 and 2 in order, and a null element leaves null in its slot.
        int i = 0;
        for ( GpxDACTracvoxcom gpxDACTracvoxcom : dac ) {
            gpxDTOTracVoxComTmp[ i ] = toDTO( gpxDACTracvoxcom );
            i++;
        }

        return gpxDTOTracVoxComTmp;
    }

    @Override
    public List<GpxDTOTracVoxCom> toDTO(List<GpxDACTracvoxcom> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list starts empty with capacity dac.size() and is handed to loadUserLogCache before
        // any add. An empty input returns an empty list; only a null input returns null.
        List<GpxDTOTracVoxCom> list = new ArrayList<GpxDTOTracVoxCom>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACTracvoxcom gpxDACTracvoxcom : dac ) {
            list.add( toDTO( gpxDACTracvoxcom ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOTracVoxCom> toDTOList(GpxDACTracvoxcom[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Array in, list out: the same single cache call happens before the loop, and the list
        // gets one entry per array element, nulls included.
        List<GpxDTOTracVoxCom> list = new ArrayList<GpxDTOTracVoxCom>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACTracvoxcom gpxDACTracvoxcom : dac ) {
            list.add( toDTO( gpxDACTracvoxcom ) );
        }

        return list;
    }

    @Override
    public GpxDTOTracVoxCom[] toDTOArray(List<GpxDACTracvoxcom> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // List in, array out: the array is sized from dac.size() before iterating, so the list
        // must not change while it is being converted.
        GpxDTOTracVoxCom[] gpxDTOTracVoxComTmp = new GpxDTOTracVoxCom[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOTracVoxComTmp , dac );

        int i = 0;
        for ( GpxDACTracvoxcom gpxDACTracvoxcom : dac ) {
            gpxDTOTracVoxComTmp[ i ] = toDTO( gpxDACTracvoxcom );
            i++;
        }

        return gpxDTOTracVoxComTmp;
    }

    @Override
    public GpxDACTracvoxcom toDAC(GpxDTOTracVoxCom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike toDTO, no proxy check is made here: a new DAC is always built and filled.
        GpxDACTracvoxcom gpxDACTracvoxcom = new GpxDACTracvoxcom();

        gpxDACTracvoxcom.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACTracvoxcom.setPkid( dto.getPkid() );
        gpxDACTracvoxcom.setCRUD( dto.getCRUD() );
        gpxDACTracvoxcom.setDataIns( dto.getDataIns() );
        gpxDACTracvoxcom.setDataUpd( dto.getDataUpd() );
        // resolve is given Long.class as the type to produce from the DTO's user value.
        gpxDACTracvoxcom.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACTracvoxcom.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACTracvoxcom.setCountUpd( dto.getCountUpd() );
        gpxDACTracvoxcom.setCodTracciato( dto.getCodTracciato() );
        gpxDACTracvoxcom.setDesTracciato( dto.getDesTracciato() );

        return gpxDACTracvoxcom;
    }

    @Override
    public GpxDACTracvoxcom[] toDAC(GpxDTOTracVoxCom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-side collection methods never call loadUserLogCache. They allocate the result
        // and call toDAC per element, keeping length and order.
        GpxDACTracvoxcom[] gpxDACTracvoxcomTmp = new GpxDACTracvoxcom[ dto.length ];

        int i = 0;
        for ( GpxDTOTracVoxCom gpxDTOTracVoxCom : dto ) {
            gpxDACTracvoxcomTmp[ i ] = toDAC( gpxDTOTracVoxCom );
            i++;
        }

        return gpxDACTracvoxcomTmp;
    }

    @Override
    public List<GpxDACTracvoxcom> toDAC(List<GpxDTOTracVoxCom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACTracvoxcom> list = new ArrayList<GpxDACTracvoxcom>( dto.size() );
        for ( GpxDTOTracVoxCom gpxDTOTracVoxCom : dto ) {
            list.add( toDAC( gpxDTOTracVoxCom ) );
        }

        return list;
    }

    @Override
    public List<GpxDACTracvoxcom> toDACList(GpxDTOTracVoxCom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACTracvoxcom> list = new ArrayList<GpxDACTracvoxcom>( dto.length );
        for ( GpxDTOTracVoxCom gpxDTOTracVoxCom : dto ) {
            list.add( toDAC( gpxDTOTracVoxCom ) );
        }

        return list;
    }

    @Override
    public GpxDACTracvoxcom[] toDACArray(List<GpxDTOTracVoxCom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACTracvoxcom[] gpxDACTracvoxcomTmp = new GpxDACTracvoxcom[ dto.size() ];

        int i = 0;
        for ( GpxDTOTracVoxCom gpxDTOTracVoxCom : dto ) {
            gpxDACTracvoxcomTmp[ i ] = toDAC( gpxDTOTracVoxCom );
            i++;
        }

        return gpxDACTracvoxcomTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACTracvoxcom copyFieldsFromDtoToDac(GpxDTOTracVoxCom dto , GpxDACTracvoxcom dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null whenever dto is, or the first setter throws NullPointerException.
        // Every mapped field is overwritten, pkid and CRUD included; fields not set here keep
        // their old values.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodTracciato( dto.getCodTracciato() );
        dac.setDesTracciato( dto.getDesTracciato() );

        return dac;
    }
}

