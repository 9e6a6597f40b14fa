package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.utils.StcSelStampeAtto;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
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
import it.saga.pubblici.statocivile.StcDACAttiComuni;
import it.saga.pubblici.statocivile.StcDACAttiDate;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiStringhe;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcNotazionePuntata;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUTIControlloLessicaleESintattico;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.misc.StcAttoContainer;
import it.saga.pubblici.statocivile.misc.StcAttoVariabile;
import it.saga.pubblici.statocivile.misc.StcCodiciLogicaUtils;
import it.saga.pubblici.statocivile.misc.StcProduzioneStampe_AnnotazioniDaAtto;
import it.saga.pubblici.statocivile.misc.StcSession;
import it.saga.pubblici.statocivile.utils.StcAnnotazioniWkfUtils;
import it.saga.pubblici.statocivile.utils.StcCorrelateVariabiliEncoder;
import it.saga.pubblici.statocivile.wrappers.StcAttoPerAnnotazioneWorkflow;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;

/**
 * Connector that builds, for a marriage act, the list of prints to produce, the report input
 * parameters and the workflow annotations, all returned in one StcSelStampeAtto.
 */
public class StcCmnStampeAttiConnector extends CdtAbstractConnector {

	// Calcola le stampe e le annotazioni di workflow per un atto di matrimonio,
	// a partire dalle variabili gestite e dai codici logica della richiesta
	public StcSelStampeAtto produciStampeMatrimonio(StcVariabili managedVariables, StcDACAttiTestata testata, StcDACTipiAtto tipoAtto, boolean isAttoOriginale, ArrayList<String> codiciLogica, boolean applyFilter) throws SagaException, RemoteException {
		AutCFGUserSession userSession = this.getUserSession();

		// Report input parameters returned through setInputParameters. A later put on the same key
		// replaces the earlier one, so block order decides the final value. For example,
		// annotazione_corpo can be written at 338, 370, 598, 990 and 1176, and the last block that
		// runs wins.
		HashMap execNew = new HashMap();
		StcSession session = null;
		try {
			session = new StcSession(userSession, StcService.getContext());
		} catch (NamingException e) {
			e.printStackTrace();
		}

		ArrayList<String> stampeDaFare = new ArrayList<>();
		StcSelStampeAtto result = new StcSelStampeAtto();
		StcDACAttiFormule attiFormulaAnnotazioneMatrimonio = null;
		StcDACFormule formulaAnnotazioneMatrimonio = null;
		StcBLGService blgService = StcService.getBLGService();
		RptDACReportExecution exec = new RptDACReportExecution();

		// This is the pkid of the marriage act if it is given, otherwise of the managed act. It
		// stays null if neither is available, and every workflow annotation receives it.
		Long IdAttoOrigine = null;
		List<StcAttoPerAnnotazioneWorkflow> annotazioniWorkflow = new ArrayList<StcAttoPerAnnotazioneWorkflow>();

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

		// Place and date of the event become COMUNE_DI_MATRIMONIO and DATA_DI_MATRIMONIO before
		// any text is expanded. DATA_DI_MATRIMONIO is read again at 614 and 820.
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
				(sposo != null || sposa != null) &&
				(sposo.getNumeroAttoNas() != null || sposa.getNumeroAttoNas() != null) &&
				(sposo.getStComuneAttoNas() != null || sposa.getStComuneAttoNas() != null) &&
				attiFormulaAnnotazioneMatrimonio == null &&
				formulaAnnotazioneMatrimonio == null
				) {
			formulaAnnotazioneMatrimonio = StcUtils.loadAnnotazioneDiMatrimonioPerNascita(this.getUserSession());
			if(testata != null) {
				// This replaces ATTO_DI_MATRIMONIO with the act being processed, so the text
				// expansion below refers to it. The local attoMat was read at 93 and keeps the
				// value passed in. Every later attoMat check and every
				// setValue("ATTO_DI_MATRIMONIO", attoMat) therefore uses that earlier value.
				managedVariables.put(new StcVariabile("ATTO_DI_MATRIMONIO", "ATTO", "ATTO", new StcDACAttiAtti(testata)));

				// Atto di matrimonio iscritto/trascritto
				StcDACAttiStringhe str = StcCmnStampeAttiConnector.getAttoMatIscrittoTrascritto(testata, varEvento != null ? (StcDACAttiEvento) varEvento.getValore() : null);
				managedVariables.put(new StcVariabile("ISCRITTO_TRASCRITTO", "STRINGA", "STRINGA", str));
			}

			// Annotazione per nascita
			managedVariables.put(soggetto);
			managedVariables.put(coniuge);

			execNew.put("annotazione", formulaAnnotazioneMatrimonio);
			execNew.put("annotazione_titolo", formulaAnnotazioneMatrimonio.getTitolo());
			execNew.put("annotazione_norma", formulaAnnotazioneMatrimonio.getNorma());
			execNew.put("annotazione_numero", formulaAnnotazioneMatrimonio.getNumero());
			execNew.put("annotazione_flg_ufficiale",  formulaAnnotazioneMatrimonio.getFlgUfficiale());
			// Variant 1 is not passed to the report. Any other value, null included, is passed in
			// its string form. Long.equals keeps a null variant from throwing here.
			if(!(new Long(1L)).equals(formulaAnnotazioneMatrimonio.getVariante()))
				execNew.put("annotazione_variante", StcDACFormule.getVarianteStringa(formulaAnnotazioneMatrimonio.getVariante()));

			if(attiFormulaAnnotazioneMatrimonio == null && formulaAnnotazioneMatrimonio != null) {
				attiFormulaAnnotazioneMatrimonio = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formulaAnnotazioneMatrimonio, userSession);
			}

