package it.normenix.suite.pratiche.pri;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.core.pagamenti.lib.PagMenuHelper;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionMainGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Costanti;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.menu.web.MnuActivationFunction;
import it.saga.pubblici.menu.web.MnuItem;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;
import it.saga.pubblici.pratiche.misc.PraActionParamGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.Path;

/**
 * Web descriptor of the practice application; among others it builds the
 * utility and settings menu entries, adding them to the supplied list of
 * menu parts.
 */
@Path("app")
public class PraWarDescriptor 
		extends CfgAbstractWarDescriptor 
		implements 
		CfgWebMenuItemsProvider, CfgOpenFormSuiteActionsProvider, 
		CfgSuiteActionsProvider, MnuActionGroupProvider, 
		SchSearchInfoProvider, MnuConfigurationProvider,
		MnuActionMainGroupProvider {

	/**
	 * Appends the utility menu and its items to menuPartList in display order. Which items appear
	 * depends on the context checks and on the enabling flags below.
	 */
	private void fillMenuUtilita(AutCFGUserSession session, String context, 
			List<MnuPart<?>> menuPartList, MnuWebMenuProviderFactory pf) 
		throws SagaException {
		
		/* Variabili di abilitazione delle voci di menu */
		boolean isWSJCityGovDeployed = true;
		// Of the flags above, only this one is read from parameters. The others are fixed to true,
		// so their blocks always run when their context matches.
		boolean isIntegrazioniIIUG = Ap1Params.getParametroBoolean(session, "pro", "impresain1g");
	
		boolean isIntegrazioniMUTA = true;
	
		boolean isIntegrazioniGlobo = true;
	
		boolean isIntegrazioniSuapER = true;
	
		boolean isIntegrazioniStar = true;
	
		// Keys of parts created by the factory depend on the current prefix. The menu must be
		// created before the prefix is switched to ".utilita", or it would get an item-level key.
		pf.setKeyPrefix(context);
		// The menu is shown when any one of these permissions is granted, because they are
		// combined with OR. The template-print permission is always read under "ap1", whatever the
		// context.
		menuPartList.add(pf.getMenu(
			"utilita", "mnuUtilita").setOrPermission(
			/* Permessi sulle voci di menu:
			 * */
			pf.getPermission(context, "admin"), // il criterio per concedere l'accesso all'area amministrativa
			pf.getPermission(context, "mnu_utilita"),
			pf.getPermission(context, "menu_export_anag_trib"), // famiglia di abilitazione delle esportazioni per l'anagrafe tributaria
			pf.getPermission(context, "mnu_iter_manuali_doc_pra"),
			pf.getPermission(context, "utilita.recupero_iter"), // accesso nella famiglia di abilitazione del recupero storico dei dati
			pf.getPermission(context, "utilita.stampe_report"), // accesso nella famiglia di abilitazione Utilita - stampe e report
			pf.getPermission("ap1", "mnu_utilita.stampe_compo"))); // accesso nella famiglia di abilitazione stampe a template
		
		pf.setKeyPrefix(context+".utilita");
	
		menuPartList.add(pf.getItem("utilityCaricaFile", "mnuUtilityCaricaFile", "frm-UtilityCaricaFile")
			.setDebug(true));
		// setDeveloper returns a type without the next setter, so the result is cast to MnuItem
		// before setDebug is called.
		if (Ap1Utils.isContestoApe(context))
			menuPartList.add(((MnuItem)pf.getItem("utilityIcone", 
				"mnuUtilityIcone", "frm-UtilityIcone").setDeveloper(true)).setDebug(true));
		menuPartList.add(pf.getItem("parametri", "mnuParametri", "frm-Parametri")
			.setDebug(true));
		menuPartList.add(pf.getItem("testStampeAlert", "mnuTestStampeAlert", 
			"frm-TestStampeAlert").setOrPermission(
			pf.getPermission(context, "admin"), // il criterio che permette sempre l'accesso
			pf.getPermission("ap1", "mnu_utilita.stampe_compo"))); // se c'è l'abilitazione alle stampe template 
		menuPartList.add(pf.getItem("importStampe", "mnuImportStampe", "frm-ImportStampe")
			.setOrPermission(
			pf.getPermission(context, "admin"), 
			pf.getPermission("ap1", "mnu_utilita.stampe_compo")));
		if (Ap1Utils.isContestoApe(context)) {
			menuPartList.add(pf.getItem("importFaldoneTelematico", "mnuFaldoneTelematico", "frm-FaldoneTelematico")
				.setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "mnu_utilita.faldone_telematico")));
		}
		// Exactly one maintenance item is added: the Apo form in the Apo context, the general form
		// in every other context.
		if (Ap1Utils.isContestoApo(context)) {
			menuPartList.add(pf.getItem("utilityManutenzioneApo", "mnuUtilityManutenzione", 
				"frm-UtilityManutenzioneApo")
				.setDebug(true));
		}
		else {
			menuPartList.add(pf.getItem("utilityManutenzione", "mnuUtilityManutenzione", 
				"frm-UtilityManutenzione")
				.setDebug(true));
		}
		if (Ap1Utils.isContestoApe(context)) {
			// Besides this item's permissions, it is also tied to an activation key.
			menuPartList.add(pf.getItem(
				"impInterscambio", "mnuImportInterscambio", 
				"frm-ImpInterscambio").setFunctions(
				new MnuActivationFunction(
				Ap1Costanti.ACTIVATION_KEY_IMP_XML_LIVORNO)));
		}
		menuPartList.add(pf.getItem("recIterStor", "mnuRecIterStor", 
			"frm-RecIterStor").setOrPermission(
			pf.getPermission(context, "admin"),
			pf.getPermission(context, "utilita.recupero_iter"))); // accesso nella famiglia di abilitazione al recupero storico dei dati
		if (Ap1Utils.isContestoApe(context)) {
				menuPartList.add(pf.getItem("caricamentoMSDO", 
					"mnuCaricamentoMSDO", "frm-InsielCaricamentoMSDO")
				.setOrPermission(
					pf.getPermission(context, "admin"),
				pf.getPermission(context, "utilita.caricamento_msdo")));
		}
		// Labels open a new section. Each item added after one belongs to that heading until the
		// next label or separator.
		menuPartList.add(pf.getLabel("sepIterManuali", "mnuSepIterManuali"));
		menuPartList.add(pf.getItem("inserimentoDocumentiPratica", 
			"mnuInserimentoDocumentiPratica", 
			"frm-InserimentoDocumentiPratica")
			.setOrPermission(
			pf.getPermission(context, "admin"),
			pf.getPermission(context, "mnu_iter_manuali_doc_pra")));
		// The tax-registry export is added in the Ape and Apo contexts only.
		if (Ap1Utils.isContestoApe(context) 
				|| Ap1Utils.isContestoApo(context)) {
			menuPartList.add(pf.getLabel("sepEsportazioni", "mnuSepEsportazioni"));
			menuPartList.add(pf.getItem("expAnagrafeTributaria", 
				"mnuExpAnagrafeTributaria", "frm-ExpAnagrafeTributaria")
				.setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "menu_export_anag_trib")));
		}
		if (Ap1Utils.isContestoApe(context)) {
			menuPartList.add(pf.getItem("expScacco", "mnuExpScacco", "frm-ExpScacco")
				.setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "menu_export_scacco")));
			menuPartList.add(((MnuItem)pf.getItem("expSITCattolica", 
				"menuExpSITCattolica", "frm-ExpSITCattolica").setFunctions(
				new MnuActivationFunction(Ap1Costanti.ACTIVATION_KEY_SIT_CATTOLICA)))
				.setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "menu_export_sit_cattolica")));
			
			menuPartList.add(pf.getItem(
				"expQuery", "mnuExpQuery", 
				"frm-ExpQuery").setDebug(true));		
		}
		
		// Every item in this block grants access to admin only, except importEseCC, which also
		// accepts utility_import_cc.
		if (Ap1Utils.isContestoApu(context)) {
			// The separator has an empty key, so it is not addressed by name.
			menuPartList.add(pf.getSeparator(""));
			menuPartList.add(pf.getItem("mappingTipiOpeEseAnagTrib", 
					"mnuMappingTipiOpeEseAnagTrib", "frm-tipoope-ese")
					.setOrPermission(
						pf.getPermission(context, "admin")));
			menuPartList.add(pf.getItem("anagTribCommConfig", 
					"mnuAnagTribCommConfig", "frm-anagtrib-config")
					.setOrPermission(
						pf.getPermission(context, "admin")));
			menuPartList.add(pf.getItem("anagTribCommSearch", 
					"mnuAnagTribCommSearch", "frm-anagtrib-search")
					.setOrPermission(
						pf.getPermission(context, "admin")));				
	
			menuPartList.add(pf.getSeparator(""));
			menuPartList.add(pf.getItem("comunicazioniPraticheEsercizi", 
					"mnuComunicazioniPraticheEsercizi", "frm-esportazioni")
					.setOrPermission(
						pf.getPermission(context, "admin")));				
					
			/* Voci di importazioni */
			menuPartList.add(pf.getLabel("sepImportazioni", "mnuSepImport"));
			menuPartList.add(pf.getItem("importEseCC", 
					"mnuImportEseCC", "frm-import-ese-testata")
					.setOrPermission(
						pf.getPermission(context, "admin"),
						pf.getPermission(context, "utility_import_cc")));
			
		}
		
		/* Voci di menù che riguardano le impostazioni per l'integrazione dei portali web */
		menuPartList.add(pf.getLabel("sepImpostazioni", "mnuSepImpostazioni"));
		if (isIntegrazioniIIUG) {
			menuPartList.add(pf
				.getItem(
					"impostazioniIIUG",
					"mnuImpostazioniIIUG",
					"frm-ImpostazioniIIUG")
					.setOrPermission(
					pf.getPermission(context, "admin"), 
					pf.getPermission(context, "utilita.iiug")));
		}
		if (isWSJCityGovDeployed) {
			menuPartList.add(pf
				.getItem(
					"impostazioniJcity",
					"mnuImpostazioniJcity",
					"frm-ImpostazioniJcity")
					.setOrPermission(
					pf.getPermission(context, "admin"), 
					pf.getPermission(context, "utilita.jcity")));
		}
		// Portal settings for MUDE, SUAPE and Insiel carry an activation function on top of their
		// permissions. The cast to MnuItem is needed because setOrPermission does not return a
		// type exposing setFunctions.
		if (Ap1Utils.isContestoApe(context)) {
			menuPartList.add(((MnuItem) pf
				.getItem(
					"impostazioniMUDE",
					"mnuImpostazioniMUDE",
					"frm-ImpostazioniMUDE").setOrPermission(
					pf.getPermission(context, "admin"), 
					pf.getPermission("ap1", "utilita.mude")))
				.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_mude")));
			if (isIntegrazioniMUTA) {
				menuPartList.add(pf
					.getItem(
						"impostazioniMUTA",
						"mnuImpostazioniMUTA",
						"frm-ImpostazioniMUTA")
						.setOrPermission(
						pf.getPermission(context, "admin"), 
						pf.getPermission("ap1", "utilita.muta")));
			}
			if (isIntegrazioniGlobo) {
				menuPartList.add(pf
					.getItem(
						"impostazioniGlobo",
						"mnuImpostazioniGlobo",
						"frm-ImpostazioniGlobo")
						.setOrPermission(
						pf.getPermission(context, "admin"), 
						pf.getPermission("ap1", "utilita.globo")));
			}
			if (isIntegrazioniSuapER) {
				menuPartList.add(pf
					.getItem(
						"impostazioniSuapER",
						"mnuImpostazioniSuapER",
						"frm-ImpostazioniSuapER")
						.setOrPermission(
						pf.getPermission(context, "admin"), 
						pf.getPermission("ap1", "utilita.suaper")));
			}
			if (isIntegrazioniStar) {
				menuPartList.add(pf
					.getItem(
						"impostazioniStar",
						"mnuImpostazioniStar",
						"frm-ImpostazioniStar")
						.setOrPermission(
						pf.getPermission(context, "admin"), 
						pf.getPermission("ap1", "utilita.star")));
			}
			menuPartList.add(((MnuItem) pf
					.getItem("impostazioniSUAPE", "mnuImpostazioniSuape",
							"frm-ImpostazioniSUAPE")
							.setOrPermission(
									pf.getPermission(context, "admin"), 
									pf.getPermission("ap1", "utilita.suape")))
				.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_suape")));
	
			menuPartList.add(((MnuItem) pf
				.getItem(
					"impostazioniInsiel",
					"mnuImpostazioniASCOTWEB",
					"frm-ImpostazioniInsiel")
					.setOrPermission(
					pf.getPermission(context, "admin"),
					pf.getPermission("ap1", "utilita.insiel_ws_config")))
				.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_insiel")));
			
			menuPartList.add(pf
					.getItem(
						"impostazioniFines",
						"mnuImpostazioniFines",
						"frm-ImpostazioniFines")
						.setOrPermission(
						pf.getPermission(context, "admin")));
		}

		// The Globo item added here uses the same key, form and permissions as the one in the Ape
		// block above.
		if (Ap1Utils.isContestoApo(context)) {
			
			menuPartList.add(pf.getItem("mappaturaJaut", "mnuMappaturaJaut",
					"frm-mappaturaJaut")
					.setOrPermission(
					pf.getPermission(context, "admin"), 
					pf.getPermission(context, "utilita.map_jaut")));
			
			if (isIntegrazioniGlobo) {
				menuPartList.add(pf
					.getItem(
						"impostazioniGlobo",
						"mnuImpostazioniGlobo",
						"frm-ImpostazioniGlobo")
						.setOrPermission(
						pf.getPermission(context, "admin"), 
						pf.getPermission("ap1", "utilita.globo")));
			}
		}

		/* Voci di menù che riguardano la composizione delle stampe e dei report */
		menuPartList.add(pf.getLabel("sepModelliReport", "mnuSepModelliReport"));
		// The template test item uses the same "ap1" permission as testStampeAlert and
		// importStampe, not the context prefix.
		menuPartList.add(pf.getItem("stampeModelliReport", "mnuStampeModelliReport",
			"frm-StampeModelliReport").setOrPermission(
			pf.getPermission(context, "admin"),
			pf.getPermission(context, "utilita.stampe_report"))); // accesso nella famiglia di abilitazione Utilita - stampe e report
		menuPartList.add(pf.getItem("testStampe", "mnuTestStampe", 
			"frm-TestStampe").setOrPermission(
			pf.getPermission(context, "admin"),
			pf.getPermission("ap1", "mnu_utilita.stampe_compo")));// se c'è l'abilitazione alle stampe template		
	
		// The export/import wizards are added in the Ape, Apg and Apo contexts, each with its own
		// permission.
		if (Ap1Utils.isContestoApe(context)
			|| Ap1Utils.isContestoApg(context)
			|| Ap1Utils.isContestoApo(context)) {
			menuPartList.add(pf.getLabel("sepImportExportWizard", "mnuSepImportExportWizard"));
			menuPartList.add(pf.getItem("itemExportWizard", "mnuExportWizard",
				"frm-ItemExportWizard").setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "utilita.wizard_export")));
			menuPartList.add(pf.getItem("itemImportWizard", "mnuImportWizard",
				"frm-ItemImportWizard").setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "utilita.wizard_import")));
		}
	}

	/**
	 * Adds the settings menu, then a payments sub-menu filled from PagMenuHelper. It reassigns its
	 * own context parameter, so the order of the statements below matters.
	 */
	private void fillMenuImpostazioni(AutCFGUserSession session, String context, 
			List<MnuPart<?>> menuPartList, MnuWebMenuProviderFactory pf, Locale locale) 
		throws SagaException {
		
		/* Variabili di abilitazione delle voci di menu */
		String appPrefix = context;
		// This is a whitelist of payment entries. Matching accepts either an action or a loc key,
		// which is why the list mixes group names and form names.
		List<String> elencoVociPag = new ArrayList<>();
		elencoVociPag.add("menuGroupCodiciBilancio");
		elencoVociPag.add("frmGestioneCodiciBilancio");
		elencoVociPag.add("frm-bilancio-lotti");
		elencoVociPag.add("frm-riep-tipo-voce-anno-imposta");

		pf.setKeyPrefix(context);
		menuPartList.add(pf.getMenu("impostazioni", "mnuImpostazioni")
			.setOrPermission(
			pf.getPermission(appPrefix, "admin"), 
			pf.getPermission(appPrefix, "mnu_impostazioni")));
		// The sub-menu prefix is set on the factory and then copied into context, so every later
		// key is built under context + ".impostazioni". Permissions use appPrefix, which keeps the
		// original value.
		pf.setKeyPrefix(context + ".impostazioni");
		context = context + ".impostazioni";

		// i permessi restano sul prefisso dell'applicazione, non su quello del sottomenu
		menuPartList.add(pf.getMenu("impostazioniPagamenti", "mnuImpostazioniPagamenti")
			.setOrPermission(
			pf.getPermission(appPrefix, "admin"),
			pf.getPermission(appPrefix, "mnu_impostazioni.pagamenti")));
		pf.setKeyPrefix(context + ".impostazioniPagamenti");
		
		List<MnuPart<?>> menuListPag = PagMenuHelper.getMenuItemsImpostazioniPag(
			session, locale, context, PraActionParamGenerator.class);
		// Only helper items whose action or loc key is in elencoVociPag are kept, in the helper's
		// order. If the helper returns an empty list, the payments sub-menu is added with no
		// items.
		for (MnuPart item : menuListPag) {
			if (elencoVociPag.contains(item.getAction()) 
					|| elencoVociPag.contains(item.getLocKey())) {
				// The key is always rebuilt from the action, even when the item matched only on
				// its loc key. For example, context "ctx" and action "frm-bilancio-lotti" give
				// "ctx.impostazioni.impostazioniPagamenti.frm-bilancio-lotti".
				item.setKey(context + "." + "impostazioniPagamenti" + "." + item.getAction());
				menuPartList.add(item);
			}
		}	
	}

}
