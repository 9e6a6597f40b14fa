/*
 * Converts GpxDACLstrca records to GpxDTOLstrca and back, singly or as arrays and lists. Both
 * single-object directions copy the same eight fields: messages, key, CRUD marker, the raplav
 * relation, the rca reference, and the elaboration state with its start and end dates. No audit
 * fields are copied. toDTO first offers the source to cdtMapper.resolveProxy, toDAC always builds
 * a new object, and copyFieldsFromDtoToDac repeats toDAC's copies on an existing DAC. Batch
 * methods delegate each element to the single-object methods, and only the DTO direction primes
 * the user-log cache first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLstrca;
import it.saga.pubblici.personale.dac.GpxDACRca;
import it.saga.pubblici.personale.dac.GpxDACLstrca;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACLstrca and GpxDTOLstrca. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxLstrcaMapperImpl extends GpxLstrcaMapper {

    /**
     * The helpers are obtained from MapStruct's Mappers factory when this mapper is constructed
     * and reused by every method.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper( GpxRaplavMapper.class );

    @Override
    public GpxDTOLstrca toDTO(GpxDACLstrca dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOLstrca gpxDTOLstrca = new GpxDTOLstrca();
        // When resolveProxy returns an object, that object is the result and none of the copies
        // below are applied. When it returns null, the new DTO is filled field by field.
        GpxDTOLstrca target = cdtMapper.resolveProxy( gpxDTOLstrca , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOLstrca.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOLstrca.setCRUD( dac.getCRUD() );
        gpxDTOLstrca.setPkid( dac.getPkid() );
        // Raplav is mapped as a full nested DTO by gpxRaplavMapper, while rca on the next line is
        // reduced to a primary-key stub.
        gpxDTOLstrca.setRaplav( gpxRaplavMapper.toDTO( dac.getRaplav() ) );
        gpxDTOLstrca.setRca( CdtMapper.toCdtDTOPkLite( dac.getRca() ) );
        // The state and its two dates are copied unchanged; no resolveToString step follows in
        // this mapper.
        gpxDTOLstrca.setCodStatoelab( dac.getCodStatoelab() );
        gpxDTOLstrca.setDtaInizioelab( dac.getDtaInizioelab() );
        gpxDTOLstrca.setDtaFineelab( dac.getDtaFineelab() );

        return gpxDTOLstrca;
    }

    @Override
    public GpxDTOLstrca[] toDTO(GpxDACLstrca[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOLstrca[] gpxDTOLstrcaTmp = new GpxDTOLstrca[ dac.length ];
        // Called once with the empty target and the whole source, before any element is converted.
        // The loop then fills slots in source order, and a null element yields a null slot, so [a,
        // null, b] becomes [A, null, B].
        cdtMapper.loadUserLogCache( gpxDTOLstrcaTmp , dac );

        int i = 0;
        for ( GpxDACLstrca gpxDACLstrca : dac ) {
            gpxDTOLstrcaTmp[ i ] = toDTO( gpxDACLstrca );
            i++;
        }

        return gpxDTOLstrcaTmp;
    }

    @Override
    public List<GpxDTOLstrca> toDTO(List<GpxDACLstrca> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOLstrca> list = new ArrayList<GpxDTOLstrca>( dac.size() );
        // Follows the same order as the array form: prime the cache first, then add one converted
        // entry per source element.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACLstrca gpxDACLstrca : dac ) {
            list.add( toDTO( gpxDACLstrca ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOLstrca> toDTOList(GpxDACLstrca[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOLstrca> list = new ArrayList<GpxDTOLstrca>( dac.length );
        // The list is created with capacity dac.length and ends with exactly that many entries,
        // nulls included.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACLstrca gpxDACLstrca : dac ) {
            list.add( toDTO( gpxDACLstrca ) );
        }

        return list;
    }

    @Override
    public GpxDTOLstrca[] toDTOArray(List<GpxDACLstrca> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOLstrca[] gpxDTOLstrcaTmp = new GpxDTOLstrca[ dac.size() ];
        // The array length is fixed from dac.size() before the loop, so the index i never passes
        // size minus one.
        cdtMapper.loadUserLogCache( gpxDTOLstrcaTmp , dac );

        int i = 0;
        for ( GpxDACLstrca gpxDACLstrca : dac ) {
            gpxDTOLstrcaTmp[ i ] = toDTO( gpxDACLstrca );
            i++;
        }

        return gpxDTOLstrcaTmp;
    }

    @Override
    public GpxDACLstrca toDAC(GpxDTOLstrca dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No proxy step exists in this direction; a new DAC is always created and filled.
        GpxDACLstrca gpxDACLstrca = new GpxDACLstrca();

        gpxDACLstrca.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACLstrca.setPkid( dto.getPkid() );
        gpxDACLstrca.setCRUD( dto.getCRUD() );
        gpxDACLstrca.setRaplav( gpxRaplavMapper.toDAC( dto.getRaplav() ) );
        // The PkLite stub from toDTO is resolved into a GpxDACRca by naming the target class.
        gpxDACLstrca.setRca( cdtMapper.resolve( dto.getRca(), GpxDACRca.class ) );
        gpxDACLstrca.setCodStatoelab( dto.getCodStatoelab() );
        gpxDACLstrca.setDtaInizioelab( dto.getDtaInizioelab() );
        gpxDACLstrca.setDtaFineelab( dto.getDtaFineelab() );

        return gpxDACLstrca;
    }

    @Override
    public GpxDACLstrca[] toDAC(GpxDTOLstrca[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // DAC-direction batches load no user-log cache, and each element is converted
        // independently, with nulls kept in place.
        GpxDACLstrca[] gpxDACLstrcaTmp = new GpxDACLstrca[ dto.length ];

        int i = 0;
        for ( GpxDTOLstrca gpxDTOLstrca : dto ) {
            gpxDACLstrcaTmp[ i ] = toDAC( gpxDTOLstrca );
            i++;
        }

        return gpxDACLstrcaTmp;
    }

    @Override
    public List<GpxDACLstrca> toDAC(List<GpxDTOLstrca> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACLstrca> list = new ArrayList<GpxDACLstrca>( dto.size() );
        for ( GpxDTOLstrca gpxDTOLstrca : dto ) {
            list.add( toDAC( gpxDTOLstrca ) );
        }

        return list;
    }

    @Override
    public List<GpxDACLstrca> toDACList(GpxDTOLstrca[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACLstrca> list = new ArrayList<GpxDACLstrca>( dto.length );
        for ( GpxDTOLstrca gpxDTOLstrca : dto ) {
            list.add( toDAC( gpxDTOLstrca ) );
        }

        return list;
    }

    @Override
    public GpxDACLstrca[] toDACArray(List<GpxDTOLstrca> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACLstrca[] gpxDACLstrcaTmp = new GpxDACLstrca[ dto.size() ];

        int i = 0;
        for ( GpxDTOLstrca gpxDTOLstrca : dto ) {
            gpxDACLstrcaTmp[ i ] = toDAC( gpxDTOLstrca );
            i++;
        }

        return gpxDACLstrcaTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACLstrca copyFieldsFromDtoToDac(GpxDTOLstrca dto , GpxDACLstrca dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The same eight conversions as toDAC, applied to the caller's object, so the two methods
        // must be kept in step. Values are set unconditionally, so null fields in dto are passed
        // to dac's setters as null. A null dac with a non-null dto throws NullPointerException at
        // this first setter.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setRaplav( gpxRaplavMapper.toDAC( dto.getRaplav() ) );
        dac.setRca( cdtMapper.resolve( dto.getRca(), GpxDACRca.class ) );
        dac.setCodStatoelab( dto.getCodStatoelab() );
        dac.setDtaInizioelab( dto.getDtaInizioelab() );
        dac.setDtaFineelab( dto.getDtaFineelab() );

        return dac;
    }
}

