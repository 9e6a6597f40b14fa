/*
 * Builds the navigation for the "cop" application: a fixed array of form-open action descriptors
 * and an ordered, flat list of menu parts filtered by user permissions. getMenuItems creates one
 * MnuWebMenuProviderFactory and passes it to a chain of section helpers. Each helper appends a
 * top-level menu, changes the factory's key prefix to a dotted path under "cop", and then appends
 * items, labels and separators. The key prefix is mutable state on the shared factory and lasts
 * across calls, so each helper sets it again before its first entry, and the order of the helper
 * calls is the order of the resulting list. Most entries are gated by an OR of the admin
 * permission and one section-specific permission; the Pandora entries use an activation function
 * instead.
 */
package it.normenix.suite.cop.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.lib.TriMenuHelper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.cop.CopFRMMenu;
import it.saga.pubblici.cop.CopMenuActionParamsGenerator;
import it.saga.pubblici.cop.CopSuiteActionHelper;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuActionParamGenerator;
import it.saga.pubblici.menu.web.MnuActivationFunction;
import it.saga.pubblici.menu.web.MnuAutParam;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPart.AngularStatus;
import it.saga.pubblici.menu.web.MnuPart.ShowBehaviour;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuWarMenuInterface.MenuItemsParams;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;
import it.saga.pubblici.tributi.TriAccentratoreSoggettoTributiUtils;
import it.saga.pubblici.tributi.TriAccentratoreStatisticheTributiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static-only holder; all state is in local variables and in the factory created per getMenuItems
 * call.
 */
public class CopWarMenu {

	/**
	 * Shared "cop"/"admin" permission put first in almost every OR list, so an admin sees every
	 * permission-gated entry; the two entries at 153 and 154 build an equal permission inline from
	 * appPrefix, which is also "cop".
	 */
	private static final MnuPermission ADMIN_PERMISSION= new MnuPermission("cop", "admin");
	
