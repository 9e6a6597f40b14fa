package it.normenix.suite.pratiche.pri;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionMainGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.osap.OsaFRMContribuente;
import it.saga.pubblici.pagamenti.PagFRMDebug;
import it.saga.pubblici.pagamenti.PagFRMVersamenti;
import it.saga.pubblici.praticheEdilizie.frame.ApeFRMGeneraExportSITCattolica;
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
import it.saga.pubblici.praticheGenerali.forms.menu.ApgFRMStampaRegistroFoiaMenuSuite;
import it.saga.pubblici.praticheOsap.forms.ApoFRMManutenzione;
import it.saga.pubblici.praticheOsap.forms.menu.ApeFRMExpScaccoImpostazMenuSuite;
import it.saga.pubblici.praticheSUAP.ApuAngular;
import it.saga.pubblici.tributi.TriFRMTariffe;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

/**
 * The class-level JAX-RS path puts every resource method of this descriptor under "app", relative
 * to the application path. Renaming it moves every endpoint that this class serves.
 */
@Path("app")
public class PraWarDescriptor extends CfgAbstractWarDescriptor 
		implements CfgWebMenuItemsProvider, CfgOpenFormSuiteActionsProvider, CfgSuiteActionsProvider,  MnuActionGroupProvider,
        SchSearchInfoProvider, MnuConfigurationProvider, MnuActionMainGroupProvider{

			/**
			 * Builds the open-form actions for this war. It makes a new list on every call, so a
			 * caller can change the result without affecting later calls. Entries stay in the
			 * order they are added, and nothing here filters duplicate ids, so an id added twice
			 * appears twice. Except for the block that hard-codes "apg", every action id is
			 * registered under the appPrefix passed in.
			 */
			private List<MnuSuiteOpenFormActionInfo> getOpenFormActions(final String appPrefix) throws WebException {
				final List<MnuSuiteOpenFormActionInfo> out = new ArrayList<>();
		
				// Passing an explicit null in the class slot selects the five-argument constructor
				// with no menu class bound. The entries that use the four-argument form further
				// down get the same effect by leaving the class out.
				out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-tab6desc-dialog-input", null, "pra_web",
					"pra-frm-tab6desc-dialog-input"));
		
					out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-soggetto-dialog-input", null, "pra_web",
						"pra-frm-soggetto-dialog-input"));
		
						out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-tipi-associati", null, "pra_web",
							"pra-frm-tipi-associati"));
		
						// setStatus returns the action itself, so the call can be chained inside
						// out.add. Only entries that name a "pra_web" component are given a status
						// in this method; entries built only from a menu class get none.
						out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-procedimenti-new", null, "pra_web",
								"pra-frm-procedimenti-new")
								.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
								// This component name is shared with "frm-pratica-new" and
								// "frm-pratica-creazione-rapida". Renaming it changes all three
								// ids, even though each can have its own status.
								out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratiche-inserimento", "pra_web",
									"pra-frm-pratiche-inserimento")
									.setStatus(MnuPart.AngularStatus.FRUIBILE));
			
									out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratiche-volture", "pra_web",
										"pra-frm-pratiche-volture")
										.setStatus(MnuPart.AngularStatus.FRUIBILE));
			
									// This entry binds both a menu class and the shared insertion
									// component, so the id stays tied to both.
									out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratica-new", ApeFRMConcesNewMenuSuite.class, "pra_web",
											"pra-frm-pratiche-inserimento")
												.setStatus(MnuPart.AngularStatus.FRUIBILE));
			
	
									// This entry points at the same insertion component as the two
									// before it, but it is marked RILASCIATA where they are marked
									// FRUIBILE.
									out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratica-creazione-rapida", "pra_web",
										"pra-frm-pratiche-inserimento")
										.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
										// The three-argument form registers only the menu class,
										// with no component and no status. Most entries from here
										// to the end use it.
										out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratica-recenti", ApeFRMConcesRecentiMenuSuite.class));
					
										out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-pratiche", ApeFRMConcesTrovaConListaMenuSuite.class, "pra_web",
											"pra-frm-pratiche")
											.setStatus(MnuPart.AngularStatus.FRUIBILE));
		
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
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-Versamenti", PagFRMVersamenti.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-Interessi", ApeFRMInteressiMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-PagManutenzione", PagFRMDebug.class));
		// This entry binds a menu class and a component and is marked IN_SVILUPPO. The two alert
		// entries below follow the same pattern.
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
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-tabellati", ApeFRMGestioneTabellatiMenuSuite.class, "pra_web",
			"pra-frm-tabellati")
			.setStatus(MnuPart.AngularStatus.RILASCIATA));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-procedimenti", PraFRMProcedimentiMenuSuite.class, "pra_web",
			"pra-frm-procedimenti")
			.setStatus(MnuPart.AngularStatus.RILASCIATA));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-macrotipi", PraFRMMacroTipiMenuSuite.class, "pra_web",
			"pra-frm-macrotipi")
			.setStatus(MnuPart.AngularStatus.RILASCIATA));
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
		// The "Old" id keeps the class-based form. The id below is registered separately with only
		// a component, so each id resolves on its own and removing one does not affect the other.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfParametriDatiProgOld", Ap1FRMTabparMenuSuite.class));
	
		// The null class slot means this id is served by the "pra-frm-parametri" component alone.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfParametriDatiProg", null, "pra_web",
				"pra-frm-parametri")
			.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-tariffe-oneri-importi", "pra_web",
			"pra-frm-tariffe-oneri-importi")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
		// In this entry and in the istruttoria and opz-pag entries that follow, the action id
		// begins with "pra-frm-" and the last argument begins with "frm-". This is the reverse of
		// the entries above, so anything that looks these actions up must use the strings exactly
		// as written here.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "pra-frm-tariffe-oneri-importi-opz-rate-dialog", "pra_web",
			"frm-tariffe-oneri-importi-opz-rate-dialog")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "pra-frm-istruttoria-doc-ins", "pra_web",
			"frm-istruttoria-doc-ins")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
				out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "pra-frm-pratiche-parametri", "pra_web",
			"frm-pratiche-parametri")
			.setStatus(MnuPart.AngularStatus.IN_SVILUPPO));
			
		// The last argument contains a dot where the other names use hyphens. Lookups must match
		// it character for character.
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
		
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-StatiPratica", ApeFRMTabstaListaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfPerGrpPratiche", ApeFRMPergrpListaMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-Servizi", TriFRMServiziMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-FasceOneri", TriFRMFasceNewMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-TariffeOneri", TriFRMTariffe.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ProprietaOneri", TriFRMDefProprietaMenuSuite.class));
		// This entry binds a menu class and a component, unlike the class-only oneri entries just
		// above it.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfigurazioneTariffeOneri", ApeFRMConfigurazioneTariffeOneriMenuSuite.class, 
			"pra_web",
			"pra-frm-configurazione-tariffe-oneri")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ExportTariffeOneri", ApeFRMExportTariffaMenuSuite.class));
	
		// The two rate configurations use different components, "default" and "ai", under separate
		// ids. Each pairs its own menu class with its own component.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfigurazioneRate", ApeFRMConfigurazioneRateMenuSuite.class, 
			"pra_web",
			"pra-frm-configurazione-rate-default")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));

		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConfigurazioneRateAI", ApeFRMConfigurazioneRateAIMenuSuite.class, 
			"pra_web",
			"pra-frm-configurazione-rate-ai")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
			
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-UtilityCaricaFile", ApeFRMRicaricaTabelleConfigurazioneMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-UtilityIcone", ApeFRMUtilityIcone.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-Parametri", AutFRMParametersMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-TestStampeAlert", ApeFRMTestStampeAlertMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImportStampe", Ap1FRMImportStampeMenuSuite.class));
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImportStampe", Ap1FRMImportStampeMenuSuite.class));
		// This entry has no menu class, so the component is the only target for this id.
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-FaldoneTelematico", 
			"pra_web",
			"pra-frm-import-faldone-telematico")
			.setStatus(MnuPart.AngularStatus.RILASCIATA));
		
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-UtilityManutenzione", ApeFRMManutenzioneMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-UtilityManutenzioneApo", ApoFRMManutenzione.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ImpInterscambio", ApeFRMImportPratichedaXMLMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-RecIterStor", ApeFRMRecIterStorMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-InserimentoDocumentiPratica", ApeFRMConcesTrovaConListaPraWkfMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ExpAnagrafeTributaria", ApeFRMExpAnagrTribMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ExpScacco", ApeFRMExpScaccoMenuSuite.class));
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ExpSITCattolica", ApeFRMGeneraExportSITCattolica.class));
		
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ExpQuery", Ap1FRMExportQueryMenuSuite.class));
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
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-StampeModelliReport", ApeFRMStampeModelliReportMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-TestStampe", RpaFRMTestModelliMenuSuite.class));
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ItemExportWizard", Ap1FRMExportWizardMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ItemImportWizard", Ap1FRMImportWizardMenuSuite.class));
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-InsielCaricamentoMSDO", Ap1FRMInsielCaricamentoMSDOSuite.class));
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ConcesPratica", ApeFRMConcesSchedaMenuSuite.class));
	
		// The Apu actions are appended in one block at this position, between "frm-ConcesPratica"
		// and the registro-foia entry. getActionsApu receives no prefix argument, so the prefix
		// its entries carry is set there and not by appPrefix.
		out.addAll(ApuAngular.getActionsApu());	
	
		// The next two entries keep appPrefix but use "apg_web" and "apg-" components instead of
		// "pra_web".
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-gest-registro-foia", ApgFRMStampaRegistroFoiaMenuSuite.class, "apg_web",
			"apg-frm-gest-registro-foia")
			.setStatus(MnuPart.AngularStatus.FRUIBILE));
	
		out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-localizzazioni-dettaglio", "apg_web",
			"apg-frm-localizzazioni-dettaglio").setStatus(MnuPart.AngularStatus.RILASCIATA));



        
        
        // These three entries hard-code the "apg" prefix instead of using appPrefix, so their ids
        // stay under "apg" whatever prefix the caller passes. They use "apu_web" components and
        // bind no menu class.
        out.add(new MnuSuiteOpenFormActionInfo("apg", "frm-articoli-violazioni", null, "apu_web",
            "apu-frm-articoli-violazioni").setStatus(MnuPart.AngularStatus.FRUIBILE));
    
 
        out.add(new MnuSuiteOpenFormActionInfo("apg", "frm-sanzioni", null, "apu_web",
            "apu-frm-sanzioni")
            .setStatus(MnuPart.AngularStatus.FRUIBILE));
        
            out.add(new MnuSuiteOpenFormActionInfo("apg", "frm-ricerca-sanzioni", null, "apu_web",
            "apu-frm-ricerca-sanzioni")
            .setStatus(MnuPart.AngularStatus.FRUIBILE));


			// From here the entries go back to appPrefix and the class-only form.
			out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-gestioneContribuenti", OsaFRMContribuente.class ));
	
			out.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-mappaturaJaut", ApeFRMExpScaccoImpostazMenuSuite.class ));
	// The list contains every entry added above, including the Apu block, in the order it was
	// built.
	return out;
	
}

}
