/*
 * Converts statistics records between StcDACStatD3 and StcDTOStatD3 in both directions, one at a
 * time or across arrays and lists. All field-level logic sits in toDTO, toDAC and
 * copyFieldsFromDtoToDac; each collection method only checks for null, sizes its result from the
 * source and passes each element to the single-object method. Going to the DTO, user ids become
 * user-log DTOs and linked records become lightweight key objects through CdtMapper. Going back,
 * the same fields are resolved to Long ids or to TerDACComuni, TerDACStati and An1DACAnagrafeUnica
 * objects. The DTO-bound collection methods hand the whole batch to loadUserLogCache before
 * mapping any element; the DAC-bound ones go straight to their loop.
 */
package it.normenix.suite.statocivile.pri.mapper.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD3;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD3;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACStatD3 and StcDTOStatD3. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class StcStatD3MapperImpl extends StcStatD3Mapper {

    /**
     * Obtained once per mapper instance through the MapStruct factory. It supplies resolveProxy,
     * toCdtDTOUserLog and loadUserLogCache for the DTO direction, and resolve for the DAC
     * direction.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles only the messages container: toMsgDTOContainer toward the DTO and toMsgDacContainer
     * toward the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Maps one DAC to a DTO. A null DAC gives null. Otherwise the result is either the object
     * returned by resolveProxy or a freshly created DTO filled field by field.
     */
    @Override
    public StcDTOStatD3 toDTO(StcDACStatD3 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD3 stcDTOStatD3 = new StcDTOStatD3();
        // The empty DTO and the source are offered to resolveProxy first. Any non-null result is
        // returned as is and every field copy below is skipped, so only a null result lets this
        // method fill stcDTOStatD3.
        StcDTOStatD3 target = cdtMapper.resolveProxy( stcDTOStatD3 , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOStatD3.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOStatD3.setCRUD( dac.getCRUD() );
        stcDTOStatD3.setPkid( dac.getPkid() );
        stcDTOStatD3.setDataIns( dac.getDataIns() );
        // The insert and update user ids go through the instance method toCdtDTOUserLog. This is
        // the same cdtMapper whose loadUserLogCache the collection methods call before they reach
        // this method.
        stcDTOStatD3.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOStatD3.setDataUpd( dac.getDataUpd() );
        stcDTOStatD3.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOStatD3.setCountUpd( dac.getCountUpd() );
        stcDTOStatD3.setIdExport( dac.getIdExport() );
        stcDTOStatD3.setProgressivoQuest( dac.getProgressivoQuest() );
        stcDTOStatD3.setAnnoRif( dac.getAnnoRif() );
        stcDTOStatD3.setMeseRif( dac.getMeseRif() );
        stcDTOStatD3.setIdAttoPubblicazione( dac.getIdAttoPubblicazione() );
        stcDTOStatD3.setPubbNumero( dac.getPubbNumero() );
        stcDTOStatD3.setPubbAnno( dac.getPubbAnno() );
        stcDTOStatD3.setPubbParte( dac.getPubbParte() );
        stcDTOStatD3.setPubbSerie( dac.getPubbSerie() );
        stcDTOStatD3.setDataPubblicazione( dac.getDataPubblicazione() );
        stcDTOStatD3.setIdAttoMatrimonio( dac.getIdAttoMatrimonio() );
        stcDTOStatD3.setAttoNumero( dac.getAttoNumero() );
        stcDTOStatD3.setAttoParte( dac.getAttoParte() );
        stcDTOStatD3.setAttoSerie( dac.getAttoSerie() );
        stcDTOStatD3.setAttoAnno( dac.getAttoAnno() );
        stcDTOStatD3.setAttoVolume( dac.getAttoVolume() );
        stcDTOStatD3.setAttoTomo( dac.getAttoTomo() );
        stcDTOStatD3.setAttoUfficio( dac.getAttoUfficio() );
        stcDTOStatD3.setAttoDataReg( dac.getAttoDataReg() );
        stcDTOStatD3.setCognomeSposo( dac.getCognomeSposo() );
        stcDTOStatD3.setNomeSposo( dac.getNomeSposo() );
        stcDTOStatD3.setCognomeSposa( dac.getCognomeSposa() );
        stcDTOStatD3.setNomeSposa( dac.getNomeSposa() );
        stcDTOStatD3.setCognomeSposi( dac.getCognomeSposi() );
        stcDTOStatD3.setDataMatrimonio( dac.getDataMatrimonio() );
        stcDTOStatD3.setCodRito( dac.getCodRito() );
        stcDTOStatD3.setCodRegime( dac.getCodRegime() );
        // The two AnagUnica links become CdtDTOPkLite keys through a static CdtMapper helper.
        // toDAC turns them back with resolve and An1DACAnagrafeUnica.
        stcDTOStatD3.setAnagUnicaSposo( CdtMapper.toCdtDTOPkLite( dac.getAnagUnicaSposo() ) );
        stcDTOStatD3.setAnagUnicaSposa( CdtMapper.toCdtDTOPkLite( dac.getAnagUnicaSposa() ) );
        // All six St* links here use toCdtDTOStaticIdLite, even though toDAC restores the
        // StStatoCitt pair as TerDACStati and the rest as TerDACComuni. A new link field needs its
        // own line here and a matching resolve in toDAC and copyFieldsFromDtoToDac.
        stcDTOStatD3.setStComuneResSposo( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneResSposo() ) );
        stcDTOStatD3.setStComuneResSposa( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneResSposa() ) );
        stcDTOStatD3.setStStatoCittSposo( CdtMapper.toCdtDTOStaticIdLite( dac.getStStatoCittSposo() ) );
        stcDTOStatD3.setStStatoCittSposa( CdtMapper.toCdtDTOStaticIdLite( dac.getStStatoCittSposa() ) );
        stcDTOStatD3.setStComuneNasSposo( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneNasSposo() ) );
        stcDTOStatD3.setStComuneNasSposa( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneNasSposa() ) );
        // From here to the end, only the StComuneResFutura pair goes through a CdtMapper helper.
        // Every other value is passed straight from getter to setter with no conversion.
        stcDTOStatD3.setDataNasSposo( dac.getDataNasSposo() );
        stcDTOStatD3.setDataNasSposa( dac.getDataNasSposa() );
        stcDTOStatD3.setCodStatoCivileSposo( dac.getCodStatoCivileSposo() );
        stcDTOStatD3.setCodStatoCivileSposa( dac.getCodStatoCivileSposa() );
        stcDTOStatD3.setDataCessazioneMatSposo( dac.getDataCessazioneMatSposo() );
        stcDTOStatD3.setDataCessazioneMatSposa( dac.getDataCessazioneMatSposa() );
        stcDTOStatD3.setCodFiscaleSposo( dac.getCodFiscaleSposo() );
        stcDTOStatD3.setCodFiscaleSposa( dac.getCodFiscaleSposa() );
        stcDTOStatD3.setCodResDopoMatSposo( dac.getCodResDopoMatSposo() );
        stcDTOStatD3.setCodResDopoMatSposa( dac.getCodResDopoMatSposa() );
        stcDTOStatD3.setStComuneResFuturaSposo( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneResFuturaSposo() ) );
        stcDTOStatD3.setStComuneResFuturaSposa( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneResFuturaSposa() ) );
        stcDTOStatD3.setCodIstruzioneSposo( dac.getCodIstruzioneSposo() );
        stcDTOStatD3.setCodIstruzioneSposa( dac.getCodIstruzioneSposa() );
        stcDTOStatD3.setCodCondProfSposo( dac.getCodCondProfSposo() );
        stcDTOStatD3.setCodCondProfSposa( dac.getCodCondProfSposa() );
        stcDTOStatD3.setCodPosProfSposo( dac.getCodPosProfSposo() );
        stcDTOStatD3.setCodPosProfSposa( dac.getCodPosProfSposa() );
        stcDTOStatD3.setCodAttivitaEconomicaSposo( dac.getCodAttivitaEconomicaSposo() );
        stcDTOStatD3.setCodAttivitaEconomicaSposa( dac.getCodAttivitaEconomicaSposa() );
        stcDTOStatD3.setCodIstruzioneGinoSposo( dac.getCodIstruzioneGinoSposo() );
        stcDTOStatD3.setCodIstruzioneGinoSposa( dac.getCodIstruzioneGinoSposa() );
        stcDTOStatD3.setCodCondProfGinoSposo( dac.getCodCondProfGinoSposo() );
        stcDTOStatD3.setCodCondProfGinoSposa( dac.getCodCondProfGinoSposa() );
        stcDTOStatD3.setCodPosProfGinoSposo( dac.getCodPosProfGinoSposo() );
        stcDTOStatD3.setCodPosProfGinoSposa( dac.getCodPosProfGinoSposa() );
        stcDTOStatD3.setDataExport( dac.getDataExport() );

        return stcDTOStatD3;
    }

    /**
     * Converts an array element by element and keeps positions. For example, source [a, null, c]
     * gives [dtoA, null, dtoC], because toDTO(null) returns null. An empty array gives an empty
     * array.
     */
    @Override
    public StcDTOStatD3[] toDTO(StcDACStatD3[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD3[] stcDTOStatD3Tmp = new StcDTOStatD3[ dac.length ];
        // Called once with the still-empty result array and the whole source, before any element
        // is mapped. Whatever it prepares is therefore in place before each toDTO calls
        // toCdtDTOUserLog. Moved after the loop, it would come after all of those calls.
        cdtMapper.loadUserLogCache( stcDTOStatD3Tmp , dac );

        // The counter advances in step with the for-each, so source element i always lands at
        // index i of the result.
        int i = 0;
        for ( StcDACStatD3 stcDACStatD3 : dac ) {
            stcDTOStatD3Tmp[ i ] = toDTO( stcDACStatD3 );
            i++;
        }

        return stcDTOStatD3Tmp;
    }

    /**
     * List form of the same mapping. The result keeps source order and holds a null for each null
     * source element.
     */
    @Override
    public List<StcDTOStatD3> toDTO(List<StcDACStatD3> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The constructor argument only sets capacity. The list starts empty and add appends to
        // it, so three sources give a list of size three.
        List<StcDTOStatD3> list = new ArrayList<StcDTOStatD3>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatD3 stcDACStatD3 : dac ) {
            list.add( toDTO( stcDACStatD3 ) );
        }

        return list;
    }

    /**
     * Array in, list out. It has the same null check, batch call and ordering as the other
     * DTO-bound collection methods.
     */
    @Override
    public List<StcDTOStatD3> toDTOList(StcDACStatD3[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOStatD3> list = new ArrayList<StcDTOStatD3>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatD3 stcDACStatD3 : dac ) {
            list.add( toDTO( stcDACStatD3 ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length is taken from dac.size() before the loop, and each
     * mapped element fills the next index.
     */
    @Override
    public StcDTOStatD3[] toDTOArray(List<StcDACStatD3> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD3[] stcDTOStatD3Tmp = new StcDTOStatD3[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOStatD3Tmp , dac );

        int i = 0;
        for ( StcDACStatD3 stcDACStatD3 : dac ) {
            stcDTOStatD3Tmp[ i ] = toDTO( stcDACStatD3 );
            i++;
        }

        return stcDTOStatD3Tmp;
    }

    /**
     * Builds a new DAC from a DTO, and a null DTO gives null. Unlike toDTO there is no
     * resolveProxy step. Every reference field, including both user ids, is turned back into a
     * DAC-side value by cdtMapper.resolve with the target class.
     */
    @Override
    public StcDACStatD3 toDAC(StcDTOStatD3 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD3 stcDACStatD3 = new StcDACStatD3();

        stcDACStatD3.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACStatD3.setPkid( dto.getPkid() );
        stcDACStatD3.setCRUD( dto.getCRUD() );
        stcDACStatD3.setDataIns( dto.getDataIns() );
        stcDACStatD3.setDataUpd( dto.getDataUpd() );
        // User-log DTOs come back as plain Long ids through resolve with Long.class, the reverse
        // of toCdtDTOUserLog in toDTO.
        stcDACStatD3.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACStatD3.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACStatD3.setCountUpd( dto.getCountUpd() );
        stcDACStatD3.setIdExport( dto.getIdExport() );
        stcDACStatD3.setProgressivoQuest( dto.getProgressivoQuest() );
        stcDACStatD3.setAnnoRif( dto.getAnnoRif() );
        stcDACStatD3.setMeseRif( dto.getMeseRif() );
        stcDACStatD3.setIdAttoPubblicazione( dto.getIdAttoPubblicazione() );
        stcDACStatD3.setPubbNumero( dto.getPubbNumero() );
        stcDACStatD3.setPubbAnno( dto.getPubbAnno() );
        stcDACStatD3.setPubbParte( dto.getPubbParte() );
        stcDACStatD3.setPubbSerie( dto.getPubbSerie() );
        stcDACStatD3.setDataPubblicazione( dto.getDataPubblicazione() );
        stcDACStatD3.setIdAttoMatrimonio( dto.getIdAttoMatrimonio() );
        stcDACStatD3.setAttoNumero( dto.getAttoNumero() );
        stcDACStatD3.setAttoParte( dto.getAttoParte() );
        stcDACStatD3.setAttoSerie( dto.getAttoSerie() );
        stcDACStatD3.setAttoAnno( dto.getAttoAnno() );
        stcDACStatD3.setAttoVolume( dto.getAttoVolume() );
        stcDACStatD3.setAttoTomo( dto.getAttoTomo() );
        stcDACStatD3.setAttoUfficio( dto.getAttoUfficio() );
        stcDACStatD3.setAttoDataReg( dto.getAttoDataReg() );
        stcDACStatD3.setCognomeSposo( dto.getCognomeSposo() );
        stcDACStatD3.setNomeSposo( dto.getNomeSposo() );
        stcDACStatD3.setCognomeSposa( dto.getCognomeSposa() );
        stcDACStatD3.setNomeSposa( dto.getNomeSposa() );
        stcDACStatD3.setCognomeSposi( dto.getCognomeSposi() );
        stcDACStatD3.setDataMatrimonio( dto.getDataMatrimonio() );
        stcDACStatD3.setCodRito( dto.getCodRito() );
        stcDACStatD3.setCodRegime( dto.getCodRegime() );
        // Each link is resolved with the class its DAC setter takes: An1DACAnagrafeUnica for
        // AnagUnica, TerDACComuni for every Comune field and TerDACStati for the StStatoCitt pair.
        stcDACStatD3.setAnagUnicaSposo( cdtMapper.resolve( dto.getAnagUnicaSposo(), An1DACAnagrafeUnica.class ) );
        stcDACStatD3.setAnagUnicaSposa( cdtMapper.resolve( dto.getAnagUnicaSposa(), An1DACAnagrafeUnica.class ) );
        stcDACStatD3.setStComuneResSposo( cdtMapper.resolve( dto.getStComuneResSposo(), TerDACComuni.class ) );
        stcDACStatD3.setStComuneResSposa( cdtMapper.resolve( dto.getStComuneResSposa(), TerDACComuni.class ) );
        stcDACStatD3.setStStatoCittSposo( cdtMapper.resolve( dto.getStStatoCittSposo(), TerDACStati.class ) );
        stcDACStatD3.setStStatoCittSposa( cdtMapper.resolve( dto.getStStatoCittSposa(), TerDACStati.class ) );
        stcDACStatD3.setStComuneNasSposo( cdtMapper.resolve( dto.getStComuneNasSposo(), TerDACComuni.class ) );
        stcDACStatD3.setStComuneNasSposa( cdtMapper.resolve( dto.getStComuneNasSposa(), TerDACComuni.class ) );
        stcDACStatD3.setDataNasSposo( dto.getDataNasSposo() );
        stcDACStatD3.setDataNasSposa( dto.getDataNasSposa() );
        stcDACStatD3.setCodStatoCivileSposo( dto.getCodStatoCivileSposo() );
        stcDACStatD3.setCodStatoCivileSposa( dto.getCodStatoCivileSposa() );
        stcDACStatD3.setDataCessazioneMatSposo( dto.getDataCessazioneMatSposo() );
        stcDACStatD3.setDataCessazioneMatSposa( dto.getDataCessazioneMatSposa() );
        stcDACStatD3.setCodFiscaleSposo( dto.getCodFiscaleSposo() );
        stcDACStatD3.setCodFiscaleSposa( dto.getCodFiscaleSposa() );
        stcDACStatD3.setCodResDopoMatSposo( dto.getCodResDopoMatSposo() );
        stcDACStatD3.setCodResDopoMatSposa( dto.getCodResDopoMatSposa() );
        stcDACStatD3.setStComuneResFuturaSposo( cdtMapper.resolve( dto.getStComuneResFuturaSposo(), TerDACComuni.class ) );
        stcDACStatD3.setStComuneResFuturaSposa( cdtMapper.resolve( dto.getStComuneResFuturaSposa(), TerDACComuni.class ) );
        stcDACStatD3.setCodIstruzioneSposo( dto.getCodIstruzioneSposo() );
        stcDACStatD3.setCodIstruzioneSposa( dto.getCodIstruzioneSposa() );
        stcDACStatD3.setCodCondProfSposo( dto.getCodCondProfSposo() );
        stcDACStatD3.setCodCondProfSposa( dto.getCodCondProfSposa() );
        stcDACStatD3.setCodPosProfSposo( dto.getCodPosProfSposo() );
        stcDACStatD3.setCodPosProfSposa( dto.getCodPosProfSposa() );
        stcDACStatD3.setCodAttivitaEconomicaSposo( dto.getCodAttivitaEconomicaSposo() );
        stcDACStatD3.setCodAttivitaEconomicaSposa( dto.getCodAttivitaEconomicaSposa() );
        stcDACStatD3.setCodIstruzioneGinoSposo( dto.getCodIstruzioneGinoSposo() );
        stcDACStatD3.setCodIstruzioneGinoSposa( dto.getCodIstruzioneGinoSposa() );
        stcDACStatD3.setCodCondProfGinoSposo( dto.getCodCondProfGinoSposo() );
        stcDACStatD3.setCodCondProfGinoSposa( dto.getCodCondProfGinoSposa() );
        stcDACStatD3.setCodPosProfGinoSposo( dto.getCodPosProfGinoSposo() );
        stcDACStatD3.setCodPosProfGinoSposa( dto.getCodPosProfGinoSposa() );
        stcDACStatD3.setDataExport( dto.getDataExport() );

        return stcDACStatD3;
    }

    /**
     * No loadUserLogCache call precedes this loop, because toDAC resolves user ids with resolve
     * and never calls toCdtDTOUserLog. Nulls and positions carry over as in toDTO on arrays.
     */
    @Override
    public StcDACStatD3[] toDAC(StcDTOStatD3[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD3[] stcDACStatD3Tmp = new StcDACStatD3[ dto.length ];

        int i = 0;
        for ( StcDTOStatD3 stcDTOStatD3 : dto ) {
            stcDACStatD3Tmp[ i ] = toDAC( stcDTOStatD3 );
            i++;
        }

        return stcDACStatD3Tmp;
    }

    /**
     * List form of toDAC. Capacity comes from dto.size(), source order is kept and each null
     * element yields a null entry.
     */
    @Override
    public List<StcDACStatD3> toDAC(List<StcDTOStatD3> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACStatD3> list = new ArrayList<StcDACStatD3>( dto.size() );
        for ( StcDTOStatD3 stcDTOStatD3 : dto ) {
            list.add( toDAC( stcDTOStatD3 ) );
        }

        return list;
    }

    /**
     * Array in, list out, with one toDAC call per element in array order. An empty array gives an
     * empty list, not null.
     */
    @Override
    public List<StcDACStatD3> toDACList(StcDTOStatD3[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACStatD3> list = new ArrayList<StcDACStatD3>( dto.length );
        for ( StcDTOStatD3 stcDTOStatD3 : dto ) {
            list.add( toDAC( stcDTOStatD3 ) );
        }

        return list;
    }

    /**
     * List in, array out. For example, a list of two DTOs gives an array of length two, filled at
     * indices 0 and 1.
     */
    @Override
    public StcDACStatD3[] toDACArray(List<StcDTOStatD3> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD3[] stcDACStatD3Tmp = new StcDACStatD3[ dto.size() ];

        int i = 0;
        for ( StcDTOStatD3 stcDTOStatD3 : dto ) {
            stcDACStatD3Tmp[ i ] = toDAC( stcDTOStatD3 );
            i++;
        }

        return stcDACStatD3Tmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACStatD3 copyFieldsFromDtoToDac(StcDTOStatD3 dto , StcDACStatD3 dac) throws WebException {
        // When dto is non-null, dac must be non-null as well, since the first setter below is
        // called on it directly. No new object is created, so any caller holding dac sees the
        // changes and gets the same reference back.
        if ( dto == null ) {
            return null;
        }

        // These are the same setters as toDAC in the same order. Each is called with dto's value
        // even when that value is null, so dac's fields are replaced rather than merged. Keep this
        // list in step with toDAC when fields are added.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setIdExport( dto.getIdExport() );
        dac.setProgressivoQuest( dto.getProgressivoQuest() );
        dac.setAnnoRif( dto.getAnnoRif() );
        dac.setMeseRif( dto.getMeseRif() );
        dac.setIdAttoPubblicazione( dto.getIdAttoPubblicazione() );
        dac.setPubbNumero( dto.getPubbNumero() );
        dac.setPubbAnno( dto.getPubbAnno() );
        dac.setPubbParte( dto.getPubbParte() );
        dac.setPubbSerie( dto.getPubbSerie() );
        dac.setDataPubblicazione( dto.getDataPubblicazione() );
        dac.setIdAttoMatrimonio( dto.getIdAttoMatrimonio() );
        dac.setAttoNumero( dto.getAttoNumero() );
        dac.setAttoParte( dto.getAttoParte() );
        dac.setAttoSerie( dto.getAttoSerie() );
        dac.setAttoAnno( dto.getAttoAnno() );
        dac.setAttoVolume( dto.getAttoVolume() );
        dac.setAttoTomo( dto.getAttoTomo() );
        dac.setAttoUfficio( dto.getAttoUfficio() );
        dac.setAttoDataReg( dto.getAttoDataReg() );
        dac.setCognomeSposo( dto.getCognomeSposo() );
        dac.setNomeSposo( dto.getNomeSposo() );
        dac.setCognomeSposa( dto.getCognomeSposa() );
        dac.setNomeSposa( dto.getNomeSposa() );
        dac.setCognomeSposi( dto.getCognomeSposi() );
        dac.setDataMatrimonio( dto.getDataMatrimonio() );
        dac.setCodRito( dto.getCodRito() );
        dac.setCodRegime( dto.getCodRegime() );
        dac.setAnagUnicaSposo( cdtMapper.resolve( dto.getAnagUnicaSposo(), An1DACAnagrafeUnica.class ) );
        dac.setAnagUnicaSposa( cdtMapper.resolve( dto.getAnagUnicaSposa(), An1DACAnagrafeUnica.class ) );
        dac.setStComuneResSposo( cdtMapper.resolve( dto.getStComuneResSposo(), TerDACComuni.class ) );
        dac.setStComuneResSposa( cdtMapper.resolve( dto.getStComuneResSposa(), TerDACComuni.class ) );
        dac.setStStatoCittSposo( cdtMapper.resolve( dto.getStStatoCittSposo(), TerDACStati.class ) );
        dac.setStStatoCittSposa( cdtMapper.resolve( dto.getStStatoCittSposa(), TerDACStati.class ) );
        dac.setStComuneNasSposo( cdtMapper.resolve( dto.getStComuneNasSposo(), TerDACComuni.class ) );
        dac.setStComuneNasSposa( cdtMapper.resolve( dto.getStComuneNasSposa(), TerDACComuni.class ) );
        dac.setDataNasSposo( dto.getDataNasSposo() );
        dac.setDataNasSposa( dto.getDataNasSposa() );
        dac.setCodStatoCivileSposo( dto.getCodStatoCivileSposo() );
        dac.setCodStatoCivileSposa( dto.getCodStatoCivileSposa() );
        dac.setDataCessazioneMatSposo( dto.getDataCessazioneMatSposo() );
        dac.setDataCessazioneMatSposa( dto.getDataCessazioneMatSposa() );
        dac.setCodFiscaleSposo( dto.getCodFiscaleSposo() );
        dac.setCodFiscaleSposa( dto.getCodFiscaleSposa() );
        dac.setCodResDopoMatSposo( dto.getCodResDopoMatSposo() );
        dac.setCodResDopoMatSposa( dto.getCodResDopoMatSposa() );
        dac.setStComuneResFuturaSposo( cdtMapper.resolve( dto.getStComuneResFuturaSposo(), TerDACComuni.class ) );
        dac.setStComuneResFuturaSposa( cdtMapper.resolve( dto.getStComuneResFuturaSposa(), TerDACComuni.class ) );
        dac.setCodIstruzioneSposo( dto.getCodIstruzioneSposo() );
        dac.setCodIstruzioneSposa( dto.getCodIstruzioneSposa() );
        dac.setCodCondProfSposo( dto.getCodCondProfSposo() );
        dac.setCodCondProfSposa( dto.getCodCondProfSposa() );
        dac.setCodPosProfSposo( dto.getCodPosProfSposo() );
        dac.setCodPosProfSposa( dto.getCodPosProfSposa() );
        dac.setCodAttivitaEconomicaSposo( dto.getCodAttivitaEconomicaSposo() );
        dac.setCodAttivitaEconomicaSposa( dto.getCodAttivitaEconomicaSposa() );
        dac.setCodIstruzioneGinoSposo( dto.getCodIstruzioneGinoSposo() );
        dac.setCodIstruzioneGinoSposa( dto.getCodIstruzioneGinoSposa() );
        dac.setCodCondProfGinoSposo( dto.getCodCondProfGinoSposo() );
        dac.setCodCondProfGinoSposa( dto.getCodCondProfGinoSposa() );
        dac.setCodPosProfGinoSposo( dto.getCodPosProfGinoSposo() );
        dac.setCodPosProfGinoSposa( dto.getCodPosProfGinoSposa() );
        dac.setDataExport( dto.getDataExport() );

        return dac;
    }
}

