/*
 * Converts pension-register records between the persistence-side GpxDACCaspensanag and the
 * transfer-side GpxDTOCaspensanag, in both directions, for single items, arrays and lists. Each
 * collection method allocates a result of the input's size and fills it by calling the single-item
 * method in input order, so output element i always comes from input element i. The DTO-bound
 * collection methods first pass the still-empty result and the whole source to
 * cdtMapper.loadUserLogCache, before any element is converted; the DAC-bound ones skip that step.
 * Both helper mappers live in fields that every call on this instance shares.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCaspensanag;
import it.saga.pubblici.personale.dac.GpxDACCaspensanag;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACCaspensanag and GpxDTOCaspensanag. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCaspensanagMapperImpl extends GpxCaspensanagMapper {

    /**
     * Provides proxy resolution, conversion of audit users and relations toward the DTO, and the
     * reverse lookups through resolve when building a DAC.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container both ways: toMsgDTOContainer when building a DTO,
     * toMsgDacContainer when building a DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCaspensanag toDTO(GpxDACCaspensanag dac) throws WebException {
        // A null record maps to null, which is also how null slots inside arrays and lists end up
        // null in the output.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCaspensanag gpxDTOCaspensanag = new GpxDTOCaspensanag();
        // resolveProxy receives the fresh DTO and the source record. A non-null answer is returned
        // as is, so the fresh DTO is discarded and none of the field copies below run for that
        // record.
        GpxDTOCaspensanag target = cdtMapper.resolveProxy( gpxDTOCaspensanag , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCaspensanag.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCaspensanag.setCRUD( dac.getCRUD() );
        gpxDTOCaspensanag.setPkid( dac.getPkid() );
        gpxDTOCaspensanag.setDataIns( dac.getDataIns() );
        // Audit user ids are not copied raw. Each goes through toCdtDTOUserLog here, and toDAC
        // turns it back into a Long with resolve.
        gpxDTOCaspensanag.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCaspensanag.setDataUpd( dac.getDataUpd() );
        gpxDTOCaspensanag.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCaspensanag.setCountUpd( dac.getCountUpd() );
        // The person relation leaves as a lite key. toDAC rebuilds a GpxDACPersona from it through
        // cdtMapper.resolve, so the two directions are not plain copies of each other.
        gpxDTOCaspensanag.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOCaspensanag.setCodTipotratt( dac.getCodTipotratt() );
        gpxDTOCaspensanag.setQtaNumtratt( dac.getQtaNumtratt() );
        gpxDTOCaspensanag.setDesInfoagg( dac.getDesInfoagg() );
        gpxDTOCaspensanag.setFlgCessato( dac.getFlgCessato() );

        return gpxDTOCaspensanag;
    }

    @Override
    public GpxDTOCaspensanag[] toDTO(GpxDACCaspensanag[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCaspensanag[] gpxDTOCaspensanagTmp = new GpxDTOCaspensanag[ dac.length ];
        // Called once for the whole batch while every slot is still null, so it runs before any
        // toDTO call below. An empty input array still reaches this call.
        cdtMapper.loadUserLogCache( gpxDTOCaspensanagTmp , dac );

        // The counter follows the enhanced-for position. For example, [a, null, b] yields an array
        // of length 3: [toDTO(a), null, toDTO(b)].
        int i = 0;
        for ( GpxDACCaspensanag gpxDACCaspensanag : dac ) {
            gpxDTOCaspensanagTmp[ i ] = toDTO( gpxDACCaspensanag );
            i++;
        }

        return gpxDTOCaspensanagTmp;
    }

    @Override
    public List<GpxDTOCaspensanag> toDTO(List<GpxDACCaspensanag> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCaspensanag> list = new ArrayList<GpxDTOCaspensanag>( dac.size() );
        // Same batch step as the array variant, with the empty list as target; list.add then keeps
        // the source order.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCaspensanag gpxDACCaspensanag : dac ) {
            list.add( toDTO( gpxDACCaspensanag ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCaspensanag> toDTOList(GpxDACCaspensanag[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCaspensanag> list = new ArrayList<GpxDTOCaspensanag>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCaspensanag gpxDACCaspensanag : dac ) {
            list.add( toDTO( gpxDACCaspensanag ) );
        }

        return list;
    }

    @Override
    public GpxDTOCaspensanag[] toDTOArray(List<GpxDACCaspensanag> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCaspensanag[] gpxDTOCaspensanagTmp = new GpxDTOCaspensanag[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCaspensanagTmp , dac );

        int i = 0;
        for ( GpxDACCaspensanag gpxDACCaspensanag : dac ) {
            gpxDTOCaspensanagTmp[ i ] = toDTO( gpxDACCaspensanag );
            i++;
        }

        return gpxDTOCaspensanagTmp;
    }

    @Override
    public GpxDACCaspensanag toDAC(GpxDTOCaspensanag dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The reverse direction has no proxy check: every non-null DTO produces a new DAC with
        // every field set from the DTO.
        GpxDACCaspensanag gpxDACCaspensanag = new GpxDACCaspensanag();

        gpxDACCaspensanag.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCaspensanag.setPkid( dto.getPkid() );
        gpxDACCaspensanag.setCRUD( dto.getCRUD() );
        gpxDACCaspensanag.setDataIns( dto.getDataIns() );
        gpxDACCaspensanag.setDataUpd( dto.getDataUpd() );
        // Turns the DTO-side user-log value back into the Long id that the DAC holds.
        gpxDACCaspensanag.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCaspensanag.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCaspensanag.setCountUpd( dto.getCountUpd() );
        gpxDACCaspensanag.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACCaspensanag.setCodTipotratt( dto.getCodTipotratt() );
        gpxDACCaspensanag.setQtaNumtratt( dto.getQtaNumtratt() );
        gpxDACCaspensanag.setDesInfoagg( dto.getDesInfoagg() );
        gpxDACCaspensanag.setFlgCessato( dto.getFlgCessato() );

        return gpxDACCaspensanag;
    }

    @Override
    public GpxDACCaspensanag[] toDAC(GpxDTOCaspensanag[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // DAC-bound collections call no batch loader. They only loop over toDAC, keeping length,
        // order and null slots.
        GpxDACCaspensanag[] gpxDACCaspensanagTmp = new GpxDACCaspensanag[ dto.length ];

        int i = 0;
        for ( GpxDTOCaspensanag gpxDTOCaspensanag : dto ) {
            gpxDACCaspensanagTmp[ i ] = toDAC( gpxDTOCaspensanag );
            i++;
        }

        return gpxDACCaspensanagTmp;
    }

    @Override
    public List<GpxDACCaspensanag> toDAC(List<GpxDTOCaspensanag> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACCaspensanag> list = new ArrayList<GpxDACCaspensanag>( dto.size() );
        for ( GpxDTOCaspensanag gpxDTOCaspensanag : dto ) {
            list.add( toDAC( gpxDTOCaspensanag ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCaspensanag> toDACList(GpxDTOCaspensanag[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACCaspensanag> list = new ArrayList<GpxDACCaspensanag>( dto.length );
        for ( GpxDTOCaspensanag gpxDTOCaspensanag : dto ) {
            list.add( toDAC( gpxDTOCaspensanag ) );
        }

        return list;
    }

    @Override
    public GpxDACCaspensanag[] toDACArray(List<GpxDTOCaspensanag> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCaspensanag[] gpxDACCaspensanagTmp = new GpxDACCaspensanag[ dto.size() ];

        int i = 0;
        for ( GpxDTOCaspensanag gpxDTOCaspensanag : dto ) {
            gpxDACCaspensanagTmp[ i ] = toDAC( gpxDTOCaspensanag );
            i++;
        }

        return gpxDACCaspensanagTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACCaspensanag copyFieldsFromDtoToDac(GpxDTOCaspensanag dto , GpxDACCaspensanag dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // With a non-null dto, dac must be non-null, because this first setter is called on it
        // directly. Every setter below, including those for pkid and the audit fields, receives
        // the dto value whether it is null or not.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setCodTipotratt( dto.getCodTipotratt() );
        dac.setQtaNumtratt( dto.getQtaNumtratt() );
        dac.setDesInfoagg( dto.getDesInfoagg() );
        dac.setFlgCessato( dto.getFlgCessato() );

        return dac;
    }
}

