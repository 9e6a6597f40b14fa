/*
 * Builds the flat list of menu parts for the ctt application: a gestione section, then
 * configurazione, then pagamenti, each a getMenu header followed by its items and separators in
 * the order they are added. All entries come from one MnuWebMenuProviderFactory created from the
 * current user session, the locale and the app prefix. The factory's key prefix is shared mutable
 * state, so each builder sets it to "ctt" for its header and to "ctt.<section>" for its items,
 * then resets it to "ctt" before returning. Permissions are attached item by item, mostly from
 * CttWebMenuPermissions and a few built inline.
 */
package it.normenix.suite.contratti.pri.menu;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.contratti.frame.CttFRMMenu;
import it.saga.pubblici.contratti.menu.CttActionParamGenerator;
import it.saga.pubblici.menu.web.MnuActionParamGenerator;
import it.saga.pubblici.menu.web.MnuAutParam;
import it.saga.pubblici.menu.web.MnuItem;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;

import java.util.ArrayList;
import java.util.List;

public class CttWebMenu {
	String appPrefix = "ctt";

	/**
	 * The order of the three build calls fixes the order of the sections in the result;
	 * SessionProvider.getUserSession supplies the session passed to the factory.
	 */
	public static List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams params) throws WebException {
		List<MnuPart<?>> result = new ArrayList<MnuPart<?>>();
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The prefix comes from params, not from the field of the same name, and reaches the
		// factory both in its constructor and as the initial key prefix.
		String appPrefix = params.getAppPrefix();
		// The action-parameter generator goes only to buildMenuGestione, which attaches it to the
		// anag-trib export item and the contract draw item.
		Class<? extends MnuActionParamGenerator> pg = CttActionParamGenerator.class;
		MnuWebMenuProviderFactory pf = new MnuWebMenuProviderFactory(session, params.getLocale(), appPrefix, CttFRMMenu.class);
		pf.setKeyPrefix(appPrefix);
		buildMenuGestione(result, pf, pg);
		buildMenuConfigurazione(result, pf);
		buildMenuPagamenti(result, pf);
		return result;
	}
	
	private static void buildMenuGestione(List<MnuPart<?>> menu, MnuWebMenuProviderFactory pf, Class<? extends MnuActionParamGenerator> pg) {
		// The header key uses the bare "ctt" prefix while the items below use "ctt.gestione", so
		// the order of setKeyPrefix and getMenu/getItem calls matters.
		pf.setKeyPrefix("ctt");
		menu.add(pf.getMenu("gestione", "mnuGestione"));
		pf.setKeyPrefix("ctt.gestione");
		// Each item takes three strings that follow the pattern section id, mnu key and frm- name;
		// setOrPermission receives a role array, here isUser, which holds user and admin.
		menu.add(pf.getItem("gestione-contratti", "mnuContratti", "frm-contratti").setOrPermission(CttWebMenuPermissions.isUser));
		menu.add(pf.getItem("gestione-contratti-search",
				"mnuContrattiSearch", "frm-contratti-search").setOrPermission(CttWebMenuPermissions.isViewer));
		// The cast to MnuItem gives access to setActionParamGenerator on the value returned by
		// setPermission; this item uses one permission rather than a role array.
		menu.add(((MnuItem)pf.getItem("gestione-contratti-anag-trib-search",
				"mnuExportAnagTrib", "frm-contratti-anag-trib-search").setPermission(CttWebMenuPermissions.canExportAnagTrib)).setActionParamGenerator(pg));
		// The draw permission is built inline as ctt/draw_contracts instead of coming from
		// CttWebMenuPermissions.
		menu.add(((MnuItem)pf.getItem("gestione-sorteggio-contratti",
				"mnuSorteggioContratti", "frm-sorteggio-contratti").setPermission(new MnuPermission("ctt", "draw_contracts"))).setActionParamGenerator(pg));
		// A separator with an empty label splits the search and export items from the stampe
		// items.
		menu.add(pf.getSeparator(""));
		menu.add(pf.getItem("gestione-stampe-repertorio", "mnuRepertorio", "frm-stampe-repertorio").setOrPermission(CttWebMenuPermissions.isUser));
		menu.add(pf.getItem("gestione-stampe-registri", "mnuRegistro", "frm-stampe-registri").setOrPermission(CttWebMenuPermissions.isUser));
		menu.add(pf.getItem("gestione-stampe-atti-in-scadenza",
				"mnuScadenza", "frm-stampe-atti-in-scadenza").setOrPermission(CttWebMenuPermissions.isUser));
		menu.add(pf.getItem("gestione-stampe-voci-spesa", "mnuStampeVociSpese", "frm-stampe-voci-spesa").setOrPermission(CttWebMenuPermissions.isUser));
		menu.add(pf.getItem("gestione-stampe-scadenzari", "mnuStampeScadenzari", "frm-stampe-scadenzari").setOrPermission(CttWebMenuPermissions.isUser));
		
		// Reset so that the next builder starts from the bare prefix; each builder also sets it on
		// entry.
		pf.setKeyPrefix("ctt");
	}

	private static void buildMenuConfigurazione(List<MnuPart<?>> menu, MnuWebMenuProviderFactory pf) {
		pf.setKeyPrefix("ctt");
		menu.add(pf.getMenu("configurazione", "mnuConfigurazione"));
		pf.setKeyPrefix("ctt.configurazione");
		// Every configurazione item requires the single isAdmin permission.
		menu.add(pf.getItem("configurazione-parametri",
				"mnuParametri", "frm-parametri").setPermission(CttWebMenuPermissions.isAdmin));
		menu.add(pf.getSeparator(""));
		menu.add(pf.getItem("configurazione-registri",
				"mnuRegistri", "frm-registri").setPermission(CttWebMenuPermissions.isAdmin));
		menu.add(pf.getItem("configurazione-tipi-intervento","mnuTipiIntervento", "frm-tipi-intervento").setPermission(CttWebMenuPermissions.isAdmin));
		menu.add(pf.getItem("configurazione-proc-scelta-contr",
				"mnuProcSceltaContr", "frm-proc-scelta-contr").setPermission(CttWebMenuPermissions.isAdmin));
		menu.add(pf.getItem("configurazione-voci-spesa", "mnuVociSpesa",
				"frm-voci-spesa").setPermission(CttWebMenuPermissions.isAdmin));
		menu.add(pf.getItem("configurazione-tipi-pagamento",
				"mnuTipiPagamento", "frm-tipi-pagamento").setPermission(CttWebMenuPermissions.isAdmin));
		// uffici
		menu.add(pf.getItem("configurazione-uffici", "mnuUffici",
				"frm-uffici").setPermission(CttWebMenuPermissions.isAdmin));
		menu.add(pf.getItem("configurazione-tributi","mnuTributi", "frm-tributi").setPermission(CttWebMenuPermissions.isAdmin));
		// tipi negozio
		menu.add(pf.getItem("configurazione-tipi-negozio",
				"mnuTipiNegozio", "frm-negozi-giuridici").setPermission(CttWebMenuPermissions.isAdmin));
		// formulario
		menu.add(pf.getItem("configurazione-formulario",
				"mnuFormulario", "frm-formulario").setPermission(CttWebMenuPermissions.isAdmin));
		// tipi contratti
		menu.add(pf.getItem("configurazione-tipi-contratto",
				"mnuTipiContratto", "frm-tipi-contratto").setPermission(CttWebMenuPermissions.isAdmin));
		
		// Besides isAdmin, this item carries an MnuAutParam pairing
		// ctt/attivazione_gestione_documentale with "true"; the cast to MnuItem exposes
		// setAutParams.
		menu.add(((MnuItem)pf.getItem("configurazione-prontuario", "mnuProntuario", "frm-prontuario-di-classificazione").setPermission(CttWebMenuPermissions.isAdmin)).setAutParams(new MnuAutParam("ctt", "attivazione_gestione_documentale", "true")));
		menu.add(pf.getItem("configurazione-causali-scadenze",
				"mnuCausaliScadenze", "frm-causali-scadenze").setPermission(CttWebMenuPermissions.isAdmin));
		menu.add(pf.getSeparator(""));
		menu.add(pf.getItem("configurazione-modelli-contratto",
				"mnuModelliContratto", "frm-modelli-contratto").setPermission(CttWebMenuPermissions.isAdmin));
		menu.add(pf.getItem("configurazione-modelli-contraenti",
				"mnuModelliContraenti", "frm-modelli-contraenti").setPermission(CttWebMenuPermissions.isAdmin));

		pf.setKeyPrefix("ctt");
	}

	private static void buildMenuPagamenti(List<MnuPart<?>> menu, MnuWebMenuProviderFactory pf) {
		pf.setKeyPrefix("ctt");
		menu.add(pf.getMenu("pagamenti", "mnuPagamenti"));
		pf.setKeyPrefix("ctt.pagamenti");
		// Each pagamenti item takes its own inline ctt permission (documenti_di_vendita, incassi,
		// registrazione_incassi, scadenziario_incassi) rather than a shared role set.
		menu.add(pf.getItem("pagamenti-documenti-di-vendita", "mnuDocumentiDiVendita", "frm-pagamenti-documenti-di-vendita").setPermission(new MnuPermission("ctt", "documenti_di_vendita")));
		menu.add(pf.getItem("pagamenti-incassi", "mnuIncassi", "frm-pagamenti-incassi").setPermission(new MnuPermission("ctt", "incassi")));
		menu.add(pf.getItem("pagamenti-registrazione-incassi", "mnuRegistrazioneIncassi", "frm-pagamenti-registrazione-incassi").setPermission(new MnuPermission("ctt", "registrazione_incassi")));
		menu.add(pf.getItem("pagamenti-scadenziario-incassi", "mnuScadenziarioIncassi", "frm-pagamenti-scadenziario-incassi").setPermission(new MnuPermission("ctt", "scadenziario_incassi")));
		pf.setKeyPrefix("ctt");
	}

	MnuPermission[] isViewer = new MnuPermission[] { new MnuPermission(appPrefix, "full_viewer"), new MnuPermission(appPrefix, "viewer"), new MnuPermission(appPrefix, "draft_viewer"), new MnuPermission(appPrefix, "user"), new MnuPermission(appPrefix, "admin") };
}
