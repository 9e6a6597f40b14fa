/*
 * Builds the web menu for the contracts application as one flat list: a header for each of the
 * management, configuration and payments sections, with each header followed by its entries. The
 * three builders share one provider factory and mutate its key prefix, so each sets the prefix
 * before adding its header and again before adding its items. Most entries carry a "ctt"
 * permission such as "user", "viewer" or a task-specific role. In the configuration section only
 * the header carries a permission ("admin").
 */
package it.normenix.suite.contratti.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.contratti.frame.CttFRMMenu;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;

import java.util.ArrayList;
import java.util.List;

public class CttWebMenu
{
	/**
	 * The list order is the call order below: management, then configuration, then payments. The
	 * session comes from SessionProvider, not from the params. The params supply only the app
	 * prefix and the locale.
	 */
	public static List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams params) throws WebException
	{
		List<MnuPart<?>> result = new ArrayList<MnuPart<?>>();
		AutCFGUserSession session = SessionProvider.getUserSession();
		String appPrefix = params.getAppPrefix();
		// The factory builds every header and item below. Its session, locale, app prefix and
		// CttFRMMenu class are fixed here for all three sections.
		MnuWebMenuProviderFactory pf = new MnuWebMenuProviderFactory(session, params.getLocale(), appPrefix, CttFRMMenu.class);
		pf.setKeyPrefix(appPrefix);
		buildMenuGestione(result, pf);
		buildMenuConfigurazione(result, pf);
		buildMenuPagamenti(result, pf);
		return result;
	}
	
	private static void buildMenuGestione(List<MnuPart<?>> menu, MnuWebMenuProviderFactory pf)
	{
		// The header is created under the "ctt" prefix. The items are then created under
		// "ctt.gestione". Changing this order would build each one under the other's prefix.
		pf.setKeyPrefix("ctt");
		menu.add(pf.getMenu("gestione", "mnuGestione"));
		
		pf.setKeyPrefix("ctt.gestione");
		// Each getItem call takes an item id, a label key and a target form id. Opening contract
		// data needs the "user" role, while the search form accepts "viewer".
		menu.add(pf.getItem("gestione-contratti", "mnuContratti", "frm-contratti-dati-generali")
			.setPermission(new MnuPermission("ctt", "user")));
		menu.add(pf.getItem("gestione-contratti-search", "mnuContrattiSearch", "frm-contratti-search")
			.setPermission(new MnuPermission("ctt", "viewer")));
		// The contract draw has its own "draw_contracts" role instead of the generic "user" role.
		menu.add(pf.getItem("gestione-sorteggio-contratti", "mnuSorteggioContratti", "frm-sorteggio-contratti")
			.setPermission(new MnuPermission("ctt", "draw_contracts")));
		// The print entries from here to the end of the section all require the "user" role.
		menu.add(pf.getItem("gestione-stampe-repertorio", "mnuRepertorio", "frm-stampe-repertorio")
			.setPermission(new MnuPermission("ctt", "user")));
		menu.add(pf.getItem("gestione-stampe-registri", "mnuRegistro", "frm-stampe-registri")
			.setPermission(new MnuPermission("ctt", "user")));
		menu.add(pf.getItem("gestione-stampe-atti-in-scadenza", "mnuScadenza", "frm-stampe-atti-in-scadenza")
			.setPermission(new MnuPermission("ctt", "user")));
		menu.add(pf.getItem("gestione-stampe-voci-spesa", "mnuStampeVociSpese", "frm-stampe-voci-spesa")
			.setPermission(new MnuPermission("ctt", "user")));
		menu.add(pf.getItem("gestione-stampe-scadenzari", "mnuStampeScadenzari", "frm-stampe-scadenzari")
			.setPermission(new MnuPermission("ctt", "user")));
	}
	
	private static void buildMenuConfigurazione(List<MnuPart<?>> menu, MnuWebMenuProviderFactory pf)
	{
		pf.setKeyPrefix("ctt");
		// The "admin" permission is set on this header only. None of the items below calls
		// setPermission.
		menu.add(pf.getMenu("configurazione", "mnuConfigurazione").setPermission(new MnuPermission("ctt", "admin")));
		
		pf.setKeyPrefix("ctt.configurazione");
		menu.add(pf.getItem("configurazione-parametri", "mnuParametri", "frm-cfg-parametri"));
		menu.add(pf.getItem("configurazione-registri", "mnuRegistri", "frm-cfg-registri"));
		menu.add(pf.getItem("configurazione-tipi-intervento", "mnuTipiIntervento", "frm-cfg-tipi-intervento"));
		menu.add(pf.getItem("configurazione-proc-scelta-contr", "mnuProcSceltaContr", "frm-cfg-proc-scelta-contr"));
		// The form id here starts with "ctt-", unlike the "frm-cfg-" pattern of its neighbours.
		// Keep it as written.
		menu.add(pf.getItem("configurazione-voci-spesa", "mnuVociSpesa", "ctt-frm-voci-spesa"));
		menu.add(pf.getItem("configurazione-tipi-pagamento", "mnuTipiPagamento", "frm-cfg-tipi-pagamento"));
		menu.add(pf.getItem("configurazione-uffici", "mnuUffici", "frm-cfg-uffici"));
		menu.add(pf.getItem("configurazione-tributi", "mnuTributi", "frm-cfg-tributi"));
		menu.add(pf.getItem("configurazione-tipi-negozio", "mnuTipiNegozio", "frm-cfg-tipi-negozio"));
		menu.add(pf.getItem("configurazione-tipi-contratto", "mnuTipiContratto", "frm-cfg-tipi-contratto"));
		menu.add(pf.getItem("configurazione-prontuario", "mnuProntuario", "frm-cfg-prontuario"));
		menu.add(pf.getItem("configurazione-causali-scadenze", "mnuCausaliScadenze", "frm-cfg-causali-scadenze"));
		menu.add(pf.getItem("configurazione-modelli-contratto", "mnuModelliContratto", "frm-cfg-modelli-contratto"));
		menu.add(pf.getItem("configurazione-modelli-contraenti", "mnuModelliContraenti", "frm-cfg-modelli-contraenti"));
	}
	
	private static void buildMenuPagamenti(List<MnuPart<?>> menu, MnuWebMenuProviderFactory pf)
	{
		pf.setKeyPrefix("ctt");
		// The payments header has no permission. Each item below requires a role named after its
		// own function.
		menu.add(pf.getMenu("pagamenti", "mnuPagamenti"));
		
		pf.setKeyPrefix("ctt.pagamenti");
		menu.add(pf.getItem("pagamenti-documenti-di-vendita", "mnuDocumentiDiVendita", "frm-documenti-di-vendita")
			.setPermission(new MnuPermission("ctt", "documenti_di_vendita")));
		menu.add(pf.getItem("pagamenti-incassi", "mnuIncassi", "frm-incassi")
			.setPermission(new MnuPermission("ctt", "incassi")));
		menu.add(pf.getItem("pagamenti-registrazione-incassi", "mnuRegistrazioneIncassi", "frm-registrazione-incassi")
			.setPermission(new MnuPermission("ctt", "registrazione_incassi")));
		menu.add(pf.getItem("pagamenti-scadenziario-incassi", "mnuScadenziarioIncassi", "frm-scadenziario-incassi")
			.setPermission(new MnuPermission("ctt", "scadenziario_incassi")));
	}
}
