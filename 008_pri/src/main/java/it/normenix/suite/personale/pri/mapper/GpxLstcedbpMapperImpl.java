/*
 * Converts GpxDACLstcedbp records to GpxDTOLstcedbp and back, singly or as arrays and lists. Both
 * single-object directions copy the same ten fields: messages, key, CRUD marker, the raplav
 * relation, the contratto reference, the elaboration state with its start and end dates, and two
 * request codes. No audit fields are copied and no post-processing step runs. Batch methods
 * convert each element through toDTO or toDAC, and only the DTO-direction batches call
 * cdtMapper.loadUserLogCache first. The raplav relation goes through GpxRaplavbpMapper rather than
 * GpxRaplavMapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavbpMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLstcedbp;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACLstcedbp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACLstcedbp and GpxDTOLstcedbp. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxLstcedbpMapperImpl extends GpxLstcedbpMapper {

    /**
     * Obtained once, when this mapper is constructed, from MapStruct's Mappers factory, and shared
     * by all the methods below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxRaplavbpMapper gpxRaplavbpMapper = Mappers.getMapper( GpxRaplavbpMapper.class );

    @Override
    public GpxDTOLstcedbp toDTO(GpxDACLstcedbp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOLstcedbp gpxDTOLstcedbp = new GpxDTOLstcedbp();
        // A non-null result from resolveProxy is returned in place of the fresh DTO and skips
        // every copy below. A null result lets the fresh DTO be filled.
        GpxDTOLstcedbp target = cdtMapper.resolveProxy( gpxDTOLstcedbp , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOLstcedbp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOLstcedbp.setCRUD( dac.getCRUD() );
        gpxDTOLstcedbp.setPkid( dac.getPkid() );
        // The relation is converted in full by gpxRaplavbpMapper, while contratto on the next line
        // becomes only a primary-key stub.
        gpxDTOLstcedbp.setRaplav( gpxRaplavbpMapper.toDTO( dac.getRaplav() ) );
        gpxDTOLstcedbp.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        // The state, the two elaboration dates and the two request codes are copied unchanged, in
        // the same order toDAC copies them back.
        gpxDTOLstcedbp.setCodStatoelab( dac.getCodStatoelab() );
        gpxDTOLstcedbp.setDtaInizioelab( dac.getDtaInizioelab() );
        gpxDTOLstcedbp.setDtaFineelab( dac.getDtaFineelab() );
        gpxDTOLstcedbp.setCodRichsrv( dac.getCodRichsrv() );
        gpxDTOLstcedbp.setCodRichistanza( dac.getCodRichistanza() );

        // Returned with only the ten fields above set; no resolveToString step follows in this
        // mapper.
        return gpxDTOLstcedbp;
    }

    @Override
    public GpxDTOLstcedbp[] toDTO(GpxDACLstcedbp[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOLstcedbp[] gpxDTOLstcedbpTmp = new GpxDTOLstcedbp[ dac.length ];
        // Runs once per batch with the still-empty target, before any element is converted.
        // Elements are then converted in order, and each null element gives a null slot, so [a,
        // null] becomes [A, null].
        cdtMapper.loadUserLogCache( gpxDTOLstcedbpTmp , dac );

        int i = 0;
        for ( GpxDACLstcedbp gpxDACLstcedbp : dac ) {
            gpxDTOLstcedbpTmp[ i ] = toDTO( gpxDACLstcedbp );
            i++;
        }

        return gpxDTOLstcedbpTmp;
    }

    @Override
    public List<GpxDTOLstcedbp> toDTO(List<GpxDACLstcedbp> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOLstcedbp> list = new ArrayList<GpxDTOLstcedbp>( dac.size() );
        // Follows the same sequence as the array form: the cache call comes first, then one add
        // per source element.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACLstcedbp gpxDACLstcedbp : dac ) {
            list.add( toDTO( gpxDACLstcedbp ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOLstcedbp> toDTOList(GpxDACLstcedbp[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOLstcedbp> list = new ArrayList<GpxDTOLstcedbp>( dac.length );
        // Capacity comes from dac.length, and the loop adds exactly that many entries.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACLstcedbp gpxDACLstcedbp : dac ) {
            list.add( toDTO( gpxDACLstcedbp ) );
        }

        return list;
    }

    @Override
    public GpxDTOLstcedbp[] toDTOArray(List<GpxDACLstcedbp> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOLstcedbp[] gpxDTOLstcedbpTmp = new GpxDTOLstcedbp[ dac.size() ];
        // The array is sized from dac.size() before the loop, so i reaches at most size minus one.
        cdtMapper.loadUserLogCache( gpxDTOLstcedbpTmp , dac );

        int i = 0;
        for ( GpxDACLstcedbp gpxDACLstcedbp : dac ) {
            gpxDTOLstcedbpTmp[ i ] = toDTO( gpxDACLstcedbp );
            i++;
        }

        return gpxDTOLstcedbpTmp;
    }

    @Override
    public GpxDACLstcedbp toDAC(GpxDTOLstcedbp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // This direction has no proxy check, so a fresh DAC is always built.
        GpxDACLstcedbp gpxDACLstcedbp = new GpxDACLstcedbp();

        gpxDACLstcedbp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACLstcedbp.setPkid( dto.getPkid() );
        gpxDACLstcedbp.setCRUD( dto.getCRUD() );
        gpxDACLstcedbp.setRaplav( gpxRaplavbpMapper.toDAC( dto.getRaplav() ) );
        // The PkLite stub is resolved into a GpxDACContratto by naming the target class, the
        // reverse of toCdtDTOPkLite in toDTO.
        gpxDACLstcedbp.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        gpxDACLstcedbp.setCodStatoelab( dto.getCodStatoelab() );
        gpxDACLstcedbp.setDtaInizioelab( dto.getDtaInizioelab() );
        gpxDACLstcedbp.setDtaFineelab( dto.getDtaFineelab() );
        gpxDACLstcedbp.setCodRichsrv( dto.getCodRichsrv() );
        gpxDACLstcedbp.setCodRichistanza( dto.getCodRichistanza() );

        // Returned with exactly the ten fields set above; unlike some other mappers, no
        // resolveCountUpd step follows.
        return gpxDACLstcedbp;
    }

    @Override
    public GpxDACLstcedbp[] toDAC(GpxDTOLstcedbp[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // DAC-direction batches skip the user-log cache and convert each element independently,
        // keeping null elements at their index.
        GpxDACLstcedbp[] gpxDACLstcedbpTmp = new GpxDACLstcedbp[ dto.length ];

        int i = 0;
        for ( GpxDTOLstcedbp gpxDTOLstcedbp : dto ) {
            gpxDACLstcedbpTmp[ i ] = toDAC( gpxDTOLstcedbp );
            i++;
        }

        return gpxDACLstcedbpTmp;
    }

    @Override
    public List<GpxDACLstcedbp> toDAC(List<GpxDTOLstcedbp> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACLstcedbp> list = new ArrayList<GpxDACLstcedbp>( dto.size() );
        for ( GpxDTOLstcedbp gpxDTOLstcedbp : dto ) {
            list.add( toDAC( gpxDTOLstcedbp ) );
        }

        return list;
    }

    @Override
    public List<GpxDACLstcedbp> toDACList(GpxDTOLstcedbp[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACLstcedbp> list = new ArrayList<GpxDACLstcedbp>( dto.length );
        for ( GpxDTOLstcedbp gpxDTOLstcedbp : dto ) {
            list.add( toDAC( gpxDTOLstcedbp ) );
        }

        return list;
    }

    @Override
    public GpxDACLstcedbp[] toDACArray(List<GpxDTOLstcedbp> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACLstcedbp[] gpxDACLstcedbpTmp = new GpxDACLstcedbp[ dto.size() ];

        int i = 0;
        for ( GpxDTOLstcedbp gpxDTOLstcedbp : dto ) {
            gpxDACLstcedbpTmp[ i ] = toDAC( gpxDTOLstcedbp );
            i++;
        }

        return gpxDACLstcedbpTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACLstcedbp copyFieldsFromDtoToDac(GpxDTOLstcedbp dto , GpxDACLstcedbp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The conversions match toDAC field for field, so the two must change together. Each value
        // is set unconditionally, so null fields in dto reach dac's setters as null. dac must be
        // non-null here, because this setter is its first use and would throw
        // NullPointerException.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setRaplav( gpxRaplavbpMapper.toDAC( dto.getRaplav() ) );
        dac.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        dac.setCodStatoelab( dto.getCodStatoelab() );
        dac.setDtaInizioelab( dto.getDtaInizioelab() );
        dac.setDtaFineelab( dto.getDtaFineelab() );
        dac.setCodRichsrv( dto.getCodRichsrv() );
        dac.setCodRichistanza( dto.getCodRichistanza() );

        return dac;
    }
}

