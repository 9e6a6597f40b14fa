package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.utils.StcSelStampeAtto;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACTribunali;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcBLGService;
import it.saga.pubblici.statocivile.StcDACAttiAtti;
import it.saga.pubblici.statocivile.StcDACAttiComboStringhe;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiSentenze;
import it.saga.pubblici.statocivile.StcDACAttiStringhe;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.misc.StcProduzioneStampe_AnnotazioniDaAtto;
import it.saga.pubblici.statocivile.utils.StcAnnotazioniWkfUtils;
import it.saga.pubblici.statocivile.wrappers.StcAttoPerAnnotazioneWorkflow;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

// Prepares the print lists for civil status acts.
public class StcCmnStampeAttiConnector extends CdtAbstractConnector {
	/**
	 * Created on the first call and then shared by every instance of this connector.
	 */
	private static StcRedazioneAttiConnector cmnConnector;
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

	private static final String RIC_PATH_ATTI = "stc.adempimenti.richieste_uci.atti";
	private static final String RIC_PATH_TEMPORANEI = "stc.adempimenti.richieste_uci.atti_temp";

	private static final String UCI_PATH_REG_PROV_RICHIESTE = "stc.adempimenti.unioni_civili.reg_provv_richieste"; 
	private static final String UCI_PATH_REG_PROV_ATTI = "stc.adempimenti.unioni_civili.reg_provv_atti";
	private static final String UCI_PATH_ATTI ="stc.adempimenti.unioni_civili.atti";    
  

