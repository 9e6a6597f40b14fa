package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOAttoPerAnnotazioneWorkflow;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiAtti;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.normenix.suite.statocivile.pri.mapper.StcAttiAttiMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiTestataLocalMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiFormuleMapper;
import it.normenix.suite.statocivile.pri.utils.StcSelStampeAtto;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACConsolati;
import it.saga.library.territorio.TerDACTribunali;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.elettorale.EleDACListePersone;
import it.saga.pubblici.statocivile.StcAggregatoHolder;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcBLGService;
import it.saga.pubblici.statocivile.StcDACAttiAccessi;
import it.saga.pubblici.statocivile.StcDACAttiAtti;
import it.saga.pubblici.statocivile.StcDACAttiComboStringhe;
import it.saga.pubblici.statocivile.StcDACAttiComuni;
import it.saga.pubblici.statocivile.StcDACAttiDate;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiRichieste;
import it.saga.pubblici.statocivile.StcDACAttiSentenze;
import it.saga.pubblici.statocivile.StcDACAttiStringhe;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACCache;
import it.saga.pubblici.statocivile.StcDACEstremiPubblicazioni;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.StcDACRiti;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcDACVerbaliPubblicazione;
import it.saga.pubblici.statocivile.StcNotazionePuntata;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUTIControlloLessicaleESintattico;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.misc.StcAttoContainer;
import it.saga.pubblici.statocivile.misc.StcAttoVariabile;
import it.saga.pubblici.statocivile.misc.StcCittAnnotazioneSuNascita;
import it.saga.pubblici.statocivile.misc.StcCodiciLogicaUtils;
import it.saga.pubblici.statocivile.misc.StcProduzioneStampe_AnnotazioniDaAtto;
import it.saga.pubblici.statocivile.misc.StcSession;
import it.saga.pubblici.statocivile.utils.StcAnnotazioniWkfUtils;
import it.saga.pubblici.statocivile.utils.StcCorrelateVariabiliEncoder;
import it.saga.pubblici.statocivile.wrappers.StcAttoPerAnnotazioneWorkflow;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

// Prepares the print lists for civil status acts.
/**
 * Works out which print keys to produce for each kind of act (citizenship, marriage, death, civil
 * unions, publications) and prepares the report input parameters those prints need. For a marriage
 * act it also builds the workflow annotations, all returned in one StcSelStampeAtto.
 */
public class StcCmnStampeAttiConnector extends CdtAbstractConnector {
	/**
	 * Static, so every instance of the class shares it; it stays null until cmnConnector() first
	 * runs.
	 */
	private static StcRedazioneAttiConnector cmnConnector;
  /**
   * Creates the StcRedazioneAttiConnector on the first call and returns the same object on every
   * later call. If its constructor throws WebException the field is still null, so the next call
   * tries again. Only annotazioniWorkflowMapper calls this, to turn workflow variables into DTO
   * arrays.
   */
  private static StcRedazioneAttiConnector cmnConnector() throws WebException{
    if(cmnConnector == null) {
      cmnConnector = new StcRedazioneAttiConnector();
    }
    return cmnConnector;
  }

    
	private static final Log log = Log.getLog(StcCmnStampeAttiConnector.class);

	public static final Integer _COD_COMUNIONE_BENI = 1;
	public static final Integer _COD_SEPARAZIONE_BENI = 2;
	public static final Integer _COD_LEGGE_STRANIERA = 3;

	/**
	 * Same text as the group key that produciStampeRichiesteUCI lists when no filter is applied;
	 * the temporary path matches the key of produciStampeRichiesteUCITemporanea.
	 */
	private static final String RIC_PATH_ATTI = "stc.adempimenti.richieste_uci.atti";
	private static final String RIC_PATH_TEMPORANEI = "stc.adempimenti.richieste_uci.atti_temp";

	/**
	 * Same text as the group keys that the civil-union methods list when applyFilter is false:
	 * requests and register-procedure acts for the two older variants, plain acts for
	 * produciStampeUnioniCivili.
	 */
	private static final String UCI_PATH_REG_PROV_RICHIESTE = "stc.adempimenti.unioni_civili.reg_provv_richieste"; 
	private static final String UCI_PATH_REG_PROV_ATTI = "stc.adempimenti.unioni_civili.reg_provv_atti";
	private static final String UCI_PATH_ATTI ="stc.adempimenti.unioni_civili.atti";    
  

	/**
	 * Returns certificate and extract keys chosen only by the register mnemonic of the header; for
	 * example "MOR" gives the three death keys and "UCI" the two union keys. Each test calls
	 * equals on the literal, so a null or unknown mnemonic gives an empty list rather than an
	 * exception.
	 */
	public StcSelStampeAtto produciStampePregresso(StcDACAttiTestata testata) throws SagaException {
		ArrayList<String> stampeDaFare = new ArrayList<String>();
		StcSelStampeAtto _result = new StcSelStampeAtto();

		String codMnemoRegistro = testata.getCodMnemoRegistro();
		if ("NAS".equals(codMnemoRegistro)) {
			stampeDaFare.add("stc.stc_cert.stc_cert_nascita");
			stampeDaFare.add("stc.stc_cert.stc_est_nascita");
			stampeDaFare.add("stc.stc_cert.stc_est_nas_vienna");
		} else if ("MAT".equals(codMnemoRegistro)) {
			stampeDaFare.add("stc.stc_cert.stc_cert_matrimonio");
			stampeDaFare.add("stc.stc_cert.stc_est_mat");
			stampeDaFare.add("stc.stc_cert.stc_est_mat_vienna");
		} else if ("MOR".equals(codMnemoRegistro)) {
			stampeDaFare.add("stc.stc_cert.stc_cert_morte");
			stampeDaFare.add("stc.stc_cert.stc_est_morte");
			stampeDaFare.add("stc.stc_cert.stc_est_morte_vienna");
		} else if ("UCI".equals(codMnemoRegistro)) {
			stampeDaFare.add("stc.stc_cert.stc_cert_unione");
			stampeDaFare.add("stc.stc_cert.stc_est_unione");
		}
		_result.setStampeDaFare(stampeDaFare);
		// No parameter map is built for these keys; callers receive null rather than an empty map.
		_result.setInputParameters(null);
		return _result;
	}

