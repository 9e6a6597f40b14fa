package it.normenix.suite.pratiche.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionMainGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.pratiche.pri.misc.searchInfoProvider.PraConfigurazioneScadenzeSearchInfoBuilder;
import it.normenix.suite.pratiche.pri.misc.searchInfoProvider.PraDocumentoSearchInfoBuilder;
import it.normenix.suite.pratiche.pri.misc.searchInfoProvider.PraSoggettiBonificatiWebSearchInfoBuilder;
import it.normenix.suite.pratiche.pri.search.PraAn1FiltroPackSearchInfoBuilder;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderDatoAggiuntivoProcedimento;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderInfoNominativo;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderLocalizzazioneComuni;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderPareriCds;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderPraticaParametro;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderPraticheCollegate;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderProcedimentoAcl;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderProcedimentoParametro;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderTabrat;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderTipologiaDocumento;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderUtentiRuoli;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderVarianteDenstr;
import it.normenix.suite.pratiche.pri.search.PraSearchInfoBuilderZonatura;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuItem;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;
import it.saga.pubblici.menu.web.config.MnuConfigItem;
import it.saga.pubblici.menu.web.config.MnuConfigPart;
import it.saga.pubblici.pratiche.PraCostanti;
import it.saga.pubblici.pratiche.PraFRMEsiti;
import it.saga.pubblici.pratiche.PraFRMMacroTipi;
import it.saga.pubblici.pratiche.PraFRMPratiche;
import it.saga.pubblici.pratiche.PraFRMProcedimenti;
import it.saga.pubblici.pratiche.PraFRMTipologieDocumenti;
import it.saga.pubblici.pratiche.menu.PraItemQueryDASMenuSuite;
import it.saga.pubblici.pratiche.menu.PraModelliPraticaMenuSuite;
import it.saga.pubblici.pratiche.menu.PraNuovaPraticaMenuSuite;
import it.saga.pubblici.pratiche.menu.PraRicercaPraticaMenuSuite;
import it.saga.pubblici.pratiche.menu.PraToDoListMenuSuite;
import it.saga.pubblici.pratiche.menu.PraWkfProcessDesignerMenuSuite;
import it.saga.pubblici.pratiche.menu.PraWorkflowActivitiesMenuSuite;
import it.saga.pubblici.pratiche.misc.PraActionParamGenerator;
import it.saga.pubblici.praticheEdilizie.frame.ApeFRMMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.Path;

/**
 * JAX-RS path under which this descriptor is exposed.
 */
