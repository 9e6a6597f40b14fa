/*
 * Converts StcDACPraticheFunerarie records to StcDTOPraticheFunerarie and back, for single
 * objects, arrays and lists, and copies a DTO onto an existing DAC. Every collection method sends
 * each element through the single-object toDTO or toDAC, keeping order and turning a null element
 * into a null entry. The toDTO batch methods first pass the empty result and the whole input to
 * cdtMapper.loadUserLogCache; the toDAC ones do not. Related records are flattened on the DTO side
 * into key stubs or static-id stubs and rebuilt through cdtMapper.resolve with the target DAC
 * class, while An1Defunto is converted in full by the registry mapper.
 */
package it.normenix.suite.statocivile.pri.mapper.pratiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.An1AnagrafeUnicaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.pratiche.StcDTOPraticheFunerarie;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACCimiteri;
import it.saga.pubblici.statocivile.StcDACPraticheFunerarie;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACPraticheFunerarie and StcDTOPraticheFunerarie. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class StcPraticheFunerarieMapperImpl extends StcPraticheFunerarieMapper {

    /**
     * All three helper mappers come from the MapStruct factory when this mapper is constructed and
     * are reused for every call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Converts An1Defunto in full in both directions, unlike Impresa, which holds the same DAC
     * type but travels only as a key stub.
     */
    private final An1AnagrafeUnicaMapper an1AnagrafeUnicaMapper = Mappers.getMapper( An1AnagrafeUnicaMapper.class );

    /**
     * Returns null for a null dac, the resolveProxy result when there is one, and otherwise a new
     * DTO filled field by field.
     */
    @Override
    public StcDTOPraticheFunerarie toDTO(StcDACPraticheFunerarie dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOPraticheFunerarie stcDTOPraticheFunerarie = new StcDTOPraticheFunerarie();
        // When resolveProxy returns an object it is returned as is and nothing below runs,
        // including the nested mapping of An1Defunto.
        StcDTOPraticheFunerarie target = cdtMapper.resolveProxy( stcDTOPraticheFunerarie , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOPraticheFunerarie.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOPraticheFunerarie.setCRUD( dac.getCRUD() );
        stcDTOPraticheFunerarie.setPkid( dac.getPkid() );
        stcDTOPraticheFunerarie.setDataIns( dac.getDataIns() );
        // Creator and last updater become user-log objects through the instance method; when
        // reached from a toDTO batch method, loadUserLogCache has already run for the whole batch.
        stcDTOPraticheFunerarie.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOPraticheFunerarie.setDataUpd( dac.getDataUpd() );
        stcDTOPraticheFunerarie.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOPraticheFunerarie.setCountUpd( dac.getCountUpd() );
        // Atto, Impresa and Cimitero are reduced to primary-key stubs by the static
        // toCdtDTOPkLite; toDAC rebuilds them as StcDACAttiTestata, An1DACAnagrafeUnica and
        // StcDACCimiteri.
        stcDTOPraticheFunerarie.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        // Of the related records, only An1Defunto goes through a full nested mapper instead of a
        // stub.
        stcDTOPraticheFunerarie.setAn1Defunto( an1AnagrafeUnicaMapper.toDTO( dac.getAn1Defunto() ) );
        // StStatoCittadinanza and the six town fields use the static-id stub instead of the key
        // stub; on the way back the first resolves to TerDACStati and each town to TerDACComuni.
        stcDTOPraticheFunerarie.setStStatoCittadinanza( CdtMapper.toCdtDTOStaticIdLite( dac.getStStatoCittadinanza() ) );
        stcDTOPraticheFunerarie.setStComuneMorte( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneMorte() ) );
        stcDTOPraticheFunerarie.setComuneRes( CdtMapper.toCdtDTOStaticIdLite( dac.getComuneRes() ) );
        stcDTOPraticheFunerarie.setComuneCremazione( CdtMapper.toCdtDTOStaticIdLite( dac.getComuneCremazione() ) );
        stcDTOPraticheFunerarie.setComuneCeneri( CdtMapper.toCdtDTOStaticIdLite( dac.getComuneCeneri() ) );
        stcDTOPraticheFunerarie.setComuneInizioTrasporto( CdtMapper.toCdtDTOStaticIdLite( dac.getComuneInizioTrasporto() ) );
        stcDTOPraticheFunerarie.setComuneFineTrasporto( CdtMapper.toCdtDTOStaticIdLite( dac.getComuneFineTrasporto() ) );
        stcDTOPraticheFunerarie.setImpresa( CdtMapper.toCdtDTOPkLite( dac.getImpresa() ) );
        stcDTOPraticheFunerarie.setCimitero( CdtMapper.toCdtDTOPkLite( dac.getCimitero() ) );
        // The remaining fields are plain values copied unchanged, and toDAC and
        // copyFieldsFromDtoToDac copy the same set back.
        stcDTOPraticheFunerarie.setDataMorte( dac.getDataMorte() );
        stcDTOPraticheFunerarie.setAnnoAttoMorte( dac.getAnnoAttoMorte() );
        stcDTOPraticheFunerarie.setNumeroAttoMorte( dac.getNumeroAttoMorte() );
        stcDTOPraticheFunerarie.setParteAttoMorte( dac.getParteAttoMorte() );
        stcDTOPraticheFunerarie.setSerieAttoMorte( dac.getSerieAttoMorte() );
        stcDTOPraticheFunerarie.setIdSubSerieAttoMor( dac.getIdSubSerieAttoMor() );
        stcDTOPraticheFunerarie.setVolumeAttoMorte( dac.getVolumeAttoMorte() );
        stcDTOPraticheFunerarie.setTomoAttoMorte( dac.getTomoAttoMorte() );
        stcDTOPraticheFunerarie.setUfficioAttoMorte( dac.getUfficioAttoMorte() );
        stcDTOPraticheFunerarie.setDataSepoltura( dac.getDataSepoltura() );
        stcDTOPraticheFunerarie.setDataAutSepoltura( dac.getDataAutSepoltura() );
        stcDTOPraticheFunerarie.setAnnoAutSepoltura( dac.getAnnoAutSepoltura() );
        stcDTOPraticheFunerarie.setNumeroAutSepoltura( dac.getNumeroAutSepoltura() );
        stcDTOPraticheFunerarie.setDataTrasporto( dac.getDataTrasporto() );
        stcDTOPraticheFunerarie.setDataAutTrasporto( dac.getDataAutTrasporto() );
        stcDTOPraticheFunerarie.setAnnoAutTrasporto( dac.getAnnoAutTrasporto() );
        stcDTOPraticheFunerarie.setNumeroAutTrasporto( dac.getNumeroAutTrasporto() );
        stcDTOPraticheFunerarie.setDataAutCremazione( dac.getDataAutCremazione() );
        stcDTOPraticheFunerarie.setAnnoAutCremazione( dac.getAnnoAutCremazione() );
        stcDTOPraticheFunerarie.setNumeroAutCremazione( dac.getNumeroAutCremazione() );

        return stcDTOPraticheFunerarie;
    }

    /**
     * The result has the input's length and order, so an input of two with the first null gives
     * [null, dto].
     */
    @Override
    public StcDTOPraticheFunerarie[] toDTO(StcDACPraticheFunerarie[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOPraticheFunerarie[] stcDTOPraticheFunerarieTmp = new StcDTOPraticheFunerarie[ dac.length ];
        // Runs once, on the array that still holds only nulls and on the whole input, before any
        // element is converted.
        cdtMapper.loadUserLogCache( stcDTOPraticheFunerarieTmp , dac );

        // i follows the for-each position, so result i always comes from dac element i.
        int i = 0;
        for ( StcDACPraticheFunerarie stcDACPraticheFunerarie : dac ) {
            stcDTOPraticheFunerarieTmp[ i ] = toDTO( stcDACPraticheFunerarie );
            i++;
        }

        return stcDTOPraticheFunerarieTmp;
    }

    /**
     * List form of the same batch conversion; an empty input gives an empty list, a null input
     * gives null.
     */
    @Override
    public List<StcDTOPraticheFunerarie> toDTO(List<StcDACPraticheFunerarie> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Presized to the input; the batch step below runs while the list is still empty.
        List<StcDTOPraticheFunerarie> list = new ArrayList<StcDTOPraticheFunerarie>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACPraticheFunerarie stcDACPraticheFunerarie : dac ) {
            list.add( toDTO( stcDACPraticheFunerarie ) );
        }

        return list;
    }

    /**
     * Array in, list out; same batch step and per-element conversion as the other toDTO collection
     * methods.
     */
    @Override
    public List<StcDTOPraticheFunerarie> toDTOList(StcDACPraticheFunerarie[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOPraticheFunerarie> list = new ArrayList<StcDTOPraticheFunerarie>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACPraticheFunerarie stcDACPraticheFunerarie : dac ) {
            list.add( toDTO( stcDACPraticheFunerarie ) );
        }

        return list;
    }

    /**
     * List in, array out; i places each result at the index of its source.
     */
    @Override
    public StcDTOPraticheFunerarie[] toDTOArray(List<StcDACPraticheFunerarie> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOPraticheFunerarie[] stcDTOPraticheFunerarieTmp = new StcDTOPraticheFunerarie[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOPraticheFunerarieTmp , dac );

        int i = 0;
        for ( StcDACPraticheFunerarie stcDACPraticheFunerarie : dac ) {
            stcDTOPraticheFunerarieTmp[ i ] = toDTO( stcDACPraticheFunerarie );
            i++;
        }

        return stcDTOPraticheFunerarieTmp;
    }

    /**
     * Builds a new DAC; each stub is rebuilt by cdtMapper.resolve with the DAC class passed, and
     * An1Defunto by the registry mapper's toDAC.
     */
    @Override
    public StcDACPraticheFunerarie toDAC(StcDTOPraticheFunerarie dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACPraticheFunerarie stcDACPraticheFunerarie = new StcDACPraticheFunerarie();

        stcDACPraticheFunerarie.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACPraticheFunerarie.setPkid( dto.getPkid() );
        stcDACPraticheFunerarie.setCRUD( dto.getCRUD() );
        stcDACPraticheFunerarie.setDataIns( dto.getDataIns() );
        stcDACPraticheFunerarie.setDataUpd( dto.getDataUpd() );
        // The user ids come back as Long values, through the same resolve call with Long.class.
        stcDACPraticheFunerarie.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACPraticheFunerarie.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACPraticheFunerarie.setCountUpd( dto.getCountUpd() );
        stcDACPraticheFunerarie.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        // The only related record converted by a nested mapper's toDAC rather than by resolve.
        stcDACPraticheFunerarie.setAn1Defunto( an1AnagrafeUnicaMapper.toDAC( dto.getAn1Defunto() ) );
        stcDACPraticheFunerarie.setStStatoCittadinanza( cdtMapper.resolve( dto.getStStatoCittadinanza(), TerDACStati.class ) );
        stcDACPraticheFunerarie.setStComuneMorte( cdtMapper.resolve( dto.getStComuneMorte(), TerDACComuni.class ) );
        stcDACPraticheFunerarie.setComuneRes( cdtMapper.resolve( dto.getComuneRes(), TerDACComuni.class ) );
        stcDACPraticheFunerarie.setComuneCremazione( cdtMapper.resolve( dto.getComuneCremazione(), TerDACComuni.class ) );
        stcDACPraticheFunerarie.setComuneCeneri( cdtMapper.resolve( dto.getComuneCeneri(), TerDACComuni.class ) );
        stcDACPraticheFunerarie.setComuneInizioTrasporto( cdtMapper.resolve( dto.getComuneInizioTrasporto(), TerDACComuni.class ) );
        stcDACPraticheFunerarie.setComuneFineTrasporto( cdtMapper.resolve( dto.getComuneFineTrasporto(), TerDACComuni.class ) );
        // Impresa resolves to the same An1DACAnagrafeUnica type as An1Defunto, but only from its
        // key stub.
        stcDACPraticheFunerarie.setImpresa( cdtMapper.resolve( dto.getImpresa(), An1DACAnagrafeUnica.class ) );
        stcDACPraticheFunerarie.setCimitero( cdtMapper.resolve( dto.getCimitero(), StcDACCimiteri.class ) );
        stcDACPraticheFunerarie.setDataMorte( dto.getDataMorte() );
        stcDACPraticheFunerarie.setAnnoAttoMorte( dto.getAnnoAttoMorte() );
        stcDACPraticheFunerarie.setNumeroAttoMorte( dto.getNumeroAttoMorte() );
        stcDACPraticheFunerarie.setParteAttoMorte( dto.getParteAttoMorte() );
        stcDACPraticheFunerarie.setSerieAttoMorte( dto.getSerieAttoMorte() );
        stcDACPraticheFunerarie.setIdSubSerieAttoMor( dto.getIdSubSerieAttoMor() );
        stcDACPraticheFunerarie.setVolumeAttoMorte( dto.getVolumeAttoMorte() );
        stcDACPraticheFunerarie.setTomoAttoMorte( dto.getTomoAttoMorte() );
        stcDACPraticheFunerarie.setUfficioAttoMorte( dto.getUfficioAttoMorte() );
        stcDACPraticheFunerarie.setDataSepoltura( dto.getDataSepoltura() );
        stcDACPraticheFunerarie.setDataAutSepoltura( dto.getDataAutSepoltura() );
        stcDACPraticheFunerarie.setAnnoAutSepoltura( dto.getAnnoAutSepoltura() );
        stcDACPraticheFunerarie.setNumeroAutSepoltura( dto.getNumeroAutSepoltura() );
        stcDACPraticheFunerarie.setDataTrasporto( dto.getDataTrasporto() );
        stcDACPraticheFunerarie.setDataAutTrasporto( dto.getDataAutTrasporto() );
        stcDACPraticheFunerarie.setAnnoAutTrasporto( dto.getAnnoAutTrasporto() );
        stcDACPraticheFunerarie.setNumeroAutTrasporto( dto.getNumeroAutTrasporto() );
        stcDACPraticheFunerarie.setDataAutCremazione( dto.getDataAutCremazione() );
        stcDACPraticheFunerarie.setAnnoAutCremazione( dto.getAnnoAutCremazione() );
        stcDACPraticheFunerarie.setNumeroAutCremazione( dto.getNumeroAutCremazione() );

        return stcDACPraticheFunerarie;
    }

    /**
     * No batch step in the DAC direction: each element goes straight to toDAC and keeps its index.
     */
    @Override
    public StcDACPraticheFunerarie[] toDAC(StcDTOPraticheFunerarie[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACPraticheFunerarie[] stcDACPraticheFunerarieTmp = new StcDACPraticheFunerarie[ dto.length ];

        int i = 0;
        for ( StcDTOPraticheFunerarie stcDTOPraticheFunerarie : dto ) {
            stcDACPraticheFunerarieTmp[ i ] = toDAC( stcDTOPraticheFunerarie );
            i++;
        }

        return stcDACPraticheFunerarieTmp;
    }

    /**
     * List form; an empty input gives an empty list, and a null element gives a null entry.
     */
    @Override
    public List<StcDACPraticheFunerarie> toDAC(List<StcDTOPraticheFunerarie> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACPraticheFunerarie> list = new ArrayList<StcDACPraticheFunerarie>( dto.size() );
        for ( StcDTOPraticheFunerarie stcDTOPraticheFunerarie : dto ) {
            list.add( toDAC( stcDTOPraticheFunerarie ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same per-element toDAC and no batch step.
     */
    @Override
    public List<StcDACPraticheFunerarie> toDACList(StcDTOPraticheFunerarie[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACPraticheFunerarie> list = new ArrayList<StcDACPraticheFunerarie>( dto.length );
        for ( StcDTOPraticheFunerarie stcDTOPraticheFunerarie : dto ) {
            list.add( toDAC( stcDTOPraticheFunerarie ) );
        }

        return list;
    }

    /**
     * List in, array out; i places each result at the index of its source.
     */
    @Override
    public StcDACPraticheFunerarie[] toDACArray(List<StcDTOPraticheFunerarie> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACPraticheFunerarie[] stcDACPraticheFunerarieTmp = new StcDACPraticheFunerarie[ dto.size() ];

        int i = 0;
        for ( StcDTOPraticheFunerarie stcDTOPraticheFunerarie : dto ) {
            stcDACPraticheFunerarieTmp[ i ] = toDAC( stcDTOPraticheFunerarie );
            i++;
        }

        return stcDACPraticheFunerarieTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACPraticheFunerarie copyFieldsFromDtoToDac(StcDTOPraticheFunerarie dto , StcDACPraticheFunerarie dac) throws WebException {
        // Only dto is checked; with a non-null dto the setters below are called on dac directly,
        // so dac must not be null then.
        if ( dto == null ) {
            return null;
        }

        // Every field that toDAC sets is overwritten here too, pkid and messages included, so a
        // plain value that is null in dto replaces what dac held.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        // An1Defunto of dac is set to whatever the registry mapper's toDAC returns for the DTO's
        // person.
        dac.setAn1Defunto( an1AnagrafeUnicaMapper.toDAC( dto.getAn1Defunto() ) );
        dac.setStStatoCittadinanza( cdtMapper.resolve( dto.getStStatoCittadinanza(), TerDACStati.class ) );
        dac.setStComuneMorte( cdtMapper.resolve( dto.getStComuneMorte(), TerDACComuni.class ) );
        dac.setComuneRes( cdtMapper.resolve( dto.getComuneRes(), TerDACComuni.class ) );
        dac.setComuneCremazione( cdtMapper.resolve( dto.getComuneCremazione(), TerDACComuni.class ) );
        dac.setComuneCeneri( cdtMapper.resolve( dto.getComuneCeneri(), TerDACComuni.class ) );
        dac.setComuneInizioTrasporto( cdtMapper.resolve( dto.getComuneInizioTrasporto(), TerDACComuni.class ) );
        dac.setComuneFineTrasporto( cdtMapper.resolve( dto.getComuneFineTrasporto(), TerDACComuni.class ) );
        // As in toDAC, Impresa is rebuilt from its key stub, not converted by the registry mapper.
        dac.setImpresa( cdtMapper.resolve( dto.getImpresa(), An1DACAnagrafeUnica.class ) );
        dac.setCimitero( cdtMapper.resolve( dto.getCimitero(), StcDACCimiteri.class ) );
        // The plain values from here to the end mirror the ones toDTO copies out, so a DTO read
        // and written back keeps them unchanged.
        dac.setDataMorte( dto.getDataMorte() );
        dac.setAnnoAttoMorte( dto.getAnnoAttoMorte() );
        dac.setNumeroAttoMorte( dto.getNumeroAttoMorte() );
        dac.setParteAttoMorte( dto.getParteAttoMorte() );
        dac.setSerieAttoMorte( dto.getSerieAttoMorte() );
        dac.setIdSubSerieAttoMor( dto.getIdSubSerieAttoMor() );
        dac.setVolumeAttoMorte( dto.getVolumeAttoMorte() );
        dac.setTomoAttoMorte( dto.getTomoAttoMorte() );
        dac.setUfficioAttoMorte( dto.getUfficioAttoMorte() );
        dac.setDataSepoltura( dto.getDataSepoltura() );
        dac.setDataAutSepoltura( dto.getDataAutSepoltura() );
        dac.setAnnoAutSepoltura( dto.getAnnoAutSepoltura() );
        dac.setNumeroAutSepoltura( dto.getNumeroAutSepoltura() );
        dac.setDataTrasporto( dto.getDataTrasporto() );
        dac.setDataAutTrasporto( dto.getDataAutTrasporto() );
        dac.setAnnoAutTrasporto( dto.getAnnoAutTrasporto() );
        dac.setNumeroAutTrasporto( dto.getNumeroAutTrasporto() );
        dac.setDataAutCremazione( dto.getDataAutCremazione() );
        dac.setAnnoAutCremazione( dto.getAnnoAutCremazione() );
        dac.setNumeroAutCremazione( dto.getNumeroAutCremazione() );

        return dac;
    }
}

