package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.statocivile.pri.utils.StcSelStampeAtto;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.elettorale.EleDACListePersone;
import it.saga.pubblici.statocivile.StcDACAttiAtti;
import it.saga.pubblici.statocivile.StcDACAttiComuni;
import it.saga.pubblici.statocivile.StcDACAttiDate;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACCache;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.misc.StcSession;
import it.saga.pubblici.statocivile.utils.StcAnnotazioniWkfUtils;
import it.saga.pubblici.statocivile.wrappers.StcAttoPerAnnotazioneWorkflow;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.naming.NamingException;

/**
 * Works out which print keys to produce for marriage and death records, and prepares the
 * parameters those prints use.
 */
public class StcCmnStampeAttiConnector extends CdtAbstractConnector {

	/**
	 * Builds an annotation text for the subject and the spouse and stores it on the workflow
	 * annotation. When no record formula is given, one is copied from the template formula and
	 * stamped with the registration date.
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
		// SOGGETTO and CONIUGE are added only for this expansion and removed right after, so
		// managedVariables ends as it began.
		if (attiFormulaAnnotazioneMatrimonio != null) {
			managedVariables.put(soggetto);
			managedVariables.put(coniuge);

			managedVariables.setValue("SOGGETTO", soggetto1);
			managedVariables.setValue("CONIUGE", soggetto2);

			String testoSposo = StcUtils.getTestoEspanso(session, testata,
					attiFormulaAnnotazioneMatrimonio, managedVariables);
			annotazioneWorkflow.getAnnotazione().setTesto(testoSposo);
			managedVariables.remove(soggetto);
			managedVariables.remove(coniuge);
		}

	}

	/**
	 * With flgDelete false the whole 2A group is returned. With flgDelete true only the
	 * celebration notice is returned, and only for an event. Otherwise the list is empty.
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
		// These prints take no input parameters.
		stampeDaFareMap.setInputParameters(null);

		return stampeDaFareMap;

	}

	/**
	 * Either of the two codes is enough to add the document request. With neither, the list is
	 * empty.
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
	 * Collects the death-record prints and fills execNew with the annotation data. flgDelete false
	 * returns only the two generic groups plus the automatic certificate. flgDelete true picks the
	 * single prints one by one.
	 */
	public StcSelStampeAtto produciStampeMorte(
			StcVariabili managedVariables, StcDACAttiTestata testata,
			StcDACFormule formulaAnnotazioneMorte,
			ArrayList<String> codiciLogicaCampiTemporaneo,
			boolean isAttoOriginale, boolean flgDelete)
			throws SagaException, RemoteException {

		StcDACAttiFormule attiFormulaAnnotazioneMorte = null;
		// Parameter map handed back with the print list.
		HashMap execNew = new HashMap();
		RptDACReportExecution rptExec = new RptDACReportExecution();
		boolean aggiungiEtichettaTermica = false;
		ArrayList<String> stampeDaFare = new ArrayList<String>();
		String stampaDaFare = null;
		// Set below only when a birth-record annotation is printed.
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

			if (attiFormulaAnnotazioneMorte == null
					&& formulaAnnotazioneMorte == null) {
				formulaAnnotazioneMorte = StcUtils
						.loadAnnotazioneDiMortePerNascita();
				// The thermal label is printed only for an original record whose municipality
				// matches the one of the birth record.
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
					// If the naming lookup fails, the session stays null and is passed on to the
					// expansion as null.
					try {
						session = new StcSession(userSession, StcService
								.getContext());
					} catch (NamingException e) {
						e.printStackTrace();
					} 
					String testo = StcUtils.getTestoEspanso(session, testata,
							formulaAnnotazioneMorte, managedVariables);
					execNew
							.put("annotazione_corpo", testo);
					// The formula text is overwritten with the expanded text, so the copy built
					// below starts from text that is already expanded.
					formulaAnnotazioneMorte.setTesto(testo);
					aggiungiEtichettaTermica = true;
				}
			}

		}

		// inserisco stampe da fare
		if (!flgDelete) {
			stampeDaFare.add("stc.adempimenti.morte.atti");
			stampeDaFare.add("stc.adempimenti.morte.annotazioni");
		} else {

			StcDACAttiPersone interprete = managedVariables
					.getValueAsPersona("INTERPRETE");

			// Atto di morte
			stampeDaFare.add("stc.adempimenti.morte.atti.personalizzazioni");
			stampeDaFare
					.add("stc.adempimenti.morte.atti.mor_comunicazione_generica");
			if (Boolean.TRUE.equals(testata.getFlgEvento())) {

				// Atto di morte
				if (StcDACCache
						.isInAnagrafe(soggetto)) {
					stampeDaFare
							.add("stc.adempimenti.morte.atti.mor_comunicazione_anagrafe");
				}

				// Atto di morte
				if (soggetto.getDataNas() != null
						&& testata.getDataReg() != null) {
					Date data1 = new java.util.Date(soggetto.getDataNas()
							.getTime());
					Date data2 = new java.util.Date(testata.getDataReg()
							.getTime());
					// The cut-off is the fourteenth birthday. Above 14 the casellario notice is
					// always added. At exactly 14 it is added only if the registration date is
					// past the birthday in the same year: a later month, or the same month and a
					// later day. For example, born on 10 March and registered on 15 March fourteen
					// years later adds it. Registered on 10 March itself does not.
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
				// A SagaException from the electoral lookup is swallowed, so the remaining prints
				// are still collected. A non-null result means the person is enrolled.
				try {
					if (soggetto != null
							&& soggetto.getAnagrafeUnica() != null) {
						lp = new EleDACListePersone();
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
					
					// A deposit level above 1 means the birth-record annotation is printed
					// together with the deposit.
					boolean stampaAlDeposito = StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;

					if (TerUtils.isComuneInstallazione(soggetto
							.getStComuneAttoNas(), getUserSession())) {
						// The two year checks share one print key and cover disjoint ranges, so it
						// is added at most once. Birth records up to 2000 count only when printing
						// is not at deposit level. Records from 2001 on always count. Neither
						// counts when the record is from the current year.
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
					
					// The filtered and unfiltered names swap with the deposit mode, and both are
					// handed to the workflow further down.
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

		// This is reached with a formula only when the event branch loaded one, since
		// attiFormulaAnnotazioneMorte starts out null.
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

			// The same values go under both the generic names and the annotazione_morte names, so
			// each print can read whichever names it uses.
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

			// stampaDaFare is set only in the delete branch for an event with a linked birth
			// record. Only then is annotazione_workflow put in the parameters.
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
		// The print keys are returned together with execNew as the input parameters of the
		// reports.
		return new StcSelStampeAtto(stampeDaFare, execNew);

	}

}