			// The same formula is expanded twice with the roles swapped. The first pass uses
			// SOGGETTO as the groom and CONIUGE as the bride, as built at 90-91. The second pass
			// reverses them. Both variables are removed afterwards so later expansions do not see
			// them.
			String testoSposo = StcUtils.getTestoEspanso(session, testata, attiFormulaAnnotazioneMatrimonio, managedVariables);
			managedVariables.setValue("SOGGETTO", sposa);
			managedVariables.setValue("CONIUGE", sposo);
			String testoSposa = StcUtils.getTestoEspanso(session, testata, attiFormulaAnnotazioneMatrimonio, managedVariables);
			managedVariables.remove(soggetto);
			managedVariables.remove(coniuge);

			StcDACAttiTestata testataNasSposo = StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(sposo.getAttoNasContainer());
			StcDACAttiTestata testataNasSposa = StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(sposa.getAttoNasContainer());

			// Se l'atto e' originale e il comune dell'atto di nascita di uno degli sposi coincide con il comune dell'atto
			if(isAttoOriginale &&
					((sposo.getStComuneAttoNas() != null && testata.getStComune().getHcod().equals(sposo.getStComuneAttoNas().getHcod())) ||
							(sposa.getStComuneAttoNas() != null && testata.getStComune().getHcod().equals(sposa.getStComuneAttoNas().getHcod())))
			) {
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

		for (String s : codiciLogica) 
		{
			// ANNOTAZIONE su MATRIMONIO del comune del matrimonio
			if(s.startsWith("COM_ANN_MAT_") && attoMat != null) {
				// The annotation code is what follows the prefix, for example "COM_ANN_MAT_X"
				// becomes "X".
				String codLogicaAnnotazione = s.replaceFirst("COM_ANN_MAT_", "");
				// exec is filled in this method only through this call. Every later
				// exec.getReportParam lookup (343, 376, 651, 1010) sees only what it stored. Keys
				// written into execNew, such as atto_matrimonio_da_annotare_art_12 at 909, are not
				// visible through exec.
				StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAtto(codLogicaAnnotazione, exec, managedVariables);
				stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_comunica_annotazione_su_mat_comune_matrimonio");

				StcDACFormule formula = blgService.loadAnnotazioneByCodLogica(userSession, codLogicaAnnotazione);

				// Imposto l'annotazione sull'atto di matrimonio
				StcAttoPerAnnotazioneWorkflow annotazioneWorkflowMatrimonio = new StcAttoPerAnnotazioneWorkflow(userSession);
				StcDACAttiFormule formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, userSession);
				StcDACAttiTestata testataDaAnnotare = (StcDACAttiTestata) CmnUtils.cloneObj(managedVariables.getValueAsAtti("ATTO_DI_MATRIMONIO").transformToTestata());
				testataDaAnnotare.setCodMnemoRegistro("MAT");
				annotazioneWorkflowMatrimonio.setIdAttoOrigine(IdAttoOrigine);
				annotazioneWorkflowMatrimonio.setAnnotazione(formulaDaAnnotare);
				annotazioneWorkflowMatrimonio.setAttoDaAnnotare(StcAnnotazioniWkfUtils.getAttoAttoFromTestata(testataDaAnnotare));
				
				if(formula != null)
					annotazioneWorkflowMatrimonio.addAllVarAnnotazione(StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(managedVariables, formulaDaAnnotare, testataDaAnnotare));
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(soggetto);
				annotazioneWorkflowMatrimonio.addVarDaAnnotare(coniuge);
				annotazioneWorkflowMatrimonio.addStampaDaFare("mat_comunica_annotazione_su_mat_comune_matrimonio");

				annotazioniWorkflow.add(annotazioneWorkflowMatrimonio);
			}
			else if(s.startsWith("CERT_ART_39") && attoMat != null) {
				stampeDaFare.add("stc.nascoste_mat.stc_cert_art_39");

				if(codiciLogica.contains("CONFERMA_DIVORZIO_ACCORDO")) {
					execNew.put("cert_art_39_conf_div", true);
				}
				else if(codiciLogica.contains("CONFERMA_SEPARAZIONE_ACCORDO")) {
					execNew.put("cert_art_39_conf_div", false);
				}
			}
		}

