/*
 * Moves the data of an atto between editor DTOs and the StcDAC value classes, in both directions.
 * Loading goes through a shared StcCmnConnector, which returns a StcGestioneVariabiliAtto or a
 * lexical controller. The visible and hidden variables are then turned into DTOs with
 * mapValoreVarDACToValoreDTO, and the aggregates with aggregatiHolderFromDAC. Going back,
 * setVarDACfromVarDto rebuilds one legacy variable from its DTO, and getLegacyVars does the same
 * for a whole carrier. saveAtto, saveTemporaneo, validaVariabiliAtto, expandText and expandAllText
 * all build a StcUTIControlloLessicaleESintattico from aggregate holders plus those legacy
 * variables, then validate, save or expand text. Checked SagaException and RemoteException are
 * rethrown as WebException.
 */
package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTOAnagrafeUnica;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiAtti;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiNascita;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiRichieste;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttoMorte;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTODataOra;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOEstremiPubblicazioni;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOSaveAttoCarrier;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOVerbaliPubblicazione;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiAccessi;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiAggregati;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComboNumeri;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComboStringhe;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComuni;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiConsolati;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiDate;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiEvento;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiMatrimonio;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiNumeri;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiSentenze;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiStringhe;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiTribunali;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOControlloLessicale;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcNGAggregatiHolder;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabiliContainer;
import it.normenix.suite.statocivile.pri.dto.variabili.StcVarDTOContainer;
import it.normenix.suite.statocivile.pri.mapper.StcAttiAttiMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiCittadinanzaMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiComboNumeriMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiComboStringheMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiNascitaMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiNumeriMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiPersonaMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiRichiesteMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiStringheMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiTestataLocalMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiUnioneCivileMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttoMorteMapper;
import it.normenix.suite.statocivile.pri.mapper.StcChieseMapper;
import it.normenix.suite.statocivile.pri.mapper.StcDataOraMapper;
import it.normenix.suite.statocivile.pri.mapper.StcEstremiPubblicazioniMapper;
import it.normenix.suite.statocivile.pri.mapper.StcOspedaliMapper;
import it.normenix.suite.statocivile.pri.mapper.StcRitiMapper;
import it.normenix.suite.statocivile.pri.mapper.StcVerbaliPubblicazioneMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAggregatiMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiAccessiMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiAggregatiMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiComuniMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiConsolatoMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiDateMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiEventoMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiMatrimonioMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiSentenzeMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiTribunaliMapper;
import it.normenix.suite.statocivile.pri.rest.atti.StcRedazioneAttiParams;
import it.normenix.suite.statocivile.pri.rest.utilita.StcDTOGestioneAtto;
import it.normenix.suite.statocivile.pri.rest.utilita.StcGestioneVariabiliAtto;
import it.normenix.suite.statocivile.pri.utils.StcExtraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerBLGComuni;
import it.saga.library.territorio.TerBLGStati;
import it.saga.library.territorio.TerBLGTribunali;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.library.territorio.TerDACTribunali;
import it.saga.pubblici.anagrafe.AnaBLGFunzioniBase;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACIdentita;
import it.saga.pubblici.statocivile.StcAggregatoHolder;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAggregati;
import it.saga.pubblici.statocivile.StcDACAttiAccessi;
import it.saga.pubblici.statocivile.StcDACAttiAggregati;
import it.saga.pubblici.statocivile.StcDACAttiAperti;
import it.saga.pubblici.statocivile.StcDACAttiAtti;
import it.saga.pubblici.statocivile.StcDACAttiCittadinanza;
import it.saga.pubblici.statocivile.StcDACAttiComboNumeri;
import it.saga.pubblici.statocivile.StcDACAttiComboStringhe;
import it.saga.pubblici.statocivile.StcDACAttiComuni;
import it.saga.pubblici.statocivile.StcDACAttiConsolati;
import it.saga.pubblici.statocivile.StcDACAttiDate;
import it.saga.pubblici.statocivile.StcDACAttiDateOre;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiMatrimonio;
import it.saga.pubblici.statocivile.StcDACAttiMorte;
import it.saga.pubblici.statocivile.StcDACAttiNascita;
import it.saga.pubblici.statocivile.StcDACAttiNumeri;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiRichieste;
import it.saga.pubblici.statocivile.StcDACAttiSentenze;
import it.saga.pubblici.statocivile.StcDACAttiStringhe;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACAttiTribunali;
import it.saga.pubblici.statocivile.StcDACAttiUnioneCivile;
import it.saga.pubblici.statocivile.StcDACAttiVariabileBase;
import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcDACChiese;
import it.saga.pubblici.statocivile.StcDACEstremiPubblicazioni;
import it.saga.pubblici.statocivile.StcDACLog;
import it.saga.pubblici.statocivile.StcDACOspedali;
import it.saga.pubblici.statocivile.StcDACRiti;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcDACVerbaliPubblicazione;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUTIControlloLessicaleESintattico;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.controls.StcWCNVariabili;
import it.saga.pubblici.statocivile.misc.StcAggregato;
import it.saga.pubblici.statocivile.misc.StcAttoContainer;
import it.saga.pubblici.statocivile.misc.StcSaveAttoCarrier;
import it.saga.pubblici.statocivile.misc.StcSession;
import it.saga.pubblici.statocivile.misc.StcValidationPacket;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no instance state: its only fields are static. Each public method fetches the user session
 * when called, through getUserSession() or SessionProvider.getUserSession(), and builds its own
 * StcSession.
 */
public class StcRedazioneAttiConnector extends CdtAbstractConnector {

    /**
     * One StcCmnConnector shared by every instance of this class and by the static
     * setVarDACfromVarDto. Read it only through cmnConnector(), which creates it on first use.
     */
    private static StcCmnConnector cmnConnector;
    
    /**
     * Lazy accessor. The first call constructs the connector and later calls return the same
     * object. If the constructor throws WebException, the exception propagates and the field stays
     * null, so the next call tries again.
     */
    private static StcCmnConnector cmnConnector() throws WebException {
        if (cmnConnector == null) {
            cmnConnector = new StcCmnConnector();
        }
        return cmnConnector;
    }
    
    /**
     * Built once, when the class is loaded, using the locale that LocLocalizator.getUserLocale()
     * returns at that moment. Later changes to the user's locale do not reach this static
     * instance.
     */
    protected static LocLocalizator locale = new LocLocalizator(StcRedazioneAttiConnector.class, LocLocalizator.getUserLocale());
    
    private static final Log log = Log.getLog(StcRedazioneAttiConnector.class);