	/**
	 * Returns nine descriptors, eight built here and one supplied by
	 * TriAccentratoreStatisticheTributiUtils for the same prefix. Three constructor shapes appear:
	 * name plus web prefix and web name; name plus helper class; and name plus helper class, web
	 * prefix and web name. The form names here match the targets used by several menu items below,
	 * such as "frm-ricerca-provvedimenti" and "frm-indagine-massiva-provvedimenti".
	 */
	public static MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {		
		final String appPrefix= "cop";
		// Derived web prefix: "cop".concat("_web") gives "cop_web", passed as the third argument
		// to every descriptor with a web form name.
		final String appPrefixWeb= appPrefix.concat("_web");
		final Class<?> classHelper= CopSuiteActionHelper.class;
		
		// Each descriptor's AngularStatus is set separately (RILASCIATA, DA_COLLAUDARE, FRUIBILE,
		// IN_SVILUPPO); the globali-ici descriptor gets no status call.
		return new MnuSuiteOpenFormActionInfo[] { 
			new MnuSuiteOpenFormActionInfo(appPrefix, "frmParametriGenerali", appPrefixWeb, "cop-frm-parametri-generali").setStatus(AngularStatus.RILASCIATA),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frmParametriAnnuali", appPrefixWeb, "cop-frm-parametri-annuali").setStatus(AngularStatus.RILASCIATA),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-globali-ici", classHelper),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frm-indagine-massiva-provvedimenti", classHelper, appPrefixWeb, "cop-frm-indagine-massiva-provvedimenti").setStatus(AngularStatus.DA_COLLAUDARE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frm-genera-doc-cont", classHelper, appPrefixWeb, "cop-frm-genera-doc-cont").setStatus(AngularStatus.FRUIBILE).setDescription("Genera documenti contabili"),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ricerca-documenti", classHelper, appPrefixWeb, "cop-frm-ricerca-documenti").setStatus(AngularStatus.FRUIBILE).setDescription("Ricerca documenti"),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ricerca-provvedimenti", appPrefixWeb, "cop-frm-ricerca-provvedimenti").setStatus(AngularStatus.FRUIBILE).setDescription("Ricerca provvedimenti"),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ricerca-pagamenti", appPrefixWeb, "cop-frm-ricerca-pagamenti").setStatus(AngularStatus.IN_SVILUPPO),
			TriAccentratoreStatisticheTributiUtils.getSuiteOpenFormActionDetail(appPrefix)
		};
	}
	
	/**
	 * Only the locale is read from params; the user session comes from SessionProvider, so this
	 * must run where a session is available. A new list is built on every call, so callers may
	 * change it without affecting later calls.
	 */
	public static List<MnuPart<?>> getMenuItems(final MenuItemsParams params) throws WebException {
		final Class<?> locClass= CopFRMMenu.class;		
		final Class<? extends MnuActionParamGenerator> pg= CopMenuActionParamsGenerator.class;
		
		final List<MnuPart<?>> result= new ArrayList<>();
		// The same session is passed to the factory, to the Gestione and Statistiche helpers, and
		// to TriMenuHelper, so every part is built for one user.
		final AutCFGUserSession userSession= SessionProvider.getUserSession();		
		final Locale loc= params.getLocale();		
		final String appPrefix= "cop";
		// One factory serves every section; because the helpers change its key prefix, it must not
		// be shared with concurrent callers while the menu is built.
		final MnuWebMenuProviderFactory pf= new MnuWebMenuProviderFactory(userSession, loc, appPrefix, locClass);
		
		// The call order fixes the section order in the result: Gestione, Documenti, Pagamenti,
		// Statistiche, Riscossione coattiva, Utilità, Configurazione. Riscossione coattiva comes
		// before Utilità here even though its method is declared last.
		aggiungiVociGestione(userSession, loc, result, pf, pg, appPrefix);
		aggiungiVociDocumenti(result, pf, pg, appPrefix);
		aggiungiVociPagamenti(result, pf, pg, appPrefix);
		aggiungiVociStatistiche(userSession, loc, result, pf, pg, appPrefix);
		aggiungiVociRiscossioneCoattiva(result, pf, pg, appPrefix);
		aggiungiVociUtilita(result, pf, pg, appPrefix);
		aggiungiVociConfigurazione(result, pf, pg, appPrefix);		
		// The settings section comes last and is built by TriMenuHelper, not by the factory, gated
		// by admin or "cop"/"impostazioni".
		result.addAll(TriMenuHelper.getMenuItemsImpostazioniTributi(userSession, loc, appPrefix, pg, new MnuPermission[] {
				ADMIN_PERMISSION, new MnuPermission(appPrefix, "impostazioni")
		}));
				
		return result;
	}
	
	/**
	 * Adds the Gestione menu and its groups: registry, taxpayer, measures, mailing workflows and
	 * notifications, in that order.
	 */
	private static void aggiungiVociGestione(
		final AutCFGUserSession userSession,
		final Locale loc,
		final List<MnuPart<?>> result,
		final MnuWebMenuProviderFactory pf,
		final Class<? extends MnuActionParamGenerator> pg,
		final String appPrefix
	) {
		// Sets the prefix back to the bare app prefix so the top-level menu key does not depend on
		// what earlier calls left on the factory.
		pf.setKeyPrefix(appPrefix);
		result.add(pf.getMenu("gestione", "menuGestione").setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "gestione") }));

		// Kept in a local because the same prefix is also passed directly to
		// TriAccentratoreSoggettoTributiUtils, which does not go through pf.
		final String keyPrefixGestione= appPrefix + ".gestione"; //$NON-NLS-1$
		pf.setKeyPrefix(keyPrefixGestione);
		result.add(pf.getLabel("gestAnagraficheGroup", "mnuSepGestAnagrafiche"));
		// Targets the "an1" application and, unlike the items after it, sets no action-param
		// generator.
		result.add(pf.getItem("anagrafiche", "menuItemGestAnagrafiche", "frm-anagrafe-unica").setAppPrefix("an1").setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "gest.anag") }));
		
		result.add(pf.getLabel("gestContribuenteGroup", "mnuSepGestContribuente"));
		result.add(pf.getItem("contribuente", "menuItemGestContribuente", "frmContribuente").setAppPrefix("pub").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "gest.contrib") }));
		// Element built outside the factory with the Gestione prefix, gated by admin or
		// "accentratore_soggetto_tributi".
		result.add(TriAccentratoreSoggettoTributiUtils.getMenuItem(userSession, keyPrefixGestione, loc, new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "accentratore_soggetto_tributi") }));

		result.add(pf.getLabel("gestProvvedimentiGroup", "mnuSepGestProvvedimenti"));
		
		// The items at 96 and 97 share the label key "menuItemGestProvvRicerca". This one opens
		// the "tri" form "frmRicProvvedimenti" with the gest.provv_ric permission.
		result.add(pf.getItem("provvRicerca", "menuItemGestProvvRicerca", "frmRicProvvedimenti").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "gest.provv_ric") }));
		// Marked SOLO_WEB_CONTAINER with no setAppPrefix; it opens "frm-ricerca-provvedimenti",
		// registered in getOpenFormActions, and is gated by gest.provv_gest, not gest.provv_ric.
		result.add(pf.getItem("ricercaProvvedimentiNg", "menuItemGestProvvRicerca", "frm-ricerca-provvedimenti").setActionParamGenerator(pg).setShowBehaviour(ShowBehaviour.SOLO_WEB_CONTAINER).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "gest.provv_gest") }));
			
		result.add(pf.getItem("provvGestione", "menuItemGestProvvGestione", "frm-provvedimenti-new").setAppPrefix("pub").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "gest.provv_gest") }));
		
		result.add(pf.getItem("provvScadenzaTermineRicorso", "menuItemGestProvvTermineRicorsoProvv", "frm-termine-ricorso").setAppPrefix("pub").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "gest.provv_scad_termine_ricorso") }));
		
		// The target form is one of the descriptors from getOpenFormActions and is opened under
		// the "cop" prefix.
		result.add(pf.getItem("provvGenerazioneMassiva", "menuItemGestProvvGenerazioneMassiva", "frm-indagine-massiva-provvedimenti").setAppPrefix("cop").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "gest.provv_gen_mass") }));
		
		result.add(pf.getSeparator("gestGroupSep2"));
		// Items 106 and 107 open the same "pag" form "startPostWkf" but have different ids, labels
		// and permissions (postaliz and postaliz_ann).
		result.add(pf.getItem("provvPostalizzazione", "menuItemGestProvvPostalizzazioneWKF", "startPostWkf").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "gest.provv_wkf_postaliz") }));
		result.add(pf.getItem("provvAnnullPostalizzazione", "menuItemGestProvvAnnullPostalizzazioneWKF", "startPostWkf").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "gest.provv_wkf_postaliz_ann") }));
		
		result.add(pf.getLabel("notificheGroup", "mnuSepGestNotifiche"));
		result.add(pf.getItem("gestioneNotificheImp", "menuItemGestNotificheProvv", "frmNotificheImportate").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "gest.notifiche_importate") }));
	}
	
	/**
	 * Adds the Documenti menu: generation, management, search and print, mailing workflow, then
	 * the Rateizzazioni and Mancate riscossioni submenus, each with its own deeper prefix.
	 */
	private static void aggiungiVociDocumenti(
		final List<MnuPart<?>> result,
		final MnuWebMenuProviderFactory pf,
		final Class<? extends MnuActionParamGenerator> pg,
		final String appPrefix
	) {
		pf.setKeyPrefix(appPrefix);
		result.add(pf.getMenu("documenti", "menuDocumenti").setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "documenti")}));
		
		// From here the entry keys sit under "cop.documenti". The later calls at 126, 131 and 135
		// set this same value again.
		pf.setKeyPrefix(appPrefix + ".documenti"); //$NON-NLS-1$
		result.add(pf.getItem("emissione", "menuItemDocEmissione", "frm-genera-doc-cont").setAppPrefix("cop").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.generazione") }));
		

		pf.setKeyPrefix(appPrefix + ".documenti"); //$NON-NLS-1$
		
		// Management form from the "pag" application, gated by doc.gestione.
		result.add(pf.getItem("gestione", "menuItemDocGestione", "frmDocContabili").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.gestione") })); 
		
		
		pf.setKeyPrefix(appPrefix + ".documenti"); 
		// The entries at 132 and 133 share the label key and the doc.ric_sta permission. Only the
		// second is marked SOLO_WEB_CONTAINER, and it opens the "cop" form
		// "frm-ricerca-documenti".
		result.add(pf.getItem("ricercaStampa", "menuItemDocRicercaStampa", "frmGestioneDocCont").setAppPrefix("pub").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.ric_sta") }));
		result.add(pf.getItem("ricercaStampaNg", "menuItemDocRicercaStampa", "frm-ricerca-documenti").setAppPrefix("cop").setShowBehaviour(ShowBehaviour.SOLO_WEB_CONTAINER).setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.ric_sta") }));
		
		pf.setKeyPrefix(appPrefix + ".documenti"); //$NON-NLS-1$
		
		result.add(pf.getSeparator("docGroupSep1"));	
		
		// Starts the mailing workflow and reuses the doc.ric_sta permission of the search entries
		// above.
		result.add(pf.getItem("avviaPostalizzazioneWkf", "menuItemDocAvviaPostalizzazioneWKF", "startPostWkf").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.ric_sta") }));

		result.add(pf.getSeparator("docGroupSep1"));		
		// The submenu is added while the prefix is still "cop.documenti"; its children come only
		// after the prefix changes on the next line.
		result.add(pf.getMenu("rateizzazioni", "menuItemDocRateizzazioni").setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.rateizz")}));
		
		pf.setKeyPrefix(appPrefix + ".documenti.rateizzazioni"); //$NON-NLS-1$
		// Rate request and print items under "cop.documenti.rateizzazioni", gated by
		// doc.rateizz.rich and doc.rateizz.stampa.
		result.add(pf.getItem("richiesta", "menuItemDocRateizzazioniRichieste", "frmRateizzazioni").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.rateizz.rich") }));
		result.add(pf.getItem("stampa", "menuItemDocRateizzazioniStampa", "frm-stampa-rateizzazioni").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.rateizz.stampa") }));
		// Goes back to the Documenti level. Without this, the separator and the Mancate
		// riscossioni menu would be keyed under rateizzazioni.
		pf.setKeyPrefix(appPrefix + ".documenti");
		// "Mancate riscossioni"
		result.add(pf.getSeparator("calcGroupSep6"));
		// Submenu gated by doc.manc_risc; its items below are keyed under
		// "cop.documenti.mancateRiscossioni".
		result.add(pf.getMenu("mancateRiscossioni", "menuMancateRisc").setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.manc_risc")}));
		
		pf.setKeyPrefix(appPrefix + ".documenti.mancateRiscossioni"); //$NON-NLS-1$
		// Items 153 and 154 build the admin permission inline instead of using ADMIN_PERMISSION.
		// The arguments are equal because appPrefix is "cop", and both items share
		// doc.manc_risc.insoluti.
		result.add(pf.getItem("assegnaInsoluti", "menuAssegnaInsoluti", "frm-assegnazione-insoluti").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { new MnuPermission(appPrefix, "admin"), new MnuPermission(appPrefix, "doc.manc_risc.insoluti") }));
		result.add(pf.getItem("generaInsoluti", "menuGeneraInsoluti", "frm-generazione-insoluti").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { new MnuPermission(appPrefix, "admin"), new MnuPermission(appPrefix, "doc.manc_risc.insoluti") }));
		result.add(pf.getLabel("calcSollecitiGroup", "menuSepSolleciti"));
		result.add(pf.getItem("solleciti", "menuItemSolleciti", "frmSolleciti").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.manc_risc.solleciti") }));
		// Opens the same "frmSolleciti" form as the previous item, with a different id, label and
		// permission (solleciti_not against solleciti).
		result.add(pf.getItem("sollecitiNotificati", "menuItemSollecitiConNotifica", "frmSolleciti").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.manc_risc.solleciti_not") }));
		
		
		result.add(pf.getSeparator("sepCalcolo5"));
		// Items 161 and 162 both open "startPostWkf" and share the avvia_post_wkf_sol permission;
		// they differ only in id and label key.
		result.add(pf.getItem("avviaPostalizzazioneSolleciti", "menuAvviaPostalizzazioneSolleciti", "startPostWkf").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.manc_risc.avvia_post_wkf_sol") }));
		result.add(pf.getItem("avviaPostalizzazioneSollecitiConNotifica", "menuAvviaPostalizzazioneSollecitiConNotifica", "startPostWkf").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "doc.manc_risc.avvia_post_wkf_sol") }));
	}
	
	/**
	 * Adds the Pagamenti menu, its direct items and the Ricerche/Stampe submenu. Several entries
	 * come in Swing/web-container pairs that share a label and a permission.
	 */
	private static void aggiungiVociPagamenti(
		final List<MnuPart<?>> result,
		final MnuWebMenuProviderFactory pf,
		final Class<? extends MnuActionParamGenerator> pg,
		final String appPrefix
	) {
		pf.setKeyPrefix(appPrefix);
		result.add(pf.getMenu("pagamenti", "menuPagamenti").setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pagamenti") }));
		
		pf.setKeyPrefix(appPrefix + ".pagamenti"); //$NON-NLS-1$
		
		// Items 176 and 177 form a pair. The "pag" form is SOLO_SWING and the "cop" form
		// "frm-ricerca-pagamenti" is SOLO_WEB_CONTAINER; both are labelled menuItemPagGestione and
		// gated by pag.gest.
		result.add(pf.getItem("gestione", "menuItemPagGestione", "frmPagamenti").setAppPrefix("pag").setActionParamGenerator(pg).setShowBehaviour(ShowBehaviour.SOLO_SWING).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pag.gest") })); 
		result.add(pf.getItem("gestioneNG", "menuItemPagGestione", "frm-ricerca-pagamenti").setAppPrefix("cop").setShowBehaviour(ShowBehaviour.SOLO_WEB_CONTAINER).setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pag.gest") }));
		result.add(pf.getItem("registrazione", "menuItemPagRegistrazione", "frmRegistraPagamento").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pag.reg") }));
		// Targets the "osa" application with its own pag.spuntisti permission.
		result.add(pf.getItem("spuntisti", "menuItemPagGestioneSpuntisti", "frm-bollettazione-cash").setAppPrefix("osa").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pag.spuntisti") }));
		result.add(pf.getItem("distinte", "menuItemPagDistinte", "frmDistinte").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pag.dist_inc") }));

		// The submenu reuses the parent's "pagamenti" permission, so anyone who sees Pagamenti
		// also sees this header.
		result.add(pf.getMenu("ricercheStampe", "menuPagRicercheStampe").setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pagamenti") }));
		
		pf.setKeyPrefix(appPrefix + ".pagamenti.ricercheStampe"); //$NON-NLS-1$
		// The next four entries are two Swing/web pairs for payments and spontaneous payments. All
		// four use pag.vers, and the web ones all open "frm-ricerca-pagamenti".
		result.add(pf.getItem("versamenti", "menuItemPagRicStaVersamenti", "frmRicVersamenti").setAppPrefix("pag").setActionParamGenerator(pg).setShowBehaviour(ShowBehaviour.SOLO_SWING).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pag.vers") }));
		result.add(pf.getItem("versamentiSpontanei", "menuItemPagRicStaVersamentiSpont", "frmRicVersamenti").setAppPrefix("pag").setActionParamGenerator(pg).setShowBehaviour(ShowBehaviour.SOLO_SWING).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pag.vers") }));
		result.add(pf.getItem("versamentiNG", "menuItemPagRicStaVersamenti", "frm-ricerca-pagamenti").setAppPrefix("cop").setShowBehaviour(ShowBehaviour.SOLO_WEB_CONTAINER).setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pag.vers") }));
		result.add(pf.getItem("versamentiSpontaneiNG", "menuItemPagRicStaVersamentiSpont", "frm-ricerca-pagamenti").setAppPrefix("cop").setActionParamGenerator(pg).setShowBehaviour(ShowBehaviour.SOLO_WEB_CONTAINER).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pag.vers") }));
		// Besides the stamp_registro permission, this item carries an authorization parameter:
		// "cop", "gestione_dist_mt" and the string "true" that Boolean.toString(true) returns.
		result.add(pf.getItem("registro", "menuItemPagRicStaRegistro", "frmRicVersamenti").setAppPrefix("pag").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "pag.vers.stampa_registro") }).setAutParams(new MnuAutParam(appPrefix, "gestione_dist_mt", Boolean.toString(true)))); 
	}

	// "Statistiche"
	private static void aggiungiVociStatistiche(
		final AutCFGUserSession userSession,
		final Locale loc,
		final List<MnuPart<?>> result,
		final MnuWebMenuProviderFactory pf,
		final Class<? extends MnuActionParamGenerator> pg,
		final String appPrefix
	) {
		// Adds the Statistiche menu, gated by admin or "statistiche".
		pf.setKeyPrefix(appPrefix);
		result.add(pf.getMenu("statistiche", "menuStatistiche").setOrPermission(new MnuPermission[] {ADMIN_PERMISSION, new MnuPermission(appPrefix, "statistiche")}));
		
		final String keyPrefixStatistiche= appPrefix + ".statistiche"; //$NON-NLS-1$
		pf.setKeyPrefix(keyPrefixStatistiche);	
		// The only child comes from TriAccentratoreStatisticheTributiUtils, which receives the
		// Statistiche prefix as an argument and is gated by admin or
		// "accentratore_statistiche_tributi".
		result.add(TriAccentratoreStatisticheTributiUtils.getMenuItem(userSession, keyPrefixStatistiche, loc, new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "accentratore_statistiche_tributi") }));

	}
	
	/**
	 * Adds the Configurazione menu: "cop" parameter forms, then three groups of "tri" forms
	 * separated by separators.
	 */
	private static void aggiungiVociConfigurazione(
		final List<MnuPart<?>> result,
		final MnuWebMenuProviderFactory pf,
		final Class<? extends MnuActionParamGenerator> pg,
		final String appPrefix
	) {
		pf.setKeyPrefix(appPrefix);
		result.add(pf.getMenu("configurazione", "menuConfigurazione").setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "configurazione") }));
		
		pf.setKeyPrefix(appPrefix + ".configurazione"); //$NON-NLS-1$
		// "frmParametriGenerali" and "frmParametriAnnuali" under the "cop" prefix match the first
		// two descriptors returned by getOpenFormActions.
		result.add(pf.getItem("parametriGenerali", "menuItemParGenerali", "frmParametriGenerali").setAppPrefix("cop").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "conf.par_gen") }));
		result.add(pf.getItem("parametriAnnuali", "menuItemParAnnuali", "frmParametriAnnuali").setAppPrefix("cop").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "conf.par_ann") }));
	
		// The separator id "confGroupSep3" is used for all three separators in this section.
		result.add(pf.getSeparator("confGroupSep3"));
		// From here on, every Configurazione item targets the "tri" application, each with its own
		// conf.* permission.
		result.add(pf.getItem("parametriWkfGestioneDoc", "menuItemParametriWkfGestioneDoc", "frmWkfGestDoc").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "conf.par_doc_wkf") }));
		result.add(pf.getItem("spedizioni", "menuItemSpedizioni", "frmSpedizioni").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "conf.spedizioni") }));
	
		result.add(pf.getSeparator("confGroupSep3"));
		result.add(pf.getItem("proprieta", "menuItemProprieta", "frmDefProprieta").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "conf.proprieta") }));
		result.add(pf.getItem("fasce", "menuItemFasce", "frmFasce").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "conf.fasce") }));
		result.add(pf.getItem("interessi", "menuItemInteressi", "frmInteressi").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "conf.interessi") }));

		result.add(pf.getSeparator("confGroupSep3"));
		// Items 233 and 234 both open "frmTestiStd". They differ by id, label and permission
		// (testi_standard_doc against testi_standard_provv).
		result.add(pf.getItem("testiStandardOrd", "menuItemTestiStandardDoc", "frmTestiStd").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "conf.testi_standard_doc") }));
		result.add(pf.getItem("testiStandardProvv", "menuItemTestiStandardProvv", "frmTestiStd").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "conf.testi_standard_provv") }));
		result.add(pf.getItem("motivazioniProvv", "menuItemMotivazioniProvv", "frmMotiviProvv").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "conf.motivaz_provv") }));
	}

	// "Utilità"
	private static void aggiungiVociUtilita(
		final List<MnuPart<?>> result,
		final MnuWebMenuProviderFactory pf,
		final Class<? extends MnuActionParamGenerator> pg,
		final String appPrefix
	) {
		// Adds the Utilità menu: a Pandora submenu gated by an activation function, then a
		// notifications import item gated by permissions.
		pf.setKeyPrefix(appPrefix);
		result.add(pf.getMenu("utility", "menuUtility").setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "utility") }));
		
		pf.setKeyPrefix(appPrefix + ".utility"); //$NON-NLS-1$
		// The only place here that uses setOrFunctions instead of setOrPermission. It enables the
		// entry through the named activation function, and the entry is also marked
		// setDebug(true).
		result.add(pf.getMenu("pandora", "menuItemUtilPandora").setOrFunctions(new MnuActivationFunction("sicraweb.cop.integrazione_pandora_ordinario")).setDebug(true));
		
		// Accesso del menù pandora senza permessi
		pf.setKeyPrefix(appPrefix + ".utility.pandora"); //$NON-NLS-1$
		// Same activation function and debug flag as its parent. It opens
		// "frm-parametri-globali-ici" with no setAppPrefix, and getOpenFormActions registers that
		// form with CopSuiteActionHelper.
		result.add(pf.getItem("parGlobaliIci", "menuItemUtilPandoraSettingsIci", "frm-parametri-globali-ici").setOrFunctions(new MnuActivationFunction("sicraweb.cop.integrazione_pandora_ordinario")).setDebug(true));

		// Goes back from the Pandora prefix, so the import item is keyed as a direct child of
		// "cop.utility".
		pf.setKeyPrefix(appPrefix + ".utility"); //$NON-NLS-1$
		
		result.add(pf.getItem("importNotifiche", "menuItemUtilImportNotifiche", "frmImportNotifiche").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "util.imp_notifiche") }));			
	}

	/**
	 * Adds the Riscossione coattiva menu and its two "tri" items. getMenuItems calls it between
	 * Statistiche and Utilità.
	 */
	private static void aggiungiVociRiscossioneCoattiva(
		final List<MnuPart<?>> result,
		final MnuWebMenuProviderFactory pf,
		final Class<? extends MnuActionParamGenerator> pg,
		final String appPrefix
	) { 
		// "Riscossione coattiva"
		pf.setKeyPrefix(appPrefix); //$NON-NLS-1$
		// Header gated by admin or "risc_coatt"; its items use the finer risc_coatt.* permissions.
		result.add(pf.getMenu("riscossioneCoattiva", "menuRiscossioneCoattiva").setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "risc_coatt") }));
		
		pf.setKeyPrefix(appPrefix + ".riscossioneCoattiva"); //$NON-NLS-1$
		
		// Items 272 and 273 assign and generate the coercive roll through separate "tri" forms,
		// with ass_coatt and gen_coat permissions.
		result.add(pf.getItem("assegnaCoattivo", "menuItemAssegnaRuoloCoattivo", "frm-assegnazione-ruolo-coattivo").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "risc_coatt.ass_coatt") }));
		result.add(pf.getItem("generaCoattivo", "menuItemGeneraRuoloCoattivo", "frm-generazione-ruolo-coattivo").setAppPrefix("tri").setActionParamGenerator(pg).setOrPermission(new MnuPermission[] { ADMIN_PERMISSION, new MnuPermission(appPrefix, "risc_coatt.gen_coat") }));
	}

}