		// Without a filter, the full set of prints and annotations is built. With a filter, only
		// the customised prints are built.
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
					variabiliAttoNasSposa = StcCorrelateVariabiliEncoder.encodeInternalNas(userSession, testata, managedVariables, null, formulaCorrelata, sposa);
					variabiliAttoNasSposo = StcCorrelateVariabiliEncoder.encodeInternalNas(userSession, testata, managedVariables, null, formulaCorrelata, sposo);

					// One date variable instance is shared by both spouses' variable sets. It is
					// created for automatic annotation and should not replace an existing
					// variable.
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


					// The correlated formula is parsed alone at index 0. Every variable name is
					// bound there, and a variable with no value gets a null wrapper, which the
					// expansion renders as dots.
					StcUTIControlloLessicaleESintattico controlloSintatticoSposo = new StcUTIControlloLessicaleESintattico(session, new StcAggregatoHolder[]{ new StcAggregatoHolder(formulaCorrelata)});
					controlloSintatticoSposo.setForzaAnalisiVariabili(true);
					Iterator itrSposo = variabiliAttoNasSposo.iterator();
					while(itrSposo.hasNext()) {
						StcVariabile var = (StcVariabile) itrSposo.next();
						StcNotazionePuntata wrapper = (var.getValore() != null) ? StcUtils.buildWrapper(var) : null;
						controlloSintatticoSposo.setNotazionePuntataVariabile(0, var.getNome(), wrapper);
					}
					// The same parameters are reused for the bride's expansion at 298.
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

			boolean isScioglimento = false;
			// isScioglimento is true only when OGGETTO_ACCORDO contains SCIOGLIMENTO in any letter
			// case. For example, "scioglimento del matrimonio" gives true, while "cessazione degli
			// effetti civili" or any other text gives false.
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
				formula = blgService.loadAnnotazioneByCodLogica(userSession, StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO") ? "SEPARAZIONE_ACCORDO_SU_MAT" : isScioglimento ? "SCIOGLIMENTO_ACCORDO_SU_MAT" : "CESSAZIONE_ACCORDO_SU_MAT");
			}
			else {
				formula = blgService.loadAnnotazioneByCodLogica(userSession, testata.getCodLogica());
			}