	/**
	 * Chooses the certificate prints for a past act by its register code: NAS, MAT, MOR or UCI.
	 * Any other code, or null, gives an empty list. No input parameters are returned.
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
		_result.setInputParameters(null);
		return _result;
	}

	/**
	 * When applyFilter is false, only the two generic birth lists are added, managedVariables is
	 * not read, and the returned parameters are empty. The trailing prints that depend on
	 * flgEvento and the act part are added in both modes.
	 */
	public StcSelStampeAtto produciStampeNascita(boolean applyFilter, StcVariabili managedVariables,
			StcDACAttiTestata testata, StcDACTipiAtto tipoAtto, List<String> codiciLogica, boolean stampaComunicazione) throws SagaException {

		StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSoggetto = new StcAttoPerAnnotazioneWorkflow(getUserSession());
    ArrayList<String> stampeDaFare = new ArrayList<String>();
		StcSelStampeAtto _result = new StcSelStampeAtto();
		// exec receives the annotation parameters and supplies the global address for formatting.
		// Only execNew is handed back in the result.
		RptDACReportExecution exec = new RptDACReportExecution();
	  HashMap execNew = new HashMap();
	  StcDACAttiTestata testataAttoNas = null;
    StcDACFormule formula = null;
		boolean isAnnotazioneWKF = false;//boolean  per determinare se è stata trovata un'annotazione nelle formule
		if (!applyFilter) {
			stampeDaFare.add("stc.adempimenti.nascita.atti");
			stampeDaFare.add("stc.adempimenti.nascita.annotazioni");
		} else {
			
			// Variables are looked up by name and any of them may be null. soggetto is
			// dereferenced only when a COM_ANN_NAS_ code is present.
			StcDACAttiPersone soggetto = managedVariables.getValueAsPersona("SOGGETTO");
			StcDACAttiPersone madre = managedVariables.getValueAsPersona("MADRE");
			StcDACAttiPersone padre = managedVariables.getValueAsPersona("PADRE");
			StcDACAttiEvento evento = managedVariables.getValueAsEvento();
			StcDACAttiPersone interprete = managedVariables.getValueAsPersona("INTERPRETE");

      stampeDaFare.add("stc.adempimenti.nascita.atti.personalizzazioni");
			// Stampe che dipendono da QUALCOSA
			if (Boolean.TRUE.equals(testata.getFlgEvento())) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_comunicazione_generica");
			}
			if (tipoAtto.isParte1SerieB()) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_tardiva_dichiarazione");
			}
			if (Boolean.TRUE.equals(testata.getFlgEvento())) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_trasmissione_integrale");
			}
			if (testata.getStComuneTra() != null) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_trasmissione_originale");
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_trasmissione_originale_con_risposta");
			}
			if (testata.getStComuneOri() != null) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_trascrizione");
			}
			StcBLG blg = StcService.getBLG();
			TerDACComuni comuneEvento = new TerDACComuni();
			comuneEvento.selStato();
			try {
				// The event and its comune must be non-null here. The comune is read again with
				// its stato selected so the foreign check below has it.
				comuneEvento = (TerDACComuni) blg.read(getUserSession(), comuneEvento, evento.getStComuneEve().getPkid());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			// Whatever the read produced replaces the event's comune, including the unread
			// selector if the read threw.
			evento.setStComuneEve(comuneEvento);
			// Adds the notice when the act is an original, the event comune has no stato, and its
			// hcod differs from the act's own comune.
			if (evento != null && testata.isOriginale(testata.getCodMnemoRegistro())
					&& evento.getStComuneEve() != null && evento.getStComuneEve().getStato() == null
					&& !testata.getStComune().getHcod().equals(evento.getStComuneEve().getHcod())) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_comunicazione_formazione_atto_comune");
			}

			if (codiciLogica.contains("RICEVUTO_CENTRO_NASCITA")) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_trascrizione_centro");
			}


			if (codiciLogica.contains("RICEVUTO_CONSOLATO")) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_trascrizione_consolato");
			}
			if (isPersonaStraniera(madre) || isPersonaStraniera(padre)) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_comunicazione_consolato_genitore_straniero");
			}
			// && binds tighter than ||, so "no parent known at all" is one of the alternatives.
			if (Boolean.TRUE.equals(testata.getFlgEvento())
					&& (isResidente(madre) || isResidente(padre) || stampaComunicazione || padre == null && madre == null)) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_comunicazione_anagrafe");
			}
			if (interprete != null) {
				stampeDaFare.add("stc.adempimenti.nascita.atti.nas_giuramento_interpreti");
			}
			

			for (String s : codiciLogica) {

			  // The prefix is stripped to get the annotation code: "COM_ANN_NAS_X" becomes "X".
			  // The print is added once per matching code, so the list can hold duplicates.
			  if(s.startsWith("COM_ANN_NAS_") && soggetto.getStComuneAttoNas()!=null){
			    StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAtto(s.replaceFirst("COM_ANN_NAS_", ""), exec, managedVariables);	        

		      stampeDaFare.add("stc.adempimenti.nascita.atti.nas_comunica_annotazione_su_nas_comune_nascita");
		      StcBLGService blgService = StcService.getBLGService();
	        try{	          
            // The same workflow object serves every matching code in the loop.
            annotazioneWorkflowSoggetto.addStampaDaFare("nas_comunica_annotazione_su_nas_comune_nascita");	    
            isAnnotazioneWKF = true;
            testataAttoNas = StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(soggetto.getAttoNasContainer());
            // With a new father or mother, formula 146 is used instead of a lookup by code.
            if(codiciLogica.contains("PADRE_NUOVO") || codiciLogica.contains("MADRE_NUOVA")){
              boolean isCambioCognomeFormula = false; 
              if(managedVariables.get("FIGLIO_ULTRA_18") != null){
                StcDACAttiComboStringhe sceltaCognome = null;
                StcDACAttiStringhe sceltaCognomeStringa = null;
                StcVariabile varU18 =  managedVariables.get("FIGLIO_ULTRA_18");                
                if(varU18.getValore() !=null){                                      
                  // The stored type depends on the variable type: STRINGA holds a plain string
                  // row, anything else a combo choice.
                  if(!"STRINGA".equals(varU18.getTipo()))
                    sceltaCognome = (StcDACAttiComboStringhe) varU18.getValore();
                  else
                    sceltaCognomeStringa = (StcDACAttiStringhe) varU18.getValore();
                  // The match is a case-sensitive substring test on "cognome".
                  if ((sceltaCognome != null && sceltaCognome.getStringa().contains("cognome")) || (sceltaCognomeStringa != null && sceltaCognomeStringa.getStringa().contains("cognome"))){
                    // Only formulas not ceased are considered, and the first row returned is
                    // taken.
                    formula = (StcDACFormule) blgService.readCollection(this.getUserSession(),"from StcDACFormule f where f.numero = 146 and f.codLogica like '%NUOVO_COGNOME%' and f.flgCessato = 0",new Object[0]).getFirstDAC();
                    isCambioCognomeFormula = true;
                  }
                }
              }
              // If both PADRE_NUOVO and MADRE_NUOVA are present, the PADRE_NUOVO variant is used.
              if(!isCambioCognomeFormula)
                formula = (StcDACFormule) blgService.readCollection(this.getUserSession(),"from StcDACFormule f where f.numero = 146 and f.codLogica like ? and f.flgCessato = 0",new Object[]{codiciLogica.contains("PADRE_NUOVO")?new String("%PADRE_NUOVO%"):new String("%MADRE_NUOVA%")}).getFirstDAC();                          
            }else{
              formula = blgService.loadAnnotazioneByCodLogica(this.getUserSession(), s.replaceFirst("COM_ANN_NAS_", ""));                                          
            }
            // If no formula is found, the print stays in the list but no workflow parameter is
            // set.
            if(formula != null){
              annotazioneWorkflowSoggetto.setIdAttoOrigine(testata.getPkid());
              StcDACAttiFormule formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, getUserSession());                                      
              annotazioneWorkflowSoggetto.setAnnotazione((StcDACAttiFormule) CmnUtils.cloneObj(formulaDaAnnotare));
              annotazioneWorkflowSoggetto.setAttoDaAnnotare((StcDACAttiAtti) CmnUtils.cloneObj(StcAnnotazioniWkfUtils.getAttoAttoFromTestata(testataAttoNas)));
              annotazioneWorkflowSoggetto.addAllVarAnnotazione((StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(managedVariables, formulaDaAnnotare, testataAttoNas)));                    
              StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAttoFromFormula(formula, exec, managedVariables);              
            
              if(isAnnotazioneWKF){
                List<StcAttoPerAnnotazioneWorkflow> listAnnotazioniWorkflowSoggetto = new ArrayList<StcAttoPerAnnotazioneWorkflow>();
                listAnnotazioniWorkflowSoggetto.add(annotazioneWorkflowSoggetto);                            
                // Each matching code replaces this entry with a new one-element list holding the
                // shared workflow object.
                execNew.put("annotazione_workflow",listAnnotazioniWorkflowSoggetto);
                execNew.put("annotazione_workflow",listAnnotazioniWorkflowSoggetto);
              }                           
            }
          }catch(RemoteException e){
            e.printStackTrace();
          }				              
        }
			  
			  // Matches the code anywhere in the string, not just as a prefix. The reference and
			  // the print need only the DECRETO sentence, while the recipient also needs a
			  // tribunal.
			  if(s.indexOf("TRASC_DEC_TRIB") != -1){
					StcDACAttiSentenze sent = managedVariables.getValueAsSentenza("DECRETO");
					if (sent != null) {
						if (sent.getTribunale() != null) {
								//destinatario_riga_1
								TerDACTribunali tribunale = sent.getTribunale();
								String destinatario = "Alla Procura della Repubblica presso il\nTribunale di " + tribunale.getDes();
								TerDACTribunali tri = new TerDACTribunali();
								TerDACAccessi selAcc = new TerDACAccessi();
								selAcc.sel4FormattaAccessiLight();
								tri.selAccessoIndirizzo();
								tri.setAccessoIndirizzo(selAcc);
								TerDACComuni com = new TerDACComuni();
								com.sel4ToString();
								tri.selComune();
								tri.setComune(com);
								// The tribunal is re-read with its access address and comune
								// selected, so the formatting below has data to work with.
								tribunale = (TerDACTribunali) tri.read(tribunale.getPkid());
								//se è presente un indirizzo per il tribunale risultano formattati anche com e prov
								if (tribunale.getAccessoIndirizzo() != null) {
									destinatario += "\n"
											+ TerUtils.formattaIndirizzo(tribunale.getAccessoIndirizzo(),
													exec.getGlobalAddr(getUserSession()));
								} else if (tribunale.getComune() != null) {
									// si formatta solo il comune e non anche la prov
									destinatario += "\n"
											+ TerUtils.formattaDestinazione(tribunale.getComune(),
													exec.getGlobalAddr(getUserSession()));
								}
								// The tribunal and prefecture branches write the same keys, so a
								// later matching code overwrites an earlier one.
								execNew.put("destinatario_riga_1", destinatario);
						}
								
								//riferimento
								String riferimento = "Riferimento: decreto";
								// Number 12 with no date gives "Riferimento: decreto 12". With
								// neither a number nor a date it stays "Riferimento: decreto".
								if (sent.getNumSentenza() != null)
									riferimento += " " + sent.getNumSentenza();
								if (sent.getDataSentenza() != null)
									riferimento += " del " + CmnDateUtil.dateToString(sent.getDataSentenza());	
								execNew.put("riferimento", riferimento);							
								stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_trascrizione_decreto");
					}
				}
				// Here the print needs the prefecture comune, but the reference is stored even
				// without it.
				if(s.indexOf("TRASC_DEC_PREF") != -1){
					String numDecreto = managedVariables.getValueAsString("DECRETO_NUMERO");
					Date dataDecreto = managedVariables.getValueAsDate("DECRETO_DATA");
					//imputate come comune così ne vengono fuori com e prov
					TerDACComuni comuneDecreto = managedVariables.getValueAsComune("DECRETO_PREFETTURA");
					//destinatario_riga_1
					if (comuneDecreto != null) {
							String destinatario = "Alla Prefettura del comune di\n" + comuneDecreto.getDes();
							destinatario += "\n"	+ TerUtils.formattaDestinazione(comuneDecreto,
											exec.getGlobalAddr(getUserSession()));
							execNew.put("destinatario_riga_1", destinatario);
						stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_trascrizione_decreto");
					}
					//riferimento
					String riferimento = "Riferimento: decreto";
					if (numDecreto != null)	riferimento += " " + numDecreto;
					if (dataDecreto != null) riferimento += " del " + CmnDateUtil.dateToString(dataDecreto);					
					execNew.put("riferimento", riferimento);
				}
			}					
		}
		// Stampe che _DOVREBBERO_ dipendere da QUALCOSA
		if (Boolean.TRUE.equals(testata.getFlgEvento())) {
			stampeDaFare.add("stc.stc_cert_auto.nascita");
		}
		// Applies to both Part 1 series A and series B.
		if (tipoAtto.isParte1SerieB() || tipoAtto.isParte1SerieA()) {
			stampeDaFare.add("stc.adempimenti.nascita.atti.nas_assicurazione_formazione_atto_centro");
		}

		_result.setStampeDaFare(stampeDaFare);
		// An empty map, not null, when no filter is applied.
		_result.setInputParameters(execNew);
		return _result;
	}	

}
