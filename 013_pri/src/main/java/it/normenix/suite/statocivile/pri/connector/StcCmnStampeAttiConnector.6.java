package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.statocivile.pri.utils.StcSelStampeAtto;
import it.saga.library.common.CmnUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.statocivile.StcBLGService;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiRichieste;
import it.saga.pubblici.statocivile.StcDACAttiStringhe;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.misc.StcProduzioneStampe_AnnotazioniDaAtto;
import it.saga.pubblici.statocivile.misc.StcSession;
import it.saga.pubblici.statocivile.utils.StcAnnotazioniWkfUtils;
import it.saga.pubblici.statocivile.wrappers.StcAttoPerAnnotazioneWorkflow;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.naming.NamingException;

public class StcCmnStampeAttiConnector extends CdtAbstractConnector {

	public StcSelStampeAtto produciStampeUnioniCivili_RichiesteOld(StcVariabili managedVariables, StcDACAttiTestata testata, StcDACTipiAtto tipoAtto, ArrayList<String> codiciLogica, boolean applyFilter) throws SagaException,
			RemoteException {

		StcBLGService blgService = StcService.getBLGService();
		StcDACFormule formula = null;

		new RptDACReportExecution();
		ArrayList<String> stampeDaFare = new ArrayList<String>();

		HashMap execNew = new HashMap();

		// Only part 9 act types load a minutes formula. When several VERBALE_RICHIESTA codes are
		// present, the lowest numbered one wins.
		if (tipoAtto.isParte9()) {
			String verb = null;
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

			// If the lookup throws NamingException, session stays null and is still passed to
			// getTestoEspanso.
			StcSession session = null;
			try {
				session = new StcSession(getUserSession(), StcService.getContext());
			} catch (NamingException e) {
				e.printStackTrace();
			}
			if (formula != null) {
				String testo = StcUtils.getTestoEspanso(session, testata, formula, managedVariables);
				if (testo != null) {
					// The markers become HTML bold tags, e.g. "*b*Rossi*bb*" becomes
					// "<b>Rossi</b>". Neither marker contains the other, so the order of the two
					// replacements does not matter.
					testo = testo.replaceAll("\\*b\\*", "<b>").replaceAll("\\*bb\\*", "<\\/b>");
				}
				// execNew stays empty when no formula was found.
				execNew.put("verbale_titolo", formula.getTitolo());
				execNew.put("verbale_norma", formula.getNorma());

				execNew.put("verbale_testo", testo);
			}

		}

		// Without the filter, one aggregate report code is returned. With it, each report is
		// listed on its own.
		if (!applyFilter) {
			stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_richieste");
		} else {
			stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_richieste.personalizzazioni");
			stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_richieste.uci_richiesta_documenti");

			StcDACAttiPersone interprete = managedVariables.getValueAsPersona("INTERPRETE");

			if (formula != null) {
				// The minutes report is listed only when a formula was loaded above. That happens
				// only for part 9 types.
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
	 * Lists the reports for a registered civil union act. The result carries no execution
	 * parameters.
	 */
	public StcSelStampeAtto produciStampeUnioniCiviliOld(StcVariabili managedVariables, StcDACAttiTestata testata, ArrayList<String> codiciLogica, boolean applyFilter) throws SagaException,
			RemoteException {

		// The flag may be null. Boolean.TRUE.equals treats null as false everywhere below.
		Boolean isEvento = testata.getFlgEvento();
		ArrayList<String> stampeDaFare = new ArrayList<String>();
		// This collects the parameters set by the annotation steps. Only testata_atto_mat is read
		// back, and exec is not part of the result.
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
			// The checks inside this loop look at the whole codiciLogica list rather than at s, so
			// one report code can be added once per matching code. For example, two COM_ANN_NAS_
			// codes plus COM_ANN_NAS_UCI_16 add the birth communication twice.
			for (String s : codiciLogica) {

				// ANNOTAZIONI DA ATTO DI NASCITA
				if (s.startsWith("COM_ANN_NAS_")) {
					// With any COM_ANN_NAS_ code present, PARTE_1 and PARTE_2 must both be set, or
					// this line throws a NullPointerException.
					if (parte1.getStComuneAttoNas() != null || parte2.getStComuneAttoNas() != null) {
						// trovo l'annotazione da fare con il codice logico
						// rimuovo il prefisso per individuare l'annotazione
						StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAtto(s.replaceFirst("COM_ANN_NAS_", ""), exec, managedVariables);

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

						// The marriage communication and its workflow entry are built only if the
						// previous call set the testata_atto_mat parameter.
						if (exec.getReportParam("testata_atto_mat") != null) {

							stampeDaFare.add("stc.adempimenti.unioni_civili.reg_provv_atti.uci_comunicazione_matrimonio");

							StcBLGService blgService = StcService.getBLGService();
							StcDACFormule formula = blgService.loadAnnotazioneByCodLogica(getUserSession(), codLogicaAnnotazione);

							StcAttoPerAnnotazioneWorkflow annotazioneWorkflowUCI = new StcAttoPerAnnotazioneWorkflow(getUserSession());

							StcDACAttiFormule formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, this.getUserSession());
							// The registry code ATTO_UNIONE is set on the clone, not on the object
							// returned by transformToTestata.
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
					// If the foreign act type is unknown, both consulate reports are added.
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

		// The automatic certificate is added whether or not the filter applies.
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
	 * Lists the reports for UCI requests. The delegation reports are added only with the filter on
	 * and the request's comune differing from the installation comune.
	 */
	public StcSelStampeAtto produciStampeRichiesteUCI(StcVariabili managedVariables, boolean applyFilter) throws SagaException {
		ArrayList<String> stampeDaFare = new ArrayList<String>();

		if (!applyFilter) {
			stampeDaFare.add("stc.adempimenti.richieste_uci.atti");
		} else {

			stampeDaFare.add("stc.adempimenti.richieste_uci.atti.ric_richiesta_documenti");
			stampeDaFare.add("stc.adempimenti.richieste_uci.atti.ric_avvio_procedimento");
			stampeDaFare.add("stc.adempimenti.richieste_uci.atti.ric_complet_verifiche");

			// RICHIESTA must hold an StcDACAttiRichieste, or the cast fails. When it is null, no
			// delegation reports are added.
			StcDACAttiRichieste richiesta = (StcDACAttiRichieste) managedVariables.getValue("RICHIESTA");
			// se richiesta unione civile in altro comune
			if (richiesta != null && !TerUtils.isComuneInstallazione(richiesta.getComuneCostituzione(), this.getUserSession())) {
				stampeDaFare.add("stc.adempimenti.richieste_uci.atti.ric_atto_delega_altro_comune");
				stampeDaFare.add("stc.adempimenti.richieste_uci.atti.ric_istanza_unione_civile_delega");
			}
		}

		return new StcSelStampeAtto(stampeDaFare, null);
	}

}
