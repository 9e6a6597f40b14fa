/*
 * Declares the IVA module's navigation entries: the forms it can open, the menu items and the
 * action groups shown in the RAGIONERIA macro-area. openFormActionInfo registers each form under
 * the app prefix "iva" with a web identifier, and the other two methods refer back to those
 * registrations by form name. getMenuItems builds items with permissions through a
 * MnuWebMenuProviderFactory bound to the current user session and the requested locale.
 * getActionGroupItems builds four ordered groups with icons. All three methods are static and
 * build new arrays or lists on each call.
 */
package it.normenix.suite.iva.pri.menu;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.IvaWarDescriptor;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.iva.IvaFRMAttivita;
import it.saga.pubblici.iva.IvaFRMIva;
import it.saga.pubblici.iva.IvaFRMMenu;
import it.saga.pubblici.iva.IvaFRMRegistriAggrega;
import it.saga.pubblici.iva.IvaFRMRegistriCalcolo;
import it.saga.pubblici.iva.IvaFRMTipologiaAcquisti;
import it.saga.pubblici.iva.IvaFRMVersamentoGlobale;
import it.saga.pubblici.iva.comxml.IvaFRMComxml;
import it.saga.pubblici.iva.utils.IvaFRMRinumeraIva;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IvaMenuProvider {
	
	/**
	 * Each entry pairs the app prefix "iva", a form name and a form class with the web prefix
	 * "iva_web" and a web identifier that starts with "iva-frm-"; for example, frmRegistriCalcolo
	 * maps to "iva-frm-registri-calcolo". Every entry has its status set to FRUIBILE.
	 */
	public static MnuSuiteOpenFormActionInfo[] openFormActionInfo() {
		final String appPrefix = "iva";
		final String webPrefix = "iva_web";
		// Thirteen entries: eight backed by a form class, then five registered with a null class.
		// Four of the null-class entries are the targets opened by getActionGroupItems.
		return new MnuSuiteOpenFormActionInfo[]{
			new MnuSuiteOpenFormActionInfo(appPrefix, "frmRegistriCalcolo", IvaFRMRegistriCalcolo.class, webPrefix, "iva-frm-registri-calcolo")
				.setDescription("Liquidazione periodica")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frmRegistriAggrega", IvaFRMRegistriAggrega.class, webPrefix, "iva-frm-registri-aggrega")
				.setDescription("Aggrega liquidazioni")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frmLiquidGlobale", IvaFRMVersamentoGlobale.class, webPrefix, "iva-frm-liquid-globale")
				.setDescription("Versamento globale")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frmTrasmissioneTrim", IvaFRMComxml.class, webPrefix, "iva-frm-trasmissione-trim")
				.setDescription("Trasmissione trimestrale")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frmRinumeraRegistri", IvaFRMRinumeraIva.class, webPrefix, "iva-frm-rinumera-registri")
				.setDescription("Rinumerazione I.V.A.")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frmAttivitaIva", IvaFRMAttivita.class, webPrefix, "iva-frm-attivita")
				.setDescription("Attività I.V.A.")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frmTipologieAcquisti", IvaFRMTipologiaAcquisti.class, webPrefix, "iva-frm-tipologia-acquisti")
				.setDescription("Tipologie di acquisto")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frmIva", IvaFRMIva.class, webPrefix, "iva-frm-iva")
				.setDescription("Aliquote IVA")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			
			// Forms without a form class
			new MnuSuiteOpenFormActionInfo(appPrefix, "frm-registri-calcolo-testata", null, webPrefix, "iva-frm-registri-calcolo-testata")
				.setDescription("Liquidazione periodica")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frm-liquid-globale-testata", null, webPrefix, "iva-frm-liquid-globale-testata")
				.setDescription("Versamento globale")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frm-registri-aggrega-sezionali", null, webPrefix, "iva-frm-registri-aggrega-sezionali")
				.setDescription("Sezionali")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frm-registri-aggrega-liquidazione-iva", null, webPrefix, "iva-frm-registri-aggrega-liquidazione-iva")
				.setDescription("Liquidazione IVA")
				.setStatus(MnuPart.AngularStatus.FRUIBILE),
			new MnuSuiteOpenFormActionInfo(appPrefix, "frm-registri-calcolo-stampe", null, webPrefix, "iva-frm-registri-calcolo-stampe")
				.setDescription("Stampe")
				.setStatus(MnuPart.AngularStatus.FRUIBILE)
			
		};
	}
	
	/**
	 * Builds five menu items in the order they are added. The third argument of each getItem call
	 * is a form name registered in openFormActionInfo, which links the item to that form, and
	 * every item also gets the app prefix "iva".
	 */
	public static List<MnuPart<?>> getMenuItems(
		MnuWarMenuInterface.MenuItemsParams params
	) {
		// The raw Class of IvaFRMMenu is handed to the factory together with the session, the
		// locale and the "iva" prefix.
		final Class locClass = IvaFRMMenu.class;
		List<MnuPart<?>> menu = new ArrayList<MnuPart<?>>();
		// The session comes from SessionProvider for the current call, and the locale comes from
		// the caller's params.
		AutCFGUserSession session = SessionProvider.getUserSession();
		Locale locale = params.getLocale();
		MnuWebMenuProviderFactory providerFactory = new MnuWebMenuProviderFactory(session, locale, "iva", locClass);
		providerFactory.setKeyPrefix("fin.gestione");
		providerFactory.setKeyPrefix("fin.gestione.iva");
		// The first four items each pair their own permission in the "fin" area with
		// "amministratore" through setOrPermission. Both calculation and aggregation use
		// iva_liquidazione, liquidGlobale uses iva_liquidazione_globale, and trasmissioneTrim uses
		// iva_trasmissione.
		menu.add(providerFactory.getItem("registriCalcolo", "itmLiquid", "frmRegistriCalcolo")
				.setOrPermission(
					new MnuPermission("fin", "iva_liquidazione"),
					new MnuPermission("fin", "amministratore"))
				.setAppPrefix("iva")
			);
		menu.add(providerFactory.getItem("registriAggrega", "itmAggrega", "frmRegistriAggrega")
				.setOrPermission(
					new MnuPermission("fin", "iva_liquidazione"),
					new MnuPermission("fin", "amministratore"))
				.setAppPrefix("iva")
			);
		menu.add(providerFactory.getItem("liquidGlobale", "itmVersamento", "frmLiquidGlobale")
				.setOrPermission(
					new MnuPermission("fin", "iva_liquidazione_globale"),
					new MnuPermission("fin", "amministratore"))
				.setAppPrefix("iva")
			);
		menu.add(providerFactory.getItem("trasmissioneTrim", "itmTrasmTrim", "frmTrasmissioneTrim")
				.setOrPermission(
					new MnuPermission("fin", "iva_trasmissione"),
					new MnuPermission("fin", "amministratore"))
				.setAppPrefix("iva")
			);
		// Renumbering is the only item set through setPermission, with "amministratore" alone and
		// no alternative permission.
		menu.add(providerFactory.getItem("rinumeraRegistri", "itmRinumeraRegistri", "frmRinumeraRegistri")
				.setPermission(
					new MnuPermission("fin", "amministratore"))
				.setAppPrefix("iva")
			);
		return menu;
	}
	
	/**
	 * Builds four action groups in the RAGIONERIA macro-area, each passing the string
	 * "liquidazione_periodica" and given orders 0 through 3. Each id is "iva." followed by a web
	 * identifier from openFormActionInfo. The last two arguments, "iva" and a form name such as
	 * "frm-registri-calcolo-testata", point to one of the null-class forms registered there.
	 */
	public static List<MnuSuiteActionGroupInfo> getActionGroupItems(
		MnuSuiteActionGroupInfo.Params params
	) throws WebException  {
		// The localization instances come from params and are bound to the current user session
		// and IvaWarDescriptor. A single instance is shared by all four groups.
		final MnuSuiteActionGroupInfo.LocIstances loc = params.getNewLocInstances(SessionProvider.getUserSession(),
			IvaWarDescriptor.class);
		final List<MnuSuiteActionGroupInfo> groupItems = new ArrayList<>();
		groupItems.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.RAGIONERIA, "iva.iva-frm-registri-calcolo-testata", "liquidazione_periodica",
						loc, "grp_liq", "iva", "frm-registri-calcolo-testata")
						.setIcon("mgg-icons-payments")
						.setOrder(0)
		);
		groupItems.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.RAGIONERIA, "iva.iva-frm-registri-aggrega-sezionali", "liquidazione_periodica",
						loc, "grp_sez", "iva", "frm-registri-aggrega-sezionali")
						.setIcon("mgg-icons-file-type-document")
						.setOrder(1)
		);
		groupItems.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.RAGIONERIA, "iva.iva-frm-registri-aggrega-liquidazione-iva", "liquidazione_periodica",
						loc, "grp_liq_iva", "iva", "frm-registri-aggrega-liquidazione-iva")
						.setIcon("mgg-icons-payments")
						.setOrder(2)
		);
		// The print group is held in a variable so that setOpenType can be applied after the
		// builder chain. It is the only group here given an open type, TAB, and it is added last,
		// matching its order value 3.
		MnuSuiteActionGroupInfo stampeLiquidazione = new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.RAGIONERIA, "iva.iva-frm-registri-calcolo-stampe", "liquidazione_periodica",
				loc, "grp_liq_stampe", "iva", "frm-registri-calcolo-stampe")
				.setIcon("mgg-icons-action-print")
				.setOrder(3);
		stampeLiquidazione.setOpenType(MnuSuiteActionGroupInfo.OpenType.TAB);
		groupItems.add(stampeLiquidazione);
		return groupItems;
	}
	
}
