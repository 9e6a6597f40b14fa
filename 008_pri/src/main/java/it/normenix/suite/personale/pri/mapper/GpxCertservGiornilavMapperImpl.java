/*
 * Copies a GpxDACWrapCertservGiornilav into a new GpxDTOCertservizioGiornilav and back, value by
 * value, and lifts those single-object conversions to arrays and lists in every combination.
 * Flags, labels, keys and dates pass through as their getters return them. Messages, the two user
 * references and the two nested arrays go through the three helper mappers held in fields. On the
 * DTO side each batch method first calls cdtMapper.loadUserLogCache once for the whole input and
 * then converts element by element through the single toDTO, which may return early through
 * cdtMapper.resolveProxy. The DAC side has neither step, and copyFieldsFromDtoToDac performs the
 * toDAC copies onto an object the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioGiornilav;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservGiornilav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACWrapCertservGiornilav and GpxDTOCertservizioGiornilav. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCertservGiornilavMapperImpl extends GpxCertservGiornilavMapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper, which loads and instantiates the generated
     * implementation named after the given type; the reference is set once when this mapper is
     * constructed. cdtMapper serves the proxy check, both user-reference conversions and the batch
     * cache call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the message container in both directions: toMsgDTOContainer when building a DTO,
     * toMsgDacContainer in toDAC and copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Converts both nested arrays, ArrayMetavalAssenze and ArrayGiustifAssenze, through its toDTO
     * and toDAC pair; the same pair serves the other mappers in this package.
     */
    private final GpxCertservdettMapper gpxCertservdettMapper = Mappers.getMapper( GpxCertservdettMapper.class );

    @Override
    public GpxDTOCertservizioGiornilav toDTO(GpxDACWrapCertservGiornilav dac) throws WebException {
        // A null wrapper maps to null before any object is created or helper is called, so a null
        // element inside a batch becomes a null entry in the result.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizioGiornilav gpxDTOCertservizioGiornilav = new GpxDTOCertservizioGiornilav();
        // A fresh DTO is built first and offered, together with the source, to resolveProxy. When
        // that call returns a non-null object, it is returned as is and none of the copies below
        // run. A null return lets this fresh DTO be filled.
        GpxDTOCertservizioGiornilav target = cdtMapper.resolveProxy( gpxDTOCertservizioGiornilav , dac );
        if ( target != null ) {
            return target;
        }

        // From here each value is copied unconditionally, nulls included, so the DTO mirrors the
        // wrapper exactly for every setter listed.
        gpxDTOCertservizioGiornilav.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCertservizioGiornilav.setCRUD( dac.getCRUD() );
        gpxDTOCertservizioGiornilav.setPkid( dac.getPkid() );
        gpxDTOCertservizioGiornilav.setDataIns( dac.getDataIns() );
        // Insert and update users are converted one at a time through toCdtDTOUserLog; in the
        // batch methods, loadUserLogCache has already been called for the whole input before this
        // line is reached.
        gpxDTOCertservizioGiornilav.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCertservizioGiornilav.setDataUpd( dac.getDataUpd() );
        gpxDTOCertservizioGiornilav.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCertservizioGiornilav.setCountUpd( dac.getCountUpd() );
        gpxDTOCertservizioGiornilav.setFlgRicharc( dac.getFlgRicharc() );
        gpxDTOCertservizioGiornilav.setFlgRichdip( dac.getFlgRichdip() );
        gpxDTOCertservizioGiornilav.setPkidCert( dac.getPkidCert() );
        gpxDTOCertservizioGiornilav.setPkidEnteaz( dac.getPkidEnteaz() );
        gpxDTOCertservizioGiornilav.setFlgGiorniLav( dac.getFlgGiorniLav() );
        gpxDTOCertservizioGiornilav.setEtichettaGiorniLav( dac.getEtichettaGiorniLav() );
        gpxDTOCertservizioGiornilav.setFlgStampaRiepLavorabili( dac.getFlgStampaRiepLavorabili() );
        gpxDTOCertservizioGiornilav.setEtichettaRiepLavorabili( dac.getEtichettaRiepLavorabili() );
        gpxDTOCertservizioGiornilav.setFlgStampaNumGiorni( dac.getFlgStampaNumGiorni() );
        gpxDTOCertservizioGiornilav.setEtichettaNumGiorni( dac.getEtichettaNumGiorni() );
        gpxDTOCertservizioGiornilav.setPkidTpmeta( dac.getPkidTpmeta() );
        gpxDTOCertservizioGiornilav.setFlgStampaRiepLavorati( dac.getFlgStampaRiepLavorati() );
        gpxDTOCertservizioGiornilav.setEtichettaRiepLavorati( dac.getEtichettaRiepLavorati() );
        // Both nested arrays are converted by gpxCertservdettMapper.toDTO; what a null array turns
        // into is decided by that mapper.
        gpxDTOCertservizioGiornilav.setArrayMetavalAssenze( gpxCertservdettMapper.toDTO( dac.getArrayMetavalAssenze() ) );
        gpxDTOCertservizioGiornilav.setArrayGiustifAssenze( gpxCertservdettMapper.toDTO( dac.getArrayGiustifAssenze() ) );

        return gpxDTOCertservizioGiornilav;
    }

    @Override
    public GpxDTOCertservizioGiornilav[] toDTO(GpxDACWrapCertservGiornilav[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizioGiornilav[] gpxDTOCertservizioGiornilavTmp = new GpxDTOCertservizioGiornilav[ dac.length ];
        // The result is sized to the input before the loop. loadUserLogCache receives the
        // still-empty array and the whole input once, ahead of every per-element toDTO call, and
        // it is called even when the input is empty.
        cdtMapper.loadUserLogCache( gpxDTOCertservizioGiornilavTmp , dac );

        int i = 0;
        // Elements keep their positions. Three wrappers whose middle one is null give the
        // three-slot array [dto, null, dto], with i ending at 3. A WebException from any element
        // leaves the method, and the partly filled array is discarded.
        for ( GpxDACWrapCertservGiornilav gpxDACWrapCertservGiornilav : dac ) {
            gpxDTOCertservizioGiornilavTmp[ i ] = toDTO( gpxDACWrapCertservGiornilav );
            i++;
        }

        return gpxDTOCertservizioGiornilavTmp;
    }

    @Override
    public List<GpxDTOCertservizioGiornilav> toDTO(List<GpxDACWrapCertservGiornilav> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertservizioGiornilav> list = new ArrayList<GpxDTOCertservizioGiornilav>( dac.size() );
        // The list version follows the same pattern: capacity equals the input size, the cache
        // call is made once before conversion, and then one entry is appended per element, null
        // for a null element.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservGiornilav gpxDACWrapCertservGiornilav : dac ) {
            list.add( toDTO( gpxDACWrapCertservGiornilav ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCertservizioGiornilav> toDTOList(GpxDACWrapCertservGiornilav[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertservizioGiornilav> list = new ArrayList<GpxDTOCertservizioGiornilav>( dac.length );
        // Array in, list out: the list ends with dac.length entries in array order, after the same
        // single cache call.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservGiornilav gpxDACWrapCertservGiornilav : dac ) {
            list.add( toDTO( gpxDACWrapCertservGiornilav ) );
        }

        return list;
    }

    @Override
    public GpxDTOCertservizioGiornilav[] toDTOArray(List<GpxDACWrapCertservGiornilav> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizioGiornilav[] gpxDTOCertservizioGiornilavTmp = new GpxDTOCertservizioGiornilav[ dac.size() ];
        // List in, array out: the array is sized from dac.size(), the cache is loaded once, and
        // then slots are filled in the list's iteration order through the counter i.
        cdtMapper.loadUserLogCache( gpxDTOCertservizioGiornilavTmp , dac );

        int i = 0;
        for ( GpxDACWrapCertservGiornilav gpxDACWrapCertservGiornilav : dac ) {
            gpxDTOCertservizioGiornilavTmp[ i ] = toDTO( gpxDACWrapCertservGiornilav );
            i++;
        }

        return gpxDTOCertservizioGiornilavTmp;
    }

    @Override
    public GpxDACWrapCertservGiornilav toDAC(GpxDTOCertservizioGiornilav dto) throws WebException {
        // The reverse direction has no proxy check and no cache call, so each call builds and
        // fills a new wrapper.
        if ( dto == null ) {
            return null;
        }

        GpxDACWrapCertservGiornilav gpxDACWrapCertservGiornilav = new GpxDACWrapCertservGiornilav();

        // Messages go through toMsgDacContainer. The two user references go through
        // cdtMapper.resolve with Long.class to get the Long value the wrapper's setters take,
        // while the rest is copied as is.
        gpxDACWrapCertservGiornilav.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACWrapCertservGiornilav.setPkid( dto.getPkid() );
        gpxDACWrapCertservGiornilav.setCRUD( dto.getCRUD() );
        gpxDACWrapCertservGiornilav.setDataIns( dto.getDataIns() );
        gpxDACWrapCertservGiornilav.setDataUpd( dto.getDataUpd() );
        gpxDACWrapCertservGiornilav.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACWrapCertservGiornilav.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACWrapCertservGiornilav.setCountUpd( dto.getCountUpd() );
        gpxDACWrapCertservGiornilav.setFlgRicharc( dto.getFlgRicharc() );
        gpxDACWrapCertservGiornilav.setFlgRichdip( dto.getFlgRichdip() );
        gpxDACWrapCertservGiornilav.setPkidCert( dto.getPkidCert() );
        gpxDACWrapCertservGiornilav.setPkidEnteaz( dto.getPkidEnteaz() );
        gpxDACWrapCertservGiornilav.setFlgGiorniLav( dto.getFlgGiorniLav() );
        gpxDACWrapCertservGiornilav.setEtichettaGiorniLav( dto.getEtichettaGiorniLav() );
        gpxDACWrapCertservGiornilav.setFlgStampaRiepLavorabili( dto.getFlgStampaRiepLavorabili() );
        gpxDACWrapCertservGiornilav.setEtichettaRiepLavorabili( dto.getEtichettaRiepLavorabili() );
        gpxDACWrapCertservGiornilav.setFlgStampaNumGiorni( dto.getFlgStampaNumGiorni() );
        gpxDACWrapCertservGiornilav.setEtichettaNumGiorni( dto.getEtichettaNumGiorni() );
        gpxDACWrapCertservGiornilav.setPkidTpmeta( dto.getPkidTpmeta() );
        gpxDACWrapCertservGiornilav.setFlgStampaRiepLavorati( dto.getFlgStampaRiepLavorati() );
        gpxDACWrapCertservGiornilav.setEtichettaRiepLavorati( dto.getEtichettaRiepLavorati() );
        // Both nested arrays are converted back through gpxCertservdettMapper.toDAC.
        gpxDACWrapCertservGiornilav.setArrayMetavalAssenze( gpxCertservdettMapper.toDAC( dto.getArrayMetavalAssenze() ) );
        gpxDACWrapCertservGiornilav.setArrayGiustifAssenze( gpxCertservdettMapper.toDAC( dto.getArrayGiustifAssenze() ) );

        return gpxDACWrapCertservGiornilav;
    }

    @Override
    public GpxDACWrapCertservGiornilav[] toDAC(GpxDTOCertservizioGiornilav[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Array to array with no cache step; a null DTO element leaves a null wrapper at the same
        // index, so output length equals input length.
        GpxDACWrapCertservGiornilav[] gpxDACWrapCertservGiornilavTmp = new GpxDACWrapCertservGiornilav[ dto.length ];

        int i = 0;
        for ( GpxDTOCertservizioGiornilav gpxDTOCertservizioGiornilav : dto ) {
            gpxDACWrapCertservGiornilavTmp[ i ] = toDAC( gpxDTOCertservizioGiornilav );
            i++;
        }

        return gpxDACWrapCertservGiornilavTmp;
    }

    @Override
    public List<GpxDACWrapCertservGiornilav> toDAC(List<GpxDTOCertservizioGiornilav> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The list is built from per-element toDAC calls in iteration order, one entry for each
        // input element.
        List<GpxDACWrapCertservGiornilav> list = new ArrayList<GpxDACWrapCertservGiornilav>( dto.size() );
        for ( GpxDTOCertservizioGiornilav gpxDTOCertservizioGiornilav : dto ) {
            list.add( toDAC( gpxDTOCertservizioGiornilav ) );
        }

        return list;
    }

    @Override
    public List<GpxDACWrapCertservGiornilav> toDACList(GpxDTOCertservizioGiornilav[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACWrapCertservGiornilav> list = new ArrayList<GpxDACWrapCertservGiornilav>( dto.length );
        for ( GpxDTOCertservizioGiornilav gpxDTOCertservizioGiornilav : dto ) {
            list.add( toDAC( gpxDTOCertservizioGiornilav ) );
        }

        return list;
    }

    @Override
    public GpxDACWrapCertservGiornilav[] toDACArray(List<GpxDTOCertservizioGiornilav> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACWrapCertservGiornilav[] gpxDACWrapCertservGiornilavTmp = new GpxDACWrapCertservGiornilav[ dto.size() ];

        int i = 0;
        for ( GpxDTOCertservizioGiornilav gpxDTOCertservizioGiornilav : dto ) {
            gpxDACWrapCertservGiornilavTmp[ i ] = toDAC( gpxDTOCertservizioGiornilav );
            i++;
        }

        return gpxDACWrapCertservGiornilavTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACWrapCertservGiornilav copyFieldsFromDtoToDac(GpxDTOCertservizioGiornilav dto , GpxDACWrapCertservGiornilav dac) throws WebException {
        // dac is touched only after dto is checked, but it must be non-null whenever dto is;
        // otherwise the first setter below throws NullPointerException.
        if ( dto == null ) {
            return null;
        }

        // Every listed value, including pkid, CRUD and the audit dates, is overwritten with the
        // DTO's value even when that value is null. This makes a full replace rather than a merge
        // of non-null values. Conversions use the same helpers as toDAC.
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
        dac.setFlgGiorniLav( dto.getFlgGiorniLav() );
        dac.setEtichettaGiorniLav( dto.getEtichettaGiorniLav() );
        dac.setFlgStampaRiepLavorabili( dto.getFlgStampaRiepLavorabili() );
        dac.setEtichettaRiepLavorabili( dto.getEtichettaRiepLavorabili() );
        dac.setFlgStampaNumGiorni( dto.getFlgStampaNumGiorni() );
        dac.setEtichettaNumGiorni( dto.getEtichettaNumGiorni() );
        dac.setPkidTpmeta( dto.getPkidTpmeta() );
        dac.setFlgStampaRiepLavorati( dto.getFlgStampaRiepLavorati() );
        dac.setEtichettaRiepLavorati( dto.getEtichettaRiepLavorati() );
        // The dac's previous nested arrays are replaced by the converted DTO arrays, not combined
        // with them.
        dac.setArrayMetavalAssenze( gpxCertservdettMapper.toDAC( dto.getArrayMetavalAssenze() ) );
        dac.setArrayGiustifAssenze( gpxCertservdettMapper.toDAC( dto.getArrayGiustifAssenze() ) );

        // The object returned is the same dac that was passed in, so callers may ignore the return
        // value.
        return dac;
    }
}

