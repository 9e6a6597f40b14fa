/*
 * Builds the flat table of menu form actions for the "krn" area, which getOpenFormActions returns
 * as an array. Each private group method creates a new list of MnuSuiteOpenFormActionInfo entries.
 * Each entry ties the shared prefix and a form key to a frame or action class, to a "krn_web"
 * module and component name, or to both, and may carry an AngularStatus. getOpenFormActions calls
 * the groups in a fixed order, appends them into one list, adds a final showcase entry and
 * converts the list to an array. The group methods share no state beyond the static prefix, so
 * every call yields a list of the same size and order.
 */
package it.normenix.suite.presenzeassenze.pri.rest.menu;

import it.saga.pubblici.anagrafeUnica.An1FRMMain;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMAccumpa;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMAllineaCart;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMAttivaCA;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMAutorstati;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMCautimbra;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMContesto;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMContrTimbrature;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMErrore;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMFestivita;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMGestBadge;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMGestCartArch;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMGestVidInail;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMLoadGpxEvent;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMModOrario;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMOrolobadge;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMPasticonsumati;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMPersonalizza;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMRiepAnomalie;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMRiepEveGiustif;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMRiepPresAsse;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMRiepTetti;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMRiepTettiGrp;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMRiepTimbrature;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMStatAssenzePerlaPA;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMStatisticheAssenze;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMTpmisura;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMTurno;
import it.saga.pubblici.presenzeassenze.frames.KrnFRMVisCart;
import it.saga.pubblici.presenzeassenze.frames.gestioneExport.KrnFRMDefExport;
import it.saga.pubblici.presenzeassenze.frames.gestioneExport.KrnFRMExport;
import it.saga.pubblici.presenzeassenze.frames.regoleCalcolo.KrnFRMRegoleCalcolo;
import it.saga.pubblici.presenzeassenze.menu.KrnWebMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members; callers need no instance and go through getOpenFormActions.
 */
public class KrnOpenFormAction {

	/**
	 * Passed as the first constructor argument to every entry in every group; since it is static
	 * and not final, reassigning it would only affect entries built after the change.
	 */
	private static String prefix = "krn";

	/**
	 * Group with no entries: it returns a new empty list, which adds nothing to the concatenation
	 * but keeps its place in the group order.
	 */
	private static List<MnuSuiteOpenFormActionInfo> getMenuEnte() {
		return new ArrayList<MnuSuiteOpenFormActionInfo>();
	}