			StcAttoPerAnnotazioneWorkflow annotazioneWorkflowMatrimonio = null;
			StcDACAttiFormule formulaDaAnnotare = null;
			StcDACAttiAtti testataDaAnnotare = null;
			if(formula != null) {
				// The text stored here under annotazione_corpo is always replaced at 370 in this
				// same branch. Only the other fields built in this block outlive it.
				String testo = StcUtils.getTestoEspanso(session, testata, formula, managedVariables);
				execNew.put("annotazione_corpo", testo);

				annotazioneWorkflowMatrimonio = new StcAttoPerAnnotazioneWorkflow(this.getUserSession());
				formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, userSession);
				// Recupero l'atto di matrimonio dai parametri del report
				testataDaAnnotare = (StcDACAttiAtti) CmnUtils.cloneObj((StcDACAttiAtti) exec.getReportParam("atto_matrimonio_da_annotare_art_12"));
				if(testataDaAnnotare == null)
					testataDaAnnotare = StcAnnotazioniWkfUtils.getAttoAttoFromTestata((StcDACAttiTestata) CmnUtils.cloneObj((StcDACAttiTestata) exec.getReportParam("atto_matrimonio_art_12")));
				// CONIUGE is set to the groom, and ATTO_DI_MATRIMONIO goes back to the value
				// passed in, before the variables are filtered for the annotation.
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

			stampeDaFare.add("stc.adempimenti.matrimonio.atti.personalizzazioni");
			// The generic marriage communication is left out for any separation, divorce or
			// modification code handled elsewhere.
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

