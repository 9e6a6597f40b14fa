/*
 * Converts certificate-of-service models between the GpxDACCertservizio persistence object and the
 * GpxDTOCertservizio transfer object, both ways, for single objects, arrays and lists. Besides the
 * audit fields, it copies four plain columns and has no relations to resolve. Collection methods
 * in the DTO direction call loadUserLogCache once before delegating each element to the
 * single-object toDTO, while the DAC direction only delegates to toDAC. copyFieldsFromDtoToDac
 * writes the same field list into an existing DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCertservizio;
import it.saga.pubblici.personale.dac.GpxDACCertservizio;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACCertservizio and GpxDTOCertservizio. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCertservizioMapperImpl extends GpxCertservizioMapper {

    /**
     * Shared helper from the MapStruct factory, used here for the proxy check, the user-log
     * conversion and cache, and turning user-log DTOs back into ids.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null model gives null; otherwise resolveProxy gets the first chance to supply the result
     * before any field is copied.
     */
    @Override
    public GpxDTOCertservizio toDTO(GpxDACCertservizio dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizio gpxDTOCertservizio = new GpxDTOCertservizio();
        GpxDTOCertservizio target = cdtMapper.resolveProxy( gpxDTOCertservizio , dac );
        // A non-null result from resolveProxy is returned as is, skipping every setter below.
        if ( target != null ) {
            return target;
        }

        gpxDTOCertservizio.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCertservizio.setCRUD( dac.getCRUD() );
        gpxDTOCertservizio.setPkid( dac.getPkid() );
        gpxDTOCertservizio.setDataIns( dac.getDataIns() );
        // The inserting user is stored as an id on the DAC and becomes a user-log DTO here; toDAC
        // maps it back with resolve(…, Long.class).
        gpxDTOCertservizio.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCertservizio.setDataUpd( dac.getDataUpd() );
        gpxDTOCertservizio.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCertservizio.setCountUpd( dac.getCountUpd() );
        // The code, description and the two flags are copied unchanged in both directions.
        gpxDTOCertservizio.setCodCertificato( dac.getCodCertificato() );
        gpxDTOCertservizio.setDesCertificato( dac.getDesCertificato() );
        gpxDTOCertservizio.setFlgRicharc( dac.getFlgRicharc() );
        gpxDTOCertservizio.setFlgRichdip( dac.getFlgRichdip() );

        return gpxDTOCertservizio;
    }

    /**
     * Keeps length and order; a null element becomes a null slot, e.g. {dac, null} gives {dto,
     * null}.
     */
    @Override
    public GpxDTOCertservizio[] toDTO(GpxDACCertservizio[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizio[] gpxDTOCertservizioTmp = new GpxDTOCertservizio[ dac.length ];
        // Runs once for the whole array, before the loop starts calling toDTO per element.
        cdtMapper.loadUserLogCache( gpxDTOCertservizioTmp , dac );

        int i = 0;
        for ( GpxDACCertservizio gpxDACCertservizio : dac ) {
            gpxDTOCertservizioTmp[ i ] = toDTO( gpxDACCertservizio );
            i++;
        }

        return gpxDTOCertservizioTmp;
    }

    /**
     * An empty list yields an empty ArrayList; null yields null.
     */
    @Override
    public List<GpxDTOCertservizio> toDTO(List<GpxDACCertservizio> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertservizio> list = new ArrayList<GpxDTOCertservizio>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCertservizio gpxDACCertservizio : dac ) {
            list.add( toDTO( gpxDACCertservizio ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the list pre-sized to the array length.
     */
    @Override
    public List<GpxDTOCertservizio> toDTOList(GpxDACCertservizio[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertservizio> list = new ArrayList<GpxDTOCertservizio>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCertservizio gpxDACCertservizio : dac ) {
            list.add( toDTO( gpxDACCertservizio ) );
        }

        return list;
    }

    /**
     * The result array is sized from dac.size() before iteration, so the list must keep its size
     * during the call.
     */
    @Override
    public GpxDTOCertservizio[] toDTOArray(List<GpxDACCertservizio> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizio[] gpxDTOCertservizioTmp = new GpxDTOCertservizio[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCertservizioTmp , dac );

        int i = 0;
        for ( GpxDACCertservizio gpxDACCertservizio : dac ) {
            gpxDTOCertservizioTmp[ i ] = toDTO( gpxDACCertservizio );
            i++;
        }

        return gpxDTOCertservizioTmp;
    }

    /**
     * Creates a new DAC with no proxy check; only the user ids need resolving, the other fields
     * are plain copies.
     */
    @Override
    public GpxDACCertservizio toDAC(GpxDTOCertservizio dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCertservizio gpxDACCertservizio = new GpxDACCertservizio();

        gpxDACCertservizio.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCertservizio.setPkid( dto.getPkid() );
        gpxDACCertservizio.setCRUD( dto.getCRUD() );
        gpxDACCertservizio.setDataIns( dto.getDataIns() );
        gpxDACCertservizio.setDataUpd( dto.getDataUpd() );
        gpxDACCertservizio.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCertservizio.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCertservizio.setCountUpd( dto.getCountUpd() );
        gpxDACCertservizio.setCodCertificato( dto.getCodCertificato() );
        gpxDACCertservizio.setDesCertificato( dto.getDesCertificato() );
        gpxDACCertservizio.setFlgRicharc( dto.getFlgRicharc() );
        gpxDACCertservizio.setFlgRichdip( dto.getFlgRichdip() );

        return gpxDACCertservizio;
    }

    /**
     * Delegates each element to toDAC and keeps positions aligned through the index counter.
     */
    @Override
    public GpxDACCertservizio[] toDAC(GpxDTOCertservizio[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCertservizio[] gpxDACCertservizioTmp = new GpxDACCertservizio[ dto.length ];

        int i = 0;
        for ( GpxDTOCertservizio gpxDTOCertservizio : dto ) {
            gpxDACCertservizioTmp[ i ] = toDAC( gpxDTOCertservizio );
            i++;
        }

        return gpxDACCertservizioTmp;
    }

    /**
     * List counterpart; no cache is loaded in the DAC direction.
     */
    @Override
    public List<GpxDACCertservizio> toDAC(List<GpxDTOCertservizio> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACCertservizio> list = new ArrayList<GpxDACCertservizio>( dto.size() );
        for ( GpxDTOCertservizio gpxDTOCertservizio : dto ) {
            list.add( toDAC( gpxDTOCertservizio ) );
        }

        return list;
    }

    /**
     * Array in, list out.
     */
    @Override
    public List<GpxDACCertservizio> toDACList(GpxDTOCertservizio[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACCertservizio> list = new ArrayList<GpxDACCertservizio>( dto.length );
        for ( GpxDTOCertservizio gpxDTOCertservizio : dto ) {
            list.add( toDAC( gpxDTOCertservizio ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dto.size().
     */
    @Override
    public GpxDACCertservizio[] toDACArray(List<GpxDTOCertservizio> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCertservizio[] gpxDACCertservizioTmp = new GpxDACCertservizio[ dto.size() ];

        int i = 0;
        for ( GpxDTOCertservizio gpxDTOCertservizio : dto ) {
            gpxDACCertservizioTmp[ i ] = toDAC( gpxDTOCertservizio );
            i++;
        }

        return gpxDACCertservizioTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACCertservizio copyFieldsFromDtoToDac(GpxDTOCertservizio dto , GpxDACCertservizio dac) throws WebException {
        // dac must be non-null whenever dto is non-null, since it is written directly.
        if ( dto == null ) {
            return null;
        }

        // Every field, including pkid, CRUD and the counter, is replaced by the DTO value, nulls
        // included.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodCertificato( dto.getCodCertificato() );
        dac.setDesCertificato( dto.getDesCertificato() );
        dac.setFlgRicharc( dto.getFlgRicharc() );
        dac.setFlgRichdip( dto.getFlgRichdip() );

        // The caller's own dac instance is returned, now holding the DTO's values.
        return dac;
    }
}

