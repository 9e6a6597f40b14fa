/*
 * Copies a GpxDACWrapCertservIntcorpo into a new GpxDTOCertservizioIntcorpo and back, and repeats
 * that single-object mapping over arrays and lists. Plain flags, keys, dates and texts are passed
 * through unchanged. Messages, the two user references and the single nested ArrayTipiMetaval are
 * converted by the three helper mappers kept in fields. Batch conversions toward the DTO call
 * cdtMapper.loadUserLogCache once before looping over the single toDTO, which can hand back the
 * result of cdtMapper.resolveProxy instead of copying. copyFieldsFromDtoToDac reuses the toDAC
 * copies on an existing wrapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioIntcorpo;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservIntcorpo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACWrapCertservIntcorpo and GpxDTOCertservizioIntcorpo. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCertservIntcorpoMapperImpl extends GpxCertservIntcorpoMapper {

    /**
     * Each helper comes from MapStruct's Mappers.getMapper, which instantiates the generated
     * implementation of the given type; this mapper keeps its own final references. cdtMapper
     * covers proxy resolution, user-reference conversion in both directions and the batch cache
     * call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts messages with toMsgDTOContainer toward the DTO and toMsgDacContainer toward the
     * wrapper.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Used only for ArrayTipiMetaval, in both directions.
     */
    private final GpxCertservdettMapper gpxCertservdettMapper = Mappers.getMapper( GpxCertservdettMapper.class );

    @Override
    public GpxDTOCertservizioIntcorpo toDTO(GpxDACWrapCertservIntcorpo dac) throws WebException {
        // A null wrapper returns null before the proxy check, so batch conversions keep null
        // elements as null entries.
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizioIntcorpo gpxDTOCertservizioIntcorpo = new GpxDTOCertservizioIntcorpo();
        // The fresh DTO is passed to resolveProxy together with the source. A non-null answer is
        // returned immediately and skips every copy below, so changes to the copy list do not
        // affect that path.
        GpxDTOCertservizioIntcorpo target = cdtMapper.resolveProxy( gpxDTOCertservizioIntcorpo , dac );
        if ( target != null ) {
            return target;
        }

        // All following values are copied without null checks, so a null in the wrapper becomes a
        // null in the DTO.
        gpxDTOCertservizioIntcorpo.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCertservizioIntcorpo.setCRUD( dac.getCRUD() );
        gpxDTOCertservizioIntcorpo.setPkid( dac.getPkid() );
        gpxDTOCertservizioIntcorpo.setDataIns( dac.getDataIns() );
        // Both user references pass through toCdtDTOUserLog; batch callers have called
        // loadUserLogCache on the whole input before reaching here.
        gpxDTOCertservizioIntcorpo.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCertservizioIntcorpo.setDataUpd( dac.getDataUpd() );
        gpxDTOCertservizioIntcorpo.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCertservizioIntcorpo.setCountUpd( dac.getCountUpd() );
        gpxDTOCertservizioIntcorpo.setFlgRicharc( dac.getFlgRicharc() );
        gpxDTOCertservizioIntcorpo.setFlgRichdip( dac.getFlgRichdip() );
        gpxDTOCertservizioIntcorpo.setPkidCert( dac.getPkidCert() );
        gpxDTOCertservizioIntcorpo.setPkidEnteaz( dac.getPkidEnteaz() );
        gpxDTOCertservizioIntcorpo.setFlgFinRapLav( dac.getFlgFinRapLav() );
        gpxDTOCertservizioIntcorpo.setFlgStampaProv( dac.getFlgStampaProv() );
        gpxDTOCertservizioIntcorpo.setTxtLavAttivo( dac.getTxtLavAttivo() );
        gpxDTOCertservizioIntcorpo.setEtichettaStampa( dac.getEtichettaStampa() );
        // The nested array is converted by gpxCertservdettMapper.toDTO, which decides what a null
        // array becomes.
        gpxDTOCertservizioIntcorpo.setArrayTipiMetaval( gpxCertservdettMapper.toDTO( dac.getArrayTipiMetaval() ) );

        return gpxDTOCertservizioIntcorpo;
    }

    @Override
    public GpxDTOCertservizioIntcorpo[] toDTO(GpxDACWrapCertservIntcorpo[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizioIntcorpo[] gpxDTOCertservizioIntcorpoTmp = new GpxDTOCertservizioIntcorpo[ dac.length ];
        // The result array matches the input length. The cache call gets the empty array and the
        // full input once, before any element is converted, even for a zero-length input.
        cdtMapper.loadUserLogCache( gpxDTOCertservizioIntcorpoTmp , dac );

        int i = 0;
        // The counter keeps input order: wrappers [a, null, b] give [toDTO(a), null, toDTO(b)]. An
        // exception from any element abandons the partly filled array.
        for ( GpxDACWrapCertservIntcorpo gpxDACWrapCertservIntcorpo : dac ) {
            gpxDTOCertservizioIntcorpoTmp[ i ] = toDTO( gpxDACWrapCertservIntcorpo );
            i++;
        }

        return gpxDTOCertservizioIntcorpoTmp;
    }

    @Override
    public List<GpxDTOCertservizioIntcorpo> toDTO(List<GpxDACWrapCertservIntcorpo> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertservizioIntcorpo> list = new ArrayList<GpxDTOCertservizioIntcorpo>( dac.size() );
        // The same single cache call runs before the list is filled, with one appended entry per
        // input element.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservIntcorpo gpxDACWrapCertservIntcorpo : dac ) {
            list.add( toDTO( gpxDACWrapCertservIntcorpo ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCertservizioIntcorpo> toDTOList(GpxDACWrapCertservIntcorpo[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertservizioIntcorpo> list = new ArrayList<GpxDTOCertservizioIntcorpo>( dac.length );
        // Array in, list out: the cache is loaded once, and the list ends with exactly dac.length
        // entries.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservIntcorpo gpxDACWrapCertservIntcorpo : dac ) {
            list.add( toDTO( gpxDACWrapCertservIntcorpo ) );
        }

        return list;
    }

    @Override
    public GpxDTOCertservizioIntcorpo[] toDTOArray(List<GpxDACWrapCertservIntcorpo> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservizioIntcorpo[] gpxDTOCertservizioIntcorpoTmp = new GpxDTOCertservizioIntcorpo[ dac.size() ];
        // List in, array out: the array is sized from dac.size() and filled by index in iteration
        // order.
        cdtMapper.loadUserLogCache( gpxDTOCertservizioIntcorpoTmp , dac );

        int i = 0;
        for ( GpxDACWrapCertservIntcorpo gpxDACWrapCertservIntcorpo : dac ) {
            gpxDTOCertservizioIntcorpoTmp[ i ] = toDTO( gpxDACWrapCertservIntcorpo );
            i++;
        }

        return gpxDTOCertservizioIntcorpoTmp;
    }

    @Override
    public GpxDACWrapCertservIntcorpo toDAC(GpxDTOCertservizioIntcorpo dto) throws WebException {
        // Toward the wrapper there is neither a proxy check nor a cache load; each call builds a
        // new wrapper.
        if ( dto == null ) {
            return null;
        }

        GpxDACWrapCertservIntcorpo gpxDACWrapCertservIntcorpo = new GpxDACWrapCertservIntcorpo();

        gpxDACWrapCertservIntcorpo.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACWrapCertservIntcorpo.setPkid( dto.getPkid() );
        gpxDACWrapCertservIntcorpo.setCRUD( dto.getCRUD() );
        gpxDACWrapCertservIntcorpo.setDataIns( dto.getDataIns() );
        gpxDACWrapCertservIntcorpo.setDataUpd( dto.getDataUpd() );
        // User references become Long values through cdtMapper.resolve with Long.class; the
        // messages use toMsgDacContainer, and the other values pass through unchanged.
        gpxDACWrapCertservIntcorpo.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACWrapCertservIntcorpo.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACWrapCertservIntcorpo.setCountUpd( dto.getCountUpd() );
        gpxDACWrapCertservIntcorpo.setFlgRicharc( dto.getFlgRicharc() );
        gpxDACWrapCertservIntcorpo.setFlgRichdip( dto.getFlgRichdip() );
        gpxDACWrapCertservIntcorpo.setPkidCert( dto.getPkidCert() );
        gpxDACWrapCertservIntcorpo.setPkidEnteaz( dto.getPkidEnteaz() );
        gpxDACWrapCertservIntcorpo.setFlgFinRapLav( dto.getFlgFinRapLav() );
        gpxDACWrapCertservIntcorpo.setFlgStampaProv( dto.getFlgStampaProv() );
        gpxDACWrapCertservIntcorpo.setTxtLavAttivo( dto.getTxtLavAttivo() );
        gpxDACWrapCertservIntcorpo.setEtichettaStampa( dto.getEtichettaStampa() );
        // The nested array goes back through gpxCertservdettMapper.toDAC.
        gpxDACWrapCertservIntcorpo.setArrayTipiMetaval( gpxCertservdettMapper.toDAC( dto.getArrayTipiMetaval() ) );

        return gpxDACWrapCertservIntcorpo;
    }

    @Override
    public GpxDACWrapCertservIntcorpo[] toDAC(GpxDTOCertservizioIntcorpo[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Element order and count are preserved; a null DTO element gives a null slot.
        GpxDACWrapCertservIntcorpo[] gpxDACWrapCertservIntcorpoTmp = new GpxDACWrapCertservIntcorpo[ dto.length ];

        int i = 0;
        for ( GpxDTOCertservizioIntcorpo gpxDTOCertservizioIntcorpo : dto ) {
            gpxDACWrapCertservIntcorpoTmp[ i ] = toDAC( gpxDTOCertservizioIntcorpo );
            i++;
        }

        return gpxDACWrapCertservIntcorpoTmp;
    }

    @Override
    public List<GpxDACWrapCertservIntcorpo> toDAC(List<GpxDTOCertservizioIntcorpo> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Each input element yields one appended wrapper, so the output size equals the input
        // size.
        List<GpxDACWrapCertservIntcorpo> list = new ArrayList<GpxDACWrapCertservIntcorpo>( dto.size() );
        for ( GpxDTOCertservizioIntcorpo gpxDTOCertservizioIntcorpo : dto ) {
            list.add( toDAC( gpxDTOCertservizioIntcorpo ) );
        }

        return list;
    }

    @Override
    public List<GpxDACWrapCertservIntcorpo> toDACList(GpxDTOCertservizioIntcorpo[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Array to list, using the same per-element toDAC call.
        List<GpxDACWrapCertservIntcorpo> list = new ArrayList<GpxDACWrapCertservIntcorpo>( dto.length );
        for ( GpxDTOCertservizioIntcorpo gpxDTOCertservizioIntcorpo : dto ) {
            list.add( toDAC( gpxDTOCertservizioIntcorpo ) );
        }

        return list;
    }

    @Override
    public GpxDACWrapCertservIntcorpo[] toDACArray(List<GpxDTOCertservizioIntcorpo> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // List to array, filled by index in iteration order.
        GpxDACWrapCertservIntcorpo[] gpxDACWrapCertservIntcorpoTmp = new GpxDACWrapCertservIntcorpo[ dto.size() ];

        int i = 0;
        for ( GpxDTOCertservizioIntcorpo gpxDTOCertservizioIntcorpo : dto ) {
            gpxDACWrapCertservIntcorpoTmp[ i ] = toDAC( gpxDTOCertservizioIntcorpo );
            i++;
        }

        return gpxDACWrapCertservIntcorpoTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACWrapCertservIntcorpo copyFieldsFromDtoToDac(GpxDTOCertservizioIntcorpo dto , GpxDACWrapCertservIntcorpo dac) throws WebException {
        // Whenever dto is non-null, dac must be non-null too, or the first setter throws
        // NullPointerException.
        if ( dto == null ) {
            return null;
        }

        // Each listed value on dac, including pkid, CRUD and the audit dates, is overwritten even
        // with nulls from dto, so callers wanting a partial update must fill the DTO completely.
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
        dac.setFlgFinRapLav( dto.getFlgFinRapLav() );
        dac.setFlgStampaProv( dto.getFlgStampaProv() );
        dac.setTxtLavAttivo( dto.getTxtLavAttivo() );
        dac.setEtichettaStampa( dto.getEtichettaStampa() );
        // The previous nested array on dac is replaced by the converted one.
        dac.setArrayTipiMetaval( gpxCertservdettMapper.toDAC( dto.getArrayTipiMetaval() ) );

        // The returned reference is the dac argument itself.
        return dac;
    }
}

