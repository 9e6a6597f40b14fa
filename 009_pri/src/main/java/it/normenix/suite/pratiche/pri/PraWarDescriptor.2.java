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
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.pratiche.misc.PraActionParamGenerator;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

/**
 * JAX-RS root resource mounted at "app" that also acts as the menu, search and suite-action
 * provider of the "pra" module. getActionGroupItems builds the action-group entries as a fixed
 * list in code. Every entry uses the same macro area, module code and parameter generator.
 */
@Path("app")
public class PraWarDescriptor extends CfgAbstractWarDescriptor
		implements CfgWebMenuItemsProvider, CfgOpenFormSuiteActionsProvider,
		CfgSuiteActionsProvider, MnuActionGroupProvider, SchSearchInfoProvider, MnuConfigurationProvider, MnuActionMainGroupProvider {

	
	/**
	 * Builds a fresh list of 82 action-group entries on every call. Entries are sorted into groups
	 * by the third constructor argument, and setOrder numbers restart at 1 inside each group, so
	 * an order value only means something relative to its own group. The list is returned in
	 * insertion order and is never sorted here.
	 */
	@Override
	public List<MnuSuiteActionGroupInfo> getActionGroupItems(final MnuSuiteActionGroupInfo.Params params) throws WebException {
		// Built once from the current user session and handed to every entry, so all 82 entries
		// share the same instance. The session is read on each call because nothing is cached
		// between calls.
		final MnuSuiteActionGroupInfo.LocIstances loc = params.getNewLocInstances(SessionProvider.getUserSession(),
				PraWarDescriptor.class);
		// A new list per call means callers may keep or change the result without affecting later
		// calls.
		final List<MnuSuiteActionGroupInfo> actions = new ArrayList<MnuSuiteActionGroupInfo>();

		// First entry of the "pratica_datgen" group. The id, the key, the badge path and the form
		// name are four separate literals and none is derived from another, so renaming one does
		// not rename the rest. Every entry in the list follows the same pattern: UFFICIO_TECNICO,
		// module "pra", badge service "pra_web" where a badge is set, and PraActionParamGenerator.
		// A new entry that needs the same parameters must repeat these.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_dati_generali", "pratica_datgen",
						loc, "key_pratica_dati_generali", "pra", "pratica_dati_generali")
						.setBadge("pra_web", "/badge/pratica_dati_generali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-file-type-document").setOrder(1));
		
		// The same id, key, form and badge are registered again in the
		// "pratiche_accentratore_generale" group further down with a different icon. A change to
		// the strings here has to be repeated there.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_referenti", "pratica_datgen",
						loc, "key_pratica_referenti", "pra", "pratica_referenti")
						.setBadge("pra_web", "/badge/pratica_referenti")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-user") .setOrder(2));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_funzionari", "pratica_datgen",
						loc, "key_pratica_funzionari", "pra", "pratica_funzionari")
						.setBadge("pra_web", "/badge/pratica_funzionari")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-user-job").setOrder(3));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_ubicazioni", "pratica_datgen",
						loc, "key_pratica_ubicazioni", "pra", "pratica_ubicazioni")
						.setBadge("pra_web", "/badge/pratica_ubicazioni")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-home-group").setOrder(4));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_riferimenti_catastali", "pratica_datgen",
						loc, "key_pratica_riferimenti_catastali", "pra", "pratica_riferimenti_catastali")
						.setBadge("pra_web", "/badge/pratica_riferimenti_catastali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-map-marker").setOrder(5));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_dati_tecnici", "pratica_datgen",
						loc, "key_pratica_dati_tecnici", "pra", "pratica_riferimenti_catastali")
						.setBadge("pra_web", "/badge/pratica_riferimenti_catastali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-map-marker") .setOrder(5));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_interventi", "pratica_datgen",
						loc, "key_pratica_interventi", "pra", "pratiche_interventi")
						.setBadge("pra_web", "/badge/pratica_interventi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-vehicle-excavator").setOrder(6));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_pratiche_collegate", "pratica_datgen",
						loc, "key_pratica_pratiche_collegate", "pra", "pratica_pratiche_collegate")
						.setBadge("pra_web", "/badge/pratica_pratiche_collegate")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-link-on").setOrder(7));

		// The "macrotipo" group starts here, so the order count goes back to 1.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.macrotipo_dati_generali", "macrotipo",
						loc, "key_macrotipo_dati_generali", "pra", "macrotipo_dati_generali")
						.setBadge("pra_web", "/badge/macrotipo_dati_generali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-file-settings-alt").setOrder(1));
		
		// The "procedimento" group registers "pra.procedimento_tab" again with the same key, form,
		// badge, icon and order 2. The two entries differ only in their group.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tab", "macrotipo",
						loc, "key_procedimento_tab", "pra", "procedimento_tab")
						.setBadge("pra_web", "/badge/procedimento_tab")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-power_settings_new").setOrder(2));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_macrotipo", "macrotipo",
						loc, "key_procedimento_macrotipo", "pra", "procedimento_macrotipo")
						.setBadge("pra_web", "/badge/procedimento_macrotipo")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-file-settings") .setOrder(3));
		
		// This id also appears in the "procedimento" group, but with order 6 instead of 4. Order
		// is kept per group, so the same form can sit at different positions in different groups.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tipologie", "macrotipo",
						loc, "key_procedimento_tipologie", "pra", "procedimento_tipologie")
						.setBadge("pra_web", "/badge/procedimento_tipologie")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-settings-attachment") .setOrder(4));
		
		// Shared with the "procedimento" group, where the same id has order 7.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_parametri", "macrotipo",
						loc, "key_procedimento_parametri", "pra", "procedimento_parametri")
						.setBadge("pra_web", "/badge/procedimento_parametri")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-add-document-settings") .setOrder(5));
		
		// Shared with the "procedimento" group, where the same id has order 10.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tabellati", "macrotipo",
						loc, "key_procedimento_tabellati", "pra", "procedimento_tabellati")
						.setBadge("pra_web", "/badge/procedimento_tabellati")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-map-marker-settings") .setOrder(6));

		// The "procedimento" group starts here with its own order count from 1 to 10. Four of its
		// ids also appear in the "macrotipo" group.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_dati_generali", "procedimento",
						loc, "key_procedimento_dati_generali", "pra", "procedimento_dati_generali")
						.setBadge("pra_web", "/badge/procedimento_dati_generali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-file-settings-alt").setOrder(1));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tab", "procedimento",
						loc, "key_procedimento_tab", "pra", "procedimento_tab")
						.setBadge("pra_web", "/badge/procedimento_tab")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-power_settings_new").setOrder(2));
		
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_codifica", "procedimento",
						loc, "key_procedimento_codifica", "pra", "procedimento_codifica")
						.setBadge("pra_web", "/badge/procedimento_codifica")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-format_list_numbered").setOrder(3));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_adempi", "procedimento",
						loc, "key_procedimento_adempi", "pra", "procedimento_adempi")
						.setBadge("pra_web", "/badge/procedimento_adempi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-checklist-settings").setOrder(4));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_scadenze", "procedimento",
						loc, "key_procedimento_scadenze", "pra", "procedimento_scadenze")
						.setBadge("pra_web", "/badge/procedimento_scadenze")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-input-calendar-time").setOrder(5));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tipologie", "procedimento",
						loc, "key_procedimento_tipologie", "pra", "procedimento_tipologie")
						.setBadge("pra_web", "/badge/procedimento_tipologie")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-settings-attachment").setOrder(6));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_parametri", "procedimento",
						loc, "key_procedimento_parametri", "pra", "procedimento_parametri")
						.setBadge("pra_web", "/badge/procedimento_parametri")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-add-document-settings").setOrder(7));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_impostazioni", "procedimento",
						loc, "key_procedimento_impostazioni", "pra", "procedimento_impostazioni")
						.setBadge("pra_web", "/badge/procedimento_impostazioni")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-settings").setOrder(8));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_importi_valore_default", "procedimento",
						loc, "key_procedimento_importi_valore_default", "pra", "procedimento_importi_valore_default")
						.setBadge("pra_web", "/badge/procedimento_importi_valore_default")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-money-bag-settings").setOrder(9));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tabellati", "procedimento",
						loc, "key_procedimento_tabellati", "pra", "procedimento_tabellati")
						.setBadge("pra_web", "/badge/procedimento_tabellati")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-map-marker-settings").setOrder(10));
		
		// The "pratica_interventi" group starts here. In this group the key and badge path drop
		// the "interventi_" prefix that the id and form name carry, for example
		// "key_superficie_volume" and "/badge/superficie_volume".
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_superficie_volume", "pratica_interventi",
						loc, "key_superficie_volume", "pra", "interventi_superficie_volume")
						.setBadge("pra_web", "/badge/superficie_volume")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-traffic-cone").setOrder(1));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_piano_casa", "pratica_interventi",
						loc, "key_piano_casa", "pra", "interventi_piano_casa")
						.setBadge("pra_web", "/badge/piano_casa")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-fullscreen-on-alt").setOrder(2));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_destinazioni_urbanistici", "pratica_interventi",
						loc, "key_destinazioni_urbanistici", "pra", "interventi_destinazioni_urbanistici")
						.setBadge("pra_web", "/badge/destinazioni_urbanistici")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-urban-city").setOrder(3));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_vincoli_urbanistici", "pratica_interventi",
						loc, "key_vincoli_urbanistici", "pra", "interventi_vincoli_urbanistici")
						.setBadge("pra_web", "/badge/vincoli_urbanistici")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-square-viewfinder").setOrder(4));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_vani", "pratica_interventi",
						loc, "key_vani", "pra", "interventi_vani")
						.setBadge("pra_web", "/badge/vani")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-box-multiple").setOrder(5));
		
		// The form name here is "dati_lotto", without the "interventi_" prefix of the id. The form
		// cannot be inferred from the id.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_dati_lotto", "pratica_interventi",
						loc, "key_dati_lotto", "pra", "dati_lotto")
						.setBadge("pra_web", "/badge/dati_lotto")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-data-category-alt").setOrder(6));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_edifici", "pratica_interventi",
						loc, "key_edifici", "pra", "interventi_edifici")
						.setBadge("pra_web", "/badge/edifici")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-other-properties").setOrder(7));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_alloggi", "pratica_interventi",
						loc, "key_alloggi", "pra", "interventi_alloggi")
						.setBadge("pra_web", "/badge/alloggi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-layers").setOrder(8));

		// The "denunce_opere_strutturali" group starts here. This entry sets no badge, unlike the
		// two that follow.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.dati_denuncia", "denunce_opere_strutturali",
						loc, "key_dati_denuncia", "pra", "dati_denuncia")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-places-billboard").setOrder(1));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.denuncia_tecnici_impresa", "denunce_opere_strutturali",
						loc, "key_denuncia_tecnici_impresa", "pra", "denuncia_tecnici_impresa")
						.setBadge("pra_web", "/badge/denuncia_tecnici_impresa")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-user-job").setOrder(2));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.denuncia_strutture_collaudi", "denunce_opere_strutturali",
						loc, "key_denuncia_strutture_collaudi", "pra", "denuncia_strutture_collaudi")
						.setBadge("pra_web", "/badge/denuncia_strutture_collaudi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-flag-checkered").setOrder(3));

		// The "pratica_istruttoria" group starts here. The same ids are registered again under the
		// "pra.pratiche_istruttoria_group" main group with the same order values: 1 here, then 9
		// to 13. Keep the two blocks in step when reordering.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_adempimenti",
						"pratica_istruttoria",
						loc, "key_adempimenti", "pra", "istruttoria_adempimenti")
						.setBadge("pra_web", "/badge/adempimenti")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-customize") .setOrder(1));

		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_vincoli", "pratica_istruttoria",
						loc, "key_vincoli", "pra", "istruttoria_vincoli")
						.setBadge("pra_web", "/badge/vincoli")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-customize") .setOrder(9));

		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_sospensioni", "pratica_istruttoria",
						loc, "key_sospensioni", "pra", "istruttoria_sospensioni")
						.setBadge("pra_web", "/badge/sospensioni")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-customize") .setOrder(10));

		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_sopralluoghi", "pratica_istruttoria",
						loc, "key_sopralluoghi", "pra", "istruttoria_sopralluoghi")
						.setBadge("pra_web", "/badge/sopralluoghi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-customize") .setOrder(11));

		// No badge is set here, and none is set on the matching entry under
		// "pra.pratiche_istruttoria_group".
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_proposta_motivata", "pratica_istruttoria",
						loc, "key_proposta_motivata", "pra", "istruttoria_proposta_motivata")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-send-progress") .setOrder(12));

		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_diniego", "pratica_istruttoria",
						loc, "key_diniego", "pra", "istruttoria_diniego")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-send-progress") .setOrder(13));

		// The "pratiche_importi" group starts here. The badge path uses "pratica_importi" while
		// the id and form use "pratiche_importi". The same badge path is reused under
		// "pra.pratiche_importi_group".
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_importi", "pratiche_importi",
						loc, "key_pratiche_importi", "pra", "pratiche_importi")
						.setBadge("pra_web", "/badge/pratica_importi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-file-type-document") .setOrder(1));

		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_polizze", "pratiche_importi",
						loc, "key_pratiche_polizze", "pra", "pratiche_polizze")
						.setBadge("pra_web", "/badge/pratica_polizze")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-role-admin").setOrder(2));

		// All remaining entries down to the "stralci_oneri" block share the group
		// "pratiche_accentratore_generale". setMainGroup splits them further, and order restarts
		// at 1 in each main group. For example, this entry and "pra.pratiche_oneri" both have
		// order 1 but sit in different main groups. Each entry passes a one-element array.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_dati_generali", "pratiche_accentratore_generale",
						loc, "key_pratica_dati_generali", "pra", "pratica_dati_generali")
						.setBadge("pra_web", "/badge/pratica_dati_generali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-document-text").setOrder(1)
						.setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// Same id, key, form and badge as the "pratica_datgen" entry with order 2, but with a
		// different icon. Only the group and icon tell the two apart.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_referenti", "pratiche_accentratore_generale",
						loc, "key_pratica_referenti", "pra", "pratica_referenti")
						.setBadge("pra_web", "/badge/pratica_referenti")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-user-team").setOrder(2)
						.setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_funzionari", "pratiche_accentratore_generale",
						loc, "key_pratica_funzionari", "pra", "pratica_funzionari")
						.setBadge("pra_web", "/badge/pratica_funzionari")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-avatar-placeholder-user-group")
						.setOrder(3)
						.setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_ubicazioni",
						"pratiche_accentratore_generale",
						loc, "key_pratica_ubicazioni", "pra", "pratica_ubicazioni")
						.setBadge("pra_web", "/badge/pratica_ubicazioni")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-pin-drop").setOrder(4).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_riferimenti_catastali",
						"pratiche_accentratore_generale", loc, "key_pratica_riferimenti_catastali", "pra",
						"pratica_riferimenti_catastali")
				.setBadge("pra_web", "/badge/pratica_riferimenti_catastali")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-land-registry").setOrder(5).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_dati_tecnici",
						"pratiche_accentratore_generale", loc, "key_pratica_dati_tecnici", "pra",
						"pratica_riferimenti_catastali")
				.setBadge("pra_web", "/badge/pratica_riferimenti_catastali")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-map-marker").setOrder(5).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// The form and id use the "istruttoria_" prefix, but the entry is placed in the
		// "dati_domanda" main group. Placement follows the setMainGroup value, not the name.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_doc_allegati_domanda",
						"pratiche_accentratore_generale", loc, "key_doc_allegati", "pra",
						"istruttoria_doc_allegati_domanda")
				.setBadge("pra_web", "/badge/doc_allegati")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-file-type-document-attachment").setOrder(6).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// The id and form are "pratiche_interventi" while the badge and key use
		// "pratica_interventi". All four strings must be kept as they are for the entry to match
		// the "pratica_datgen" version.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_interventi",
						"pratiche_accentratore_generale", loc, "key_pratica_interventi", "pra", "pratiche_interventi")
						.setBadge("pra_web", "/badge/pratica_interventi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-building-area").setOrder(7).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_pratiche_collegate",
						"pratiche_accentratore_generale", loc, "key_pratica_pratiche_collegate", "pra",
						"pratica_pratiche_collegate")
				.setBadge("pra_web", "/badge/pratica_pratiche_collegate")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-action-link-on").setOrder(8).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_parametri",
						"pratiche_accentratore_generale", loc, "key_pratiche_parametri", "pra", "pratiche_parametri")
						.setBadge("pra_web", "/badge/pratiche_parametri")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-post-add").setOrder(10)
						.setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));
		
		/** *************  istruttoria *************** */
        
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_adempimenti",
						"pratiche_accentratore_generale",
						loc, "key_adempimenti", "pra", "istruttoria_adempimenti")
						.setBadge("pra_web", "/badge/adempimenti")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-checklist").setOrder(1).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));
        
        // Fits between the adempimenti entry (order 1) and the pareri entry (order 4) of
        // "pra.pratiche_istruttoria_group".
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO,
						"pra.istruttoria_doc_istruttoria_documentale", "pratiche_accentratore_generale", loc,
						"key_doc_istruttoria_documentale", "pra", "istruttoria_doc_istruttoria_documentale")
				.setBadge("pra_web", "/badge/doc_istruttoria_documentale")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-file-type-document-multiple-attachment").setOrder(3)
				.setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

		// The id "pra.istruttoria_doc_pareri" and the form "istruttoria_doc_istruttoria_pareri"
		// differ. The key and badge follow the form, not the id.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_doc_pareri",
						"pratiche_accentratore_generale", loc, "key_doc_istruttoria_pareri", "pra",
						"istruttoria_doc_istruttoria_pareri")
				.setBadge("pra_web", "/badge/doc_istruttoria_pareri")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-rubber-stamp").setOrder(4).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

		// The id, key, badge and form all carry different prefixes. Each string has to be changed
		// on its own.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO,
						"pra.istruttoria_doc_conferenza_dei_servizi",
						"pratiche_accentratore_generale", loc, "key_doc_istruttoria_conferenza_dei_servizi",
						"pra", "istruttoria_doc_istruttoria_conferenza_dei_servizi")
				.setBadge("pra_web", "/badge/doc_istruttoria_conferenza_dei_servizi")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-user-department").setOrder(5).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));
		
		// The badge path carries a "doc_" prefix and the form a doubled "istruttoria_", neither of
		// which the id has.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO,
						"pra.istruttoria_commissioni",
						"pratiche_accentratore_generale", loc, "key_istruttoria_commissioni",
						"pra", "istruttoria_istruttoria_commissioni")
				.setBadge("pra_web", "/badge/doc_istruttoria_commissioni")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-face-to-face-meeting").setOrder(6).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO,
						"pra.istruttoria_doc_richiesta_integrazione",
						"pratiche_accentratore_generale", loc, "key_doc_richiesta_integrazione",
						"pra", "istruttoria_doc_richiesta_integrazione")
				.setBadge("pra_web", "/badge/doc_richiesta_integrazione")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-note-add").setOrder(7).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

        // Order 9 matches the "pra.istruttoria_vincoli" entry of the "pratica_istruttoria" group.
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_vincoli",
						"pratiche_accentratore_generale", loc, "key_vincoli", "pra", "istruttoria_vincoli")
						.setBadge("pra_web", "/badge/vincoli")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-adv").setOrder(9).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

        // Order 10 matches the "pratica_istruttoria" entry with the same id.
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_sospensioni",
						"pratiche_accentratore_generale", loc, "key_sospensioni", "pra", "istruttoria_sospensioni")
						.setBadge("pra_web", "/badge/sospensioni")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-todo-pause").setOrder(10).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));
        
        // Order 11 matches the "pratica_istruttoria" entry with the same id.
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_sopralluoghi",
						"pratiche_accentratore_generale", loc, "key_sopralluoghi", "pra", "istruttoria_sopralluoghi")
						.setBadge("pra_web", "/badge/sopralluoghi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-reporting-abuse").setOrder(11).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

        // Order 12 matches the "pratica_istruttoria" entry with the same id. As there, no badge is
        // set.
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_proposta_motivata",
						"pratiche_accentratore_generale", loc, "key_proposta_motivata", "pra", "istruttoria_proposta_motivata")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-task").setOrder(12).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

        // Last entry of "pra.pratiche_istruttoria_group", with order 13 as in the
        // "pratica_istruttoria" group and no badge.
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_diniego",
						"pratiche_accentratore_generale", loc, "key_diniego", "pra", "istruttoria_diniego")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-close-circle").setOrder(13).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));
        /** ************* FINE istruttoria *************** */
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_oneri",
						"pratiche_accentratore_generale", loc, "key_pratiche_oneri", "pra",
						"pratiche_oneri")
						.setBadge("pra_web", "/badge/pratiche_oneri").setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-finance-pie-chart").setOrder(1).setMainGroup(new String[]{"pra.pratiche_importi_group"}));
		
				// Shares the key, form and "/badge/pratica_importi" path with the
				// "pratiche_importi" group entry. A badge change affects both.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_importi",
								"pratiche_accentratore_generale", loc, "key_pratiche_importi", "pra", "pratiche_importi")
								.setBadge("pra_web", "/badge/pratica_importi")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-multiple-payments").setOrder(2).setMainGroup(new String[]{"pra.pratiche_importi_group"}));

				// Shares the key, form and badge with the "pra.pratiche_polizze" entry of the
				// "pratiche_importi" group, where it also has order 2 rather than 3.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_polizze",
								"pratiche_accentratore_generale", loc, "key_pratiche_polizze", "pra", "pratiche_polizze")
								.setBadge("pra_web", "/badge/pratica_polizze")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-tributes").setOrder(3).setMainGroup(new String[]{"pra.pratiche_importi_group"}));

				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_riepilogo_economico",
								"pratiche_accentratore_generale", loc, "key_pratiche_riepilogo_economico", "pra", "pratiche_riepilogo_economico")
								.setBadge("pra_web", "/badge/pratiche_riepilogo_economico")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-input-calendar-costs").setOrder(4).setMainGroup(new String[]{"pra.pratiche_importi_group"}));

				// The only entry of "pra.pratiche_den_op_strutt_group", so its order is 1.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_den_op_strutt",
								"pratiche_accentratore_generale", loc, "key_pratiche_den_op_strutt", "pra", "pratiche_den_op_strutt")
								.setBadge("pra_web", "/badge/pratiche_den_op_strutt")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-places-billboard").setOrder(1).setMainGroup(new String[]{"pra.pratiche_den_op_strutt_group"}));
		
		 // Neither entry of "pra.pratiche_gestione_group" sets a badge.
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.inizio_ultimazione_lavori",
							"pratiche_accentratore_generale", loc, "key_inizio_ultimazione_lavori", "pra", "inizio_ultimazione_lavori")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-flag-checkered").setOrder(1).setMainGroup(new String[]{"pra.pratiche_gestione_group"}));
		 
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.proroghe",
							"pratiche_accentratore_generale", loc, "key_proroghe", "pra", "proroghe")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-calendar-multiple").setOrder(2).setMainGroup(new String[]{"pra.pratiche_gestione_group"}));
		 
		 // The id has "pratiche_" while the form has "pratica_". Each is looked up by its own
		 // literal.
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_provvedimento_finale",
							"pratiche_accentratore_generale", loc, "key_pratiche_provvedimento_finale", "pra", "pratica_provvedimento_finale")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-file-type-document-rubber-stamp").setOrder(1)
							.setMainGroup(new String[]{"pra.pratiche_provvedimento_finale_group"}));
		 
		 
		 // This id uses hyphens, unlike the underscore ids elsewhere, and matches its form name
		 // "frm-esercizio-pratica". The key is "key_pratiche_attivita_produttiva".
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.frm-esercizio-pratica",
							"pratiche_accentratore_generale", loc, "key_pratiche_attivita_produttiva", "pra", "frm-esercizio-pratica")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-file-type-document").setOrder(1)
							.setMainGroup(new String[]{"pra.pratiche_attivita_produttiva_group"}));
		 
		 // Reuses the key and badge of the "pra.pratica_ubicazioni" entries with its own form, so
		 // a change to that key or badge path reaches this entry too.
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.esercizio_pratica_ubicazioni",
							"pratiche_accentratore_generale", loc, "key_pratica_ubicazioni", "pra", "esercizio_pratica_ubicazioni")
							.setBadge("pra_web", "/badge/pratica_ubicazioni")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-home-group").setOrder(2).setMainGroup(new String[]{"pra.pratiche_attivita_produttiva_group"}));

		 // Reuses the key and badge of the "pra.pratica_riferimenti_catastali" entries with its
		 // own form.
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.esercizio_pratica_riferimenti_catastali",
							"pratiche_accentratore_generale", loc, "key_pratica_riferimenti_catastali", "pra", "esercizio_pratica_riferimenti_catastali")
							.setBadge("pra_web", "/badge/pratica_riferimenti_catastali")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-map-marker").setOrder(3).setMainGroup(new String[]{"pra.pratiche_attivita_produttiva_group"}));
		 
		 // The only entry of "pra.pratiche_occupazioni_group". setBadge is called after
		 // setActionParamGenerator here, which is the reverse of the other entries.
		 actions.add(
				 new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_occupazioni",
						 "pratiche_accentratore_generale", loc, "key_pratica_occupazioni", "pra", "pratica_occupazioni")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setBadge("pra_web", "/badge/pratica_occupazioni")
				 .setIcon("mgg-icons-file-type-document").setOrder(1)
				 .setMainGroup(new String[]{"pra.pratiche_occupazioni_group"}));
				 
		 // The only entry of "pra.pratiche_mezzi_group", so it also has order 1.
		 actions.add(
				 new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_mezzi",
						 "pratiche_accentratore_generale", loc, "key_pratica_mezzi", "pra", "pratica_mezzi")
							.setActionParamGenerator(PraActionParamGenerator.class)
				.setBadge("pra_web", "/badge/pratica_mezzi")
						 .setIcon("mgg-icons-file-type-document").setOrder(1)
						 .setMainGroup(new String[]{"pra.pratiche_mezzi_group"}));
		 
		 

				// The "stralci_oneri" group starts here. This entry and the next set no badge,
				// while the last three do.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.oneri_stralci_detail", "stralci_oneri",
								loc, "key_oneri_stralci_detail", "pra", "oneri_stralci_detail")
								.setActionParamGenerator(PraActionParamGenerator.class).setIcon("mgg-icons-status-info")
								.setOrder(1));

				// The second entry of "stralci_oneri". The entries after it continue from order 4.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.oneri_stralci_classe", "stralci_oneri",
								loc, "key_oneri_stralci_classe", "pra", "oneri_stralci_classe")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-action-sort-set").setOrder(2));

				actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.oneri_costo_costruzione",
						"stralci_oneri", loc, "key_oneri_costo_costruzione", "pra", "oneri_costo_costruzione")
								.setBadge("pra_web", "/badge/oneri_costo_costruzione")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-vehicle-excavator").setOrder(4));
		 
		 				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.oneri_urbanizzazione",
								"stralci_oneri", loc, "key_oneri_urbanizzazione", "pra", "oneri_urbanizzazione")
								.setBadge("pra_web", "/badge/oneri_urbanizzazione")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon(" mgg-icons-places-apartment").setOrder(5));

				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.oneri_stralci_dotazioni_territoriali",
								"stralci_oneri", loc, "key_oneri_stralci_dotazioni_territoriali", "pra", "oneri_stralci_dotazioni_territoriali")
								.setBadge("pra_web", "/badge/oneri_stralci_dotazioni_territoriali")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-places-park").setOrder(6));
		// Never null and never empty: all 82 entries are added unconditionally before this return.
		// An exception from the session or loc lookup ends the call before any entry is built.
		return actions;
	}

}
