/*
 * Converts the body of a certificate model between its DAC wrapper and its DTO, both ways, for
 * single objects, arrays and lists. Apart from the audit fields and messages, the body carries
 * many print options (flags, labels, text sizes and texts) copied as is, plus two nested detail
 * collections handed to GpxCertservdettMapper. On the way to the DTO, collection methods call
 * cdtMapper.loadUserLogCache once before converting each element, and each element may be replaced
 * by what cdtMapper.resolveProxy returns. On the way back, users become Long ids via
 * cdtMapper.resolve, and copyFieldsFromDtoToDac fills an existing wrapper with the same fields as
 * toDAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioCorpo;
import it.saga.pubblici.personale.dac.GpxDACWrapCertservCorpo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACWrapCertservCorpo and GpxDTOCertservizioCorpo. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCertservCorpoMapperImpl extends GpxCertservCorpoMapper {

    /**
     * Helper for audit users, the proxy check and the user log cache, obtained once through the
     * MapStruct factory.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in each direction.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Detail mapper for the two nested collections of the body; its toDTO and toDAC are applied to
     * arrayMetainfo and arrayGiustif.
     */
    private final GpxCertservdettMapper gpxCertservdettMapper = Mappers.getMapper( GpxCertservdettMapper.class );

    @Override
    public GpxDTOCertservizioCorpo toDTO(GpxDACWrapCertservCorpo dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The fresh DTO and the source go to resolveProxy, and the field copy below runs only when
        // it answers null.
        GpxDTOCertservizioCorpo gpxDTOCertservizioCorpo = new GpxDTOCertservizioCorpo();
        GpxDTOCertservizioCorpo target = cdtMapper.resolveProxy( gpxDTOCertservizioCorpo , dac );
        // A non-null answer is returned as it stands: no field is copied from dac, the nested
        // collections included.
        if ( target != null ) {
            return target;
        }

        gpxDTOCertservizioCorpo.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCertservizioCorpo.setCRUD( dac.getCRUD() );
        gpxDTOCertservizioCorpo.setPkid( dac.getPkid() );
        gpxDTOCertservizioCorpo.setDataIns( dac.getDataIns() );
        // The inserting and updating users are turned into user-log DTOs; the other scalar fields
        // are copied by reference.
        gpxDTOCertservizioCorpo.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCertservizioCorpo.setDataUpd( dac.getDataUpd() );
        gpxDTOCertservizioCorpo.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCertservizioCorpo.setCountUpd( dac.getCountUpd() );
        gpxDTOCertservizioCorpo.setFlgRicharc( dac.getFlgRicharc() );
        gpxDTOCertservizioCorpo.setFlgRichdip( dac.getFlgRichdip() );
        gpxDTOCertservizioCorpo.setPkidCert( dac.getPkidCert() );
        gpxDTOCertservizioCorpo.setPkidEnteaz( dac.getPkidEnteaz() );
        // The print options begin here: flags, labels, sizes and texts, copied with no conversion
        // or range check, so a null size or flag stays null.
        gpxDTOCertservizioCorpo.setFlgStampaProv( dac.getFlgStampaProv() );
        gpxDTOCertservizioCorpo.setEtichettaStampa( dac.getEtichettaStampa() );
        gpxDTOCertservizioCorpo.setFlgStampaCorsi( dac.getFlgStampaCorsi() );
        gpxDTOCertservizioCorpo.setFlgNoStampaEdizione( dac.getFlgNoStampaEdizione() );
        gpxDTOCertservizioCorpo.setFlgStampaNotePartec( dac.getFlgStampaNotePartec() );
        gpxDTOCertservizioCorpo.setFlgGrassettoCorsi( dac.getFlgGrassettoCorsi() );
        gpxDTOCertservizioCorpo.setEtichettaEnteErog( dac.getEtichettaEnteErog() );
        gpxDTOCertservizioCorpo.setSizeCorsi( dac.getSizeCorsi() );
        gpxDTOCertservizioCorpo.setFlgStampaDataFine( dac.getFlgStampaDataFine() );
        gpxDTOCertservizioCorpo.setTestoSeMetainfo( dac.getTestoSeMetainfo() );
        gpxDTOCertservizioCorpo.setFlgStampaNotaDipen( dac.getFlgStampaNotaDipen() );
        gpxDTOCertservizioCorpo.setTestoDaAccodare( dac.getTestoDaAccodare() );
        gpxDTOCertservizioCorpo.setFlgGrassettoDipServizio( dac.getFlgGrassettoDipServizio() );
        gpxDTOCertservizioCorpo.setSizeDipServizio( dac.getSizeDipServizio() );
        gpxDTOCertservizioCorpo.setFlgNoStampaCessaz( dac.getFlgNoStampaCessaz() );
        gpxDTOCertservizioCorpo.setMotivoStampaCessaz( dac.getMotivoStampaCessaz() );
        gpxDTOCertservizioCorpo.setTestoAccStampaCessaz( dac.getTestoAccStampaCessaz() );
        gpxDTOCertservizioCorpo.setFlgGrassettoTestoAcc( dac.getFlgGrassettoTestoAcc() );
        gpxDTOCertservizioCorpo.setSizeTestoAcc( dac.getSizeTestoAcc() );
        gpxDTOCertservizioCorpo.setDesStampaCessAntic( dac.getDesStampaCessAntic() );
        gpxDTOCertservizioCorpo.setFlgGrassettoDesCessAntic( dac.getFlgGrassettoDesCessAntic() );
        gpxDTOCertservizioCorpo.setSizeTestoDesCessAntic( dac.getSizeTestoDesCessAntic() );
        // Both nested collections are delegated to the detail mapper, so their null handling and
        // per-element rules are those of GpxCertservdettMapper. They are mapped last and, like
        // every other field, only when resolveProxy returned null.
        gpxDTOCertservizioCorpo.setArrayMetainfo( gpxCertservdettMapper.toDTO( dac.getArrayMetainfo() ) );
        gpxDTOCertservizioCorpo.setArrayGiustif( gpxCertservdettMapper.toDTO( dac.getArrayGiustif() ) );

        return gpxDTOCertservizioCorpo;
    }

    @Override
    public GpxDTOCertservizioCorpo[] toDTO(GpxDACWrapCertservCorpo[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // One slot per input wrapper. A null wrapper leaves a null slot, and an empty array yields
        // an empty array.
        GpxDTOCertservizioCorpo[] gpxDTOCertservizioCorpoTmp = new GpxDTOCertservizioCorpo[ dac.length ];
        // The cache is loaded once with the empty target and the full source, before the loop, so
        // it is ready when each element's toCdtDTOUserLog runs.
        cdtMapper.loadUserLogCache( gpxDTOCertservizioCorpoTmp , dac );

        // i advances with each element, keeping output positions aligned with input positions.
        int i = 0;
        for ( GpxDACWrapCertservCorpo gpxDACWrapCertservCorpo : dac ) {
            gpxDTOCertservizioCorpoTmp[ i ] = toDTO( gpxDACWrapCertservCorpo );
            i++;
        }

        return gpxDTOCertservizioCorpoTmp;
    }

    @Override
    public List<GpxDTOCertservizioCorpo> toDTO(List<GpxDACWrapCertservCorpo> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized to the input; after the loop it holds one entry per source element, in order.
        List<GpxDTOCertservizioCorpo> list = new ArrayList<GpxDTOCertservizioCorpo>( dac.size() );
        // As in the array overload, the cache load precedes every per-element toDTO.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservCorpo gpxDACWrapCertservCorpo : dac ) {
            list.add( toDTO( gpxDACWrapCertservCorpo ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCertservizioCorpo> toDTOList(GpxDACWrapCertservCorpo[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Array in, list out, with the same cache-then-loop order.
        List<GpxDTOCertservizioCorpo> list = new ArrayList<GpxDTOCertservizioCorpo>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACWrapCertservCorpo gpxDACWrapCertservCorpo : dac ) {
            list.add( toDTO( gpxDACWrapCertservCorpo ) );
        }

        return list;
    }

    @Override
    public GpxDTOCertservizioCorpo[] toDTOArray(List<GpxDACWrapCertservCorpo> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // List in, array out: the length is taken from dac.size() before the loop fills it in list
        // order.
        GpxDTOCertservizioCorpo[] gpxDTOCertservizioCorpoTmp = new GpxDTOCertservizioCorpo[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCertservizioCorpoTmp , dac );

        int i = 0;
        for ( GpxDACWrapCertservCorpo gpxDACWrapCertservCorpo : dac ) {
            gpxDTOCertservizioCorpoTmp[ i ] = toDTO( gpxDACWrapCertservCorpo );
            i++;
        }

        return gpxDTOCertservizioCorpoTmp;
    }

    @Override
    public GpxDACWrapCertservCorpo toDAC(GpxDTOCertservizioCorpo dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No proxy check on this side: a new wrapper is always created and filled.
        GpxDACWrapCertservCorpo gpxDACWrapCertservCorpo = new GpxDACWrapCertservCorpo();

        gpxDACWrapCertservCorpo.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACWrapCertservCorpo.setPkid( dto.getPkid() );
        gpxDACWrapCertservCorpo.setCRUD( dto.getCRUD() );
        gpxDACWrapCertservCorpo.setDataIns( dto.getDataIns() );
        gpxDACWrapCertservCorpo.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve turns each user-log DTO back into a Long id, the reverse of
        // toCdtDTOUserLog in toDTO.
        gpxDACWrapCertservCorpo.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACWrapCertservCorpo.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACWrapCertservCorpo.setCountUpd( dto.getCountUpd() );
        gpxDACWrapCertservCorpo.setFlgRicharc( dto.getFlgRicharc() );
        gpxDACWrapCertservCorpo.setFlgRichdip( dto.getFlgRichdip() );
        gpxDACWrapCertservCorpo.setPkidCert( dto.getPkidCert() );
        gpxDACWrapCertservCorpo.setPkidEnteaz( dto.getPkidEnteaz() );
        // The print options go back field by field, unchanged, as in toDTO.
        gpxDACWrapCertservCorpo.setFlgStampaProv( dto.getFlgStampaProv() );
        gpxDACWrapCertservCorpo.setEtichettaStampa( dto.getEtichettaStampa() );
        gpxDACWrapCertservCorpo.setFlgStampaCorsi( dto.getFlgStampaCorsi() );
        gpxDACWrapCertservCorpo.setFlgNoStampaEdizione( dto.getFlgNoStampaEdizione() );
        gpxDACWrapCertservCorpo.setFlgStampaNotePartec( dto.getFlgStampaNotePartec() );
        gpxDACWrapCertservCorpo.setFlgGrassettoCorsi( dto.getFlgGrassettoCorsi() );
        gpxDACWrapCertservCorpo.setEtichettaEnteErog( dto.getEtichettaEnteErog() );
        gpxDACWrapCertservCorpo.setSizeCorsi( dto.getSizeCorsi() );
        gpxDACWrapCertservCorpo.setFlgStampaDataFine( dto.getFlgStampaDataFine() );
        gpxDACWrapCertservCorpo.setTestoSeMetainfo( dto.getTestoSeMetainfo() );
        gpxDACWrapCertservCorpo.setFlgStampaNotaDipen( dto.getFlgStampaNotaDipen() );
        gpxDACWrapCertservCorpo.setTestoDaAccodare( dto.getTestoDaAccodare() );
        gpxDACWrapCertservCorpo.setFlgGrassettoDipServizio( dto.getFlgGrassettoDipServizio() );
        gpxDACWrapCertservCorpo.setSizeDipServizio( dto.getSizeDipServizio() );
        gpxDACWrapCertservCorpo.setFlgNoStampaCessaz( dto.getFlgNoStampaCessaz() );
        gpxDACWrapCertservCorpo.setMotivoStampaCessaz( dto.getMotivoStampaCessaz() );
        gpxDACWrapCertservCorpo.setTestoAccStampaCessaz( dto.getTestoAccStampaCessaz() );
        gpxDACWrapCertservCorpo.setFlgGrassettoTestoAcc( dto.getFlgGrassettoTestoAcc() );
        gpxDACWrapCertservCorpo.setSizeTestoAcc( dto.getSizeTestoAcc() );
        gpxDACWrapCertservCorpo.setDesStampaCessAntic( dto.getDesStampaCessAntic() );
        gpxDACWrapCertservCorpo.setFlgGrassettoDesCessAntic( dto.getFlgGrassettoDesCessAntic() );
        gpxDACWrapCertservCorpo.setSizeTestoDesCessAntic( dto.getSizeTestoDesCessAntic() );
        // Reverse of the nested mapping in toDTO: the same two collections go through the detail
        // mapper's toDAC.
        gpxDACWrapCertservCorpo.setArrayMetainfo( gpxCertservdettMapper.toDAC( dto.getArrayMetainfo() ) );
        gpxDACWrapCertservCorpo.setArrayGiustif( gpxCertservdettMapper.toDAC( dto.getArrayGiustif() ) );

        return gpxDACWrapCertservCorpo;
    }

    @Override
    public GpxDACWrapCertservCorpo[] toDAC(GpxDTOCertservizioCorpo[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No user log cache is loaded for the DAC direction; each element resolves its own users.
        // A null element gives a null slot.
        GpxDACWrapCertservCorpo[] gpxDACWrapCertservCorpoTmp = new GpxDACWrapCertservCorpo[ dto.length ];

        int i = 0;
        for ( GpxDTOCertservizioCorpo gpxDTOCertservizioCorpo : dto ) {
            gpxDACWrapCertservCorpoTmp[ i ] = toDAC( gpxDTOCertservizioCorpo );
            i++;
        }

        return gpxDACWrapCertservCorpoTmp;
    }

    @Override
    public List<GpxDACWrapCertservCorpo> toDAC(List<GpxDTOCertservizioCorpo> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Capacity matches the input; entries are added in order, nulls included.
        List<GpxDACWrapCertservCorpo> list = new ArrayList<GpxDACWrapCertservCorpo>( dto.size() );
        for ( GpxDTOCertservizioCorpo gpxDTOCertservizioCorpo : dto ) {
            list.add( toDAC( gpxDTOCertservizioCorpo ) );
        }

        return list;
    }

    @Override
    public List<GpxDACWrapCertservCorpo> toDACList(GpxDTOCertservizioCorpo[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Array in, list out, converting each element with toDAC.
        List<GpxDACWrapCertservCorpo> list = new ArrayList<GpxDACWrapCertservCorpo>( dto.length );
        for ( GpxDTOCertservizioCorpo gpxDTOCertservizioCorpo : dto ) {
            list.add( toDAC( gpxDTOCertservizioCorpo ) );
        }

        return list;
    }

    @Override
    public GpxDACWrapCertservCorpo[] toDACArray(List<GpxDTOCertservizioCorpo> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // List in, array out, with the length fixed from dto.size() before the loop.
        GpxDACWrapCertservCorpo[] gpxDACWrapCertservCorpoTmp = new GpxDACWrapCertservCorpo[ dto.size() ];

        int i = 0;
        for ( GpxDTOCertservizioCorpo gpxDTOCertservizioCorpo : dto ) {
            gpxDACWrapCertservCorpoTmp[ i ] = toDAC( gpxDTOCertservizioCorpo );
            i++;
        }

        return gpxDACWrapCertservCorpoTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACWrapCertservCorpo copyFieldsFromDtoToDac(GpxDTOCertservizioCorpo dto , GpxDACWrapCertservCorpo dac) throws WebException {
        // When dto is non-null, dac must be non-null, since its setters are called at once.
        if ( dto == null ) {
            return null;
        }

        // Every field is overwritten, nulls included, so a value absent from dto clears what dac
        // held, pkid and countUpd among them.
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
        dac.setFlgStampaProv( dto.getFlgStampaProv() );
        dac.setEtichettaStampa( dto.getEtichettaStampa() );
        dac.setFlgStampaCorsi( dto.getFlgStampaCorsi() );
        dac.setFlgNoStampaEdizione( dto.getFlgNoStampaEdizione() );
        dac.setFlgStampaNotePartec( dto.getFlgStampaNotePartec() );
        dac.setFlgGrassettoCorsi( dto.getFlgGrassettoCorsi() );
        dac.setEtichettaEnteErog( dto.getEtichettaEnteErog() );
        dac.setSizeCorsi( dto.getSizeCorsi() );
        dac.setFlgStampaDataFine( dto.getFlgStampaDataFine() );
        dac.setTestoSeMetainfo( dto.getTestoSeMetainfo() );
        dac.setFlgStampaNotaDipen( dto.getFlgStampaNotaDipen() );
        dac.setTestoDaAccodare( dto.getTestoDaAccodare() );
        dac.setFlgGrassettoDipServizio( dto.getFlgGrassettoDipServizio() );
        dac.setSizeDipServizio( dto.getSizeDipServizio() );
        dac.setFlgNoStampaCessaz( dto.getFlgNoStampaCessaz() );
        dac.setMotivoStampaCessaz( dto.getMotivoStampaCessaz() );
        dac.setTestoAccStampaCessaz( dto.getTestoAccStampaCessaz() );
        dac.setFlgGrassettoTestoAcc( dto.getFlgGrassettoTestoAcc() );
        dac.setSizeTestoAcc( dto.getSizeTestoAcc() );
        dac.setDesStampaCessAntic( dto.getDesStampaCessAntic() );
        dac.setFlgGrassettoDesCessAntic( dto.getFlgGrassettoDesCessAntic() );
        dac.setSizeTestoDesCessAntic( dto.getSizeTestoDesCessAntic() );
        // arrayMetainfo and arrayGiustif on dac are replaced by the detail mapper's output, not
        // merged with what dac already held.
        dac.setArrayMetainfo( gpxCertservdettMapper.toDAC( dto.getArrayMetainfo() ) );
        dac.setArrayGiustif( gpxCertservdettMapper.toDAC( dto.getArrayGiustif() ) );

        return dac;
    }
}