			if(Boolean.TRUE.equals(testata.getFlgEvento())) {
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_matrimonio_interna");
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_matrimonio_anagrafe");
				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_matrimonio_inps");

				if((sposa != null && sposa.getStComuneAttoNas() != null) || (sposo != null && sposo.getStComuneAttoNas() != null)) {

					// When the deposit level is above 1, the birth communications go to the
					// deposit variant instead of the direct one.
					boolean stampaAlDeposito = StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;

					// Mi preparo le annotazioni fittizie per il matrimonio
					StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSposo = StcAnnotazioniWkfUtils.getAttoFittizioMatrimonioSuNas(getUserSession(), sposo, sposa, attiFormulaAnnotazioneMatrimonio, managedVariables);
					StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSposa = StcAnnotazioniWkfUtils.getAttoFittizioMatrimonioSuNas(getUserSession(), sposa, sposo, attiFormulaAnnotazioneMatrimonio, managedVariables);

					if(annotazioneWorkflowSposo != null) {
						// Imposta l'annotazione del matrimonio sull'atto di nascita dello sposo
						this.sostituisciTesto(attiFormulaAnnotazioneMatrimonio, (StcDACFormule) formulaAnnotazioneMatrimonio, testata,  
								managedVariables, soggetto, coniuge, sposo, sposa, session, annotazioneWorkflowSposo
								);

						annotazioneWorkflowSposo.setIdAttoOrigine(IdAttoOrigine);
						annotazioniWorkflow.add(annotazioneWorkflowSposo);
					}

					if(annotazioneWorkflowSposa != null) {
						// Imposta l'annotazione del matrimonio sull'atto di nascita della sposa
						this.sostituisciTesto(attiFormulaAnnotazioneMatrimonio, 
								(StcDACFormule) formulaAnnotazioneMatrimonio, 
								testata,  
								managedVariables, soggetto, coniuge, sposa, sposo, session, annotazioneWorkflowSposa
								);

						annotazioneWorkflowSposa.setIdAttoOrigine(IdAttoOrigine);

						annotazioniWorkflow.add(annotazioneWorkflowSposa);
					}

					// Comunicazione di matrimonio al comune di nascita
					if (!stampaAlDeposito) {
						stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_nascita");
						if(annotazioneWorkflowSposo != null)
							annotazioneWorkflowSposo.addStampaDaFare("mat_comunicazione_nascita");
						if(annotazioneWorkflowSposa != null)
							annotazioneWorkflowSposa.addStampaDaFare("mat_comunicazione_nascita");

						// A deposit communication is added for each spouse whose birth act is from
						// a year other than the current one. This applies only when one birth
						// municipality is the installation municipality. The list can therefore
						// hold this entry twice.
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

					if(aggiungiEtichettaTermica == true)
						stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_etichetta_termica_annotazione_atto_nas");
				}

				if(consolato != null) {
					stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_assicurazione_trascrizione_consolato");
				}
				if(tipoAtto.isParte1() || tipoAtto.isParte2SerieC()) {
					stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_celebrazione");
				}
				else if(tipoAtto.isParte2SerieA()) {
					stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_assicurazione_trascrizione_ministro");
				}
			}
			else {
				execNew.put("assicurazione_sentenza_consolato", Boolean.TRUE);
				if(codiciLogica.contains("RICEVUTO_CONSOLATO")) {
					stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_assicurazione_trascrizione_consolato");
				}
			}

			// Elettorale
			try {
				// A failure of the electoral lookup only skips the electoral communication and
				// does not stop the rest.
				if(Boolean.TRUE.equals(testata.getFlgEvento()) && sposa != null && sposa.getAnagrafeUnica() != null) {
					new EleDACListePersone();
					if(EleDACListePersone.isIscritto(sposa.getAnagrafeUnica()) != null) {
						stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunicazione_matrimonio_elettorale");
					}
				}
			}
			catch (SagaException e) {}

			// Original acts get the transmission of the original. Transcribed acts that have an
			// event get the transcription assurance at 531.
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

		if(
				StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "SEPARAZIONE_AVVOCATO") ||
				StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "DIVORZIO_AVVOCATO")
				) {
			// Stampo l'avviso di annotazione
			try {
				StcDACFormule formula = null;

				boolean isScioglimento = false;
				// This repeats the rule from 306 and also builds the closing wording of the print.
				// If the text contains neither keyword, the free text of OGGETTO_ACCORDO is
				// inserted as it stands.
				if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "DIVORZIO_AVVOCATO")) {
					// Va a vedere se ha valorizzato la variabile OGGETTO_ACCORDO
					StcVariabile var = managedVariables.get("OGGETTO_ACCORDO");
					if (var != null) {
						// Se il testo contiene "SCIOGLIMENTO" si tratta di uno scioglimento
						String oggettoAccordo = ((StcDACAttiStringhe) var.getValore()).getStringa();
						String oggettoAccordoUpper = (oggettoAccordo != null) ? oggettoAccordo.toUpperCase() : oggettoAccordo;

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
					execNew.put("chiusura_stampa", " e concernente la separazione consensuale conclusa ");
				}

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
				if(!managedVariables.contains("ATTO_DI_TRASCRIZIONE")) {
					managedVariables.put(new StcVariabile("VECCHIO_NOME", "ATTO_DI_TRASCRIZIONE", "ATTO", "ATTO"));
				}
				managedVariables.get("ATTO_DI_TRASCRIZIONE").setValore(attoTrascritto);
				String testo = StcUtils.getTestoEspanso(session, testata, formula, managedVariables);
				execNew.put("annotazione_corpo", testo);
				execNew.put("annotazione_conciliazione_avvo", Boolean.TRUE);

				// The marriage act is passed with a MAT register type so the report treats it as a
				// marriage act.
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

				// With the art. 6 code, the annotation goes to the marriage municipality.
				// Otherwise it is an internal annotation.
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
					stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_comunica_annotazione_deposito_art6_12");
					stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_etichetta_annotazione");
					stampeDaFare.add("stc.adempimenti.matrimonio.annotazioni.mat_etichetta_termica_annotazione");
				}

				StcAttoPerAnnotazioneWorkflow annotazioneWorkflowMatrimonio = new StcAttoPerAnnotazioneWorkflow(this.getUserSession());
				StcDACAttiFormule formulaDaAnnotare = StcAnnotazioniWkfUtils.getAttoFormulaFromFormula(formula, this.getUserSession());
				// Recupero l'atto di matrimonio dai parametri del report
				StcDACAttiAtti testataDaAnnotare = (StcDACAttiAtti) CmnUtils.cloneObj((StcDACAttiAtti) exec.getReportParam("atto_matrimonio_da_annotare_art_12"));
				if(testataDaAnnotare == null)
					testataDaAnnotare = StcAnnotazioniWkfUtils.getAttoAttoFromTestata((StcDACAttiTestata) CmnUtils.cloneObj((StcDACAttiTestata) exec.getReportParam("annotazione_conciliazione_avvo_atto_mat")));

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
				// The art. 12 divorce print is attached only when no filter is applied.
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

		if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_SEP_DIV_AVVOCATO")) {
			// Modifica delle condizioni di separazione o divorzio con avvocati

			String oggettoAccordo = managedVariables.getValueAsString("OGGETTO_ACCORDO");
			// This is an exact, case-sensitive match on "separazione". Any other value, null
			// included, gets the divorce wording. It also replaces any chiusura_stampa set
			// earlier.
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
			StcBLG blg = StcService.getBLG();
			StcDACFormule formula = null;

			boolean isScioglimento = false;
			if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_DIVORZIO_ACCORDO")) {
				// Va a vedere se ha valorizzato la variabile SCIOGLIMENTO_CESSAZIONE
				StcVariabile var = managedVariables.get("SCIOGLIMENTO_CESSAZIONE");
				if (var != null && var.getValore() != null) {
					// Here the test is exact equality after upper-casing. So "Scioglimento" counts
					// as a dissolution, but a longer text containing the word does not.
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

			// attoConferma is never null at 872, so ATTO_CONFERMA always gets a value. For
			// confirmations that value is the current act. For modifications it is an empty act.
			StcDACAttiAtti attoConferma = new StcDACAttiAtti();
			StcDACAttiTestata testataConferma = new StcDACAttiTestata();
			managedVariables.put(new StcVariabile("VECCHIO_NOME", "ATTO_CONFERMA", "ATTO", "ATTO"));
			if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_SEPARAZIONE_ACCORDO") || StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "CONFERMA_DIVORZIO_ACCORDO")) {
				attoConferma = new StcDACAttiAtti(testata, 0);
			}
			if(attoConferma != null) {
				managedVariables.get("ATTO_CONFERMA").setValore(attoConferma);
				testataConferma = attoConferma.transformToTestata();
				execNew.put("atto_conferma", testataConferma);
			}
			// ATTO_ACCORDO_DATA takes DATA_CONCLUSIONE for confirmations, which stays null if that
			// variable has no value. Otherwise it takes the registration date of the current act.
			// The report parameter at 889 copes with a null date object.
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
			// ATTO_DI_MATRIMONIO is filled from attoMat only when the variable is missing
			// entirely.
			if(managedVariables.get("ATTO_DI_MATRIMONIO") == null && attoMat != null) {
				managedVariables.setValue("ATTO_DI_MATRIMONIO", attoMat);
			}

			if(managedVariables.get("ATTO_DI_MATRIMONIO") != null) {
				attoMatArt12 = (StcDACAttiAtti) managedVariables.get("ATTO_DI_MATRIMONIO").getValore();
				comuneMatr = attoMatArt12.getStComune();
				execNew.put("comune_mat_art_12", comuneMatr);
			}

			if(attoMatArt12 != null) {
				StcDACAttiTestata testataAttoMatArt12 = attoMatArt12.transformToTestata();
				testataAttoMatArt12.setStComune(comuneMatr);
				execNew.put("atto_matrimonio_art_12", testataAttoMatArt12);
			}
			// This always passes the act as it was received, even when ATTO_DI_MATRIMONIO was set
			// to the current act at 132.
			execNew.put("atto_matrimonio_da_annotare_art_12", attoMat);

			List testateAcc = new ArrayList();
			StcDACAttiTestata testataAccordo = new StcDACAttiTestata();
			// Outside modifications, the accord act is looked up in the MAT register using its
			// year, office, part, series, sub-series, volume, number, municipality and
			// registration date. Modifications use the current act as the accord.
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
			if(testateAcc != null && !testateAcc.isEmpty()) {
				// Only the first match from ricercaAtti is used, and its linked data provide the
				// marriage date, the place and the variables.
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

			// Pending proceedings and the court come from the variables linked to the accord act
			// when that act declares GIUDIZIO_PENDENTE. Otherwise they come from the variables of
			// the current request.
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
				// In this fallback only MODIFICA_SEP_ACCORDO selects TRIBUNALE_SEPARAZIONE. Every
				// other code, confirmations included, reads TRIBUNALE_DIVORZIO.
				tribunale = (StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "MODIFICA_SEP_ACCORDO")) ? managedVariables.getValueAsTribunale("TRIBUNALE_SEPARAZIONE") : managedVariables.getValueAsTribunale("TRIBUNALE_DIVORZIO");
			}

			if(giudizioPendente != null) {
				execNew.put("giudizio_pendente", giudizioPendente);
				// The court is passed only when the pending proceedings answer is exactly "SI".
				// Any other answer still sends giudizio_pendente, but without a court.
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
			StcDACAttiAtti testataDaAnnotare = (StcDACAttiAtti) CmnUtils.cloneObj((StcDACAttiAtti) exec.getReportParam("atto_matrimonio_da_annotare_art_12"));
			if(testataDaAnnotare == null)
				testataDaAnnotare = StcAnnotazioniWkfUtils.getAttoAttoFromTestata((StcDACAttiTestata) CmnUtils.cloneObj((StcDACAttiTestata) exec.getReportParam("atto_matrimonio_art_12")));
			// The same reset happens here before filtering: CONIUGE becomes the groom and
			// ATTO_DI_MATRIMONIO goes back to attoMat. It runs whether or not an act to annotate
			// was found.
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
					// The birth act formula depends on isScioglimento, which is set from
					// SCIOGLIMENTO_CESSAZIONE at 836.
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
					StcDACAttiTestata testataAttoNasArt12Sposo = StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(sposo.getAttoNasContainer());
					StcDACAttiTestata testataAttoNasArt12Sposa = StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(sposa.getAttoNasContainer());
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

				if(
						(sposo != null && sposo.getStComuneRes() != null) ||
						(sposa != null && sposa.getStComuneRes() != null)
						) {
					// testataConferma is the same object already stored under atto_conferma at
					// 875, so setting the municipality here also changes that report parameter.
					// The change lands only on the CONFERMA_DIVORZIO_ACCORDO path where a spouse
					// has a residence municipality.
					testataConferma.setStComune(testata.getStComune());
					stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_divorzio_art12_anagrafe");
				}
			}
			stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_accordo_art12_tribunale");
		}

		// The only assignments to these two are at 130 and 152, in the same block. So this branch
		// runs only when getAttoFormulaFromFormula at 152 returned null, and it then builds the
		// act formula field by field from the loaded formula.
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

		// The marriage annotation text is expanded once per spouse by swapping SOGGETTO and
		// CONIUGE. Both variables are removed again before any further expansion.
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
			stampeDaFare.add("stc.adempimenti.matrimonio.atti_temporanei.2C.mat_richiesta_documenti");
		}

		if(codiciLogica.contains("DICHIARAZIONE_RICONCILIAZIONE")) {
			StcVariabile varAttoMat = managedVariables.get("ATTO_MATRIMONIO");
			StcDACAttiAtti attoAttoMat = varAttoMat != null ? (StcDACAttiAtti) varAttoMat.getValore() : null;
			TerDACComuni comuneMat = attoAttoMat != null ? attoAttoMat.getStComune() : null;

			StcVariabile varTestataRic = managedVariables.get("TESTATA");
			StcDACAttiTestata testataRic = varTestataRic != null ? (StcDACAttiTestata) varTestataRic.getValore() : null;
			// The reconciliation act and its registration date are published as variables before
			// the formula text is expanded at 1176.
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

				execNew.put("atto_matrimonio", attoAttoMat.transformToTestata());

				stampeDaFare.add("stc.adempimenti.matrimonio.atti.mat_comunica_riconciliazione_comune_mat");
			}
		}

		// Setto tutte le annotazioni di workflow
		try {
			// If mapping fails, the exception is only printed and the workflow annotations are
			// left unset. The prints and parameters are still returned.
			result.setAnnotazioniWkf(annotazioniWorkflowMapper(annotazioniWorkflow));
		}
		catch (WebException e) {
			e.printStackTrace();
		}
		result.setStampeDaFare(stampeDaFare);
		result.setInputParameters(execNew);

		return result;
	}



}