@Path("app")
public class PraWarDescriptor extends CfgAbstractWarDescriptor implements CfgWebMenuItemsProvider,
	CfgOpenFormSuiteActionsProvider,CfgSuiteActionsProvider,
														  MnuActionGroupProvider, SchSearchInfoProvider,
	MnuConfigurationProvider, MnuActionMainGroupProvider
{


	/**
	 * Each entry ties a search name in the "pra" namespace to the builder class that produces it.
	 * A new array is built on every call.
	 */
	public SchWebSearchInfo[] getSearchInfoProvider() throws WebException
	{
		return new SchWebSearchInfo[] {
			new SchWebSearchInfo("pra","soggetti_bonificati", PraSoggettiBonificatiWebSearchInfoBuilder.class),
			new SchWebSearchInfo("pra","search-procedimento-parametro", PraSearchInfoBuilderProcedimentoParametro.class),
			new SchWebSearchInfo("pra","search-dato-aggiuntivo-procedimento", PraSearchInfoBuilderDatoAggiuntivoProcedimento.class),
			new SchWebSearchInfo("pra","an1_filtro_pack", PraAn1FiltroPackSearchInfoBuilder.class),
			new SchWebSearchInfo("pra","zonatura", PraSearchInfoBuilderZonatura.class),
			new SchWebSearchInfo("pra","sch-tipologia-documento", PraSearchInfoBuilderTipologiaDocumento.class),
			new SchWebSearchInfo("pra","sch-localizzazione-comuni", PraSearchInfoBuilderLocalizzazioneComuni.class),
			new SchWebSearchInfo("pra","search-pratica-parametro", PraSearchInfoBuilderPraticaParametro.class),
			new SchWebSearchInfo("pra","search-info-nominativo", PraSearchInfoBuilderInfoNominativo.class),
			new SchWebSearchInfo("pra","search-utenti-ruoli", PraSearchInfoBuilderUtentiRuoli.class),
			new SchWebSearchInfo("pra","search-pareri-cds", PraSearchInfoBuilderPareriCds.class),
			new SchWebSearchInfo("pra","search-pratiche-collegate", PraSearchInfoBuilderPraticheCollegate.class),
			new SchWebSearchInfo("pra","search-variante-denstr", PraSearchInfoBuilderVarianteDenstr.class),
			new SchWebSearchInfo("pra","search-configurazione-scadenze", PraConfigurazioneScadenzeSearchInfoBuilder.class),
			new SchWebSearchInfo("pra","search-documento", PraDocumentoSearchInfoBuilder.class),
			new SchWebSearchInfo("pra","search-tabrat", PraSearchInfoBuilderTabrat.class),
			new SchWebSearchInfo("pra","search-procedimento-acl", PraSearchInfoBuilderProcedimentoAcl.class)
		};

	}

	/**
	 * Turns existing menu items into configuration entries. Each key is looked up among this WAR's
	 * own menu items and rewrapped as "config." plus the key, opened through ApeFRMMenu.
	 * Permission, functions and debug flag are copied from the menu item. appPrefix must not be
	 * null, since equals is called on it.
	 */
	private void addMnuConfigItem(AutCFGUserSession session, Locale locale, List<MnuConfigPart<?>> out, String appPrefix, String... keys) throws WebException {
		MnuWarMenuInterface.MenuItemsParams mip = new MnuWarMenuInterface.MenuItemsParams(locale);
		mip.setAppPrefix(appPrefix);
		// The menu is built once per call and then scanned for every key, so the cost grows with
		// keys times items.
		List<MnuPart<?>> menuItems = getMenuItems(mip);
		for (String key : keys) {
			MnuPart item = null;
			for (MnuPart<?> mi : menuItems) {
				// The leading dot makes this a whole-segment match: key "praEsiti" matches
				// "pra.praConfig.praEsiti" but not "pra.praConfig.xpraEsiti". The app prefix must
				// also match, and the first item found wins.
				if (appPrefix.equals(mi.getAppPrefix()) && mi.getKey().endsWith("." + key)) {
					item = mi;
					break;
				}
			}
			// A key with no matching menu item is dropped without error, so a renamed menu key
			// makes its configuration entry vanish.
			if (item != null) {
				out.add(
					new MnuConfigItem(session, appPrefix, locale, "config."+key, ApeFRMMenu.class, item.getLocKey(), appPrefix, item.getAction())
						.setActionStaticParams("{\"appPrefix\":\"" + appPrefix + "\"}")
						.setPermission(item.getPermission())
						.setFunctions(item.getFunctions())
						.setDebug(item.isDebug())
				);
			}
		}
	}
	/**
	 * Same static parameters as addMnuConfigItem, but no permission, functions or debug flag are
	 * copied.
	 */
	private MnuConfigItem getMnuConfigItem(AutCFGUserSession session,String appPrefix,Locale locale,String key, String locKey, String actionName) {
		return new MnuConfigItem(session,appPrefix,locale,key,ApeFRMMenu.class, locKey, appPrefix,actionName)
			.setActionStaticParams("{\"appPrefix\":\""+appPrefix+"\"}");
	}

	/**
	 * Action names registered here are the ones menu items refer to as their third argument.
	 * Renaming one on either side breaks the link. Entries that name the "pra_web" module also
	 * give a component name, and most of them carry a status.
	 */
	private List<MnuSuiteOpenFormActionInfo> getOpenFormActionsPra() throws WebException
	{
		List<MnuSuiteOpenFormActionInfo> out = new ArrayList<>();
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-procedimenti-pra", PraFRMProcedimenti.class,"pra_web","pra-frm-procedimenti").setStatus(MnuPart.AngularStatus.RILASCIATA));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-modelliPratica", PraModelliPraticaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-mnuWorkflowEditor", PraWkfProcessDesignerMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-macrotipi-pra", PraFRMMacroTipi.class,"pra_web","pra-frm-macrotipi").setStatus(MnuPart.AngularStatus.RILASCIATA));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-TipologieDocumenti-pra", PraFRMTipologieDocumenti.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-Esiti-pra", PraFRMEsiti.class,"pra_web","pra-frm-esiti").setStatus(MnuPart.AngularStatus.FRUIBILE));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-ItemQueryDAS-pra", PraItemQueryDASMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-nuovo-pra", PraNuovaPraticaMenuSuite.class,"pra_web","pra-frm-pratiche-inserimento").setStatus(MnuPart.AngularStatus.FRUIBILE));
		// No form class is given here, only the module and component name.
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-selezione-parametri", null, "pra_web", "pra-frm-selezione-parametri"));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-parametri", "pra_web", "pra-frm-pratiche-parametri").setStatus(MnuPart.AngularStatus.IN_SVILUPPO));		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-Pratiche-pra", PraFRMPratiche.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-Ricerca-pra", PraRicercaPraticaMenuSuite.class,"pra_web","pra-frm-pratiche").setStatus(MnuPart.AngularStatus.FRUIBILE));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-ToDoList-pra", PraToDoListMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-WorkflowActivities-pra", PraWorkflowActivitiesMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-tabellati-ng", null,"pra_web","pra-frm-tabellati").setStatus(MnuPart.AngularStatus.RILASCIATA));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-procedimenti-tab-default-pra","pra_web","pra-frm-procedimenti-tab-default").setStatus(MnuPart.AngularStatus.RILASCIATA));

		return out;
	}

	/**
	 * Builds the "praConfig" menu header followed by its items. The order added here is the order
	 * shown, with separators marking the groups.
	 */
	private void fillMenuPraConfigurazione(AutCFGUserSession session, String path, List<MnuPart<?>> menuPartList, MnuWebMenuProviderFactory pf) throws SagaException
	{
		String appPrefix=path;
		pf.setKeyPrefix(path);
		menuPartList.add(pf.getMenu("praConfig","menuConfig"));
		// Items are keyed under the menu just added. With path "pra" the first item becomes
		// "pra.praConfig.praProcedimenti". setKeyPrefix must run before each group of getItem
		// calls, because the factory keeps the prefix between calls.
		pf.setKeyPrefix(path+".praConfig");
		menuPartList.add(pf.getItem("praProcedimenti", "mnuProcedimenti", "frm-procedimenti-pra")
			.setPermission(pf.getPermission("procedimenti")));
		// The cast is needed so setDebug can be chained after setPermission.
		menuPartList.add(((MnuItem) pf.getItem("modelliPratica","mnuModelliPratica", "frm-modelliPratica")
			.setPermission(pf.getPermission("procedimenti")))
			.setDebug(true));
		menuPartList.add(pf.getSeparator(""));
		menuPartList.add(pf.getItem("praWorkflowEditor", "mnuWorkflowEditor", "frm-WorkflowEditor")
			.setPermission(pf.getPermission("admin")));
		menuPartList.add(pf.getItem("praMacroTipi", "mnuMacroTipi", "frm-macrotipi-pra")
			.setPermission(pf.getPermission("admin")));
		menuPartList.add(pf.getItem("praTipologieDocumenti", "mnuTipologieDocumenti", "frm-TipologieDocumenti-pra")
			.setPermission(pf.getPermission("admin")));

		menuPartList.add(pf.getItem("praEsiti", "mnuEsiti", "frm-Esiti-pra")
			.setPermission(pf.getPermission("admin")));
		menuPartList.add(pf.getItem("praItemQueryDAS", "menuItemQueryDAS", "frm-ItemQueryDAS-pra")
			.setPermission(pf.getPermission("query_das")));
		menuPartList.add(pf.getItem("praTabellati", "mnuTabellatiNg", "frm-tabellati-ng")
			.setPermission(pf.getPermission("admin")));
		menuPartList.add(pf.getItem("praProcedimentiTabDefault", "mnuProcedimentiTabDefault", "frm-procedimenti-tab-default-pra")
			.setPermission(pf.getPermission("admin")));

	}

	/**
	 * Builds the "praPratiche" menu header followed by creation, search and workflow items, in
	 * display order.
	 */
	private void fillMenuPraPratiche(AutCFGUserSession session, String path, List<MnuPart<?>> menuPartList, MnuWebMenuProviderFactory pf) throws SagaException
	{
		String appPrefix=path;
		pf.setKeyPrefix(path);
		menuPartList.add(pf.getMenu("praPratiche","menuUtilita"));
		// Same prefixing as the configuration menu. With path "pra" the items become
		// "pra.praPratiche.<name>".
		pf.setKeyPrefix(path+".praPratiche");
		menuPartList.add(pf.getItem("praNuovo", "menuNuovo", "frm-nuovo-pra")
			.setPermission(pf.getPermission("pratica_create")));
		// Both permissions are required together, not either one.
		menuPartList.add(pf.getItem("praPratiche", "mnuPratiche", "frm-Pratiche-pra")
			.setAndPermission(new MnuPermission[]{pf.getPermission("admin"), pf.getPermission("pratica_create")}));
		menuPartList.add(pf.getSeparator(""));
		menuPartList.add(pf.getItem("praRicerca", "menuRicerca", "frm-Ricerca-pra")
			.setPermission(pf.getPermission("pratica_view")));
		menuPartList.add(pf.getSeparator(""));


		// These two items set no permission.
		menuPartList.add(pf.getItem("praToDoList", "mnuWorkflowActivitiesDaPrendereInCarico", "frm-ToDoList-pra"));
		menuPartList.add(pf.getItem("praWorkflowActivities", "mnuWorkflowActivities", "frm-WorkflowActivities-pra"));

	}
	/**
	 * Only the locale is read from the parameters. All four entries share the "apo" prefix and the
	 * "conf" key. They differ by localization key and action, and each gets its parameters from
	 * PraActionParamGenerator.
	 */
	public List<MnuConfigPart<?>> getConfigurationItems(MnuConfigPart.ConfigItemsParams configItemsParams) throws WebException {
		Locale locale = configItemsParams.getLocale();
		// The session comes from the current request context, not from the parameters.
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<MnuConfigPart<?>> res = new ArrayList<>();
		res.add(new MnuConfigItem(session,"apo",locale,"conf", PraWarDescriptor.class,"pra.mappatura.osappub", "apo","frm-mappatura-osap-pubblicita")
			.setActionParamGenerator(PraActionParamGenerator.class));
		res.add(new MnuConfigItem(session,"apo",locale,"conf", PraWarDescriptor.class,"pra.mappatura.tipooperadettaglio", "apo","frm-mappatura-tipo-opera-dettaglio")
			.setActionParamGenerator(PraActionParamGenerator.class));
		res.add(new MnuConfigItem(session,"apo",locale,"conf", PraWarDescriptor.class,"pra.mappatura.coefficiente", "apo","frm-mappatura-coefficiente-sacrificio")
			.setActionParamGenerator(PraActionParamGenerator.class));
		res.add(new MnuConfigItem(session,"apo",locale,"conf", PraWarDescriptor.class,"pra.mappatura.categoria", "apo","frm-mappatura-tipo-opera-categoria")
			.setActionParamGenerator(PraActionParamGenerator.class));

		return res;
	}

}
