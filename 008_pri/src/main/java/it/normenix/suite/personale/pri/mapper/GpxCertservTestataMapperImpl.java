/*
 * Copies a GpxDACWrapCertservTestata into a new GpxDTOCertservizioTestata and back, and applies
 * that mapping across arrays and lists in every combination. Most values, flags, a code, keys,
 * dates and the many text fields, are passed through unchanged. Messages, the two user references
 * and the nested ArrayDesStampa go through the three helper mappers stored in fields. On the DTO
 * side, each batch call loads cdtMapper's user-log cache once and then converts element by element
 * through the single toDTO, which returns early whenever cdtMapper.resolveProxy gives a result.
 * copyFieldsFromDtoToDac writes the toDAC copies onto a caller-supplied wrapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioTestata;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACWrapCertservTestata and GpxDTOCertservizioTestata. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCertservTestataMapperImpl extends GpxCertservTestataMapper {

    /**
     * Built through MapStruct's Mappers.getMapper, which locates and instantiates the generated
     * implementation of the given type; the reference is final and fixed when this mapper is
     * created. cdtMapper handles proxy resolution, both user-reference conversions and the batch
     * cache.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the message container: toMsgDTOContainer toward the DTO, toMsgDacContainer toward
     * the wrapper.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Handles ArrayDesStampa in both directions.
     */
    private final GpxCertservdettMapper gpxCertservdettMapper = Mappers.getMapper( GpxCertservdettMapper.class );

    @Override
    public GpxDTOCertservizioTestata toDTO(GpxDACWrapCertservTestata dac) throws WebException {
        // A null wrapper gives null with no helper calls, so a null element in a batch stays null
        // in the output.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizioTestata gpxDTOCertservizioTestata = new GpxDTOCertservizioTestata();
        // resolveProxy sees the new, empty DTO and the source. If it returns an object, that
        // object is the result and every copy below is skipped. Only a null return leads to the
        // field-by-field fill.
        GpxDTOCertservizioTestata target = cdtMapper.resolveProxy( gpxDTOCertservizioTestata , dac );
        if ( target != null ) {
            return target;
        }

        // Values from here on are copied without null checks, so each null in the wrapper is
        // carried into the DTO.
        gpxDTOCertservizioTestata.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCertservizioTestata.setCRUD( dac.getCRUD() );
        gpxDTOCertservizioTestata.setPkid( dac.getPkid() );
        gpxDTOCertservizioTestata.setDataIns( dac.getDataIns() );
        // Insert and update users are turned into user-log DTOs one at a time; batch methods have
        // already called loadUserLogCache for the whole input.
        gpxDTOCertservizioTestata.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCertservizioTestata.setDataUpd( dac.getDataUpd() );
        gpxDTOCertservizioTestata.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCertservizioTestata.setCountUpd( dac.getCountUpd() );
        gpxDTOCertservizioTestata.setFlgRicharc( dac.getFlgRicharc() );
        gpxDTOCertservizioTestata.setFlgRichdip( dac.getFlgRichdip() );
        gpxDTOCertservizioTestata.setPkidCert( dac.getPkidCert() );
        gpxDTOCertservizioTestata.setPkidEnteaz( dac.getPkidEnteaz() );
        // Flags, the code and the text blocks through Piedipagina are plain pass-through copies;
        // adding a value to both types needs a matching line here, in toDAC and in
        // copyFieldsFromDtoToDac.
        gpxDTOCertservizioTestata.setFlgStampaLogo( dac.getFlgStampaLogo() );
        gpxDTOCertservizioTestata.setFlgNoTestataRipetuta( dac.getFlgNoTestataRipetuta() );
        gpxDTOCertservizioTestata.setFlgStampaCFdelDip( dac.getFlgStampaCFdelDip() );
        gpxDTOCertservizioTestata.setFlgRaggruppaInfo( dac.getFlgRaggruppaInfo() );
        gpxDTOCertservizioTestata.setCodDoveStampaLuogoData( dac.getCodDoveStampaLuogoData() );
        gpxDTOCertservizioTestata.setPrestatoServizio( dac.getPrestatoServizio() );
        gpxDTOCertservizioTestata.setPrestatoServizioEnte( dac.getPrestatoServizioEnte() );
        gpxDTOCertservizioTestata.setTestoFineCorpo( dac.getTestoFineCorpo() );
        gpxDTOCertservizioTestata.setCoda( dac.getCoda() );
        gpxDTOCertservizioTestata.setCarica1( dac.getCarica1() );
        gpxDTOCertservizioTestata.setFirma1( dac.getFirma1() );
        gpxDTOCertservizioTestata.setCarica2( dac.getCarica2() );
        gpxDTOCertservizioTestata.setFirma2( dac.getFirma2() );
        gpxDTOCertservizioTestata.setCoda2( dac.getCoda2() );
        gpxDTOCertservizioTestata.setPiedipagina( dac.getPiedipagina() );
        // The nested array is converted by gpxCertservdettMapper.toDTO, which decides what a null
        // array maps to.
        gpxDTOCertservizioTestata.setArrayDesStampa( gpxCertservdettMapper.toDTO( dac.getArrayDesStampa() ) );

        return gpxDTOCertservizioTestata;
    }

    @Override
    public GpxDTOCertservizioTestata[] toDTO(GpxDACWrapCertservTestata[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizioTestata[] gpxDTOCertservizioTestataTmp = new GpxDTOCertservizioTestata[ dac.length ];
        // The array is sized from the input length. The cache call receives the empty array and
        // the whole input once, before the first element is converted, and runs even for an empty
        // input.
        cdtMapper.loadUserLogCache( gpxDTOCertservizioTestataTmp , dac );

        int i = 0;
        // Indexes are preserved: an input of length 4 whose third element is null yields a
        // length-4 array with null at index 2. Any exception from an element discards the partial
        // result.
        for ( GpxDACWrapCertservTestata gpxDACWrapCertservTestata : dac ) {
            gpxDTOCertservizioTestataTmp[ i ] = toDTO( gpxDACWrapCertservTestata );
            i++;
        }

        return gpxDTOCertservizioTestataTmp;
    }

    @Override
    public List<GpxDTOCertservizioTestata> toDTO(List<GpxDACWrapCertservTestata> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertservizioTestata> list = new ArrayList<GpxDTOCertservizioTestata>( dac.size() );
        // The same single cache call precedes the loop, which appends exactly one entry per input
        // element.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservTestata gpxDACWrapCertservTestata : dac ) {
            list.add( toDTO( gpxDACWrapCertservTestata ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCertservizioTestata> toDTOList(GpxDACWrapCertservTestata[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertservizioTestata> list = new ArrayList<GpxDTOCertservizioTestata>( dac.length );
        // Array in, list out: the list holds dac.length entries in array order.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservTestata gpxDACWrapCertservTestata : dac ) {
            list.add( toDTO( gpxDACWrapCertservTestata ) );
        }

        return list;
    }

    @Override
    public GpxDTOCertservizioTestata[] toDTOArray(List<GpxDACWrapCertservTestata> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizioTestata[] gpxDTOCertservizioTestataTmp = new GpxDTOCertservizioTestata[ dac.size() ];
        // List in, array out: the cache is loaded once, and then the array is filled by index
        // following the list's iteration order.
        cdtMapper.loadUserLogCache( gpxDTOCertservizioTestataTmp , dac );

        int i = 0;
        for ( GpxDACWrapCertservTestata gpxDACWrapCertservTestata : dac ) {
            gpxDTOCertservizioTestataTmp[ i ] = toDTO( gpxDACWrapCertservTestata );
            i++;
        }

        return gpxDTOCertservizioTestataTmp;
    }

    @Override
    public GpxDACWrapCertservTestata toDAC(GpxDTOCertservizioTestata dto) throws WebException {
        // The wrapper direction builds a new object on every call, with no proxy lookup and no
        // cache load.
        if ( dto == null ) {
            return null;
        }

        GpxDACWrapCertservTestata gpxDACWrapCertservTestata = new GpxDACWrapCertservTestata();

        // Messages use toMsgDacContainer. User references are resolved to Long through
        // cdtMapper.resolve with Long.class. Everything else is copied as is, nulls included.
        gpxDACWrapCertservTestata.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACWrapCertservTestata.setPkid( dto.getPkid() );
        gpxDACWrapCertservTestata.setCRUD( dto.getCRUD() );
        gpxDACWrapCertservTestata.setDataIns( dto.getDataIns() );
        gpxDACWrapCertservTestata.setDataUpd( dto.getDataUpd() );
        gpxDACWrapCertservTestata.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACWrapCertservTestata.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACWrapCertservTestata.setCountUpd( dto.getCountUpd() );
        gpxDACWrapCertservTestata.setFlgRicharc( dto.getFlgRicharc() );
        gpxDACWrapCertservTestata.setFlgRichdip( dto.getFlgRichdip() );
        gpxDACWrapCertservTestata.setPkidCert( dto.getPkidCert() );
        gpxDACWrapCertservTestata.setPkidEnteaz( dto.getPkidEnteaz() );
        gpxDACWrapCertservTestata.setFlgStampaLogo( dto.getFlgStampaLogo() );
        gpxDACWrapCertservTestata.setFlgNoTestataRipetuta( dto.getFlgNoTestataRipetuta() );
        gpxDACWrapCertservTestata.setFlgStampaCFdelDip( dto.getFlgStampaCFdelDip() );
        gpxDACWrapCertservTestata.setFlgRaggruppaInfo( dto.getFlgRaggruppaInfo() );
        gpxDACWrapCertservTestata.setCodDoveStampaLuogoData( dto.getCodDoveStampaLuogoData() );
        gpxDACWrapCertservTestata.setPrestatoServizio( dto.getPrestatoServizio() );
        gpxDACWrapCertservTestata.setPrestatoServizioEnte( dto.getPrestatoServizioEnte() );
        gpxDACWrapCertservTestata.setTestoFineCorpo( dto.getTestoFineCorpo() );
        gpxDACWrapCertservTestata.setCoda( dto.getCoda() );
        gpxDACWrapCertservTestata.setCarica1( dto.getCarica1() );
        gpxDACWrapCertservTestata.setFirma1( dto.getFirma1() );
        gpxDACWrapCertservTestata.setCarica2( dto.getCarica2() );
        gpxDACWrapCertservTestata.setFirma2( dto.getFirma2() );
        gpxDACWrapCertservTestata.setCoda2( dto.getCoda2() );
        gpxDACWrapCertservTestata.setPiedipagina( dto.getPiedipagina() );
        // The nested array goes back through gpxCertservdettMapper.toDAC.
        gpxDACWrapCertservTestata.setArrayDesStampa( gpxCertservdettMapper.toDAC( dto.getArrayDesStampa() ) );

        return gpxDACWrapCertservTestata;
    }

    @Override
    public GpxDACWrapCertservTestata[] toDAC(GpxDTOCertservizioTestata[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Input order and length carry over; null DTO elements become null wrapper slots.
        GpxDACWrapCertservTestata[] gpxDACWrapCertservTestataTmp = new GpxDACWrapCertservTestata[ dto.length ];

        int i = 0;
        for ( GpxDTOCertservizioTestata gpxDTOCertservizioTestata : dto ) {
            gpxDACWrapCertservTestataTmp[ i ] = toDAC( gpxDTOCertservizioTestata );
            i++;
        }

        return gpxDACWrapCertservTestataTmp;
    }

    @Override
    public List<GpxDACWrapCertservTestata> toDAC(List<GpxDTOCertservizioTestata> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // One appended wrapper per input element, in iteration order.
        List<GpxDACWrapCertservTestata> list = new ArrayList<GpxDACWrapCertservTestata>( dto.size() );
        for ( GpxDTOCertservizioTestata gpxDTOCertservizioTestata : dto ) {
            list.add( toDAC( gpxDTOCertservizioTestata ) );
        }

        return list;
    }

    @Override
    public List<GpxDACWrapCertservTestata> toDACList(GpxDTOCertservizioTestata[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Array to list through the same per-element toDAC.
        List<GpxDACWrapCertservTestata> list = new ArrayList<GpxDACWrapCertservTestata>( dto.length );
        for ( GpxDTOCertservizioTestata gpxDTOCertservizioTestata : dto ) {
            list.add( toDAC( gpxDTOCertservizioTestata ) );
        }

        return list;
    }

    @Override
    public GpxDACWrapCertservTestata[] toDACArray(List<GpxDTOCertservizioTestata> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // List to array, sized from dto.size() and filled by index.
        GpxDACWrapCertservTestata[] gpxDACWrapCertservTestataTmp = new GpxDACWrapCertservTestata[ dto.size() ];

        int i = 0;
        for ( GpxDTOCertservizioTestata gpxDTOCertservizioTestata : dto ) {
            gpxDACWrapCertservTestataTmp[ i ] = toDAC( gpxDTOCertservizioTestata );
            i++;
        }

        return gpxDACWrapCertservTestataTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACWrapCertservTestata copyFieldsFromDtoToDac(GpxDTOCertservizioTestata dto , GpxDACWrapCertservTestata dac) throws WebException {
        // dac must be non-null whenever dto is, since the first setter below dereferences it.
        if ( dto == null ) {
            return null;
        }

        // Every listed value on dac is overwritten, including pkid, CRUD and the audit values,
        // even where the DTO holds null. A DTO with an empty signature or footer text therefore
        // clears that text on dac.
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
        dac.setFlgStampaLogo( dto.getFlgStampaLogo() );
        dac.setFlgNoTestataRipetuta( dto.getFlgNoTestataRipetuta() );
        dac.setFlgStampaCFdelDip( dto.getFlgStampaCFdelDip() );
        dac.setFlgRaggruppaInfo( dto.getFlgRaggruppaInfo() );
        dac.setCodDoveStampaLuogoData( dto.getCodDoveStampaLuogoData() );
        dac.setPrestatoServizio( dto.getPrestatoServizio() );
        dac.setPrestatoServizioEnte( dto.getPrestatoServizioEnte() );
        dac.setTestoFineCorpo( dto.getTestoFineCorpo() );
        dac.setCoda( dto.getCoda() );
        dac.setCarica1( dto.getCarica1() );
        dac.setFirma1( dto.getFirma1() );
        dac.setCarica2( dto.getCarica2() );
        dac.setFirma2( dto.getFirma2() );
        dac.setCoda2( dto.getCoda2() );
        dac.setPiedipagina( dto.getPiedipagina() );
        // Any nested array already on dac is replaced by the converted DTO array.
        dac.setArrayDesStampa( gpxCertservdettMapper.toDAC( dto.getArrayDesStampa() ) );

        // Returns the dac passed in, now holding the DTO's values.
        return dac;
    }
}

