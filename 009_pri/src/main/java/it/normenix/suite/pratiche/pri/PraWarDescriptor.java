/*
 * Registers the pratiche web archive with the suite, answering each provider interface with lists
 * built in code: suite actions, action main groups, action group entries, open-form actions,
 * search builders and configuration items. getMenuItems picks a branch from the application prefix
 * and lets private fill methods append menus, labels, separators and items to one list, each
 * resetting the key prefix of the shared provider factory for its section. It then writes the
 * prefix into every part's static action parameters as JSON. Action group entries link back to
 * getSuiteActions through their action names and to getActionMainGroups through the ids given to
 * setMainGroup. Apart from APPS_MENU the class keeps no state, so every call builds fresh lists,
 * and the methods that need a user read it from SessionProvider.
 */
package it.normenix.suite.pratiche.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.core.pagamenti.lib.PagMenuHelper;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionMainGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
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
import it.saga.library.commonPratiche.Ap1Costanti;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1Permissions;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.misc.Ap1PraticheFlatManager;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.suite.MnuSuiteActionInfo;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuActivationFunction;
import it.saga.pubblici.menu.web.MnuAutParam;
import it.saga.pubblici.menu.web.MnuItem;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuSuiteActionMainGroupInfo;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;
import it.saga.pubblici.menu.web.config.MnuConfigItem;
import it.saga.pubblici.menu.web.config.MnuConfigPart;
import it.saga.pubblici.osap.OsaFRMContribuente;
import it.saga.pubblici.pagamenti.PagFRMDebug;
import it.saga.pubblici.pagamenti.PagFRMVersamenti;
import it.saga.pubblici.pratiche.PraCostanti;
import it.saga.pubblici.pratiche.PraFRMEsiti;
import it.saga.pubblici.pratiche.PraFRMMacroTipi;
import it.saga.pubblici.pratiche.PraFRMMenu;
import it.saga.pubblici.pratiche.PraFRMPratiche;
import it.saga.pubblici.pratiche.PraFRMProcedimenti;
import it.saga.pubblici.pratiche.PraFRMTipologieDocumenti;
import it.saga.pubblici.pratiche.menu.PraItemQueryDASMenuSuite;
import it.saga.pubblici.pratiche.menu.PraModelliPraticaMenuSuite;
import it.saga.pubblici.pratiche.menu.PraModelliProcedimentoAction;
import it.saga.pubblici.pratiche.menu.PraNuovaPraticaMenuSuite;
import it.saga.pubblici.pratiche.menu.PraRicercaPraticaMenuSuite;
import it.saga.pubblici.pratiche.menu.PraToDoListMenuSuite;
import it.saga.pubblici.pratiche.menu.PraWkfProcessDesignerMenuSuite;
import it.saga.pubblici.pratiche.menu.PraWorkflowActivitiesMenuSuite;
import it.saga.pubblici.pratiche.misc.PraActionParamGenerator;
import it.saga.pubblici.praticheEdilizie.frame.ApeFRMGeneraExportSITCattolica;
import it.saga.pubblici.praticheEdilizie.frame.ApeFRMMenu;
import it.saga.pubblici.praticheEdilizie.frame.ApeFRMUtilityIcone;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMExportQueryMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMExportWizardMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMFattureEMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMGestioneAn1MenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMGestioneAttivitaPerUtenteMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMGloboImpostazioniMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMImportStampeMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMImportWizardMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMInsielCaricamentoMSDOSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMInsielImpostazioniMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMInsielListaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMInsolutiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMMudeImpostazioniMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMMudeListaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMMutaImpostazioniMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMPagDocTrovaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMPraticheFlatTrovaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMRegistraIncassiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMScadenzarioMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMStarImpostazioniMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMSuapERImpostazioniMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMSuapeListaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.Ap1FRMTabparMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMAlertTrovaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMApresMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMAvincoliMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMAzoneMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMConcesNewMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMConcesRecentiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMConcesSchedaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMConcesTrovaConListaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMConcesTrovaConListaPraWkfMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMConfigScadenzarioMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMConfigurazioneRateAIMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMConfigurazioneRateMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMConfigurazioneTariffeOneriMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMDirittiEdificatoriMapmovTrovaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMDirittiEdificatoriSchedaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMDirittiEdificatoriTrovaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMExpAnagrTribMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMExpScaccoMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMExportTariffaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMGestioneTabellatiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMImportPratichedaXMLMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMImpostazioniFinesMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMImpostazioniIIUGMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMImpostazioniJCityMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMImpostazioniSUAPEMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMIncassiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMInteressiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMManutenzioneMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMPagamentiTardiviMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMParametersMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMPergrpListaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMRecIterStorMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMRicaricaTabelleConfigurazioneMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMScadenzarioIncassiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMSorteggiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMSorteggiPuntualeMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMSorteggiTrovaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMStampeModelliReportMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMTabstaListaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMTestStampeAlertMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.ApeFRMWorkflowActivitiesMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.AutFRMParametersMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.PraFRMEsitiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.PraFRMMacroTipiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.PraFRMProcedimentiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.PraFRMTipologieDocumentiMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.RpaFRMTestModelliMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.TriFRMDefProprietaMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.TriFRMFasceNewMenuSuite;
import it.saga.pubblici.praticheEdilizie.frame.menu.TriFRMServiziMenuSuite;
import it.saga.pubblici.praticheGenerali.forms.ApgFRMMenu;
import it.saga.pubblici.praticheGenerali.forms.menu.ApgFRMStampaRegistroFoiaMenuSuite;
import it.saga.pubblici.praticheOsap.forms.ApoFRMManutenzione;
import it.saga.pubblici.praticheOsap.forms.ApoFRMMenu;
import it.saga.pubblici.praticheOsap.forms.menu.ApeFRMExpScaccoImpostazMenuSuite;
import it.saga.pubblici.praticheSUAP.ApuAngular;
import it.saga.pubblici.praticheSUAP.forms.ApuFRMMenu;
import it.saga.pubblici.tributi.TriFRMTariffe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.Path;

/**
 * Describes the Pratiche web archive to the suite: its description, the suite actions it exposes
 * and the main action groups shown under the ufficio tecnico macro area. The JAX-RS path "app" is
 * the root under which these endpoints are published.
 * Renaming that path moves every endpoint that this class serves.
 *
 * It also acts as the menu, search and suite-action provider of the "pra" module.
 * getActionGroupItems builds the action-group entries as a fixed list in code. Every entry uses
 * the same macro area, module code and parameter generator.
 *
 * It builds this module's web menu through the provider interfaces it implements: the menu entries
 * for the management, draw, building-rights, utility and settings sections, and the complete menu
 * list for each application context. The private fill methods append menu parts to a caller-owned
 * list.
 */