    /**
     * Loads the variables of a new atto from the caso pkid and the parent caso id. It expands the
     * texts, converts the aggregates and then the visible and hidden variables. It returns null
     * when there are no visible variables. A SagaException becomes a WebException. Any other
     * exception is printed and the method returns null instead of throwing.
     */
    public StcDTOGestioneAtto getVariabiliN(StcRedazioneAttiParams inputParams) throws WebException {
        log.debug("Richiesta dati controller con i seguenti parametri: " + inputParams.getCaso().toString());
        AutCFGUserSession userSession = getUserSession();
        // The StcSession gets null as its second argument. expandText and expandAllText pass
        // getInitialContext() there instead.
        StcSession session = new StcSession(userSession, null);
        try {
            StcDTOGestioneAtto res = new StcDTOGestioneAtto();
            StcGestioneVariabiliAtto gestione = 
                    cmnConnector().manageGestioneVariabiliNuovoAtto(userSession, inputParams.getCaso().getPkid(), inputParams.getIdCasoPadre(), true, false);
            StcUTIControlloLessicaleESintattico controller = gestione.getController();
            // Expansion runs before the aggregates are read and converted, so the DTO holders show
            // the state after calcolaTestiEspansi. All three flags are false here, while
            // getVariabili passes the flgTestoLibero of the testata as the third flag.
            controller.calcolaTestiEspansi(session, false, false, false);
            // The aggregates are set on res before the emptiness check. If the check below returns
            // null, that work is discarded along with res.
            StcNGAggregatiHolder[] dataAggr = aggregatiHolderFromDAC(controller.getAggregati());
            res.setDataAggr(dataAggr);
            // A null or empty visible list gives a null result for the whole call, even though the
            // aggregates were already computed. Callers must treat null as "no data".
            if ((gestione.getVariabili() == null) || gestione.getVariabili().isEmpty()) {
                return null;
            }
            // Both lists go through variabiliToDTOArray with the controller. That fills in the
            // missing combo values and applies the TESTATA and PUBBLICAZIONE_1 handling. Hidden
            // variables are not checked for null here, and a null list would make
            // variabiliToDTOArray fail on size().
            StcDTOVariabile[] dtoVariabili = variabiliToDTOArray(gestione.getVariabili(), controller);
            StcDTOVariabile[] dtoVariabiliHidden = variabiliToDTOArray(gestione.getVariabiliHidden(), controller);

            res.setInitAttoParams(gestione.getInitAttoParams());
            res.setDtoVariabili(dtoVariabili);
            res.setDtoVariabiliHidden(dtoVariabiliHidden);
            
            
            return res;
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns one DTO per legacy variable, in the same order and at the same index. It also
     * changes the legacy variables: it fills in combo values, assigns a numero to the TESTATA
     * value and sets the comune on PUBBLICAZIONE_1. A null variabili throws NullPointerException
     * on size().
     */
    public StcDTOVariabile[] variabiliToDTOArray(StcVariabili variabili, 
            StcUTIControlloLessicaleESintattico controller) throws SagaException, WebException {
        
        StcDTOVariabile[] dtoVariabili = new StcDTOVariabile[variabili.size()];
        for (int i = 0; i < variabili.size(); i++) {
            StcVariabile variabile = variabili.get(i);
            // Combo values are filled only for COMBO_STRINGA variables that have none yet, and
            // only when a controller is given. A null controller skips this step. getVariabili
            // fills STRINGA variables as well. The first argument is always 0 in this class.
            if ((controller != null) && "COMBO_STRINGA".equals(variabile.getTipo()) && variabile.getComboValues() == null) {
                variabile.setComboValues(controller.getValoriERappresentazioniCombo(0, variabile.getNome()));
            }
            // The special cases below test the name of the mapped DTO, not of the legacy variable,
            // so they rely on mapperVariabile copying the name across.
            StcDTOVariabile dtoVariabile = StcExtraMapper.mapperVariabile(variabile);
            
            if("TESTATA".equals(dtoVariabile.getNome())) {
                StcDACAttiTestata dacValore = (StcDACAttiTestata)variabile.getValore();
                // A numero is assigned at load time only when the IMPEGNA_NUMERO_SOLO_IN_STAMPA
                // parameter for this user equals StcParams._IMPEGNO_NUMERO_SOLO_IN_STAMPA.
                // Otherwise the TESTATA value is mapped with whatever numero it already has.
                if(StcParams.getIMPEGNA_NUMERO_SOLO_IN_STAMPA(getUserSession()).equals(StcParams._IMPEGNO_NUMERO_SOLO_IN_STAMPA))
                {
                    // The container copies the register coordinates of the testata (tipo,
                    // registro, ufficio, anno, parte, serie, subserie, volume) and marks itself
                    // temporaneo. The comune comes from StcUtils.getComuneInstallazione, not from
                    // the testata. saveTemporaneo uses testata.getStComune() instead.
                    StcAttoContainer attoCont = new StcAttoContainer();
                    attoCont.setTipoAtto(dacValore.getTipoAtto());
                    attoCont.setCodMnemoRegistro(dacValore.getCodMnemoRegistro());
                    attoCont.setComuneAtto(StcUtils.getComuneInstallazione(getUserSession()));
                    attoCont.setUfficio(dacValore.getUfficio());
                    attoCont.setAnno(dacValore.getAnno());
                    attoCont.setParte(dacValore.getParte());
                    attoCont.setSerie(dacValore.getSerie());
                    attoCont.setIdSubSerie(dacValore.getIdSubSerie());
                    attoCont.setVolume(dacValore.getVolume());
                    attoCont.setTemporaneo(true);
                    // The numero returned by StcService.getPrimoNumeroUtilePerAtto is written into
                    // the DAC before mapping, so the DTO sent to the client already carries it.
                    dacValore.setNumero(StcService.getPrimoNumeroUtilePerAtto(attoCont));
                }
                dtoVariabile.setValoreDTO(mapValoreVarDACToValoreDTO(dacValore));
            } else if("PUBBLICAZIONE_1".equals(dtoVariabile.getNome()))
            {
                // For the variable named PUBBLICAZIONE_1, the comune is overwritten with the
                // installation comune before mapping, whatever value it held before.
                StcDACEstremiPubblicazioni dacValore = (StcDACEstremiPubblicazioni)variabile.getValore();
                dacValore.setStComune(StcUtils.getComuneInstallazione(getUserSession()));
                dtoVariabile.setValoreDTO(mapValoreVarDACToValoreDTO(dacValore));
            } else
            {
                // Every other variable is mapped by the runtime type of its value. A value of a
                // type mapValoreVarDACToValoreDTO does not handle produces an empty
                // StcVarDTOContainer.
                CdtDACPkBaseClass dacValore = variabile.getValore();
                dtoVariabile.setValoreDTO(mapValoreVarDACToValoreDTO(dacValore));
            }
            dtoVariabili[i] = dtoVariabile;
        }
        
        return dtoVariabili;
    }

    public StcDTOControlloLessicale getAggregatiHolder(StcRedazioneAttiParams params) throws WebException {
        log.debug("Richiesta dati controller con i seguenti parametri: " + params.getCaso().toString());
        AutCFGUserSession userSession = getUserSession();
        try {
            StcUTIControlloLessicaleESintattico controller
                    = cmnConnector().getControllerAttoEsistente(userSession, params.getCaso().getPkid(), true, false);
            controller.getAggregati();

            return null;
        } catch (SagaException e) {
            throw new WebException(e);
        }
    }

    /**
     * Loads an existing atto by idAtto. It expands texts using the flgTestoLibero of the testata,
     * converts the aggregates, the visible and hidden variables, the init parameters and, if any
     * exist, the codici logica. Every exception, checked or not, is rethrown as WebException.
     * getVariabiliN, by contrast, swallows the unchecked ones.
     */
    public StcDTOGestioneAtto getVariabili(StcRedazioneAttiParams params) throws WebException {
        log.debug("Richiesta dati controller con i seguenti parametri: " + params.getIdAtto().toString());
        AutCFGUserSession userSession = getUserSession();
        StcSession session = new StcSession(userSession, null);
        StcDTOGestioneAtto res = new StcDTOGestioneAtto();
        try {
            StcGestioneVariabiliAtto gestione = cmnConnector().manageGestioneVariabiliAttoEsistente(userSession, params.getIdAtto(), true, false);
            StcUTIControlloLessicaleESintattico controller = gestione.getController();

            // The third flag passed to calcolaTestiEspansi is the testata's flgTestoLibero, read
            // through getValueAsTestata() on the visible variables. This call comes before the
            // emptiness check below.
            controller.calcolaTestiEspansi(session, false, gestione.getVariabili().getValueAsTestata().getFlgTestoLibero(), false);

            StcNGAggregatiHolder[] dataAggr = aggregatiHolderFromDAC(controller.getAggregati());
            res.setDataAggr(dataAggr);
            
            if ((gestione.getVariabili() == null) || gestione.getVariabili().isEmpty()) {
                return null;
            }
            // Built inline rather than through variabiliToDTOArray. Here the TESTATA numero and
            // the PUBBLICAZIONE_1 comune are left as loaded, and every value goes through the
            // generic type dispatch.
            StcDTOVariabile[] dtoVariabili = new StcDTOVariabile[gestione.getVariabili().size()];
            for (int i = 0; i < gestione.getVariabili().size(); i++) {
                StcVariabile variabile = gestione.getVariabili().get(i);
                
                // Combo values are filled for both STRINGA and COMBO_STRINGA variables, wherever
                // they are still null. variabiliToDTOArray and saveAtto do this only for
                // COMBO_STRINGA.
                if (("COMBO_STRINGA".equals(variabile.getTipo()) || "STRINGA".equals(variabile.getTipo())) && variabile.getComboValues() == null) {
                    variabile.setComboValues(controller.getValoriERappresentazioniCombo(0, variabile.getNome()));
                }
                StcDTOVariabile dtoVariabile = StcExtraMapper.mapperVariabile(variabile);
                CdtDACPkBaseClass dacValore = variabile.getValore();
                StcVarDTOContainer valoreDTO = mapValoreVarDACToValoreDTO(dacValore);
                dtoVariabile.setValoreDTO(valoreDTO);
                dtoVariabili[i] = dtoVariabile;
            }
            res.setDtoVariabili(dtoVariabili);
            
            // Hidden variables get the same treatment as visible ones: combo fill for STRINGA and
            // COMBO_STRINGA, the generic mapping, and the same index in the array.
            StcDTOVariabile[] dtoVariabiliHidden = new StcDTOVariabile[gestione.getVariabiliHidden().size()];
            for (int i = 0; i < gestione.getVariabiliHidden().size(); i++) {
                StcVariabile variabile = gestione.getVariabiliHidden().get(i);
                if (("COMBO_STRINGA".equals(variabile.getTipo()) || "STRINGA".equals(variabile.getTipo())) && variabile.getComboValues() == null) {
                    variabile.setComboValues(controller.getValoriERappresentazioniCombo(0, variabile.getNome()));
                }
                StcDTOVariabile dtoVariabileHidden = StcExtraMapper.mapperVariabile(variabile);
                CdtDACPkBaseClass dacValore = variabile.getValore();
                StcVarDTOContainer valoreDTO = mapValoreVarDACToValoreDTO(dacValore);
                dtoVariabileHidden.setValoreDTO(valoreDTO);
                dtoVariabiliHidden[i] = dtoVariabileHidden;
            }
            res.setDtoVariabiliHidden(dtoVariabiliHidden);

            res.setInitAttoParams(gestione.getInitAttoParams());
            // The list is copied into an array only when it holds at least one entry. For example,
            // ["A","B"] becomes {"A","B"}. An empty or null list leaves codiciLogica on the result
            // unset.
            if (gestione.getCodiciLogica() != null && gestione.getCodiciLogica().size() > 0) {
                List<String> codLogica = gestione.getCodiciLogica();
                String[] arrayCodLogica = new String[codLogica.size()];
                for (int i = 0; i < codLogica.size(); i++) {
                    arrayCodLogica[i] = codLogica.get(i);
                }
                res.setCodiciLogica(arrayCodLogica);
            }
            return res;
        } catch (Exception e) {
            throw new WebException(e);
        }
    }
        
    /**
     * Returns only the hidden variables of an existing atto, with no controller. No combo values
     * are filled and no text is expanded. A null or empty list gives null rather than an empty
     * array.
     */
    public StcDTOVariabile[] getVariabiliHidden(StcRedazioneAttiParams params) throws WebException {
        log.debug("Richiesta dati controller con i seguenti parametri: " + params.getIdAtto().toString());
        AutCFGUserSession userSession = getUserSession();
        try {
            StcVariabili hiddenVariables = cmnConnector().getVariabiliHiddenAttoEsistente(userSession, params.getIdAtto(), true, false);
            if ((hiddenVariables == null) || hiddenVariables.isEmpty()) {
                return null;
            }
            StcDTOVariabile[] dtoVariabili = new StcDTOVariabile[hiddenVariables.size()];
            for (int i = 0; i < hiddenVariables.size(); i++) {
                StcVariabile variabile = hiddenVariables.get(i);
                StcDTOVariabile dtoVariabile = StcExtraMapper.mapperVariabile(variabile);
                CdtDACPkBaseClass dacValore = variabile.getValore();
                StcVarDTOContainer valoreDTO = mapValoreVarDACToValoreDTO(dacValore);
                dtoVariabile.setValoreDTO(valoreDTO);
                dtoVariabili[i] = dtoVariabile;
            }
            return dtoVariabili;
        } catch (SagaException e) {
            throw new WebException(e);
        }
    }

    /**
     * Returns both variable lists of an existing atto in one container. The connector returns an
     * array in which index 0 holds the managed variables and index 1 the hidden ones, so it needs
     * at least two entries. A null or empty side leaves that field of the container unset. The
     * container itself is always returned.
     */
    public StcDTOVariabiliContainer getVariabiliMH(StcRedazioneAttiParams params) throws WebException {
        log.debug("Richiesta dati controller con i seguenti parametri: " + params.getIdAtto().toString());
        AutCFGUserSession userSession = getUserSession();
        StcDTOVariabiliContainer varContainer = new StcDTOVariabiliContainer();
        try {
            StcVariabili[] manageVariables = cmnConnector().getVariabiliMHAttoEsistente(userSession, params.getIdAtto(), true, false);

            StcVariabili mVariables = manageVariables[0];
            StcVariabili hVariables = manageVariables[1];
            if ((mVariables != null) && !mVariables.isEmpty()) {
                StcDTOVariabile[] dtoVariabili = new StcDTOVariabile[mVariables.size()];
                for (int i = 0; i < mVariables.size(); i++) {
                    StcVariabile variabile = mVariables.get(i);
                    StcDTOVariabile dtoVariabile = StcExtraMapper.mapperVariabile(variabile);
                    CdtDACPkBaseClass dacValore = variabile.getValore();
                    StcVarDTOContainer valoreDTO = mapValoreVarDACToValoreDTO(dacValore);
                    dtoVariabile.setValoreDTO(valoreDTO);
                    dtoVariabili[i] = dtoVariabile;
                }
                varContainer.setManagedVariables(dtoVariabili);
            }
            if ((hVariables != null) && !hVariables.isEmpty()) {
                StcDTOVariabile[] dtoVariabili = new StcDTOVariabile[hVariables.size()];
                for (int i = 0; i < hVariables.size(); i++) {
                    StcVariabile variabile = hVariables.get(i);
                    StcDTOVariabile dtoVariabile = StcExtraMapper.mapperVariabile(variabile);
                    CdtDACPkBaseClass dacValore = variabile.getValore();
                    StcVarDTOContainer valoreDTO = mapValoreVarDACToValoreDTO(dacValore);
                    dtoVariabile.setValoreDTO(valoreDTO);
                    dtoVariabili[i] = dtoVariabile;
                }
                varContainer.setHiddenVariables(dtoVariabili);
            }
            return varContainer;
        } catch (SagaException e) {
            throw new WebException(e);
        }
    }

    /**
     * Converts one value to the editor DTO form. It checks the runtime type of the value with an
     * instanceof chain and fills exactly one field of a new StcVarDTOContainer with the matching
     * MapStruct mapper. A null value, or a type with no branch, gives an empty container and no
     * error.
     */
    public StcVarDTOContainer mapValoreVarDACToValoreDTO(CdtDACPkBaseClass dacValore) throws WebException {

        // Every mapper is looked up with Mappers.getMapper on every call, even though at most one
        // is used per call.
        StcAttiPersonaMapper mapperPersone = Mappers.getMapper(StcAttiPersonaMapper.class);
        StcAttiEventoMapper mapperevento = Mappers.getMapper(StcAttiEventoMapper.class);
        StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
        StcAttiNascitaMapper mapperNascita = Mappers.getMapper(StcAttiNascitaMapper.class);
        StcAttoMorteMapper mapperAttiMorte = Mappers.getMapper(StcAttoMorteMapper.class);
        StcAttiComboStringheMapper mapperComboStringhe = Mappers.getMapper(StcAttiComboStringheMapper.class);
        StcAttiAccessiMapper mapperAttiAccessi = Mappers.getMapper(StcAttiAccessiMapper.class);
        StcAttiAttiMapper mapperAttiAtti = Mappers.getMapper(StcAttiAttiMapper.class);
        StcAttiComboNumeriMapper mapperComboNumeri = Mappers.getMapper(StcAttiComboNumeriMapper.class);
        StcAttiComuniMapper mapperAttiComuni = Mappers.getMapper(StcAttiComuniMapper.class);
        StcAttiConsolatoMapper mapperAttiConsolati = Mappers.getMapper(StcAttiConsolatoMapper.class);
        StcDataOraMapper mapperDataOra = Mappers.getMapper(StcDataOraMapper.class);
        StcAttiDateMapper mapperAttiDate = Mappers.getMapper(StcAttiDateMapper.class);
        StcAttiMatrimonioMapper mapperMatrimonio = Mappers.getMapper(StcAttiMatrimonioMapper.class);
        StcAttiNumeriMapper mapperAttiNumeri = Mappers.getMapper(StcAttiNumeriMapper.class);
        StcAttiSentenzeMapper mapperSentenze = Mappers.getMapper(StcAttiSentenzeMapper.class);
        StcAttiStringheMapper mapperStringhe = Mappers.getMapper(StcAttiStringheMapper.class);
        StcAttiTribunaliMapper mapperTribunali = Mappers.getMapper(StcAttiTribunaliMapper.class);
        StcEstremiPubblicazioniMapper mapperPubblicazioni = Mappers.getMapper(StcEstremiPubblicazioniMapper.class);
        StcVerbaliPubblicazioneMapper mapperVerbali = Mappers.getMapper(StcVerbaliPubblicazioneMapper.class);
        StcAttiRichiesteMapper mapperRichieste = Mappers.getMapper(StcAttiRichiesteMapper.class);

        StcVarDTOContainer dtoContainer = new StcVarDTOContainer();

        // The first instanceof match wins. If one of these types extends another, its branch has
        // to come before the supertype's branch or it is never reached. Keep this in mind when
        // adding or reordering types.
        if (dacValore instanceof StcDACAttiPersone) {

            StcDTOAttiPersona dtoPersona = (StcDTOAttiPersona) mapperPersone.toDTO((StcDACAttiPersone) dacValore);

            // Only when an StcDACAttiPersone has an identity (getStIdentita()) are the mapped
            // nome, cognome and altriNomi overwritten with the identity's *Out values. Without an
            // identity, the names the mapper copied stay as they are.
            StcDACAttiPersone persona = ((StcDACAttiPersone) dacValore);
            An1DACIdentita identita = persona.getStIdentita();
            An1DACAnagrafeUnica anaPersona = persona.getAnagrafeUnica();

            if (identita != null) {
                // getStringToUse(x, null) always returns x, so the fallback is just the name from
                // anagrafe unica. For example, a null getNomeOut() with an anagrafe name of
                // "MARIO" gives "MARIO". altriNomi has no fallback and becomes null when the
                // identity has none.
                String nome = (identita != null && identita.getNomeOut() != null)
                                ? identita.getNomeOut() : getStringToUse(anaPersona.getNome(), null);
                String cognome = (identita != null && identita.getCognomeOut() != null)
                                ? identita.getCognomeOut() : getStringToUse(anaPersona.getCognome(), null);
                String altriNomi = (identita != null && identita.getAltriNomiOut() != null)
                                ? identita.getAltriNomiOut() : null;
                dtoPersona.setAltriNomi(altriNomi);
                dtoPersona.setNome(nome);
                dtoPersona.setCognome(cognome);

            }      
            dtoContainer.setDtoPersona(dtoPersona);
        } else if (dacValore instanceof StcDACAttiEvento) {
            dtoContainer.setDtoEvento((StcDTOAttiEvento) mapperevento.toDTO((StcDACAttiEvento) dacValore));
        } else if (dacValore instanceof StcDACAttiTestata) {
            dtoContainer.setDtoAttiTestata((StcDTOAttiTestata) mapperTestata.toDTO((StcDACAttiTestata) dacValore));
        } else if (dacValore instanceof StcDACAttiNascita) {
            dtoContainer.setDtoNascita((StcDTOAttiNascita) mapperNascita.toDTO((StcDACAttiNascita) dacValore));
        } else if (dacValore instanceof StcDACAttiMorte) {
            dtoContainer.setDtoAttiMorte((StcDTOAttoMorte) mapperAttiMorte.toDTO((StcDACAttiMorte) dacValore));
        } else if (dacValore instanceof StcDACAttiComboStringhe) {
            dtoContainer.setDtoComboStringhe((StcDTOAttiComboStringhe) mapperComboStringhe.toDTO((StcDACAttiComboStringhe) dacValore));
        } else if (dacValore instanceof StcDACAttiAccessi) {
            dtoContainer.setDtoAccessi((StcDTOAttiAccessi) mapperAttiAccessi.toDTO((StcDACAttiAccessi) dacValore));
        } else if (dacValore instanceof StcDACAttiAtti) {
            dtoContainer.setDtoAttiAtti((StcDTOAttiAtti) mapperAttiAtti.toDTO((StcDACAttiAtti) dacValore));
        } else if (dacValore instanceof StcDACAttiComboNumeri) {
            dtoContainer.setDtoComboNumeri((StcDTOAttiComboNumeri) mapperComboNumeri.toDTO((StcDACAttiComboNumeri) dacValore));
        } else if (dacValore instanceof StcDACAttiComuni) {
            dtoContainer.setDtoAttiComuni((StcDTOAttiComuni) mapperAttiComuni.toDTO((StcDACAttiComuni) dacValore));
        } else if (dacValore instanceof StcDACAttiConsolati) {
            dtoContainer.setDtoAttiConsolati((StcDTOAttiConsolati) mapperAttiConsolati.toDTO((StcDACAttiConsolati) dacValore));
        } else if (dacValore instanceof StcDACAttiDateOre) {
            dtoContainer.setDtoDataOra((StcDTODataOra) mapperDataOra.toDTO((StcDACAttiDateOre) dacValore));
        } else if (dacValore instanceof StcDACAttiDate) {
            dtoContainer.setDtoAttiDate((StcDTOAttiDate) mapperAttiDate.toDTO((StcDACAttiDate) dacValore));
        } else if (dacValore instanceof StcDACAttiMatrimonio) {
            dtoContainer.setDtoAttiMatrimonio((StcDTOAttiMatrimonio) mapperMatrimonio.toDTO((StcDACAttiMatrimonio) dacValore));
        } else if (dacValore instanceof StcDACAttiNumeri) {
            dtoContainer.setDtoAttiNumeri((StcDTOAttiNumeri) mapperAttiNumeri.toDTO((StcDACAttiNumeri) dacValore));
        } else if (dacValore instanceof StcDACAttiSentenze) {
            dtoContainer.setDtoAttiSentenze((StcDTOAttiSentenze) mapperSentenze.toDTO((StcDACAttiSentenze) dacValore));
        } else if (dacValore instanceof StcDACAttiStringhe) {
            dtoContainer.setDtoAttiStringhe((StcDTOAttiStringhe) mapperStringhe.toDTO((StcDACAttiStringhe) dacValore));
        } else if (dacValore instanceof StcDACAttiTribunali) {
            dtoContainer.setDtoAttiTribunali((StcDTOAttiTribunali) mapperTribunali.toDTO((StcDACAttiTribunali) dacValore));
        } else if (dacValore instanceof StcDACEstremiPubblicazioni) {
            dtoContainer.setDtoEstremiPubblicazioni((StcDTOEstremiPubblicazioni) mapperPubblicazioni.toDTO((StcDACEstremiPubblicazioni) dacValore));
        } else if (dacValore instanceof StcDACVerbaliPubblicazione) {
            dtoContainer.setDtoVerbaliPubblicazioni((StcDTOVerbaliPubblicazione) mapperVerbali.toDTO((StcDACVerbaliPubblicazione) dacValore));
        } else if (dacValore instanceof StcDACAttiRichieste) {
            dtoContainer.setDtoAttiRichieste((StcDTOAttiRichieste) mapperRichieste.toDTO((StcDACAttiRichieste) dacValore));
        }

        return dtoContainer;
    }

    /**
     * Validates each managed variable and gathers the results into one parent message, which it
     * appends to the carrier. It only runs when showSuccess is true or the carrier holds no
     * messages yet. Otherwise it replaces the carrier's messages with an empty container and
     * returns. saveAtto calls it with showSuccess false and validaVariabiliAtto with true.
     */
    StcDTOSaveAttoCarrier validateAtto(StcSession stcSession, StcDTOSaveAttoCarrier dtoAttoCarrier,
            StcUTIControlloLessicaleESintattico controller, StcDACAttiTestata testata, 
            StcVariabili managed, boolean showSuccess) throws WebException {
        
        try {
            // A running flag. Once any variable reports a new warning or error it stays true for
            // the rest of the loop.
            Boolean existNewMessages = false;
            
            // Example: showSuccess false with one message already on the carrier goes to the else
            // branch. That branch clears the messages rather than validating, and saveAtto's check
            // then sees an empty list.
            if(showSuccess || dtoAttoCarrier.getMessages().getMessages().size() == 0) {
                                                
                // The parent message starts with type 2. It is raised to 3 below as soon as one
                // variable reports a new error, and it never goes back down.
                MsgDACMessage msgPrincipale = new MsgDACMessage(2, StcWCNVariabili.class, "msgErroriImpossibileSalvataggio");
                
                for (StcVariabile var : managed.asList()) {
                    // The dotted notation is set on each variable before the validation packet is
                    // built from it and from the shared managed set.
                    var.setNotazionePuntata(controller, StcUtils.buildWrapper(var));
                    // The sixth argument is !Boolean.FALSE.equals(flgStato): true when flgStato is
                    // null or TRUE, false only for FALSE. The codici logica come from the testata
                    // and its caso with no options selected. The controller's unvalued attributes
                    // are copied into a new mutable ArrayList.
                    StcValidationPacket vp = new StcValidationPacket(
                            null,
                            stcSession,
                            true,
                            true,
                            testata.getCaso(),
                            !Boolean.FALSE.equals(testata.getFlgStato()),
                            testata.getCaso().getFlgPregresso(),
                            testata.getFlgStato(),
                            getCodiciLogica(stcSession.getSession(), testata, testata.getCaso(), new StcDACCasi[0]),
                            controller.getAliasGlobali(),
                            null,
                            managed,
                            var,
                            new ArrayList(Arrays.asList(controller.getAttributiNonValorizzatiVariabile(var.getNome()))));
                    // The current user session is set on the value right before validate(vp). The
                    // value must be a StcDACAttiVariabileBase or the cast fails.
                    var.getValore().setUserSession(getUserSession());
                    ((StcDACAttiVariabileBase) var.getValore()).validate(vp);
                    existNewMessages = existNewMessages || var.getValore().getMessages().existsNewWarningOrError();
                    if (var.getValore().getMessages().existsNewWarningOrError()) {
                        // A child message per variable with new warnings or errors. Its type is 3
                        // when there is a new error and 2 otherwise. The NOME parameter comes from
                        // StcVariabile.getNomeOut. The variable's messages are cloned into it
                        // through StcUtils.cloneObj rather than shared.
                        MsgDACMessage msgPannello = new MsgDACMessage(
                                var.getValore().getMessages().existsNewError() ? 3 : 2, 
                                StcWCNVariabili.class, 
                                "chePannello", 
                                new LocParameter[]{new LocParameter("NOME", StcVariabile.getNomeOut(var.getNome(), var.getNomeOUT()))});
                        msgPannello.setChildMessages((MsgDACContainer) StcUtils.cloneObj(var.getValore().getMessages()));
                        if (var.getValore().getMessages().existsNewError()) {
                            msgPrincipale.setMsgType(3);
                        }
                        msgPrincipale.addChildMessages(msgPannello);
                    } else if (showSuccess){
                        MsgDACMessage msgPannello = new MsgDACMessage(
                                4, 
                                StcWCNVariabili.class, 
                                "chePannelloOk", 
                                new LocParameter[]{new LocParameter("NOME", StcVariabile.getNomeOut(var.getNome(), var.getNomeOUT()))});
                        if (var.getValore().getMessages().existsNewError()) {
                            msgPrincipale.setMsgType(3);
                        }
                        msgPrincipale.addChildMessages(msgPannello);
                    }
                }
                // Without showSuccess and with no new messages at all, the carrier is returned
                // unchanged and no parent message is added.
                if(!showSuccess && !existNewMessages) {
                    return dtoAttoCarrier;
                }
                // The parent message, with all its children, is converted through
                // MsgMessagesMapper and appended to the carrier's existing messages. With
                // showSuccess true this always happens, even when every variable passed.
                MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
                dtoAttoCarrier.getMessages().add(mapper.toMsgDTOMessage(msgPrincipale));
                return dtoAttoCarrier;    
            } else {
                // Taken when showSuccess is false and the carrier already has messages. Those
                // messages are dropped in favour of an empty container.
                dtoAttoCarrier.setMessages(new MsgDTOContainer());
                return dtoAttoCarrier;
            }
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (WebException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Deletes the StcDACAttiAperti row whose atto has the given pkid, through
     * StcBLG.deleteAttoAperto. deleteTestata is passed straight through. It returns true whenever
     * no exception is thrown.
     */
    public boolean eliminaAttiAperti(Long pkidAtto, Boolean deleteTestata) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            // Only the first matching row is used. Any further rows for the same atto are left in
            // place.
            StcDACAttiAperti aperto = (StcDACAttiAperti) StcService.getBLG().readCollection(userSession, "select x from StcDACAttiAperti x where x.atto.pkid=?", new Long[]{pkidAtto}).getFirstDAC();
            StcService.getBLG().deleteAttoAperto(userSession, aperto, deleteTestata);
            return true;
        }catch(SagaException e){
            throw new WebException(e);
        }catch(RemoteException e){
            throw new WebException(e);
        }
    }

    
    /**
     * cancellazione fisica atto da DB
     */
    public boolean deleteAtto(Long pkid) throws WebException {

        // Deletes the testata with the given pkid. It returns true only when the delete reports no
        // errors. It returns false for a null pkid, an unknown pkid or a failed delete, and a
        // failure is also written to the atto log.
        log.debug("Richiesta cancellazione atto con pkid: " + pkid);
        
        // A null pkid returns false right away, without a session lookup or any database access.
        if (pkid==null) 
            return false;

        AutCFGUserSession userSession = getUserSession();
        
        try {
            StcBLG serviceBlg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);

            String query = "Select t from StcDACAttiTestata t where t.pkid = ?";
            // The testata is loaded by pkid. If none is found the method returns false and nothing
            // is logged.
            StcDACAttiTestata testata = (StcDACAttiTestata)serviceBlg.readCollection(userSession, query, new Object[]{pkid}).getFirstDAC();

            if(testata!=null){
                // Messages already on the testata are cleared first, so that checkForErrors(null)
                // below reacts only to what the delete adds.
                testata.getMessages().deleteAllMessages();

                StcDACAttiTestata res = (StcDACAttiTestata)((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).delete(userSession, testata);
                
                // On errors, a StcDACLog with code 7 and the cancellation description plus a
                // failure suffix is saved against the testata, and the method falls through to
                // return false. Without errors it returns true.
                if (res.checkForErrors(null)) {
                    
                    StcDACLog logAtto = new StcDACLog(userSession);
                    logAtto.setCod(7L);
                    logAtto.setDes(StcDACLog.DES_CANCELLAZIONE_ATTO + " NON RIUSCITA a causa di errori");
                    StcUtils.salvaLog(userSession, testata, logAtto);
                } else {
                    return true;
                }
                return false;
            }else{
                return false;
            }

        } catch(SagaException e){
            throw new WebException(e);
        }catch(RemoteException e){
            throw new WebException(e);
        }
    }
    
    /**
     * cancellazione fisica atto da DB
     */
    public StcDTOAttiTestata deleteAtto(StcDTOAttiTestata testata) throws WebException {

        // Deletes the testata sent by the client after mapping it to a DAC. On errors it writes
        // the same failure log as the pkid variant. It always returns the delete result mapped
        // back to a DTO, so callers must inspect that result to tell success from failure.
        log.debug("Richiesta cancellazione atto con pkid: " + testata.getPkid());        

        StcAttiTestataLocalMapper mapper = Mappers.getMapper(StcAttiTestataLocalMapper.class);
        StcDACAttiTestata dacAttiTestata = (StcDACAttiTestata) mapper.toDAC(testata);
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        
        try {
            
            // The mapped DAC is passed to StcBLG.delete as it is, without first being read from
            // the database.
            StcDACAttiTestata res = (StcDACAttiTestata)((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).delete(userSession, dacAttiTestata);
            
            if (res.checkForErrors(null)) {
                    
                StcDACLog logAtto = new StcDACLog(userSession);
                logAtto.setCod(7L);
                logAtto.setDes(StcDACLog.DES_CANCELLAZIONE_ATTO + " NON RIUSCITA a causa di errori");
                StcUtils.salvaLog(userSession, res, logAtto);
            }
            return (StcDTOAttiTestata)mapper.toDTO(res);
            
        } catch (SagaException ex) {
            // Both catch blocks throw a new WebException that does not carry the caught exception.
            throw new WebException();
        } catch (RemoteException ex) {
            throw new WebException();
        }
    }
    
    /**
     * Saves an atto from a client carrier. It resolves the testata, rebuilds the aggregates and
     * the legacy variables, optionally runs validateAtto, and saves through StcBLG only when the
     * messages allow it. It then refreshes the carrier's aggregates and managed variables from the
     * saved result. The same carrier object, possibly replaced by validateAtto, is returned in
     * every case.
     */
    public StcDTOSaveAttoCarrier saveAtto(StcDTOSaveAttoCarrier dtoAttoCarrier, boolean showValidate) throws WebException {

        log.debug("Richiesta salvataggio atto con i seguenti parametri: ");
        
        StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);

        AutCFGUserSession userSession = getUserSession();
        
        StcBLG serviceBlg = null;
        try {
            serviceBlg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);

            StcDACAttiTestata testata;

            // With a pkid, the testata is read from the database. Without one, it is mapped from
            // the first managed variable, so managedVars[0] must then carry the testata DTO.
            if(dtoAttoCarrier.getPkidTestata()!=null) {
                testata = (StcDACAttiTestata) serviceBlg.readCollection(userSession, "select t from StcDACAttiTestata t where t.pkid = ?", new Object[]{dtoAttoCarrier.getPkidTestata()}).getFirstDAC();
            } else {
                testata =  (StcDACAttiTestata) mapperTestata.toDAC(dtoAttoCarrier.getManagedVars()[0].getValoreDTO().getDtoAttiTestata());
            }

            // The tipoAtto is reloaded by pkid so the saved testata refers to a complete
            // StcDACTipiAtto and not to what the client sent.
            if (testata != null) {
                StcDACTipiAtto tipoAtto = (StcDACTipiAtto) serviceBlg.readCollection(userSession, "select t from StcDACTipiAtto t where t.pkid = ?", new Object[]{testata.getTipoAtto().getPkid()}).getFirstDAC();
                testata.setTipoAtto(tipoAtto);
            }
            
            // Two parallel arrays of the same length are filled. aggregatiInput goes to the save
            // and wrappers go to the controller. An entry whose getAggregato() is non-null becomes
            // a StcDACAggregati. Any other entry becomes a StcDACAttiAggregati attached to the
            // testata.
            StcNGAggregatiHolder[] dtoArrayAggregatiInput = dtoAttoCarrier.getAggregatiHolderInput();
            StcAggregato[] aggregatiInput = new StcAggregato[dtoArrayAggregatiInput.length];
            StcAggregatoHolder[] wrappers = new StcAggregatoHolder[dtoArrayAggregatiInput.length];

            StcAttiAggregatiMapper attiAggMapper = Mappers.getMapper(StcAttiAggregatiMapper.class);
            StcAggregatiMapper aggMapper = Mappers.getMapper(StcAggregatiMapper.class);
            for(int i = 0; i < dtoArrayAggregatiInput.length; i++) {
                if (dtoArrayAggregatiInput[i].getAggregato() != null) {
                    StcDACAggregati agg = (StcDACAggregati) aggMapper.toDAC(dtoArrayAggregatiInput[i].getAggregato());
                    wrappers[i] = new StcAggregatoHolder(agg);
                    aggregatiInput[i] = agg; 
                } else {
                    StcDACAttiAggregati attoAgg = (StcDACAttiAggregati) attiAggMapper.toDAC(dtoArrayAggregatiInput[i].getAttoAggregato());
                    if (testata != null) {
                        attoAgg.setAtto(testata);
                    }
                    wrappers[i] = new StcAggregatoHolder(attoAgg);
                    aggregatiInput[i] = attoAgg;
                }
            }

            StcSession stcSession = new StcSession(userSession, null);

            new StcCmnConnector();

            // This controller works on the input wrappers. It is used only by validateAtto, and a
            // new one is built after the save.
            StcUTIControlloLessicaleESintattico controller = new StcUTIControlloLessicaleESintattico(stcSession, wrappers);
            // Both conversions run setVarDACfromVarDto and validate(session) on every variable
            // that has a value. Variables without a value are left out of the sets that get saved.
            StcVariabili managed = getLegacyVars(userSession, dtoAttoCarrier, "MANAGED", testata);
            StcVariabili hidden = getLegacyVars(userSession, dtoAttoCarrier, "HIDDEN", testata);

            if(showValidate) {
                dtoAttoCarrier = validateAtto(stcSession, dtoAttoCarrier, controller, testata, managed, false);            
            }
            
            // Saving goes ahead when there are no messages, or when the atto is temporary and the
            // first message is not of type 3. Example: a temporary atto whose first message has
            // type 2 is saved. A non-temporary atto with any message is not saved, and the carrier
            // comes back with those messages.
            if (dtoAttoCarrier.getMessages().getMessages().size() == 0 || (dtoAttoCarrier.isAttoTemporaneo() && 
                    dtoAttoCarrier.getMessages().getMessages().get(0).getMsgType() != 3)){
                StcSaveAttoCarrier attoCarrier = new StcSaveAttoCarrier(
                                testata.getTipoAtto(), 
                                dtoAttoCarrier.isTestataConfermata(), 
                                dtoAttoCarrier.isSalvareTestata(), 
                                dtoAttoCarrier.isAttoOriginale(),
                                dtoAttoCarrier.isAttoTemporaneo(),
                                managed,
                                hidden,
                                aggregatiInput);
        
                // The BLG returns a new carrier holding the saved managed variables and the output
                // aggregates. The rest of this block reads only from that returned carrier.
                attoCarrier = serviceBlg.saveAtto(userSession, attoCarrier);                
                //AGGIORNA I VALORI ALLA LATO CLIENT
                
                //attoAggregati		
                StcDACAttiAggregati[] attoAggregatiOut = attoCarrier.getAggregatiOutput();
                // The output aggregates are sent to the client as StcDTOAttiAggregati, in the
                // order the BLG returned them.
                StcDTOAttiAggregati[] dtoattoAggregatiOut = new StcDTOAttiAggregati[attoAggregatiOut.length];
                for(int i = 0; i < attoAggregatiOut.length; i++) {
                    dtoattoAggregatiOut[i] = (StcDTOAttiAggregati)attiAggMapper.toDTO(attoAggregatiOut[i]);
                }

                //aggregati holders

                wrappers = new StcAggregatoHolder[attoCarrier.getAggregatiOutput().length];
                // The wrappers are rebuilt around the saved aggregates and marked formula-fetched.
                // The new controller is created without wrappers and gets them through
                // setAggregati.
                for (int i = 0;i< attoCarrier.getAggregatiOutput().length;i++) {
                    wrappers[i] = new StcAggregatoHolder(attoCarrier.getAggregatiOutput()[i]);
                    wrappers[i].setFormulaFetched(true);
                }
                
                StcSession session = new StcSession(userSession, null);
                controller = new StcUTIControlloLessicaleESintattico(session, null);
                controller.setAggregati(session, wrappers);
                
                MsgDACContainer msgs = new MsgDACContainer();
                // The managed variables are rebuilt from the client carrier a second time, which
                // repeats the lookups and validation of getLegacyVars. They are pushed into the
                // new wrappers, and any messages from this step go into the local msgs container
                // only.
                StcUtils.updateWrappersIntoVars(controller, testata, getLegacyVars(userSession, dtoAttoCarrier, "MANAGED", testata), msgs);                
                controller.calcolaTestiEspansi(session, false, false, false);
                // The holders are expanded, then sorted by aggregatiHolderFromDAC, and replace the
                // carrier's output holders.
                dtoAttoCarrier.setAggregatiHolderOutput(aggregatiHolderFromDAC(controller.getAggregati()));
                dtoAttoCarrier.setAggregatiOutput(dtoattoAggregatiOut);
                
                // The carrier's managed list is replaced with DTOs of the saved variables. Only
                // the TESTATA variable gets a valoreDTO filled here. The other entries keep only
                // what mapperVariabile sets.
                StcDTOVariabile[] listManagedVars = new StcDTOVariabile[attoCarrier.getManagedVars().size()];
                for (int i = 0;i< attoCarrier.getManagedVars().size();i++) {
                    StcVariabile variabile = attoCarrier.getManagedVars().get(i);
                    if ("COMBO_STRINGA".equals(variabile.getTipo()) && variabile.getComboValues() == null) {
                        variabile.setComboValues(controller.getValoriERappresentazioniCombo(0, variabile.getNome()));
                    }
                    StcDTOVariabile dtoVariabile = StcExtraMapper.mapperVariabile(variabile);
                    if("TESTATA".equals(dtoVariabile.getNome())) {
                        CdtDACPkBaseClass dacValore = variabile.getValore();
                        StcVarDTOContainer valoreDTO = mapValoreVarDACToValoreDTO(dacValore);
                        dtoVariabile.setValoreDTO(valoreDTO);
                    }
                    listManagedVars[i] = dtoVariabile;
                }
                dtoAttoCarrier.setManagedVars(listManagedVars);
            } 
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (Exception e) {
            throw new WebException(e);
        }
        return dtoAttoCarrier;
    }
    
    /**
     * Prepares a temporary save. When the testata from managedVars[0] qualifies, it sets flgStato
     * to true, fills in a missing anno, gets a numero from StcService.getPrimoNumeroUtilePerAtto
     * and writes the updated testata back into the DTO. It then always calls saveAtto with
     * validation on.
     */
    public StcDTOSaveAttoCarrier saveTemporaneo(StcDTOSaveAttoCarrier dtoAttoCarrier) throws WebException {

        StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);

        try {
            if (dtoAttoCarrier.getManagedVars() != null) {
                StcDACAttiTestata testata = (StcDACAttiTestata) mapperTestata.toDAC(dtoAttoCarrier.getManagedVars()[0].getValoreDTO().getDtoAttiTestata());
                // && binds tighter than ||, so this reads as (numero present and > 0) or (no
                // pkid). Examples: numero 5 qualifies; numero 0 with pkid 10 does not; numero null
                // with pkid null qualifies.
                if(testata.getNumero() != null && testata.getNumero() > 0 || testata.getPkid() == null){
                    testata.setFlgStato(true);

                    // A missing anno becomes the year of CmnDateUtil.getSicraWebDate().
                    if(testata.getAnno() == null) {
                        testata.setAnno(CmnDateUtil.getYearFromDate(CmnDateUtil.getSicraWebDate()));
                    } 
                    StcAttoContainer attoCont = new StcAttoContainer();
                    attoCont.setTipoAtto(testata.getTipoAtto());
                    attoCont.setCodMnemoRegistro(testata.getCodMnemoRegistro());
                    attoCont.setComuneAtto(testata.getStComune());
                    attoCont.setUfficio(testata.getUfficio());
                    attoCont.setAnno(testata.getAnno());
                    attoCont.setParte(testata.getParte());
                    attoCont.setSerie(testata.getSerie());
                    attoCont.setIdSubSerie(testata.getIdSubSerie());
                    attoCont.setVolume(testata.getVolume());
                    attoCont.setTemporaneo(true);
                    // The numero is always replaced for a qualifying testata, even if it already
                    // had one. The container uses the testata's own comune.
                    testata.setNumero(StcService.getPrimoNumeroUtilePerAtto(attoCont));
                    dtoAttoCarrier.getManagedVars()[0].getValoreDTO().setDtoAttiTestata((StcDTOAttiTestata) mapperTestata.toDTO(testata));
                }
            }
        } catch (SagaException ex) {
            // A SagaException while getting the numero is only printed. The save below still runs
            // with the testata as it stood in the DTO.
            ex.printStackTrace();
        }
        return saveAtto(dtoAttoCarrier, true);
    }    
    
    /**
     * Wraps each legacy holder in a StcNGAggregatiHolder and sorts the array with Arrays.sort.
     * That requires the DTO holder to be Comparable and throws ClassCastException otherwise. An
     * empty input gives an empty array, and a null input throws NullPointerException.
     */
    public StcNGAggregatiHolder[] aggregatiHolderFromDAC(StcAggregatoHolder[] aggrHolder) throws Exception {
        StcNGAggregatiHolder[] res = new StcNGAggregatiHolder[aggrHolder.length];
        for (int i = 0; i < aggrHolder.length; i++) {
            StcNGAggregatiHolder wrapperDTO = new StcNGAggregatiHolder(aggrHolder[i]);
            res[i] = wrapperDTO;
        }
        Arrays.sort(res);
        return res;
    }

    /**
     * Builds legacy variables from the carrier's managed list ("MANAGED") or hidden list
     * ("HIDDEN"). Any other type string, or a null list, gives an empty StcVariabili. Each
     * variable goes through setVarDACfromVarDto. Those left without a value are dropped, and the
     * rest are validated with the user session before being stored.
     */
    StcVariabili getLegacyVars(AutCFGUserSession session, StcDTOSaveAttoCarrier dtoAttoCarrier, String type, StcDACAttiTestata testata) throws SagaException, WebException, RemoteException {
        StcDTOVariabile[] dtoManagedVars = null;
        if ("MANAGED".equals(type)) {
            dtoManagedVars = dtoAttoCarrier.getManagedVars();
        } else if ("HIDDEN".equals(type)) {
            dtoManagedVars = dtoAttoCarrier.getHiddenVars();
        }
        StcVariabili managedLegacyVars = new StcVariabili();
        if (dtoManagedVars != null) {
            for (int i = 0; i < dtoManagedVars.length; i++) {
                StcDTOVariabile dtoManagedVar = dtoManagedVars[i];

                StcVariabile varLegacy = StcExtraMapper.mapperDtoVariabile(dtoManagedVar);
                varLegacy = setVarDACfromVarDto(session, varLegacy, dtoManagedVar, testata);
                if (varLegacy.getValore() != null) {
                    StcDACAttiVariabileBase valore = (StcDACAttiVariabileBase) varLegacy.getValore();
                    // validate(session) runs for each kept value. The cast fails for a value that
                    // is not a StcDACAttiVariabileBase.
                    valore.validate(session);
                    managedLegacyVars.put(varLegacy);
                }
            }
        }

        return managedLegacyVars;
    }

    /**
     * Rebuilds the legacy value of one variable from its DTO, chosen by the variable's tipo
     * string. Most types are mapped with MapStruct and attached to the given testata. PERSONA and
     * TESTATA also reload their referenced territorial and registry rows. An unknown tipo, a null
     * valoreDTO or a skipped ACCESSO leaves varLegacy unchanged.
     */
    public static StcVariabile setVarDACfromVarDto(AutCFGUserSession session, StcVariabile varLegacy,
            StcDTOVariabile varAngular, StcDACAttiTestata testata) throws WebException, SagaException, RemoteException {
        StcAttiTestataLocalMapper testataMapper = Mappers.getMapper(StcAttiTestataLocalMapper.class);
        StcAttiEventoMapper eventoMapper = Mappers.getMapper(StcAttiEventoMapper.class);
        StcAttiPersonaMapper personaMapper = Mappers.getMapper(StcAttiPersonaMapper.class);
        StcAttiNascitaMapper mapperNascita = Mappers.getMapper(StcAttiNascitaMapper.class);
        StcAttiComboStringheMapper mapperComboStringhe = Mappers.getMapper(StcAttiComboStringheMapper.class);
        StcAttiAccessiMapper mapperAttiAccessi = Mappers.getMapper(StcAttiAccessiMapper.class);
        StcAttiAttiMapper mapperAttiAtti = Mappers.getMapper(StcAttiAttiMapper.class);
        StcAttiComboNumeriMapper mapperComboNumeri = Mappers.getMapper(StcAttiComboNumeriMapper.class);
        StcAttiComuniMapper mapperAttiComuni = Mappers.getMapper(StcAttiComuniMapper.class);
        StcAttiConsolatoMapper mapperAttiConsolati = Mappers.getMapper(StcAttiConsolatoMapper.class);
        StcAttiDateMapper mapperAttiDate = Mappers.getMapper(StcAttiDateMapper.class);
        StcAttiMatrimonioMapper mapperMatrimonio = Mappers.getMapper(StcAttiMatrimonioMapper.class);
        StcAttiNumeriMapper mapperAttiNumeri = Mappers.getMapper(StcAttiNumeriMapper.class);
        StcAttiSentenzeMapper mapperSentenze = Mappers.getMapper(StcAttiSentenzeMapper.class);
        StcAttiStringheMapper mapperStringhe = Mappers.getMapper(StcAttiStringheMapper.class);
        StcAttiTribunaliMapper mapperTribunali = Mappers.getMapper(StcAttiTribunaliMapper.class);
        StcAttoMorteMapper mapperAttiMorte = Mappers.getMapper(StcAttoMorteMapper.class);
        StcAttiRichiesteMapper mapperAttiRichieste = Mappers.getMapper(StcAttiRichiesteMapper.class);
        StcChieseMapper mapperChiese = Mappers.getMapper(StcChieseMapper.class);
        StcRitiMapper mapperRiti = Mappers.getMapper(StcRitiMapper.class);
        StcOspedaliMapper mapperOspedali = Mappers.getMapper(StcOspedaliMapper.class);
        StcEstremiPubblicazioniMapper mapperEstremiPubblicazioni = Mappers.getMapper(StcEstremiPubblicazioniMapper.class);
        StcVerbaliPubblicazioneMapper mapperVerbaliPubblicazioni = Mappers.getMapper(StcVerbaliPubblicazioneMapper.class);
        StcDataOraMapper mapperDataOra = Mappers.getMapper(StcDataOraMapper.class);
        StcAttiCittadinanzaMapper mapperAttiCittadinanza = Mappers.getMapper(StcAttiCittadinanzaMapper.class);
        StcAttiUnioneCivileMapper mapperAttiUnioneCivile = Mappers.getMapper(StcAttiUnioneCivileMapper.class);
        // Database reads in this method go through StcService.getBLG() or the four territorial and
        // registry BLGs looked up below.
        StcBLG serviceBlg = StcService.getBLG();

        if (varAngular.getValoreDTO() != null) {

            // The four BLGs are looked up on every call with a DTO value, whatever the tipo,
            // although only PERSONA, ATTO, SENTENZA and TRIBUNALE use them.
            TerBLGStati terBLGStati = (TerBLGStati) CdtBeanBuilder.getBlg(TerBLGStati.class);
            TerBLGComuni terBLGComuni = (TerBLGComuni) CdtBeanBuilder.getBlg(TerBLGComuni.class);
            AnaBLGFunzioniBase anaBLGFunzioniBase = (AnaBLGFunzioniBase) CdtBeanBuilder.getBlg(AnaBLGFunzioniBase.class);
            TerBLGTribunali terBLGTribunali = (TerBLGTribunali) CdtBeanBuilder.getBlg(TerBLGTribunali.class);

            if ("PERSONA".equals(varAngular.getTipo())) {


                StcDTOAttiPersona dtoPersona = varAngular.getValoreDTO().getDtoPersona();


                // The DTO is mapped before dtoPersona is checked for null. Every reload below
                // happens only when dtoPersona is present.
                StcDACAttiPersone dacPersona = (StcDACAttiPersone) personaMapper.toDAC(dtoPersona);
                if (dtoPersona != null) {
                    TerDACComuni comuneNas = null;
                    // The birth comune is reloaded by pkid and also kept in comuneNas, which is
                    // passed to aggiornaAN1. It stays null when the DTO has no comune pkid.
                    if (dtoPersona.getStComuneNas() != null && dtoPersona.getStComuneNas().getPkid() != null) {

                        comuneNas = (TerDACComuni) serviceBlg.readCollection(session, "Select a from TerDACComuni a where a.pkid = ?", new Object[]{dtoPersona.getStComuneNas().getPkid()}).getFirstDAC();
                        dacPersona.setStComuneNas(comuneNas);
                    }

                    // The anagrafe unica birth comune is read with sel4ToString and the session
                    // attached. It is set only when the read returns a row and the mapped persona
                    // already has an anagrafe unica.
                    if(dtoPersona.getAnagrafeUnica()!= null)
                    {
                       An1DTOAnagrafeUnica anaDTO = dtoPersona.getAnagrafeUnica();
                       if (anaDTO.getComuneNascita() != null && anaDTO.getComuneNascita().getPkid() != null) {
                           TerDACComuni comuneNasAn1 = new TerDACComuni();
                           comuneNasAn1.setPkid(anaDTO.getComuneNascita().getPkid());
                           comuneNasAn1.sel4ToString();
                           comuneNasAn1.setUserSessionWithRecursion(session);
                           comuneNasAn1 = (TerDACComuni) terBLGStati.read(session, comuneNasAn1, anaDTO.getComuneNascita().getPkid());
                           if (comuneNasAn1 != null) {
                                if (dacPersona.getAnagrafeUnica() != null) {
                                     dacPersona.getAnagrafeUnica().setComuneNascita(comuneNasAn1);
                                }
                           }
                       }
                    }

                    // The citizenship state replaces the mapped one only when the read returns a
                    // row. Otherwise the mapper's value stays.
                    if (dtoPersona.getStStatoCittadinanza() != null && dtoPersona.getStStatoCittadinanza().getPkid() != null) {
                        TerDACStati dacStati = new TerDACStati();

                        dacStati.setPkid(dtoPersona.getStStatoCittadinanza().getPkid());
                        dacStati.sel4ToString();
                        dacStati.setUserSessionWithRecursion(session);
                        dacStati = (TerDACStati) terBLGStati.read(session, dacStati, dtoPersona.getStStatoCittadinanza().getPkid());

                        if (dacStati != null) {
                            dacPersona.setStStatoCittadinanza(dacStati);
                        }
                    }

                    // The residence comune is read with its tribunal and consulate selected as
                    // well as sel4ToString, so those related rows are available after the read.
                    if (dtoPersona.getStComuneRes() != null && dtoPersona.getStComuneRes().getPkid() != null) {
                        TerDACComuni dacComuni = new TerDACComuni();
                        dacComuni.setPkid(dtoPersona.getStComuneRes().getPkid());
                        dacComuni.sel4ToString();
                        dacComuni.selTribunale();
                        dacComuni.selConsolato();
                        dacComuni.setUserSessionWithRecursion(session);
                        dacComuni = (TerDACComuni) terBLGStati.read(session, dacComuni, dtoPersona.getStComuneRes().getPkid());
                        if (dacComuni != null) {
                            dacPersona.setStComuneRes(dacComuni);
                        }
                    }

                    // The civil status is reloaded through AnaBLGFunzioniBase, with the same
                    // pattern of keeping the mapped value when the read returns null.
                    if (dtoPersona.getStatoCivile() != null && dtoPersona.getStatoCivile().getPkid() != null) {
                        AnaDACStatoCivile dacStatoCivile = new AnaDACStatoCivile();
                        dacStatoCivile.setPkid(dtoPersona.getStatoCivile().getPkid());
                        dacStatoCivile.sel4ToString();
                        dacStatoCivile.setUserSessionWithRecursion(session);
                        dacStatoCivile = (AnaDACStatoCivile) anaBLGFunzioniBase.read(session, dacStatoCivile, dtoPersona.getStatoCivile().getPkid());
                        if (dacStatoCivile != null) {
                            dacPersona.setStatoCivile(dacStatoCivile);
                        }
                    }

                    // After the reloads, the anagrafe data of the persona is updated through the
                    // shared connector. It is passed the DTO's sesso, birth date, names and codice
                    // fiscale together with the reloaded birth comune.
                    cmnConnector().aggiornaAN1(session, dacPersona, false, dtoPersona.getSesso(), dtoPersona.getDataNas()
                            , dtoPersona.getCognome(), dtoPersona.getNome(), dtoPersona.getAltriNomi()
                            , comuneNas, dtoPersona.getCodiceFiscale(), null);
                }
                // With a saved testata (pkid present), the persona is attached to a fresh copy
                // read with caso, stComune and tipoAtto fetch-joined. Otherwise the given testata,
                // possibly null, is attached as it is.
                if (dacPersona != null && testata != null && testata.getPkid() != null) {
                    StcDACAttiTestata testataRiletta = (StcDACAttiTestata) serviceBlg.readCollection(session, "select t from StcDACAttiTestata t left join fetch t.caso left join fetch t.stComune left join fetch t.tipoAtto where t.pkid  = ?", new Object[]{testata.getPkid()}).getFirstDAC();
                    dacPersona.setAtto(testataRiletta);
                } else if (dacPersona != null) {
                    dacPersona.setAtto(testata);
                }
                varLegacy.setValore(dacPersona);


            } else if ("TESTATA".equals(varAngular.getTipo())) {


                StcDTOAttiTestata dtoTestata = varAngular.getValoreDTO().getDtoAttiTestata();

                // l'ufficio arriva nella forma "codice descrizione": si tiene il codice, al massimo 4 caratteri
                String ufficioToString = dtoTestata.getUfficio();
                String[] ufficio = null;
                if(ufficioToString!=null) {
                    ufficio = ufficioToString.split(" ");
                    // Example: "ABCDE Ufficio" is stored as "ABCD" and "12 Stato civile" as "12".
                    // A null ufficio is left alone.
                    dtoTestata.setUfficio(ufficio[0].length()>4?ufficio[0].substring(0, 4):ufficio[0]);
                }

                // Null flgAnnullato and flgDaBonificare are set to false on the DTO before it is
                // mapped.
                if (dtoTestata.getFlgAnnullato() == null) {
                    dtoTestata.setFlgAnnullato(false);
                }
                if (dtoTestata.getFlgDaBonificare() == null) {
                    dtoTestata.setFlgDaBonificare(false);
                }

                StcDACAttiTestata dacTestata;
                // A DTO with a pkid is mapped to a new DAC. Without a pkid, the testata passed in
                // is used, and the DTO's other fields, including the trimmed ufficio, are not
                // applied to it.
                if (dtoTestata != null && dtoTestata.getPkid() != null) {
                    dacTestata = (StcDACAttiTestata) testataMapper.toDAC(dtoTestata);
                } else {
                    dacTestata = testata;
                }

                dacTestata.setUserSession(session);

                // The atto's comune is always reloaded by staticId, so dacTestata must have a
                // stComune here. The transcription and origin comuni below are reloaded only when
                // they carry a staticId.
                TerDACComuni comuneAtto = (TerDACComuni) serviceBlg.readCollection(session, "Select c from TerDACComuni c where c.staticId = ?", new Object[]{dacTestata.getStComune().getStaticId()}).getFirstDAC();
                dacTestata.setStComune(comuneAtto);
                if (dacTestata.getStComuneTra() != null && dacTestata.getStComuneTra().getStaticId() != null) {
                    TerDACComuni comuneTrasco = (TerDACComuni) serviceBlg.readCollection(session, "Select c from TerDACComuni c where c.staticId = ?", new Object[]{dacTestata.getStComuneTra().getStaticId()}).getFirstDAC();
                    dacTestata.setStComuneTra(comuneTrasco);
                }
                if (dacTestata.getStComuneTra2() != null && dacTestata.getStComuneTra2().getStaticId() != null) {
                    TerDACComuni comuneTrasco2 = (TerDACComuni) serviceBlg.readCollection(session, "Select c from TerDACComuni c where c.staticId = ?", new Object[]{dacTestata.getStComuneTra2().getStaticId()}).getFirstDAC();
                    dacTestata.setStComuneTra2(comuneTrasco2);
                }
                if (dacTestata.getStComuneOri() != null && dacTestata.getStComuneOri().getStaticId() != null) {
                    TerDACComuni comuneOri = (TerDACComuni) serviceBlg.readCollection(session, "Select c from TerDACComuni c where c.staticId = ?", new Object[]{dacTestata.getStComuneOri().getStaticId()}).getFirstDAC();
                    dacTestata.setStComuneOri(comuneOri);
                }
                // Caso and tipoAtto are replaced by their database rows when a pkid is present, so
                // the testata holds complete objects rather than the client's partial copies.
                if (dacTestata.getCaso() != null && dacTestata.getCaso().getPkid() != null) {
                    StcDACCasi attoCasi = (StcDACCasi) serviceBlg.readCollection(session, "Select c from StcDACCasi c where c.pkid = ?", new Object[]{dacTestata.getCaso().getPkid()}).getFirstDAC();
                    dacTestata.setCaso(attoCasi);
                }
                if (dacTestata.getTipoAtto() != null && dacTestata.getTipoAtto().getPkid() != null) {
                    StcDACTipiAtto tipoAtto = (StcDACTipiAtto) serviceBlg.readCollection(session, "Select c from StcDACTipiAtto c where c.pkid = ?", new Object[]{dacTestata.getTipoAtto().getPkid()}).getFirstDAC();
                    dacTestata.setTipoAtto(tipoAtto);
                }

                // A null flgTestoLibero is stored as false. This is the flag getVariabili later
                // passes to calcolaTestiEspansi.
                if (dacTestata.getFlgTestoLibero() == null) {
                    dacTestata.setFlgTestoLibero(false);
                }
                varLegacy.setValore(dacTestata);
            } else if ("EVENTO".equals(varAngular.getTipo())) {
                // The EVENTO branch maps and attaches the testata without checking getDtoEvento()
                // for null. The branches that follow repeat a valoreDTO null check that is already
                // true at this point.
                StcDACAttiEvento dacAttiEvento = (StcDACAttiEvento) eventoMapper.toDAC(varAngular.getValoreDTO().getDtoEvento());
                dacAttiEvento.setAtto(testata);
                varLegacy.setValore(dacAttiEvento);
            } else if ("NASCITA".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiNascita dacAttiNascita = (StcDACAttiNascita) mapperNascita.toDAC(varAngular.getValoreDTO().getDtoNascita());
                    dacAttiNascita.setAtto(testata);
                    varLegacy.setValore(dacAttiNascita);
                }
            } else if ("ACCESSO".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDTOAttiAccessi dtoAccesso = varAngular.getValoreDTO().getDtoAccessi();
                    // An ACCESSO variable gets a value only when its access carries a pkid.
                    // Otherwise varLegacy keeps the value mapperDtoVariabile gave it, which
                    // getLegacyVars may then drop as null.
                    if (dtoAccesso != null && dtoAccesso.getStAccesso() != null && dtoAccesso.getStAccesso().getPkid() != null) {
                        TerDACAccessi dacAccesso = (TerDACAccessi) serviceBlg.readCollection(session, "Select c from TerDACAccessi c where c.pkid = ?", new Object[]{dtoAccesso.getStAccesso().getPkid()}).getFirstDAC();

                        StcDACAttiAccessi dacAttiAccessi = (StcDACAttiAccessi) mapperAttiAccessi.toDAC(varAngular.getValoreDTO().getDtoAccessi());
                        dacAttiAccessi.setAtto(testata);
                        dacAttiAccessi.setStAccesso(dacAccesso);
                        varLegacy.setValore(dacAttiAccessi);
                    }
                }
            } else if ("ATTO".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiAtti dacAttiAtti = (StcDACAttiAtti) mapperAttiAtti.toDAC(varAngular.getValoreDTO().getDtoAttiAtti());
                    dacAttiAtti.setAtto(testata);

                    // A linked atto's comune is reloaded with its tribunal and consulate, and kept
                    // only when the read returns a row.
                    if (dacAttiAtti.getStComune() != null && dacAttiAtti.getStComune().getPkid() != null) {
                        TerDACComuni dacComuni = new TerDACComuni();
                        dacComuni.setPkid(dacAttiAtti.getStComune().getPkid());
                        dacComuni.sel4ToString();
                        dacComuni.selTribunale();
                        dacComuni.selConsolato();
                        dacComuni.setUserSessionWithRecursion(session);
                        dacComuni = (TerDACComuni) terBLGStati.read(session, dacComuni, dacAttiAtti.getStComune().getPkid());
                        if (dacComuni != null) {
                            dacAttiAtti.setStComune(dacComuni);
                        }
                    }
                    varLegacy.setValore(dacAttiAtti);
                }
            } else if ("COMUNE".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiComuni dacAttiComuni = (StcDACAttiComuni) mapperAttiComuni.toDAC(varAngular.getValoreDTO().getDtoAttiComuni());
                    dacAttiComuni.setAtto(testata);
                    varLegacy.setValore(dacAttiComuni);
                }
            } else if ("SENTENZA".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiSentenze dacAttiSentenze = (StcDACAttiSentenze) mapperSentenze.toDAC(varAngular.getValoreDTO().getDtoAttiSentenze());
                    dacAttiSentenze.setAtto(testata);
                    // The tribunal of a sentence replaces the mapped one only when the read
                    // returns a row. TRIBUNALE below follows the same steps.
                    if (dacAttiSentenze.getTribunale() != null && dacAttiSentenze.getTribunale().getPkid() != null) {
                        TerDACTribunali dacTribunali = new TerDACTribunali();
                        dacTribunali.sel4ToString();
                        dacTribunali.setUserSessionWithRecursion(session);
                        dacTribunali = (TerDACTribunali) terBLGStati.read(session, dacTribunali, dacAttiSentenze.getTribunale().getPkid());
                        if (dacTribunali != null) {
                            dacAttiSentenze.setTribunale(dacTribunali);
                        }
                    }
                    varLegacy.setValore(dacAttiSentenze);
                }
            } else if ("CONSOLATO".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiConsolati dacAttiConsolati = (StcDACAttiConsolati) mapperAttiConsolati.toDAC(varAngular.getValoreDTO().getDtoAttiConsolati());
                    dacAttiConsolati.setAtto(testata);
                    varLegacy.setValore(dacAttiConsolati);
                }
            } else if ("TRIBUNALE".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiTribunali dacAttiTribunali = (StcDACAttiTribunali) mapperTribunali.toDAC(varAngular.getValoreDTO().getDtoAttiTribunali());
                    dacAttiTribunali.setAtto(testata);
                    if (dacAttiTribunali.getTribunale() != null && dacAttiTribunali.getTribunale().getPkid() != null) {
                        TerDACTribunali dacTribunali = new TerDACTribunali();
                        dacTribunali.sel4ToString();
                        dacTribunali.setUserSessionWithRecursion(session);
                        dacTribunali = (TerDACTribunali) terBLGStati.read(session, dacTribunali, dacAttiTribunali.getTribunale().getPkid());
                        if (dacTribunali != null) {
                            dacAttiTribunali.setTribunale(dacTribunali);
                        }
                    }
                    varLegacy.setValore(dacAttiTribunali);
                }
            } else if ("MATRIMONIO".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiMatrimonio dacAttiMatrimonio = (StcDACAttiMatrimonio) mapperMatrimonio.toDAC(varAngular.getValoreDTO().getDtoAttiMatrimonio());
                    dacAttiMatrimonio.setAtto(testata);
                    varLegacy.setValore(dacAttiMatrimonio);
                }
            } else if ("MORTE".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiMorte dacAttiMorte = (StcDACAttiMorte) mapperAttiMorte.toDAC(varAngular.getValoreDTO().getDtoAttiMorte());
                    dacAttiMorte.setAtto(testata);
                    varLegacy.setValore(dacAttiMorte);
                }
            } else if ("RICHIESTA".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiRichieste dacAttiRichieste = (StcDACAttiRichieste) mapperAttiRichieste.toDAC(varAngular.getValoreDTO().getDtoAttiRichieste());
                    dacAttiRichieste.setAtto(testata);
                    varLegacy.setValore(dacAttiRichieste);
                }
            } else if ("DATA".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiDate dacAttiDate = (StcDACAttiDate) mapperAttiDate.toDAC(varAngular.getValoreDTO().getDtoAttiDate());
                    dacAttiDate.setAtto(testata);
                    varLegacy.setValore(dacAttiDate);
                }
            } else if ("PUBBLICAZIONE".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACEstremiPubblicazioni dacEstremiPubblicazione = (StcDACEstremiPubblicazioni) mapperEstremiPubblicazioni.toDAC(varAngular.getValoreDTO().getDtoEstremiPubblicazioni());
                    dacEstremiPubblicazione.setAtto(testata);
                    varLegacy.setValore(dacEstremiPubblicazione);
                }
            } else if ("VERBALE_PUBBLICAZIONE".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACVerbaliPubblicazione dacVerbalePubblicazione = (StcDACVerbaliPubblicazione) mapperVerbaliPubblicazioni.toDAC(varAngular.getValoreDTO().getDtoVerbaliPubblicazioni());
                    dacVerbalePubblicazione.setAtto(testata);
                    varLegacy.setValore(dacVerbalePubblicazione);
                }
            } else if ("NUMERO".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiNumeri dacAttiNumeri = (StcDACAttiNumeri) mapperAttiNumeri.toDAC(varAngular.getValoreDTO().getDtoAttiNumeri());
                    dacAttiNumeri.setAtto(testata);
                    varLegacy.setValore(dacAttiNumeri);
                }
            } else if ("STRINGA".equals(varAngular.getTipo()) || "COMBO_STRINGA".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    if (varAngular.getValoreDTO().getDtoComboStringhe() != null) {
                        StcDACAttiComboStringhe dacAttiComboStringhe = (StcDACAttiComboStringhe) mapperComboStringhe.toDAC(varAngular.getValoreDTO().getDtoComboStringhe());
                        dacAttiComboStringhe.setAtto(testata);
                        varLegacy.setValore(dacAttiComboStringhe);
                    } else {
                        StcDACAttiStringhe dacAttiStringhe = (StcDACAttiStringhe) mapperStringhe.toDAC(varAngular.getValoreDTO().getDtoAttiStringhe());
                        dacAttiStringhe.setAtto(testata);
                        varLegacy.setValore(dacAttiStringhe);
                    }
                }
            } else if ("DATA_ORA".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiDateOre dacAttiDateOre = (StcDACAttiDateOre) mapperDataOra.toDAC(varAngular.getValoreDTO().getDtoDataOra());
                    dacAttiDateOre.setAtto(testata);
                    varLegacy.setValore(dacAttiDateOre);
                }
            } else if ("CITTADINANZA".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiCittadinanza dacAttiCittadinanza = (StcDACAttiCittadinanza) mapperAttiCittadinanza.toDAC(varAngular.getValoreDTO().getDtoAttiCittadinanza());
                    dacAttiCittadinanza.setAtto(testata);
                    varLegacy.setValore(dacAttiCittadinanza);
                }
            } else if ("UNIONE_CIVILE".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiUnioneCivile dacAttiUnioneCivile = (StcDACAttiUnioneCivile) mapperAttiUnioneCivile.toDAC(varAngular.getValoreDTO().getDtoAttiUnioneCivile());
                    dacAttiUnioneCivile.setAtto(testata);
                    varLegacy.setValore(dacAttiUnioneCivile);
                }
            } else if ("COMBO_NUMERO".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACAttiComboNumeri dacAttiComboNumeri = (StcDACAttiComboNumeri) mapperComboNumeri.toDAC(varAngular.getValoreDTO().getDtoComboNumeri());
                    dacAttiComboNumeri.setAtto(testata);
                    varLegacy.setValore(dacAttiComboNumeri);
                }
            } else if ("OSPEDALE".equals(varAngular.getTipo())) {
                // OSPEDALE, CHIESA and RITO values are mapped without attaching the testata,
                // unlike every other tipo in this method.
                if (varAngular.getValoreDTO() != null) {
                    StcDACOspedali dacOspedali = (StcDACOspedali) mapperOspedali.toDAC(varAngular.getValoreDTO().getDtoOspedali());
                    varLegacy.setValore(dacOspedali);
                }
            } else if ("CHIESA".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACChiese dacChiese = (StcDACChiese) mapperChiese.toDAC(varAngular.getValoreDTO().getDtoChiese());
                    varLegacy.setValore(dacChiese);
                }
            } else if ("RITO".equals(varAngular.getTipo())) {
                if (varAngular.getValoreDTO() != null) {
                    StcDACRiti dacRiti = (StcDACRiti) mapperRiti.toDAC(varAngular.getValoreDTO().getDtoRiti());
                    varLegacy.setValore(dacRiti);
                }
            }
        }

        return varLegacy;
    }

    /**
     * Merges two spellings of one string. If either is null, the other is returned. If they are
     * equal, first is returned. When first starts with second in upper case, that prefix is
     * swapped for second as written: ("DELUCA", "De") gives "DeLUCA". Any other pair returns
     * first. Both calls in this class pass null as second, so they get first back.
     */
    private String getStringToUse(String first, String second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        if (first.equals(second)) {
            return first;
        }
        if (first.length() >= second.length() && first.startsWith(second.toUpperCase())) {
            first = first.replaceFirst(second.toUpperCase(), "");
            return second + first;
        }
        return first;
    }

    /**
     * Collects codici logica in this order: those of the testata, those of the caso, those of each
     * ancestor of the caso, then each selected option followed by that option's ancestors. The
     * list is cleaned before it is returned. A null caso stops after the testata's codes.
     */
    private List<String> getCodiciLogica(AutCFGUserSession userSession, StcDACAttiTestata testata, StcDACCasi caso, StcDACCasi[] opzioniSelezionateCaso) throws SagaException, RemoteException {
        ArrayList<String> result = new ArrayList<String>();
        if (testata != null) {
            result.addAll(StcUtils.stringTokenizer(testata.getCodLogica(), result));
        }
        if (caso == null) {
            return pulisciCodiciLogica(result);
        }
        result.addAll(StcUtils.stringTokenizer(caso.getCodLogica(), result));
        List<StcDACCasi> casiAntenatiCaso = StcService.getCasiAntenatiCaso(userSession, caso.getPkid());
        if (casiAntenatiCaso != null) {
            for (int t = 0; t < casiAntenatiCaso.size(); t++) {
                StcDACCasi antCaso = casiAntenatiCaso.get(t);
                result.addAll(StcUtils.stringTokenizer(antCaso.getCodLogica(), result));
            }
        }
        for (int t = 0; t < opzioniSelezionateCaso.length; t++) {
            StcDACCasi opzione = opzioniSelezionateCaso[t];
            result.addAll(StcUtils.stringTokenizer(opzione.getCodLogica(), result));

            List<StcDACCasi> antenatiOpzione = StcService.getCasiAntenatiCaso(userSession, opzione.getPkid());
            if (antenatiOpzione != null) {
                for (int z = 0; z < antenatiOpzione.size(); z++) {
                    StcDACCasi opz = antenatiOpzione.get(z);
                    result.addAll(StcUtils.stringTokenizer(opz.getCodLogica(), result));
                }
            }
        }
        return pulisciCodiciLogica(result);
    }

    // rimuove codici vuoti e duplicati mantenendo l'ordine
    private List<String> pulisciCodiciLogica(List<String> cods) {
        // A null or empty list is returned as it is. Example: ["A", " ", "B", "A", ""] becomes
        // ["A", "B"], with the first occurrence of each code keeping its position.
        if (cods == null || cods.isEmpty()) {
            return cods;
        }
        List<String> result = new ArrayList(cods.size());
        for(int i = 0; i < cods.size(); i++) {
            String cod = cods.get(i);
            if (!"".equals(cod) && !" ".equals(cod) && !result.contains(cod)) {
                result.add(cod);
            }
        }
        return result;
    }
    

    /**
     * Returns the expanded text of one aggregate, identified by globalIndex. It rebuilds the
     * holders and the legacy variables from the client's DTOs, pushes the variable values into the
     * holders, expands everything, then asks the controller for the text at the aggregate's new
     * position. A globalIndex outside the input holders throws ArrayIndexOutOfBoundsException.
     */
    public CdtDTOOptional<String> expandText(ArrayList<StcNGAggregatiHolder> aggregati, ArrayList<StcDTOVariabile> listVar, Integer globalIndex) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            StcSession stcSession = new StcSession(userSession, getInitialContext());
            int sizeAggrHolder = (aggregati != null) ? aggregati.size() : 0;
            StcAggregatoHolder[] wrappers = new StcAggregatoHolder[sizeAggrHolder];
            StcAttiAggregatiMapper mapper = Mappers.getMapper(StcAttiAggregatiMapper.class);
            StcAggregatiMapper mapperAggr = Mappers.getMapper(StcAggregatiMapper.class);

            for (int j = 0; j < sizeAggrHolder; j++) {
                StcAggregatoHolder holder;
                // An atto-specific aggregate takes priority over the general one. Every holder is
                // marked formula-fetched, as in saveAtto after the save.
                if (aggregati.get(j).getAttoAggregato() != null) {
                    StcDACAttiAggregati dac = (StcDACAttiAggregati) mapper.toDAC(aggregati.get(j).getAttoAggregato());
                    holder = new StcAggregatoHolder(dac);
                } else {
                    StcDACAggregati dac = (StcDACAggregati) mapperAggr.toDAC(aggregati.get(j).getAggregato());
                    holder = new StcAggregatoHolder(dac);
                }
                holder.setFormulaFetched(true);
                wrappers[j] = holder;
            }
            
            CdtDTOOptional<String> testoEspanso = new CdtDTOOptional();
            StcVariabili variabili = new StcVariabili();

            StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
            // The testata is mapped from the first variable, so listVar must be non-empty with the
            // testata DTO first. The same DAC is attached to every variable rebuilt below.
            StcDTOAttiTestata testataDTO = listVar.get(0).getValoreDTO().getDtoAttiTestata();
            StcDACAttiTestata testata = (StcDACAttiTestata) mapperTestata.toDAC(testataDTO);


            for (int i = 0; i < listVar.size(); i++) {
                StcDTOVariabile dtoManagedVar = listVar.get(i);
                StcVariabile varLegacy = StcExtraMapper.mapperDtoVariabile(dtoManagedVar);
                varLegacy = setVarDACfromVarDto(stcSession.getSession(), varLegacy, dtoManagedVar, testata);
                if (varLegacy.getValore() != null) {
                    variabili.put(varLegacy);
                }

            }
            // The requested holder is captured by reference before the controller is built. After
            // expansion it is found again by identity (==), not by content.
            StcAggregatoHolder find = wrappers[globalIndex];
            StcUTIControlloLessicaleESintattico controller = new StcUTIControlloLessicaleESintattico(stcSession, wrappers);
            StcUtils.updateWrappersIntoVars(controller, testata, variabili, new MsgDACContainer());
            controller.calcolaTestiEspansi(stcSession, false, false, false);
            // il controller può riordinare gli aggregati: si ricalcola l'indice di quello richiesto
            for (int i = 0; i < controller.getAggregati().length; i++) {
                if (controller.getAggregati()[i] == find) {
                    globalIndex = i;
                }
            }

            // Example: if the holder that was at input index 2 sits at index 0 after expansion,
            // the text is taken for formula 0. If it is not found, the original index is used.
            StcUTIControlloLessicaleESintattico.TestoEspansoParams testoEspansoParams = new StcUTIControlloLessicaleESintattico.TestoEspansoParams(stcSession).setIndiceFormula(globalIndex);
            testoEspanso.setValue(controller.getTestoEspanso(testoEspansoParams));
            
            return testoEspanso;
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

    /**
     * Validates the variables of a carrier without saving and returns the carrier with one summary
     * message. The testata is mapped from managedVars[0]. It builds the aggregates and the
     * controller as saveAtto does, then calls validateAtto with showSuccess on.
     */
    public CdtDTOBase validaVariabiliAtto(StcDTOSaveAttoCarrier dtoAttoCarrier, StcDACAttiTestata testata) throws WebException {
        AutCFGUserSession userSession = getUserSession();

        StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
        try {
            StcBLG serviceBlg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
            StcDACAttiTestata testata2;
            testata2 = (StcDACAttiTestata) mapperTestata.toDAC(dtoAttoCarrier.getManagedVars()[0].getValoreDTO().getDtoAttiTestata());
            StcDACTipiAtto tipoAtto = null;
            // The caso is reloaded by pkid only when the mapped testata has one. That reload is
            // what gives validateAtto a complete caso for the codici logica lookup and the
            // validation packet.
            if (testata2 != null && testata2.getCaso() != null) {
                tipoAtto = testata2.getTipoAtto();
                testata2.setCaso((StcDACCasi) serviceBlg.readCollection(userSession, "select c from StcDACCasi c where c.pkid = ?", new Object[]{testata2.getCaso().getPkid()}).getFirstDAC());
            }
            StcNGAggregatiHolder[] dtoArrayAggregatiInput = dtoAttoCarrier.getAggregatiHolderInput();
            StcAggregato[] aggregatiInput = new StcAggregato[dtoArrayAggregatiInput.length];
            StcAggregatoHolder[] wrappers = new StcAggregatoHolder[dtoArrayAggregatiInput.length];

            StcAttiAggregatiMapper attiAggMapper = Mappers.getMapper(StcAttiAggregatiMapper.class);
            StcAggregatiMapper aggMapper = Mappers.getMapper(StcAggregatiMapper.class);
            for (int i = 0; i < dtoArrayAggregatiInput.length; i++) {
                if (dtoArrayAggregatiInput[i].getAggregato() != null) {
                    StcDACAggregati agg = (StcDACAggregati) aggMapper.toDAC(dtoArrayAggregatiInput[i].getAggregato());
                    aggregatiInput[i] = agg;
                    wrappers[i] = new StcAggregatoHolder(agg);
                } else {
                    StcDACAttiAggregati attoAgg = (StcDACAttiAggregati) attiAggMapper.toDAC(dtoArrayAggregatiInput[i].getAttoAggregato());
                    if (testata2 != null) {
                        attoAgg.setAtto(testata2);
                    }
                    aggregatiInput[i] = attoAgg;
                    wrappers[i] = new StcAggregatoHolder(attoAgg);
                }
            }

            StcSession stcSession = new StcSession(userSession, null);
            StcUTIControlloLessicaleESintattico controller = new StcUTIControlloLessicaleESintattico(stcSession, wrappers);

            // The managed variables feed validateAtto. The hidden conversion still runs
            // setVarDACfromVarDto and validate(session) on each hidden value.
            StcVariabili managed = getLegacyVars(userSession, dtoAttoCarrier, "MANAGED", testata2);
            getLegacyVars(userSession, dtoAttoCarrier, "HIDDEN", testata2);

            // With showSuccess true the entry condition of validateAtto always holds. Every
            // managed variable gets a child line and the parent message is always appended.
            dtoAttoCarrier = validateAtto(stcSession, dtoAttoCarrier, controller, testata2, managed, true);            

            return dtoAttoCarrier;
            
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        } 
    }
    
    /**
     * Expands the text of every aggregate and returns all holders. It follows the same rebuild
     * steps as expandText, but asks for no particular formula index. The result is sorted by
     * aggregatiHolderFromDAC, so its order need not match the input order.
     */
    public ArrayList<StcNGAggregatiHolder> expandAllText(ArrayList<StcNGAggregatiHolder> aggregati, ArrayList<StcDTOVariabile> listVar) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            StcSession stcSession = new StcSession(userSession, getInitialContext());
            int sizeAggrHolder = (aggregati != null) ? aggregati.size() : 0;
            StcAggregatoHolder[] wrappers = new StcAggregatoHolder[sizeAggrHolder];
            StcAttiAggregatiMapper mapper = Mappers.getMapper(StcAttiAggregatiMapper.class);
            StcAggregatiMapper mapperAggr = Mappers.getMapper(StcAggregatiMapper.class);

            for (int j = 0; j < sizeAggrHolder; j++) {
                StcAggregatoHolder holder;
                if (aggregati.get(j).getAttoAggregato() != null) {
                    StcDACAttiAggregati dac = (StcDACAttiAggregati) mapper.toDAC(aggregati.get(j).getAttoAggregato());
                    holder = new StcAggregatoHolder(dac);
                } else {
                    StcDACAggregati dac = (StcDACAggregati) mapperAggr.toDAC(aggregati.get(j).getAggregato());
                    holder = new StcAggregatoHolder(dac);
                }
                holder.setFormulaFetched(true);
                wrappers[j] = holder;
            }
            StcVariabili variabili = new StcVariabili();

            StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
            StcDTOAttiTestata testataDTO = listVar.get(0).getValoreDTO().getDtoAttiTestata();
            StcDACAttiTestata testata = (StcDACAttiTestata) mapperTestata.toDAC(testataDTO);


            for (int i = 0; i < listVar.size(); i++) {
                StcDTOVariabile dtoManagedVar = listVar.get(i);
                StcVariabile varLegacy = StcExtraMapper.mapperDtoVariabile(dtoManagedVar);
                varLegacy = setVarDACfromVarDto(stcSession.getSession(), varLegacy, dtoManagedVar, testata);
                if (varLegacy.getValore() != null) {
                    variabili.put(varLegacy);
                }

            }

            StcUTIControlloLessicaleESintattico controller = new StcUTIControlloLessicaleESintattico(stcSession, wrappers);
            StcUtils.updateWrappersIntoVars(controller, testata, variabili, new MsgDACContainer());
            controller.calcolaTestiEspansi(stcSession, false, false, false);
            StcUTIControlloLessicaleESintattico.TestoEspansoParams testoEspansoParams = new StcUTIControlloLessicaleESintattico.TestoEspansoParams(stcSession);
            // The returned text is not used. The holders are read from the controller right after
            // this call.
            controller.getTestoEspanso(testoEspansoParams);

            ArrayList<StcNGAggregatiHolder> aggregatiEspansi = new ArrayList<StcNGAggregatiHolder>();

            aggregatiEspansi.addAll(Arrays.asList(aggregatiHolderFromDAC(controller.getAggregati())));

            return aggregatiEspansi;
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        } catch (Exception e) {
            throw new WebException(e);
        }
    }
}
