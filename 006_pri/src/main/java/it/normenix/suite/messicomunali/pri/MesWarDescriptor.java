/*
 * Describes this web module to the suite under the "app" path: it publishes the actions that open
 * its forms, hands out the module's menu tree and declares which entities can be searched. The
 * suite calls each provider method on its own, and no state is shared between them. The
 * description is taken from the application class, so both report the same text.
 */
package it.normenix.suite.messicomunali.pri;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.messicomunali.pri.menu.MesWebMenu;
import it.normenix.suite.messicomunali.pri.search.MesNotificaSearchInfoBuilder;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.messiComunali.web.MesWebMenuProvider;

import java.util.List;

import javax.ws.rs.Path;

//@formatter:off
/**
 * WAR descriptor
 *
 */
@Path("app")
public class MesWarDescriptor extends CfgAbstractWarDescriptor implements CfgWebMenuItemsProvider, CfgOpenFormSuiteActionsProvider, SchSearchInfoProvider {

	@Override
	public String getAppDescription() {
		// Reusing the application's constant keeps the module descriptor and the JAX-RS
		// application from drifting apart.
		return MesApplication._DESCRIPTION;
	}

	@Override
	public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
		
		// Every entry that belongs to the menu points back to this provider class so the suite can
		// link the action to its menu item.
		final Class<?> mnuProvider = MesWebMenuProvider.class;
		// "mes" keys the action on the suite side. The derived "mes_web" must match the prefix
		// returned by the application class, because it names the web module that hosts the
		// Angular forms.
		final String appPrefix = "mes";
		final String appPrefixWeb = appPrefix + "_web";
		
		// Entries built with just the prefix, action id and provider carry no web form. Entries
		// that also get "mes_web" and a form id are marked FRUIBILE, so they open that Angular
		// form. One form can serve several actions: "mes-frm-notifiche" backs both insertion and
		// drafts, "mes-frm-notifiche-ricerca" backs search and management, and
		// "mes-frm-anagrafiche" backs both messi and enti configuration. The two "frm-" entries
		// have no menu provider, only a prefix and form id.
		return new MnuSuiteOpenFormActionInfo[]{
				new MnuSuiteOpenFormActionInfo(appPrefix, "inserimento-notifiche", mnuProvider, appPrefixWeb, "mes-frm-notifiche").setStatus(MnuPart.AngularStatus.FRUIBILE),
				new MnuSuiteOpenFormActionInfo(appPrefix, "notifiche-da-gruppo", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "ricerca-e-scarico-notifiche", mnuProvider, appPrefixWeb, "mes-frm-notifiche-ricerca").setStatus(MnuPart.AngularStatus.FRUIBILE),
				new MnuSuiteOpenFormActionInfo(appPrefix, "notifiche-scaricate", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "gestione-notifiche", mnuProvider, appPrefixWeb, "mes-frm-notifiche-ricerca").setStatus(MnuPart.AngularStatus.FRUIBILE),
				new MnuSuiteOpenFormActionInfo(appPrefix, "assegnazione-massiva-notifiche", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "bozze", mnuProvider, appPrefixWeb, "mes-frm-notifiche").setStatus(MnuPart.AngularStatus.FRUIBILE),
				new MnuSuiteOpenFormActionInfo(appPrefix, "resoconto-notifiche-agli-enti", mnuProvider, appPrefixWeb, "mes-frm-enti-resoconto").setStatus(MnuPart.AngularStatus.FRUIBILE),
				new MnuSuiteOpenFormActionInfo(appPrefix, "registrazione-incassi", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "pagamento-spese-notifica", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "ricerca-depositi", mnuProvider, appPrefixWeb, "mes-frm-depositi-ricerca").setStatus(MnuPart.AngularStatus.FRUIBILE),
				new MnuSuiteOpenFormActionInfo(appPrefix, "depositi-casa-comunale", mnuProvider, appPrefixWeb, "mes-frm-depositi").setStatus(MnuPart.AngularStatus.FRUIBILE),
				
				new MnuSuiteOpenFormActionInfo(appPrefix, "frm-depositi-dati-ritiro", appPrefixWeb, "mes-frm-depositi-dati-ritiro"),	
				new MnuSuiteOpenFormActionInfo(appPrefix, "frm-notifiche-scarico", appPrefixWeb, "mes-frm-notifiche-scarico"),
				
				new MnuSuiteOpenFormActionInfo(appPrefix, "stampe-notifiche-in-carico", mnuProvider),	
				new MnuSuiteOpenFormActionInfo(appPrefix, "stampe-notifiche-scaricate", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "stampe-registro-notifiche", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "stampe-spese-di-notifica", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "stampe-depositi-casa-comunale", mnuProvider),
				
				new MnuSuiteOpenFormActionInfo(appPrefix, "config-parametri", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "config-messi-comunali", mnuProvider, appPrefixWeb, "mes-frm-anagrafiche").setStatus(MnuPart.AngularStatus.FRUIBILE),
				new MnuSuiteOpenFormActionInfo(appPrefix, "config-enti", mnuProvider, appPrefixWeb, "mes-frm-anagrafiche").setStatus(MnuPart.AngularStatus.FRUIBILE),
				new MnuSuiteOpenFormActionInfo(appPrefix, "config-tipi-atto", mnuProvider, appPrefixWeb, "mes-frm-tipi-atto").setStatus(MnuPart.AngularStatus.FRUIBILE),			
				new MnuSuiteOpenFormActionInfo(appPrefix, "config-esiti-notifica", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "config-gruppi-notifica", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "config-luoghi-notifica", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "config-modelli-notifica", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "config-modelli-rimborso-semestrale", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "config-modelli-restituzione-atti", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "config-modelli-deposito-casa-comunale", mnuProvider),
				
				new MnuSuiteOpenFormActionInfo(appPrefix, "importazione-depositi-nexive", mnuProvider),
				new MnuSuiteOpenFormActionInfo(appPrefix, "importazione-depositi-equitalia", mnuProvider)
		};
	}
	
	@Override
	public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams params) throws WebException {
		
		// The menu tree is built entirely by the menu class; the params are passed through
		// unchanged.
		return MesWebMenu.getMenuItems(params);
	}
	
	@Override
	public SchWebSearchInfo[] getSearchInfoProvider() throws WebException {
		// The search prefix is the bare "mes", not the web prefix.
		final String appPrefix = "mes";
		// Only the "notifica" entity is searchable, and its search metadata is produced by the
		// given builder class.
		return new SchWebSearchInfo[] {
				
			new SchWebSearchInfo(appPrefix, "notifica", MesNotificaSearchInfoBuilder.class)
		};
	}
}