@Path("app")
public class PraWarDescriptor extends CfgAbstractWarDescriptor implements CfgWebMenuItemsProvider,
		CfgOpenFormSuiteActionsProvider, CfgSuiteActionsProvider, MnuActionGroupProvider, SchSearchInfoProvider,
		MnuConfigurationProvider, MnuActionMainGroupProvider {

	/**
	 * Application prefixes that getOpenFormActions feeds one by one to its private helper, so
	 * every entry the helper builds is registered once per prefix, four times as the array stands.
	 * Adding a prefix here adds a full copy of that set under the new prefix. A menu item for a
	 * context can only open forms whose action names were registered under that prefix.
	 */
	private static String[] APPS_MENU = { "ape", "apg", "apo", "apu" };

	/**
	 * Fixed display description of the archive; it is a literal and goes through no localization.
	 */
	@Override
	public String getAppDescription() {
		return "Pratiche";
	}

	/**
	 * Each call builds a new array that maps action names to a web module and a form identifier,
	 * all under PraCostanti.APP_PREFIX. The action names are what getActionGroupItems passes as
	 * its last constructor argument, so renaming one here breaks every group entry that names it.
	 * Most entries point at pra_web. A few target apu_web, osa_web, apo_web or pub_web instead.
	 * Some actions share a form: esercizio_pratica_ubicazioni opens frm-pratiche-ubicazioni like
	 * pratica_ubicazioni, and istruttoria_diniego opens frm-istruttoria-proposta-motivata like
	 * istruttoria_proposta_motivata.
	 */
	@Override
	public MnuSuiteActionInfo[] getSuiteActions() throws WebException {
		// Entry order matters only to whatever reads the array. No lookup here depends on
		// position, and some action names occur more than once.
		return new MnuSuiteActionInfo[] {
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratica_dati_generali", "pra_web", "frm-pratiche-dati-generali"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratiche_den_op_strutt", "pra_web",
						"frm-denuncia-opere-strutturali"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "inizio_ultimazione_lavori", "pra_web", "frm-inizio-ultimazione-lavori"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "proroghe", "pra_web", "frm-proroghe"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratiche_importi", "pra_web", "frm-pratiche-importi"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "frm-tipi-associati", "pra_web", "pra-frm-tipi-associati"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratiche_polizze", "pra_web", "frm-pratiche-polizze"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratiche_oneri", "pra_web", "frm-pratiche-oneri"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratiche_riepilogo_economico", "pra_web",
						"frm-pratiche_riepilogo_economico"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratiche_zona_vincoli", "pra_web", "frm-zona-vincoli"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "frm-esercizio-pratica", "apu_web", "frm-esercizio-pratica"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratica_provvedimento_finale", "pra_web",
						"frm-pratiche-provvedimento-finale"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratica_referenti", "pra_web", "frm-pratiche-soggetti"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratica_funzionari", "pra_web", "frm-pratiche-soggetti-interni"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratica_ubicazioni", "pra_web", "frm-pratiche-ubicazioni"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratica_riferimenti_catastali", "pra_web",
						"frm-pratiche-riferimenti-catastali"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "esercizio_pratica_ubicazioni", "pra_web", "frm-pratiche-ubicazioni"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "esercizio_pratica_riferimenti_catastali", "pra_web",
						"frm-pratiche-riferimenti-catastali"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratica_pratiche_collegate", "pra_web",
						"frm-pratiche-pratiche-collegate"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratiche_parametri", "pra_web", "frm-pratiche-parametri"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "macrotipo_dati_generali", "pra_web", "frm-macrotipi-dati-generali"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_dati_generali", "pra_web",
						"frm-procedimenti-dati-generali"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_tab", "pra_web", "frm-procedimenti-tab"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_parametri", "pra_web", "frm-procedimenti-parametri"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_tabellati", "pra_web", "frm-procedimenti-tabellati"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_macrotipo", "pra_web", "frm-procedimenti-macrotipo"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_codifica", "pra_web", "frm-procedimenti-codifica"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_impostazioni", "pra_web",
						"frm-procedimenti-impostazioni"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_importi_valore_default", "pra_web",
						"frm-proc-spesistrimpdov"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_adempi", "pra_web", "frm-procedimenti-adempi"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_scadenze", "pra_web", "frm-procedimenti-scadenze"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_parametri", "pra_web", "frm-procedimenti-parametri"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_tipologie", "pra_web", "frm-procedimenti-tipologie"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "procedimento_tipologie_no_detail", "pra_web",
						"frm-procedimenti-tipologie-no-detail"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratiche_interventi", "pra_web", "frm-pratiche-interventi"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratiche_istruttoria", "pra_web", "frm-pratiche-istruttoria"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "frm-istruttoria-doc-ins", "pra_web", "pra-frm-istruttoria-doc-ins"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "frm-istruttoria-doc-ins-collegati", "pra_web",
						"pra-frm-istruttoria-doc-ins-collegati"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "frm-istruttoria-scegli-protocollo", "pra_web",
						"pra-frm-istruttoria-scegli-protocollo"),
				
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "frm-tariffe-oneri-importi-opz-rate-dialog", "pra_web",
						"pra-frm-tariffe-oneri-importi-opz-rate-dialog"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "frm-tariffe-oneri-importi-opz-pag-dialog", "pra_web",
						"pra-frm-tariffe-oneri-importi-opz-pag-dialog"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "frm-tariffe-oneri-importi", "pra_web",
						"pra-frm-tariffe-oneri-importi"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-inserimento", "pra_web",
						"pra-frm-pratiche-inserimento"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "interventi_vincoli_urbanistici", "pra_web",
						"frm-interventi-vincoli-urbanistici"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "interventi_destinazioni_urbanistici", "pra_web",
						"frm-interventi-destinazioni-urbanistici"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "interventi_piano_casa", "pra_web", "frm-interventi-piano-casa"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "interventi_vani", "pra_web", "frm-interventi-vani"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "interventi_edifici", "pra_web", "frm-interventi-edifici"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "interventi_superficie_volume", "pra_web",
						"frm-interventi-superficie-volume"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "interventi_edifici", "pra_web", "frm-interventi-edifici"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "dati_lotto", "pra_web", "frm-interventi-dati-lotto"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "interventi_alloggi", "pra_web", "frm-interventi-alloggi"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "dati_denuncia", "pra_web", "frm-dati-denuncia"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "denuncia_tecnici_impresa", "pra_web",
						"frm-denuncia-tecnici-impresa"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "denuncia_strutture_collaudi", "pra_web",
						"frm-denuncia-strutture-collaudi"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_vincoli", "pra_web", "frm-istruttoria-vincoli"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_sospensioni", "pra_web", "frm-istruttoria-sospensioni"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_sopralluoghi", "pra_web", "frm-istruttoria-sopralluoghi"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_proposta_motivata", "pra_web", "frm-istruttoria-proposta-motivata"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_diniego", "pra_web", "frm-istruttoria-proposta-motivata"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_doc_allegati", "pra_web",
						"frm-istruttoria-doc-allegati"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_doc_allegati_domanda", "pra_web",
						"frm-istruttoria-doc-allegati-domanda"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_doc_istruttoria_documentale", "pra_web",
						"frm-istruttoria-doc-allegati"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_doc_istruttoria_pareri", "pra_web",
						"frm-istruttoria-doc-pareri"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_doc_istruttoria_conferenza_dei_servizi", "pra_web",
						"frm-conferenza-dei-servizi"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_istruttoria_commissioni", "pra_web",
						"frm-istruttoria-commissioni"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_adempimenti", "pra_web", "frm-istruttoria-adempimenti"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_prescrizioni", "pra_web", "frm-istruttoria-prescrizioni"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_doc_richiesta_integrazione", "pra_web",
						"frm-doc-richiesta-integrazione"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_doc_richiesta_integrazione_form", "pra_web",
						"frm-doc-richiesta-integrazione-form"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "istruttoria_frm_doc_ric_ins", "pra_web",
						"frm-doc-ric-ins"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratica_occupazioni", "osa_web", "frm-pratica-occupazioni"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "mappatura_osap_pubblicita", "apo_web",
						"frm-mappatura-osap-pubblicita"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "mappatura_tipo_opera_dettaglio", "apo_web",
						"frm-mappatura-tipo-opera-dettaglio"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "mappatura_tipo_opera_dettaglio", "apo_web",
						"frm-mappatura-tipo-opera-categoria"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "mappatura_coefficiente_sacrificio", "apo_web",
						"frm-mappatura-coefficiente-sacrificio"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "pratica_mezzi", "pub_web", "frm-pratica-mezzi"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "oneri_stralci_detail", "pra_web", "frm-pratiche-oneri-detail"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "oneri_stralci_classe", "pra_web","frm-stralci-oneri-classe"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "oneri_costo_costruzione", "pra_web","frm-pratiche-oneri-costo-costruzione"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "oneri_urbanizzazione", "pra_web","frm-oneri-urbanizzazione"),
				new MnuSuiteActionInfo(PraCostanti.APP_PREFIX, "oneri_stralci_dotazioni_territoriali", "pra_web","frm-stralci-oneri-dotazioni-territoriali"),
		};
	}

	/**
	 * Declares the top-level groups that action group entries can attach to. An entry joins a
	 * group when its setMainGroup array holds the group id, for example
	 * pra.pratiche_istruttoria_group, and its group string matches the domain set here. Order
	 * values set the placement of the groups. All of them sit in the UFFICIO_TECNICO macro area.
	 */
	@Override
	public List<MnuSuiteActionMainGroupInfo> getActionMainGroups(MnuSuiteActionMainGroupInfo.Params params) throws WebException {
		// One localization bundle is built from the current user session and this class and is
		// shared by every group below. The label keys such as key_dati_progetto are resolved
		// through it.
		MnuSuiteActionGroupInfo.LocIstances locs = params.getNewLocInstances(SessionProvider.getUserSession(), PraWarDescriptor.class);
		// A new list on each call, so callers may change it without affecting later calls.
		List<MnuSuiteActionMainGroupInfo> mainGroup = new ArrayList<MnuSuiteActionMainGroupInfo>();
		
		// The only group bound to domain pratica_interventi_ape. No order is set, so it keeps
		// whatever default the group class applies.
		mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.dati_progetto", locs,
				"key_dati_progetto")
						.setDomain(new String[] { "pratica_interventi_ape" }));
		
		// From here on every group uses domain pratiche_accentratore_generale, which is the group
		// string of the accentratore entries in getActionGroupItems. This one, at order 1,
		// collects the domanda entries: dati generali, referenti, funzionari, ubicazioni,
		// riferimenti catastali, dati tecnici, allegati, interventi, pratiche collegate and
		// parametri.
		mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_dati_domanda_group", locs,
                "key_pratiche_dati_domanda")
                        .setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(1));

        // Holds the single pratica_occupazioni entry, whose action targets osa_web in
        // getSuiteActions.
        mainGroup.add(
                        new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_occupazioni_group",
                        		locs,
                                "key_pratica_occupazioni").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(2));

        // Holds the single pratica_mezzi entry, whose action targets pub_web.
        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_mezzi_group", locs,
                "key_pratica_mezzi").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(3));

        // Collects the istruttoria block of accentratore entries, which runs from adempimenti at
        // order 1 to diniego at order 13.
        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_istruttoria_group", locs,
                "key_pratica_istruttoria").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(4));

        // Holds only the provvedimento finale entry. That entry's id is plural while its action
        // name, pratica_provvedimento_finale, is singular.
        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_provvedimento_finale_group", locs,
                "key_pratiche_provvedimento_finale").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(5));

        // Holds only the den_op_strutt entry, which opens frm-denuncia-opere-strutturali.
        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_den_op_strutt_group", locs,
                "key_pratiche_den_op_strutt").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(6));

        // Collects the inizio_ultimazione_lavori and proroghe entries, in that order.
        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_gestione_group", locs,
                "key_pratiche_gestione").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(7));

        // Collects the three esercizio entries: frm-esercizio-pratica on apu_web, then the
        // esercizio ubicazioni and riferimenti catastali forms.
        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_attivita_produttiva_group", locs,
                "key_pratiche_attivita_produttiva").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(2));

        // Collects oneri, importi, polizze and riepilogo economico, at orders 1 to 4 within the
        // group.
        mainGroup.add(new MnuSuiteActionMainGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_importi_group", locs,
                "key_pratiche_importi").setDomain(new String[] { "pratiche_accentratore_generale" }).setOrder(8));

		// The caller receives groups in insertion order, and the order values decide the final
		// placement.
		return mainGroup;
	}

	
	/**
	 * Builds every action group entry. The constructor takes the id, the group string, the shared
	 * localization, the label key, the app prefix and the action name. The group string ties the
	 * entry to a set: pratica_datgen, macrotipo, procedimento, pratica_interventi,
	 * denunce_opere_strutturali, pratica_istruttoria, pratiche_importi,
	 * pratiche_accentratore_generale or stralci_oneri. Orders count within each group. The same
	 * action can appear in several groups with different icons, as dati generali does in
	 * pratica_datgen and in the accentratore.
	 */
	@Override
	public List<MnuSuiteActionGroupInfo> getActionGroupItems(final MnuSuiteActionGroupInfo.Params params) throws WebException {
		// Built once and passed to every entry, so all labels resolve against the same session and
		// this class.
		final MnuSuiteActionGroupInfo.LocIstances loc = params.getNewLocInstances(SessionProvider.getUserSession(),
				PraWarDescriptor.class);
		// A fresh list each call; entries are added in the order they appear below.
		final List<MnuSuiteActionGroupInfo> actions = new ArrayList<MnuSuiteActionGroupInfo>();

		// pratica_datgen group, orders 1 to 7. Each badge is a pra_web path that starts with
		// /badge/ and, here, repeats the action name.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_dati_generali", "pratica_datgen",
						loc, "key_pratica_dati_generali", PraCostanti.APP_PREFIX, "pratica_dati_generali")
						.setBadge("pra_web", "/badge/pratica_dati_generali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-file-type-document").setOrder(1));
		
		// Referenti and funzionari open frm-pratiche-soggetti and frm-pratiche-soggetti-interni
		// through their action names in getSuiteActions.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_referenti", "pratica_datgen",
						loc, "key_pratica_referenti", PraCostanti.APP_PREFIX, "pratica_referenti")
						.setBadge("pra_web", "/badge/pratica_referenti")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-user") .setOrder(2));
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_funzionari", "pratica_datgen",
						loc, "key_pratica_funzionari", PraCostanti.APP_PREFIX, "pratica_funzionari")
						.setBadge("pra_web", "/badge/pratica_funzionari")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-user-job").setOrder(3));
		
		// Ubicazioni badge and action match the accentratore entry for the same action. Only the
		// icon differs between the two groups.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_ubicazioni", "pratica_datgen",
						loc, "key_pratica_ubicazioni", PraCostanti.APP_PREFIX, "pratica_ubicazioni")
						.setBadge("pra_web", "/badge/pratica_ubicazioni")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-home-group").setOrder(4));
		
		// Riferimenti catastali at order 5 in pratica_datgen.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_riferimenti_catastali", "pratica_datgen",
						loc, "key_pratica_riferimenti_catastali", PraCostanti.APP_PREFIX, "pratica_riferimenti_catastali")
						.setBadge("pra_web", "/badge/pratica_riferimenti_catastali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-map-marker").setOrder(5));
		
		// Dati tecnici has its own id and label key but reuses the riferimenti catastali action
		// and badge, so it opens the same form. It also carries order 5, the same value as the
		// entry above.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_dati_tecnici", "pratica_datgen",
						loc, "key_pratica_dati_tecnici", PraCostanti.APP_PREFIX, "pratica_riferimenti_catastali")
						.setBadge("pra_web", "/badge/pratica_riferimenti_catastali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-map-marker") .setOrder(5));
		
		// Here the badge path is /badge/pratica_interventi while the action name is
		// pratiche_interventi, so the two strings are not derived from each other.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_interventi", "pratica_datgen",
						loc, "key_pratica_interventi", PraCostanti.APP_PREFIX, "pratiche_interventi")
						.setBadge("pra_web", "/badge/pratica_interventi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-vehicle-excavator").setOrder(6));
		
		// Last entry of pratica_datgen, at order 7.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_pratiche_collegate", "pratica_datgen",
						loc, "key_pratica_pratiche_collegate", PraCostanti.APP_PREFIX, "pratica_pratiche_collegate")
						.setBadge("pra_web", "/badge/pratica_pratiche_collegate")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-link-on").setOrder(7));

		// macrotipo group, orders 1 to 6. Its entries reuse procedimento actions such as
		// procedimento_tab and procedimento_tipologie.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.macrotipo_dati_generali", "macrotipo",
						loc, "key_macrotipo_dati_generali", PraCostanti.APP_PREFIX, "macrotipo_dati_generali")
						.setBadge("pra_web", "/badge/macrotipo_dati_generali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-file-settings-alt").setOrder(1));
		
		// procedimento_tab is registered in both macrotipo and procedimento groups with the same
		// badge and icon; only the group string differs.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tab", "macrotipo",
						loc, "key_procedimento_tab", PraCostanti.APP_PREFIX, "procedimento_tab")
						.setBadge("pra_web", "/badge/procedimento_tab")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-power_settings_new").setOrder(2));
		
		// procedimento_macrotipo exists only in this group and opens frm-procedimenti-macrotipo.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_macrotipo", "macrotipo",
						loc, "key_procedimento_macrotipo", PraCostanti.APP_PREFIX, "procedimento_macrotipo")
						.setBadge("pra_web", "/badge/procedimento_macrotipo")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-file-settings") .setOrder(3));
		
		// Tipologie sits at order 4 here and at order 6 in the procedimento group.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tipologie", "macrotipo",
						loc, "key_procedimento_tipologie", PraCostanti.APP_PREFIX, "procedimento_tipologie")
						.setBadge("pra_web", "/badge/procedimento_tipologie")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-settings-attachment") .setOrder(4));
		
		// Parametri sits at order 5 here and at order 7 in the procedimento group.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_parametri", "macrotipo",
						loc, "key_procedimento_parametri", PraCostanti.APP_PREFIX, "procedimento_parametri")
						.setBadge("pra_web", "/badge/procedimento_parametri")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-add-document-settings") .setOrder(5));
		
		// Tabellati closes the macrotipo group at order 6.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tabellati", "macrotipo",
						loc, "key_procedimento_tabellati", PraCostanti.APP_PREFIX, "procedimento_tabellati")
						.setBadge("pra_web", "/badge/procedimento_tabellati")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-map-marker-settings") .setOrder(6));

		// procedimento group, orders 1 to 10. It starts with dati generali, which opens
		// frm-procedimenti-dati-generali.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_dati_generali", "procedimento",
						loc, "key_procedimento_dati_generali", PraCostanti.APP_PREFIX, "procedimento_dati_generali")
						.setBadge("pra_web", "/badge/procedimento_dati_generali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-file-settings-alt").setOrder(1));
		
		// Same action, badge and icon as the macrotipo entry at order 2.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tab", "procedimento",
						loc, "key_procedimento_tab", PraCostanti.APP_PREFIX, "procedimento_tab")
						.setBadge("pra_web", "/badge/procedimento_tab")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-power_settings_new").setOrder(2));
		
		
		// Codifica exists only in the procedimento group.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_codifica", "procedimento",
						loc, "key_procedimento_codifica", PraCostanti.APP_PREFIX, "procedimento_codifica")
						.setBadge("pra_web", "/badge/procedimento_codifica")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-format_list_numbered").setOrder(3));
		
		// Adempi opens frm-procedimenti-adempi.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_adempi", "procedimento",
						loc, "key_procedimento_adempi", PraCostanti.APP_PREFIX, "procedimento_adempi")
						.setBadge("pra_web", "/badge/procedimento_adempi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-checklist-settings").setOrder(4));
		
		// Scadenze opens frm-procedimenti-scadenze.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_scadenze", "procedimento",
						loc, "key_procedimento_scadenze", PraCostanti.APP_PREFIX, "procedimento_scadenze")
						.setBadge("pra_web", "/badge/procedimento_scadenze")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-input-calendar-time").setOrder(5));
		
		// Order 6 here against 4 in macrotipo, so the two groups list tipologie in different
		// positions.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tipologie", "procedimento",
						loc, "key_procedimento_tipologie", PraCostanti.APP_PREFIX, "procedimento_tipologie")
						.setBadge("pra_web", "/badge/procedimento_tipologie")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-settings-attachment").setOrder(6));
		
		// Parametri at order 7.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_parametri", "procedimento",
						loc, "key_procedimento_parametri", PraCostanti.APP_PREFIX, "procedimento_parametri")
						.setBadge("pra_web", "/badge/procedimento_parametri")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-add-document-settings").setOrder(7));
		
		// Impostazioni opens frm-procedimenti-impostazioni.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_impostazioni", "procedimento",
						loc, "key_procedimento_impostazioni", PraCostanti.APP_PREFIX, "procedimento_impostazioni")
						.setBadge("pra_web", "/badge/procedimento_impostazioni")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-settings").setOrder(8));
		
		// Default amount values open the form frm-proc-spesistrimpdov, whose name differs from the
		// action name.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_importi_valore_default", "procedimento",
						loc, "key_procedimento_importi_valore_default", PraCostanti.APP_PREFIX, "procedimento_importi_valore_default")
						.setBadge("pra_web", "/badge/procedimento_importi_valore_default")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-money-bag-settings").setOrder(9));
		
		// Tabellati closes the procedimento group at order 10.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.procedimento_tabellati", "procedimento",
						loc, "key_procedimento_tabellati", PraCostanti.APP_PREFIX, "procedimento_tabellati")
						.setBadge("pra_web", "/badge/procedimento_tabellati")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-map-marker-settings").setOrder(10));
		
		// pratica_interventi group, orders 1 to 8. Here the badge paths drop the interventi_ part
		// of the action name, e.g. /badge/superficie_volume.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_superficie_volume", "pratica_interventi",
						loc, "key_superficie_volume", PraCostanti.APP_PREFIX, "interventi_superficie_volume")
						.setBadge("pra_web", "/badge/superficie_volume")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-traffic-cone").setOrder(1));
		
		// Piano casa at order 2.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_piano_casa", "pratica_interventi",
						loc, "key_piano_casa", PraCostanti.APP_PREFIX, "interventi_piano_casa")
						.setBadge("pra_web", "/badge/piano_casa")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-fullscreen-on-alt").setOrder(2));
		
		// Destinazioni urbanistiche at order 3.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_destinazioni_urbanistici", "pratica_interventi",
						loc, "key_destinazioni_urbanistici", PraCostanti.APP_PREFIX, "interventi_destinazioni_urbanistici")
						.setBadge("pra_web", "/badge/destinazioni_urbanistici")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-urban-city").setOrder(3));
		
		// Vincoli urbanistici at order 4.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_vincoli_urbanistici", "pratica_interventi",
						loc, "key_vincoli_urbanistici", PraCostanti.APP_PREFIX, "interventi_vincoli_urbanistici")
						.setBadge("pra_web", "/badge/vincoli_urbanistici")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-square-viewfinder").setOrder(4));
		
		// Vani at order 5.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_vani", "pratica_interventi",
						loc, "key_vani", PraCostanti.APP_PREFIX, "interventi_vani")
						.setBadge("pra_web", "/badge/vani")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-box-multiple").setOrder(5));
		
		// The id is pra.interventi_dati_lotto while the action name is just dati_lotto, which
		// opens frm-interventi-dati-lotto.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_dati_lotto", "pratica_interventi",
						loc, "key_dati_lotto", PraCostanti.APP_PREFIX, "dati_lotto")
						.setBadge("pra_web", "/badge/dati_lotto")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-data-category-alt").setOrder(6));
		
		// Edifici at order 7.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_edifici", "pratica_interventi",
						loc, "key_edifici", PraCostanti.APP_PREFIX, "interventi_edifici")
						.setBadge("pra_web", "/badge/edifici")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-other-properties").setOrder(7));
		
		// Alloggi closes the group at order 8.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.interventi_alloggi", "pratica_interventi",
						loc, "key_alloggi", PraCostanti.APP_PREFIX, "interventi_alloggi")
						.setBadge("pra_web", "/badge/alloggi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-layers").setOrder(8));

		// denunce_opere_strutturali group, orders 1 to 3. This first entry sets no badge, unlike
		// the next two.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.dati_denuncia", "denunce_opere_strutturali",
						loc, "key_dati_denuncia", PraCostanti.APP_PREFIX, "dati_denuncia")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-places-billboard").setOrder(1));
		
		// Tecnici impresa at order 2, with a badge.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.denuncia_tecnici_impresa", "denunce_opere_strutturali",
						loc, "key_denuncia_tecnici_impresa", PraCostanti.APP_PREFIX, "denuncia_tecnici_impresa")
						.setBadge("pra_web", "/badge/denuncia_tecnici_impresa")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-user-job").setOrder(2));
		
		// Strutture collaudi at order 3, with a badge.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.denuncia_strutture_collaudi", "denunce_opere_strutturali",
						loc, "key_denuncia_strutture_collaudi", PraCostanti.APP_PREFIX, "denuncia_strutture_collaudi")
						.setBadge("pra_web", "/badge/denuncia_strutture_collaudi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-flag-checkered").setOrder(3));

		// pratica_istruttoria group. Orders jump from 1 to 9 through 13, and all four badged
		// entries share the same icon.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_adempimenti",
						"pratica_istruttoria",
						loc, "key_adempimenti", PraCostanti.APP_PREFIX, "istruttoria_adempimenti")
						.setBadge("pra_web", "/badge/adempimenti")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-customize") .setOrder(1));

		// Vincoli at order 9, badge /badge/vincoli.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_vincoli", "pratica_istruttoria",
						loc, "key_vincoli", PraCostanti.APP_PREFIX, "istruttoria_vincoli")
						.setBadge("pra_web", "/badge/vincoli")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-customize") .setOrder(9));

		// Sospensioni at order 10.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_sospensioni", "pratica_istruttoria",
						loc, "key_sospensioni", PraCostanti.APP_PREFIX, "istruttoria_sospensioni")
						.setBadge("pra_web", "/badge/sospensioni")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-customize") .setOrder(10));

		// Sopralluoghi at order 11.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_sopralluoghi", "pratica_istruttoria",
						loc, "key_sopralluoghi", PraCostanti.APP_PREFIX, "istruttoria_sopralluoghi")
						.setBadge("pra_web", "/badge/sopralluoghi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-customize") .setOrder(11));

		// No badge on proposta motivata or diniego, so these two show no counter.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_proposta_motivata", "pratica_istruttoria",
						loc, "key_proposta_motivata", PraCostanti.APP_PREFIX, "istruttoria_proposta_motivata")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-send-progress") .setOrder(12));

		// The diniego action opens the same form as proposta motivata, as declared in
		// getSuiteActions.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_diniego", "pratica_istruttoria",
						loc, "key_diniego", PraCostanti.APP_PREFIX, "istruttoria_diniego")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-send-progress") .setOrder(13));

		// pratiche_importi group, two entries. The badge path uses the singular pratica_importi.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_importi", "pratiche_importi",
						loc, "key_pratiche_importi", PraCostanti.APP_PREFIX, "pratiche_importi")
						.setBadge("pra_web", "/badge/pratica_importi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-file-type-document") .setOrder(1));

		// Polizze at order 2 with badge /badge/pratica_polizze.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_polizze", "pratiche_importi",
						loc, "key_pratiche_polizze", PraCostanti.APP_PREFIX, "pratiche_polizze")
						.setBadge("pra_web", "/badge/pratica_polizze")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-role-admin").setOrder(2));

		// Start of the accentratore entries. They share group string
		// pratiche_accentratore_generale and pick their main group through setMainGroup, here
		// pra.pratiche_dati_domanda_group. Ids repeat earlier entries; icons differ.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_dati_generali", "pratiche_accentratore_generale",
						loc, "key_pratica_dati_generali", PraCostanti.APP_PREFIX, "pratica_dati_generali")
						.setBadge("pra_web", "/badge/pratica_dati_generali")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-document-text").setOrder(1)
						.setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// Referenti in the domanda main group at order 2.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_referenti", "pratiche_accentratore_generale",
						loc, "key_pratica_referenti", PraCostanti.APP_PREFIX, "pratica_referenti")
						.setBadge("pra_web", "/badge/pratica_referenti")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-user-team").setOrder(2)
						.setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// Funzionari at order 3.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_funzionari", "pratiche_accentratore_generale",
						loc, "key_pratica_funzionari", PraCostanti.APP_PREFIX, "pratica_funzionari")
						.setBadge("pra_web", "/badge/pratica_funzionari")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-avatar-placeholder-user-group")
						.setOrder(3)
						.setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// Ubicazioni at order 4.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_ubicazioni",
						"pratiche_accentratore_generale",
						loc, "key_pratica_ubicazioni", PraCostanti.APP_PREFIX, "pratica_ubicazioni")
						.setBadge("pra_web", "/badge/pratica_ubicazioni")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-pin-drop").setOrder(4).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// Riferimenti catastali at order 5.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_riferimenti_catastali",
						"pratiche_accentratore_generale", loc, "key_pratica_riferimenti_catastali", PraCostanti.APP_PREFIX,
						"pratica_riferimenti_catastali")
				.setBadge("pra_web", "/badge/pratica_riferimenti_catastali")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-land-registry").setOrder(5).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// Dati tecnici again reuses the riferimenti catastali action and badge at order 5, the
		// same pairing as in pratica_datgen.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_dati_tecnici",
						"pratiche_accentratore_generale", loc, "key_pratica_dati_tecnici", PraCostanti.APP_PREFIX,
						"pratica_riferimenti_catastali")
				.setBadge("pra_web", "/badge/pratica_riferimenti_catastali")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-map-marker").setOrder(5).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// Allegati domanda opens frm-istruttoria-doc-allegati-domanda. Its label key
		// key_doc_allegati is shorter than the action name.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_doc_allegati_domanda",
						"pratiche_accentratore_generale", loc, "key_doc_allegati", PraCostanti.APP_PREFIX,
						"istruttoria_doc_allegati_domanda")
				.setBadge("pra_web", "/badge/doc_allegati")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-file-type-document-attachment").setOrder(6).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// Interventi at order 7 in the domanda main group.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_interventi",
						"pratiche_accentratore_generale", loc, "key_pratica_interventi", PraCostanti.APP_PREFIX, "pratiche_interventi")
						.setBadge("pra_web", "/badge/pratica_interventi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-building-area").setOrder(7).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// Pratiche collegate at order 8.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_pratiche_collegate",
						"pratiche_accentratore_generale", loc, "key_pratica_pratiche_collegate", PraCostanti.APP_PREFIX,
						"pratica_pratiche_collegate")
				.setBadge("pra_web", "/badge/pratica_pratiche_collegate")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-action-link-on").setOrder(8).setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));

		// Parametri at order 10; no entry in this main group uses order 9.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_parametri",
						"pratiche_accentratore_generale", loc, "key_pratiche_parametri", PraCostanti.APP_PREFIX, "pratiche_parametri")
						.setBadge("pra_web", "/badge/pratiche_parametri")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-post-add").setOrder(10)
						.setMainGroup(new String[]{"pra.pratiche_dati_domanda_group"}));
		
		/** *************  istruttoria *************** */
        
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_adempimenti",
						"pratiche_accentratore_generale",
						loc, "key_adempimenti", PraCostanti.APP_PREFIX, "istruttoria_adempimenti")
						.setBadge("pra_web", "/badge/adempimenti")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-checklist").setOrder(1).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));
        
        // The istruttoria main group starts with adempimenti at order 1 and continues here at
        // order 3.
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO,
						"pra.istruttoria_doc_istruttoria_documentale", "pratiche_accentratore_generale", loc,
						"key_doc_istruttoria_documentale", PraCostanti.APP_PREFIX, "istruttoria_doc_istruttoria_documentale")
				.setBadge("pra_web", "/badge/doc_istruttoria_documentale")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-file-type-document-multiple-attachment").setOrder(3)
				.setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

		// The id is pra.istruttoria_doc_pareri while the action name is
		// istruttoria_doc_istruttoria_pareri, which opens frm-istruttoria-doc-pareri.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_doc_pareri",
						"pratiche_accentratore_generale", loc, "key_doc_istruttoria_pareri", PraCostanti.APP_PREFIX,
						"istruttoria_doc_istruttoria_pareri")
				.setBadge("pra_web", "/badge/doc_istruttoria_pareri")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-rubber-stamp").setOrder(4).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

		// The conferenza dei servizi action opens frm-conferenza-dei-servizi.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO,
						"pra.istruttoria_doc_conferenza_dei_servizi",
						"pratiche_accentratore_generale", loc, "key_doc_istruttoria_conferenza_dei_servizi",
						PraCostanti.APP_PREFIX, "istruttoria_doc_istruttoria_conferenza_dei_servizi")
				.setBadge("pra_web", "/badge/doc_istruttoria_conferenza_dei_servizi")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-user-department").setOrder(5).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));
		
		// The badge path, doc_istruttoria_commissioni, differs from the action name,
		// istruttoria_istruttoria_commissioni.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO,
						"pra.istruttoria_commissioni",
						"pratiche_accentratore_generale", loc, "key_istruttoria_commissioni",
						PraCostanti.APP_PREFIX, "istruttoria_istruttoria_commissioni")
				.setBadge("pra_web", "/badge/doc_istruttoria_commissioni")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-face-to-face-meeting").setOrder(6).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));
		
		// Richiesta integrazione at order 7; orders 8 and 2 are not used in this main group.
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO,
						"pra.istruttoria_doc_richiesta_integrazione",
						"pratiche_accentratore_generale", loc, "key_doc_richiesta_integrazione",
						PraCostanti.APP_PREFIX, "istruttoria_doc_richiesta_integrazione")
				.setBadge("pra_web", "/badge/doc_richiesta_integrazione")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-note-add").setOrder(7).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

        // Vincoli at order 9, matching its order in the pratica_istruttoria group.
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_vincoli",
						"pratiche_accentratore_generale", loc, "key_vincoli", PraCostanti.APP_PREFIX, "istruttoria_vincoli")
						.setBadge("pra_web", "/badge/vincoli")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-adv").setOrder(9).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

        // Sospensioni at order 10.
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_sospensioni",
						"pratiche_accentratore_generale", loc, "key_sospensioni", PraCostanti.APP_PREFIX, "istruttoria_sospensioni")
						.setBadge("pra_web", "/badge/sospensioni")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-todo-pause").setOrder(10).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));
        
        // Sopralluoghi at order 11.
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_sopralluoghi",
						"pratiche_accentratore_generale", loc, "key_sopralluoghi", PraCostanti.APP_PREFIX, "istruttoria_sopralluoghi")
						.setBadge("pra_web", "/badge/sopralluoghi")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-reporting-abuse").setOrder(11).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

        // Proposta motivata at order 12, without a badge, as in pratica_istruttoria.
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_proposta_motivata",
						"pratiche_accentratore_generale", loc, "key_proposta_motivata", PraCostanti.APP_PREFIX, "istruttoria_proposta_motivata")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-task").setOrder(12).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));

        // Diniego at order 13, without a badge.
        actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.istruttoria_diniego",
						"pratiche_accentratore_generale", loc, "key_diniego", PraCostanti.APP_PREFIX, "istruttoria_diniego")
						.setActionParamGenerator(PraActionParamGenerator.class)
						.setIcon("mgg-icons-action-close-circle").setOrder(13).setMainGroup(new String[]{"pra.pratiche_istruttoria_group"}));
        /** ************* FINE istruttoria *************** */
		
		actions.add(
				new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_oneri",
						"pratiche_accentratore_generale", loc, "key_pratiche_oneri", PraCostanti.APP_PREFIX,
						"pratiche_oneri")
						.setBadge("pra_web", "/badge/pratiche_oneri").setActionParamGenerator(PraActionParamGenerator.class)
				.setIcon("mgg-icons-finance-pie-chart").setOrder(1).setMainGroup(new String[]{"pra.pratiche_importi_group"}));
		
				// Importi at order 2 in the importi main group; oneri comes first at order 1.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_importi",
								"pratiche_accentratore_generale", loc, "key_pratiche_importi", PraCostanti.APP_PREFIX, "pratiche_importi")
								.setBadge("pra_web", "/badge/pratica_importi")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-multiple-payments").setOrder(2).setMainGroup(new String[]{"pra.pratiche_importi_group"}));

				// Polizze at order 3.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_polizze",
								"pratiche_accentratore_generale", loc, "key_pratiche_polizze", PraCostanti.APP_PREFIX, "pratiche_polizze")
								.setBadge("pra_web", "/badge/pratica_polizze")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-tributes").setOrder(3).setMainGroup(new String[]{"pra.pratiche_importi_group"}));

				// Riepilogo economico at order 4. Its form id uses underscores,
				// frm-pratiche_riepilogo_economico.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_riepilogo_economico",
								"pratiche_accentratore_generale", loc, "key_pratiche_riepilogo_economico", PraCostanti.APP_PREFIX, "pratiche_riepilogo_economico")
								.setBadge("pra_web", "/badge/pratiche_riepilogo_economico")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-input-calendar-costs").setOrder(4).setMainGroup(new String[]{"pra.pratiche_importi_group"}));

				// The only entry of the den_op_strutt main group.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_den_op_strutt",
								"pratiche_accentratore_generale", loc, "key_pratiche_den_op_strutt", PraCostanti.APP_PREFIX, "pratiche_den_op_strutt")
								.setBadge("pra_web", "/badge/pratiche_den_op_strutt")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-places-billboard").setOrder(1).setMainGroup(new String[]{"pra.pratiche_den_op_strutt_group"}));
		
		 // Gestione main group, first entry, without a badge.
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.inizio_ultimazione_lavori",
							"pratiche_accentratore_generale", loc, "key_inizio_ultimazione_lavori", PraCostanti.APP_PREFIX, "inizio_ultimazione_lavori")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-flag-checkered").setOrder(1).setMainGroup(new String[]{"pra.pratiche_gestione_group"}));
		 
		 // Proroghe at order 2 in gestione, without a badge.
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.proroghe",
							"pratiche_accentratore_generale", loc, "key_proroghe", PraCostanti.APP_PREFIX, "proroghe")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-calendar-multiple").setOrder(2).setMainGroup(new String[]{"pra.pratiche_gestione_group"}));
		 
		 // The only entry of the provvedimento finale main group; no badge.
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratiche_provvedimento_finale",
							"pratiche_accentratore_generale", loc, "key_pratiche_provvedimento_finale", PraCostanti.APP_PREFIX, "pratica_provvedimento_finale")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-file-type-document-rubber-stamp").setOrder(1)
							.setMainGroup(new String[]{"pra.pratiche_provvedimento_finale_group"}));
		 
		 
		 // Attivita produttiva main group. Its action frm-esercizio-pratica is declared in
		 // getSuiteActions on apu_web, not pra_web.
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.frm-esercizio-pratica",
							"pratiche_accentratore_generale", loc, "key_pratiche_attivita_produttiva", PraCostanti.APP_PREFIX, "frm-esercizio-pratica")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-file-type-document").setOrder(1)
							.setMainGroup(new String[]{"pra.pratiche_attivita_produttiva_group"}));
		 
		 // Reuses the pratica_ubicazioni label and badge, but its action is
		 // esercizio_pratica_ubicazioni.
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.esercizio_pratica_ubicazioni",
							"pratiche_accentratore_generale", loc, "key_pratica_ubicazioni", PraCostanti.APP_PREFIX, "esercizio_pratica_ubicazioni")
							.setBadge("pra_web", "/badge/pratica_ubicazioni")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-home-group").setOrder(2).setMainGroup(new String[]{"pra.pratiche_attivita_produttiva_group"}));

		 // Riferimenti catastali for esercizio, at order 3, reusing the pratica badge.
		 actions.add(
					new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.esercizio_pratica_riferimenti_catastali",
							"pratiche_accentratore_generale", loc, "key_pratica_riferimenti_catastali", PraCostanti.APP_PREFIX, "esercizio_pratica_riferimenti_catastali")
							.setBadge("pra_web", "/badge/pratica_riferimenti_catastali")
							.setActionParamGenerator(PraActionParamGenerator.class)
							.setIcon("mgg-icons-map-marker").setOrder(3).setMainGroup(new String[]{"pra.pratiche_attivita_produttiva_group"}));
		 
		 // The occupazioni action targets osa_web. Here setBadge follows setActionParamGenerator;
		 // the order of the chained setters does not change which values are set.
		 actions.add(
				 new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_occupazioni",
						 "pratiche_accentratore_generale", loc, "key_pratica_occupazioni", PraCostanti.APP_PREFIX, "pratica_occupazioni")
				.setActionParamGenerator(PraActionParamGenerator.class)
				.setBadge("pra_web", "/badge/pratica_occupazioni")
				 .setIcon("mgg-icons-file-type-document").setOrder(1)
				 .setMainGroup(new String[]{"pra.pratiche_occupazioni_group"}));
				 
		 // The mezzi action targets pub_web.
		 actions.add(
				 new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.pratica_mezzi",
						 "pratiche_accentratore_generale", loc, "key_pratica_mezzi", PraCostanti.APP_PREFIX, "pratica_mezzi")
							.setActionParamGenerator(PraActionParamGenerator.class)
				.setBadge("pra_web", "/badge/pratica_mezzi")
						 .setIcon("mgg-icons-file-type-document").setOrder(1)
						 .setMainGroup(new String[]{"pra.pratiche_mezzi_group"}));
		 
		 

				// stralci_oneri group. Orders run 1, 2, 4, 5 and 6, and the first two entries
				// carry no badge.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.oneri_stralci_detail", "stralci_oneri",
								loc, "key_oneri_stralci_detail", PraCostanti.APP_PREFIX, "oneri_stralci_detail")
								.setActionParamGenerator(PraActionParamGenerator.class).setIcon("mgg-icons-status-info")
								.setOrder(1));

				// Classe opens frm-stralci-oneri-classe.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.oneri_stralci_classe", "stralci_oneri",
								loc, "key_oneri_stralci_classe", PraCostanti.APP_PREFIX, "oneri_stralci_classe")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-action-sort-set").setOrder(2));

				// Costo costruzione at order 4.
				actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.oneri_costo_costruzione",
						"stralci_oneri", loc, "key_oneri_costo_costruzione", PraCostanti.APP_PREFIX, "oneri_costo_costruzione")
								.setBadge("pra_web", "/badge/oneri_costo_costruzione")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-vehicle-excavator").setOrder(4));
		 
		 				// Urbanizzazione at order 5.
		 				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.oneri_urbanizzazione",
								"stralci_oneri", loc, "key_oneri_urbanizzazione", PraCostanti.APP_PREFIX, "oneri_urbanizzazione")
								.setBadge("pra_web", "/badge/oneri_urbanizzazione")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon(" mgg-icons-places-apartment").setOrder(5));

				// Dotazioni territoriali close the group at order 6.
				actions.add(
						new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.UFFICIO_TECNICO, "pra.oneri_stralci_dotazioni_territoriali",
								"stralci_oneri", loc, "key_oneri_stralci_dotazioni_territoriali", PraCostanti.APP_PREFIX, "oneri_stralci_dotazioni_territoriali")
								.setBadge("pra_web", "/badge/oneri_stralci_dotazioni_territoriali")
								.setActionParamGenerator(PraActionParamGenerator.class)
								.setIcon("mgg-icons-places-park").setOrder(6));
		// Returned in insertion order; grouping and order values are applied by the consumer.
		return actions;
	}
    

    /**
     * Collects the open-form actions of every context. The shared set comes once per APPS_MENU
     * prefix, then the pra-only set, then the fixed pra and apo entries, and finally a class-based
     * action. The action names must match the third argument of the menu items built by the fill
     * methods, e.g. frm-pratica-new, or those items have nothing to open.
     */
    @Override
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
        // Accumulates all entries before converting to the array the interface returns.
        List<MnuSuiteOpenFormActionInfo> out = new ArrayList<>();
        // Four prefixes, so each entry built by the helper appears four times, once with each of
        // ape, apg, apo and apu.
        for (String appPrefix : APPS_MENU) {
            out.addAll(getOpenFormActions(appPrefix));
        }        
        // Added after the per-prefix entries; these all use PraCostanti.APP_PREFIX.
        out.addAll(getOpenFormActionsPra());
        // The fixed pra entries use the four-argument form. Each names its pra_web form id, which
        // is the action name with pra- in front, e.g. frm-pratiche-accentratore opens
        // pra-frm-pratiche-accentratore.
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-dati-riassuntivi", "pra_web", "pra-frm-pratiche-dati-riassuntivi"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-accentratore", "pra_web", "pra-frm-pratiche-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-generale-accentratore", "pra_web", "pra-frm-pratiche-generale-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-den-op-strutt-accentratore", "pra_web", "pra-frm-den-op-strutt-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-interventi-accentratore", "pra_web", "pra-frm-pratiche-interventi-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-istruttoria-accentratore", "pra_web", "pra-frm-pratiche-istruttoria-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-importi-accentratore", "pra_web", "pra-frm-pratiche-importi-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-procedimenti-accentratore", "pra_web", "pra-frm-procedimenti-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-macrotipi-accentratore", "pra_web", "pra-frm-macrotipi-accentratore"));
        // Also registered per prefix by the helper; here it is added again under
        // PraCostanti.APP_PREFIX.
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-tab6desc-dialog-input", "pra_web", "pra-frm-tab6desc-dialog-input"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-procedimenti-new", "pra_web", "pra-frm-procedimenti-new"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "wcn-procedimenti-tipologie-ambiti-tags", "pra_web", "pra-wcn-procedimenti-tipologie-ambiti-tags"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "wcn-procedimenti-tipologie-grid", "pra_web", "pra-wcn-procedimenti-tipologie-grid"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-stampe-dialog-input", "pra_web", "pra-frm-stampe-dialog-input"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-procedimenti-tipologie-no-detail", "pra_web", "pra-frm-procedimenti-tipologie-no-detail"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-volture", "pra_web", "pra-frm-pratiche-volture"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-tabellati-detail-edit", "pra_web", "pra-frm-tabellati-detail-edit"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-parametri-detail", "pra_web", "pra-frm-parametri-detail"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-tipologie-documenti-detail", "pra_web", "pra-frm-tipologie-documenti-detail"));
        
        // Hard-coded apo entries that getConfigurationItems points to through the same action
        // names under prefix apo.
        out.add(new MnuSuiteOpenFormActionInfo("apo", "frm-mappatura-osap-pubblicita", "apo_web", "apo-frm-mappatura-osap-pubblicita"));
        out.add(new MnuSuiteOpenFormActionInfo("apo", "frm-mappatura-tipo-opera-dettaglio", "apo_web", "apo-frm-mappatura-tipo-opera-dettaglio"));
        out.add(new MnuSuiteOpenFormActionInfo("apo", "frm-mappatura-coefficiente-sacrificio", "apo_web", "apo-frm-mappatura-coefficiente-sacrificio"));
        out.add(new MnuSuiteOpenFormActionInfo("apo", "frm-mappatura-tipo-opera-categoria", "apo_web", "apo-frm-mappatura-tipo-opera-categoria"));
        
        // This entry passes an action class instead of a web module and form pair.
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-modelli-procedimento", PraModelliProcedimentoAction.class));
        
        // Sized exactly to the list, so the array holds no trailing nulls.
        return out.toArray(new MnuSuiteOpenFormActionInfo[out.size()]);
    }

			/**
			 * Builds one prefix's copy of the shared open-form set. The constructor forms vary:
			 * prefix, name and class; prefix, name, web module and form id; or both, sometimes
			 * with a null class. setStatus tags the Angular version with FRUIBILE, RILASCIATA or
			 * IN_SVILUPPO. Every call returns a new list.
			 */
			private List<MnuSuiteOpenFormActionInfo> getOpenFormActions(final String appPrefix) throws WebException {
				final List<MnuSuiteOpenFormActionInfo> out = new ArrayList<>();
		
				// A null class means the entry carries only the pra_web form id.
				out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-tab6desc-dialog-input", null, "pra_web",
					"pra-frm-tab6desc-dialog-input"));
		
					out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-soggetto-dialog-input", null, "pra_web",
						"pra-frm-soggetto-dialog-input"));
		
						out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-tipi-associati", null, "pra_web",
							"pra-frm-tipi-associati"));
		
						// Status FRUIBILE is set on the same object the constructor returns, and
						// the result is added straight away.
						out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-procedimenti-new", null, "pra_web",
								"pra-frm-procedimenti-new")
								.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
								// frm-pratiche-inserimento, frm-pratica-new and
								// frm-pratica-creazione-rapida all open
								// pra-frm-pratiche-inserimento. They differ only in class and
								// status.
								out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratiche-inserimento", "pra_web",
									"pra-frm-pratiche-inserimento")
									.setStatus(MnuPart.AngularStatus.FRUIBILE));
			
									out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratiche-volture", "pra_web",
										"pra-frm-pratiche-volture")
										.setStatus(MnuPart.AngularStatus.FRUIBILE));
			
									// fillMenuGestione's concesScheda item opens this action. It
									// also carries the ApeFRMConcesNewMenuSuite class.
									out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratica-new", ApeFRMConcesNewMenuSuite.class, "pra_web",
											"pra-frm-pratiche-inserimento")
												.setStatus(MnuPart.AngularStatus.FRUIBILE));
			
	
									// Creazione rapida has no class and status RILASCIATA. Its
									// menu item appears only when Ap1Permissions allows it.
									out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratica-creazione-rapida", "pra_web",
										"pra-frm-pratiche-inserimento")
										.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
										// Class-only entry: recent pratiche open through
										// ApeFRMConcesRecentiMenuSuite.
										out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratica-recenti", ApeFRMConcesRecentiMenuSuite.class));
					
										// Search opens through the menu suite class and also
										// carries pra-frm-pratiche.
										out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratiche", ApeFRMConcesTrovaConListaMenuSuite.class, "pra_web",
											"pra-frm-pratiche")
											.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
											// Class-only entries from here on back the gestione,
											// sorteggi, diritti edificatori and pagamenti menu
											// items by name.
											out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratiche-flat", Ap1FRMPraticheFlatTrovaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-WorkflowActivities", ApeFRMWorkflowActivitiesMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-CaricoAttSmist", Ap1FRMGestioneAttivitaPerUtenteMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-GestioneAn1", Ap1FRMGestioneAn1MenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-MudeLista", Ap1FRMMudeListaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-SuapeLista", Ap1FRMSuapeListaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-InsielLista", Ap1FRMInsielListaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-SorteggioACampione", ApeFRMSorteggiMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-RicercaSorteggi", ApeFRMSorteggiTrovaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-RicercaSorteggiPunt", ApeFRMSorteggiPuntualeMenuSuite.class));
		// The three diritti edificatori action names are paired with classes whose names do not
		// follow the action names in the same order.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-DirEdifRegistro", ApeFRMDirittiEdificatoriTrovaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-DirEdifScheda", ApeFRMDirittiEdificatoriMapmovTrovaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-DirEdifMovTrova", ApeFRMDirittiEdificatoriSchedaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-Insoluti", Ap1FRMInsolutiMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-PagamentiTardivi", ApeFRMPagamentiTardiviMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-PagDocRicerca", Ap1FRMPagDocTrovaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-FattureE", Ap1FRMFattureEMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-Incassi", ApeFRMIncassiMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-RegistraIncassi", Ap1FRMRegistraIncassiMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ScadenzarioIncassi", ApeFRMScadenzarioIncassiMenuSuite.class));
		// Versamenti and PagManutenzione point to payment form classes directly, not to menu suite
		// classes.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-Versamenti", PagFRMVersamenti.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-Interessi", ApeFRMInteressiMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-PagManutenzione", PagFRMDebug.class));
		// The scadenzario, alert view and alert configuration entries have status IN_SVILUPPO.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ScadenzarioFlat", Ap1FRMScadenzarioMenuSuite.class, "pra_web",
			"pra-frm-pratiche-scadenzario")
			.setStatus(MnuPart.AngularStatus.IN_SVILUPPO));
	
	
				out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-VisualizzazioneAlert", 
					ApeFRMAlertTrovaMenuSuite.class,
					 "pra_web", "pra-frm-visualizzazione-alert")
					.setStatus(MnuPart.AngularStatus.IN_SVILUPPO));
		
	
	
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfigurazioneAlert", ApeFRMConfigScadenzarioMenuSuite.class, "pra_web",
			"pra-frm-configurazione-alert-detail")
			.setStatus(MnuPart.AngularStatus.IN_SVILUPPO));
	
		// Configuration section begins: operating parameters, then prescrizioni, zones and
		// vincoli, all with pra_web forms and status FRUIBILE.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfigParamOperativi", ApeFRMParametersMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-apres", ApeFRMApresMenuSuite.class, "pra_web",
			"pra-frm-prescrizioni")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-azone", ApeFRMAzoneMenuSuite.class, "pra_web",
			"pra-frm-azone")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-avincoli", ApeFRMAvincoliMenuSuite.class, "pra_web",
			"pra-frm-avincoli")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
		// Tabellati, procedimenti and macrotipi are RILASCIATA here, while their pra variants are
		// registered separately in getOpenFormActionsPra.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-tabellati", ApeFRMGestioneTabellatiMenuSuite.class, "pra_web",
			"pra-frm-tabellati")
			.setStatus(MnuPart.AngularStatus.RILASCIATA));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-procedimenti", PraFRMProcedimentiMenuSuite.class, "pra_web",
			"pra-frm-procedimenti")
			.setStatus(MnuPart.AngularStatus.RILASCIATA));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-macrotipi", PraFRMMacroTipiMenuSuite.class, "pra_web",
			"pra-frm-macrotipi")
			.setStatus(MnuPart.AngularStatus.RILASCIATA));
		// No class; the tab default form is reached only through pra_web.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-procedimenti-tab-default", "pra_web",
			"pra-frm-procedimenti-tab-default")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-tipologie-documenti", PraFRMTipologieDocumentiMenuSuite.class, 
			"pra_web",
			"pra-frm-tipologie-documenti")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfEsiti", PraFRMEsitiMenuSuite.class, "pra_web",
			"pra-frm-esiti")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
		// The Old action keeps the desktop class, and the next entry gives the same topic a
		// pra_web form with no class.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfParametriDatiProgOld", Ap1FRMTabparMenuSuite.class));
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfParametriDatiProg", null, "pra_web",
				"pra-frm-parametri")
			.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		// The tariffe oneri entry follows the getSuiteActions naming. The dialog and istruttoria
		// entries after it put the pra- id as the action name and the unprefixed string as the
		// form.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-tariffe-oneri-importi", "pra_web",
			"pra-frm-tariffe-oneri-importi")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "pra-frm-tariffe-oneri-importi-opz-rate-dialog", "pra_web",
			"frm-tariffe-oneri-importi-opz-rate-dialog")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "pra-frm-istruttoria-doc-ins", "pra_web",
			"frm-istruttoria-doc-ins")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
				// Status IN_SVILUPPO, matching the frm-pratiche-parametri entry in
				// getOpenFormActionsPra.
				out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "pra-frm-pratiche-parametri", "pra_web",
			"frm-pratiche-parametri")
			.setStatus(MnuPart.AngularStatus.IN_SVILUPPO));
			
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "pra-frm-istruttoria-doc-ins-collegati",
		 		"pra_web", "frm-istruttoria-doc-ins.collegati")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
	
        out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "pra-frm-istruttoria-scegli-protocollo",
        		"pra_web", "frm-istruttoria-scegli-protocollo")
            .setStatus(MnuPart.AngularStatus.FRUIBILE));
			out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "pra-frm-tariffe-oneri-importi-opz-pag-dialog", "pra_web",
				"frm-tariffe-oneri-importi-opz-pag-dialog")
				.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
				out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "pra-frm-tariffe-oneri-importi-opz-pag", "pra_web",
					"frm-tariffe-oneri-importi-opz-pag")
					.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
		// Stati pratica, per-group configuration and the oneri tariff classes follow. They back
		// fillMenuConfigurazione's items.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-StatiPratica", ApeFRMTabstaListaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfPerGrpPratiche", ApeFRMPergrpListaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-Servizi", TriFRMServiziMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-FasceOneri", TriFRMFasceNewMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-TariffeOneri", TriFRMTariffe.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ProprietaOneri", TriFRMDefProprietaMenuSuite.class));
		// Tariffe oneri configuration has both the class and a pra_web form.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfigurazioneTariffeOneri", ApeFRMConfigurazioneTariffeOneriMenuSuite.class, 
			"pra_web",
			"pra-frm-configurazione-tariffe-oneri")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ExportTariffeOneri", ApeFRMExportTariffaMenuSuite.class));
	
		// Both rate configurations have a class and a pra_web form, with status FRUIBILE.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfigurazioneRate", ApeFRMConfigurazioneRateMenuSuite.class, 
			"pra_web",
			"pra-frm-configurazione-rate-default")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));

		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfigurazioneRateAI", ApeFRMConfigurazioneRateAIMenuSuite.class, 
			"pra_web",
			"pra-frm-configurazione-rate-ai")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
			
		// Utility section: debug tools, parameter forms and print utilities used by
		// fillMenuUtilita.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-UtilityCaricaFile", ApeFRMRicaricaTabelleConfigurazioneMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-UtilityIcone", ApeFRMUtilityIcone.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-Parametri", AutFRMParametersMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-TestStampeAlert", ApeFRMTestStampeAlertMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImportStampe", Ap1FRMImportStampeMenuSuite.class));
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImportStampe", Ap1FRMImportStampeMenuSuite.class));
		// No class; the faldone telematico import opens only as the pra_web form, with status
		// RILASCIATA.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-FaldoneTelematico", 
			"pra_web",
			"pra-frm-import-faldone-telematico")
			.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		// Both maintenance actions are registered for every prefix, although fillMenuUtilita shows
		// only one of them per context.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-UtilityManutenzione", ApeFRMManutenzioneMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-UtilityManutenzioneApo", ApoFRMManutenzione.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpInterscambio", ApeFRMImportPratichedaXMLMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-RecIterStor", ApeFRMRecIterStorMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-InserimentoDocumentiPratica", ApeFRMConcesTrovaConListaPraWkfMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ExpAnagrafeTributaria", ApeFRMExpAnagrTribMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ExpScacco", ApeFRMExpScaccoMenuSuite.class));
	
		// Export classes continue; the menu shows SIT Cattolica only when its activation key is
		// on.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ExpSITCattolica", ApeFRMGeneraExportSITCattolica.class));
		
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ExpQuery", Ap1FRMExportQueryMenuSuite.class));
		// Settings forms for the portal integrations, matched by name by the items in
		// fillMenuUtilita.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpostazioniIIUG", ApeFRMImpostazioniIIUGMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpostazioniJcity", ApeFRMImpostazioniJCityMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpostazioniMUDE", Ap1FRMMudeImpostazioniMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpostazioniMUTA", Ap1FRMMutaImpostazioniMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpostazioniGlobo", Ap1FRMGloboImpostazioniMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpostazioniSuapER", Ap1FRMSuapERImpostazioniMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpostazioniStar", Ap1FRMStarImpostazioniMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpostazioniSUAPE", ApeFRMImpostazioniSUAPEMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpostazioniInsiel", Ap1FRMInsielImpostazioniMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpostazioniFines", ApeFRMImpostazioniFinesMenuSuite.class));
	
		// Report and print template forms.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-StampeModelliReport", ApeFRMStampeModelliReportMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-TestStampe", RpaFRMTestModelliMenuSuite.class));
	
		// Wizard and MSDO loading forms.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ItemExportWizard", Ap1FRMExportWizardMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ItemImportWizard", Ap1FRMImportWizardMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-InsielCaricamentoMSDO", Ap1FRMInsielCaricamentoMSDOSuite.class));
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConcesPratica", ApeFRMConcesSchedaMenuSuite.class));
	
		// Appends whatever ApuAngular supplies. Because this sits inside the per-prefix helper,
		// the list is added once for each APPS_MENU prefix.
		out.addAll(ApuAngular.getActionsApu());	
	
		// These two entries point at apg_web, not pra_web.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-gest-registro-foia", ApgFRMStampaRegistroFoiaMenuSuite.class, "apg_web",
			"apg-frm-gest-registro-foia")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-localizzazioni-dettaglio", "apg_web",
			"apg-frm-localizzazioni-dettaglio").setStatus(MnuPart.AngularStatus.RILASCIATA));



        
        
        // These three use the literal prefix apg whatever appPrefix is, so each call adds the same
        // three values and the caller gets four identical copies.
        out.add(new MnuSuiteOpenFormActionInfo("apg", "frm-articoli-violazioni", null, "apu_web",
            "apu-frm-articoli-violazioni").setStatus(MnuPart.AngularStatus.FRUIBILE));
    
 
        out.add(new MnuSuiteOpenFormActionInfo("apg", "frm-sanzioni", null, "apu_web",
            "apu-frm-sanzioni")
            .setStatus(MnuPart.AngularStatus.FRUIBILE));
        
            out.add(new MnuSuiteOpenFormActionInfo("apg", "frm-ricerca-sanzioni", null, "apu_web",
            "apu-frm-ricerca-sanzioni")
            .setStatus(MnuPart.AngularStatus.FRUIBILE));


			// Backs the contribuenti item that fillMenuGestione adds only in the apo context.
			out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-gestioneContribuenti", OsaFRMContribuente.class ));
	
			out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-mappaturaJaut", ApeFRMExpScaccoImpostazMenuSuite.class ));
	// Returned to getOpenFormActions, which appends it to its accumulator.
	return out;
	
}

	/**
	 * Builds the web menu for one application prefix. The prefix chooses a branch of fill methods,
	 * which append to a shared list. Afterwards every part gets the prefix merged into its static
	 * action parameters. An unrecognised prefix matches no branch and yields an empty list.
	 * Checked exceptions are converted through MsgExceptionHandler, and the result is what
	 * getConfigurationItems' helper searches by key.
	 */
	public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams parameters) throws WebException {
		// The session comes from SessionProvider, not from the parameters, so the menu follows the
		// current user's permissions.
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<MnuPart<?>> menuPartList = new ArrayList<>();
		// The prefix is both the context selector and the root of every key prefix set by the fill
		// methods.
		String path = parameters.getAppPrefix();

		// One factory per menu class, all built before branching even though each branch uses only
		// some of them. The class decides where labels are resolved.
		MnuWebMenuProviderFactory providerFactory = new MnuWebMenuProviderFactory(session, parameters.getLocale(),
				path, ApeFRMMenu.class);
		MnuWebMenuProviderFactory providerFactoryApu = new MnuWebMenuProviderFactory(session, parameters.getLocale(),
				path, ApuFRMMenu.class);
		MnuWebMenuProviderFactory providerFactoryPra = new MnuWebMenuProviderFactory(session, parameters.getLocale(),
				path, PraFRMMenu.class);
		MnuWebMenuProviderFactory providerFactoryApg = new MnuWebMenuProviderFactory(session, parameters.getLocale(),
				path, ApgFRMMenu.class);
		MnuWebMenuProviderFactory providerFactoryApo = new MnuWebMenuProviderFactory(session, parameters.getLocale(),
				path, ApoFRMMenu.class);

		// Every fill method can throw SagaException; it is caught once around the whole dispatch.
		try {
			// Branch order matters: the Ap1Utils checks run before the literal pra comparison, so
			// a prefix accepted by more than one check goes to the first branch that accepts it.
			if (Ap1Utils.isContestoApe(path)) {
				// The ape context is the only one that gets diritti edificatori. Sections appear
				// in the call order below, since each method appends to the end of the list.
				fillMenuGestione(session, path, menuPartList, providerFactory);
				fillMenuSorteggi(session, path, menuPartList, providerFactory);
				fillMenuDirEdif(session, path, menuPartList, providerFactory);

				// Only pagamenti receives the full parameters; fillMenuImpostazioni gets just the
				// locale.
				fillMenuPagamenti(session, path, menuPartList, providerFactory, parameters);
				fillMenuScadenzario(session, path, menuPartList, providerFactory);
				fillMenuConfigurazione(session, path, menuPartList, providerFactory);
				fillMenuUtilita(session, path, menuPartList, providerFactory);
				fillMenuImpostazioni(session, path, menuPartList, providerFactory, parameters.getLocale());

			} else if (Ap1Utils.isContestoApu(path)) {
				// The apu menu is delegated to ApuAngular with the ApeFRMMenu factory and the apu
				// factory.
				ApuAngular.fillMenuApu(session, path, menuPartList, providerFactory, providerFactoryApu);

			} else if (PraCostanti.APP_PREFIX.equals(path)) {
				fillMenuPraPratiche(session, path, menuPartList, providerFactoryPra);
				fillMenuPraConfigurazione(session, path, menuPartList, providerFactoryPra);

			} else if (Ap1Utils.isContestoApg(path)) {
				fillMenuGestione(session, path, menuPartList, providerFactoryApg);
				fillMenuSorteggi(session, path, menuPartList, providerFactoryApg);
				fillMenuPagamenti(session, path, menuPartList, providerFactoryApg, parameters);
				fillMenuScadenzario(session, path, menuPartList, providerFactoryApg);
				fillMenuConfigurazione(session, path, menuPartList, providerFactoryApg);
				fillMenuUtilita(session, path, menuPartList, providerFactoryApg);
				// Every branch that calls fillMenuImpostazioni passes the factory bound to
				// ApeFRMMenu.
				fillMenuImpostazioni(session, path, menuPartList, providerFactory, parameters.getLocale());

			} else if (Ap1Utils.isContestoApo(path)) {
				fillMenuGestione(session, path, menuPartList, providerFactoryApo);
				fillMenuPagamenti(session, path, menuPartList, providerFactoryApo, parameters);
				fillMenuScadenzario(session, path, menuPartList, providerFactoryApo);
				fillMenuConfigurazione(session, path, menuPartList, providerFactoryApo);
				fillMenuUtilita(session, path, menuPartList, providerFactoryApo);
				fillMenuImpostazioni(session, path, menuPartList, providerFactory, parameters.getLocale());
			}
		} catch (SagaException exception) {
			// Wraps the checked library exception in whatever MsgExceptionHandler returns, which
			// this method then throws.
			throw MsgExceptionHandler.handle(exception);
		}

		// Second pass, run only after every section is in the list, so that each part, including
		// parts returned by PagMenuHelper, receives the prefix.
		try {
			// Iterates the raw type because only string getters and setters are used.
			for (MnuPart menuPart : menuPartList) {
				// Parts that already have static params keep them; the prefix is merged in under
				// the key appPrefix.
				String params = menuPart.getActionStaticParams();
				if (params != null) {
					// A params string that is not valid JSON raises JSONException, which aborts
					// the whole menu, not just the one part.
					JSONObject jParams = new JSONObject(params);
					jParams.append("appPrefix", path);
					menuPart.setActionStaticParams(jParams.toString());
				} else {
					// With no params, a JSON object is built by concatenation. For path ape the
					// result is {"appPrefix":"ape"}. The path is inserted unescaped, so it must
					// not contain quotes.
					menuPart.setActionStaticParams("{\"appPrefix\":\"" + path + "\"}");
				}
			}
			// Returns the same list instance that the fill methods filled.
			return menuPartList;
		} catch (JSONException jsone) {
			// JSON failures go through the same handler as SagaException.
			throw MsgExceptionHandler.handle(jsone);
		}

	}

	/**
	 * Appends the gestione menu for ape, apg or apo. The factory's key prefix is set to the
	 * context for the menu header, then to context.gestione for everything inside. Items carry OR
	 * lists of the context's permissions. Blocks that apply to one context only are chosen with
	 * Ap1Utils checks, and some also depend on activation functions or authorization parameters.
	 */
	private void fillMenuGestione(AutCFGUserSession session, String path, List<MnuPart<?>> menuPartList,
                                  MnuWebMenuProviderFactory providerFactory) throws SagaException {
		String appPrefix = path;
		// Read before anything is added, so a failure here leaves the list untouched by this
		// section.
		boolean hasFlat = Ap1PraticheFlatManager.hasGestionePraticheFlat(session, appPrefix);

		// The factory is shared between sections, so the prefix is reset here instead of being
		// taken from whatever the previous section left.
		providerFactory.setKeyPrefix(path);
		// The header lists every permission that any child item below accepts, so holding one of
		// them is enough for the header to be listed.
		menuPartList.add(providerFactory.getMenu("gestione", "mnuGestione")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "user_advanced"),
						providerFactory.getPermission(appPrefix, "user"),
						providerFactory.getPermission(appPrefix, "viewer"),
						providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
						providerFactory.getPermission(appPrefix, "creazione_pratiche"),
						providerFactory.getPermission(appPrefix, "mnu_gestione")
				}));
		// Must be set after the header is created and before the first child; otherwise the
		// children would get the bare context prefix.
		providerFactory.setKeyPrefix(path + ".gestione");

		// Only one of the three context labels is added. A context matched by none of these checks
		// gets no label.
		if (Ap1Utils.isContestoApe(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("mnuSepPraticheEdilizie", "mnuSepPraticheEdilizie"));
		} else if (Ap1Utils.isContestoApg(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("mnuSepPraticheGenerali", "mnuSepPraticheGenerali"));
		} else if (Ap1Utils.isContestoApo(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("mnuSepPraticheOsap", "mnuSepPraticheOsap"));
		}

		// Creating a pratica opens frm-pratica-new. viewer and visualizzazione_pratiche are left
		// out of its list, unlike search and recent pratiche.
		menuPartList.add(providerFactory.getItem("concesScheda", "mnuConcesScheda", "frm-pratica-new")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "user_advanced"),
						providerFactory.getPermission(appPrefix, "user"),
						providerFactory.getPermission(appPrefix, "mnu_gestione.nuova_pratica"),
						providerFactory.getPermission(appPrefix, "creazione_pratiche")
				}));

		// The decision comes from Ap1Permissions, not from a permission list on the item, so the
		// item is left out entirely rather than hidden by permission.
		if (Ap1Permissions.isPermitMenuGestioneCreazioneRapida(session, appPrefix)) {
			menuPartList.add(providerFactory.getItem("frm-pratica-creazione-rapida", "mnuCreazioneRapida",
					"frm-pratica-creazione-rapida"));
		}

		// Search and recent pratiche accept the same read-level permissions and differ only in
		// their own mnu_gestione key.
		menuPartList.add(providerFactory.getItem("frm-pratiche", "mnuConcesTrova", "frm-pratiche")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "user_advanced"),
						providerFactory.getPermission(appPrefix, "user"),
						providerFactory.getPermission(appPrefix, "viewer"),
						providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
						providerFactory.getPermission(appPrefix, "creazione_pratiche"),
						providerFactory.getPermission(appPrefix, "mnu_gestione.ricerca_pratica")
				}));
		menuPartList.add(providerFactory.getItem("praticheRecenti", "mnuPraticheRecenti", "frm-pratica-recenti")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "user_advanced"),
						providerFactory.getPermission(appPrefix, "user"),
						providerFactory.getPermission(appPrefix, "viewer"),
						providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
						providerFactory.getPermission(appPrefix, "creazione_pratiche"),
						providerFactory.getPermission(appPrefix, "mnu_gestione.pratiche_recenti")
				}));

		// The flat search is present only when the context has flat pratica management. It is
		// preceded by its own separator.
		if (hasFlat) {
			menuPartList.add(providerFactory.getSeparator(""));
			menuPartList.add(providerFactory.getItem("frm-pratiche-flat", "mnuConcesTrovaFlat", "frm-pratiche-flat")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "user_advanced"),
							providerFactory.getPermission(appPrefix, "user"),
							providerFactory.getPermission(appPrefix, "viewer"),
							providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
							providerFactory.getPermission(appPrefix, "creazione_pratiche"),
							providerFactory.getPermission(appPrefix, "mnu_gestione.ricerca_pratica_flat")
					}));
		}
		// Anagrafica Contribuente per stessa gestione pratica
		if (Ap1Utils.isContestoApo(appPrefix)) {
			// Adds the contribuenti label and item only in the apo context; the action maps to
			// OsaFRMContribuente in the open-form list.
			menuPartList.add(providerFactory.getLabel("sepTitSepGestContr", "titSepGestContr"));
			menuPartList.add(providerFactory.getItem("gestioneContribuenti", "mnuGestioneContribuenti",
					"frm-gestioneContribuenti")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "mnu_gestione.contribuente")
					}));
		}

		// This separator is always added before the workflow activities item, whatever the
		// context.
		menuPartList.add(providerFactory.getSeparator(""));
		menuPartList.add(providerFactory.getItem("workflowActivities", "mnuWorkflowActivities", "frm-WorkflowActivities")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "mnu_gestione.attivita_pendenti")
				}));

		// Assignment and routing of activities is offered only in the ape context. The label id
		// sepPraticheEdilizie is reused with a different label key.
		if (Ap1Utils.isContestoApe(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("sepPraticheEdilizie", "mnuSepCaricoAttSmist"));
			menuPartList.add(providerFactory.getItem("caricoAttSmist", "mnuCaricoAttSmist", "frm-CaricoAttSmist")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "mnu_gestione.attivita_smistamenti")
					}));
		}

		// The anagrafiche block applies to every context, but its permission list leaves out
		// viewer.
		menuPartList.add(providerFactory.getLabel("sepAnagrafiche", "mnuSepAnagrafiche"));
		menuPartList.add(providerFactory.getItem("gestioneAn1", "mnuItemGestioneAn1", "frm-GestioneAn1")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "user_advanced"),
						providerFactory.getPermission(appPrefix, "user"),
						providerFactory.getPermission(appPrefix, "creazione_pratiche"),
						providerFactory.getPermission(appPrefix, "mnu_gestione.anagrafiche")
				}));

		// MUDE label and item both carry the sicraweb.ape.portale_mude activation function, so
		// they appear or disappear together.
		if (Ap1Utils.isContestoApe(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("sepMude", "mnuSepMude")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_mude")));
			menuPartList.add(providerFactory.getItem("mudeLista", "mnuMudeLista", "frm-MudeLista")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_mude"))
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "user_advanced"),
							providerFactory.getPermission(appPrefix, "user"),
							providerFactory.getPermission(appPrefix, "viewer"),
							providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
							providerFactory.getPermission(appPrefix, "creazione_pratiche")
					}));
			// The SUAPE pair works the same way, keyed on sicraweb.ape.portale_suape.
			menuPartList.add(providerFactory.getLabel("sepSuape", "mnuSepSuape")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_suape")));
			menuPartList.add(providerFactory.getItem("suapeLista", "mnuSuapeLista", "frm-SuapeLista")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_suape"))
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "user_advanced"),
							providerFactory.getPermission(appPrefix, "user"),
							providerFactory.getPermission(appPrefix, "viewer"),
							providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
							providerFactory.getPermission(appPrefix, "creazione_pratiche")
					}));
		}

		// The FOIA label and item both require the sicraweb.apg.foia function and the
		// accessoattifoia.activated authorization parameter equal to true.
		if (Ap1Utils.isContestoApg(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("sepStampe", "mnuSepStampe")
					.setFunctions(new MnuActivationFunction("sicraweb.apg.foia"))
					.setAutParams(new MnuAutParam(appPrefix, "accessoattifoia.activated", "true")));
			menuPartList.add(providerFactory.getItem("stampaRegistroFoia", "mnuStampaRegistroFoia", "frm-gest-registro-foia")
					.setFunctions(new MnuActivationFunction("sicraweb.apg.foia"))
					.setAutParams(new MnuAutParam(appPrefix, "accessoattifoia.activated", "true")));
			// The sanzioni label and search item accept only apg.gestione_sanzioni; unlike the
			// sections above, admin is not in the list.
			menuPartList.add(providerFactory.getLabel("sepSanzioni", "sepSanzioni")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "apg.gestione_sanzioni")
					}));
			menuPartList.add(providerFactory.getItem("ricercaSanzioni", "mnuItemRicercaSanzioni", "frm-ricerca-sanzioni")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "apg.gestione_sanzioni")
					}));
		}

		// The Insiel pair is keyed on sicraweb.ape.portale_insiel, and its permission list matches
		// MUDE and SUAPE.
		if (Ap1Utils.isContestoApe(appPrefix)) {
			menuPartList.add(providerFactory.getLabel("sepInsiel", "mnuSepInsiel")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_insiel")));
			menuPartList.add(providerFactory.getItem("insielLista", "mnuInsielLista", "frm-InsielLista")
					.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_insiel"))
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "user_advanced"),
							providerFactory.getPermission(appPrefix, "user"),
							providerFactory.getPermission(appPrefix, "viewer"),
							providerFactory.getPermission(appPrefix, "visualizzazione_pratiche"),
							providerFactory.getPermission(appPrefix, "creazione_pratiche")
					}));
		}
	}

	/**
	 * Appends the sorteggi menu with the same two-step key prefix pattern as gestione. Each item
	 * accepts admin or its own mnu_sorteggi key. The session is not used.
	 */
	private void fillMenuSorteggi(AutCFGUserSession session, String path, List<MnuPart<?>> menuPartList,
								  MnuWebMenuProviderFactory providerFactory) throws SagaException {
		String appPrefix = path;
		// Reset so the header is keyed under the bare context.
		providerFactory.setKeyPrefix(path);
		menuPartList.add(providerFactory.getMenu("sorteggi", "mnuSorteggi")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "mnu_sorteggi")
				}));
		// Children are keyed under context.sorteggi.
		providerFactory.setKeyPrefix(path + ".sorteggi");
		menuPartList.add(providerFactory.getItem("sorteggioACampione", "mnuSorteggioACampione", "frm-SorteggioACampione")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "mnu_sorteggi.nuovo")
				}));
		menuPartList.add(providerFactory.getItem("ricercaSorteggi", "mnuRicercaSorteggi", "frm-RicercaSorteggi")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "mnu_sorteggi.ricerca")
				}));
		// The separator splits the point search from the first two entries. That search reuses
		// mnu_sorteggi.ricerca rather than a key of its own.
		menuPartList.add(providerFactory.getSeparator(""));
		menuPartList.add(providerFactory.getItem("ricercaSorteggiPunt", "mnuRicercaSorteggiPunt", "frm-RicercaSorteggiPunt")
				.setOrPermission(new MnuPermission[]{
						providerFactory.getPermission(appPrefix, "admin"),
						providerFactory.getPermission(appPrefix, "mnu_sorteggi.ricerca")
				}));
	}

	/**
	 * Appends the diritti edificatori menu only when the ap1 parameter
	 * gestione_diritti_edificatori is true. Otherwise nothing is added and the key prefix is left
	 * unchanged.
	 */
	private void fillMenuDirEdif(AutCFGUserSession session, String path, List<MnuPart<?>> menuPartList,
								 MnuWebMenuProviderFactory providerFactory) throws SagaException {
		String appPrefix = path;
		// The flag is read from the ap1 parameters whatever the context. getMenuItems calls this
		// method only for the ape context.
		if (Ap1Params.getParametroBoolean(session, "ap1", "gestione_diritti_edificatori")) {
			providerFactory.setKeyPrefix(path);
			// The header is flagged debug and, unlike the other section headers, has no permission
			// list.
			menuPartList.add(providerFactory.getMenu("dirEdif", "mnuDirEdif")
					.setDebug(true));
			providerFactory.setKeyPrefix(path + ".dirEdif");
			// All three items accept admin or menu_diritti_edificatori_registro, so anyone who
			// sees one sees all three.
			menuPartList.add(providerFactory.getItem("dirEdifRegistro", "mnuDirEdifRegistro", "frm-DirEdifRegistro")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "menu_diritti_edificatori_registro")
					}));
			menuPartList.add(providerFactory.getItem("dirEdifScheda", "mnuDirEdifScheda", "frm-DirEdifScheda")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "menu_diritti_edificatori_registro")
					}));
			menuPartList.add(providerFactory.getSeparator(""));
			menuPartList.add(providerFactory.getItem("dirEdifMovTrova", "mnuDirEdifMovTrova", "frm-DirEdifMovTrova")
					.setOrPermission(new MnuPermission[]{
							providerFactory.getPermission(appPrefix, "admin"),
							providerFactory.getPermission(appPrefix, "menu_diritti_edificatori_registro")
					}));
		}
	}

    /**
     * Appends the pagamenti menu with a nested riscossioni submenu, switching the key prefix as it
     * goes: context, context.pagamenti, context.pagamenti.riscossioni, then back to
     * context.pagamenti. It declares no checked exception, and it does not read the session or
     * params.
     */
    private void fillMenuPagamenti(AutCFGUserSession session, String contesto, List<MnuPart<?>> list,
                                   MnuWebMenuProviderFactory pf, MnuWarMenuInterface.MenuItemsParams params) {
        // Permissions are looked up under the context prefix itself, while keys use the dotted
        // prefixes.
        final String frmPrefix = contesto;

        // Header keyed under the bare context.
        pf.setKeyPrefix(contesto);
        list.add(pf.getMenu("pagamenti", "mnuPagamenti").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "menu_pagamenti")));

        // Children of pagamenti from here on.
        pf.setKeyPrefix(contesto + ".pagamenti");

        // setOrPermission takes varargs here, while gestione built explicit arrays; both pass
        // admin plus one specific key.
        list.add(pf.getItem("pagDocRicerca", "mnuPagDocRicerca", "frm-PagDocRicerca").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.ricerca_pratica")));
        list.add(pf.getItem("fattureE", "mnuFattureE", "frm-FattureE").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.doc_vendita")));
        // The plain separator splits the document entries from the incassi entries.
        list.add(pf.getSeparator(""));
        list.add(pf.getItem("incassi", "mnuIncassi", "frm-Incassi").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.incassi")));
        list.add(pf.getItem("registraIncassi", "mnuRegistraIncassi", "frm-RegistraIncassi").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.reg_incassi")));
        list.add(pf.getItem("scadenzarioIncassi", "mnuScadenzarioIncassi", "frm-ScadenzarioIncassi").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.scad_incassi")));
        list.add(pf.getItem("versamenti", "mnuVersamenti", "frm-Versamenti").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.versamenti")));

        list.add(pf.getSeparator(""));
        // The riscossioni header lists admin plus the permissions of both of its items, so it is
        // available whenever either child is.
        list.add(pf.getMenu("riscossioni", "mnuRiscossioni").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.manc_risc.insoluti"),
                        pf.getPermission(frmPrefix, "mnu_pag.manc_risc.tardivi")));

        // Must come after the riscossioni header and before its items so that only those two are
        // keyed inside the submenu.
        pf.setKeyPrefix(contesto + ".pagamenti.riscossioni");
        list.add(pf.getItem("insoluti", "mnuInsoluti", "frm-Insoluti").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.manc_risc.insoluti")));
        list.add(pf.getItem("pagamentiTardivi", "mnuPagamentiTardivi", "frm-PagamentiTardivi").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.manc_risc.tardivi")));

        // Switched back so that interessi sits directly under pagamenti again, not inside
        // riscossioni.
        pf.setKeyPrefix(contesto + ".pagamenti");
        list.add(pf.getItem("interessi", "mnuInteressi", "frm-Interessi").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.gest_rl.int_legali")));

        // Setting the same prefix again has no effect on keys; the maintenance entries below stay
        // under pagamenti.
        list.add(pf.getSeparator(""));
        pf.setKeyPrefix(contesto + ".pagamenti");
        // The debug separator and the maintenance item are both flagged debug and have no
        // permission lists.
        list.add(pf.getSeparator("").setDebug(true));
        list.add(pf.getItem("pagManutenzione", "mnuPagManutenzione", "frm-PagManutenzione").setDebug(true));

    }

    /**
     * Appends the scadenzario menu. Its flat item depends on flat management and on an activation
     * key chosen per context. The alert view and alert configuration items are always added, each
     * behind its own permission.
     */
    private void fillMenuScadenzario(AutCFGUserSession session, String contesto, List<MnuPart<?>> list,
                                     MnuWebMenuProviderFactory pf) throws SagaException {
        final String frmPrefix = contesto;

        // Same flat-management check as in fillMenuGestione, evaluated again for this section.
        final boolean hasFlat = Ap1PraticheFlatManager.hasGestionePraticheFlat(session, frmPrefix);

        pf.setKeyPrefix(contesto);
        list.add(pf.getMenu("scadenzario", "mnuScadenzario").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_scadenzario")));

        pf.setKeyPrefix(contesto + ".scadenzario");
        // Worked case: for apg the key becomes sicraweb.apg.scadenziario. A context matched by
        // none of the three checks leaves it null.
        String keyActivationFlat = null;
        if (Ap1Utils.isContestoApe(frmPrefix)) {
            keyActivationFlat = "sicraweb.ape.scadenziario";
        } else if (Ap1Utils.isContestoApg(frmPrefix)) {
            keyActivationFlat = "sicraweb.apg.scadenziario";
        } else if (Ap1Utils.isContestoApo(frmPrefix)) {
            keyActivationFlat = "sicraweb.apo.scadenziario";
        }

        // Both conditions are needed. With hasFlat true but a null key, the flat item is skipped
        // rather than added with no activation function.
        if (hasFlat && keyActivationFlat != null) {
            list.add(pf.getItem("scadenzarioFlat", "mnuScadenzarioFlat", "frm-ScadenzarioFlat").
                    setFunctions(new MnuActivationFunction(keyActivationFlat)).
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "scadenzario_flat")));
        }

        // The alert view has no activation function and depends only on permission.
        list.add(pf.getItem("visualizzazioneAlert", "mnuVisualizzazioneAlert", "frm-VisualizzazioneAlert").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "visualizzazione_alert")));

        // The separator uses the same permission list as the configuration item under it, so the
        // two show or hide together.
        list.add(pf.getSeparator("").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "configurazione_alert")));
        list.add(pf.getItem("configurazioneAlert", "mnuConfigurazioneAlert", "frm-ConfigurazioneAlert").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "configurazione_alert")));
    }

    /**
     * Appends the configurazione menu: general items, then procedimenti, stati, per-group
     * settings, oneri and rate. Blocks for one context only are chosen with Ap1Utils, and some
     * depend on ap1 parameters. The key prefix moves into the azoneAvincoli and
     * configurazioneRateImp submenus and back.
     */
    private void fillMenuConfigurazione(AutCFGUserSession session, String contesto, List<MnuPart<?>> list,
                                        MnuWebMenuProviderFactory pf) throws SagaException {
        final String frmPrefix = contesto;

        // Header under the bare context. Children below use context.configurazione.
        pf.setKeyPrefix(contesto);
        list.add(pf.getMenu("configurazione", "mnuConfigurazione").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_config")));

        pf.setKeyPrefix(contesto + ".configurazione");
        list.add(pf.getItem("configParamOperativi", "mnuConfigParamOperativi", "frm-ConfigParamOperativi").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_param_ope")));
        // Prescrizioni open frm-apres, registered with a pra_web form in the open-form list.
        list.add(pf.getItem("apres", "mnuApres", "frm-apres").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_doc_par_pre")));
        // The zones and vincoli submenu exists only in the ape context. Its header lists admin or
        // configurazione_piani_zone_vincoli.
        if (Ap1Utils.isContestoApe(frmPrefix)) {
            list.add(pf.getMenu("azoneAvincoli", "mnuAzoneAvincoli").
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "configurazione_piani_zone_vincoli")));

            // The two items carry no permission lists, so access is left to their submenu header.
            pf.setKeyPrefix(contesto + ".configurazione.azoneAvincoli");
            list.add(pf.getItem("azone", "mnuAzone", "frm-azone"));
            list.add(pf.getItem("avincoli", "mnuAvincoli", "frm-avincoli"));
        }

        // Must be reset here; without it, tabellati and every later item would be keyed inside
        // azoneAvincoli in the ape context.
        pf.setKeyPrefix(contesto + ".configurazione");
        list.add(pf.getItem("configTabellatiPra", "mnuConfigTabellatiPra", "frm-tabellati").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_tab")));

        // Labels, unlike plain separators, carry a label key shown as a heading.
        list.add(pf.getLabel("sepProcedimenti", "mnuSepProcedimenti"));

        list.add(pf.getItem("confTiprat", "mnuConfTiprat", "frm-procedimenti").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_tiprat")));
        list.add(pf.getItem("confMacroTipi", "mnuConfMacroTipi", "frm-macrotipi").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_macrotipi")));
        // Uses config_pergrp, the same permission as the per-group item further down, and is
        // limited to the web container by its show behaviour.
        list.add(pf.getItem("confProcedimentiTabDefault", "mnuConfProcedimentiTabDefault",
                "frm-procedimenti-tab-default").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_pergrp")).
                setShowBehaviour(MnuPart.ShowBehaviour.SOLO_WEB_CONTAINER));
        list.add(pf.getItem("confTipDocumenti", "mnuConfTipDocumenti", "frm-tipologie-documenti").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_tipologie_doc")));
        list.add(pf.getItem("confEsiti", "mnuConfEsiti", "frm-ConfEsiti").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_esiti")));
        // Either ap1 flag is enough. The item lists four read-only and management permissions
        // besides admin and configura_parametri_dati_progetto.
        if (Ap1Params.getParametroBoolean(session, "ap1", "gestione_dati_urbanistico_edilizio") ||
                Ap1Params.getParametroBoolean(session, "ap1", "gestione_dati_generici")) {
            // This separator is named, unlike the empty-string separators elsewhere.
            list.add(pf.getSeparator("sepConfParametriDatiProg"));

            list.add(pf.getItem("confParametriDatiProg", "mnuConfParametriDatiProg",
                    "frm-ConfParametriDatiProg").
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "configura_parametri_dati_progetto"),
                            pf.getPermission(frmPrefix, "btn_pratica.param_urb_edil_readonly"),
                            pf.getPermission(frmPrefix, "btn_pratica.param_urb_edil_gestione"),
                            pf.getPermission(frmPrefix, "btn_pratica.param_generici_readonly"),
                            pf.getPermission(frmPrefix, "btn_pratica.param_generici_gestione")));
        }

        list.add(pf.getSeparator("sepStatiPratica"));
        list.add(pf.getItem("statiPratica", "mnuStatiPratica", "frm-StatiPratica").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "stati_pratica")));

        list.add(pf.getLabel("sepPergrp", "mnuSepPergrp"));

        list.add(pf.getItem("confPerGrpPratiche", "mnuConfPerGrpPratiche", "frm-ConfPerGrpPratiche").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_pergrp")));

        if (Ap1Utils.isContestoApu(contesto)) {
            list.add(pf.getLabel("sepOneri", "mnuSepOneri"));
            list.add(pf.getItem("metadatiTipoEsercizio", "mnuMetadatiTipoEsercizio", "frm-tipiese-meta").
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "config_metadati_esercizio")));
        }
        // Oneri configuration belongs to the ape context: six items, each accepting admin or
        // config_oneri.
        if (Ap1Utils.isContestoApe(frmPrefix)) {
            list.add(pf.getLabel("sepOneri", "mnuSepOneri"));
            list.add(pf.getItem("servizi", "mnuServizi", "frm-Servizi").
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "config_oneri")));
            list.add(pf.getItem("fasceOneri", "mnuFasceOneri", "frm-FasceOneri").
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "config_oneri")));
            list.add(pf.getItem("tariffeOneri", "mnuTariffeOneri", "frm-TariffeOneri").
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "config_oneri")));
            list.add(pf.getItem("proprietaOneri", "mnuProprietaOneri", "frm-ProprietaOneri").
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "config_oneri")));
            list.add(pf.getItem("configurazioneTariffeOneri", "mnuConfigurazioneTariffeOneri",
                    "frm-ConfigurazioneTariffeOneri").
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "config_oneri")));
            list.add(pf.getItem("exportTariffeOneri", "mnuExportTariffeOneri", "frm-ExportTariffeOneri").
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "config_oneri")));
        }

        // In the ape context a plain separator follows the oneri block. Other contexts get a
        // labelled heading, since no oneri label precedes it there.
        if (Ap1Utils.isContestoApe(frmPrefix)) {
            list.add(pf.getSeparator("sepOneriRate"));
        } else {
            list.add(pf.getLabel("sepOneriRate", "mnuSepRate"));
        }
        // The rate submenu is added in every context, behind admin or config_rate.
        list.add(pf.getMenu("configurazioneRateImp", "mnuConfigurazioneRateImp").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_rate")));
        // Rate items are keyed inside configurazioneRateImp. Nothing resets the prefix afterwards
        // unless one of the context blocks below does.
        pf.setKeyPrefix(contesto + ".configurazione.configurazioneRateImp");
        list.add(pf.getItem("configurazioneRate", "mnuConfigurazioneRate", "frm-ConfigurazioneRate").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_rate")));
        list.add(pf.getItem("configurazioneRateAI", "mnuConfigurazioneRateAI", "frm-ConfigurazioneRateAI").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_rate")));

        // The localizzazioni item appears only when ape.provincia_localizzazioni is set. A null
        // Long means no province and no item.
        if (Ap1Utils.isContestoApe(frmPrefix)) {
            Long idProvincia = Ap1Params.getParametroLong(session, frmPrefix, "ape.provincia_localizzazioni");
            if (idProvincia != null) {
                // Reset so that the separator and the item sit under configurazione instead of
                // inside the rate submenu.
                pf.setKeyPrefix(contesto + ".configurazione");
                list.add(pf.getSeparator(""));
                list.add(pf.getItem("mnuLocalizzazioni", "mnuLocalizzazioni", "frm-localizzazioni-dettaglio"));
            }
        }

        // The apg sanzioni item likewise resets the prefix first. It accepts only
        // apg.gestione_sanzioni, with no admin alternative.
        if (Ap1Utils.isContestoApg(frmPrefix)) {
            pf.setKeyPrefix(contesto + ".configurazione");
            list.add(pf.getSeparator("sepSanzioni"));
            list.add(pf.getItem("articoliViolazioni", "mnuArticoliViolazioni", "frm-articoli-violazioni").
                    setOrPermission(pf.getPermission(frmPrefix, "apg.gestione_sanzioni")));
        }
    }

	/**
	 * Appends the utilita menu: debug tools, print template utilities, context-specific exports
	 * and imports, portal integration settings, report models and the wizards. Items are chosen by
	 * context, by the flags declared at the top and by activation keys, and the key prefix stays
	 * at context.utilita throughout.
	 */
	private void fillMenuUtilita(AutCFGUserSession session, String context, 
			List<MnuPart<?>> menuPartList, MnuWebMenuProviderFactory pf) 
		throws SagaException {
		
		/* Variabili di abilitazione delle voci di menu */
		boolean isWSJCityGovDeployed = true;
		// Read from the pro parameters, not ap1. It is the only flag here that depends on
		// configuration; the other flags are fixed to true.
		boolean isIntegrazioniIIUG = Ap1Params.getParametroBoolean(session, "pro", "impresain1g");
	
		boolean isIntegrazioniMUTA = true;
	
		boolean isIntegrazioniGlobo = true;
	
		boolean isIntegrazioniSuapER = true;
	
		boolean isIntegrazioniStar = true;
	
		// Header keyed under the bare context.
		pf.setKeyPrefix(context);
		// The header's list covers the permissions its children use. One of them is read under the
		// ap1 prefix whatever the context, so stampe_compo holders in ap1 see the menu in every
		// context.
		menuPartList.add(pf.getMenu(
			"utilita", "mnuUtilita").setOrPermission(
			/* Permessi sulle voci di menu:
			 * */
			pf.getPermission(context, "admin"), // il criterio per concedere l'accesso all'area amministrativa
			pf.getPermission(context, "mnu_utilita"),
			pf.getPermission(context, "menu_export_anag_trib"), // famiglia di abilitazione delle esportazioni per l'anagrafe tributaria
			pf.getPermission(context, "mnu_iter_manuali_doc_pra"),
			pf.getPermission(context, "utilita.recupero_iter"), // accesso nella famiglia di abilitazione del recupero storico dei dati
			pf.getPermission(context, "utilita.stampe_report"), // accesso nella famiglia di abilitazione Utilita - stampe e report
			pf.getPermission("ap1", "mnu_utilita.stampe_compo"))); // accesso nella famiglia di abilitazione stampe a template
		
		// Every child from here on is keyed under context.utilita.
		pf.setKeyPrefix(context+".utilita");
	
		// Debug-only entry with no permission list.
		menuPartList.add(pf.getItem("utilityCaricaFile", "mnuUtilityCaricaFile", "frm-UtilityCaricaFile")
			.setDebug(true));
		// The cast is needed to call setDeveloper on the chained result. The icon utility is
		// marked both developer and debug, and only in the ape context.
		if (Ap1Utils.isContestoApe(context))
			menuPartList.add(((MnuItem)pf.getItem("utilityIcone", 
				"mnuUtilityIcone", "frm-UtilityIcone").setDeveloper(true)).setDebug(true));
		menuPartList.add(pf.getItem("parametri", "mnuParametri", "frm-Parametri")
			.setDebug(true));
		// Template print test and import both accept admin of the context or stampe_compo under
		// ap1.
		menuPartList.add(pf.getItem("testStampeAlert", "mnuTestStampeAlert", 
			"frm-TestStampeAlert").setOrPermission(
			pf.getPermission(context, "admin"), // il criterio che permette sempre l'accesso
			pf.getPermission("ap1", "mnu_utilita.stampe_compo"))); // se c'è l'abilitazione alle stampe template 
		menuPartList.add(pf.getItem("importStampe", "mnuImportStampe", "frm-ImportStampe")
			.setOrPermission(
			pf.getPermission(context, "admin"), 
			pf.getPermission("ap1", "mnu_utilita.stampe_compo")));
		// The faldone telematico import is offered only in the ape context.
		if (Ap1Utils.isContestoApe(context)) {
			menuPartList.add(pf.getItem("importFaldoneTelematico", "mnuFaldoneTelematico", "frm-FaldoneTelematico")
				.setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "mnu_utilita.faldone_telematico")));
		}
		// The apo context gets its own maintenance action. Both variants share the label key
		// mnuUtilityManutenzione and are debug-only.
		if (Ap1Utils.isContestoApo(context)) {
			menuPartList.add(pf.getItem("utilityManutenzioneApo", "mnuUtilityManutenzione", 
				"frm-UtilityManutenzioneApo")
				.setDebug(true));
		}
		else {
			menuPartList.add(pf.getItem("utilityManutenzione", "mnuUtilityManutenzione", 
				"frm-UtilityManutenzione")
				.setDebug(true));
		}
		// The XML interchange import depends only on an activation key constant and carries no
		// permission list.
		if (Ap1Utils.isContestoApe(context)) {
			menuPartList.add(pf.getItem(
				"impInterscambio", "mnuImportInterscambio", 
				"frm-ImpInterscambio").setFunctions(
				new MnuActivationFunction(
				Ap1Costanti.ACTIVATION_KEY_IMP_XML_LIVORNO)));
		}
		// Recovery of the historical iter is offered in every context.
		menuPartList.add(pf.getItem("recIterStor", "mnuRecIterStor", 
			"frm-RecIterStor").setOrPermission(
			pf.getPermission(context, "admin"),
			pf.getPermission(context, "utilita.recupero_iter"))); // accesso nella famiglia di abilitazione al recupero storico dei dati
		// The MSDO load is for the ape context only.
		if (Ap1Utils.isContestoApe(context)) {
				menuPartList.add(pf.getItem("caricamentoMSDO", 
					"mnuCaricamentoMSDO", "frm-InsielCaricamentoMSDO")
				.setOrPermission(
					pf.getPermission(context, "admin"),
				pf.getPermission(context, "utilita.caricamento_msdo")));
		}
		// The iter manuali heading and its single item are added in every context.
		menuPartList.add(pf.getLabel("sepIterManuali", "mnuSepIterManuali"));
		menuPartList.add(pf.getItem("inserimentoDocumentiPratica", 
			"mnuInserimentoDocumentiPratica", 
			"frm-InserimentoDocumentiPratica")
			.setOrPermission(
			pf.getPermission(context, "admin"),
			pf.getPermission(context, "mnu_iter_manuali_doc_pra")));
		// Anagrafe tributaria export is shared by the ape and apo contexts; the next block adds
		// the ape-only exports.
		if (Ap1Utils.isContestoApe(context) 
				|| Ap1Utils.isContestoApo(context)) {
			menuPartList.add(pf.getLabel("sepEsportazioni", "mnuSepEsportazioni"));
			menuPartList.add(pf.getItem("expAnagrafeTributaria", 
				"mnuExpAnagrafeTributaria", "frm-ExpAnagrafeTributaria")
				.setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "menu_export_anag_trib")));
		}
		if (Ap1Utils.isContestoApe(context)) {
			menuPartList.add(pf.getItem("expScacco", "mnuExpScacco", "frm-ExpScacco")
				.setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "menu_export_scacco")));
			// The cast lets setOrPermission be chained after setFunctions, so SIT Cattolica needs
			// both its activation key and a permission.
			menuPartList.add(((MnuItem)pf.getItem("expSITCattolica", 
				"menuExpSITCattolica", "frm-ExpSITCattolica").setFunctions(
				new MnuActivationFunction(Ap1Costanti.ACTIVATION_KEY_SIT_CATTOLICA)))
				.setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "menu_export_sit_cattolica")));
			
			// The query export is debug-only.
			menuPartList.add(pf.getItem(
				"expQuery", "mnuExpQuery", 
				"frm-ExpQuery").setDebug(true));		
		}
		
		if (Ap1Utils.isContestoApu(context)) {
			menuPartList.add(pf.getSeparator(""));
			menuPartList.add(pf.getItem("mappingTipiOpeEseAnagTrib", 
					"mnuMappingTipiOpeEseAnagTrib", "frm-tipoope-ese")
					.setOrPermission(
						pf.getPermission(context, "admin")));
			menuPartList.add(pf.getItem("anagTribCommConfig", 
					"mnuAnagTribCommConfig", "frm-anagtrib-config")
					.setOrPermission(
						pf.getPermission(context, "admin")));
			menuPartList.add(pf.getItem("anagTribCommSearch", 
					"mnuAnagTribCommSearch", "frm-anagtrib-search")
					.setOrPermission(
						pf.getPermission(context, "admin")));				
	
			menuPartList.add(pf.getSeparator(""));
			menuPartList.add(pf.getItem("comunicazioniPraticheEsercizi", 
					"mnuComunicazioniPraticheEsercizi", "frm-esportazioni")
					.setOrPermission(
						pf.getPermission(context, "admin")));				
					
			/* Voci di importazioni */
			menuPartList.add(pf.getLabel("sepImportazioni", "mnuSepImport"));
			menuPartList.add(pf.getItem("importEseCC", 
					"mnuImportEseCC", "frm-import-ese-testata")
					.setOrPermission(
						pf.getPermission(context, "admin"),
						pf.getPermission(context, "utility_import_cc")));
			
		}
		
		/* Voci di menù che riguardano le impostazioni per l'integrazione dei portali web */
		menuPartList.add(pf.getLabel("sepImpostazioni", "mnuSepImpostazioni"));
		// Shown only when the pro parameter impresain1g is true.
		if (isIntegrazioniIIUG) {
			menuPartList.add(pf
				.getItem(
					"impostazioniIIUG",
					"mnuImpostazioniIIUG",
					"frm-ImpostazioniIIUG")
					.setOrPermission(
					pf.getPermission(context, "admin"), 
					pf.getPermission(context, "utilita.iiug")));
		}
		// The flag is fixed to true, so JCity settings are added in every context.
		if (isWSJCityGovDeployed) {
			menuPartList.add(pf
				.getItem(
					"impostazioniJcity",
					"mnuImpostazioniJcity",
					"frm-ImpostazioniJcity")
					.setOrPermission(
					pf.getPermission(context, "admin"), 
					pf.getPermission(context, "utilita.jcity")));
		}
		// ape integration settings. MUDE and SUAPE also require their portal activation functions,
		// like the lists in fillMenuGestione. Their permissions are read under ap1.
		if (Ap1Utils.isContestoApe(context)) {
			menuPartList.add(((MnuItem) pf
				.getItem(
					"impostazioniMUDE",
					"mnuImpostazioniMUDE",
					"frm-ImpostazioniMUDE").setOrPermission(
					pf.getPermission(context, "admin"), 
					pf.getPermission("ap1", "utilita.mude")))
				.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_mude")));
			// MUTA, Globo, SuapER and Star are guarded by flags fixed to true, so in the ape
			// context they depend only on permission.
			if (isIntegrazioniMUTA) {
				menuPartList.add(pf
					.getItem(
						"impostazioniMUTA",
						"mnuImpostazioniMUTA",
						"frm-ImpostazioniMUTA")
						.setOrPermission(
						pf.getPermission(context, "admin"), 
						pf.getPermission("ap1", "utilita.muta")));
			}
			if (isIntegrazioniGlobo) {
				menuPartList.add(pf
					.getItem(
						"impostazioniGlobo",
						"mnuImpostazioniGlobo",
						"frm-ImpostazioniGlobo")
						.setOrPermission(
						pf.getPermission(context, "admin"), 
						pf.getPermission("ap1", "utilita.globo")));
			}
			if (isIntegrazioniSuapER) {
				menuPartList.add(pf
					.getItem(
						"impostazioniSuapER",
						"mnuImpostazioniSuapER",
						"frm-ImpostazioniSuapER")
						.setOrPermission(
						pf.getPermission(context, "admin"), 
						pf.getPermission("ap1", "utilita.suaper")));
			}
			if (isIntegrazioniStar) {
				menuPartList.add(pf
					.getItem(
						"impostazioniStar",
						"mnuImpostazioniStar",
						"frm-ImpostazioniStar")
						.setOrPermission(
						pf.getPermission(context, "admin"), 
						pf.getPermission("ap1", "utilita.star")));
			}
			// The same activation key as the SUAPE list in gestione, so settings and list appear
			// together.
			menuPartList.add(((MnuItem) pf
					.getItem("impostazioniSUAPE", "mnuImpostazioniSuape",
							"frm-ImpostazioniSUAPE")
							.setOrPermission(
									pf.getPermission(context, "admin"), 
									pf.getPermission("ap1", "utilita.suape")))
				.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_suape")));
	
			// Insiel settings use the label key mnuImpostazioniASCOTWEB and the
			// sicraweb.ape.portale_insiel activation key.
			menuPartList.add(((MnuItem) pf
				.getItem(
					"impostazioniInsiel",
					"mnuImpostazioniASCOTWEB",
					"frm-ImpostazioniInsiel")
					.setOrPermission(
					pf.getPermission(context, "admin"),
					pf.getPermission("ap1", "utilita.insiel_ws_config")))
				.setFunctions(new MnuActivationFunction("sicraweb.ape.portale_insiel")));
			
			// Fines settings accept only admin.
			menuPartList.add(pf
					.getItem(
						"impostazioniFines",
						"mnuImpostazioniFines",
						"frm-ImpostazioniFines")
						.setOrPermission(
						pf.getPermission(context, "admin")));
		}

		// The apo context gets the Jaut mapping and its own Globo settings entry.
		if (Ap1Utils.isContestoApo(context)) {
			
			menuPartList.add(pf.getItem("mappaturaJaut", "mnuMappaturaJaut",
					"frm-mappaturaJaut")
					.setOrPermission(
					pf.getPermission(context, "admin"), 
					pf.getPermission(context, "utilita.map_jaut")));
			
			if (isIntegrazioniGlobo) {
				menuPartList.add(pf
					.getItem(
						"impostazioniGlobo",
						"mnuImpostazioniGlobo",
						"frm-ImpostazioniGlobo")
						.setOrPermission(
						pf.getPermission(context, "admin"), 
						pf.getPermission("ap1", "utilita.globo")));
			}
		}

		/* Voci di menù che riguardano la composizione delle stampe e dei report */
		menuPartList.add(pf.getLabel("sepModelliReport", "mnuSepModelliReport"));
		// Report models and print tests close every context's list before the wizards.
		menuPartList.add(pf.getItem("stampeModelliReport", "mnuStampeModelliReport",
			"frm-StampeModelliReport").setOrPermission(
			pf.getPermission(context, "admin"),
			pf.getPermission(context, "utilita.stampe_report"))); // accesso nella famiglia di abilitazione Utilita - stampe e report
		menuPartList.add(pf.getItem("testStampe", "mnuTestStampe", 
			"frm-TestStampe").setOrPermission(
			pf.getPermission(context, "admin"),
			pf.getPermission("ap1", "mnu_utilita.stampe_compo")));// se c'è l'abilitazione alle stampe template		
	
		// Wizards are offered to ape, apg and apo; a context matched by none of them ends after
		// the report section.
		if (Ap1Utils.isContestoApe(context)
			|| Ap1Utils.isContestoApg(context)
			|| Ap1Utils.isContestoApo(context)) {
			menuPartList.add(pf.getLabel("sepImportExportWizard", "mnuSepImportExportWizard"));
			menuPartList.add(pf.getItem("itemExportWizard", "mnuExportWizard",
				"frm-ItemExportWizard").setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "utilita.wizard_export")));
			menuPartList.add(pf.getItem("itemImportWizard", "mnuImportWizard",
				"frm-ItemImportWizard").setOrPermission(
				pf.getPermission(context, "admin"),
				pf.getPermission(context, "utilita.wizard_import")));
		}
	}

	/**
	 * Appends the impostazioni menu and its pagamenti submenu, filled from PagMenuHelper. Only
	 * parts whose action or label key is in a four-entry list are kept. Kept parts are re-keyed
	 * under this menu so that their keys follow the same dotted scheme as the rest.
	 */
	private void fillMenuImpostazioni(AutCFGUserSession session, String context, 
			List<MnuPart<?>> menuPartList, MnuWebMenuProviderFactory pf, Locale locale) 
		throws SagaException {
		
		/* Variabili di abilitazione delle voci di menu */
		String appPrefix = context;
		// Whitelist matched against each part's action or label key, so one entry can match either
		// field.
		List<String> elencoVociPag = new ArrayList<>();
		elencoVociPag.add("menuGroupCodiciBilancio");
		elencoVociPag.add("frmGestioneCodiciBilancio");
		elencoVociPag.add("frm-bilancio-lotti");
		elencoVociPag.add("frm-riep-tipo-voce-anno-imposta");

		// Header under the bare context, behind admin or mnu_impostazioni of the application
		// prefix.
		pf.setKeyPrefix(context);
		menuPartList.add(pf.getMenu("impostazioni", "mnuImpostazioni")
			.setOrPermission(
			pf.getPermission(appPrefix, "admin"), 
			pf.getPermission(appPrefix, "mnu_impostazioni")));
		// From here, context holds the submenu path, e.g. ape becomes ape.impostazioni, while
		// appPrefix keeps the plain prefix for permission lookups.
		pf.setKeyPrefix(context + ".impostazioni");
		context = context + ".impostazioni";

		// i permessi restano sul prefisso dell'applicazione, non su quello del sottomenu
		menuPartList.add(pf.getMenu("impostazioniPagamenti", "mnuImpostazioniPagamenti")
			.setOrPermission(
			pf.getPermission(appPrefix, "admin"),
			pf.getPermission(appPrefix, "mnu_impostazioni.pagamenti")));
		// For ape this sets ape.impostazioni.impostazioniPagamenti, although the re-keying below
		// assigns keys explicitly.
		pf.setKeyPrefix(context + ".impostazioniPagamenti");
		
		// The helper receives the dotted context, not the application prefix, together with the
		// pratiche action parameter generator.
		List<MnuPart<?>> menuListPag = PagMenuHelper.getMenuItemsImpostazioniPag(
			session, locale, context, PraActionParamGenerator.class);
		// A part is dropped when neither its action nor its label key is in the whitelist; an
		// empty helper result adds only the two headers.
		for (MnuPart item : menuListPag) {
			if (elencoVociPag.contains(item.getAction()) 
					|| elencoVociPag.contains(item.getLocKey())) {
				// Worked example: a part with action frm-bilancio-lotti in context ape gets key
				// ape.impostazioni.impostazioniPagamenti.frm-bilancio-lotti.
				item.setKey(context + "." + "impostazioniPagamenti" + "." + item.getAction());
				menuPartList.add(item);
			}
		}	
	}


	/**
	 * Registers the search builders of the module by name, all under PraCostanti.APP_PREFIX. Each
	 * call returns a new array. A search is found by the name given here, so a renamed entry no
	 * longer reaches its builder class.
	 */
	public SchWebSearchInfo[] getSearchInfoProvider() throws WebException
	{
		return new SchWebSearchInfo[] {
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"soggetti_bonificati", PraSoggettiBonificatiWebSearchInfoBuilder.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-procedimento-parametro", PraSearchInfoBuilderProcedimentoParametro.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-dato-aggiuntivo-procedimento", PraSearchInfoBuilderDatoAggiuntivoProcedimento.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"an1_filtro_pack", PraAn1FiltroPackSearchInfoBuilder.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"zonatura", PraSearchInfoBuilderZonatura.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"sch-tipologia-documento", PraSearchInfoBuilderTipologiaDocumento.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"sch-localizzazione-comuni", PraSearchInfoBuilderLocalizzazioneComuni.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-pratica-parametro", PraSearchInfoBuilderPraticaParametro.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-info-nominativo", PraSearchInfoBuilderInfoNominativo.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-utenti-ruoli", PraSearchInfoBuilderUtentiRuoli.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-pareri-cds", PraSearchInfoBuilderPareriCds.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-pratiche-collegate", PraSearchInfoBuilderPraticheCollegate.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-variante-denstr", PraSearchInfoBuilderVarianteDenstr.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-configurazione-scadenze", PraConfigurazioneScadenzeSearchInfoBuilder.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-documento", PraDocumentoSearchInfoBuilder.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-tabrat", PraSearchInfoBuilderTabrat.class),
			new SchWebSearchInfo(PraCostanti.APP_PREFIX,"search-procedimento-acl", PraSearchInfoBuilderProcedimentoAcl.class)
		};

	}

	/**
	 * Turns menu items into configuration items. It builds the menu for appPrefix through
	 * getMenuItems and, for each key, takes the first part with that prefix whose key ends with a
	 * dot plus the key. That part's label key, action, permission, functions and debug flag are
	 * copied into a new item keyed config.key. A key with no match is skipped silently.
	 */
	private void addMnuConfigItem(AutCFGUserSession session, Locale locale, List<MnuConfigPart<?>> out, String appPrefix, String... keys) throws WebException {
		// The menu is rebuilt on every call, with the session that getMenuItems reads from
		// SessionProvider; the session argument is used only for the new items.
		MnuWarMenuInterface.MenuItemsParams mip = new MnuWarMenuInterface.MenuItemsParams(locale);
		mip.setAppPrefix(appPrefix);
		List<MnuPart<?>> menuItems = getMenuItems(mip);
		// Keys are handled in the order given, so out receives matches in that order.
		for (String key : keys) {
			MnuPart item = null;
			for (MnuPart<?> mi : menuItems) {
				// Both conditions are needed: the prefix check keeps the search within the
				// requested context, and the dot stops a key such as Rate from matching
				// configurazioneRate.
				if (appPrefix.equals(mi.getAppPrefix()) && mi.getKey().endsWith("." + key)) {
					item = mi;
					break;
				}
			}
			// For key apres in context ape, a part keyed ape.configurazione.apres gives an item
			// keyed config.apres with action frm-apres and params {"appPrefix":"ape"}.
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
	 * Builds a configuration item bound to ApeFRMMenu, whose static params hold just the prefix as
	 * JSON, e.g. {"appPrefix":"apg"}. The prefix is concatenated unescaped.
	 */
	private MnuConfigItem getMnuConfigItem(AutCFGUserSession session,String appPrefix,Locale locale,String key, String locKey, String actionName) {
		return new MnuConfigItem(session,appPrefix,locale,key,ApeFRMMenu.class, locKey, appPrefix,actionName)
			.setActionStaticParams("{\"appPrefix\":\""+appPrefix+"\"}");
	}

	/**
	 * The pra-only open-form set, appended once by getOpenFormActions after the per-prefix copies.
	 * Its action names are the ones used by fillMenuPraPratiche and fillMenuPraConfigurazione,
	 * such as frm-procedimenti-pra.
	 */
	private List<MnuSuiteOpenFormActionInfo> getOpenFormActionsPra() throws WebException
	{
		List<MnuSuiteOpenFormActionInfo> out = new ArrayList<>();
		// Procedimenti and macrotipi open the same pra_web forms as the shared entries
		// frm-procedimenti and frm-macrotipi, but under pra action names and pra form classes.
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-procedimenti-pra", PraFRMProcedimenti.class,"pra_web","pra-frm-procedimenti").setStatus(MnuPart.AngularStatus.RILASCIATA));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-modelliPratica", PraModelliPraticaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-mnuWorkflowEditor", PraWkfProcessDesignerMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-macrotipi-pra", PraFRMMacroTipi.class,"pra_web","pra-frm-macrotipi").setStatus(MnuPart.AngularStatus.RILASCIATA));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-TipologieDocumenti-pra", PraFRMTipologieDocumenti.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-Esiti-pra", PraFRMEsiti.class,"pra_web","pra-frm-esiti").setStatus(MnuPart.AngularStatus.FRUIBILE));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-ItemQueryDAS-pra", PraItemQueryDASMenuSuite.class));
		// New pratica opens pra-frm-pratiche-inserimento, the form shared by the other creation
		// actions.
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-nuovo-pra", PraNuovaPraticaMenuSuite.class,"pra_web","pra-frm-pratiche-inserimento").setStatus(MnuPart.AngularStatus.FRUIBILE));
		// A null class, so only the pra_web form id is carried.
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-selezione-parametri", null, "pra_web", "pra-frm-selezione-parametri"));
		// The IN_SVILUPPO parametri entry and the class-only frm-Pratiche-pra entry are two
		// statements on one line; both are added.
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-parametri", "pra_web", "pra-frm-pratiche-parametri").setStatus(MnuPart.AngularStatus.IN_SVILUPPO));		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-Pratiche-pra", PraFRMPratiche.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-Ricerca-pra", PraRicercaPraticaMenuSuite.class,"pra_web","pra-frm-pratiche").setStatus(MnuPart.AngularStatus.FRUIBILE));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-ToDoList-pra", PraToDoListMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-WorkflowActivities-pra", PraWorkflowActivitiesMenuSuite.class));
		// Tabellati for pra has no class and opens pra-frm-tabellati.
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-tabellati-ng", null,"pra_web","pra-frm-tabellati").setStatus(MnuPart.AngularStatus.RILASCIATA));
		out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX,"frm-procedimenti-tab-default-pra","pra_web","pra-frm-procedimenti-tab-default").setStatus(MnuPart.AngularStatus.RILASCIATA));

		return out;
	}

	/**
	 * Appends the pra configuration menu through the PraFRMMenu factory. Unlike the Ap1 sections,
	 * items use single permissions from the one-argument getPermission, with no application
	 * prefix. The session argument is not read.
	 */
	private void fillMenuPraConfigurazione(AutCFGUserSession session, String path, List<MnuPart<?>> menuPartList, MnuWebMenuProviderFactory pf) throws SagaException
	{
		String appPrefix=path;
		pf.setKeyPrefix(path);
		// The header carries no permission list.
		menuPartList.add(pf.getMenu("praConfig","menuConfig"));
		// Children are keyed under path.praConfig, e.g. pra.praConfig.praProcedimenti.
		pf.setKeyPrefix(path+".praConfig");
		menuPartList.add(pf.getItem("praProcedimenti", "mnuProcedimenti", "frm-procedimenti-pra")
			.setPermission(pf.getPermission("procedimenti")));
		// The cast reaches setDebug on the item after setPermission. Modelli pratica needs the
		// procedimenti permission and is debug-only.
		menuPartList.add(((MnuItem) pf.getItem("modelliPratica","mnuModelliPratica", "frm-modelliPratica")
			.setPermission(pf.getPermission("procedimenti")))
			.setDebug(true));
		menuPartList.add(pf.getSeparator(""));
		// The workflow editor and the following entries require admin, except ItemQueryDAS, which
		// requires query_das.
		menuPartList.add(pf.getItem("praWorkflowEditor", "mnuWorkflowEditor", "frm-mnuWorkflowEditor")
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
	 * Appends the pra pratiche menu: creation, the pratiche list, search, to-do and workflow
	 * activities. The key prefix is path.praPratiche, and every action points to an entry in
	 * getOpenFormActionsPra.
	 */
	private void fillMenuPraPratiche(AutCFGUserSession session, String path, List<MnuPart<?>> menuPartList, MnuWebMenuProviderFactory pf) throws SagaException
	{
		String appPrefix=path;
		pf.setKeyPrefix(path);
		// The header reuses the label key menuUtilita under the id praPratiche.
		menuPartList.add(pf.getMenu("praPratiche","menuUtilita"));
		pf.setKeyPrefix(path+".praPratiche");
		menuPartList.add(pf.getItem("praNuovo", "menuNuovo", "frm-nuovo-pra")
			.setPermission(pf.getPermission("pratica_create")));
		// AND list: the user needs both admin and pratica_create, unlike the OR lists used in the
		// Ap1 sections.
		menuPartList.add(pf.getItem("praPratiche", "mnuPratiche", "frm-Pratiche-pra")
			.setAndPermission(new MnuPermission[]{pf.getPermission("admin"), pf.getPermission("pratica_create")}));
		menuPartList.add(pf.getSeparator(""));
		// Search requires only pratica_view.
		menuPartList.add(pf.getItem("praRicerca", "menuRicerca", "frm-Ricerca-pra")
			.setPermission(pf.getPermission("pratica_view")));
		menuPartList.add(pf.getSeparator(""));


		// To-do and workflow activities carry no permission, so every user who reaches the pra
		// menu gets them.
		menuPartList.add(pf.getItem("praToDoList", "mnuWorkflowActivitiesDaPrendereInCarico", "frm-ToDoList-pra"));
		menuPartList.add(pf.getItem("praWorkflowActivities", "mnuWorkflowActivities", "frm-WorkflowActivities-pra"));

	}
	/**
	 * Returns the apo mapping configuration items, each bound to this class for its label and
	 * using the pratiche action parameter generator. The four actions are the apo entries that
	 * getOpenFormActions adds under prefix apo.
	 */
	public List<MnuConfigPart<?>> getConfigurationItems(MnuConfigPart.ConfigItemsParams configItemsParams) throws WebException {
		Locale locale = configItemsParams.getLocale();
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<MnuConfigPart<?>> res = new ArrayList<>();
		// All four share the key conf and differ by label key and action; order follows insertion.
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
