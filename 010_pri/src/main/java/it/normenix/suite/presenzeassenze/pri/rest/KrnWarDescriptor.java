/*
 * Describes the presenze-assenze web application to the suite under the app path: its display
 * name, its search builders, its menu actions and its configuration menu. Menu entries are linked
 * to screens by name. Each action group from getActionGroupItems ends with the prefix krn and an
 * action name, and getSuiteActions maps that same pair to the krn_web module and a form id.
 * Open-form actions come from KrnOpenFormAction, no plain menu items are offered, and the
 * configuration tree is one menu followed by five items. Each method builds new objects on each
 * call and keeps no state between calls.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.presenzeassenze.pri.rest.menu.KrnOpenFormAction;
import it.normenix.suite.presenzeassenze.pri.search.KrnSearchInfoBuilderGiustif;
import it.normenix.suite.presenzeassenze.pri.search.KrnSearchInfoBuilderModOrario;
import it.normenix.suite.presenzeassenze.pri.search.KrnSearchInfoBuilderOrganigramma;
import it.normenix.suite.presenzeassenze.pri.search.KrnSearchPrestazioni;
import it.normenix.suite.presenzeassenze.pri.search.KrnSearchPrestazioniGio;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.suite.MnuSuiteActionInfo;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuTestActionParamGenerator;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.config.MnuConfigItem;
import it.saga.pubblici.menu.web.config.MnuConfigMenu;
import it.saga.pubblici.menu.web.config.MnuConfigPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.Path;

@Path("app")
public class KrnWarDescriptor extends CfgAbstractWarDescriptor implements CfgOpenFormSuiteActionsProvider, CfgWebMenuItemsProvider, MnuActionGroupProvider, CfgSuiteActionsProvider, SchSearchInfoProvider, MnuConfigurationProvider {

	@Override
	public String getAppDescription() {
		// Returned as fixed text, with no lookup by locale.
		return "Presenze Assenze";
	}

	@Override
	public SchWebSearchInfo[] getSearchInfoProvider() throws WebException {
		// Registers five searches, each pairing the krn prefix and a search key with the builder
		// class that handles that search.
		return new SchWebSearchInfo[] {
			new SchWebSearchInfo("krn", "evegiustif-giustif", KrnSearchInfoBuilderGiustif.class),
			new SchWebSearchInfo("krn", "search-prestazioni", KrnSearchPrestazioni.class),
			new SchWebSearchInfo("krn", "search-prestazioni-gio", KrnSearchPrestazioniGio.class),
			new SchWebSearchInfo("krn", "organigramma-persraplavmetauo", KrnSearchInfoBuilderOrganigramma.class),
			new SchWebSearchInfo("krn", "mod-orario", KrnSearchInfoBuilderModOrario.class),			
		};
	}

	@Override
	public MnuSuiteOpenFormActionInfo[] getOpenFormActions() {
		// Delegates entirely to KrnOpenFormAction, so open-form entries are changed there rather
		// than here.
		return KrnOpenFormAction.getOpenFormActions();
	}
	
	@Override
	public List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params) throws WebException {

		// One localization instance, made from the current user session and this class, is shared
		// by all nine entries; each entry adds its own key_ label key.
		MnuSuiteActionGroupInfo.LocIstances loc = params.getNewLocInstances(SessionProvider.getUserSession(), KrnWarDescriptor.class);
		List<MnuSuiteActionGroupInfo> actions = new ArrayList<MnuSuiteActionGroupInfo>();

		// All nine groups sit in the PERSONALE macro area under cartellino. Each gets an icon, a
		// badge path /badge/krn_ plus its action name served by krn_web, and the test parameter
		// generator. Their orders run 20, 40 and so on up to 180, in steps of 20 that follow list
		// order. The last two arguments, krn and datigiornata here, match a MnuSuiteActionInfo in
		// getSuiteActions, which maps this pair to frm-cartellino-dati-giornalieri.
		actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.PERSONALE, "krn.datigiornata", "cartellino", loc, "key_datigiornata", "krn", "datigiornata")
				  .setIcon("mgg-icons-summary")
				  .setBadge("krn_web", "/badge/krn_datigiornata")
				  .setActionParamGenerator(MnuTestActionParamGenerator.class)
				  .setOrder(20));
		
		actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.PERSONALE, "krn.datiperiodo", "cartellino", loc, "key_datiperiodo", "krn", "datiperiodo")
				  .setIcon("mgg-icons-document-spreadsheet")
				  .setBadge("krn_web", "/badge/krn_datiperiodo")
				  .setActionParamGenerator(MnuTestActionParamGenerator.class)
				  .setOrder(40));
		
		actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.PERSONALE, "krn.timbrature", "cartellino", loc, "key_timbrature", "krn", "timbrature")
				  .setIcon("mgg-icons-action-approval")
				  .setBadge("krn_web", "/badge/krn_timbrature")
				  .setActionParamGenerator(MnuTestActionParamGenerator.class)
				  .setOrder(60));
				  
		actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.PERSONALE, "krn.anomalie", "cartellino", loc, "key_anomalie", "krn", "anomalie")
				  .setIcon("mgg-icons-status-warning")
				  .setBadge("krn_web", "/badge/krn_anomalie")
				  .setActionParamGenerator(MnuTestActionParamGenerator.class)
				  .setOrder(80));
		
		actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.PERSONALE, "krn.prestdigio", "cartellino", loc, "key_prestdigio", "krn", "prestdigio")
				  .setIcon("mgg-icons-document-text")
				  .setBadge("krn_web", "/badge/krn_prestdigio")
				  .setActionParamGenerator(MnuTestActionParamGenerator.class)
				  .setOrder(100));
		
		actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.PERSONALE, "krn.prestperiodo", "cartellino", loc, "key_prestperiodo", "krn", "prestperiodo")
				  .setIcon("mgg-icons-input-calendar-period")
				  .setBadge("krn_web", "/badge/krn_prestperiodo")
				  .setActionParamGenerator(MnuTestActionParamGenerator.class)
				  .setOrder(120));
		
		actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.PERSONALE, "krn.modorari", "cartellino", loc, "key_modorari", "krn", "modorari")
				  .setIcon("mgg-icons-input-calendar-time")
				  .setBadge("krn_web", "/badge/krn_modorari")
				  .setActionParamGenerator(MnuTestActionParamGenerator.class)
				  .setOrder(140));
		
		actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.PERSONALE, "krn.evegiustif", "cartellino", loc, "key_evegiustif", "krn", "evegiustif")
				  .setIcon("mgg-icons-document-magic")
				  .setBadge("krn_web", "/badge/krn_evegiustif")
				  .setActionParamGenerator(MnuTestActionParamGenerator.class)
				  .setOrder(160));
		
		actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.PERSONALE, "krn.comunicazioni", "cartellino", loc, "key_comunicazioni", "krn", "comunicazioni")
				  .setIcon("mgg-icons-sticky-note")
				  .setBadge("krn_web", "/badge/krn_comunicazioni")
				  .setActionParamGenerator(MnuTestActionParamGenerator.class)
				  .setOrder(180));

		// A new mutable list is built on each call and kept in insertion order.
		return actions;
		
	}

	@Override
	public MnuSuiteActionInfo[] getSuiteActions() throws WebException {
		// Nine entries, one for each action group above, each mapping the krn prefix and an action
		// name to the krn_web module and the form it opens; for example, timbrature opens
		// frm-timbrlav.
		return 
			new MnuSuiteActionInfo[] {
				new MnuSuiteActionInfo("krn", "datigiornata", "krn_web", "frm-cartellino-dati-giornalieri"),
				new MnuSuiteActionInfo("krn", "datiperiodo", "krn_web", "frm-cartellino-dati-periodo"),
				new MnuSuiteActionInfo("krn", "timbrature", "krn_web", "frm-timbrlav"),
				new MnuSuiteActionInfo("krn", "anomalie", "krn_web", "frm-cartellino-anomalie"),
				new MnuSuiteActionInfo("krn", "prestdigio", "krn_web", "frm-cartellino-prest-di-gio"),
				new MnuSuiteActionInfo("krn", "prestperiodo", "krn_web", "frm-cartellino-prest-di-per"),
				new MnuSuiteActionInfo("krn", "modorari", "krn_web", "frm-cartellino-mod-orari"),
				new MnuSuiteActionInfo("krn", "evegiustif", "krn_web", "frm-cartellino-giustificativi"),
				new MnuSuiteActionInfo("krn", "comunicazioni", "krn_web", "frm-cartellino-comunicazioni")
			};
	}
	
	@Override
	public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams menuItemsParams) {
		// Collections.emptyList is immutable, so a caller that adds to this result gets
		// UnsupportedOperationException.
		return Collections.emptyList();
	}
	
	@Override
	public List<MnuConfigPart<?>> getConfigurationItems(MnuConfigPart.ConfigItemsParams configItemsParams) {
		// Labels follow the locale passed in by the caller, while the session comes from
		// SessionProvider.
		Locale locale = configItemsParams.getLocale();
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Passed to every entry below, so all six share the krn prefix.
		String appPrefix = "krn";
		List<MnuConfigPart<?>> res = new ArrayList<MnuConfigPart<?>>();
	
		// The menu comes first, and its id krn.conf.presenzeassenze is the stem of every item id
		// below; each item extends it with .personalizza. and a name.
		res.add(
			new MnuConfigMenu(session, appPrefix, locale, "krn.conf.presenzeassenze", KrnWarDescriptor.class, "krn.conf.presenzeassenze")
		);
	
		// Each item repeats its id as its label key and ends with the krn prefix and the form to
		// open, here frm-personalizza-stampacartellino.
		res.add(
			new MnuConfigItem(session, appPrefix, locale, "krn.conf.presenzeassenze.personalizza.stampacartellino", KrnWarDescriptor.class, "krn.conf.presenzeassenze.personalizza.stampacartellino", "krn", "frm-personalizza-stampacartellino")
		);
		
		// Opens its own form, frm-personalizza-stampacartellino-info-testata, although its id
		// starts with the stampacartellino id above.
		res.add(
			new MnuConfigItem(session, appPrefix, locale, "krn.conf.presenzeassenze.personalizza.stampacartellino-infotestata", KrnWarDescriptor.class, "krn.conf.presenzeassenze.personalizza.stampacartellino-infotestata", "krn", "frm-personalizza-stampacartellino-info-testata")
		);
	
		res.add(
			new MnuConfigItem(session, appPrefix, locale, "krn.conf.presenzeassenze.personalizza.varie", KrnWarDescriptor.class, "krn.conf.presenzeassenze.personalizza.varie", "krn", "frm-personalizza-varie")
		);
		
		res.add(
			new MnuConfigItem(session, appPrefix, locale, "krn.conf.presenzeassenze.personalizza.compute-agent", KrnWarDescriptor.class, "krn.conf.presenzeassenze.personalizza.compute-agent", "krn", "frm-personalizza-compute-agent")
		);
		
		res.add(
			new MnuConfigItem(session, appPrefix, locale, "krn.conf.presenzeassenze.personalizza.generici", KrnWarDescriptor.class, "krn.conf.presenzeassenze.personalizza.generici", "krn", "frm-personalizza-generici")
		);
		
		// Returned in insertion order: the menu first, then the five items.
		return res;		
	
	}

}