	/**
	 * Without the filter only the two birth group keys are listed; with it, keys are picked from
	 * the header flags, the act type, the logic codes and the parents, interpreter and event read
	 * from managedVariables. The loop over logic codes also loads annotation formulas for
	 * COM_ANN_NAS_ codes and builds decree references for transcription codes, writing into
	 * execNew. The automatic certificate and centre keys at the end are added in both modes. The
	 * returned map is never null, though it may be empty.
	 */
	public StcSelStampeAtto produciStampeNascita(boolean applyFilter, StcVariabili managedVariables,
			StcDACAttiTestata testata, StcDACTipiAtto tipoAtto, List<String> codiciLogica, boolean stampaComunicazione) throws SagaException {

		// One workflow object serves every COM_ANN_NAS_ code in the loop: each match adds its
		// print name, replaces its annotation and target act and adds more variables, so with two
		// such codes the last formula found is the one it carries.
		StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSoggetto = new StcAttoPerAnnotazioneWorkflow(getUserSession());
    ArrayList<String> stampeDaFare = new ArrayList<String>();
		StcSelStampeAtto _result = new StcSelStampeAtto();
		// Parameter sink handed to StcProduzioneStampe_AnnotazioniDaAtto and used to read the
		// global address for formatting; only execNew becomes the result's input parameters, so
		// values those helpers store in exec are not returned.
		RptDACReportExecution exec = new RptDACReportExecution();
	  // Raw map that becomes the report input parameters; a key written later replaces an earlier
	  // value under the same name.
	  HashMap execNew = new HashMap();
	  StcDACAttiTestata testataAttoNas = null;
    StcDACFormule formula = null;
		boolean isAnnotazioneWKF = false;//boolean  per determinare se è stata trovata un'annotazione nelle formule
		// Unfiltered mode lists whole report groups instead of choosing single prints.
		if (!applyFilter) {
			stampeDaFare.add("stc.adempimenti.nascita.atti");
			stampeDaFare.add("stc.adempimenti.nascita.annotazioni");
		} else {
			
			// Each person is null when its variable is missing, and the helpers below accept null
			// persons; the event, instead, is read without a check further down, so EVENTO must be
			// present in filtered mode.
			StcDACAttiPersone soggetto = managedVariables.getValueAsPersona("SOGGETTO");
			StcDACAttiPersone madre = managedVariables.getValueAsPersona("MADRE");
			StcDACAttiPersone padre = managedVariables.getValueAsPersona("PADRE");
			StcDACAttiEvento evento = managedVariables.getValueAsEvento();
			StcDACAttiPersone interprete = managedVariables.getValueAsPersona("INTERPRETE");

      // The personalisation group always comes first in filtered mode.
      stampeDaFare.add("stc.adempimenti.nascita.atti.personalizzazioni");
			// Stampe che dipendono da QUALCOSA
			if (Boolean.TRUE.equals(testata.getFlgEvento())) {
				// Boolean.TRUE.equals treats a null flag like false, so an act whose event flag is
				// unset gets none of the event-driven prints.
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_comunicazione_generica");
			}
			// The late-declaration letter is only for acts of part 1 series B.
			if (tipoAtto.isParte1SerieB()) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_tardiva_dichiarazione");
			}
			if (Boolean.TRUE.equals(testata.getFlgEvento())) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_trasmissione_integrale");
			}
			// A transmission commune on the header adds both transmission letters, with and
			// without the reply form.
			if (testata.getStComuneTra() != null) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_trasmissione_originale");
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_trasmissione_originale_con_risposta");
			}
			// An origin commune on the header adds the transcription assurance letter.
			if (testata.getStComuneOri() != null) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_trascrizione");
			}
			// Reloads the event commune by primary key with its state attached (selStato asks for
			// it), because the next test tells a commune with no state apart from one that has a
			// state.
			StcBLG blg = StcService.getBLG();
			TerDACComuni comuneEvento = new TerDACComuni();
			comuneEvento.selStato();
			// On RemoteException only the stack trace is printed, and the blank selector object is
			// what gets stored on the event below, so the following test sees a commune with no
			// hcod data loaded.
			try {
				comuneEvento = (TerDACComuni) blg.read(getUserSession(), comuneEvento, evento.getStComuneEve().getPkid());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			evento.setStComuneEve(comuneEvento);
			// Formation notice to the commune: the act must be an original, the event commune must
			// have no state, and its hcod must differ from the commune of the act. Example: an
			// original act drawn up in one commune for a birth in another commune with no state
			// qualifies; a birth in the same commune, or in one with a state, does not.
			if (evento != null && testata.isOriginale(testata.getCodMnemoRegistro())
					&& evento.getStComuneEve() != null && evento.getStComuneEve().getStato() == null
					&& !testata.getStComune().getHcod().equals(evento.getStComuneEve().getHcod())) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_comunicazione_formazione_atto_comune");
			}

			// Logic codes here are matched by exact membership in the list, not by prefix.
			if (codiciLogica.contains("RICEVUTO_CENTRO_NASCITA")) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_trascrizione_centro");
			}


			if (codiciLogica.contains("RICEVUTO_CONSOLATO")) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_trascrizione_consolato");
			}
			// Consulate notice when either parent counts as foreign according to
			// isPersonaStraniera; a null parent counts as not foreign.
			if (isPersonaStraniera(madre) || isPersonaStraniera(padre)) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_comunicazione_consolato_genitore_straniero");
			}
			// && binds tighter than ||, so the last term means both parents are missing. The
			// registry notice needs an event act and at least one of: a resident mother, a
			// resident father, the stampaComunicazione flag set by the caller, or no parents at
			// all.
			if (Boolean.TRUE.equals(testata.getFlgEvento())
					&& (isResidente(madre) || isResidente(padre) || stampaComunicazione || padre == null && madre == null)) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_comunicazione_anagrafe");
			}
			// Any interpreter variable adds the interpreter's oath form.
			if (interprete != null) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_giuramento_interpreti");
			}
			

			// Each code is tested against every branch below, so a single code can both feed an
			// annotation and a decree reference.
			for (String s : codiciLogica) {

			  // COM_ANN_NAS_ codes ask for an annotation on the subject's birth act, and only when
			  // that act's commune is known. Stripping the prefix gives the annotation's own logic
			  // code, e.g. COM_ANN_NAS_ABC becomes ABC, which the helper uses to fill the report
			  // parameters.
			  if(s.startsWith("COM_ANN_NAS_") && soggetto.getStComuneAttoNas()!=null){
			    StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAtto(s.replaceFirst("COM_ANN_NAS_", ""), exec, managedVariables);	        

		      // Group-qualified key for the report list; the workflow object below gets the bare
		      // print name instead.
		      stampeDaFare.add("stc.adempimenti.nascita.atti.nas_comunica_annotazione_su_nas_comune_nascita");
		      StcBLGService blgService = StcService.getBLGService();
	        try{	          
            annotazioneWorkflowSoggetto.addStampaDaFare("nas_comunica_annotazione_su_nas_comune_nascita");	    
            isAnnotazioneWKF = true;
            // Birth-act header taken from the subject's container; it becomes the act to annotate.
            testataAttoNas = StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(soggetto.getAttoNasContainer());
            // A new father or mother uses annotation formula number 146; which variant is chosen
            // depends on the FIGLIO_ULTRA_18 choice stored in managedVariables.
            if(codiciLogica.contains("PADRE_NUOVO") || codiciLogica.contains("MADRE_NUOVA")){
              boolean isCambioCognomeFormula = false; 
              if(managedVariables.get("FIGLIO_ULTRA_18") != null){
                StcDACAttiComboStringhe sceltaCognome = null;
                StcDACAttiStringhe sceltaCognomeStringa = null;
                StcVariabile varU18 =  managedVariables.get("FIGLIO_ULTRA_18");                
                if(varU18.getValore() !=null){                                      
                  // The FIGLIO_ULTRA_18 value is a combo string unless the variable's type is
                  // "STRINGA", and the cast is chosen to match; only one of the two locals is ever
                  // filled.
                  if(!"STRINGA".equals(varU18.getTipo()))
                    sceltaCognome = (StcDACAttiComboStringhe) varU18.getValore();
                  else
                    sceltaCognomeStringa = (StcDACAttiStringhe) varU18.getValore();
                  // The match is a case-sensitive substring test, so a choice whose text contains
                  // "Cognome" with a capital C does not select the surname variant.
                  if ((sceltaCognome != null && sceltaCognome.getStringa().contains("cognome")) || (sceltaCognomeStringa != null && sceltaCognomeStringa.getStringa().contains("cognome"))){
                    // Queries non-ceased formulas numbered 146 whose logic code contains
                    // NUOVO_COGNOME and takes the first DAC of the returned collection.
                    formula = (StcDACFormule) blgService.readCollection(this.getUserSession(),"from StcDACFormule f where f.numero = 146 and f.codLogica like '%NUOVO_COGNOME%' and f.flgCessato = 0",new Object[0]).getFirstDAC();
                    isCambioCognomeFormula = true;
                  }
                }
              }
              // Fallback when no surname choice matched: the query parameter is %PADRE_NUOVO% when
              // that code is present, otherwise %MADRE_NUOVA%, so a new father wins when both
              // codes are listed.
              if(!isCambioCognomeFormula)
                formula = (StcDACFormule) blgService.readCollection(this.getUserSession(),"from StcDACFormule f where f.numero = 146 and f.codLogica like ? and f.flgCessato = 0",new Object[]{codiciLogica.contains("PADRE_NUOVO")?new String("%PADRE_NUOVO%"):new String("%MADRE_NUOVA%")}).getFirstDAC();                          
            }else{
              // Any other annotation is looked up by the stripped logic code.
              formula = blgService.loadAnnotazioneByCodLogica(this.getUserSession(), s.replaceFirst("COM_ANN_NAS_", ""));                                          
            }
            // With no formula the print key stays in the list but nothing is stored for the
            // workflow.
            if(formula != null){
              // Origin is the current act; the annotation target is the subject's birth act found
              // above.
              annotazioneWorkflowSoggetto.setIdAttoOrigine(testata.getPkid());
              // The formula is turned into an atti formula for the annotation, and the variables
              // the workflow will need are filtered against that formula and the birth-act header.
              StcDACAttiFormule formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, getUserSession());                                      
              annotazioneWorkflowSoggetto.setAnnotazione((StcDACAttiFormule) CmnUtils.cloneObj(formulaDaAnnotare));
              annotazioneWorkflowSoggetto.setAttoDaAnnotare((StcDACAttiAtti) CmnUtils.cloneObj(StcAnnotazioniWkfUtils.getAttoAttoFromTestata(testataAttoNas)));
              annotazioneWorkflowSoggetto.addAllVarAnnotazione((StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(managedVariables, formulaDaAnnotare, testataAttoNas)));                    
              // Report parameters for the annotation are also filled from the formula itself, in
              // addition to those set from the logic code at the start of this branch.
              StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAttoFromFormula(formula, exec, managedVariables);              
            
              if(isAnnotazioneWKF){
                // A one-element list under "annotazione_workflow"; a later matching code stores a
                // new list that holds the same object.
                List<StcAttoPerAnnotazioneWorkflow> listAnnotazioniWorkflowSoggetto = new ArrayList<StcAttoPerAnnotazioneWorkflow>();
                listAnnotazioniWorkflowSoggetto.add(annotazioneWorkflowSoggetto);                            
                execNew.put("annotazione_workflow",listAnnotazioniWorkflowSoggetto);
                execNew.put("annotazione_workflow",listAnnotazioniWorkflowSoggetto);
              }                           
            }
          }catch(RemoteException e){
            // A RemoteException here only prints its trace; the loop goes on with the next code
            // and the print key already added stays in the list.
            e.printStackTrace();
          }				              
        }
			  
			  // Substring test, so any code containing TRASC_DEC_TRIB anywhere counts.
			  if(s.indexOf("TRASC_DEC_TRIB") != -1){
					// The tribunal decree comes from the DECRETO variable; without it nothing is
					// added for this code.
					StcDACAttiSentenze sent = managedVariables.getValueAsSentenza("DECRETO");
					if (sent != null) {
						if (sent.getTribunale() != null) {
								//destinatario_riga_1
								TerDACTribunali tribunale = sent.getTribunale();
								// First line of the recipient; address lines are appended below
								// when the tribunal record has them.
								String destinatario = "Alla Procura della Repubblica presso il\nTribunale di " + tribunale.getDes();
								// Builds a selector that asks for the tribunal's address access
								// (in its light formatting form) and its commune, then reads the
								// tribunal again by primary key with those parts loaded.
								TerDACTribunali tri = new TerDACTribunali();
								TerDACAccessi selAcc = new TerDACAccessi();
								selAcc.sel4FormattaAccessiLight();
								tri.selAccessoIndirizzo();
								tri.setAccessoIndirizzo(selAcc);
								TerDACComuni com = new TerDACComuni();
								com.sel4ToString();
								tri.selComune();
								tri.setComune(com);
								tribunale = (TerDACTribunali) tri.read(tribunale.getPkid());
								//se è presente un indirizzo per il tribunale risultano formattati anche com e prov
								if (tribunale.getAccessoIndirizzo() != null) {
									// A full address is preferred; with only a commune the
									// destination line is formatted from it, and with neither the
									// recipient is just the tribunal name.
									destinatario += "\n"
											+ TerUtils.formattaIndirizzo(tribunale.getAccessoIndirizzo(),
													exec.getGlobalAddr(getUserSession()));
								} else if (tribunale.getComune() != null) {
									// si formatta solo il comune e non anche la prov
									destinatario += "\n"
											+ TerUtils.formattaDestinazione(tribunale.getComune(),
													exec.getGlobalAddr(getUserSession()));
								}
								// Set only when the decree names a tribunal; a later decree code
								// in the loop can overwrite it.
								execNew.put("destinatario_riga_1", destinatario);
						}
								
								//riferimento
								String riferimento = "Riferimento: decreto";
								// The reference text grows with what is known: number 12 gives
								// "Riferimento: decreto 12", and a date appends " del " followed
								// by its string form from CmnDateUtil.
								if (sent.getNumSentenza() != null)
									riferimento += " " + sent.getNumSentenza();
								if (sent.getDataSentenza() != null)
									riferimento += " del " + CmnDateUtil.dateToString(sent.getDataSentenza());	
								execNew.put("riferimento", riferimento);							
								// The decree assurance key is added whenever the decree exists,
								// even when it names no tribunal.
								stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_trascrizione_decreto");
					}
				}
				// Prefecture decree: number, date and prefecture commune come from three separate
				// variables, any of which may be null.
				if(s.indexOf("TRASC_DEC_PREF") != -1){
					String numDecreto = managedVariables.getValueAsString("DECRETO_NUMERO");
					Date dataDecreto = managedVariables.getValueAsDate("DECRETO_DATA");
					//imputate come comune così ne vengono fuori com e prov
					TerDACComuni comuneDecreto = managedVariables.getValueAsComune("DECRETO_PREFETTURA");
					//destinatario_riga_1
					if (comuneDecreto != null) {
							// The recipient names the prefecture commune and adds its formatted
							// destination line.
							String destinatario = "Alla Prefettura del comune di\n" + comuneDecreto.getDes();
							destinatario += "\n"	+ TerUtils.formattaDestinazione(comuneDecreto,
											exec.getGlobalAddr(getUserSession()));
							execNew.put("destinatario_riga_1", destinatario);
						// The print key depends on the prefecture commune, while the reference
						// below is set even without it.
						stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_trascrizione_decreto");
					}
					//riferimento
					String riferimento = "Riferimento: decreto";
					if (numDecreto != null)	riferimento += " " + numDecreto;
					if (dataDecreto != null) riferimento += " del " + CmnDateUtil.dateToString(dataDecreto);					
					// Overwrites any reference stored by a tribunal decree code earlier in the
					// loop.
					execNew.put("riferimento", riferimento);
				}
			}					
		}
		// Stampe che _DOVREBBERO_ dipendere da QUALCOSA
		if (Boolean.TRUE.equals(testata.getFlgEvento())) {
			// Added in both modes: the automatic birth certificate for event acts.
			stampeDaFare.add("stc.stc_cert_auto.nascita");
		}
		// Centre assurance for part 1 acts of series A or of series B.
		if (tipoAtto.isParte1SerieB() || tipoAtto.isParte1SerieA()) {
			stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_formazione_atto_centro");
		}

		_result.setStampeDaFare(stampeDaFare);
		_result.setInputParameters(execNew);
		return _result;
	}

	/**
	 * Produce la lista di stampe da produrre nella maschera
	 */
	public StcSelStampeAtto produciStampeCittadinanza(boolean applyFilter, StcVariabili managedVariables, ArrayList<String> codiciLogica, StcDACAttiTestata testata) throws SagaException, RemoteException {
		
		// Chooses citizenship prints from the logic codes and, when the subject has a birth-act
		// number, prepares the annotation for that birth act. The first chain picks one family:
		// everything when unfiltered, concession (COM_CIT_CON prefix, with a consulate variant),
		// the communication cases, or plain acquisition. The second part runs in both modes and
		// can match several annotation families; each match overwrites the shared "comunicazione"
		// keys and the chosen formula, so the last match wins. SOGGETTO must be set, as it is read
		// before any branch.
		List<String> stampaDaFareWkf = new ArrayList<String>();
		HashMap execNew = new HashMap();
		List<String> stampaDaFareNoFiltroWkf = new ArrayList<String>();
		ArrayList<String> stampeDaFare = new ArrayList<String>();
		StcSelStampeAtto result = new StcSelStampeAtto();
		StcDACAttiFormule attiFormulaAnnotazioneCittadinanza = null;//serve x mantenere la formula dell'annotazione
		// Filled by the last annotation family that matches; converted into
		// attiFormulaAnnotazioneCittadinanza before the workflow object is built.
		StcDACFormule formulaAnnotazioneCittadinanza = null;
		
		// Recomputed in each branch from the deposit-level parameter: levels above 1 select the
		// su_nas_e_deposito prints instead of the plain ones.
		boolean stampaAlDeposito = false;

		try{				
				
						
			//info utili per il report
			RptDACReportExecution exec = new RptDACReportExecution();	
				
	
				
			
			
			StcDACAttiPersone soggetto = (StcDACAttiPersone) managedVariables.getValue("SOGGETTO");
			// Birth-act header from the subject's container; it is set as the act to annotate even
			// when no annotation is found.
			StcDACAttiTestata testataAttoNas = StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(soggetto.getAttoNasContainer());
			

			
			// Unfiltered: both citizenship groups and nothing else from this chain.
			if(!applyFilter)
			{
            	stampeDaFare.add("stc.adempimenti.cittadinanza.atti");
            			stampeDaFare.add("stc.adempimenti.cittadinanza.annotazioni");
	    			}	
                        else if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "COM_CIT_CON"))
      {
                // Concession codes (prefix COM_CIT_CON): without the exact code COM_DA_CONS the
                // municipal set is used; with it the consulate set, which also adds the consulate
                // assurance and passes the acquisition date to the report.
                if (!codiciLogica.contains("COM_DA_CONS"))
                             {
                            	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.personalizzazioni");

		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_all_anagrafe");
		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_all_elettorale");


		    					
	    				// Military-list notice only for ages 17 to 45 inclusive, measured at
	    				// CmnDateUtil's date without time: 17 and 45 qualify, 16 and 46 do not. A
	    				// null subject skips it.
	    				if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>=17 && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()<=45)
	    					stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_alla_leva");
	    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_alla_prefettura");
	    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_alla_questura");
	    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_destinatario_generico");
	    			
		    			// Casellario notice only above 14, so a subject aged exactly 14 gets none.
		    			if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>14)
		    				stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_destinatario_casellario");
       }
                         else
                         {
                        	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.personalizzazioni");

            				stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_all_anagrafe");
		    		    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_all_elettorale");
		    				
		    		    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_alla_prefettura");
		    		    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_alla_questura");
		    		    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_destinatario_generico");

		    	

		    		if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>14)
		    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_destinatario_casellario");

		    			
		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.cit_assicurazione_trascrizione_consolato");
		    		
                    if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>=17 && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()<=45)
                            stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_alla_leva");

                            //passo la data dell'acquisto cittadinanza se ce l'ho sotto
                    StcDACAttiDate dataAcqCitt = (StcDACAttiDate)managedVariables.getValue("DATA_ACQUISTO_CITTADINANZA");
                    // Stores the date DAC itself, or null when the variable is absent.
                    execNew.put("data_acquisto_cittadinanza", dataAcqCitt);
                         }
                    }
                    //Casi dove vanno stampate le comunicazioni varie
                    else if(!codiciLogica.contains("ACQUISTO_CITTADINANZA_?") && !codiciLogica.contains("ACQUISTO_CITTADINANZA"))
                    {

                            // Neither ACQUISTO_CITTADINANZA nor the literal
                            // ACQUISTO_CITTADINANZA_? is in the list (matching is exact, so the
                            // question mark is part of the code): the communication branch,
                            // narrowed further by the first matching code below.
                            stampeDaFare.add("stc.adempimenti.cittadinanza.atti.personalizzazioni");

                            // ANA_DICH_15 gives the renunciation set: prefettura and questura
                            // notices plus the mayor's verification forms.
                            if(codiciLogica.contains("ANA_DICH_15"))
                            {
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_rinuncia_citt_alla_prefettura");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_rinuncia_citt_alla_questura");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.rinuncia_esito_accertamento_sindaco_allo_stato_civile");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.rinuncia_esito_accertamento_sindaco_alla_prefettura");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.rinuncia_esito_accertamento_sindaco_alla_questura");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.rinuncia_richiesta_accertamento_al_sindaco");

                            }
                            else if(codiciLogica.contains("DICH_DONNA_PRE_1948"))
                            {
                                    // DICH_DONNA_PRE_1948: further-verification orders, the 140
                                    // bis text, birth-annotation prints chosen by deposit mode,
                                    // the 140_BIS formula data, and the reacquisition notices.
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.disposizione_sindaco_ulteriori_accertamenti_segr_com");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.disposizione_sindaco_ulteriori_accertamenti_uff_anagrafe");
                                    //inserisco l'annotazione
                                    execNew.put("comunicazione", StcCittAnnotazioneSuNascita.getTestoFormula140Bis(getUserSession(), managedVariables , "DICH_DONNA_PRE_1948"));

                                    // A deposit level above 1 switches the birth-annotation print
                                    // to the combined variant.
                                    stampaAlDeposito = StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
                                    // Deposit prints only when the birth act belongs to the
                                    // installation commune and its year is not the current one. Up
                                    // to 2000 they also need the deposit mode off; from 2001 they
                                    // are added in either mode. Example: a 1995 act adds one only
                                    // with deposit off, a 2010 act always adds one, an act of the
                                    // current year adds none. The two year tests exclude each
                                    // other, so at most one is added.
                                    if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
                                    {
                                    	if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                                    	{
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
                                   				stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
                                    	}
                                    	if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                                    	{
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
                                   				stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
                                    	}
                                    	
                                    }
                                    // The report print and the workflow name follow the deposit
                                    // mode, while the NoFiltro list gets the other variant so the
                                    // workflow holds both names.
                                    if(!stampaAlDeposito)
                                    {
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione");
                                            	stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione");
                                           		stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                                    }
                                    else
                                    {
                                            	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                                            	stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                                            	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_dichiarazione");
                                    }

                                    // Number, variant, norm, title and official flag of the
                                    // 140_BIS formula go to the report; a missing formula leaves
                                    // those keys unset.
                                    StcBLGService blg=StcService.getBLGService();
                                    StcDACFormule formula = blg.loadAnnotazioneByCodLogica(getUserSession(), "140_BIS");
                                    if (formula!=null){
                                            execNew.put("comunicazione_numero", formula.getNumero());

                                            execNew.put("comunicazione_variante",StcDACFormule.getVarianteStringa(formula.getVariante()));
                                            execNew.put("comunicazione_norma", formula.getNorma());
                                            execNew.put("comunicazione_titolo", formula.getTitolo());
                                            execNew.put("comunicazione_flg_ufficiale", formula.getFlgUfficiale());
                                    }

                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_riacquisto_citt_all_anagrafe");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_riacquisto_citt_all_elettorale");

                                    // Same 17–45 window as above, here for the reacquisition
                                    // military notice.
                                    if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>=17 && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()<=45)
                                            stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_riacquisto_citt_alla_leva");

                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.riacquisto_esito_accertamento_sindaco_allo_stato_civile");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.riacquisto_esito_accertamento_sindaco_alla_prefettura");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.riacquisto_esito_accertamento_sindaco_alla_questura");

                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.riacquisto_richiesta_accertamento_al_sindaco");
                            }

                            
                            //aggiungo la stampa per le annotazioni sull'atto di nascita di trascrizione
                            else if(codiciLogica.contains("TRASC_GENERICA"))
                            {
                            	
                                    // Transcription annotations follow the same deposit rules as
                                    // declarations, but only the deposit variant reaches the
                                    // workflow list; the plain and combined prints go to the
                                    // report list only, followed by the registry and electoral
                                    // notices.
                                    stampaAlDeposito = StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
                                    if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
                                    {
                                    	if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                                    	{
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_generica_deposito");
                                   				stampaDaFareWkf.add("comunicazione_annotazione_nascita_generica_deposito");
                                    	}
                                    	if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                                    	{
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_generica_deposito");
                                   				stampaDaFareWkf.add("comunicazione_annotazione_nascita_generica_deposito");
                                    	}
                                    	
                                    }
                                    if(!stampaAlDeposito)
                                    {
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_generica_allo_stato_civile");
                                    }
                                    else
                                    {
                                            	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_generica_su_nas_e_deposito");
                                    }
                                    //aggiungo le comunicazioni all'elettorale e all'anagrafe
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_generica_all_anagrafe");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_generica_all_elettorale");
                            }
                            else if (codiciLogica.contains("ANA_DICH_1") || codiciLogica.contains("ANA_DICH_6") || codiciLogica.contains("ANA_DICH_7") || codiciLogica.contains("ANA_DICH_13"))
                            {
                            	// Declaration codes ANA_DICH_1, 6, 7 or 13 only need the two
                            	// further-verification orders.
                            	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.disposizione_sindaco_ulteriori_accertamenti_segr_com");
                                	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.disposizione_sindaco_ulteriori_accertamenti_uff_anagrafe");

                            }

                    }
                    //altrimenti stampo acquisto cittadinanza
                    else
                    {
                    	// Plain acquisition: the municipal notice set with the same age windows;
                    	// COM_DA_CONS_ACC also adds the consulate and procurator letters.
                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.personalizzazioni");

    				stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_all_anagrafe");
    				stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_all_elettorale");
		    			
    				if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>=17 && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()<=45)
    					stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_alla_leva");
		    		
		    		if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>14)
		    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_destinatario_casellario");
		    		
		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_alla_prefettura");
		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_alla_questura");
		    			
		    		
		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_destinatario_generico");
		    			

                    if(codiciLogica.contains("COM_DA_CONS_ACC"))
                    {
                        stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_consolato");
                        stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_procuratore");
                    }
                    }


			
		// Birth-act annotations need a birth-act number; without one no workflow object is stored
		// and only the print keys chosen above, plus any parameters already set, are returned.
		if(soggetto.getNumeroAttoNas()!=null)
		{
			// Returns the matching declaration code or null; the 140 bis text is built from it and
			// stored under "comunicazione".
			String codLogica=StcCittAnnotazioneSuNascita.containsCodLogicaDichiarazione(codiciLogica);
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("comunicazione", StcCittAnnotazioneSuNascita.getTestoFormula140Bis(getUserSession(), managedVariables , codLogica));

				// Same deposit rules as the declaration branch of the communication cases; the
				// same keys may therefore be added twice when both ran.
				stampaAlDeposito= StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
                {
                	if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
                	}
                	if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
                	}
                	
                }
                if(!stampaAlDeposito)
                {
            		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione");
                	stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione");
                   	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                }
                else
                {
                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                    	stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                    	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_dichiarazione");
                }
				
				StcBLGService blg=StcService.getBLGService();
                            StcDACFormule formula = blg.loadAnnotazioneByCodLogica(getUserSession(), "140_BIS");
                            if (formula!=null){
	                            execNew.put("comunicazione_numero", formula.getNumero());
	                            execNew.put("comunicazione_variante",StcDACFormule.getVarianteStringa(formula.getVariante()));
	                            execNew.put("comunicazione_norma", formula.getNorma());
	                            execNew.put("comunicazione_titolo", formula.getTitolo());
	                            execNew.put("comunicazione_flg_ufficiale", formula.getFlgUfficiale());
                            }

                            // Formula loaded again, this time for the workflow annotation; a later
                            // family that matches replaces it.
                            formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza("140_BIS");
			}
			// Verification family: the 140 quinquies text and formula data replace those of the
			// declaration family when both match.
			codLogica=StcCittAnnotazioneSuNascita.containsCodLogicaAccertamento(codiciLogica);
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("comunicazione", StcCittAnnotazioneSuNascita.getTestoFormula140Quinquies(getUserSession(), managedVariables , codLogica));

				stampaAlDeposito= StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
                {
                	if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_accertamento_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_accertamento_deposito");
                	}
                	if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_accertamento_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_accertamento_deposito");
                	}
                	
                }
                if(!stampaAlDeposito)
                {
            		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_accertamento");
                	stampaDaFareWkf.add("comunicazione_annotazione_nascita_accertamento");
                   	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_accertamento_su_nas_e_deposito");
                }
                else
                {
                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_accertamento_su_nas_e_deposito");
                    	stampaDaFareWkf.add("comunicazione_annotazione_nascita_accertamento_su_nas_e_deposito");
                    	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_accertamento");
                }
				
				StcBLGService blg=StcService.getBLGService();
                            StcDACFormule formula = blg.loadAnnotazioneByCodLogica(getUserSession(), "140_QUINQIUES");
                            if (formula!=null){
	                            execNew.put("comunicazione_numero", formula.getNumero());
	                            execNew.put("comunicazione_variante",StcDACFormule.getVarianteStringa(formula.getVariante()));
	                            execNew.put("comunicazione_norma", formula.getNorma());
	                            execNew.put("comunicazione_titolo", formula.getTitolo());
	                            execNew.put("comunicazione_flg_ufficiale", formula.getFlgUfficiale());
                            }

                            formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza("140_QUINQIUES");

			}
			// Attestation family, handled like the two above with the 140 sexies formula.
			codLogica=StcCittAnnotazioneSuNascita.containsCodLogicaAttestazione(codiciLogica);
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("comunicazione", StcCittAnnotazioneSuNascita.getTestoFormula140Sexies(getUserSession(), managedVariables , codLogica));

				stampaAlDeposito= StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
                {
                	if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_attestazione_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_attestazione_deposito");
                	}
                	if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_attestazione_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_attestazione_deposito");
                	}
                	
                }
                if(!stampaAlDeposito)
                {
            		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_attestazione");
                	stampaDaFareWkf.add("comunicazione_annotazione_nascita_attestazione");
                   	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_attestazione_su_nas_e_deposito");
                }
                else
                {
                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_attestazione_su_nas_e_deposito");
                    	stampaDaFareWkf.add("comunicazione_annotazione_nascita_attestazione_su_nas_e_deposito");
                    	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_attestazione");
                }
				
				StcBLGService blg=StcService.getBLGService();
                            StcDACFormule formula = blg.loadAnnotazioneByCodLogica(getUserSession(), "140_SEXIES");
                            if (formula!=null){
	                            execNew.put("comunicazione_numero", formula.getNumero());
	                            execNew.put("comunicazione_variante",StcDACFormule.getVarianteStringa(formula.getVariante()));
	                            execNew.put("comunicazione_norma", formula.getNorma());
	                            execNew.put("comunicazione_titolo", formula.getTitolo());
	                            execNew.put("comunicazione_flg_ufficiale", formula.getFlgUfficiale());
                            }
                            formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza("140_SEXIES");
			}
			// Concession through COM_CIT_CON_MININT: the annotation body comes from formula 140
			// and a Boolean flag is stored under the code's own name; the prints need both a
			// birth-act number and a birth-act commune.
			codLogica=StcCittAnnotazioneSuNascita.containsCodLogica(codiciLogica,"COM_CIT_CON_MININT");
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("annotazione_cittadinanza_corpo", StcCittAnnotazioneSuNascita.getTestoFormula140(getUserSession(), managedVariables , codLogica));
				// Flag stored under the family code; the prefecture and COM_CIT_CON_PRES families
				// store their own.
				execNew.put("COM_CIT_CON_MININT", Boolean.TRUE);

							//devo fare la stampa solo per fattispecie su cui inserisco l'annotazione
				                	if(soggetto.getNumeroAttoNas()!=null && soggetto.getStComuneAttoNas()!=null)
				                	{
				                		stampaAlDeposito=StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				                		
					                	if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
	                                    {
					                		if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
					                		{
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nas_deposito");
					                   			stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nas_deposito");
					                		}
					                		if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
					                		{
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nas_deposito");
					                   			stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nas_deposito");
					                		}
					                	}
					                    if(!stampaAlDeposito)
					                    {
					                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nascita");
					                    	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                       	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                    }
					                    else
					                    {
					                        	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                    }
				                	}
				
				//provo a costruirla io
                formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza(codLogica);
			}
			
			// Prefecture concession: same body and checks as the ministry one, but its deposit
			// case adds the nascita_dichiarazione deposit prints.
			codLogica=StcCittAnnotazioneSuNascita.containsCodLogica(codiciLogica,"COM_CIT_CON_PREF");
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("annotazione_cittadinanza_corpo", StcCittAnnotazioneSuNascita.getTestoFormula140(getUserSession(), managedVariables , codLogica));
				execNew.put("COM_CIT_CON_PREF", Boolean.TRUE);
							
							//devo fare la stampa solo per fattispecie su cui inserisco l'annotazione
				                	if(soggetto.getNumeroAttoNas()!=null && soggetto.getStComuneAttoNas()!=null)
				                	{
				                		stampaAlDeposito=StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				                		
					                	if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
	                                    {
					                		if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
			                        {
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
			                   					stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
			                        }
					                		if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
			                        {
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
			                   					stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
			                        }
					                	}
					                    if(!stampaAlDeposito)
					                    {
					                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nascita");
					                    	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                       	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                    }
					                    else
					                    {
					                        	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                    }
				                	}
				
				//provo a costruirla io
                formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza(codLogica);
			}
			
			// COM_CIT_CON_PRES, handled exactly like COM_CIT_CON_PREF, including the declaration
			// deposit prints.
			codLogica=StcCittAnnotazioneSuNascita.containsCodLogica(codiciLogica,"COM_CIT_CON_PRES");
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("annotazione_cittadinanza_corpo", StcCittAnnotazioneSuNascita.getTestoFormula140(getUserSession(), managedVariables , codLogica));
				execNew.put("COM_CIT_CON_PRES", Boolean.TRUE);
							
							//devo fare la stampa solo per fattispecie su cui inserisco l'annotazione
				                	if(soggetto.getNumeroAttoNas()!=null && soggetto.getStComuneAttoNas()!=null)
				                	{
				                		stampaAlDeposito=StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				                		
					                	if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
	                                    {
					                		if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
					                		{
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
					                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
					                		}
					                		if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
					                		{
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
					                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
					                		}
					                	}
					                    if(!stampaAlDeposito)
					                    {
					                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nascita");
					                    	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                       	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                    }
					                    else
					                    {
					                        	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                    }
				                	}
				
				
				//provo a costruirla io
                formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza(codLogica);
			}
			
			
			
                        //devo salvare informazioni sulla formula del codlogica che interessa
			if(attiFormulaAnnotazioneCittadinanza==null && formulaAnnotazioneCittadinanza!=null)
			{
				// Annotation record filled field by field from the formula, dated with the act's
				// registration date.
				attiFormulaAnnotazioneCittadinanza=new StcDACAttiFormule();
				attiFormulaAnnotazioneCittadinanza.setAdattamento(formulaAnnotazioneCittadinanza.getAdattamento());
    	    	attiFormulaAnnotazioneCittadinanza.setFlgAnnotabile(formulaAnnotazioneCittadinanza.getFlgAnnotabile());
    	    	attiFormulaAnnotazioneCittadinanza.setFlgCertificabile(formulaAnnotazioneCittadinanza.getFlgCertificabile());
    	    	attiFormulaAnnotazioneCittadinanza.setFormulario(formulaAnnotazioneCittadinanza.getFormulario());
    	    	attiFormulaAnnotazioneCittadinanza.setNorma(formulaAnnotazioneCittadinanza.getNorma());
    	    	attiFormulaAnnotazioneCittadinanza.setNumero(formulaAnnotazioneCittadinanza.getNumero());
    	    	attiFormulaAnnotazioneCittadinanza.setTitolo(formulaAnnotazioneCittadinanza.getTitolo());
    	    	attiFormulaAnnotazioneCittadinanza.setVariante(formulaAnnotazioneCittadinanza.getVariante());
    	    	attiFormulaAnnotazioneCittadinanza.setTesto(formulaAnnotazioneCittadinanza.getTesto());
    	    	attiFormulaAnnotazioneCittadinanza.setFlgUfficiale(formulaAnnotazioneCittadinanza.getFlgUfficiale());
    	    	attiFormulaAnnotazioneCittadinanza.setDataReg(testata.getDataReg());
			}
			
		    //inserisco l'annotazione workflow

		    StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSoggetto = new StcAttoPerAnnotazioneWorkflow(getUserSession());
		     
			// Origin is the citizenship act; the target is always the subject's birth act, as the
			// comment below notes.
			annotazioneWorkflowSoggetto.setIdAttoOrigine(testata.getPkid());
			//l'atto a cui attaccare l'annotazione va cercato nell'atto origine
			//e.g. trascrizione atto nascita con origine acquisto citt., l'annotazione va attaccata all'atto NAS
			annotazioneWorkflowSoggetto.setAttoDaAnnotare(StcAnnotazioniWkfUtils.getAttoAttoFromTestata(testataAttoNas));
			
			//inserisco l'annotazione vera e propria
			if ( attiFormulaAnnotazioneCittadinanza != null )
			{
	         	// Report keys for the annotation; "testo" and the body reuse
	         	// annotazione_cittadinanza_corpo, which only the three concession families set, so
	         	// after the other families those values are null.
	         	execNew.put("titolo", attiFormulaAnnotazioneCittadinanza.getTitolo());
	         	execNew.put("norma", attiFormulaAnnotazioneCittadinanza.getNorma());
	         	execNew.put("numero", attiFormulaAnnotazioneCittadinanza.getNumero());
	         	execNew.put("flg_ufficiale", attiFormulaAnnotazioneCittadinanza.getFlgUfficiale());
	         	execNew.put("testo",execNew.get("annotazione_cittadinanza_corpo"));
	         	execNew.put("annotazione_cittadinanza_titolo", attiFormulaAnnotazioneCittadinanza.getTitolo());
	         	execNew.put("annotazione_cittadinanza_norma", attiFormulaAnnotazioneCittadinanza.getNorma());
	         	execNew.put("annotazione_cittadinanza_corpo", execNew.get("annotazione_cittadinanza_corpo"));
	         	execNew.put("annotazione_cittadinanza_data", attiFormulaAnnotazioneCittadinanza.getDataReg());
	         	execNew.put("annotazione_cittadinanza_numero", attiFormulaAnnotazioneCittadinanza.getNumero());
	         	execNew.put("annotazione_cittadinanza_flg_ufficiale", attiFormulaAnnotazioneCittadinanza.getFlgUfficiale());
					
				// The workflow gets the annotation and the variables it needs, filtered against
				// the birth-act header.
				annotazioneWorkflowSoggetto.setAnnotazione((StcDACAttiFormule)CmnUtils.cloneObj(attiFormulaAnnotazioneCittadinanza));
				
				annotazioneWorkflowSoggetto.addAllVarAnnotazione(StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(managedVariables, attiFormulaAnnotazioneCittadinanza, testataAttoNas));
				
				if (stampaDaFareWkf!=null)
				{
					// Print names go in the order they were added: the mode-specific ones first,
					// then the alternates from the NoFiltro list.
					for (int i = 0; i < stampaDaFareWkf.size(); i++) {
						String stampaToDO = stampaDaFareWkf.get(i);
						annotazioneWorkflowSoggetto.addStampaDaFare(stampaToDO);
					}
					//aggiungo anche le stampe che voglio processare sempre
					for (int i = 0; i < stampaDaFareNoFiltroWkf.size(); i++) {
						String stampaToDO = stampaDaFareNoFiltroWkf.get(i);
						annotazioneWorkflowSoggetto.addStampaDaFare(stampaToDO);
					}
				}
			}
			// Stored even when no formula matched, in which case the object carries a target act
			// and origin but no annotation or print names.
			List<StcAttoPerAnnotazioneWorkflow> listAnnotazioniWorkflowSoggetto = new ArrayList<StcAttoPerAnnotazioneWorkflow>();
	        listAnnotazioniWorkflowSoggetto.add(annotazioneWorkflowSoggetto);
	        //creo l'input per il processor

	        
	        execNew.put("annotazione_workflow",listAnnotazioniWorkflowSoggetto);
		}
			
		   // The result is filled only on the success path. Exceptions go to the caller.
		   result.setStampeDaFare(stampeDaFare);

			result.setInputParameters(execNew);
			return result;
            
        }catch(SagaException e){
        	// Both checked exceptions are rethrown unchanged; nothing is wrapped or logged here.
        	throw e;
        }catch(RemoteException e){
        	throw e;
        }
	}

    /**
     * Always the single marriage-capacity group, with null parameters.
     */
    public StcSelStampeAtto produciStampeCapacitaMatrimoniale() throws SagaException {
        StcSelStampeAtto result = new StcSelStampeAtto();
        ArrayList<String> stampeDaFare = new ArrayList<String>();

        stampeDaFare.add("stc.adempimenti.pubblicazioni.capacita");
        result.setStampeDaFare(stampeDaFare);
        result.setInputParameters(null);
        return result;
    }

    /**
     * Crea l'insieme delle stampe relative agli atti da pubblicare.
     *
     * Con applyFilter a false viene prodotta solo la stampa generica degli atti,
     * altrimenti le stampe vengono selezionate in base al caso.
     * @param applyFilter
     * @throws SagaException 
     */
    public StcSelStampeAtto produciStampePubblicazione(boolean applyFilter, StcVariabili managedVariables, StcDACAttiTestata testata, StcDACTipiAtto tipoAtto, ArrayList<String> codiciLogica) throws SagaException {
        // Filtered mode picks prints from the publication record, the other-commune data and the
        // interpreter; the automatic certificates are added in both modes and the parameters are
        // always null.
        ArrayList<String> stampeDaFare = new ArrayList<String>();
        StcSelStampeAtto result = new StcSelStampeAtto();

        try {
            if (!applyFilter) {
                stampeDaFare.add("stc.adempimenti.pubblicazioni.atti");
            } else {
                // Personalisation and the document request sheet are always part of the filtered
                // set.
                stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.personalizzazioni");

                //foglio istruttorio
                stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_richiesta_documenti");

                // Publication without documents adds the verification record.
                if (codiciLogica.contains("PUB_SENZA_DOCUMENTI")) {
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_verbale_verifica_documenti");
                }

                // All three stay false when no publication record exists, which drops every print
                // that depends on them.
                boolean acattolico = false;
                boolean letturaPubb = false;
                boolean altroComune = false;

                StcDACVerbaliPubblicazione verbale = managedVariables.getValueAsVerbale("VERBALE_PUBBLICAZIONE");
                StcDACAttiPersone interprete = managedVariables.getValueAsPersona("INTERPRETE");

                //rilevo alcune variabili utili
                if (verbale != null) {
                    // The rite supplies both the acattolico flag and the reading flag; with no
                    // rite both stay false.
                    if (verbale.getRito() != null) {
                        StcDACRiti rito = verbale.getRito();
                        acattolico = rito.isCertAcattolico();
                        letturaPubb = rito.isLetturaPubblicazione();
                    }
                    // A marriage commune other than the installation commune sets altroComune.
                    if (!TerUtils.isComuneInstallazione(verbale.getComuneMat(), this.getUserSession())) {
                        altroComune = true;
                    }
                }

                if (letturaPubb) {
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_verbale_diritti_doveri");
                }

                //foglio altro comune
                StcDACEstremiPubblicazioni estremi[] = StcService.getBLG().getEstremiPubblicazioni(this.getUserSession(), testata);
                // The second element of the publication data, when present, describes publication
                // in another commune or at a consulate; an array of any other length skips both
                // requests.
                if (estremi.length == 2 && estremi[1] != null) {
                    //stampo la richiesta di pubblicazione all'altro comune
                    if (!applyFilter || (estremi[1].getStComune() != null) && !"2".equals(tipoAtto.getCodMnemo())) {
                        stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_richiesta_pubblicazione_secondo_comune");
                    }
                    //stampo richiesta consolato.
                    if (!applyFilter || (estremi[1].getConsolato() != null)) {
                        stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_richiesta_pubblicazione_consolato");
                    }
                }

                // Marriage in another commune: the civil-marriage delegation request and the
                // delegation act.
                if (altroComune) {
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_istanza_matrimonio_civile_delega");
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_atto_delega_altro_comune");
                }

                // Authorisation request only for an acattolico rite celebrated in another commune.
                if (acattolico && altroComune) {
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_richiesta_autorizazione_celebrazione_matrimonio_acattolico");
                }
                stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_riepilogo_affissioni");
                //giuramento interpreti solo se presenti
                if (interprete != null) {
                    stampeDaFare.add("stc.adempimenti.pubblicazioni.atti.pub_giuramento_interpreti");
                }
            }

            //certificati automatici
            stampeDaFare.add("stc.stc_cert_auto.pubblicazioni");

            result.setStampeDaFare(stampeDaFare);
            result.setInputParameters(null);
            return result;
        } catch (RemoteException e) {
            // The handler receives the RemoteException; the null return is only reached if it
            // returns normally.
            CdtUtils.handleRemoteExceptionsAndThrow(e);
            return null;
        }
    }

    /**
     * Fixed group for temporary publications, with null parameters.
     */
    public StcSelStampeAtto produciStampePubblicazioneTemporanea() throws SagaException {
        ArrayList<String> stampeDaFare = new ArrayList<String>();
        StcSelStampeAtto result = new StcSelStampeAtto();

        stampeDaFare.add("stc.adempimenti.pubblicazioni.atti_temporanei");

        result.setStampeDaFare(stampeDaFare);
        result.setInputParameters(null);

        return result;
    }

    /**
     * Modulistica per ART13
     *
     * @param applyFilter
     * @throws SagaException
     */
    public StcSelStampeAtto produciStampePubblicazioneArt13(StcVariabili managedVariables, StcDACAttiTestata testata, boolean applyFilter) throws SagaException {
        // Filtered mode checks residence and birth-act commune of both spouses; the automatic
        // certificates are added in both modes.
        try {
            ArrayList<String> stampeDaFare = new ArrayList<String>();
            StcSelStampeAtto result = new StcSelStampeAtto();
            if (!applyFilter) {
                stampeDaFare.add("stc.adempimenti.pubblicazioniart13.atti");
            } else {
                StcDACVerbaliPubblicazione verbale = managedVariables.getValueAsVerbale("VERBALE_PUBBLICAZIONE");
                StcDACAttiPersone nubendo = (StcDACAttiPersone) managedVariables.getValue("NUBENDO");
                StcDACAttiPersone nubenda = (StcDACAttiPersone) managedVariables.getValue("NUBENDA");

                //Richiesta documenti
                if ((!StcCmnStampeAttiConnector.isResidente(nubendo) || !StcCmnStampeAttiConnector.isResidente(nubenda)
                        || !TerUtils.isComuneInstallazione(nubendo.getStComuneAttoNas(), this.getUserSession())
                        || !TerUtils.isComuneInstallazione(nubenda.getStComuneAttoNas(), this.getUserSession()))
                        && TerUtils.isComuneInstallazione(verbale.getComuneMat(), this.getUserSession())) {

                    // Document request when a spouse is not resident or has a birth act outside
                    // the installation commune, provided the marriage is in the installation
                    // commune.
                    stampeDaFare.add("stc.adempimenti.pubblicazioniart13.atti.pubart13_richiesta_documenti");

                }

                //Avviso di matrimonio religioso celebrato in altro comune
                if ((!StcCmnStampeAttiConnector.isResidente(nubendo) || !StcCmnStampeAttiConnector.isResidente(nubenda))
                        && TerUtils.isComuneInstallazione(verbale.getComuneMat(), this.getUserSession())) {
                    // The religious-marriage notice needs only a non-resident spouse and a
                    // marriage in the installation commune.
                    stampeDaFare.add("stc.adempimenti.pubblicazioniart13.atti.pub_avviso_celebrato_matr_religioso_altro_comune");
                }


                //foglio altro comune di pubblicazione
                StcService.getBLG().getEstremiPubblicazioni(this.getUserSession(), testata);
            }

            //certificati automatici
            stampeDaFare.add("stc.stc_cert_auto.pubblicazioniart13");


            result.setStampeDaFare(stampeDaFare);
            result.setInputParameters(null);
            return result;
        } catch (RemoteException e) {
            // The handler receives the RemoteException; execution falls through to the null return
            // only if it returns normally.
            CdtUtils.handleRemoteExceptionsAndThrow(e);
        }

        // Reached only after a RemoteException whose handler returned.
        return null;
    }

	// Calcola le stampe e le annotazioni di workflow per un atto di matrimonio,
	// a partire dalle variabili gestite e dai codici logica della richiesta
	public StcSelStampeAtto produciStampeMatrimonio(StcVariabili managedVariables, StcDACAttiTestata testata, StcDACTipiAtto tipoAtto, boolean isAttoOriginale, ArrayList<String> codiciLogica, boolean applyFilter) throws SagaException, RemoteException {
		AutCFGUserSession userSession = this.getUserSession();

		HashMap execNew = new HashMap();
		StcSession session = null;
		// If the naming lookup fails only the trace is printed, session stays null, and that null
		// is still passed to every text expansion below.
		try {
			session = new StcSession(userSession, StcService.getContext());
		} catch (NamingException e) {
			e.printStackTrace();
		}

		ArrayList<String> stampeDaFare = new ArrayList<>();
		StcSelStampeAtto result = new StcSelStampeAtto();
		// Set from formulaAnnotazioneMatrimonio when the birth-annotation block runs; both stay
		// null otherwise, and then the fittizio annotations below receive a null formula.
		StcDACAttiFormule attiFormulaAnnotazioneMatrimonio = null;
		StcDACFormule formulaAnnotazioneMatrimonio = null;
		StcBLGService blgService = StcService.getBLGService();
		RptDACReportExecution exec = new RptDACReportExecution();

		// Id of the marriage act, taken from ATTO_DI_MATRIMONIO when that variable holds an act,
		// else from the header variable; every workflow annotation built here gets it as origin.
		Long IdAttoOrigine = null;
		List<StcAttoPerAnnotazioneWorkflow> annotazioniWorkflow = new ArrayList<StcAttoPerAnnotazioneWorkflow>();

		// Set only when a spouse's birth-act commune is the act's own commune in an original act;
		// it adds the thermal label print in filtered event mode.
		boolean aggiungiEtichettaTermica = false;

		// Dati degli sposi
		StcDACAttiPersone sposo = (StcDACAttiPersone) managedVariables.getValue("SPOSO");
		StcDACAttiPersone sposa = (StcDACAttiPersone) managedVariables.getValue("SPOSA");

		// Variabili comuni alle diverse annotazioni
		StcVariabile soggetto = new StcVariabile("SOGGETTO", "PERSONA", "PERSONA", sposo);
		StcVariabile coniuge = new StcVariabile("CONIUGE", "PERSONA", "PERSONA", sposa);

		StcDACAttiAtti attoMat = managedVariables.getValueAsAtti("ATTO_DI_MATRIMONIO");
		if(attoMat != null) {
			StcDACAttiTestata testataMat = attoMat.getAtto();
			if(testataMat != null)
				IdAttoOrigine = testataMat.getPkid();
		}
		else {
			StcDACAttiTestata testataMat = managedVariables.getValueAsTestata();
			if(testataMat != null)
				IdAttoOrigine = testataMat.getPkid();
		}

		// Event commune and date become COMUNE_DI_MATRIMONIO and DATA_DI_MATRIMONIO, so formula
		// texts expanded later can refer to them.
		StcVariabile varEvento = managedVariables.get("EVENTO");
		if(varEvento != null && varEvento.getValore() != null) {
			StcDACAttiEvento evento = (StcDACAttiEvento) varEvento.getValore();
			if(evento.getStComuneEve() != null) {
				StcDACAttiComuni comune = new StcDACAttiComuni();
				comune.setStComune(evento.getStComuneEve());
				managedVariables.put(new StcVariabile("COMUNE_DI_MATRIMONIO", "COMUNE", "COMUNE", comune));
			}
			if(evento.getDataEve() != null) {
				StcDACAttiDate data = new StcDACAttiDate();
				data.setData(evento.getDataEve());
				managedVariables.put(new StcVariabile("DATA_DI_MATRIMONIO", "DATA", "DATA", data));
			}
		}

		// Annotazione del matrimonio sull'atto di nascita degli sposi,
		// se l'evento e' registrato e sono noti i dati dell'atto di nascita
		if(
				Boolean.TRUE.equals(testata.getFlgEvento()) &&
				(sposo != null && sposa != null) &&
				(sposo.getNumeroAttoNas() != null || sposa.getNumeroAttoNas() != null) &&
				(sposo.getStComuneAttoNas() != null || sposa.getStComuneAttoNas() != null) &&
				attiFormulaAnnotazioneMatrimonio == null &&
				formulaAnnotazioneMatrimonio == null
				) {
			// Loaded only for an event act with both spouses present, where at least one spouse
			// has a birth-act number and at least one has a birth-act commune (not necessarily the
			// same spouse).
			formulaAnnotazioneMatrimonio = StcUtils.loadAnnotazioneDiMatrimonioPerNascita(this.getUserSession());
			if(testata != null) {
				// The current act replaces ATTO_DI_MATRIMONIO, so every later reader of that
				// variable in this method sees this act rather than the one the caller supplied.
				managedVariables.put(new StcVariabile("ATTO_DI_MATRIMONIO", "ATTO", "ATTO", new StcDACAttiAtti(testata)));

				// Atto di matrimonio iscritto/trascritto
				StcDACAttiStringhe str = StcCmnStampeAttiConnector.getAttoMatIscrittoTrascritto(testata, varEvento != null ? (StcDACAttiEvento) varEvento.getValore() : null);
				// The word iscritto or trascritto for the formula text; see
				// getAttoMatIscrittoTrascritto for the rules.
				managedVariables.put(new StcVariabile("ISCRITTO_TRASCRITTO", "STRINGA", "STRINGA", str));
			}

			// Annotazione per nascita
			managedVariables.put(soggetto);
			managedVariables.put(coniuge);

			// Annotation keys for the report; the formula is dereferenced without a check, so the
			// loader must return one.
			execNew.put("annotazione", formulaAnnotazioneMatrimonio);
			execNew.put("annotazione_titolo", formulaAnnotazioneMatrimonio.getTitolo());
			execNew.put("annotazione_norma", formulaAnnotazioneMatrimonio.getNorma());
			execNew.put("annotazione_numero", formulaAnnotazioneMatrimonio.getNumero());
			execNew.put("annotazione_flg_ufficiale",  formulaAnnotazioneMatrimonio.getFlgUfficiale());
			// The variant string is stored only when the variant is not 1: variant 2 adds it,
			// variant 1 does not, and a null variant is passed to getVarianteStringa as is.
			if(!(new Long(1L)).equals(formulaAnnotazioneMatrimonio.getVariante()))
				execNew.put("annotazione_variante", StcDACFormule.getVarianteStringa(formulaAnnotazioneMatrimonio.getVariante()));

			if(attiFormulaAnnotazioneMatrimonio == null && formulaAnnotazioneMatrimonio != null) {
				attiFormulaAnnotazioneMatrimonio = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formulaAnnotazioneMatrimonio, userSession);
			}

			// The same formula is expanded twice: first with the groom as SOGGETTO and the bride
			// as CONIUGE, then with the values swapped; both wrappers are removed afterwards.
			String testoSposo = StcUtils.getTestoEspanso(session, testata, attiFormulaAnnotazioneMatrimonio, managedVariables);
			managedVariables.setValue("SOGGETTO", sposa);
			managedVariables.setValue("CONIUGE", sposo);
			String testoSposa = StcUtils.getTestoEspanso(session, testata, attiFormulaAnnotazioneMatrimonio, managedVariables);
			managedVariables.remove(soggetto);
			managedVariables.remove(coniuge);

			// Birth-act headers of both spouses, passed to the report only when the condition
			// below holds.
			StcDACAttiTestata testataNasSposo = StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(sposo.getAttoNasContainer());
			StcDACAttiTestata testataNasSposa = StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(sposa.getAttoNasContainer());

			// Se l'atto e' originale e il comune dell'atto di nascita di uno degli sposi coincide con il comune dell'atto
			if(isAttoOriginale &&
					((sposo.getStComuneAttoNas() != null && testata.getStComune().getHcod().equals(sposo.getStComuneAttoNas().getHcod())) ||
							(sposa.getStComuneAttoNas() != null && testata.getStComune().getHcod().equals(sposa.getStComuneAttoNas().getHcod())))
			) {
				// Full annotation data for both spouses reaches the report only in this case,
				// which also requests the thermal label.
				execNew.put("annotazione_matrimonio", formulaAnnotazioneMatrimonio);
				execNew.put("annotazione_matrimonio_titolo", formulaAnnotazioneMatrimonio.getTitolo());
				execNew.put("annotazione_matrimonio_norma", formulaAnnotazioneMatrimonio.getNorma());
				execNew.put("annotazione_matrimonio_numero", formulaAnnotazioneMatrimonio.getNumero());
				execNew.put("correlata_annotazione_variante", formulaAnnotazioneMatrimonio.getVariante());
				execNew.put("annotazione_matrimonio_flg_ufficiale",  formulaAnnotazioneMatrimonio.getFlgUfficiale());
				execNew.put("annotazione_matrimonio_corpo_sposo", testoSposo);
				execNew.put("annotazione_matrimonio_corpo_sposa", testoSposa);
				execNew.put("testata_atto_nas_sposo", testataNasSposo);
				execNew.put("testata_atto_nas_sposa", testataNasSposa);

				aggiungiEtichettaTermica = true;
			}

		}

		// Pass over the codes: COM_ANN_MAT_ creates an annotation on the marriage act itself,
		// CERT_ART_39 the article 39 certificate; both need an ATTO_DI_MATRIMONIO act supplied by
		// the caller.
		for (String s : codiciLogica) 
		{
			// ANNOTAZIONE su MATRIMONIO del comune del matrimonio
			if(s.startsWith("COM_ANN_MAT_") && attoMat != null) {
				// Prefix stripped to get the annotation's own logic code, e.g. COM_ANN_MAT_ABC
				// gives ABC.
				String codLogicaAnnotazione = s.replaceFirst("COM_ANN_MAT_", "");
				StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAtto(codLogicaAnnotazione, exec, managedVariables);
				stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_comunica_annotazione_su_mat_comune_matrimonio");

				StcDACFormule formula = blgService.loadAnnotazioneByCodLogica(userSession, codLogicaAnnotazione);

				// Imposto l'annotazione sull'atto di matrimonio
				StcAttoPerAnnotazioneWorkflow annotazioneWorkflowMatrimonio = new StcAttoPerAnnotazioneWorkflow(userSession);
				StcDACAttiFormule formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, userSession);
				// Reads ATTO_DI_MATRIMONIO as it stands now, which the birth-annotation block may
				// have set to the current act; the copy is then marked with the MAT register
				// mnemonic.
				StcDACAttiTestata testataDaAnnotare = (StcDACAttiTestata) CmnUtils.cloneObj(managedVariables.getValueAsAtti("ATTO_DI_MATRIMONIO").transformToTestata());
				testataDaAnnotare.setCodMnemoRegistro("MAT");
				annotazioneWorkflowMatrimonio.setIdAttoOrigine(IdAttoOrigine);
				annotazioneWorkflowMatrimonio.setAnnotazione(formulaDaAnnotare);
				annotazioneWorkflowMatrimonio.setAttoDaAnnotare(StcAnnotazioniWkfUtils.getAttoAttoFromTestata(testataDaAnnotare));
				
				// Variables are filtered only when a formula was found; the spouse wrappers and
				// the print name are attached in any case.
				if(formula != null)
					annotazioneWorkflowMatrimonio.addAllVarAnnotazione(StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(managedVariables, formulaDaAnnotare, testataDaAnnotare));
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(soggetto);
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(coniuge);
				annotazioneWorkflowMatrimonio.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_matrimonio");

				annotazioniWorkflow.add(annotazioneWorkflowMatrimonio);
			}
			else if(s.startsWith("CERT_ART_39") && attoMat != null) {
				stampeDaFare.add("stc.nascoste_mat.stc_cert_art_39");

				// Divorce confirmation sets the flag true, separation confirmation false; with
				// neither code the key is absent.
				if(codiciLogica.contains("CONFERMA_DIVORZIO_ACCORDO")) {
					execNew.put("cert_art_39_conf_div", true);
				}
				else if(codiciLogica.contains("CONFERMA_SEPARAZIONE_ACCORDO")) {
					execNew.put("cert_art_39_conf_div", false);
				}
			}
		}

		// Unfiltered: whole groups, plus every annotation the workflow might need, each with all
		// its possible print names.
		if(applyFilter == false) {
			// Annotazioni e stampe nel matrimonio
			stampeDaFare.add("stc.adempimenti.matrimonio.atti");
			stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni");

			if(
					(sposa != null && sposa.getStComuneAttoNas() != null) ||
					(sposo != null && sposo.getStComuneAttoNas() != null)
					) {
				// Annotazione su atto di nascita per separazione o divorzio
				StcDACFormule formula = blgService.loadAnnotazioneByCodLogica(userSession, StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "SEPARAZIONE_AVVOCATO") ? "SEPARAZIONE_AVVOCATO" : "CESSAZIONE_AVVO");

				// Mi preparo le annotazioni fittizie per il matrimonio
				StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSposo = StcAnnotazioniWkfUtils.getAttoFittizioMatrimonioSuNas(getUserSession(), sposo, sposa, attiFormulaAnnotazioneMatrimonio, managedVariables);
				StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSposa = StcAnnotazioniWkfUtils.getAttoFittizioMatrimonioSuNas(getUserSession(), sposa, sposo, attiFormulaAnnotazioneMatrimonio, managedVariables);

				if(annotazioneWorkflowSposo != null) {
					annotazioniWorkflow.add(annotazioneWorkflowSposo);
					annotazioneWorkflowSposo.setIdAttoOrigine(IdAttoOrigine);
					// All four birth-communication names are attached in unfiltered mode, plain
					// and deposit variants alike.
					annotazioneWorkflowSposo.addStampaDaFare("mat_comunicazione_nascita");
					annotazioneWorkflowSposo.addStampaDaFare("mat_comunicazione_nascita_nas_deposito");
					annotazioneWorkflowSposo.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_nascita");
					annotazioneWorkflowSposo.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_nascita_deposito");
				}

				if(annotazioneWorkflowSposa != null) {
					annotazioniWorkflow.add(annotazioneWorkflowSposa);
					annotazioneWorkflowSposa.setIdAttoOrigine(IdAttoOrigine);
					annotazioneWorkflowSposa.addStampaDaFare("mat_comunicazione_nascita");
					annotazioneWorkflowSposa.addStampaDaFare("mat_comunicazione_nascita_nas_deposito");
					annotazioneWorkflowSposa.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_nascita");
					annotazioneWorkflowSposa.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_nascita_deposito");
				}

				// Annotazione correlata su atto di nascita
				StcDACFormule formulaCorrelata = formula.getFormulaCorrelata();
				if(formulaCorrelata != null) {
					StcVariabili variabiliAttoNasSposo = new StcVariabili();
					StcVariabili variabiliAttoNasSposa = new StcVariabili();
					// Variables for each birth act are encoded from the current act, the managed
					// variables, the correlated formula and that spouse.
					variabiliAttoNasSposa = StcCorrelateVariabiliEncoder.encodeInternalNas(userSession, testata, managedVariables, null, formulaCorrelata, sposa);
					variabiliAttoNasSposo = StcCorrelateVariabiliEncoder.encodeInternalNas(userSession, testata, managedVariables, null, formulaCorrelata, sposo);

					// Shared date variable: marked not to be replaced, recoded as
					// DATA_ANNOT_DIV_SU_MAT_MANUALE, without hours and tied to this act; the same
					// object goes into both sets.
					StcDACAttiDate d = new StcDACAttiDate();
					d.setNonRimpiazzareLaVariabile(true);
					d.setNuovoCod("DATA_ANNOT_DIV_SU_MAT_MANUALE");
					d.setFlgConOre(false);
					d.setAtto(testata);
					StcVariabile varDataAnnotDiv = new StcVariabile("DATA_ANNOT_DIV_SU_MAT", "DATA", "DATA", d);
					varDataAnnotDiv.setStatoCreataPerAnnotazioneAutomatica();
					// La metto anche nell'elenco delle variabili
					variabiliAttoNasSposo.put(varDataAnnotDiv);
					variabiliAttoNasSposa.put(varDataAnnotDiv);


					// Each variable is bound to formula index 0 through its dotted-notation
					// wrapper, a null value binding null; forcing variable analysis makes the
					// checker use these bindings.
					StcUTIControlloLessicaleESintattico controlloSintatticoSposo = new StcUTIControlloLessicaleESintattico(session, new StcAggregatoHolder[]{ new StcAggregatoHolder(formulaCorrelata)});
					controlloSintatticoSposo.setForzaAnalisiVariabili(true);
					Iterator itrSposo = variabiliAttoNasSposo.iterator();
					while(itrSposo.hasNext()) {
						StcVariabile var = (StcVariabile) itrSposo.next();
						StcNotazionePuntata wrapper = (var.getValore() != null) ? StcUtils.buildWrapper(var) : null;
						controlloSintatticoSposo.setNotazionePuntataVariabile(0, var.getNome(), wrapper);
					}
					// Expansion of formula 0 with dots printed where a value is missing; the same
					// parameters serve both spouses.
					StcUTIControlloLessicaleESintattico.TestoEspansoParams pp = new StcUTIControlloLessicaleESintattico.TestoEspansoParams(session).setIndiceFormula(0).setPuntiniSeNull(true);
					String testoSposo = controlloSintatticoSposo.getTestoEspanso(pp);

					StcUTIControlloLessicaleESintattico controlloSintatticoSposa = new StcUTIControlloLessicaleESintattico(session, new StcAggregatoHolder[]{ new StcAggregatoHolder(formulaCorrelata)});
					controlloSintatticoSposa.setForzaAnalisiVariabili(true);
					Iterator itrSposa = variabiliAttoNasSposa.iterator();
					while(itrSposa.hasNext()) {
						StcVariabile var = (StcVariabile) itrSposa.next();
						StcNotazionePuntata wrapper = (var.getValore() != null) ? StcUtils.buildWrapper(var) : null;
						controlloSintatticoSposa.setNotazionePuntataVariabile(0, var.getNome(), wrapper);
					}
					String testoSposa = controlloSintatticoSposa.getTestoEspanso(pp);

					execNew.put("correlata_annotazione_corpo_sposo", testoSposo);
					execNew.put("correlata_annotazione_corpo_sposa", testoSposa);
				}
			}

			// OGGETTO_ACCORDO is upper-cased: containing SCIOGLIMENTO sets true, while CESSAZIONE
			// or any other text leaves false. Example: "Scioglimento del matrimonio" gives true,
			// "cessazione effetti civili" gives false.
			boolean isScioglimento = false;
			if (StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "DIVORZIO_AVVOCATO")) {
				// Va a vedere se ha valorizzato la variabile OGGETTO_ACCORDO
				StcVariabile var = managedVariables.get("OGGETTO_ACCORDO");
				if (var != null) {
					// Se il testo contiene "SCIOGLIMENTO" si tratta di uno scioglimento
					String oggettoAccordo = ((StcDACAttiStringhe) var.getValore()).getStringa();
					String oggettoAccordoUpper = (oggettoAccordo != null) ? oggettoAccordo.toUpperCase() : oggettoAccordo;

					if(oggettoAccordoUpper != null && oggettoAccordoUpper.indexOf("SCIOGLIMENTO") >= 0)
						isScioglimento = true;
					else if(oggettoAccordoUpper != null && oggettoAccordoUpper.indexOf("CESSAZIONE") >= 0)
						isScioglimento = false;
					else
						isScioglimento = false;
				}
			}

			// annotazione
			StcDACFormule formula = null;
			// ANNOTAZIONE su MATRIMONIO di SEPARAZIONE o DIVORZIO
			if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO") || StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_DIVORZIO_ACCORDO")) {
				// Confirmations pick the accord formula on the marriage act: separation, else
				// dissolution or cessation by isScioglimento; other acts use the header's own
				// logic code.
				formula = blgService.loadAnnotazioneByCodLogica(userSession, StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO") ? "SEPARAZIONE_ACCORDO_SU_MAT" : isScioglimento ? "SCIOGLIMENTO_ACCORDO_SU_MAT" : "CESSAZIONE_ACCORDO_SU_MAT");
			}
			else {
				formula = blgService.loadAnnotazioneByCodLogica(userSession, testata.getCodLogica());
			}

			StcAttoPerAnnotazioneWorkflow annotazioneWorkflowMatrimonio = null;
			StcDACAttiFormule formulaDaAnnotare = null;
			StcDACAttiAtti testataDaAnnotare = null;
			// Annotation on the marriage act from the accord or header formula; its body is stored
			// under annotazione_corpo, which the lawyer formula below overwrites.
			if(formula != null) {
				String testo = StcUtils.getTestoEspanso(session, testata, formula, managedVariables);
				execNew.put("annotazione_corpo", testo);

				annotazioneWorkflowMatrimonio = new StcAttoPerAnnotazioneWorkflow(this.getUserSession());
				formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, userSession);
				// Recupero l'atto di matrimonio dai parametri del report
				testataDaAnnotare = (StcDACAttiAtti) CmnUtils.cloneObj((StcDACAttiAtti) exec.getReportParam("atto_matrimonio_da_annotare_art_12"));
				if(testataDaAnnotare == null)
					testataDaAnnotare = StcAnnotazioniWkfUtils.getAttoAttoFromTestata((StcDACAttiTestata) CmnUtils.cloneObj((StcDACAttiTestata) exec.getReportParam("atto_matrimonio_art_12")));
				// CONIUGE is pointed at the groom and ATTO_DI_MATRIMONIO back to the supplied
				// marriage act before the variables are filtered.
				managedVariables.setValue("CONIUGE", sposo);
				managedVariables.setValue("ATTO_DI_MATRIMONIO", attoMat);

				if(testataDaAnnotare != null)
					testataDaAnnotare.setCod("MAT");
				annotazioneWorkflowMatrimonio.setIdAttoOrigine(IdAttoOrigine);
				annotazioneWorkflowMatrimonio.setAnnotazione(formulaDaAnnotare); 
				annotazioneWorkflowMatrimonio.setAttoDaAnnotare(testataDaAnnotare);
				if(testataDaAnnotare != null)
					annotazioneWorkflowMatrimonio.addAllVarAnnotazione(StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(managedVariables, formulaDaAnnotare, testataDaAnnotare.transformToTestata()));
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(soggetto);
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(coniuge);
				annotazioneWorkflowMatrimonio.addStampaDaFare("mat_comunica_divorzio_art12_comune_mat");
				annotazioneWorkflowMatrimonio.addStampaDaFare("mat_comunica_separazione_art12_comune_mat");
				annotazioneWorkflowMatrimonio.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_matrimonio");


				annotazioniWorkflow.add(annotazioneWorkflowMatrimonio);
			}

			// Annotazione su MATRIMONIO di AVVOCATO
			// 	annotazione interna al comune del matrimonio
			formula = blgService.loadAnnotazioneByCodLogica(userSession, StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "SEPARAZIONE_AVVOCATO") ? "SEPARAZIONE_AVVOCATO" : isScioglimento ? "SCIOGLIMENTO_SU_MAT SCIOGLIMENTO_AVVO" : "CESSAZIONE_AVVO");
			String testo = StcUtils.getTestoEspanso(session, testata, formula, managedVariables);
			execNew.put("annotazione_corpo", testo);

			// Imposto l'annotazione su matrimonio di separazione o divorzio avvocato
			annotazioneWorkflowMatrimonio = new StcAttoPerAnnotazioneWorkflow(userSession);
			formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, userSession);
			// Recupero l'atto di matrimonio dai parametri del report
			testataDaAnnotare = (StcDACAttiAtti) CmnUtils.cloneObj((StcDACAttiAtti) exec.getReportParam("atto_matrimonio_da_annotare_art_12"));
			// Target fallbacks in exec: the art. 12 act to annotate, then the lawyer conciliation
			// header, then the linked-documents master; with none of them this annotation is not
			// added.
			if(testataDaAnnotare == null) {
				if(exec.getReportParam("annotazione_conciliazione_avvo_atto_mat") != null)
					testataDaAnnotare = StcAnnotazioniWkfUtils.getAttoAttoFromTestata((StcDACAttiTestata) CmnUtils.cloneObj((StcDACAttiTestata) exec.getReportParam("annotazione_conciliazione_avvo_atto_mat")));
				else if(exec.getReportParam("persistence_doc_collegati_master") != null)
					testataDaAnnotare = StcAnnotazioniWkfUtils.getAttoAttoFromTestata((StcDACAttiTestata) CmnUtils.cloneObj((StcDACAttiTestata) exec.getReportParam("persistence_doc_collegati_master")));
			}

			if(testataDaAnnotare != null) {
				managedVariables.setValue("CONIUGE", sposo);
				managedVariables.setValue("ATTO_DI_MATRIMONIO", attoMat);

				testataDaAnnotare.setCod("MAT");
				annotazioneWorkflowMatrimonio.setIdAttoOrigine(IdAttoOrigine);
				annotazioneWorkflowMatrimonio.setAnnotazione(formulaDaAnnotare); 
				annotazioneWorkflowMatrimonio.setAttoDaAnnotare(testataDaAnnotare);
				if(formula != null)
					annotazioneWorkflowMatrimonio.addAllVarAnnotazione(StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(managedVariables, formulaDaAnnotare, testataDaAnnotare.transformToTestata()));
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(soggetto);
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(coniuge);
				annotazioneWorkflowMatrimonio.addStampaDaFare("mat_comunica_annotazione_interna");

				annotazioniWorkflow.add(annotazioneWorkflowMatrimonio);
			}
		}
		else {
			StcDACAttiPersone interprete = managedVariables.getValueAsPersona("INTERPRETE");
			TerDACConsolati consolato = managedVariables.getValueAsConsolato("CONSOLATO");

			// Filtered mode starts with the personalisation group.
			stampeDaFare.add("stc.adempimenti.matrimonio.atti.personalizzazioni");
			// Generic marriage communication unless any separation, divorce or modification code
			// prefix is present.
			if(
					!StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "SEPARAZIONE_AVVOCATO") &&
					!StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "DIVORZIO_AVVOCATO") &&
					!StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_SEP_DIV_AVVOCATO") &&
					!StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "SEPARAZIONE_ACCORDO") &&
					!StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO") &&
					!StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "NO_CONFERMA_SEPARAZIONE_ACCORDO") &&
					!StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "DIVORZIO_ACCORDO") &&
					!StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_DIVORZIO_ACCORDO") &&
					!StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "NO_CONFERMA_DIVORZIO_ACCORDO") &&
					!StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_SEP_ACCORDO") &&
					!StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_DIV_ACCORDO")
					) {
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_matrimonio_generica");
			}

			// Event acts get the internal, registry and inps communications; birth-act work
			// follows when a spouse has a birth-act commune.
			if(Boolean.TRUE.equals(testata.getFlgEvento())) {
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_matrimonio_interna");
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_matrimonio_anagrafe");
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_matrimonio_inps");

				if((sposa != null && sposa.getStComuneAttoNas() != null) || (sposo != null && sposo.getStComuneAttoNas() != null)) {

					// A deposit level above 1 selects the combined birth-and-deposit
					// communication.
					boolean stampaAlDeposito = StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;

					// Mi preparo le annotazioni fittizie per il matrimonio
					StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSposo = StcAnnotazioniWkfUtils.getAttoFittizioMatrimonioSuNas(getUserSession(), sposo, sposa, attiFormulaAnnotazioneMatrimonio, managedVariables);
					StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSposa = StcAnnotazioniWkfUtils.getAttoFittizioMatrimonioSuNas(getUserSession(), sposa, sposo, attiFormulaAnnotazioneMatrimonio, managedVariables);

					if(annotazioneWorkflowSposo != null) {
						// Imposta l'annotazione del matrimonio sull'atto di nascita dello sposo
						this.sostituisciTesto(attiFormulaAnnotazioneMatrimonio, formulaAnnotazioneMatrimonio, testata,  
								managedVariables, soggetto, coniuge, sposo, sposa, session, annotazioneWorkflowSposo
								);

						annotazioneWorkflowSposo.setIdAttoOrigine(IdAttoOrigine);
						annotazioniWorkflow.add(annotazioneWorkflowSposo);
					}

					if(annotazioneWorkflowSposa != null) {
						// Imposta l'annotazione del matrimonio sull'atto di nascita della sposa
						this.sostituisciTesto(attiFormulaAnnotazioneMatrimonio, 
								formulaAnnotazioneMatrimonio, 
								testata,  
								managedVariables, soggetto, coniuge, sposa, sposo, session, annotazioneWorkflowSposa
								);

						annotazioneWorkflowSposa.setIdAttoOrigine(IdAttoOrigine);

						annotazioniWorkflow.add(annotazioneWorkflowSposa);
					}

					// Comunicazione di matrimonio al comune di nascita
					if (!stampaAlDeposito) {
						// Plain mode: one communication print, attached by name to each spouse's
						// workflow.
						stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_nascita");
						if(annotazioneWorkflowSposo != null)
							annotazioneWorkflowSposo.addStampaDaFare("mat_comunicazione_nascita");
						if(annotazioneWorkflowSposa != null)
							annotazioneWorkflowSposa.addStampaDaFare("mat_comunicazione_nascita");

						// When either spouse's birth act is in the installation commune, each
						// spouse whose birth-act year is not the current one adds the deposit
						// print, so the same key can be listed twice.
						if(
								(sposo != null && sposo.getStComuneAttoNas() != null && TerUtils.isComuneInstallazione(sposo.getStComuneAttoNas(), this.getUserSession())) ||
								(sposa != null && sposa.getStComuneAttoNas() != null && TerUtils.isComuneInstallazione(sposa.getStComuneAttoNas(), this.getUserSession()))
								) {
							if (sposo != null
									&& sposo.getAnnoAttoNas() != null
									&& sposo.getAnnoAttoNas().intValue() != CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()) {
								stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_nascita_deposito");
							}

							if (sposa != null
									&& sposa.getAnnoAttoNas() != null
									&& sposa.getAnnoAttoNas().intValue() != CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()) {
								stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_nascita_deposito");
							}
						}
					} else {
						// Combined mode: one print, and each workflow gets both names, combined
						// first.
						stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_nascita_nas_deposito");
						if(annotazioneWorkflowSposo != null) {
							annotazioneWorkflowSposo.addStampaDaFare("mat_comunicazione_nascita_nas_deposito");
							annotazioneWorkflowSposo.addStampaDaFare("mat_comunicazione_nascita");
						}
						if(annotazioneWorkflowSposa != null) {
							annotazioneWorkflowSposa.addStampaDaFare("mat_comunicazione_nascita_nas_deposito");
							annotazioneWorkflowSposa.addStampaDaFare("mat_comunicazione_nascita");
						}
					}

					// The thermal label only when the birth-act commune matched the act's commune
					// in the birth-annotation block.
					if(aggiungiEtichettaTermica == true)
						stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_etichetta_termica_annotazione_atto_nas");
				}

				if(consolato != null) {
					stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_assicurazione_trascrizione_consolato");
				}
				// Celebration print for part 1, or part 2 series C; part 2 series A gets the
				// minister's transcription assurance instead.
				if(tipoAtto.isParte1() || tipoAtto.isParte2SerieC()) {
					stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_celebrazione");
				}
				else if(tipoAtto.isParte2SerieA()) {
					stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_assicurazione_trascrizione_ministro");
				}
			}
			else {
				// Non-event acts flag the consulate assurance for judgments; the print itself also
				// needs RICEVUTO_CONSOLATO.
				execNew.put("assicurazione_sentenza_consolato", Boolean.TRUE);
				if(codiciLogica.contains("RICEVUTO_CONSOLATO")) {
					stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_assicurazione_trascrizione_consolato");
				}
			}

			// Elettorale
			try {
				// Electoral notice when the bride is on the electoral lists; a SagaException from
				// the check is ignored so the remaining prints are still chosen.
				if(Boolean.TRUE.equals(testata.getFlgEvento()) && sposa != null && sposa.getAnagrafeUnica() != null) {
					new EleDACListePersone();
					if(EleDACListePersone.isIscritto(sposa.getAnagrafeUnica()) != null) {
						stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_matrimonio_elettorale");
					}
				}
			}
			catch (SagaException e) {}

			// Original acts add the transmission, any transmission commune adds the version with
			// reply, and event acts that are not originals add the transcription assurance.
			if(testata.isOriginale(testata.getCodMnemoRegistro()))
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_trasmissione_originale");
			if(testata.getStComuneTra() != null || testata.getStComuneTra2() != null)
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_trasmissione_originale_con_risposta");

			if(Boolean.TRUE.equals(testata.getFlgEvento()) && !testata.isOriginale(testata.getCodMnemoRegistro()))
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_assicurazione_trascrizione");

			if(interprete != null)
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_giuramento_interpreti");
		}

		if(Boolean.TRUE.equals(testata.getFlgEvento())) {
			stampeDaFare.add("stc.stc_cert_auto.matrimonio");
		}

		// Lawyer separation or divorce, in both modes: closing phrase, annotation text on a
		// fittizio transcription act, lawyer data, and workflow annotations on the marriage act
		// and, for divorce, on the birth acts.
		if(
				StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "SEPARAZIONE_AVVOCATO") ||
				StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "DIVORZIO_AVVOCATO")
				) {
			// Stampo l'avviso di annotazione
			try {
				StcDACFormule formula = null;

				boolean isScioglimento = false;
				if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "DIVORZIO_AVVOCATO")) {
					// Va a vedere se ha valorizzato la variabile OGGETTO_ACCORDO
					StcVariabile var = managedVariables.get("OGGETTO_ACCORDO");
					if (var != null) {
						// Se il testo contiene "SCIOGLIMENTO" si tratta di uno scioglimento
						String oggettoAccordo = ((StcDACAttiStringhe) var.getValore()).getStringa();
						String oggettoAccordoUpper = (oggettoAccordo != null) ? oggettoAccordo.toUpperCase() : oggettoAccordo;

						// The original text goes to the report; the closing phrase follows the
						// same upper-case test, and other text is quoted as given, e.g. "X" gives
						// " e concernente X conclusa ". With no OGGETTO_ACCORDO variable no
						// closing phrase is stored.
						execNew.put("oggetto_accordo", oggettoAccordo);
						if(oggettoAccordoUpper != null && oggettoAccordoUpper.indexOf("SCIOGLIMENTO") >= 0) {
							isScioglimento = true;
							execNew.put("chiusura_stampa", " e concernente lo scioglimento del matrimonio concluso ");
						}
						else if(oggettoAccordoUpper != null && oggettoAccordoUpper.indexOf("CESSAZIONE") >= 0) {
							isScioglimento = false;
							execNew.put("chiusura_stampa", " e concernente la cessazione degli effetti civili del matrimonio conclusa ");
						}
						else {
							isScioglimento = false;
							execNew.put("chiusura_stampa", " e concernente " + oggettoAccordo + " conclusa ");
						}
					}
				}
				else {
					// A separation always gets the consensual-separation closing phrase.
					execNew.put("chiusura_stampa", " e concernente la separazione consensuale conclusa ");
				}

				// Formula chosen by the same rules as in the unfiltered block; it is read without
				// a check, so it must exist.
				formula = blgService.loadAnnotazioneByCodLogica(userSession, StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "SEPARAZIONE_AVVOCATO") ? "SEPARAZIONE_AVVOCATO" : isScioglimento ? "SCIOGLIMENTO_SU_MAT SCIOGLIMENTO_AVVO" : "CESSAZIONE_AVVO");
				//Annotazione
				execNew.put("annotazione_da_atto", Boolean.TRUE);
				execNew.put("annotazione", formula);
				execNew.put("annotazione_titolo", formula.getTitolo());
				execNew.put("annotazione_norma", formula.getNorma());
				execNew.put("annotazione_numero", formula.getNumero());
				execNew.put("annotazione_flg_ufficiale",  formula.getFlgUfficiale());
				if(!(new Long(1L)).equals(formula.getVariante()))
					execNew.put("annotazione_variante", StcDACFormule.getVarianteStringa(formula.getVariante()));

				// Atto fittizio
				StcDACAttiAtti attoTrascritto = new StcDACAttiAtti(testata, 0);
				attoTrascritto.setAtto(managedVariables.getValueAsTestata());
				attoTrascritto.setStComune(testata.getStComune());
				// Creates the variable with no value when it is missing, so the setValore on the
				// next line has a target.
				if(!managedVariables.contains("ATTO_DI_TRASCRIZIONE")) {
					managedVariables.put(new StcVariabile("VECCHIO_NOME", "ATTO_DI_TRASCRIZIONE", "ATTO", "ATTO"));
				}
				managedVariables.get("ATTO_DI_TRASCRIZIONE").setValore(attoTrascritto);
				String testo = StcUtils.getTestoEspanso(session, testata, formula, managedVariables);
				execNew.put("annotazione_corpo", testo);
				execNew.put("annotazione_conciliazione_avvo", Boolean.TRUE);

				// Marriage header passed to the report with a MAT register and an act type set
				// here; the annotation target below falls back to it.
				if(attoMat != null) {
					StcDACAttiTestata testataAttoMat = attoMat.transformToTestata();
					StcDACRegistri registro = new StcDACRegistri();
					registro.setCodMnemo("MAT");
					registro.setDes("Atti di Matrimonio");
					StcDACTipiAtto tipoAttoParam = new StcDACTipiAtto();
					tipoAttoParam.setRegistro(registro);
					testataAttoMat.setCodMnemoRegistro(registro.getCodMnemo());
					testataAttoMat.setTipoAtto(tipoAttoParam);

					execNew.put("annotazione_conciliazione_avvo_atto_mat", testataAttoMat);
				}

				StcDACAttiDate dataMat = (StcDACAttiDate) managedVariables.getValue("DATA_DI_MATRIMONIO");
				if(dataMat != null)
					execNew.put("data_matrimonio", dataMat.getData());
				StcDACAttiPersone avvocatoSposo = (StcDACAttiPersone) managedVariables.getValue("AVVOCATO_SPOSO");
				execNew.put("avvocato_sposo", avvocatoSposo);
				StcDACAttiPersone avvocatoSposa = (StcDACAttiPersone) managedVariables.getValue("AVVOCATO_SPOSA");
				execNew.put("avvocato_sposa", avvocatoSposa);
				StcDACAttiAccessi avvocatoSposoIndirizzo = (StcDACAttiAccessi) managedVariables.getValue("AVVOCATO_SPOSO_INDIRIZZO");
				execNew.put("avvocato_sposo_indirizzo", avvocatoSposoIndirizzo);
				StcDACAttiAccessi avvocatoSposaIndirizzo = (StcDACAttiAccessi) managedVariables.getValue("AVVOCATO_SPOSA_INDIRIZZO");
				execNew.put("avvocato_sposa_indirizzo", avvocatoSposaIndirizzo);
				StcDACAttiDate dataConclusione = (StcDACAttiDate) managedVariables.getValue("DATA_CONCLUSIONE");
				if(dataConclusione != null)
					execNew.put("data_conclusione", dataConclusione.getData());
				Date dataReg = testata.getDataReg();
				execNew.put("data", dataReg);

				// VALORIZZA_DATI_MATRIMONIO_ART_6 sends the notice to the marriage commune and
				// reads attoMat without a check; otherwise the internal annotation print is used.
				if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "VALORIZZA_DATI_MATRIMONIO_ART_6")) {
					stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_comunica_annotazione_su_mat_comune_matrimonio");
					execNew.put("testata_atto_mat", attoMat.transformToTestata());
					execNew.put("no_testata_value", true);
				}
				else {
					stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_comunica_annotazione_interna");
				}
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_trascrizione_conciliazione_avvocato");

				// Annotazione su deposito se il matrimonio e' del comune di installazione
				if(attoMat != null && attoMat.getStComune() != null && TerUtils.isComuneInstallazione(attoMat.getStComune(), this.getUserSession())) {
					// Deposit annotation and both labels only when the marriage act belongs to the
					// installation commune.
					stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_comunica_annotazione_deposito_art6_12");
					stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_etichetta_annotazione");
					stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_etichetta_termica_annotazione");
				}

				StcAttoPerAnnotazioneWorkflow annotazioneWorkflowMatrimonio = new StcAttoPerAnnotazioneWorkflow(this.getUserSession());
				StcDACAttiFormule formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, this.getUserSession());
				// Recupero l'atto di matrimonio dai parametri del report
				StcDACAttiAtti testataDaAnnotare = (StcDACAttiAtti) CmnUtils.cloneObj((StcDACAttiAtti) exec.getReportParam("atto_matrimonio_da_annotare_art_12"));
				if(testataDaAnnotare == null)
					testataDaAnnotare = StcAnnotazioniWkfUtils.getAttoAttoFromTestata((StcDACAttiTestata) CmnUtils.cloneObj((StcDACAttiTestata) execNew.get("annotazione_conciliazione_avvo_atto_mat")));

				managedVariables.setValue("CONIUGE", sposo);
				managedVariables.setValue("ATTO_DI_MATRIMONIO", attoMat);

				if(testataDaAnnotare != null)
					testataDaAnnotare.setCod("MAT");
				annotazioneWorkflowMatrimonio.setIdAttoOrigine(IdAttoOrigine);
				annotazioneWorkflowMatrimonio.setAnnotazione(formulaDaAnnotare); 
				annotazioneWorkflowMatrimonio.setAttoDaAnnotare(testataDaAnnotare);
				if(formula != null && testataDaAnnotare != null)
					annotazioneWorkflowMatrimonio.addAllVarAnnotazione(StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(managedVariables, formulaDaAnnotare, testataDaAnnotare.transformToTestata()));
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(soggetto);
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(coniuge);
				if (StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "VALORIZZA_DATI_MATRIMONIO_ART_6")) {
					annotazioneWorkflowMatrimonio.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_matrimonio");
				} else { 
					annotazioneWorkflowMatrimonio.addStampaDaFare("mat_comunica_annotazione_interna");
				}
				// Unfiltered mode also lets the workflow run the art. 12 divorce print.
				if(!applyFilter) {
					annotazioneWorkflowMatrimonio.addStampaDaFare("mat_comunica_divorzio_art12_comune_mat");
				}

				annotazioniWorkflow.add(annotazioneWorkflowMatrimonio);

				// Adempimenti per il comune del matrimonio
				if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "DIVORZIO_AVVOCATO")) {
					// Se almeno uno dei coniugi ha il comune di residenza
					if(
							(sposo != null && sposo.getStComuneRes() != null) ||
							(sposa != null && sposa.getStComuneRes() != null)
							) {
						// Divorce only: registry notice when a spouse has a residence commune; the
						// birth-act work follows when a spouse has a birth-act commune.
						stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_divorzio_art6_anagrafe");
					}

					// Se almeno uno dei coniugi ha il comune dell'atto di nascita
					if(
							(sposo != null && sposo.getStComuneAttoNas() != null) ||
							(sposa != null && sposa.getStComuneAttoNas() != null)
							) {
						// ANNOTAZIONE CORRELATA SU NASCITA PER DIVORZIO
						StcDACFormule formulaCorrelata = formula.getFormulaCorrelata();
						if(formulaCorrelata != null) {
							StcVariabili variabiliAttoNasSposo = new StcVariabili();
							StcVariabili variabiliAttoNasSposa = new StcVariabili();
							variabiliAttoNasSposa = StcCorrelateVariabiliEncoder.encodeInternalNas(userSession, testata, managedVariables, null, formulaCorrelata, sposa);
							variabiliAttoNasSposo = StcCorrelateVariabiliEncoder.encodeInternalNas(userSession, testata, managedVariables, null, formulaCorrelata, sposo);

							StcDACAttiDate d = new StcDACAttiDate();
							d.setNonRimpiazzareLaVariabile(true);
							d.setNuovoCod("DATA_ANNOT_DIV_SU_MAT_MANUALE");
							d.setFlgConOre(false);
							d.setAtto(testata);
							StcVariabile varDataAnnotDiv = new StcVariabile("DATA_ANNOT_DIV_SU_MAT", "DATA", "DATA", d);
							varDataAnnotDiv.setStatoCreataPerAnnotazioneAutomatica();
							// La metto anche nell'elenco delle variabili
							variabiliAttoNasSposo.put(varDataAnnotDiv);
							variabiliAttoNasSposa.put(varDataAnnotDiv);

							StcUTIControlloLessicaleESintattico controlloSintatticoSposo = new StcUTIControlloLessicaleESintattico(session, new StcAggregatoHolder[]{ new StcAggregatoHolder(formulaCorrelata)});
							controlloSintatticoSposo.setForzaAnalisiVariabili(true);
							Iterator itrSposo = variabiliAttoNasSposo.iterator();
							while(itrSposo.hasNext()) {
								StcVariabile var = (StcVariabile) itrSposo.next();
								StcNotazionePuntata wrapper = (var.getValore() != null) ? StcUtils.buildWrapper(var) : null;
								controlloSintatticoSposo.setNotazionePuntataVariabile(0, var.getNome(), wrapper);
							}
							StcUTIControlloLessicaleESintattico.TestoEspansoParams pp = new StcUTIControlloLessicaleESintattico.TestoEspansoParams(session).setIndiceFormula(0).setPuntiniSeNull(true);
							String testoSposo = controlloSintatticoSposo.getTestoEspanso(pp);

							StcUTIControlloLessicaleESintattico controlloSintatticoSposa = new StcUTIControlloLessicaleESintattico(session, new StcAggregatoHolder[]{ new StcAggregatoHolder(formulaCorrelata)});
							controlloSintatticoSposa.setForzaAnalisiVariabili(true);
							Iterator itrSposa = variabiliAttoNasSposa.iterator();
							while(itrSposa.hasNext()) {
								StcVariabile var = (StcVariabile) itrSposa.next();
								StcNotazionePuntata wrapper = (var.getValore() != null) ? StcUtils.buildWrapper(var) : null;
								controlloSintatticoSposa.setNotazionePuntataVariabile(0, var.getNome(), wrapper);
							}
							String testoSposa = controlloSintatticoSposa.getTestoEspanso(pp);

							execNew.put("correlata_annotazione", formulaCorrelata);
							execNew.put("correlata_annotazione_titolo", formulaCorrelata.getTitolo());
							execNew.put("correlata_annotazione_norma", formulaCorrelata.getNorma());
							execNew.put("correlata_annotazione_numero", formulaCorrelata.getNumero());
							execNew.put("correlata_annotazione_variante", StcDACFormule.getVarianteStringa(formulaCorrelata.getVariante()));
							execNew.put("correlata_annotazione_flg_ufficiale",  formulaCorrelata.getFlgUfficiale());
							execNew.put("correlata_annotazione_corpo_sposo", testoSposo);
							execNew.put("correlata_annotazione_corpo_sposa", testoSposa);
						}

						stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_comunica_annotazione_su_mat_comune_nascita");

						// Fittizio birth-act annotations use the correlated formula; in unfiltered
						// mode they also get every other birth print name.
						StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSposo = StcAnnotazioniWkfUtils.getAttoFittizioMatrimonioSuNas(getUserSession(), sposo, sposa, StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formulaCorrelata, userSession), managedVariables);
						if(annotazioneWorkflowSposo != null) {
							annotazioneWorkflowSposo.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_nascita");
							if(applyFilter == false) {
								annotazioneWorkflowSposo.addStampaDaFare("mat_comunicazione_nascita");
								annotazioneWorkflowSposo.addStampaDaFare("mat_comunicazione_nascita_nas_deposito");
								annotazioneWorkflowSposo.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_nascita_deposito");
								annotazioneWorkflowSposo.addStampaDaFare("mat_comunica_divorzio_art12_comune_nas");
							}
							annotazioniWorkflow.add(annotazioneWorkflowSposo);
							annotazioneWorkflowSposo.setIdAttoOrigine(IdAttoOrigine);
						}

						StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSposa = StcAnnotazioniWkfUtils.getAttoFittizioMatrimonioSuNas(getUserSession(), sposa, sposo, StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formulaCorrelata, userSession), managedVariables);
						if(annotazioneWorkflowSposa != null) {
							annotazioneWorkflowSposa.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_nascita");
							if(applyFilter == false) {
								annotazioneWorkflowSposa.addStampaDaFare("mat_comunicazione_nascita");
								annotazioneWorkflowSposa.addStampaDaFare("mat_comunicazione_nascita_nas_deposito");
								annotazioneWorkflowSposa.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_nascita_deposito");
								annotazioneWorkflowSposa.addStampaDaFare("mat_comunica_divorzio_art12_comune_nas");
							}
							annotazioniWorkflow.add(annotazioneWorkflowSposa);
							annotazioneWorkflowSposa.setIdAttoOrigine(IdAttoOrigine);
						}
					}
				}
			}
			catch (RemoteException e1) {
				CdtUtils.handleRemoteExceptionsAndThrow(e1);
			}
		}

		// Modification by lawyers: the closing phrase depends on an exact, lower-case
		// "separazione" value, anything else means divorce; then lawyer data and the transcription
		// notice.
		if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_SEP_DIV_AVVOCATO")) {
			// Modifica delle condizioni di separazione o divorzio con avvocati

			String oggettoAccordo = managedVariables.getValueAsString("OGGETTO_ACCORDO");
			if("separazione".equals(oggettoAccordo)) {
				execNew.put("chiusura_stampa", " e concernente la modifica consensuale delle condizioni di separazione conclusa ");
			}
			else {
				execNew.put("chiusura_stampa", " e concernente la modifica consensuale delle condizioni di divorzio conclusa ");
			}

			StcDACAttiPersone avvocatoSposo = (StcDACAttiPersone) managedVariables.getValue("AVVOCATO_SPOSO");
			execNew.put("avvocato_sposo", avvocatoSposo);
			StcDACAttiPersone avvocatoSposa = (StcDACAttiPersone) managedVariables.getValue("AVVOCATO_SPOSA");
			execNew.put("avvocato_sposa", avvocatoSposa);
			StcDACAttiAccessi avvocatoSposoIndirizzo = (StcDACAttiAccessi) managedVariables.getValue("AVVOCATO_SPOSO_INDIRIZZO");
			execNew.put("avvocato_sposo_indirizzo", avvocatoSposoIndirizzo);
			StcDACAttiAccessi avvocatoSposaIndirizzo = (StcDACAttiAccessi) managedVariables.getValue("AVVOCATO_SPOSA_INDIRIZZO");
			execNew.put("avvocato_sposa_indirizzo", avvocatoSposaIndirizzo);
			StcDACAttiDate dataConclusione = (StcDACAttiDate) managedVariables.getValue("DATA_CONCLUSIONE");
			if(dataConclusione != null)
				execNew.put("data_conclusione", dataConclusione.getData());

			stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_trascrizione_conciliazione_avvocato");
		}

		// Not a confirmation or modification: a convocation when SEPARAZIONE_ACCORDO or
		// DIVORZIO_ACCORDO is listed exactly, with marriage act, place and date for the letter
		// when their variables exist.
		if(!(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO") ||
				StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_DIVORZIO_ACCORDO") ||
				StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_SEP_ACCORDO") ||
				StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_DIV_ACCORDO"))) {
			// Convocazione per accordo di separazione o divorzio
			if(codiciLogica.contains("SEPARAZIONE_ACCORDO") || codiciLogica.contains("DIVORZIO_ACCORDO")) {
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.matrimonio_convocazione_per_accordo_di_separazione");
				StcDACAttiAtti attomato = null;
				if(managedVariables.contains("ATTO_DI_MATRIMONIO")) {
					attomato = (StcDACAttiAtti) managedVariables.get("ATTO_DI_MATRIMONIO").getValore();
					execNew.put("ATTO_MATRIMONIO_PER_DIVORZI", attomato);
				}
				if(managedVariables.contains("LUOGO_MATRIMONIO")) {
					StcDACAttiComuni comuneMat = (StcDACAttiComuni) managedVariables.get("LUOGO_MATRIMONIO").getValore();
					execNew.put("COMUNE_DI_MATRIMONIO_PER_DIVORZI", comuneMat.getStComune());
				}
				if(managedVariables.contains("DATA_DI_MATRIMONIO")) {
					StcDACAttiDate dataMat = (StcDACAttiDate) managedVariables.get("DATA_DI_MATRIMONIO").getValore();
					execNew.put("DATA_DI_MATRIMONIO_PER_DIVORZI", dataMat.getData());
				}
			}
		}
		// Conferma o modifica di accordi di separazione o divorzio
		else {
			// Confirmation or modification of an accord: loads the annotation, registers
			// ATTO_CONFERMA and ATTO_ACCORDO_DATA, finds the accord act and its pending-case data,
			// then builds the marriage-act annotation and, for divorce confirmations, the
			// birth-act one.
			StcBLG blg = StcService.getBLG();
			StcDACFormule formula = null;

			boolean isScioglimento = false;
			if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_DIVORZIO_ACCORDO")) {
				// Va a vedere se ha valorizzato la variabile SCIOGLIMENTO_CESSAZIONE
				StcVariabile var = managedVariables.get("SCIOGLIMENTO_CESSAZIONE");
				if (var != null && var.getValore() != null) {
					// SCIOGLIMENTO_CESSAZIONE is upper-cased and compared whole: "scioglimento"
					// sets the flag, "scioglimento parziale" does not.
					String scioglimentOCessazione = ((StcDACAttiStringhe) var.getValore()).getStringa().toUpperCase();

					execNew.put("scioglimento_cessazione", scioglimentOCessazione);
					if("SCIOGLIMENTO".equals(scioglimentOCessazione))
						isScioglimento = true;
					else
						isScioglimento = false;
				}
			}

			if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO") || StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_DIVORZIO_ACCORDO")) {
				formula = blgService.loadAnnotazioneByCodLogica(userSession, StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO") ? "SEPARAZIONE_ACCORDO_SU_MAT" : isScioglimento ? "SCIOGLIMENTO_ACCORDO_SU_MAT" : "CESSAZIONE_ACCORDO_SU_MAT");
			}
			else {
				formula = blgService.loadAnnotazioneByCodLogica(userSession, testata.getCodLogica());
			}

			// Parametri per la stampa verso il comune del matrimonio
			execNew.put("annotazione_da_atto", Boolean.TRUE);
			execNew.put("is_comune_mat_art_12", Boolean.TRUE);

			if(formula != null) {
				execNew.put("annotazione", formula);
				execNew.put("annotazione_titolo", formula.getTitolo());
				execNew.put("annotazione_norma", formula.getNorma());
				execNew.put("annotazione_numero", formula.getNumero());
				execNew.put("annotazione_flg_ufficiale",  formula.getFlgUfficiale());
				execNew.put("annotazione_variante", StcDACFormule.getVarianteStringa(formula.getVariante()));
			}

			// Confirmations use an act built from this header; modifications keep the empty act,
			// which is still stored in the variable and in the report.
			StcDACAttiAtti attoConferma = new StcDACAttiAtti();
			StcDACAttiTestata testataConferma = new StcDACAttiTestata();
			// Registers ATTO_CONFERMA with no value so that setValore below has a variable to
			// fill.
			managedVariables.put(new StcVariabile("VECCHIO_NOME", "ATTO_CONFERMA", "ATTO", "ATTO"));
			if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO") || StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_DIVORZIO_ACCORDO")) {
				attoConferma = new StcDACAttiAtti(testata, 0);
			}
			if(attoConferma != null) {
				managedVariables.get("ATTO_CONFERMA").setValore(attoConferma);
				testataConferma = attoConferma.transformToTestata();
				execNew.put("atto_conferma", testataConferma);
			}
			// Accord date: DATA_CONCLUSIONE for confirmations (an empty date when that variable is
			// missing), the header registration date for modifications.
			managedVariables.put(new StcVariabile("VECCHIO_NOME", "ATTO_ACCORDO_DATA", "DATA", "DATA"));
			StcDACAttiDate dataAccordo = new StcDACAttiDate();
			if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO") || StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_DIVORZIO_ACCORDO"))
			{
				if(managedVariables.get("DATA_CONCLUSIONE") != null) {
					dataAccordo = (StcDACAttiDate) managedVariables.get("DATA_CONCLUSIONE").getValore(); 
				}
			}
			else {
				dataAccordo.setData(testata.getDataReg());
			}
			managedVariables.get("ATTO_ACCORDO_DATA").setValore(dataAccordo);
			execNew.put("atto_accordo_data", dataAccordo != null ? dataAccordo.getData() : null);

			// Comune matrimonio
			TerDACComuni comuneMatr = null;
			StcDACAttiAtti attoMatArt12 = null;
			// Restores ATTO_DI_MATRIMONIO from the supplied act when the variable is missing.
			if(managedVariables.get("ATTO_DI_MATRIMONIO") == null && attoMat != null) {
				managedVariables.setValue("ATTO_DI_MATRIMONIO", attoMat);
			}

			if(managedVariables.get("ATTO_DI_MATRIMONIO") != null) {
				// Commune and header of the art. 12 marriage act go to the report; the header gets
				// the act's commune set again.
				attoMatArt12 = (StcDACAttiAtti) managedVariables.get("ATTO_DI_MATRIMONIO").getValore();
				comuneMatr = attoMatArt12.getStComune();
				execNew.put("comune_mat_art_12", comuneMatr);
			}

			if(attoMatArt12 != null) {
				StcDACAttiTestata testataAttoMatArt12 = attoMatArt12.transformToTestata();
				testataAttoMatArt12.setStComune(comuneMatr);
				execNew.put("atto_matrimonio_art_12", testataAttoMatArt12);
			}
			// Raw marriage act, read back below as the first choice for the annotation target.
			execNew.put("atto_matrimonio_da_annotare_art_12", attoMat);

			List testateAcc = new ArrayList();
			StcDACAttiTestata testataAccordo = new StcDACAttiTestata();
			// The accord act is searched by its register data under a MAT type unless this is a
			// modification or ATTO_ACCORDO is missing; then this header is the accord and the
			// modification type is stored, DIVORZIO unless MODIFICA_SEP_ACCORDO.
			if(!(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_SEP_ACCORDO") || StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_DIV_ACCORDO"))
					&& managedVariables.contains("ATTO_ACCORDO")) {
				StcDACAttiAtti attoAccordo = (StcDACAttiAtti) managedVariables.get("ATTO_ACCORDO").getValore();
				StcAttoContainer attoAccContainer = new StcAttoContainer();
				StcDACRegistri registro = new StcDACRegistri();
				registro.setCodMnemo("MAT");
				registro.setDes("Atti di Matrimonio");
				StcDACTipiAtto tipoAttoparam = new StcDACTipiAtto();
				tipoAttoparam.setRegistro(registro);
				attoAccContainer.setAnno(attoAccordo.getAnno());
				attoAccContainer.setUfficio(attoAccordo.getUfficio());
				attoAccContainer.setParte(attoAccordo.getParte());
				attoAccContainer.setSerie(attoAccordo.getSerie());
				attoAccContainer.setIdSubSerie(attoAccordo.getIdSubSerie());
				attoAccContainer.setVolume(attoAccordo.getVolume());
				attoAccContainer.setNumero(attoAccordo.getNumero());
				attoAccContainer.setComuneAtto(attoAccordo.getStComune());
				attoAccContainer.setDataReg(attoAccordo.getDataReg());
				attoAccContainer.setTipoAtto(tipoAttoparam);
				testateAcc = blg.ricercaAtti(userSession, attoAccContainer);
			}
			else {
				testataAccordo = testata;
				if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_SEP_ACCORDO"))
					execNew.put("tip_accordo_mod_condizioni", "SEPARAZIONE");
				else
					execNew.put("tip_accordo_mod_condizioni", "DIVORZIO");
			}

			StcVariabili variabili = new StcVariabili();
			String giudizioPendente = null;
			TerDACTribunali tribunale = new TerDACTribunali();
			// The first search hit is used; its marriage date, place and linked variables feed the
			// report.
			if(testateAcc != null && !testateAcc.isEmpty()) {
				testataAccordo = (StcDACAttiTestata) testateAcc.get(0);
				List<? extends StcAttoVariabile> dateMat = blg.getDatiCollegatiAtto(userSession, testataAccordo.getPkid(), "DATA", "DATA_DI_MATRIMONIO");
				if(dateMat != null && !dateMat.isEmpty()) {
					StcDACAttiDate dataMatArt12 = (StcDACAttiDate) dateMat.get(0);
					execNew.put("atto_matrimonio_art_12_data", dataMatArt12.getData());
				}
				List<? extends StcAttoVariabile> luogoMat = blg.getDatiCollegatiAtto(userSession, testataAccordo.getPkid(), "COMUNE", "LUOGO_MATRIMONIO");
				if(luogoMat != null && !luogoMat.isEmpty()) {
					StcDACAttiComuni comuneMatArt12 = (StcDACAttiComuni) luogoMat.get(0);
					execNew.put("atto_matrimonio_art_12_comune", comuneMatArt12.getStComune());
				}



				variabili = blg.getVariabiliCollegateAtto(userSession, testataAccordo.getPkid());
			}

			// Pending case and tribunal come from the accord's variables when they hold
			// GIUDIZIO_PENDENTE, else from this act's; separation codes read TRIBUNALE_SEPARAZIONE
			// and the others TRIBUNALE_DIVORZIO.
			if(variabili != null && !(variabili.isEmpty()) && variabili.contains("GIUDIZIO_PENDENTE")) {
				giudizioPendente = variabili.getValueAsString("GIUDIZIO_PENDENTE");
				if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_SEP_ACCORDO") ||
						StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO")) {
					if(variabili.contains("TRIBUNALE", "TRIBUNALE_SEPARAZIONE")) {
						tribunale = variabili.getValueAsTribunale("TRIBUNALE_SEPARAZIONE");
					}
				}
				else if(variabili.contains("TRIBUNALE", "TRIBUNALE_DIVORZIO")) {
					tribunale = variabili.getValueAsTribunale("TRIBUNALE_DIVORZIO");
				}
			}
			else {
				giudizioPendente = managedVariables.getValueAsString("GIUDIZIO_PENDENTE");
				tribunale = (StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_SEP_ACCORDO")) ? managedVariables.getValueAsTribunale("TRIBUNALE_SEPARAZIONE") : managedVariables.getValueAsTribunale("TRIBUNALE_DIVORZIO");
			}

			// The tribunal goes to the report only when the pending case is "SI".
			if(giudizioPendente != null) {
				execNew.put("giudizio_pendente", giudizioPendente);
				if("SI".equals(giudizioPendente) && tribunale != null) {
					execNew.put("tribunale", tribunale);
				}
			}
			execNew.put("atto_accordo", (Object) testataAccordo);

			if(formula != null) {
				String testo = StcUtils.getTestoEspanso(session, testata, formula, managedVariables);
				execNew.put("annotazione_corpo", testo);
			}

			// separazione consensuale o cessazione effetti civili matrimonio agli atti art. 12 del comune del matrimonio
			String stampaDaFare, stampaDaFareNoFiltro;
			// Separation confirmations use the separation art. 12 notice, everything else the
			// divorce one; the workflow gets that name and the other one as well.
			if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO")) {
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_separazione_art12_comune_mat");
				stampaDaFare = "mat_comunica_separazione_art12_comune_mat";
				stampaDaFareNoFiltro = "mat_comunica_divorzio_art12_comune_mat";
			}
			else {
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_divorzio_art12_comune_mat");
				stampaDaFare = "mat_comunica_divorzio_art12_comune_mat";
				stampaDaFareNoFiltro = "mat_comunica_separazione_art12_comune_mat";
			}

			// Annotazioni
			StcAttoPerAnnotazioneWorkflow annotazioneWorkflowMatrimonio = new StcAttoPerAnnotazioneWorkflow(this.getUserSession());
			StcDACAttiFormule formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, userSession);
			// Recupero l'atto di matrimonio dai parametri del report
			StcDACAttiAtti testataDaAnnotare = (StcDACAttiAtti) CmnUtils.cloneObj((StcDACAttiAtti) execNew.get("atto_matrimonio_da_annotare_art_12"));
			if(testataDaAnnotare == null)
				testataDaAnnotare = StcAnnotazioniWkfUtils.getAttoAttoFromTestata((StcDACAttiTestata) CmnUtils.cloneObj((StcDACAttiTestata) execNew.get("atto_matrimonio_art_12")));
			managedVariables.setValue("CONIUGE", sposo);
			managedVariables.setValue("ATTO_DI_MATRIMONIO", attoMat);

			if(testataDaAnnotare != null) {
				testataDaAnnotare.setCod("MAT");
				annotazioneWorkflowMatrimonio.setIdAttoOrigine(IdAttoOrigine);
				annotazioneWorkflowMatrimonio.setAnnotazione(formulaDaAnnotare); 
				annotazioneWorkflowMatrimonio.setAttoDaAnnotare(testataDaAnnotare);
				if(formula != null)
					annotazioneWorkflowMatrimonio.addAllVarAnnotazione(StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(managedVariables, formulaDaAnnotare, testataDaAnnotare.transformToTestata()));
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(soggetto);
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(coniuge);
				annotazioneWorkflowMatrimonio.addStampaDaFare(stampaDaFare);
				annotazioneWorkflowMatrimonio.addStampaDaFare(stampaDaFareNoFiltro);

				annotazioniWorkflow.add(annotazioneWorkflowMatrimonio);
			}

			// Annotazione su atto di nascita per conferma di divorzio
			if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_DIVORZIO_ACCORDO")) {
				if(
						(sposa != null && sposa.getStComuneAttoNas() != null) ||
						(sposo != null && sposo.getStComuneAttoNas() != null)
						) {
					// Birth-act formula chosen by isScioglimento; its text is expanded once, from
					// the groom's variables, while both spouses' birth headers go to the report.
					StcDACFormule formulaSuNas = blgService.loadAnnotazioneByCodLogica(userSession, isScioglimento ? "SCIOGLIMENTO_ACCORDO_SU_NAS" : "CESSAZIONE_ACCORDO_SU_NAS");

					StcVariabili variabiliAttoNas = new StcVariabili();
					variabiliAttoNas = StcCorrelateVariabiliEncoder.encodeInternalNas(userSession, testata, managedVariables, null, formulaSuNas, sposo);
					StcUTIControlloLessicaleESintattico controlloSintatticoSposo = new StcUTIControlloLessicaleESintattico(session, new StcAggregatoHolder[]{ new StcAggregatoHolder(formulaSuNas)});
					controlloSintatticoSposo.setForzaAnalisiVariabili(true);
					Iterator itrSposo = variabiliAttoNas.iterator();
					while(itrSposo.hasNext()) {
						StcVariabile varSuNas = (StcVariabile) itrSposo.next();
						StcNotazionePuntata wrapper = (varSuNas.getValore() != null) ? StcUtils.buildWrapper(varSuNas) : null;
						controlloSintatticoSposo.setNotazionePuntataVariabile(0, varSuNas.getNome(), wrapper);
					}

					StcUTIControlloLessicaleESintattico.TestoEspansoParams pp = new StcUTIControlloLessicaleESintattico.TestoEspansoParams(session).setIndiceFormula(0).setPuntiniSeNull(true);
					String testoSuNas = controlloSintatticoSposo.getTestoEspanso(pp);
					execNew.put("annotazione_corpo_su_nas_art_12", testoSuNas);
					execNew.put("annotazione_titolo_su_nas_art_12", formulaSuNas.getTitolo());
					execNew.put("annotazione_norma_su_nas_art_12", formulaSuNas.getNorma());
					execNew.put("annotazione_numero_su_nas_art_12", formulaSuNas.getNumero());
					execNew.put("annotazione_variante_su_nas_art_12", StcDACFormule.getVarianteStringa(formulaSuNas.getVariante()));
					execNew.put("annotazione_flg_ufficiale_su_nas_art_12",  formulaSuNas.getFlgUfficiale());
					StcDACAttiTestata testataAttoNasArt12Sposo = sposo != null ? StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(sposo.getAttoNasContainer()) : null;
					StcDACAttiTestata testataAttoNasArt12Sposa = sposa != null ? StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(sposa.getAttoNasContainer()) : null;
					execNew.put("atto_nascita_art_12_sposo", testataAttoNasArt12Sposo);
					execNew.put("atto_nascita_art_12_sposa", testataAttoNasArt12Sposa);

					stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_divorzio_art12_comune_nas");

					StcDACAttiFormule formulaNas = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formulaSuNas, userSession);
					StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSposo = StcAnnotazioniWkfUtils.getAttoFittizioMatrimonioSuNas(getUserSession(), sposo, sposa, formulaNas, managedVariables);
					if(annotazioneWorkflowSposo != null) {
						annotazioneWorkflowSposo.addStampaDaFare("mat_comunica_divorzio_art12_comune_nas");
						annotazioneWorkflowSposo.setIdAttoOrigine(IdAttoOrigine);
						annotazioniWorkflow.add(annotazioneWorkflowSposo);
					}

					StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSposa = StcAnnotazioniWkfUtils.getAttoFittizioMatrimonioSuNas(getUserSession(), sposa, sposo, formulaNas, managedVariables);
					if(annotazioneWorkflowSposa != null) {
						annotazioneWorkflowSposa.addStampaDaFare("mat_comunica_divorzio_art12_comune_nas");
						annotazioneWorkflowSposa.setIdAttoOrigine(IdAttoOrigine);
						annotazioniWorkflow.add(annotazioneWorkflowSposa);
					}
				}

				// Registry notice when either spouse has a residence commune; the confirmation
				// header then takes this act's commune.
				if(
						(sposo != null && sposo.getStComuneRes() != null) ||
						(sposa != null && sposa.getStComuneRes() != null)
						) {
					testataConferma.setStComune(testata.getStComune());
					stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_divorzio_art12_anagrafe");
				}
			}
			// The tribunal notice is added for every confirmation or modification.
			stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_accordo_art12_tribunale");
		}

		// Copy of the marriage formula used for text expansion, dated with the act's registration
		// date; sostituisciTesto builds the same copy.
		if(attiFormulaAnnotazioneMatrimonio == null && formulaAnnotazioneMatrimonio != null) {
			attiFormulaAnnotazioneMatrimonio = new StcDACAttiFormule();
			attiFormulaAnnotazioneMatrimonio.setAdattamento(formulaAnnotazioneMatrimonio.getAdattamento());
			attiFormulaAnnotazioneMatrimonio.setFlgAnnotabile(formulaAnnotazioneMatrimonio.getFlgAnnotabile());
			attiFormulaAnnotazioneMatrimonio.setFlgCertificabile(formulaAnnotazioneMatrimonio.getFlgCertificabile());
			attiFormulaAnnotazioneMatrimonio.setFormulario(formulaAnnotazioneMatrimonio.getFormulario());
			attiFormulaAnnotazioneMatrimonio.setNorma(formulaAnnotazioneMatrimonio.getNorma());
			attiFormulaAnnotazioneMatrimonio.setNumero(formulaAnnotazioneMatrimonio.getNumero());
			attiFormulaAnnotazioneMatrimonio.setTitolo(formulaAnnotazioneMatrimonio.getTitolo());
			attiFormulaAnnotazioneMatrimonio.setVariante(formulaAnnotazioneMatrimonio.getVariante());
			attiFormulaAnnotazioneMatrimonio.setTesto(formulaAnnotazioneMatrimonio.getTesto());
			attiFormulaAnnotazioneMatrimonio.setFlgUfficiale(formulaAnnotazioneMatrimonio.getFlgUfficiale());
			// Data di registrazione dell'atto
			attiFormulaAnnotazioneMatrimonio.setDataReg(testata.getDataReg());
		}

		// Report keys with both spouses' annotation texts; the wrappers are added, set groom-first
		// then bride-first, and removed again.
		if(attiFormulaAnnotazioneMatrimonio != null) {
			managedVariables.put(soggetto);
			managedVariables.put(coniuge);

			// Annotazione matrimonio
			managedVariables.setValue("SOGGETTO", sposo);
			managedVariables.setValue("CONIUGE", sposa);
			String testoSposo = StcUtils.getTestoEspanso(session, testata, attiFormulaAnnotazioneMatrimonio, managedVariables);

			// Annotazione matrimonio
			managedVariables.setValue("SOGGETTO", sposa);
			managedVariables.setValue("CONIUGE", sposo);
			String testoSposa = StcUtils.getTestoEspanso(session, testata, attiFormulaAnnotazioneMatrimonio, managedVariables);

			managedVariables.remove(soggetto);
			managedVariables.remove(coniuge);

			execNew.put("titolo", attiFormulaAnnotazioneMatrimonio.getTitolo());
			execNew.put("numero", attiFormulaAnnotazioneMatrimonio.getNumero());
			execNew.put("norma", attiFormulaAnnotazioneMatrimonio.getNorma());
			execNew.put("flg_ufficiale",  attiFormulaAnnotazioneMatrimonio.getFlgUfficiale());

			execNew.put("testo_sposo", testoSposo);
			execNew.put("testo_sposa", testoSposa);

			execNew.put("annotazione_matrimonio_titolo", attiFormulaAnnotazioneMatrimonio.getTitolo());
			execNew.put("annotazione_matrimonio_norma", attiFormulaAnnotazioneMatrimonio.getNorma());
			execNew.put("annotazione_matrimonio_numero", attiFormulaAnnotazioneMatrimonio.getNumero());
			execNew.put("annotazione_matrimonio_flg_ufficiale",  attiFormulaAnnotazioneMatrimonio.getFlgUfficiale());
			execNew.put("annotazione_matrimonio_corpo_sposo", testoSposo);
			execNew.put("annotazione_matrimonio_corpo_sposa", testoSposa);
			execNew.put("annotazione_matrimonio_data", attiFormulaAnnotazioneMatrimonio.getDataReg());
		}

		// Richiesta documenti per atti di parte II serie C
		if ((tipoAtto.isParte2SerieC())
				&& (codiciLogica.contains("RICHIESTA_DOC_6") || codiciLogica.contains("RICHIESTA_DOC_12"))) {
			// Part 2 series C document request, by the same rule as
			// produciStampeMatrimonio2CTemporaneo.
			stampeDaFare.add("stc.adempimenti.matrimonio.atti_temporanei.2C.mat_richiesta_documenti");
		}

		// Reconciliation reads ATTO_MATRIMONIO and TESTATA (not ATTO_DI_MATRIMONIO), stores the
		// reconciliation act and date as variables for the formula, then prepares the notice to
		// the marriage commune.
		if(codiciLogica.contains("DICHIARAZIONE_RICONCILIAZIONE")) {
			StcVariabile varAttoMat = managedVariables.get("ATTO_MATRIMONIO");
			StcDACAttiAtti attoAttoMat = varAttoMat != null ? (StcDACAttiAtti) varAttoMat.getValore() : null;
			// Marriage commune from ATTO_MATRIMONIO, null when absent; a resident spouse or a
			// marriage in the installation commune is enough for the notice.
			TerDACComuni comuneMat = attoAttoMat != null ? attoAttoMat.getStComune() : null;

			StcVariabile varTestataRic = managedVariables.get("TESTATA");
			StcDACAttiTestata testataRic = varTestataRic != null ? (StcDACAttiTestata) varTestataRic.getValore() : null;
			managedVariables.put(new StcVariabile("ATTO_RICONCILIAZIONE", "ATTO", "ATTO", new StcDACAttiAtti(testataRic, 0)));

			StcDACAttiDate dataRegRic = new StcDACAttiDate();
			dataRegRic.setData(testataRic.getDataReg());
			managedVariables.put(new StcVariabile("DATA_REG_RICONCILIAZIONE", "DATA", "DATA", dataRegRic));

			// Comunicazione se uno degli sposi e' residente o il matrimonio e' del comune di installazione
			if(isResidente(sposo) || isResidente(sposa)
					|| comuneMat != null && comuneMat.equals(TerUtils.getComuneInstallazioneEx(userSession))) {

				if(comuneMat != null)
					execNew.put("comune_matrimonio", comuneMat);

				StcDACFormule formulaSuMat = blgService.loadAnnotazioneByCodLogica(userSession, "DICHIARAZIONE_RICONCILIAZIONE");
				if(formulaSuMat != null) {
					execNew.put("annotazione", formulaSuMat);
					execNew.put("annotazione_titolo", formulaSuMat.getTitolo());
					execNew.put("annotazione_norma", formulaSuMat.getNorma());
					execNew.put("annotazione_numero", formulaSuMat.getNumero());
					execNew.put("annotazione_flg_ufficiale",  formulaSuMat.getFlgUfficiale());
					execNew.put("annotazione_variante", StcDACFormule.getVarianteStringa(formulaSuMat.getVariante()));
					execNew.put("annotazione_corpo", StcUtils.getTestoEspanso(session, testata, formulaSuMat, managedVariables));
				}

				if(attoAttoMat != null)
					execNew.put("atto_matrimonio", attoAttoMat.transformToTestata());

				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_riconciliazione_comune_mat");
			}
		}

		// Setto tutte le annotazioni di workflow
		try {
			// A WebException from the mapping only prints its trace, leaving the result without
			// workflow annotations.
			result.setAnnotazioniWkf(annotazioniWorkflowMapper(annotazioniWorkflow));
		}
		catch (WebException e) {
			e.printStackTrace();
		}
		result.setStampeDaFare(stampeDaFare);
		result.setInputParameters(execNew);

		return result;
	}

	/**
	 * Expands the marriage annotation for one spouse and writes the text into the workflow's
	 * annotation: soggetto1 becomes SOGGETTO and soggetto2 CONIUGE while the two wrapper variables
	 * are in managedVariables, and they are removed afterwards. An atti formula built here is
	 * local, since Java passes the reference by value, so the caller's variable stays null. The
	 * workflow annotation must already exist, as its text is set directly.
	 */
	private void sostituisciTesto(
			StcDACAttiFormule attiFormulaAnnotazioneMatrimonio,
			StcDACFormule formulaAnnotazioneMatrimonio,
			StcDACAttiTestata testata, StcVariabili managedVariables,
			StcVariabile soggetto, StcVariabile coniuge,
			StcDACAttiPersone soggetto1, StcDACAttiPersone soggetto2,
			StcSession session,
			StcAttoPerAnnotazioneWorkflow annotazioneWorkflow)
			throws SagaException {

		// Only when the caller had no atti formula but a formula exists; with both null nothing
		// happens.
		if (attiFormulaAnnotazioneMatrimonio == null
				&& formulaAnnotazioneMatrimonio != null) {

			attiFormulaAnnotazioneMatrimonio = new StcDACAttiFormule();
			attiFormulaAnnotazioneMatrimonio
					.setAdattamento(formulaAnnotazioneMatrimonio
							.getAdattamento());
			attiFormulaAnnotazioneMatrimonio
					.setFlgAnnotabile(formulaAnnotazioneMatrimonio
							.getFlgAnnotabile());
			attiFormulaAnnotazioneMatrimonio
					.setFlgCertificabile(formulaAnnotazioneMatrimonio
							.getFlgCertificabile());
			attiFormulaAnnotazioneMatrimonio
					.setFormulario(formulaAnnotazioneMatrimonio
							.getFormulario());
			attiFormulaAnnotazioneMatrimonio.setNorma(formulaAnnotazioneMatrimonio
							.getNorma());
			attiFormulaAnnotazioneMatrimonio.setNumero(formulaAnnotazioneMatrimonio
							.getNumero());
			attiFormulaAnnotazioneMatrimonio.setTitolo(formulaAnnotazioneMatrimonio
							.getTitolo());
			attiFormulaAnnotazioneMatrimonio.setVariante(formulaAnnotazioneMatrimonio
							.getVariante());
			attiFormulaAnnotazioneMatrimonio.setTesto(formulaAnnotazioneMatrimonio
							.getTesto());
			attiFormulaAnnotazioneMatrimonio
					.setFlgUfficiale(formulaAnnotazioneMatrimonio
							.getFlgUfficiale());
			attiFormulaAnnotazioneMatrimonio.setDataReg(testata.getDataReg());
		}
		if (attiFormulaAnnotazioneMatrimonio != null) {
			managedVariables.put(soggetto);
			managedVariables.put(coniuge);

			managedVariables.setValue("SOGGETTO", soggetto1);
			managedVariables.setValue("CONIUGE", soggetto2);

			String testoSposo = StcUtils.getTestoEspanso(session, testata,
					attiFormulaAnnotazioneMatrimonio, managedVariables);
			// Replaces the text of the annotation that getAttoFittizioMatrimonioSuNas placed on
			// the workflow object.
			annotazioneWorkflow.getAnnotazione().setTesto(testoSposo);
			managedVariables.remove(soggetto);
			managedVariables.remove(coniuge);
		}

	}

	/**
	 * flgDelete false lists the whole 2A temporary group; true lists only the celebration notice
	 * for event acts and nothing for the others.
	 */
	public StcSelStampeAtto produciStampeMatrimonio2ATemporaneo(
			StcDACAttiTestata atto, boolean flgDelete) throws SagaException {

		ArrayList<String> stampeDaFare = new ArrayList<String>();
		StcSelStampeAtto stampeDaFareMap = new StcSelStampeAtto();

		if (!flgDelete) {
			stampeDaFare
					.add("stc.adempimenti.matrimonio.atti_temporanei.2A");
		} else {
			if (Boolean.TRUE.equals(atto.getFlgEvento())) {
				// SE L'ATTO È UN EVENTO ALLORA STAMPO SOLO L'AVVISO
				stampeDaFare
						.add("stc.adempimenti.matrimonio.atti_temporanei.2A.mat_avviso_celebrazione_matrimonio");
			} 
		}

		stampeDaFareMap.setStampeDaFare(stampeDaFare);
		stampeDaFareMap.setInputParameters(null);

		return stampeDaFareMap;

	}

	/**
	 * Returns null parameters; for example the codes RICHIESTA_DOC_6 and CONIUGI give the single
	 * document-request key.
	 */
	public StcSelStampeAtto produciStampeMatrimonio2CTemporaneo(
			ArrayList<String> codiciLogicaCampiTemporaneo) throws SagaException {
		/*
		 * SE 6 E 12 NON SONO SELEZIONATI, NON STAMPARE NULLA, IN CASO
		 * CONTRARIO STAMPARE "MAT_RICHIESTA_DOCUMENTI".
		 */
		ArrayList<String> stampeDaFare = new ArrayList<String>();

		if (codiciLogicaCampiTemporaneo.contains("RICHIESTA_DOC_6")
				|| codiciLogicaCampiTemporaneo.contains("RICHIESTA_DOC_12")) {
			stampeDaFare
					.add("stc.adempimenti.matrimonio.atti_temporanei.2C.mat_richiesta_documenti");
		}

		return new StcSelStampeAtto(stampeDaFare, null);

	}

	/**
	 * Lists death prints and prepares the death annotation for the subject's birth act. flgDelete
	 * false lists the groups, true picks single prints. The formula is loaded only when none is
	 * passed, for an event act whose subject has a birth-act number and commune; a passed formula
	 * goes straight to the copy at the end. The workflow annotation is published only when a
	 * birth-annotation print name was chosen, which needs flgDelete, an event and birth-act data.
	 */
	public StcSelStampeAtto produciStampeMorte(
			StcVariabili managedVariables, StcDACAttiTestata testata,
			StcDACFormule formulaAnnotazioneMorte,
			ArrayList<String> codiciLogicaCampiTemporaneo,
			boolean isAttoOriginale, boolean flgDelete)
			throws SagaException, RemoteException {

		StcDACAttiFormule attiFormulaAnnotazioneMorte = null;
		HashMap execNew = new HashMap();
		RptDACReportExecution rptExec = new RptDACReportExecution();
		boolean aggiungiEtichettaTermica = false;
		ArrayList<String> stampeDaFare = new ArrayList<String>();
		// Bare print names for the workflow; they stay null unless the birth-annotation branch
		// runs.
		String stampaDaFare = null;
		String stampaDaFareNoFiltro = null;
		// recupero il soggetto morto
		StcDACAttiPersone soggetto = (StcDACAttiPersone) managedVariables
				.getValue("SOGGETTO");
		// l'atto nas del soggetto, x l'annotazione sull'atto di nascita
		StcDACAttiTestata testataAttoNas = StcAnnotazioniWkfUtils
				.getTestataNASFromSoggettoContainer(soggetto
						.getAttoNasContainer());

		// recupero l'annotazione di morte
		if (Boolean.TRUE.equals(testata.getFlgEvento()) && soggetto != null
				&& soggetto.getNumeroAttoNas() != null
				&& soggetto.getStComuneAttoNas() != null) {
			// variabile evento sull'atto di morte
			StcVariabile varEvento = managedVariables.get("EVENTO");
			// Event commune and date become COMUNE_DI_MORTE and DATA_DI_MORTE for the formula
			// text.
			if (varEvento != null && varEvento.getValore() != null) {
				StcDACAttiEvento evento = (StcDACAttiEvento) varEvento
						.getValore();
				// imposto la variabile comune di morte
				if (evento.getStComuneEve() != null) {
					StcDACAttiComuni comune = new StcDACAttiComuni();
					comune.setStComune(evento.getStComuneEve());
					managedVariables.put(new StcVariabile("COMUNE_DI_MORTE",
							"COMUNE", "COMUNE", comune));
				}
				if (evento.getDataEve() != null) {
					StcDACAttiDate data = new StcDACAttiDate();
					data.setData(evento.getDataEve());
					managedVariables.put(new StcVariabile("DATA_DI_MORTE",
							"DATA", "DATA", data));
				}
			}

			if (testata != null) {
				managedVariables.put(new StcVariabile("ATTO_DI_MORTE", "ATTO",
						"ATTO", new StcDACAttiAtti(testata)));
			}

			// When no formula was passed the death annotation formula is loaded; report keys and
			// the label follow only for an original act whose commune hcod matches the birth-act
			// commune.
			if (attiFormulaAnnotazioneMorte == null
					&& formulaAnnotazioneMorte == null) {
				formulaAnnotazioneMorte = StcUtils
						.loadAnnotazioneDiMortePerNascita();
				if (isAttoOriginale && soggetto.getStComuneAttoNas() != null
						&& testata.getStComune().getHcod()
								.equals(soggetto.getStComuneAttoNas().getHcod())) {
					execNew.put("annotazione", formulaAnnotazioneMorte);
					execNew.put("annotazione_titolo", formulaAnnotazioneMorte
							.getTitolo());
					execNew.put("annotazione_norma", formulaAnnotazioneMorte
							.getNorma());
					execNew.put("annotazione_numero", formulaAnnotazioneMorte
							.getNumero());
					execNew.put("annotazione_flg_ufficiale",
							formulaAnnotazioneMorte.getFlgUfficiale());
					StcDACFormule formule = formulaAnnotazioneMorte;
					execNew.put("annotazione_variante",
							StcDACFormule.getVarianteStringa(formulaAnnotazioneMorte.getVariante()));
					AutCFGUserSession userSession = getUserSession();
					StcSession session = null;
					try {
						session = new StcSession(userSession, StcService
								.getContext());
					} catch (NamingException e) {
						e.printStackTrace();
					} 
					// The text is expanded with the current variables and also stored back on the
					// formula, so the copy made below carries the expanded text.
					String testo = StcUtils.getTestoEspanso(session, testata,
							formulaAnnotazioneMorte, managedVariables);
					execNew
							.put("annotazione_corpo", testo);
					formulaAnnotazioneMorte.setTesto(testo);
					aggiungiEtichettaTermica = true;
				}
			}

		}

		// inserisco stampe da fare
		if (!flgDelete) {
			// flgDelete false: both death groups.
			stampeDaFare.add("stc.adempimenti.morte.atti");
			stampeDaFare.add("stc.adempimenti.morte.annotazioni");
		} else {

			StcDACAttiPersone interprete = managedVariables
					.getValueAsPersona("INTERPRETE");

			// Atto di morte
			stampeDaFare.add("stc.adempimenti.morte.atti.personalizzazioni");
			stampeDaFare
					.add("stc.adempimenti.morte.atti.mor_comunicazione_generica");
			// Event acts: registry, casellario, electoral, transmission, consulate, inps and
			// birth-annotation prints.
			if (Boolean.TRUE.equals(testata.getFlgEvento())) {

				// Atto di morte
				if (StcDACCache
						.isInAnagrafe(soggetto)) {
					// Registry notice only when StcDACCache reports the subject in the registry.
					stampeDaFare
							.add("stc.adempimenti.morte.atti.mor_comunicazione_anagrafe");
				}

				// Atto di morte
				if (soggetto.getDataNas() != null
						&& testata.getDataReg() != null) {
					// Casellario notice from the age between birth and registration: over 14
					// always, exactly 14 only with a later month, or the same month and a later
					// day. Example: if getAge gives 14 for a birth on 10 March and a registration
					// on 1 May, month 5 > 3 adds the notice; a registration on 10 March adds none.
					Date data1 = new java.util.Date(soggetto.getDataNas()
							.getTime());
					Date data2 = new java.util.Date(testata.getDataReg()
							.getTime());
					if (StcUtils.getAge(data1, data2) > 14) {
						stampeDaFare
								.add("stc.adempimenti.morte.atti.mor_comunicazione_casellario");
					} else if (StcUtils.getAge(data1, data2) == 14) {
						if (CmnDateUtil.getMonthFromDate(data2) > CmnDateUtil
								.getMonthFromDate(data1))
							stampeDaFare
									.add("stc.adempimenti.morte.atti.mor_comunicazione_casellario");
						else if (CmnDateUtil.getMonthFromDate(data1).equals(
								CmnDateUtil.getMonthFromDate(data2))
								&& CmnDateUtil.getDayFromDate(data2) > CmnDateUtil
										.getDayFromDate(data1))
							stampeDaFare
									.add("stc.adempimenti.morte.atti.mor_comunicazione_casellario");
					}
				}

				// Atto di morte
				EleDACListePersone lp;
				try {
					if (soggetto != null
							&& soggetto.getAnagrafeUnica() != null) {
						lp = new EleDACListePersone();
						// A SagaException from the electoral check is ignored, so the other prints
						// are still chosen.
						if (lp.isIscritto(soggetto.getAnagrafeUnica()) != null) {
							stampeDaFare
									.add("stc.adempimenti.morte.atti.mor_comunicazione_elettorale");
						}
					}
				} catch (SagaException e) {
					// errore ignorato
				}

				// Atto di morte
				if (testata.getStComuneTra() != null) {
					stampeDaFare
							.add("stc.adempimenti.morte.atti.mor_comunicazione_originale");
					stampeDaFare
							.add("stc.adempimenti.morte.atti.mor_comunicazione_originale_con_risposta");
				}

				// Atto di morte
				if (testata.getStComuneOri() != null) {
					stampeDaFare
							.add("stc.adempimenti.morte.atti.mor_assicurazione_trascrizione");
				}

				// Atto di morte
				if (codiciLogicaCampiTemporaneo.contains("RICEVUTO_CONSOLATO")) {
					stampeDaFare
							.add("stc.adempimenti.morte.atti.mor_assicurazione_trascrizione_consolato");
				}

				// Atto di morte
				stampeDaFare
						.add("stc.adempimenti.morte.atti.mor_comunicazione_inps");

				// Annotazioni
				// il soggetto ha un atto di nascita associato
				
				if (soggetto.getNumeroAttoNas() != null
						&& soggetto.getStComuneAttoNas() != null) {
					
					// Same deposit rules as for citizenship. Example: a 1999 birth act in the
					// installation commune adds the deposit print with level 1, but not with level
					// 2, which chooses the combined print instead.
					boolean stampaAlDeposito = StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;

					// Deposit prints only for birth acts of the installation commune whose year is
					// not the current one.
					if (TerUtils.isComuneInstallazione(soggetto
							.getStComuneAttoNas(), getUserSession())) {
						if (!stampaAlDeposito
								&& soggetto.getAnnoAttoNas() != null
								&& soggetto.getAnnoAttoNas() <= 2000
								&& soggetto.getAnnoAttoNas().intValue() != CmnDateUtil
										.getYear(
												CmnDateUtil
														.getSicraWebDateWithoutTime())
										.intValue())
							stampeDaFare
									.add("stc.adempimenti.morte.atti.mor_comunicazione_annotazione_su_nas_deposito");		
						if (soggetto.getAnnoAttoNas() != null
								&& soggetto.getAnnoAttoNas() >= 2001
								&& soggetto.getAnnoAttoNas().intValue() != CmnDateUtil
										.getYear(
												CmnDateUtil
														.getSicraWebDateWithoutTime())
										.intValue())
							stampeDaFare
									.add("stc.adempimenti.morte.atti.mor_comunicazione_annotazione_su_nas_deposito");

					}		
					
					// Plain or combined print by deposit mode; the workflow gets the chosen name
					// first and the other one as the NoFiltro name.
					if (!stampaAlDeposito) {
						stampeDaFare
								.add("stc.adempimenti.morte.atti.mor_comunicazione_annotazione_su_nas");
						stampaDaFare = "mor_comunicazione_annotazione_su_nas";
						stampaDaFareNoFiltro = "mor_comunicazione_annotazione_su_nas_e_deposito";
					} else {
						stampeDaFare
								.add("stc.adempimenti.morte.atti.mor_comunicazione_annotazione_su_nas_e_deposito");
						stampaDaFare = "mor_comunicazione_annotazione_su_nas_e_deposito";
						stampaDaFareNoFiltro = "mor_comunicazione_annotazione_su_nas";
					}

					// annotazione da atto
					if (aggiungiEtichettaTermica) {
						// Birth header and thermal label only when the annotation keys were set in
						// the loading step.
						execNew.put("annotazione_da_atto", Boolean.TRUE);
						execNew
								.put("testata_atto_nas", StcAnnotazioniWkfUtils
										.getTestataNASFromSoggettoContainer(soggetto
												.getAttoNasContainer()));
						stampeDaFare
								.add("stc.adempimenti.morte.annotazioni.mor_etichetta_termica_annotazione_atto_nas");
					}

				}

			}
			// Atto di morte
			if (interprete != null) {
				stampeDaFare
						.add("stc.adempimenti.morte.atti.mor_giuramento_interpreti");
			}

		}

		// certificati automatici
		if (Boolean.TRUE.equals(testata.getFlgEvento()))
			stampeDaFare.add("stc.stc_cert_auto.morte");


		// AGGIORNA INFO PER ANNOTAZIONE
		if (attiFormulaAnnotazioneMorte == null
				&& formulaAnnotazioneMorte != null) {

			// Atti formula filled from the formula, including the international text, and dated
			// with the act's registration date.
			attiFormulaAnnotazioneMorte = new StcDACAttiFormule();
			attiFormulaAnnotazioneMorte
					.setAdattamento(formulaAnnotazioneMorte.getAdattamento());
			attiFormulaAnnotazioneMorte
					.setFlgAnnotabile(formulaAnnotazioneMorte
							.getFlgAnnotabile());
			attiFormulaAnnotazioneMorte
					.setFlgCertificabile(formulaAnnotazioneMorte
							.getFlgCertificabile());
			attiFormulaAnnotazioneMorte.setFormulario(formulaAnnotazioneMorte
					.getFormulario());
			attiFormulaAnnotazioneMorte.setNorma(formulaAnnotazioneMorte
					.getNorma());
			attiFormulaAnnotazioneMorte.setNumero(formulaAnnotazioneMorte
					.getNumero());
			attiFormulaAnnotazioneMorte.setTitolo(formulaAnnotazioneMorte
					.getTitolo());
			attiFormulaAnnotazioneMorte.setVariante(formulaAnnotazioneMorte
					.getVariante());
			attiFormulaAnnotazioneMorte.setTesto(formulaAnnotazioneMorte
					.getTesto());
			attiFormulaAnnotazioneMorte
					.setTestoInternazionale(formulaAnnotazioneMorte
							.getTestoInternazionale());
			attiFormulaAnnotazioneMorte
					.setFlgUfficiale(formulaAnnotazioneMorte.getFlgUfficiale());
			attiFormulaAnnotazioneMorte.setDataReg(testata.getDataReg());
		}

		// Annotation report keys and the workflow object; the text is expanded again from the atti
		// formula, with the same variables.
		if (attiFormulaAnnotazioneMorte != null) {
			AutCFGUserSession userSession = getUserSession();
			StcSession session  = null;
			try {
				session = new StcSession(userSession, StcService
						.getContext());
			} catch (NamingException e) {
				e.printStackTrace();
			}
			String testo = StcUtils.getTestoEspanso(session, testata,
					attiFormulaAnnotazioneMorte, managedVariables);

			execNew.put("titolo", attiFormulaAnnotazioneMorte.getTitolo());
			execNew.put("norma", attiFormulaAnnotazioneMorte.getNorma());
			execNew.put("numero", attiFormulaAnnotazioneMorte.getNumero());
			execNew.put("flg_ufficiale", attiFormulaAnnotazioneMorte
					.getFlgUfficiale());
			execNew.put("testo", testo);
			execNew.put("annotazione_morte_titolo",
					attiFormulaAnnotazioneMorte.getTitolo());
			execNew.put("annotazione_morte_norma",
					attiFormulaAnnotazioneMorte.getNorma());
			execNew.put("annotazione_morte_corpo", testo);
			execNew.put("annotazione_morte_data",
					attiFormulaAnnotazioneMorte.getDataReg());
			execNew.put("annotazione_morte_numero",
					attiFormulaAnnotazioneMorte.getNumero());
			execNew.put("annotazione_morte_flg_ufficiale",
					attiFormulaAnnotazioneMorte.getFlgUfficiale());

			StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSoggetto = new StcAttoPerAnnotazioneWorkflow(
					getUserSession());
			annotazioneWorkflowSoggetto.setIdAttoOrigine(testata.getPkid());
			
			annotazioneWorkflowSoggetto.setAnnotazione((StcDACAttiFormule) CmnUtils
					.cloneObj(attiFormulaAnnotazioneMorte));
			annotazioneWorkflowSoggetto
					.setAttoDaAnnotare(StcAnnotazioniWkfUtils
							.getAttoAttoFromTestata(testataAttoNas));
			annotazioneWorkflowSoggetto
					.addAllVarAnnotazione(StcAnnotazioniWkfUtils
							.filtraVariabiliFromFormula(managedVariables,
									attiFormulaAnnotazioneMorte,
									testataAttoNas));

			// Published under annotazione_workflow only when a print name was chosen; otherwise
			// the object is built and dropped.
			if (stampaDaFare != null) {
				annotazioneWorkflowSoggetto.addStampaDaFare(stampaDaFare);
				if (stampaDaFareNoFiltro != null)
					annotazioneWorkflowSoggetto.addStampaDaFare(stampaDaFareNoFiltro);
				List<StcAttoPerAnnotazioneWorkflow> listAnnotazioniWorkflowSoggetto = new ArrayList<StcAttoPerAnnotazioneWorkflow>();
				listAnnotazioniWorkflowSoggetto.add(annotazioneWorkflowSoggetto);
				execNew.put("annotazione_workflow",
						listAnnotazioniWorkflowSoggetto);
			}

		}
		// The parameter map is returned in both modes, possibly empty.
		return new StcSelStampeAtto(stampeDaFare, execNew);

	}

	/**
	 * Request prints for civil unions. For part 9 acts the first VERBALE_RICHIESTA code found (1,
	 * then 2, then 3) selects a formula whose expanded text, title and norm go to the report; the
	 * verbale print follows only when that formula exists.
	 */
	public StcSelStampeAtto produciStampeUnioniCivili_RichiesteOld(StcVariabili managedVariables, StcDACAttiTestata testata, StcDACTipiAtto tipoAtto, ArrayList<String> codiciLogica, boolean applyFilter) throws SagaException,
			RemoteException {

		StcBLGService blgService = StcService.getBLGService();
		StcDACFormule formula = null;

		new RptDACReportExecution();
		ArrayList<String> stampeDaFare = new ArrayList<String>();

		HashMap execNew = new HashMap();

		if (tipoAtto.isParte9()) {
			String verb = null;
			// The order of the tests decides which code wins when several are listed.
			if (codiciLogica.contains("VERBALE_RICHIESTA_1")) {
				verb = "VERBALE_RICHIESTA_1";
			} else if (codiciLogica.contains("VERBALE_RICHIESTA_2")) {
				verb = "VERBALE_RICHIESTA_2";
			} else if (codiciLogica.contains("VERBALE_RICHIESTA_3")) {
				verb = "VERBALE_RICHIESTA_3";
			}
			if (verb != null) {
				formula = blgService.loadAnnotazioneByCodLogica(getUserSession(), verb);
			}

			StcSession session = null;
			try {
				session = new StcSession(getUserSession(), StcService.getContext());
			} catch (NamingException e) {
				e.printStackTrace();
			}
			if (formula != null) {
				String testo = StcUtils.getTestoEspanso(session, testata, formula, managedVariables);
				if (testo != null) {
					// Turns bold markers into HTML: *b* becomes <b> and *bb* becomes </b>, e.g.
					// "*b*Titolo*bb*" gives "<b>Titolo</b>"; "*bb*" does not contain "*b*", so the
					// first replacement leaves it intact.
					testo = testo.replaceAll("\\*b\\*", "<b>").replaceAll("\\*bb\\*", "<\\/b>");
				}
				execNew.put("verbale_titolo", formula.getTitolo());
				execNew.put("verbale_norma", formula.getNorma());

				execNew.put("verbale_testo", testo);
			}

		}

		if (!applyFilter) {
			stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_richieste");
		} else {
			stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_richieste.personalizzazioni");
			stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_richieste.uci_richiesta_documenti");

			StcDACAttiPersone interprete = managedVariables.getValueAsPersona("INTERPRETE");

			// The verbale print only when a formula was found for a part 9 act.
			if (formula != null) {
				stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_richieste.verbale");
			}
			stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_richieste.avvio_procedimento");

			if (interprete != null) {
				stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_richieste.uci_giuramento_interpreti");
			}

		}

		return new StcSelStampeAtto(stampeDaFare, execNew);
	}

	/**
	 * Older civil-union act prints: the event registry notice, annotation prints from the COM_ANN_
	 * codes, consulate assurances, transmissions and the interpreter oath; the automatic
	 * certificate is added in both modes.
	 */
	public StcSelStampeAtto produciStampeUnioniCiviliOld(StcVariabili managedVariables, StcDACAttiTestata testata, ArrayList<String> codiciLogica, boolean applyFilter) throws SagaException,
			RemoteException {

		Boolean isEvento = testata.getFlgEvento();
		ArrayList<String> stampeDaFare = new ArrayList<String>();
		RptDACReportExecution exec = new RptDACReportExecution();

		List<StcAttoPerAnnotazioneWorkflow> annotazioniWorkflow = new ArrayList<StcAttoPerAnnotazioneWorkflow>();

		if (!applyFilter) {
			stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti");
		} else {

			stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.personalizzazioni");
			StcDACAttiPersone interprete = managedVariables.getValueAsPersona("INTERPRETE");
			StcDACAttiPersone parte1 = managedVariables.getValueAsPersona("PARTE_1");
			StcDACAttiPersone parte2 = managedVariables.getValueAsPersona("PARTE_2");

			if (Boolean.TRUE.equals(isEvento)) {
				stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_comunicazione_unione_anagrafe");
			}
			for (String s : codiciLogica) {

				// ANNOTAZIONI DA ATTO DI NASCITA
				if (s.startsWith("COM_ANN_NAS_")) {
					// PARTE_1 and PARTE_2 are read without checks here; either birth-act commune
					// enables the prints.
					if (parte1.getStComuneAttoNas() != null || parte2.getStComuneAttoNas() != null) {
						// trovo l'annotazione da fare con il codice logico
						// rimuovo il prefisso per individuare l'annotazione
						StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAtto(s.replaceFirst("COM_ANN_NAS_", ""), exec, managedVariables);

						// These tests use the whole code list, so each COM_ANN_NAS_ entry adds the
						// key again; two such entries list it twice.
						if (codiciLogica.contains("COM_ANN_NAS_UCI_16")) {
							stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_comunicazione_nascita");
						}
						if (codiciLogica.contains("COM_ANN_NAS_UCI_17_CONTESTUALE") || codiciLogica.contains("COM_ANN_NAS_UCI_17_SUCCESSIVA")) {
							stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_scelta_cognome_nascita");
						}
					}
				}

				// ANNOTAZIONI DA ATTO DI UCI
				if (s.startsWith("COM_ANN_UCI_")) {

					// SOLO SE SUCCESSIVA !!!!!!!!!!!!
					if (codiciLogica.contains("COM_ANN_UCI_UCI_21_SUCCESSIVA")) {

						// trovo l'annotazione da fare con il codice logico
						// rimuovo il prefisso per individuare l'annotazione

						StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAtto(s.replaceFirst("COM_ANN_UCI_", ""), exec, managedVariables);

						// Union surname choice only when COM_ANN_UCI_UCI_21_SUCCESSIVA is listed,
						// once for every COM_ANN_UCI_ entry.
						stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_scelta_cognome_unione");

					}
				}

				// ANNOTAZIONI DA ATTO DI MATRIMONIO
				if (s.startsWith("COM_ANN_MAT_")) {
					// SOLO SE UCI 18
					if (codiciLogica.contains("COM_ANN_MAT_UCI_18")) {
						// trovo l'annotazione da fare con il codice logico
						// rimuovo il prefisso per individuare l'annotazione
						String codLogicaAnnotazione = s.replaceFirst("COM_ANN_MAT_", "");
						StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAtto(codLogicaAnnotazione, exec, managedVariables);

						// Only when the helper stored testata_atto_mat in exec; the act to
						// annotate comes from ATTO_DI_MATRIMONIO and is marked with the
						// ATTO_UNIONE mnemonic.
						if (exec.getReportParam("testata_atto_mat") != null) {

							stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_comunicazione_matrimonio");

							StcBLGService blgService = StcService.getBLGService();
							StcDACFormule formula = blgService.loadAnnotazioneByCodLogica(getUserSession(), codLogicaAnnotazione);

							StcAttoPerAnnotazioneWorkflow annotazioneWorkflowUCI = new StcAttoPerAnnotazioneWorkflow(getUserSession());

							StcDACAttiFormule formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, this.getUserSession());
							StcDACAttiTestata testataDaAnnotare = (StcDACAttiTestata) CmnUtils.cloneObj(managedVariables.getValueAsAtti("ATTO_DI_MATRIMONIO").transformToTestata());
							testataDaAnnotare.setCodMnemoRegistro("ATTO_UNIONE");

							annotazioneWorkflowUCI.setIdAttoOrigine(testata.getPkid());
							annotazioneWorkflowUCI.setAnnotazione(formulaDaAnnotare);
							annotazioneWorkflowUCI.setAttoDaAnnotare(StcAnnotazioniWkfUtils.getAttoAttoFromTestata(testataDaAnnotare));
							// RIPORTO LE VARIABILI TROVATE NELL'ATTO PER L'ANNOTAZIONE SUL MATRIMONIO
							if (formula != null) {
								annotazioneWorkflowUCI.addAllVarAnnotazione(StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(managedVariables, formulaDaAnnotare, testataDaAnnotare));
							}

							// AGGIUNGO LE VARIABILI CHE DEVONO ESSERE AGGIORNATE SULL'ATTO
							annotazioneWorkflowUCI.addVarDaAnnotare(managedVariables.get("PARTE_1"));
							annotazioneWorkflowUCI.addVarDaAnnotare(managedVariables.get("PARTE_2"));

							annotazioneWorkflowUCI.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_matrimonio");

							annotazioniWorkflow.add(annotazioneWorkflowUCI);

						}
					}

				}

				// CIRCOLARI/COMUNICAZIONI CHE DEVONO ESSERE FATTE AI CONSOLATI SE LO ATTO E' ESTERO
				if (s.indexOf("TRASCR_ESTERO_CONSOLATO") != -1) {
					// TIPO_ATTO_ESTERO equal to "MATRIMONIO" picks the marriage assurance, any
					// other value the union one, and a missing variable both.
					StcDACAttiStringhe tipoAtto = managedVariables.getValueAsAttiString("TIPO_ATTO_ESTERO");
					if (tipoAtto != null) {
						if ("MATRIMONIO".equals(tipoAtto.getStringa())) {
							stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_assicurazione_trascrizione_consolato_mat");
						} else {
							stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_assicurazione_trascrizione_consolato_unione");
						}
					} else {
						stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_assicurazione_trascrizione_consolato_mat");
						stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_assicurazione_trascrizione_consolato_unione");
					}
				}
			}

			// Assurance and transmission need an event act with an origin or a transmission
			// commune.
			if (Boolean.TRUE.equals(isEvento) && testata.getStComuneOri() != null) {
				stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_assicurazione_trascrizione");
			}
			if (Boolean.TRUE.equals(isEvento) && (testata.getStComuneTra() != null || testata.getStComuneTra2() != null)) {
				stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_trasmissione_originale");
			}

			if (interprete != null) {
				stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_richieste.uci_giuramento_interpreti");
			}

		}

		if (Boolean.TRUE.equals(isEvento)) {
			stampeDaFare.add("stc.stc_cert_auto.unione");
		}

		return new StcSelStampeAtto(stampeDaFare, null);
	}

	// STAMPE PER RICHIESTE UCI TEMPORANEE
	public StcSelStampeAtto produciStampeRichiesteUCITemporanea() throws SagaException {
		ArrayList<String> stampeDaFare = new ArrayList<String>();
		stampeDaFare.add("stc.adempimenti.richieste_uci.atti_temp");

		return new StcSelStampeAtto(stampeDaFare, null);
	}

	/**
	 * Unfiltered lists the group; filtered adds documents, start and completion prints.
	 */
	public StcSelStampeAtto produciStampeRichiesteUCI(StcVariabili managedVariables, boolean applyFilter) throws SagaException {
		ArrayList<String> stampeDaFare = new ArrayList<String>();

		if (!applyFilter) {
			stampeDaFare.add("stc.adempimenti.richieste_uci.atti");
		} else {

			stampeDaFare.add("stc.adempimenti.richieste_uci.atti.ric_richiesta_documenti");
			stampeDaFare.add("stc.adempimenti.richieste_uci.atti.ric_avvio_procedimento");
			stampeDaFare.add("stc.adempimenti.richieste_uci.atti.ric_complet_verifiche");

			StcDACAttiRichieste richiesta = (StcDACAttiRichieste) managedVariables.getValue("RICHIESTA");
			// se richiesta unione civile in altro comune
			if (richiesta != null && !TerUtils.isComuneInstallazione(richiesta.getComuneCostituzione(), this.getUserSession())) {
				// Delegation prints when RICHIESTA names a constitution commune other than the
				// installation one.
				stampeDaFare.add("stc.adempimenti.richieste_uci.atti.ric_atto_delega_altro_comune");
				stampeDaFare.add("stc.adempimenti.richieste_uci.atti.ric_istanza_unione_civile_delega");
			}
		}

		return new StcSelStampeAtto(stampeDaFare, null);
	}

    /**
     * Selects the print reports that apply to a civil union act and
     * gathers the report parameters for them.
     */
    public StcSelStampeAtto produciStampeUnioniCivili(
            StcVariabili managedVariables, StcDACAttiTestata testata,
            ArrayList<String> codiciLogica, boolean applyFilter
    ) throws SagaException, RemoteException {

        // Runs the event prints, the dissolution by accord or lawyers, the dissolution by will and
        // the interpreter oath in that order; execNew is returned in both modes.
        RptDACReportExecution exec = new RptDACReportExecution();
        ArrayList<String> stampeDaFare = new ArrayList<String>();
        Boolean isEvento = testata.getFlgEvento();
        /*
         * Gestione delle annotazioni di workflow
         */
        List<StcAttoPerAnnotazioneWorkflow> annotazioniWorkflow = new ArrayList<StcAttoPerAnnotazioneWorkflow>();
        HashMap execNew = new HashMap();
        // Unfiltered: just the group, with an empty parameter map.
        if (!applyFilter) {
            stampeDaFare.add("stc.adempimenti.unioni_civili.atti");
        } else {
            AutCFGUserSession userSession = getUserSession();
            StcBLGService blgService = StcService.getBLGService();
            StcBLG blg = StcService.getBLG();
            stampeDaFare.add("stc.adempimenti.unioni_civili.atti.personalizzazioni");
            StcDACAttiPersone parte1 = managedVariables
                    .getValueAsPersona("PARTE_1");
            StcDACAttiPersone parte2 = managedVariables
                    .getValueAsPersona("PARTE_2");
            // Event acts: registry notice, birth-act annotation prints and workflow, memorandum,
            // transmissions and the automatic certificate.
            if (Boolean.TRUE.equals(isEvento)) {
                stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_comunicazione_unione_anagrafe");
                TerDACComuni comuneAttoNasParte1 = parte1 != null ? parte1
                        .getStComuneAttoNas() : null;
                TerDACComuni comuneAttoNasParte2 = parte2 != null ? parte2
                        .getStComuneAttoNas() : null;
                // COM_ANN_NAS_ codes apply when either part has a birth-act commune; the helper
                // fills exec with both parts' birth headers.
                for (String s : codiciLogica) {
                    if (s.startsWith("COM_ANN_NAS_")) {
                        if (comuneAttoNasParte1 != null
                                || comuneAttoNasParte2 != null) {
                            // Comunica le annotazioni da atto (costituzione)
                            StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAtto(
                                    s.replaceFirst("COM_ANN_NAS_", ""), exec,
                                    managedVariables
                            );
                            Long parteTestata = testata.getParte();
                            // The definitive communication only for an original UCI act of part 1
                            // or 2; the Long part is unboxed for the comparison.
                            if (testata.isOriginale("UCI")
                                    && (parteTestata == 1 || parteTestata == 2)) {
                                //INIZIO GESTIONE ANNOTAZIONI PER WORKFLOW
                                stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_comunicazione_nascita_definitiva");

                                StcDACFormule formula = blgService
                                        .loadAnnotazioneByCodLogica(
                                                this.getUserSession(),
                                                s.replaceFirst(
                                                        "COM_ANN_NAS_",
                                                        ""
                                                )
                                        );
                                // Workflow annotations for both parts only when both birth headers
                                // and the formula exist; both share one formula object and both
                                // get PARTE_1 and PARTE_2 as variables to update.
                                if (exec.getReportParam("testata_atto_nas_parte_1") != null
                                        && exec
                                                .getReportParam("testata_atto_nas_parte_2") != null
                                        && formula != null) {
                                    StcAttoPerAnnotazioneWorkflow annotazioneWorkflowUCIParte1 = new StcAttoPerAnnotazioneWorkflow(
                                            this.getUserSession()
                                    );
                                    StcAttoPerAnnotazioneWorkflow annotazioneWorkflowUCIParte2 = new StcAttoPerAnnotazioneWorkflow(
                                            this.getUserSession()
                                    );

                                    StcDACAttiFormule formulaDaAnnotare = StcAnnotazioniWkfUtils
                                            .getAttoFormulaFromFormula(
                                                    formula,
                                                    userSession
                                            );
                                    StcDACAttiTestata testataDaAnnotareParte1 = (StcDACAttiTestata) CmnUtils
                                            .cloneObj((StcDACAttiTestata) exec
                                                    .getReportParam(
                                                            "testata_atto_nas_parte_1"
                                                    ));
                                    StcDACAttiTestata testataDaAnnotareParte2 = (StcDACAttiTestata) CmnUtils
                                            .cloneObj((StcDACAttiTestata) exec
                                                    .getReportParam(
                                                            "testata_atto_nas_parte_2"
                                                    ));
                                    // The copies are marked with the ATTO_UNIONE register
                                    // mnemonic.
                                    testataDaAnnotareParte1
                                            .setCodMnemoRegistro("ATTO_UNIONE");
                                    testataDaAnnotareParte2
                                            .setCodMnemoRegistro("ATTO_UNIONE");
                                    annotazioneWorkflowUCIParte1
                                            .setIdAttoOrigine(testata.getPkid());
                                    annotazioneWorkflowUCIParte2
                                            .setIdAttoOrigine(testata.getPkid());
                                    annotazioneWorkflowUCIParte1
                                            .setAnnotazione(formulaDaAnnotare);
                                    annotazioneWorkflowUCIParte2
                                            .setAnnotazione(formulaDaAnnotare);
                                    annotazioneWorkflowUCIParte1
                                            .setAttoDaAnnotare(StcAnnotazioniWkfUtils
                                                    .getAttoAttoFromTestata(
                                                            testataDaAnnotareParte1
                                                    ));
                                    annotazioneWorkflowUCIParte2
                                            .setAttoDaAnnotare(StcAnnotazioniWkfUtils
                                                    .getAttoAttoFromTestata(
                                                            testataDaAnnotareParte2
                                                    ));
                                    if (formula != null) {
                                        annotazioneWorkflowUCIParte1
                                                .addAllVarAnnotazione(
                                                        StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(
                                                                managedVariables,
                                                                formulaDaAnnotare,
                                                                testataDaAnnotareParte1
                                                        )
                                                );
                                        annotazioneWorkflowUCIParte2
                                                .addAllVarAnnotazione(
                                                        StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(
                                                                managedVariables,
                                                                formulaDaAnnotare,
                                                                testataDaAnnotareParte2
                                                        )
                                                );
                                    }
                                    annotazioneWorkflowUCIParte1
                                            .addVarDaAnnotare(managedVariables
                                                    .get("PARTE_1"));
                                    annotazioneWorkflowUCIParte1
                                            .addVarDaAnnotare(managedVariables
                                                    .get("PARTE_2"));
                                    annotazioneWorkflowUCIParte2
                                            .addVarDaAnnotare(managedVariables
                                                    .get("PARTE_1"));
                                    annotazioneWorkflowUCIParte2
                                            .addVarDaAnnotare(managedVariables
                                                    .get("PARTE_2"));
                                    annotazioneWorkflowUCIParte1
                                            .addStampaDaFare("mat_comunica_annotazione_su_mat_comune_matrimonio");
                                    annotazioneWorkflowUCIParte2
                                            .addStampaDaFare("mat_comunica_annotazione_su_mat_comune_matrimonio");
                                    annotazioniWorkflow
                                            .add(annotazioneWorkflowUCIParte1);
                                    annotazioniWorkflow
                                            .add(annotazioneWorkflowUCIParte2);
                                }
                                //FINE GESTIONE ANNOTAZIONI PER WORKFLOW
                                if (StcParams.ADEMPIMENTI_DEPOSITO_ATTI_LEVEL_OFF
                                        .equals(StcParams
                                                .getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(this
                                                        .getUserSession()))
                                        && !TerUtils.isComuneInstallazione(
                                                comuneAttoNasParte1,
                                                this.getUserSession()
                                        )
                                        && !TerUtils.isComuneInstallazione(
                                                comuneAttoNasParte2,
                                                this.getUserSession()
                                        )
                                        ) {
                                } else {
                                    // The deposit print is skipped only when the deposit level is
                                    // OFF and neither part's birth act is in the installation
                                    // commune; any other case adds it.
                                    stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_comunicazione_nascita_deposito");
                                }
                            }
                        }
                    }
                }
                if (codiciLogica.contains("MEMORANDUM")) {
                    stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_memorandum_ufficiale_stato_civile");
                }
                if (testata.getStComuneTra() != null || testata.getStComuneTra2() != null) {
                    stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_trasmissione_originale");
                }
                if (testata.getStComuneOri() != null) {
                    stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_assicurazione_trascrizione");
                }
                // The automatic certificate is added only for filtered event acts here.
                stampeDaFare.add("stc.stc_cert_auto.unione");
            }
            /* INIZIO - Gestione scioglimento per conferma o trascrizione */
            if (codiciLogica.contains("SCIOGLIMENTO_ACCORDO")) {
                // stampo la convocazione per la conferma dell'accordo
                stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_convocazione_per_conferma_accordo");

                // setto atto uci
                if (managedVariables.contains("ATTO_UNIONE")) {
                    // Union act, place and date for the convocation letter, each only when its
                    // variable exists.
                    StcDACAttiAtti attoUci = (StcDACAttiAtti) managedVariables.get("ATTO_UNIONE").getValore();
                    execNew.put("ATTO_UNIONE", attoUci);
                }

                // setto comune uci
                if (managedVariables.contains("LUOGO_UNIONE")) {
                    StcDACAttiComuni comuneUci = (StcDACAttiComuni) managedVariables.get("LUOGO_UNIONE").getValore();
                    execNew.put("LUOGO_UNIONE", comuneUci.getStComune());
                }

                // setto data uci
                if (managedVariables.contains("DATA_UNIONE")) {
                    StcDACAttiDate dataUci = (StcDACAttiDate) managedVariables.get("DATA_UNIONE").getValore();
                    execNew.put("DATA_UNIONE", dataUci.getData());
                }
            }
            // Accord confirmation or lawyer transcription of a dissolution: confirmation act,
            // accord date, union act, accord act, pending case, annotation on the union and
            // notices.
            if (codiciLogica.contains("CONFERMA_SCIOG_ACCORDO")
                    || codiciLogica.contains("TRASCR_SCIOG_AVVO")) {
                //scioglimento per accordo avvocati
                //preparo per le annotazioni intanto
                execNew.put("annotazione_da_atto", Boolean.TRUE);
                execNew.put("is_comune_uci_scioglimento", Boolean.TRUE);
                // 1. setto i dati relativi all'atto di conferma
                StcDACAttiAtti attoConferma = new StcDACAttiAtti(testata, 0);
                managedVariables.put(new StcVariabile("ATTO_CONFERMA", "ATTO",
                        "ATTO", attoConferma));
                StcDACAttiTestata testataConferma = attoConferma.transformToTestata();
                // DATA_CONCLUSIONE and ATTO_UNIONE are read without checks in the next steps, so
                // both must exist.
                execNew.put("atto_conferma", testataConferma);
                // 2. setto la data di conclusione accordo
                StcDACAttiDate dataAccordo = ((StcDACAttiDate) managedVariables
                        .get("DATA_CONCLUSIONE").getValore());
                managedVariables.put(new StcVariabile("ATTO_ACCORDO_DATA", "DATA",
                        "DATA", dataAccordo));
                execNew.put("atto_accordo_data", dataAccordo != null ? dataAccordo.getData() : null);
                // 3. setto il comune dell'atto di scioglimento
                StcDACAttiAtti attoUciSciog = (StcDACAttiAtti) managedVariables
                        .get("ATTO_UNIONE").getValore();
                TerDACComuni comuneUciSciog = attoUciSciog.getStComune();
                execNew.put("comune_uci_scioglimento", comuneUciSciog);
                StcDACAttiTestata testataAttoUciSciog = attoUciSciog.transformToTestata();
                testataAttoUciSciog.setStComune(comuneUciSciog);
                execNew.put("atto_uci_scioglimento", testataAttoUciSciog);
                // 4. setto, se esiste, l'atto di scioglimento per accordo
                List testateAcc = new ArrayList();
                // The accord act is searched by its register data under a UCI type when
                // ATTO_ACCORDO exists; otherwise this header is the accord.
                StcDACAttiTestata testataAccordo = new StcDACAttiTestata();
                if (managedVariables.contains("ATTO_ACCORDO")) {
                    StcDACAttiAtti attoAccordo = (StcDACAttiAtti) managedVariables
                            .get("ATTO_ACCORDO").getValore();
                    StcAttoContainer attoAccContainer = new StcAttoContainer();
                    StcDACRegistri registro = new StcDACRegistri();
                    registro.setCodMnemo("UCI");
                    registro.setDes("Unioni Civili");
                    StcDACTipiAtto tipoAtto = new StcDACTipiAtto();
                    tipoAtto.setRegistro(registro);
                    attoAccContainer.setAnno(attoAccordo.getAnno());
                    attoAccContainer.setUfficio(attoAccordo.getUfficio());
                    attoAccContainer.setParte(attoAccordo.getParte());
                    attoAccContainer.setSerie(attoAccordo.getSerie());
                    attoAccContainer.setIdSubSerie(attoAccordo.getIdSubSerie());
                    attoAccContainer.setVolume(attoAccordo.getVolume());
                    attoAccContainer.setNumero(attoAccordo.getNumero());
                    attoAccContainer.setComuneAtto(attoAccordo.getStComune());
                    attoAccContainer.setDataReg(attoAccordo.getDataReg());
                    attoAccContainer.setTipoAtto(tipoAtto);
                    testateAcc = blg.ricercaAtti(getUserSession(),
                            attoAccContainer);
                } else {
                    testataAccordo = testata;
                }
                StcVariabili variabili = new StcVariabili();
                // The first hit gives the union date and the linked variables.
                if (testateAcc != null && !testateAcc.isEmpty()) {
                    testataAccordo = (StcDACAttiTestata) testateAcc.get(0);
                    List<? extends StcAttoVariabile> dateUci = blg.getDatiCollegatiAtto(userSession, testataAccordo.getPkid(),
                            "DATA", "DATA_UNIONE");
                    if (dateUci != null && !dateUci.isEmpty()) {
                        StcDACAttiDate dataUciScioglimento = (StcDACAttiDate) dateUci.get(0);
                        execNew.put("atto_uci_scioglimento_data", dataUciScioglimento.getData());
                    }
                    variabili = blg.getVariabiliCollegateAtto(
                            userSession,
                            testataAccordo.getPkid());
                }
                execNew.put("atto_accordo", testataAccordo);
                //5. setto il giudizio pendente relativo all'atto di accordo, se esiste
                String giudizioPendente = null;
                TerDACTribunali tribunale = new TerDACTribunali();
                // Pending-case value from the accord's variables; the tribunal only when it is
                // "SI" and TRIBUNALE_SCIOGLIMENTO exists.
                if (variabili != null && !variabili.isEmpty()
                    && variabili.contains("GIUDIZIO_PENDENTE")) {
                    giudizioPendente = variabili
                            .getValueAsString("GIUDIZIO_PENDENTE");
                    execNew.put("giudizio_pendente", giudizioPendente);
                    /* INIZIO - Setto il tribunale relativo al giudizio pendente, se esiste */
                    if (variabili.contains("TRIBUNALE",
                            "TRIBUNALE_SCIOGLIMENTO")
                            && "SI".equals(giudizioPendente)) {
                        tribunale = variabili
                                .getValueAsTribunale("TRIBUNALE_SCIOGLIMENTO");
                        execNew.put("tribunale", tribunale);
                    }
                    /* FINE - Setto il tribunale relativo al giudizio pendente, se esiste */
                }

                // 6. Annotazione all'atto di UNIONE
                StcDACFormule formulaSuUci;
                // Lawyer transcription uses the lawyer formula and stores a fittizio transcription
                // act in ATTO_DI_TRASCRIZIONE; confirmations use the accord formula.
                if (codiciLogica.contains("TRASCR_SCIOG_AVVO")) {
                    // annotazione dell'atto di scioglimento per avvocati
                    formulaSuUci = blgService
                            .loadAnnotazioneByCodLogica(
                                    userSession,
                                    "SCIOGLIMENTO_SU_UCI SCIOGLIMENTO_AVVO");
                    StcDACAttiAtti attoTrascritto = new StcDACAttiAtti(testata,
                            0);
                    attoTrascritto.setAtto(managedVariables
                            .getValueAsTestata());
                    attoTrascritto.setStComune(testata.getStComune());
                    managedVariables
                            .put(new StcVariabile("ATTO_DI_TRASCRIZIONE",
                                            "ATTO", "ATTO", attoTrascritto
                                    ));
                } else {
                    // annotazione dell'atto di scioglimento previo accordo
                    formulaSuUci = blgService.loadAnnotazioneByCodLogica(
                            userSession, "SCIOGLIMENTO_ACCORDO_SU_UCI"
                    );
                }

                // costruisco sessione di annotazione all'atto
                StcSession session = null;
                // A naming failure only prints the trace; session stays null and is still used for
                // expansion.
                try {
                    session = new StcSession(userSession,
                            StcService.getContext());
                } catch (NamingException e) {
                    e.printStackTrace();
                }

                // costruisco parametri annotazione su UCI
                if (formulaSuUci != null) {
                    execNew.put("annotazione", formulaSuUci);
                    execNew.put("annotazione_titolo", formulaSuUci.getTitolo());
                    execNew.put("annotazione_norma", formulaSuUci.getNorma());
                    execNew.put("annotazione_numero", formulaSuUci.getNumero());
                    execNew.put("annotazione_flg_ufficiale", formulaSuUci.getFlgUfficiale());
                    StcDACFormule formule = formulaSuUci;
                    execNew.put("annotazione_variante",
                            StcDACFormule.getVarianteStringa(formulaSuUci.getVariante()));
                    execNew.put(
                            "annotazione_corpo",
                            StcUtils.getTestoEspanso(session, testata, formulaSuUci, managedVariables)
                    );
                }

                // 7. stampo la comunicazione al comune dell'uci
                stampeDaFare
                        .add("stc.adempimenti.unioni_civili.atti.uci_comunica_scioglimento_comune_uci");

                // 8. stampo la comunicazione all'anagrafe
                if ((parte1 != null && parte1.getStComuneRes() != null)
                        || (parte2 != null && parte2.getStComuneRes() != null)) {
                    // Registry notice, lawyer or plain variant, when either part has a residence
                    // commune; the confirmation header takes this act's commune.
                    testataConferma.setStComune(testata.getStComune());
                    if (codiciLogica.contains("TRASCR_SCIOG_AVVO")) {
                        stampeDaFare
                                .add("stc.adempimenti.unioni_civili.atti.uci_comunica_scioglimento_anagrafe_avvo");
                    } else {
                        stampeDaFare
                                .add("stc.adempimenti.unioni_civili.atti.uci_comunica_scioglimento_anagrafe");
                    }
                }

                // 9. stampo la comunicazione all'ufficio di stato civile
                if ((parte1 != null && parte1.getStComuneAttoNas() != null)
                        || (parte2 != null && parte2.getStComuneAttoNas() != null)) {
                    // Birth-act notice when either part has a birth-act commune; the text is
                    // expanded once from PARTE_1's variables, and both parts are read without
                    // checks.
                    stampeDaFare
                        .add("stc.adempimenti.unioni_civili.atti.uci_comunica_scioglimento_comune_nas");
                    StcDACFormule formulaSuNas;
                    if (codiciLogica.contains("TRASCR_SCIOG_AVVO")) {
                        formulaSuNas = blgService.loadAnnotazioneByCodLogica(
                                userSession, "SCIOGLIMENTO_UCI_SU_NAS AVVO_SCIOG_SU_NAS");
                    } else {
                        formulaSuNas = blgService.loadAnnotazioneByCodLogica(
                                userSession, "SCIOGLIMENTO_ACCORDO_UCI_SU_NAS");
                    }
                    StcUTIControlloLessicaleESintattico controlloSintatticoParte1 = new StcUTIControlloLessicaleESintattico(
                            session, new StcAggregatoHolder[]{new StcAggregatoHolder(
                                        formulaSuNas)});
                    controlloSintatticoParte1.setForzaAnalisiVariabili(true);

                    StcVariabili variabiliAttoNas = StcCorrelateVariabiliEncoder
                            .encodeInternalNas(getUserSession(), testata,
                                    managedVariables, null, formulaSuNas, parte1);
                    // Each variable is bound to formula index 0 through its wrapper; a null value
                    // binds null.
                    for (int i = 0; i < variabiliAttoNas.size(); i++) {
                        StcVariabile varSuNas = variabiliAttoNas.get(i);
                        StcNotazionePuntata wrapper = varSuNas.getValore() != null ? StcUtils
                                .buildWrapper(varSuNas) : null;
                        controlloSintatticoParte1
                                .setNotazionePuntataVariabile(0,
                                        varSuNas.getNome(), wrapper
                                );
                    }
                    StcUTIControlloLessicaleESintattico.TestoEspansoParams pp
                            = (new StcUTIControlloLessicaleESintattico.TestoEspansoParams(session))
                            .setIndiceFormula(0)
                            .setPuntiniSeNull(true);
                    String testoSuNas = controlloSintatticoParte1
                            .getTestoEspanso(pp);
                    execNew.put("annotazione_corpo_su_nas_scioglimento",
                            testoSuNas);
                    execNew.put("annotazione_titolo_su_nas_scioglimento",
                            formulaSuNas.getTitolo());
                    execNew.put("annotazione_norma_su_nas_scioglimento",
                            formulaSuNas.getNorma());
                    execNew.put("annotazione_numero_su_nas_scioglimento",
                            formulaSuNas.getNumero());
                    StcDACFormule formule = formulaSuNas;
                    execNew.put("annotazione_variante_su_nas_scioglimento",
                            StcDACFormule.getVarianteStringa(formulaSuNas.getVariante()));
                    execNew.put("annotazione_flg_ufficiale_su_nas_scioglimento",
                            formulaSuNas.getFlgUfficiale());
                    execNew.put(
                            "atto_nascita_scioglimento_parte_1",
                            StcAnnotazioniWkfUtils
                            .getTestataNASFromSoggettoContainer(parte1
                                    .getAttoNasContainer())
                    );
                    execNew.put(
                            "atto_nascita_scioglimento_parte_2",
                            StcAnnotazioniWkfUtils
                            .getTestataNASFromSoggettoContainer(parte2
                                    .getAttoNasContainer())
                    );
                }

                // 10. nel caso di trascrizione dell'atto di accordo di scioglimento
                if (codiciLogica.contains("TRASCR_SCIOG_AVVO")) {
                    // - stampo la comunicazione agli avvocati (trascrizione per
                    // conclusa negoziazione assistita da avvocati)
                    stampeDaFare
                            .add("stc.adempimenti.unioni_civili.atti.uci_comunica_trascrizione_conciliazione_avvocato");
                    // - setto i dati da inviare agli avvocati
                    execNew.put(
                            "chiusura_stampa",
                            " e concernente lo scioglimento dell'unione civile concluso "
                    );
                    // Lawyer persons and addresses may be null; DATA_CONCLUSIONE must exist.
                    execNew.put("avvocato_parte_1",
                            (StcDACAttiPersone) managedVariables
                            .getValue("AVVOCATO_PARTE_1")
                    );
                    execNew.put("avvocato_parte_2",
                            (StcDACAttiPersone) managedVariables
                            .getValue("AVVOCATO_PARTE_2")
                    );
                    execNew.put("avvocato_parte_1_indirizzo",
                            (StcDACAttiAccessi) managedVariables
                            .getValue("AVVOCATO_PARTE_1_INDIRIZZO")
                    );
                    execNew.put("avvocato_parte_2_indirizzo",
                            (StcDACAttiAccessi) managedVariables
                            .getValue("AVVOCATO_PARTE_2_INDIRIZZO")
                    );
                    execNew.put(
                            "data_conclusione",
                            ((StcDACAttiDate) managedVariables
                            .getValue("DATA_CONCLUSIONE")
                            ).getData()
                    );
                }
            }
            /* FINE - Gestione scioglimento per conferma o trascrizione */

            /* INIZIO - Gestione scioglimento per volontà */
            if (codiciLogica.contains("VOLONTA_SCIOGLIMENTO")
                    || codiciLogica
                    .contains("VOLONTA_SCIOGLIMENTO_PARTE")) {
                //scioglimento per volontà
                execNew.put("annotazione_da_atto", Boolean.TRUE);

                // Declaration of will: this act's commune and date become COMUNE_DICHIARAZIONE and
                // DATA_DICHIARAZIONE for the MANIFEST_VOLONTA_SCIOGLIMENTO text; ATTO_UNIONE must
                // exist.
                StcDACAttiComuni comune = new StcDACAttiComuni();
                comune.setStComune(testata.getStComune());
                managedVariables.put(new StcVariabile("COMUNE_DICHIARAZIONE",
                                "COMUNE", "COMUNE", comune
                        ));

                StcDACAttiDate dataReg = new StcDACAttiDate();
                dataReg.setData(testata.getDataReg());
                managedVariables.put(new StcVariabile("DATA_DICHIARAZIONE",
                                "DATA", "DATA", dataReg
                        ));

                // 1. setto il comune dell'atto di scioglimento
                StcDACAttiAtti attoUciSciog = (StcDACAttiAtti) managedVariables.get("ATTO_UNIONE").getValore();
                TerDACComuni comuneUciSciog = attoUciSciog.getStComune();
                execNew.put("comune_uci_scioglimento", comuneUciSciog);
                StcDACAttiTestata testataAttoUciSciog = attoUciSciog.transformToTestata();
                testataAttoUciSciog.setStComune(comuneUciSciog);
                execNew.put("atto_uci_scioglimento", testataAttoUciSciog);

                // 2. Annotazione all'atto di UNIONE
                StcDACFormule formulaSuUci;
                formulaSuUci = blgService.loadAnnotazioneByCodLogica(
                        userSession, "MANIFEST_VOLONTA_SCIOGLIMENTO");

                // costruisco sessione di annotazione all'atto
                StcSession session = null;
                try {
                    session = new StcSession(userSession,
                            StcService.getContext());
                } catch (NamingException e) {
                    e.printStackTrace();
                }

                //costruisco parametri annotazione su UCI
                if (formulaSuUci != null) {
                    execNew.put("annotazione", formulaSuUci);
                    execNew.put("annotazione_titolo", formulaSuUci.getTitolo());
                    execNew.put("annotazione_norma", formulaSuUci.getNorma());
                    execNew.put("annotazione_numero", formulaSuUci.getNumero());
                    execNew.put("annotazione_flg_ufficiale", formulaSuUci.getFlgUfficiale());
                    execNew.put("annotazione_variante",
                            StcDACFormule.getVarianteStringa(formulaSuUci.getVariante()));
                    execNew.put(
                            "annotazione_corpo",
                            StcUtils.getTestoEspanso(session, testata, formulaSuUci, managedVariables)
                    );
                }
                //3. stampe da fare
                if (codiciLogica
                        .contains("VOLONTA_SCIOGLIMENTO_PARTE")) {
                    // VOLONTA_SCIOGLIMENTO_PARTE picks the _parte notice, otherwise the other one.
                    stampeDaFare
                            .add("stc.adempimenti.unioni_civili.atti.uci_comunica_manifest_volonta_scioglimento_parte_comune_uci");
                } else {
                    stampeDaFare
                            .add("stc.adempimenti.unioni_civili.atti.uci_comunica_manifest_volonta_scioglimento_comune_uci");
                }
            }
            /* FINE - Gestione scioglimento per volontà */

            /* INIZIO - Giuramento interprete */
            if (managedVariables.getValueAsPersona("INTERPRETE") != null) {
                // Interpreter oath in filtered mode, under the requests group.
                stampeDaFare
                        .add("stc.adempimenti.unioni_civili.reg_provv_richieste.uci_giuramento_interpreti");
            }
            /* FINE - Giuramento interprete */

        }

        return new StcSelStampeAtto(stampeDaFare, execNew);
    }
	

	/**
	 * Loads the annotation formula for a logic code; a RemoteException goes to the handler, and
	 * null is returned only if it returns normally.
	 */
	public StcDACFormule calcolaFormulaCittadinanza(String codLogica) throws SagaException{
		try {
			return StcService.getBLGService().loadAnnotazioneByCodLogica(getUserSession(), codLogica);
		} catch (RemoteException re) {
			CdtUtils.handleRemoteExceptionsAndThrow(re);
			return null;
		}
	}
	
	/**
	 * Chooses "iscritto" or "trascritto" for a marriage act: part 1 gives iscritto; an event
	 * commune with a state gives trascritto; part 2 series A gives trascritto; everything else
	 * iscritto. Example: part 2 series A with a commune that has no state fails the second test
	 * and stops at the third, giving trascritto. The string is flagged as a combo value.
	 */
	public static StcDACAttiStringhe getAttoMatIscrittoTrascritto(StcDACAttiTestata testata, StcDACAttiEvento eve){
		StcDACAttiStringhe str = new StcDACAttiStringhe();
		str.setFlgComboValue(true);
		if(new Long(1).equals(testata.getParte())){
			str.setStringa("iscritto");
			return str;
		} else if (eve!= null && eve.getStComuneEve()!= null && eve.getStComuneEve().getStato()!= null){
			// ha il comune (o lo stato) quindi sarà trascritto
			str.setStringa("trascritto");
			return str;
		} else if (new Long(2).equals(testata.getParte()) && "A".equals(testata.getSerie())){
			str.setStringa("trascritto");
			return str;
		} 
		str.setStringa("iscritto");
		return str;		
	}
	
	/**
	 * True when the person has a citizenship state with a primary key and its sigla differs from
	 * "III"; a null person, state or key gives false.
	 */
	private static boolean isPersonaStraniera(StcDACAttiPersone persona){
		boolean st = persona != null && persona.getStStatoCittadinanza() != null && persona.getStStatoCittadinanza().getPkid()!=null;		
		String sigla = st ? persona.getStStatoCittadinanza().getSigla() : null;	
		return st && !"III".equals(sigla);
	}
	
	/**
	 * True when the residence commune has the same hcod as the installation commune; a null
	 * person, residence or installation commune gives false.
	 */
	private static boolean isResidente(StcDACAttiPersone persona) throws SagaException{
		TerDACComuni comuneInst = StcUtils.getComuneInstallazione();		
		return persona != null && persona.getStComuneRes()!=null && comuneInst != null && persona.getStComuneRes().getHcod().equals(comuneInst.getHcod());
	}
	
	/**
	 * Converts workflow annotations to DTOs one by one, keeping their order; a null or empty list
	 * gives null, not an empty array. Formulas, acts and the fittizio header go through MapStruct
	 * mappers, variables through the shared StcRedazioneAttiConnector, and print names are copied
	 * into a fixed-size list.
	 */
	public StcDTOAttoPerAnnotazioneWorkflow[] annotazioniWorkflowMapper(
			List<StcAttoPerAnnotazioneWorkflow> annotazioniWkf)
			throws WebException, SagaException {
		StcDTOAttoPerAnnotazioneWorkflow[] dtoAnnotazioniWkf = null;
		if (annotazioniWkf != null && !annotazioniWkf.isEmpty()) {
			dtoAnnotazioniWkf = new StcDTOAttoPerAnnotazioneWorkflow[annotazioniWkf
					.size()];
			for (int i = 0; i < annotazioniWkf.size(); i++) {
				StcAttoPerAnnotazioneWorkflow annotazioneWkf = annotazioniWkf
						.get(i);

				// Mappers are looked up on each pass; MapStruct returns the generated
				// implementation for each interface.
				StcAttiFormuleMapper attiFormuleMapper = Mappers
						.getMapper(StcAttiFormuleMapper.class);
				StcAttiAttiMapper attiAttiMapper = Mappers
						.getMapper(StcAttiAttiMapper.class);
				StcAttiTestataLocalMapper attiTestataLocalMapper = Mappers
						.getMapper(StcAttiTestataLocalMapper.class);

				StcDTOAttoPerAnnotazioneWorkflow dtoAnnotazioneWkf = new StcDTOAttoPerAnnotazioneWorkflow();
				dtoAnnotazioneWkf
						.setAnnotazione((StcDTOAttiFormule) attiFormuleMapper
								.toDTO(annotazioneWkf.getAnnotazione()));

				dtoAnnotazioneWkf.setAnnotazioneFromDb(annotazioneWkf
						.getAnnotazioneFromDb());
				dtoAnnotazioneWkf.setIdAnnotazioneOrigine(annotazioneWkf
						.getIdAnnotazioneOrigine());
				dtoAnnotazioneWkf
						.setAttoDaAnnotare((StcDTOAttiAtti) attiAttiMapper
								.toDTO(annotazioneWkf.getAttoDaAnnotare()));
				// cmnConnector() may throw WebException on first use, which ends the whole
				// conversion.
				dtoAnnotazioneWkf
						.setVarAnnotazione(cmnConnector().variabiliToDTOArray(
								annotazioneWkf.getVarAnnotazione(), null));
				dtoAnnotazioneWkf
						.setAttoFittizio((StcDTOAttiTestata) attiTestataLocalMapper
								.toDTO(annotazioneWkf.getAttoFittizio()));
				dtoAnnotazioneWkf
						.setAttoDaAnnotare((StcDTOAttiAtti) attiAttiMapper
								.toDTO(annotazioneWkf.getAttoDaAnnotare()));
				dtoAnnotazioneWkf.setIdFormulaOrigine(annotazioneWkf
						.getIdFormulaOrigine());
				dtoAnnotazioneWkf
						.setIdAttoOrigine(annotazioneWkf.getIdAttoOrigine());
				dtoAnnotazioneWkf
						.setModificativa(annotazioneWkf.getModificativa());
				dtoAnnotazioneWkf.setOnlyDocumentale(annotazioneWkf.getOnlyDocumentale());
				// Print names are only set when present; otherwise the DTO keeps its default.
				if (annotazioneWkf.getStampeDaFare() != null
						&& !annotazioneWkf.getStampeDaFare().isEmpty()) {
					List<String> stampeDaFare = annotazioneWkf
							.getStampeDaFare();
					String[] dtoStampeDaFare = new String[stampeDaFare.size()];
					for (int j = 0; j < stampeDaFare.size(); j++) {
						dtoStampeDaFare[j] = stampeDaFare.get(j);
					}
					dtoAnnotazioneWkf.setStampeDaFare(Arrays
							.asList(dtoStampeDaFare));
				}
				dtoAnnotazioneWkf.setToRunWorkflow(annotazioneWkf
						.getToRunWorkflow());
				dtoAnnotazioneWkf.setToSave(annotazioneWkf.getToSave());

				dtoAnnotazioniWkf[i] = dtoAnnotazioneWkf;
			}
		}
		return dtoAnnotazioniWkf;
	}	

}
