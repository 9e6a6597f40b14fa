/*
 * Converts StcDACStatD4D5Bis records to StcDTOStatD4D5Bis and back, for single objects, arrays and
 * lists. Each collection method hands every element to the matching single-object method, so the
 * per-field rules exist only in toDTO(StcDACStatD4D5Bis), toDAC(StcDTOStatD4D5Bis) and
 * copyFieldsFromDtoToDac. The DAC-to-DTO direction can short-circuit through
 * cdtMapper.resolveProxy, and its collection forms first call cdtMapper.loadUserLogCache. The
 * DTO-to-DAC direction does neither. TerDACComuni, TerDACStati, anagUnicaMadre and anagUnicaPadre
 * links leave as lite identifiers and come back through cdtMapper.resolve, while anagUnica is
 * converted in full by An1AnagrafeUnicaMapper.
 */
package it.normenix.suite.statocivile.pri.mapper.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.An1AnagrafeUnicaMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD4D5Bis;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD4D5Bis;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACStatD4D5Bis and StcDTOStatD4D5Bis. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcStatD4D5BisMapperImpl extends StcStatD4D5BisMapper {

    /**
     * The three collaborators come from MapStruct's Mappers factory when this object is
     * constructed, not from injection. cdtMapper serves the proxy step, the user-log step and
     * every resolve call, while the static CdtMapper helpers in toDTO need no instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final An1AnagrafeUnicaMapper an1AnagrafeUnicaMapper = Mappers.getMapper( An1AnagrafeUnicaMapper.class );

    /**
     * Every DTO-direction collection method below calls this once per element, so a change here
     * affects all of them. Plain values such as dates, codes, counters and export data go straight
     * from getter to setter; only link, user and message fields pass through another mapper.
     */
    @Override
    public StcDTOStatD4D5Bis toDTO(StcDACStatD4D5Bis dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD4D5Bis stcDTOStatD4D5Bis = new StcDTOStatD4D5Bis();
        // resolveProxy gets the still-empty DTO together with the source. A non-null answer is
        // returned in place of the fresh DTO and every setter below is skipped, so a field added
        // to this method is not applied on that path.
        StcDTOStatD4D5Bis target = cdtMapper.resolveProxy( stcDTOStatD4D5Bis , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOStatD4D5Bis.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOStatD4D5Bis.setCRUD( dac.getCRUD() );
        stcDTOStatD4D5Bis.setPkid( dac.getPkid() );
        stcDTOStatD4D5Bis.setDataIns( dac.getDataIns() );
        // Insert and update users go through cdtMapper.toCdtDTOUserLog, while their dates and
        // countUpd are copied unchanged; toDAC turns the users back with cdtMapper.resolve(...,
        // Long.class).
        stcDTOStatD4D5Bis.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOStatD4D5Bis.setDataUpd( dac.getDataUpd() );
        stcDTOStatD4D5Bis.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOStatD4D5Bis.setCountUpd( dac.getCountUpd() );
        stcDTOStatD4D5Bis.setAnnoRif( dac.getAnnoRif() );
        stcDTOStatD4D5Bis.setMeseRif( dac.getMeseRif() );
        stcDTOStatD4D5Bis.setIdAttoMorte( dac.getIdAttoMorte() );
        stcDTOStatD4D5Bis.setAttoNumero( dac.getAttoNumero() );
        stcDTOStatD4D5Bis.setAttoParte( dac.getAttoParte() );
        stcDTOStatD4D5Bis.setAttoSerie( dac.getAttoSerie() );
        stcDTOStatD4D5Bis.setAttoAnno( dac.getAttoAnno() );
        stcDTOStatD4D5Bis.setAttoVolume( dac.getAttoVolume() );
        stcDTOStatD4D5Bis.setAttoTomo( dac.getAttoTomo() );
        stcDTOStatD4D5Bis.setAttoUfficio( dac.getAttoUfficio() );
        stcDTOStatD4D5Bis.setAttoDataReg( dac.getAttoDataReg() );
        // anagUnica is converted in full by An1AnagrafeUnicaMapper, unlike anagUnicaMadre and
        // anagUnicaPadre, which reach the DTO only as CdtDTOPkLite keys. A change to that mapper
        // therefore changes what this DTO carries.
        stcDTOStatD4D5Bis.setAnagUnica( an1AnagrafeUnicaMapper.toDTO( dac.getAnagUnica() ) );
        stcDTOStatD4D5Bis.setDataMorte( dac.getDataMorte() );
        stcDTOStatD4D5Bis.setOraMorte( dac.getOraMorte() );
        stcDTOStatD4D5Bis.setDataNas( dac.getDataNas() );
        stcDTOStatD4D5Bis.setOraNas( dac.getOraNas() );
        // The static CdtMapper.toCdtDTOStaticIdLite leaves only a lite identifier on the DTO.
        // toDAC looks it up again with TerDACComuni or TerDACStati, so the class used there must
        // match each field's type here.
        stcDTOStatD4D5Bis.setStComuneNas( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneNas() ) );
        stcDTOStatD4D5Bis.setStComuneMorte( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneMorte() ) );
        stcDTOStatD4D5Bis.setSesso( dac.getSesso() );
        stcDTOStatD4D5Bis.setFlgIndicazioneEta( dac.getFlgIndicazioneEta() );
        stcDTOStatD4D5Bis.setEta( dac.getEta() );
        stcDTOStatD4D5Bis.setCodTipoParto( dac.getCodTipoParto() );
        stcDTOStatD4D5Bis.setCodFiscale( dac.getCodFiscale() );
        stcDTOStatD4D5Bis.setStStatoCitt( CdtMapper.toCdtDTOStaticIdLite( dac.getStStatoCitt() ) );
        // The DTO holds only the key of anagUnicaMadre; toDAC resolves it back as
        // An1DACAnagrafeUnica.
        stcDTOStatD4D5Bis.setAnagUnicaMadre( CdtMapper.toCdtDTOPkLite( dac.getAnagUnicaMadre() ) );
        stcDTOStatD4D5Bis.setDataNasMadre( dac.getDataNasMadre() );
        stcDTOStatD4D5Bis.setStComuneResMadre( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneResMadre() ) );
        stcDTOStatD4D5Bis.setCodIstruzioneMadre( dac.getCodIstruzioneMadre() );
        stcDTOStatD4D5Bis.setCodCondProfMadre( dac.getCodCondProfMadre() );
        stcDTOStatD4D5Bis.setCodPosProfMadre( dac.getCodPosProfMadre() );
        stcDTOStatD4D5Bis.setCodAttivitaEconomicaMadre( dac.getCodAttivitaEconomicaMadre() );
        stcDTOStatD4D5Bis.setStStatoCittMadre( CdtMapper.toCdtDTOStaticIdLite( dac.getStStatoCittMadre() ) );
        stcDTOStatD4D5Bis.setCodFiscaleMadre( dac.getCodFiscaleMadre() );
        // anagUnicaPadre gets the same key-only handling as anagUnicaMadre, with the same class on
        // the way back.
        stcDTOStatD4D5Bis.setAnagUnicaPadre( CdtMapper.toCdtDTOPkLite( dac.getAnagUnicaPadre() ) );
        stcDTOStatD4D5Bis.setDataNasPadre( dac.getDataNasPadre() );
        stcDTOStatD4D5Bis.setStComuneResPadre( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneResPadre() ) );
        stcDTOStatD4D5Bis.setCodIstruzionePadre( dac.getCodIstruzionePadre() );
        stcDTOStatD4D5Bis.setCodCondProfPadre( dac.getCodCondProfPadre() );
        stcDTOStatD4D5Bis.setCodPosProfPadre( dac.getCodPosProfPadre() );
        stcDTOStatD4D5Bis.setCodAttivitaEconomicaPadre( dac.getCodAttivitaEconomicaPadre() );
        stcDTOStatD4D5Bis.setStStatoCittPadre( CdtMapper.toCdtDTOStaticIdLite( dac.getStStatoCittPadre() ) );
        stcDTOStatD4D5Bis.setCodFiscalePadre( dac.getCodFiscalePadre() );
        stcDTOStatD4D5Bis.setDataExport( dac.getDataExport() );
        stcDTOStatD4D5Bis.setIdExport( dac.getIdExport() );
        stcDTOStatD4D5Bis.setDesAttoMorte( dac.getDesAttoMorte() );
        // statusForExport is copied only in this direction. toDAC leaves it as the new
        // StcDACStatD4D5Bis starts, and copyFieldsFromDtoToDac leaves dac's value untouched.
        stcDTOStatD4D5Bis.setStatusForExport( dac.getStatusForExport() );

        return stcDTOStatD4D5Bis;
    }

    /**
     * The output keeps the input's length and order, and null elements become null entries because
     * the single-object toDTO returns null for them. An empty array gives an empty array, not
     * null. For example, [a, null, b] gives [toDTO(a), null, toDTO(b)].
     */
    @Override
    public StcDTOStatD4D5Bis[] toDTO(StcDACStatD4D5Bis[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD4D5Bis[] stcDTOStatD4D5BisTmp = new StcDTOStatD4D5Bis[ dac.length ];
        // loadUserLogCache runs once, before any element is converted, while the result array
        // still holds only nulls. A single-object toDTO called on its own never goes through this
        // step.
        cdtMapper.loadUserLogCache( stcDTOStatD4D5BisTmp , dac );

        // The enhanced for loop gives no index, so i tracks the slot and ends equal to dac.length.
        int i = 0;
        for ( StcDACStatD4D5Bis stcDACStatD4D5Bis : dac ) {
            stcDTOStatD4D5BisTmp[ i ] = toDTO( stcDACStatD4D5Bis );
            i++;
        }

        return stcDTOStatD4D5BisTmp;
    }

    /**
     * This list form is presized to dac.size() and is passed to loadUserLogCache while still
     * empty, before any add. Elements keep input order, and null elements stay null.
     */
    @Override
    public List<StcDTOStatD4D5Bis> toDTO(List<StcDACStatD4D5Bis> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOStatD4D5Bis> list = new ArrayList<StcDTOStatD4D5Bis>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatD4D5Bis stcDACStatD4D5Bis : dac ) {
            list.add( toDTO( stcDACStatD4D5Bis ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same single loadUserLogCache call ahead of the
     * per-element loop.
     */
    @Override
    public List<StcDTOStatD4D5Bis> toDTOList(StcDACStatD4D5Bis[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOStatD4D5Bis> list = new ArrayList<StcDTOStatD4D5Bis>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatD4D5Bis stcDACStatD4D5Bis : dac ) {
            list.add( toDTO( stcDACStatD4D5Bis ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized by dac.size(), which i fills in iteration order.
     */
    @Override
    public StcDTOStatD4D5Bis[] toDTOArray(List<StcDACStatD4D5Bis> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatD4D5Bis[] stcDTOStatD4D5BisTmp = new StcDTOStatD4D5Bis[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOStatD4D5BisTmp , dac );

        int i = 0;
        for ( StcDACStatD4D5Bis stcDACStatD4D5Bis : dac ) {
            stcDTOStatD4D5BisTmp[ i ] = toDTO( stcDACStatD4D5Bis );
            i++;
        }

        return stcDTOStatD4D5BisTmp;
    }

    /**
     * Unlike toDTO, there is no resolveProxy step, so every setter below runs on each call with a
     * non-null dto. Each lite reference is turned back into a DAC type by cdtMapper.resolve, using
     * the class given as the second argument.
     */
    @Override
    public StcDACStatD4D5Bis toDAC(StcDTOStatD4D5Bis dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD4D5Bis stcDACStatD4D5Bis = new StcDACStatD4D5Bis();

        stcDACStatD4D5Bis.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACStatD4D5Bis.setPkid( dto.getPkid() );
        stcDACStatD4D5Bis.setCRUD( dto.getCRUD() );
        stcDACStatD4D5Bis.setDataIns( dto.getDataIns() );
        stcDACStatD4D5Bis.setDataUpd( dto.getDataUpd() );
        stcDACStatD4D5Bis.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACStatD4D5Bis.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACStatD4D5Bis.setCountUpd( dto.getCountUpd() );
        stcDACStatD4D5Bis.setAnnoRif( dto.getAnnoRif() );
        stcDACStatD4D5Bis.setMeseRif( dto.getMeseRif() );
        stcDACStatD4D5Bis.setIdAttoMorte( dto.getIdAttoMorte() );
        stcDACStatD4D5Bis.setAttoNumero( dto.getAttoNumero() );
        stcDACStatD4D5Bis.setAttoParte( dto.getAttoParte() );
        stcDACStatD4D5Bis.setAttoSerie( dto.getAttoSerie() );
        stcDACStatD4D5Bis.setAttoAnno( dto.getAttoAnno() );
        stcDACStatD4D5Bis.setAttoVolume( dto.getAttoVolume() );
        stcDACStatD4D5Bis.setAttoTomo( dto.getAttoTomo() );
        stcDACStatD4D5Bis.setAttoUfficio( dto.getAttoUfficio() );
        stcDACStatD4D5Bis.setAttoDataReg( dto.getAttoDataReg() );
        // anagUnica is converted in full by An1AnagrafeUnicaMapper.toDAC, whereas anagUnicaMadre
        // and anagUnicaPadre are resolved from their keys alone.
        stcDACStatD4D5Bis.setAnagUnica( an1AnagrafeUnicaMapper.toDAC( dto.getAnagUnica() ) );
        stcDACStatD4D5Bis.setDataMorte( dto.getDataMorte() );
        stcDACStatD4D5Bis.setOraMorte( dto.getOraMorte() );
        stcDACStatD4D5Bis.setDataNas( dto.getDataNas() );
        stcDACStatD4D5Bis.setOraNas( dto.getOraNas() );
        stcDACStatD4D5Bis.setStComuneNas( cdtMapper.resolve( dto.getStComuneNas(), TerDACComuni.class ) );
        stcDACStatD4D5Bis.setStComuneMorte( cdtMapper.resolve( dto.getStComuneMorte(), TerDACComuni.class ) );
        stcDACStatD4D5Bis.setSesso( dto.getSesso() );
        stcDACStatD4D5Bis.setFlgIndicazioneEta( dto.getFlgIndicazioneEta() );
        stcDACStatD4D5Bis.setEta( dto.getEta() );
        stcDACStatD4D5Bis.setCodTipoParto( dto.getCodTipoParto() );
        stcDACStatD4D5Bis.setCodFiscale( dto.getCodFiscale() );
        stcDACStatD4D5Bis.setStStatoCitt( cdtMapper.resolve( dto.getStStatoCitt(), TerDACStati.class ) );
        stcDACStatD4D5Bis.setAnagUnicaMadre( cdtMapper.resolve( dto.getAnagUnicaMadre(), An1DACAnagrafeUnica.class ) );
        stcDACStatD4D5Bis.setDataNasMadre( dto.getDataNasMadre() );
        stcDACStatD4D5Bis.setStComuneResMadre( cdtMapper.resolve( dto.getStComuneResMadre(), TerDACComuni.class ) );
        stcDACStatD4D5Bis.setCodIstruzioneMadre( dto.getCodIstruzioneMadre() );
        stcDACStatD4D5Bis.setCodCondProfMadre( dto.getCodCondProfMadre() );
        stcDACStatD4D5Bis.setCodPosProfMadre( dto.getCodPosProfMadre() );
        stcDACStatD4D5Bis.setCodAttivitaEconomicaMadre( dto.getCodAttivitaEconomicaMadre() );
        stcDACStatD4D5Bis.setStStatoCittMadre( cdtMapper.resolve( dto.getStStatoCittMadre(), TerDACStati.class ) );
        stcDACStatD4D5Bis.setCodFiscaleMadre( dto.getCodFiscaleMadre() );
        stcDACStatD4D5Bis.setAnagUnicaPadre( cdtMapper.resolve( dto.getAnagUnicaPadre(), An1DACAnagrafeUnica.class ) );
        stcDACStatD4D5Bis.setDataNasPadre( dto.getDataNasPadre() );
        stcDACStatD4D5Bis.setStComuneResPadre( cdtMapper.resolve( dto.getStComuneResPadre(), TerDACComuni.class ) );
        stcDACStatD4D5Bis.setCodIstruzionePadre( dto.getCodIstruzionePadre() );
        stcDACStatD4D5Bis.setCodCondProfPadre( dto.getCodCondProfPadre() );
        stcDACStatD4D5Bis.setCodPosProfPadre( dto.getCodPosProfPadre() );
        stcDACStatD4D5Bis.setCodAttivitaEconomicaPadre( dto.getCodAttivitaEconomicaPadre() );
        stcDACStatD4D5Bis.setStStatoCittPadre( cdtMapper.resolve( dto.getStStatoCittPadre(), TerDACStati.class ) );
        stcDACStatD4D5Bis.setCodFiscalePadre( dto.getCodFiscalePadre() );
        stcDACStatD4D5Bis.setDataExport( dto.getDataExport() );
        stcDACStatD4D5Bis.setIdExport( dto.getIdExport() );
        stcDACStatD4D5Bis.setDesAttoMorte( dto.getDesAttoMorte() );

        return stcDACStatD4D5Bis;
    }

    /**
     * The DTO-to-DAC collection forms have no loadUserLogCache step. They only loop over toDAC,
     * keeping length and order and mapping null entries to null.
     */
    @Override
    public StcDACStatD4D5Bis[] toDAC(StcDTOStatD4D5Bis[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD4D5Bis[] stcDACStatD4D5BisTmp = new StcDACStatD4D5Bis[ dto.length ];

        int i = 0;
        for ( StcDTOStatD4D5Bis stcDTOStatD4D5Bis : dto ) {
            stcDACStatD4D5BisTmp[ i ] = toDAC( stcDTOStatD4D5Bis );
            i++;
        }

        return stcDACStatD4D5BisTmp;
    }

    /**
     * Converts a list to a list presized to dto.size(); an empty input gives an empty list.
     */
    @Override
    public List<StcDACStatD4D5Bis> toDAC(List<StcDTOStatD4D5Bis> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACStatD4D5Bis> list = new ArrayList<StcDACStatD4D5Bis>( dto.size() );
        for ( StcDTOStatD4D5Bis stcDTOStatD4D5Bis : dto ) {
            list.add( toDAC( stcDTOStatD4D5Bis ) );
        }

        return list;
    }

    /**
     * Converts an array to a list through the same per-element toDAC.
     */
    @Override
    public List<StcDACStatD4D5Bis> toDACList(StcDTOStatD4D5Bis[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACStatD4D5Bis> list = new ArrayList<StcDACStatD4D5Bis>( dto.length );
        for ( StcDTOStatD4D5Bis stcDTOStatD4D5Bis : dto ) {
            list.add( toDAC( stcDTOStatD4D5Bis ) );
        }

        return list;
    }

    /**
     * Converts a list to an array, with i filling slots in iteration order.
     */
    @Override
    public StcDACStatD4D5Bis[] toDACArray(List<StcDTOStatD4D5Bis> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatD4D5Bis[] stcDACStatD4D5BisTmp = new StcDACStatD4D5Bis[ dto.size() ];

        int i = 0;
        for ( StcDTOStatD4D5Bis stcDTOStatD4D5Bis : dto ) {
            stcDACStatD4D5BisTmp[ i ] = toDAC( stcDTOStatD4D5Bis );
            i++;
        }

        return stcDACStatD4D5BisTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACStatD4D5Bis copyFieldsFromDtoToDac(StcDTOStatD4D5Bis dto , StcDACStatD4D5Bis dac) throws WebException {
        // dac is not checked. With a non-null dto and a null dac, the first setter throws
        // NullPointerException, so callers must pass an existing object.
        if ( dto == null ) {
            return null;
        }

        // Every field toDAC writes is overwritten here too, including pkid, CRUD and the audit
        // fields. Plain values that are null in dto replace dac's values with null.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAnnoRif( dto.getAnnoRif() );
        dac.setMeseRif( dto.getMeseRif() );
        dac.setIdAttoMorte( dto.getIdAttoMorte() );
        dac.setAttoNumero( dto.getAttoNumero() );
        dac.setAttoParte( dto.getAttoParte() );
        dac.setAttoSerie( dto.getAttoSerie() );
        dac.setAttoAnno( dto.getAttoAnno() );
        dac.setAttoVolume( dto.getAttoVolume() );
        dac.setAttoTomo( dto.getAttoTomo() );
        dac.setAttoUfficio( dto.getAttoUfficio() );
        dac.setAttoDataReg( dto.getAttoDataReg() );
        // anagUnica is set to whatever An1AnagrafeUnicaMapper.toDAC returns, not merged into dac's
        // existing value.
        dac.setAnagUnica( an1AnagrafeUnicaMapper.toDAC( dto.getAnagUnica() ) );
        dac.setDataMorte( dto.getDataMorte() );
        dac.setOraMorte( dto.getOraMorte() );
        dac.setDataNas( dto.getDataNas() );
        dac.setOraNas( dto.getOraNas() );
        dac.setStComuneNas( cdtMapper.resolve( dto.getStComuneNas(), TerDACComuni.class ) );
        dac.setStComuneMorte( cdtMapper.resolve( dto.getStComuneMorte(), TerDACComuni.class ) );
        dac.setSesso( dto.getSesso() );
        dac.setFlgIndicazioneEta( dto.getFlgIndicazioneEta() );
        dac.setEta( dto.getEta() );
        dac.setCodTipoParto( dto.getCodTipoParto() );
        dac.setCodFiscale( dto.getCodFiscale() );
        dac.setStStatoCitt( cdtMapper.resolve( dto.getStStatoCitt(), TerDACStati.class ) );
        dac.setAnagUnicaMadre( cdtMapper.resolve( dto.getAnagUnicaMadre(), An1DACAnagrafeUnica.class ) );
        dac.setDataNasMadre( dto.getDataNasMadre() );
        dac.setStComuneResMadre( cdtMapper.resolve( dto.getStComuneResMadre(), TerDACComuni.class ) );
        dac.setCodIstruzioneMadre( dto.getCodIstruzioneMadre() );
        dac.setCodCondProfMadre( dto.getCodCondProfMadre() );
        dac.setCodPosProfMadre( dto.getCodPosProfMadre() );
        dac.setCodAttivitaEconomicaMadre( dto.getCodAttivitaEconomicaMadre() );
        dac.setStStatoCittMadre( cdtMapper.resolve( dto.getStStatoCittMadre(), TerDACStati.class ) );
        dac.setCodFiscaleMadre( dto.getCodFiscaleMadre() );
        dac.setAnagUnicaPadre( cdtMapper.resolve( dto.getAnagUnicaPadre(), An1DACAnagrafeUnica.class ) );
        dac.setDataNasPadre( dto.getDataNasPadre() );
        dac.setStComuneResPadre( cdtMapper.resolve( dto.getStComuneResPadre(), TerDACComuni.class ) );
        dac.setCodIstruzionePadre( dto.getCodIstruzionePadre() );
        dac.setCodCondProfPadre( dto.getCodCondProfPadre() );
        dac.setCodPosProfPadre( dto.getCodPosProfPadre() );
        dac.setCodAttivitaEconomicaPadre( dto.getCodAttivitaEconomicaPadre() );
        dac.setStStatoCittPadre( cdtMapper.resolve( dto.getStStatoCittPadre(), TerDACStati.class ) );
        dac.setCodFiscalePadre( dto.getCodFiscalePadre() );
        dac.setDataExport( dto.getDataExport() );
        dac.setIdExport( dto.getIdExport() );
        dac.setDesAttoMorte( dto.getDesAttoMorte() );

        return dac;
    }
}
