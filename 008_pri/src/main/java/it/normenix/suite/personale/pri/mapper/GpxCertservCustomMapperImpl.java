/*
 * Converts the certificate-model part record between its DAC wrapper and its DTO, both ways, for
 * single objects, arrays and lists. The record has only audit fields, messages, the two request
 * flags and the keys pkidCert and pkidEnteaz. DTO-bound collection methods load the user log cache
 * once and then convert each element, and each element may be replaced by what
 * cdtMapper.resolveProxy returns. DAC-bound methods turn users back into Long ids, and
 * copyFieldsFromDtoToDac overwrites an existing wrapper with the same fields.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioCustom;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservCustom;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACWrapCertservCustom and GpxDTOCertservizioCustom. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCertservCustomMapperImpl extends GpxCertservCustomMapper {

    /**
     * Helper for audit users, the proxy check and the user log cache, obtained once through the
     * MapStruct factory.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in each direction.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCertservizioCustom toDTO(GpxDACWrapCertservCustom dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The fresh DTO and the source go to resolveProxy, and fields are copied only when it
        // answers null.
        GpxDTOCertservizioCustom gpxDTOCertservizioCustom = new GpxDTOCertservizioCustom();
        GpxDTOCertservizioCustom target = cdtMapper.resolveProxy( gpxDTOCertservizioCustom , dac );
        // A non-null answer is returned unchanged, and none of the fields below are copied from
        // dac.
        if ( target != null ) {
            return target;
        }

        gpxDTOCertservizioCustom.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCertservizioCustom.setCRUD( dac.getCRUD() );
        gpxDTOCertservizioCustom.setPkid( dac.getPkid() );
        gpxDTOCertservizioCustom.setDataIns( dac.getDataIns() );
        // Users become user-log DTOs; the flags and keys are copied by reference, nulls included.
        gpxDTOCertservizioCustom.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCertservizioCustom.setDataUpd( dac.getDataUpd() );
        gpxDTOCertservizioCustom.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCertservizioCustom.setCountUpd( dac.getCountUpd() );
        gpxDTOCertservizioCustom.setFlgRicharc( dac.getFlgRicharc() );
        gpxDTOCertservizioCustom.setFlgRichdip( dac.getFlgRichdip() );
        gpxDTOCertservizioCustom.setPkidCert( dac.getPkidCert() );
        gpxDTOCertservizioCustom.setPkidEnteaz( dac.getPkidEnteaz() );

        return gpxDTOCertservizioCustom;
    }

    @Override
    public GpxDTOCertservizioCustom[] toDTO(GpxDACWrapCertservCustom[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // One slot per input. A null element yields a null slot, and an empty input yields an
        // empty array.
        GpxDTOCertservizioCustom[] gpxDTOCertservizioCustomTmp = new GpxDTOCertservizioCustom[ dac.length ];
        // The cache is loaded once, before any element is converted, so each toCdtDTOUserLog in
        // the loop can draw on it.
        cdtMapper.loadUserLogCache( gpxDTOCertservizioCustomTmp , dac );

        int i = 0;
        for ( GpxDACWrapCertservCustom gpxDACWrapCertservCustom : dac ) {
            gpxDTOCertservizioCustomTmp[ i ] = toDTO( gpxDACWrapCertservCustom );
            i++;
        }

        return gpxDTOCertservizioCustomTmp;
    }

    @Override
    public List<GpxDTOCertservizioCustom> toDTO(List<GpxDACWrapCertservCustom> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized to the input, with the cache loaded before the first per-element toDTO.
        List<GpxDTOCertservizioCustom> list = new ArrayList<GpxDTOCertservizioCustom>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservCustom gpxDACWrapCertservCustom : dac ) {
            list.add( toDTO( gpxDACWrapCertservCustom ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCertservizioCustom> toDTOList(GpxDACWrapCertservCustom[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Array in, list out, with the same cache-then-loop order.
        List<GpxDTOCertservizioCustom> list = new ArrayList<GpxDTOCertservizioCustom>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservCustom gpxDACWrapCertservCustom : dac ) {
            list.add( toDTO( gpxDACWrapCertservCustom ) );
        }

        return list;
    }

    @Override
    public GpxDTOCertservizioCustom[] toDTOArray(List<GpxDACWrapCertservCustom> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // List in, array out, with the length fixed from dac.size() before the loop.
        GpxDTOCertservizioCustom[] gpxDTOCertservizioCustomTmp = new GpxDTOCertservizioCustom[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCertservizioCustomTmp , dac );

        int i = 0;
        for ( GpxDACWrapCertservCustom gpxDACWrapCertservCustom : dac ) {
            gpxDTOCertservizioCustomTmp[ i ] = toDTO( gpxDACWrapCertservCustom );
            i++;
        }

        return gpxDTOCertservizioCustomTmp;
    }

    @Override
    public GpxDACWrapCertservCustom toDAC(GpxDTOCertservizioCustom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No proxy check in this direction: a new wrapper is always built.
        GpxDACWrapCertservCustom gpxDACWrapCertservCustom = new GpxDACWrapCertservCustom();

        gpxDACWrapCertservCustom.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACWrapCertservCustom.setPkid( dto.getPkid() );
        gpxDACWrapCertservCustom.setCRUD( dto.getCRUD() );
        gpxDACWrapCertservCustom.setDataIns( dto.getDataIns() );
        gpxDACWrapCertservCustom.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve turns each user-log DTO back into a Long id.
        gpxDACWrapCertservCustom.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACWrapCertservCustom.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACWrapCertservCustom.setCountUpd( dto.getCountUpd() );
        gpxDACWrapCertservCustom.setFlgRicharc( dto.getFlgRicharc() );
        gpxDACWrapCertservCustom.setFlgRichdip( dto.getFlgRichdip() );
        gpxDACWrapCertservCustom.setPkidCert( dto.getPkidCert() );
        gpxDACWrapCertservCustom.setPkidEnteaz( dto.getPkidEnteaz() );

        return gpxDACWrapCertservCustom;
    }

    @Override
    public GpxDACWrapCertservCustom[] toDAC(GpxDTOCertservizioCustom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No cache call on the DAC side; a null element gives a null slot.
        GpxDACWrapCertservCustom[] gpxDACWrapCertservCustomTmp = new GpxDACWrapCertservCustom[ dto.length ];

        int i = 0;
        for ( GpxDTOCertservizioCustom gpxDTOCertservizioCustom : dto ) {
            gpxDACWrapCertservCustomTmp[ i ] = toDAC( gpxDTOCertservizioCustom );
            i++;
        }

        return gpxDACWrapCertservCustomTmp;
    }

    @Override
    public List<GpxDACWrapCertservCustom> toDAC(List<GpxDTOCertservizioCustom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Entries are added in input order, one per element.
        List<GpxDACWrapCertservCustom> list = new ArrayList<GpxDACWrapCertservCustom>( dto.size() );
        for ( GpxDTOCertservizioCustom gpxDTOCertservizioCustom : dto ) {
            list.add( toDAC( gpxDTOCertservizioCustom ) );
        }

        return list;
    }

    @Override
    public List<GpxDACWrapCertservCustom> toDACList(GpxDTOCertservizioCustom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Array in, list out, converting each element with toDAC.
        List<GpxDACWrapCertservCustom> list = new ArrayList<GpxDACWrapCertservCustom>( dto.length );
        for ( GpxDTOCertservizioCustom gpxDTOCertservizioCustom : dto ) {
            list.add( toDAC( gpxDTOCertservizioCustom ) );
        }

        return list;
    }

    @Override
    public GpxDACWrapCertservCustom[] toDACArray(List<GpxDTOCertservizioCustom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // List in, array out, with the length fixed from dto.size().
        GpxDACWrapCertservCustom[] gpxDACWrapCertservCustomTmp = new GpxDACWrapCertservCustom[ dto.size() ];

        int i = 0;
        for ( GpxDTOCertservizioCustom gpxDTOCertservizioCustom : dto ) {
            gpxDACWrapCertservCustomTmp[ i ] = toDAC( gpxDTOCertservizioCustom );
            i++;
        }

        return gpxDACWrapCertservCustomTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACWrapCertservCustom copyFieldsFromDtoToDac(GpxDTOCertservizioCustom dto , GpxDACWrapCertservCustom dac) throws WebException {
        // A non-null dto needs a non-null dac, as its setters run at once.
        if ( dto == null ) {
            return null;
        }

        // Every field is overwritten, nulls included, so dac keeps none of its earlier values for
        // these fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgRicharc( dto.getFlgRicharc() );
        dac.setFlgRichdip( dto.getFlgRichdip() );
        dac.setPkidCert( dto.getPkidCert() );
        dac.setPkidEnteaz( dto.getPkidEnteaz() );

        return dac;
    }
}

