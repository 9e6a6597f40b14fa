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
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.suite.MnuSuiteActionInfo;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuSuiteActionMainGroupInfo;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

/**
 * Describes the Pratiche web archive to the suite: its description, the suite actions it exposes
 * and the main action groups shown under the ufficio tecnico macro area. The JAX-RS path "app" is
 * the root under which these endpoints are published.
 */
@Path("app")
public class PraWarDescriptor extends CfgAbstractWarDescriptor implements CfgWebMenuItemsProvider,
		CfgOpenFormSuiteActionsProvider, CfgSuiteActionsProvider, MnuActionGroupProvider, SchSearchInfoProvider,
		MnuConfigurationProvider, MnuActionMainGroupProvider {

	private static String[] APPS_MENU = { "ape", "apg", "apo", "apu" };

	@Override
	public String getAppDescription() {
		return "Pratiche";
	}

	@Override
	public MnuSuiteActionInfo[] getSuiteActions() throws WebException {
		// A new array is built on every call, so a caller that changes an element or a slot does
		// not affect later calls. Each entry passes "pra" first and an action name second. The
		// third value is usually pra_web, but a few entries use apu_web, osa_web, apo_web or
		// pub_web instead. The same form name can appear under several action names. For example,
		// frm-pratiche-ubicazioni serves both pratica_ubicazioni and esercizio_pratica_ubicazioni,
		// and frm-istruttoria-proposta-motivata serves both proposta_motivata and diniego.
		// Changing a form name therefore affects every action that lists it.
		return new MnuSuiteActionInfo[] {
				new MnuSuiteActionInfo("pra", "pratica_dati_generali", "pra_web", "frm-pratiche-dati-generali"),
				new MnuSuiteActionInfo("pra", "pratiche_den_op_strutt", "pra_web",
						"frm-denuncia-opere-strutturali"),
				new MnuSuiteActionInfo("pra", "inizio_ultimazione_lavori", "pra_web", "frm-inizio-ultimazione-lavori"),
				new MnuSuiteActionInfo("pra", "proroghe", "pra_web", "frm-proroghe"),
				new MnuSuiteActionInfo("pra", "pratiche_importi", "pra_web", "frm-pratiche-importi"),
				new MnuSuiteActionInfo("pra", "frm-tipi-associati", "pra_web", "pra-frm-tipi-associati"),
				new MnuSuiteActionInfo("pra", "pratiche_polizze", "pra_web", "frm-pratiche-polizze"),
				new MnuSuiteActionInfo("pra", "pratiche_oneri", "pra_web", "frm-pratiche-oneri"),
				new MnuSuiteActionInfo("pra", "pratiche_riepilogo_economico", "pra_web",
						"frm-pratiche_riepilogo_economico"),
				new MnuSuiteActionInfo("pra", "pratiche_zona_vincoli", "pra_web", "frm-zona-vincoli"),
				new MnuSuiteActionInfo("pra", "frm-esercizio-pratica", "apu_web", "frm-esercizio-pratica"),
				new MnuSuiteActionInfo("pra", "pratica_provvedimento_finale", "pra_web",
						"frm-pratiche-provvedimento-finale"),
				new MnuSuiteActionInfo("pra", "pratica_referenti", "pra_web", "frm-pratiche-soggetti"),
				new MnuSuiteActionInfo("pra", "pratica_funzionari", "pra_web", "frm-pratiche-soggetti-interni"),
				new MnuSuiteActionInfo("pra", "pratica_ubicazioni", "pra_web", "frm-pratiche-ubicazioni"),
				new MnuSuiteActionInfo("pra", "pratica_riferimenti_catastali", "pra_web",
						"frm-pratiche-riferimenti-catastali"),
				new MnuSuiteActionInfo("pra", "esercizio_pratica_ubicazioni", "pra_web", "frm-pratiche-ubicazioni"),
				new MnuSuiteActionInfo("pra", "esercizio_pratica_riferimenti_catastali", "pra_web",
						"frm-pratiche-riferimenti-catastali"),
				new MnuSuiteActionInfo("pra", "pratica_pratiche_collegate", "pra_web",
						"frm-pratiche-pratiche-collegate"),
				new MnuSuiteActionInfo("pra", "pratiche_parametri", "pra_web", "frm-pratiche-parametri"),
				new MnuSuiteActionInfo("pra", "macrotipo_dati_generali", "pra_web", "frm-macrotipi-dati-generali"),
				new MnuSuiteActionInfo("pra", "procedimento_dati_generali", "pra_web",
						"frm-procedimenti-dati-generali"),
				new MnuSuiteActionInfo("pra", "procedimento_tab", "pra_web", "frm-procedimenti-tab"),
				new MnuSuiteActionInfo("pra", "procedimento_parametri", "pra_web", "frm-procedimenti-parametri"),
				new MnuSuiteActionInfo("pra", "procedimento_tabellati", "pra_web", "frm-procedimenti-tabellati"),
				new MnuSuiteActionInfo("pra", "procedimento_macrotipo", "pra_web", "frm-procedimenti-macrotipo"),
				new MnuSuiteActionInfo("pra", "procedimento_codifica", "pra_web", "frm-procedimenti-codifica"),
				new MnuSuiteActionInfo("pra", "procedimento_impostazioni", "pra_web",
						"frm-procedimenti-impostazioni"),
				new MnuSuiteActionInfo("pra", "procedimento_importi_valore_default", "pra_web",
						"frm-proc-spesistrimpdov"),
				new MnuSuiteActionInfo("pra", "procedimento_adempi", "pra_web", "frm-procedimenti-adempi"),
				new MnuSuiteActionInfo("pra", "procedimento_scadenze", "pra_web", "frm-procedimenti-scadenze"),
				new MnuSuiteActionInfo("pra", "procedimento_parametri", "pra_web", "frm-procedimenti-parametri"),
				new MnuSuiteActionInfo("pra", "procedimento_tipologie", "pra_web", "frm-procedimenti-tipologie"),
				new MnuSuiteActionInfo("pra", "procedimento_tipologie_no_detail", "pra_web",
						"frm-procedimenti-tipologie-no-detail"),
				new MnuSuiteActionInfo("pra", "pratiche_interventi", "pra_web", "frm-pratiche-interventi"),
				new MnuSuiteActionInfo("pra", "pratiche_istruttoria", "pra_web", "frm-pratiche-istruttoria"),
				new MnuSuiteActionInfo("pra", "frm-istruttoria-doc-ins", "pra_web", "pra-frm-istruttoria-doc-ins"),
				new MnuSuiteActionInfo("pra", "frm-istruttoria-doc-ins-collegati", "pra_web",
						"pra-frm-istruttoria-doc-ins-collegati"),
				new MnuSuiteActionInfo("pra", "frm-istruttoria-scegli-protocollo", "pra_web",
						"pra-frm-istruttoria-scegli-protocollo"),
				
				new MnuSuiteActionInfo("pra", "frm-tariffe-oneri-importi-opz-rate-dialog", "pra_web",
						"pra-frm-tariffe-oneri-importi-opz-rate-dialog"),
				new MnuSuiteActionInfo("pra", "frm-tariffe-oneri-importi-opz-pag-dialog", "pra_web",
						"pra-frm-tariffe-oneri-importi-opz-pag-dialog"),
				new MnuSuiteActionInfo("pra", "frm-tariffe-oneri-importi", "pra_web",
						"pra-frm-tariffe-oneri-importi"),
				new MnuSuiteActionInfo("pra", "frm-pratiche-inserimento", "pra_web",
						"pra-frm-pratiche-inserimento"),
				new MnuSuiteActionInfo("pra", "interventi_vincoli_urbanistici", "pra_web",
						"frm-interventi-vincoli-urbanistici"),
				new MnuSuiteActionInfo("pra", "interventi_destinazioni_urbanistici", "pra_web",
						"frm-interventi-destinazioni-urbanistici"),
				new MnuSuiteActionInfo("pra", "interventi_piano_casa", "pra_web", "frm-interventi-piano-casa"),
				new MnuSuiteActionInfo("pra", "interventi_vani", "pra_web", "frm-interventi-vani"),
				new MnuSuiteActionInfo("pra", "interventi_edifici", "pra_web", "frm-interventi-edifici"),
				new MnuSuiteActionInfo("pra", "interventi_superficie_volume", "pra_web",
						"frm-interventi-superficie-volume"),
				new MnuSuiteActionInfo("pra", "interventi_edifici", "pra_web", "frm-interventi-edifici"),
				new MnuSuiteActionInfo("pra", "dati_lotto", "pra_web", "frm-interventi-dati-lotto"),
				new MnuSuiteActionInfo("pra", "interventi_alloggi", "pra_web", "frm-interventi-alloggi"),
				new MnuSuiteActionInfo("pra", "dati_denuncia", "pra_web", "frm-dati-denuncia"),
				new MnuSuiteActionInfo("pra", "denuncia_tecnici_impresa", "pra_web",
						"frm-denuncia-tecnici-impresa"),
				new MnuSuiteActionInfo("pra", "denuncia_strutture_collaudi", "pra_web",
						"frm-denuncia-strutture-collaudi"),
				new MnuSuiteActionInfo("pra", "istruttoria_vincoli", "pra_web", "frm-istruttoria-vincoli"),
				new MnuSuiteActionInfo("pra", "istruttoria_sospensioni", "pra_web", "frm-istruttoria-sospensioni"),
				new MnuSuiteActionInfo("pra", "istruttoria_sopralluoghi", "pra_web", "frm-istruttoria-sopralluoghi"),
				new MnuSuiteActionInfo("pra", "istruttoria_proposta_motivata", "pra_web", "frm-istruttoria-proposta-motivata"),
				new MnuSuiteActionInfo("pra", "istruttoria_diniego", "pra_web", "frm-istruttoria-proposta-motivata"),
				new MnuSuiteActionInfo("pra", "istruttoria_doc_allegati", "pra_web",
						"frm-istruttoria-doc-allegati"),
				new MnuSuiteActionInfo("pra", "istruttoria_doc_allegati_domanda", "pra_web",
						"frm-istruttoria-doc-allegati-domanda"),
				new MnuSuiteActionInfo("pra", "istruttoria_doc_istruttoria_documentale", "pra_web",
						"frm-istruttoria-doc-allegati"),
				new MnuSuiteActionInfo("pra", "istruttoria_doc_istruttoria_pareri", "pra_web",
						"frm-istruttoria-doc-pareri"),
				new MnuSuiteActionInfo("pra", "istruttoria_doc_istruttoria_conferenza_dei_servizi", "pra_web",
						"frm-conferenza-dei-servizi"),
				new MnuSuiteActionInfo("pra", "istruttoria_istruttoria_commissioni", "pra_web",
						"frm-istruttoria-commissioni"),
				new MnuSuiteActionInfo("pra", "istruttoria_adempimenti", "pra_web", "frm-istruttoria-adempimenti"),
				new MnuSuiteActionInfo("pra", "istruttoria_prescrizioni", "pra_web", "frm-istruttoria-prescrizioni"),
				new MnuSuiteActionInfo("pra", "istruttoria_doc_richiesta_integrazione", "pra_web",
						"frm-doc-richiesta-integrazione"),
				new MnuSuiteActionInfo("pra", "istruttoria_doc_richiesta_integrazione_form", "pra_web",
						"frm-doc-richiesta-integrazione-form"),
				new MnuSuiteActionInfo("pra", "istruttoria_frm_doc_ric_ins", "pra_web",
						"frm-doc-ric-ins"),
				new MnuSuiteActionInfo("pra", "pratica_occupazioni", "osa_web", "frm-pratica-occupazioni"),
				new MnuSuiteActionInfo("pra", "mappatura_osap_pubblicita", "apo_web",
						"frm-mappatura-osap-pubblicita"),
				new MnuSuiteActionInfo("pra", "mappatura_tipo_opera_dettaglio", "apo_web",
						"frm-mappatura-tipo-opera-dettaglio"),
				new MnuSuiteActionInfo("pra", "mappatura_tipo_opera_dettaglio", "apo_web",
						"frm-mappatura-tipo-opera-categoria"),
				new MnuSuiteActionInfo("pra", "mappatura_coefficiente_sacrificio", "apo_web",
						"frm-mappatura-coefficiente-sacrificio"),
				new MnuSuiteActionInfo("pra", "pratica_mezzi", "pub_web", "frm-pratica-mezzi"),
				new MnuSuiteActionInfo("pra", "oneri_stralci_detail", "pra_web", "frm-pratiche-oneri-detail"),
				new MnuSuiteActionInfo("pra", "oneri_stralci_classe", "pra_web","frm-stralci-oneri-classe"),
				new MnuSuiteActionInfo("pra", "oneri_costo_costruzione", "pra_web","frm-pratiche-oneri-costo-costruzione"),
				new MnuSuiteActionInfo("pra", "oneri_urbanizzazione", "pra_web","frm-oneri-urbanizzazione"),
				new MnuSuiteActionInfo("pra", "oneri_stralci_dotazioni_territoriali", "pra_web","frm-stralci-oneri-dotazioni-territoriali"),
		};
	}

	@Override
	public List<MnuSuiteActionMainGroupInfo> getActionMainGroups(MnuSuiteActionMainGroupInfo.Params params) throws WebException {
		// The LocIstances come from the current user session and this class. They are fetched once
		// per call and shared by every main group built below, so all groups use the same
		// instances.
		MnuSuiteActionGroupInfo.LocIstances locs = params.getNewLocInstances(SessionProvider.getUserSession(), PraWarDescriptor.class);
		// A new mutable list is returned on every call, so a caller that adds or removes groups
		// does not affect later calls.
		List<MnuSuiteActionMainGroupInfo> mainGroup = new ArrayList<MnuSuiteActionMainGroupInfo>();
		
		// This is the only group that gets no setOrder call and belongs to the
		// pratica_interventi_ape domain. Every other group shares the
		// pratiche_accentratore_generale domain, so moving this one into that set also means
		// giving it an order.
		mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.dati_progetto", locs,
				"key_dati_progetto")
						.setDomain(new String[] { "pratica_interventi_ape" }));
		
		// Groups in the pratiche_accentratore_generale domain carry explicit numbers through
		// setOrder, and the list position does not follow those numbers. The attivita_produttiva
		// group, for example, is added eighth but given order 2. Read the setOrder value, not the
		// add sequence, when working out where a group sits.
		mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_dati_domanda_group", locs,
                "key_pratiche_dati_domanda")
                        .setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(1));

        // Occupazioni is given order 2 here, the same number that a later group also uses.
        mainGroup.add(
                        new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_occupazioni_group",
                        		locs,
                                "key_pratica_occupazioni").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(2));

        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_mezzi_group", locs,
                "key_pratica_mezzi").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(3));

        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_istruttoria_group", locs,
                "key_pratica_istruttoria").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(4));

        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_provvedimento_finale_group", locs,
                "key_pratiche_provvedimento_finale").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(5));

        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_den_op_strutt_group", locs,
                "key_pratiche_den_op_strutt").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(6));

        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_gestione_group", locs,
                "key_pratiche_gestione").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(7));

        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_attivita_produttiva_group", locs,
                "key_pratiche_attivita_produttiva").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(2));

        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_importi_group", locs,
                "key_pratiche_importi").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(8));

		// The list holds nine groups, in the sequence they were added above.
		return mainGroup;
	}
}