	/**
	 * Three different form keys map to the same nested KrnFRMGestAutorAction class, with no web
	 * component and no status, so the key is the only thing that tells them apart.
	 */
	private static List<MnuSuiteOpenFormActionInfo> getMenuGestPers() {
		List<MnuSuiteOpenFormActionInfo> mnuSOFAI = new ArrayList<MnuSuiteOpenFormActionInfo>();
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-autorresp", KrnWebMenu.KrnFRMGestAutorAction.class));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-autorup", KrnWebMenu.KrnFRMGestAutorAction.class));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-autordip", KrnWebMenu.KrnFRMGestAutorAction.class));
		return mnuSOFAI;
	}

	/**
	 * Largest group. Entries come in three shapes: class only, web module and component only, or
	 * class plus web module and component, and the latter two are often followed by setStatus.
	 */
	private static List<MnuSuiteOpenFormActionInfo> getMenuGestPreAss() {
		List<MnuSuiteOpenFormActionInfo> mnuSOFAI = new ArrayList<MnuSuiteOpenFormActionInfo>();
		// Class-only entry: no web module or component is passed, so this key is tied to
		// KrnFRMRegoleCalcolo alone.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-regolecalc", KrnFRMRegoleCalcolo.class));
		
		// Web-only entry. setStatus is chained on the new object and the value it returns is what
		// gets added, so the status belongs to the stored entry.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-regcalcquery", "krn_web", "krn-frm-regole-calcolo-query")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));

		// The only entry in the whole table marked IN_SVILUPPO; the neighbouring regcalc entries
		// are FRUIBILE.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-regcalccalc", "krn_web", "krn-frm-regole-calcolo-calc")
				.setStatus(MnuPart.AngularStatus.IN_SVILUPPO));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-regcalcdati", "krn_web", "krn-frm-regole-calcolo-dati")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-regcalcquadr", "krn_web", "krn-frm-regole-calcolo-quadr")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-rieppresass", KrnFRMRiepPresAsse.class));
		
		// Combined entry: both the KrnFRMAttivaCA class and the krn-frm-attiva-ca component are
		// given for a single key.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-attivaca", KrnFRMAttivaCA.class, "krn_web", "krn-frm-attiva-ca")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-vis-cart", KrnFRMVisCart.class, "krn_web", "krn-frm-vis-cart")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-gestcartarch", KrnFRMGestCartArch.class, "krn_web", "krn-frm-gestcartarch")
				.setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-importassmodora", "krn_web", "krn-frm-import-assmodora")
				.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		// This key and frm-importpdp on the next entry point at the same component,
		// krn-frm-import-prestazioni; only the form key distinguishes them.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-importpdg", "krn_web", "krn-frm-import-prestazioni")
				.setStatus(MnuPart.AngularStatus.RILASCIATA));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-importpdp", "krn_web", "krn-frm-import-prestazioni")
				.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-exportdati", KrnFRMExport.class, "krn_web", "krn-frm-exportdati")
				.setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-riepanomalie", KrnFRMRiepAnomalie.class, "krn_web", "krn-frm-riep-anomalie")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-riepevegiustif", KrnFRMRiepEveGiustif.class, "krn_web", "krn-frm-riep-eve-giustif")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
		// These two keys have neither a class nor a status call, so each carries only the web
		// module and component.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-riep-eve-giustif-stampa", "krn_web", "krn-frm-riep-eve-giustif-stampa"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-riep-eve-giustif-edit", "krn_web", "krn-frm-riep-eve-giustif-edit"));
		
		// frm-rieprestdigio and frm-rieprestdiper share both KrnFRMRiepPrestazioniAction and the
		// component krn-frm-riep-prestazioni.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-rieprestdigio", KrnWebMenu.KrnFRMRiepPrestazioniAction.class, "krn_web", "krn-frm-riep-prestazioni")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-rieprestdiper", KrnWebMenu.KrnFRMRiepPrestazioniAction.class, "krn_web", "krn-frm-riep-prestazioni")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));		
		
		// Class-only entry using the nested KrnFRMRiepEveGiustifAction, which is a different class
		// from the KrnFRMRiepEveGiustif frame bound to frm-riepevegiustif above.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-riepprestgiust", KrnWebMenu.KrnFRMRiepEveGiustifAction.class));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-rieptimbrature", KrnFRMRiepTimbrature.class, "krn_web", "krn-frm-riep-timbrature")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-rieptetti", KrnFRMRiepTetti.class, "krn_web", "krn-frm-riep-tetti")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-rieptettigrp", KrnFRMRiepTettiGrp.class, "krn_web", "krn-frm-riep-tetti-grp")
				.setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
		
		// Two keys share KrnFRMCalcResTettiAction with no web component.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-calcrestetti", KrnWebMenu.KrnFRMCalcResTettiAction.class));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-nuoveisttetti", KrnWebMenu.KrnFRMCalcResTettiAction.class));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-pasticonsumati", KrnFRMPasticonsumati.class, "krn_web", "krn-frm-pasticonsumati")
				.setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
		// Web-only companion of frm-pasticonsumati with no status; its component name is that
		// entry's component plus -errors.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-pasticonsumati-errors", "krn_web", "krn-frm-pasticonsumati-errors"));		
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-gestvidinail", KrnFRMGestVidInail.class, "krn_web", "krn-frm-gestvidinail-pa")
				.setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-statassenzepa", KrnFRMStatAssenzePerlaPA.class, "krn_web", "krn-frm-stat-assenze-perla-pa")
				.setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-contrtimbrature", KrnFRMContrTimbrature.class));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-statassenze", KrnFRMStatisticheAssenze.class, "krn_web", "krn-frm-statistiche-assenze")
				.setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
		
		// Of these three rieprelca keys only the first gets a status; the next two are web-only
		// entries with none.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-rieprelca", "krn_web", "krn-frm-rieprelca")
                        .setStatus(MnuPart.AngularStatus.RILASCIATA));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-do-rieprelca", "krn_web", "krn-frm-do-rieprelca"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-rieprelca", "krn_web", "krn-frm-stampe-rieprelca"));
		
		// From here to the end of the group every entry is web-only and has no status call.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-cartellino", "krn_web", "krn-frm-cartellino"));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-timbrlav-dett", "krn_web", "krn-frm-timbrlav-dett"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-autortimbdett", "krn_web", "krn-frm-autortimbdett"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-cartellino-dati-giornalieri", "krn_web", "krn-frm-cartellino-dati-giornalieri"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-cartellino-rlinfo", "krn_web", "krn-frm-cartellino-rlinfo"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-cartellino-anomalie", "krn_web", "krn-frm-cartellino-anomalie"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-cartellino-anomalia", "krn_web", "krn-frm-cartellino-anomalia"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-cartellino-anomalia-dett", "krn_web", "krn-frm-cartellino-anomalia-dett"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-cartellino-prest-di-gio", "krn_web", "krn-frm-cartellino-prest-di-gio"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-cartellino-mod-orari-detail", "krn_web", "krn-frm-cartellino-mod-orari-detail"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-cartellino-giustificativi", "krn_web", "krn-frm-cartellino-giustificativi"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-cartellino-giustificativo", "krn_web", "krn-frm-cartellino-giustificativo"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-autorgiudett", "krn_web", "krn-frm-autorgiudett"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-vis-autorizzazioni", "krn_web", "krn-frm-vis-autorizzazioni"));
		
		return mnuSOFAI;
	}

	/**
	 * Empty group, like getMenuContrLav and getMenuMetaCurr below; each call returns a fresh empty
	 * list.
	 */
	private static List<MnuSuiteOpenFormActionInfo> getMenuStmpStat() {
		return new ArrayList<MnuSuiteOpenFormActionInfo>();
	}

	private static List<MnuSuiteOpenFormActionInfo> getMenuContrLav() {
		return new ArrayList<MnuSuiteOpenFormActionInfo>();
	}

	private static List<MnuSuiteOpenFormActionInfo> getMenuMetaCurr() {
		return new ArrayList<MnuSuiteOpenFormActionInfo>();
	}

	/**
	 * Mixes status-tagged entries with web-only detail entries listed right after them, such as
	 * frm-def-export-gest-gruppi after frm-defexport.
	 */
	private static List<MnuSuiteOpenFormActionInfo> getMenuStructBase() {
		List<MnuSuiteOpenFormActionInfo> mnuSOFAI = new ArrayList<MnuSuiteOpenFormActionInfo>();
		// Its class, An1FRMMain, is the only one in this table imported from outside the
		// presenzeassenze packages.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-an1frmmain", An1FRMMain.class));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-defexport", KrnFRMDefExport.class, "krn_web", "krn-frm-def-export")
				.setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-def-export-gest-gruppi", "krn_web", "krn-frm-def-export-gest-gruppi"));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-festivita", KrnFRMFestivita.class, "krn_web", "krn-frm-festivita")
				.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-duplica-festivita", "krn_web", "krn-frm-duplica-festivita"));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-badge", KrnFRMGestBadge.class, "krn_web", "krn-frm-gest-badge")
				.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-gest-badge-import", "krn_web", "krn-frm-gest-badge-import"));

		// Same combined shape as the other entries; only the argument list is wrapped across two
		// lines.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-tpmistimbr", KrnFRMTpmisura.class,
				"krn_web", "krn-frm-tpmisura").setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		// Class-only entry; the separate web-only key frm-gestione-orologi follows with its own
		// component and status.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-orolobadge", KrnFRMOrolobadge.class));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-gestione-orologi", "krn_web", "krn-frm-gestione-orologi")
				.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-gestione-classi-badge", "krn_web", "krn-frm-gestione-classi-badge")
				.setStatus(MnuPart.AngularStatus.RILASCIATA));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-cdcaustimbr", KrnFRMCautimbra.class, "krn_web", "krn-frm-cautimbra")
                        .setStatus(MnuPart.AngularStatus.RILASCIATA));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-turni", KrnFRMTurno.class, "krn_web", "krn-frm-turno")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-modorario", KrnFRMModOrario.class, "krn_web", "krn-frm-mod-orario")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-accumpa", KrnFRMAccumpa.class, "krn_web", "krn-frm-accumpa")
				.setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
		
		// Three web-only entries without status following frm-accumpa; their component names share
		// its krn-frm-accum stem.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-accumdett", "krn_web", "krn-frm-accumdett"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-accumgiust", "krn_web", "krn-frm-accumgiust"));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-accumsoglie", "krn_web", "krn-frm-accumsoglie"));	
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-errore", KrnFRMErrore.class, "krn_web", "krn-frm-errore")
				.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-statiautor", KrnFRMAutorstati.class, "krn_web", "krn-frm-autorstati")
				.setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-mod-orario-detail", "krn_web", "krn-frm-mod-orario-detail"));		
		
		return mnuSOFAI;
	}

	/**
	 * Utility group; several entries use nested KrnWebMenu action classes instead of frame
	 * classes.
	 */
	private static List<MnuSuiteOpenFormActionInfo> getMenuUtils() {
		List<MnuSuiteOpenFormActionInfo> mnuSOFAI = new ArrayList<MnuSuiteOpenFormActionInfo>();
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza", KrnFRMPersonalizza.class));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-parameters", KrnWebMenu.KrnFRMParametersAction.class));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-contesto", KrnFRMContesto.class, "krn_web", "krn-frm-contesto")
				.setStatus(MnuPart.AngularStatus.RILASCIATA));
		// Key and component names differ here: frm-modcartdef is paired with the nested
		// KrnFRMModCartAction and the component krn-frm-mod-cart.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-modcartdef", KrnWebMenu.KrnFRMModCartAction.class,
				"krn_web", "krn-frm-mod-cart").setStatus(MnuPart.AngularStatus.FRUIBILE));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-loadgpxevent", KrnFRMLoadGpxEvent.class, "krn_web", "krn-frm-load-gpx-event")
				.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-allineacart", KrnFRMAllineaCart.class));


		// The nested class used here is GpxFRMAssMassiveAction, yet the entry still gets the krn
		// prefix like all the others.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-assegnazionimass", KrnWebMenu.GpxFRMAssMassiveAction.class));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-acquisizioni", KrnWebMenu.KrnFRMAcquisizioniAction.class));
		
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-tractimbrature", "krn_web", "krn-frm-tractimbrature")
                        .setStatus(MnuPart.AngularStatus.RILASCIATA));

		// Here the component name ends in -layout, unlike the key frm-tracassmodora.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-tracassmodora", "krn_web", "krn-frm-tracassmodora-layout")
                        .setStatus(MnuPart.AngularStatus.RILASCIATA));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-tracpasti", "krn_web", "krn-frm-tracpasti")
				.setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-pasti-importazione", "krn_web", "krn-frm-pasti-importazione"));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-ctrlgiust", "krn_web", "krn-frm-ctrlgiust")
				.setStatus(MnuPart.AngularStatus.RILASCIATA));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-gruppivis", "krn_web", "krn-frm-gruppivis")
                        .setStatus(MnuPart.AngularStatus.RILASCIATA));
		return mnuSOFAI;
	}

	/**
	 * Five entries, each pairing KrnFRMPersonalizza with its own component and status RILASCIATA;
	 * the same class also backs the plain frm-personalizza key in getMenuUtils.
	 */
	private static List<MnuSuiteOpenFormActionInfo> getMenuPersonalizzazioni() {
		List<MnuSuiteOpenFormActionInfo> mnuSOFAI = new ArrayList<MnuSuiteOpenFormActionInfo>();

		// Class, module and component are wrapped over two lines and setStatus over a third; the
		// value setStatus returns is the element stored.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-stampacartellino", 
				KrnFRMPersonalizza.class, "krn_web", "krn-frm-personalizza-stampacartellino")
						.setStatus(MnuPart.AngularStatus.RILASCIATA));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-stampacartellino-info-testata", 
				KrnFRMPersonalizza.class, "krn_web", "krn-frm-personalizza-stampacartellino-info-testata")
						.setStatus(MnuPart.AngularStatus.RILASCIATA));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-varie", 
				KrnFRMPersonalizza.class, "krn_web", "krn-frm-personalizza-varie")
						.setStatus(MnuPart.AngularStatus.RILASCIATA));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-compute-agent", 
				KrnFRMPersonalizza.class, "krn_web", "krn-frm-personalizza-compute-agent")
						.setStatus(MnuPart.AngularStatus.RILASCIATA));

		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-generici", 
				KrnFRMPersonalizza.class, "krn_web", "krn-frm-personalizza-generici")
						.setStatus(MnuPart.AngularStatus.RILASCIATA));		

		return mnuSOFAI;
	}

	/**
	 * Returns every entry as one array, keeping group order: entries appear in the order the group
	 * methods list them, with the showcase entry last.
	 */
	public static MnuSuiteOpenFormActionInfo[] getOpenFormActions() {
		// dim sums the sizes of the first eight groups only, so each of those group methods is
		// called once here and once more below; getMenuPersonalizzazioni and the showcase entry
		// are not counted. With the groups as written, dim is 0 + 3 + 48 + 0 + 0 + 0 + 21 + 14 =
		// 86.
		int dim = getMenuEnte().size() + getMenuGestPers().size() + getMenuGestPreAss().size() + getMenuStmpStat().size()
				+ getMenuContrLav().size() + getMenuMetaCurr().size() + getMenuStructBase().size() + getMenuUtils().size();
		// Built fresh on each call from new group lists, so no list is shared between calls.
		List<MnuSuiteOpenFormActionInfo> mnuSOFAI = new ArrayList<MnuSuiteOpenFormActionInfo>();
		mnuSOFAI.addAll(getMenuEnte());
		mnuSOFAI.addAll(getMenuGestPers());
		mnuSOFAI.addAll(getMenuGestPreAss());
		mnuSOFAI.addAll(getMenuStmpStat());
		mnuSOFAI.addAll(getMenuContrLav());
		mnuSOFAI.addAll(getMenuMetaCurr());
		mnuSOFAI.addAll(getMenuStructBase());
		mnuSOFAI.addAll(getMenuUtils());
		// Appended after getMenuUtils, so its five entries follow the utility group in the result
		// and bring the list to 91 before the showcase entry.
		mnuSOFAI.addAll(getMenuPersonalizzazioni());

		// Web-only entry added directly rather than through a group method, so it is always the
		// last element; the list now holds 92 entries.
		mnuSOFAI.add(new MnuSuiteOpenFormActionInfo(prefix, "frm-components-showcase", "krn_web", "krn-frm-components-showcase"));

		// The list is longer than dim (92 against 86), so ArrayList.toArray ignores the size of
		// the passed array and allocates a new one sized to the list; no entry is dropped and
		// there is no null padding at the end.
		return mnuSOFAI.toArray(new MnuSuiteOpenFormActionInfo[dim]);

	}
}
