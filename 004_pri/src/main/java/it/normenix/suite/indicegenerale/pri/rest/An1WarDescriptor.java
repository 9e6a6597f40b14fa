/*
 * Describes the "an1" application to the suite's web framework by returning three tables built
 * from fixed data. getOpenFormActions maps action names to a class, a web module and component, or
 * both. getActionGroupItems returns the component groups placed in the GESTIONE macro area.
 * getMenuItems builds the menu through one MnuWebMenuProviderFactory whose key prefix is shared
 * state, set and reset around each submenu by the private helpers. The string constants tie the
 * tables together: an FRM_ name registered as an open-form action is the same name the menu items
 * target, so renaming one side alone breaks the link.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.indicegenerale.pri.search.An1MembriSearchInfoBuilder;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.anagrafe.suiteActions.AnaSuiteActionAp6;
import it.saga.pubblici.anagrafeUnica.An1DACGruppi;
import it.saga.pubblici.anagrafeUnica.An1FRMAppTrasco;
import it.saga.pubblici.anagrafeUnica.An1FRMAttivitaIstat;
import it.saga.pubblici.anagrafeUnica.An1FRMBlocchi;
import it.saga.pubblici.anagrafeUnica.An1FRMCariche;
import it.saga.pubblici.anagrafeUnica.An1FRMEnti;
import it.saga.pubblici.anagrafeUnica.An1FRMGruppi;
import it.saga.pubblici.anagrafeUnica.An1FRMLogPortale;
import it.saga.pubblici.anagrafeUnica.An1FRMLogRecapiti;
import it.saga.pubblici.anagrafeUnica.An1FRMNatureGiuridiche;
import it.saga.pubblici.anagrafeUnica.An1FRMParametri;
import it.saga.pubblici.anagrafeUnica.An1FRMTessere;
import it.saga.pubblici.anagrafeUnica.An1SuiteActionHelper;
import it.saga.pubblici.anagrafeUnica.An1SuiteActions;
import it.saga.pubblici.anagrafeUnica.An1TestActionParamGenerator;
import it.saga.pubblici.anagrafeUnica.acl.An1FRMAclRecapiti;
import it.saga.pubblici.anagrafeUnica.classificazione.An1FRMRecapitiClassif;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1FRMCertificazione;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1FRMTipiAttivita;
import it.saga.pubblici.anagrafeUnica.importAn1.An1FRMAfterImportUnione;
import it.saga.pubblici.anagrafeUnica.importAn1.An1FRMImportDaCIAPiemonteCFG;
import it.saga.pubblici.anagrafeUnica.inipec.An1FRMIniPec;
import it.saga.pubblici.anagrafeUnica.inipec.An1FRMRichiestaIniPecTest;
import it.saga.pubblici.anagrafeUnica.inipec.An1FRMStartRichiestaIniPec;
import it.saga.pubblici.anagrafeUnica.registri.An1FRMRegistriTipi;
import it.saga.pubblici.anagrafeUnica.syncro.An1FRMSyncroSubscribers;
import it.saga.pubblici.anagrafeUnica.syncro.massive.An1FRMSincroStart;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuItem;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.Path;

/**
 * Exposed as a JAX-RS resource under the relative path "app". It extends CfgAbstractWarDescriptor
 * and implements four provider interfaces, each answered by one of the public methods below, all
 * of which build fresh lists on every call and keep no instance state.
 */
@Path("app")
public class An1WarDescriptor 
    extends CfgAbstractWarDescriptor 
    implements CfgOpenFormSuiteActionsProvider,
               CfgWebMenuItemsProvider,
               MnuActionGroupProvider,
               SchSearchInfoProvider {

    /**
     * Each FRM_ name has a matching AN1_ name built by prefixing "an1-". For example,
     * AN1_FRM_ANAGRAFE_UNICA is "an1-frm-anagrafe-unica". The FRM_ form is used as the action
     * name, and the AN1_ form as the web component name and the menu key.
     */
    public static final String FRM_ANAGRAFE_UNICA = "frm-anagrafe-unica";
    public static final String AN1_FRM_ANAGRAFE_UNICA = "an1-" + FRM_ANAGRAFE_UNICA;
    public static final String FRM_RECAPITI_TRASCO = "frm-recapiti-trasco";
    public static final String AN1_FRM_RECAPITI_TRASCO = "an1-" + FRM_RECAPITI_TRASCO;
    public static final String FRM_TEST_CONTESTI = "frm-test-contesti";
    public static final String AN1_FRM_TEST_CONTESTI = "an1-" + FRM_TEST_CONTESTI;
    public static final String FRM_NATURE_GIURIDICHE = "frm-nature-giuridiche";
    public static final String AN1_FRM_NATURE_GIURIDICHE = "an1-" + FRM_NATURE_GIURIDICHE;
    public static final String FRM_RUBRICA_DEGLI_ENTI = "frm-rubrica-degli-enti";
    public static final String AN1_FRM_RUBRICA_DEGLI_ENTI = "an1-" + FRM_RUBRICA_DEGLI_ENTI;
    public static final String FRM_LISTE = "frm-liste";
    public static final String AN1_FRM_LISTE = "an1-" + FRM_LISTE;
    public static final String FRM_GRUPPI = "frm-gruppi";
    public static final String AN1_FRM_GRUPPI = "an1-" + FRM_GRUPPI;
    public static final String FRM_GESTIONE_APPLICAZIONI_TRASCO = "frm-gestione-applicazioni-trasco";
    public static final String AN1_FRM_GESTIONE_APPLICAZIONI_TRASCO = "an1-" + FRM_GESTIONE_APPLICAZIONI_TRASCO;
    public static final String FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI = "frm-tipologie-albi-registri";
    public static final String AN1_FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI = "an1-" + FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI;
    public static final String FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI = "frm-categorie-classificazione-recapiti";
    public static final String AN1_FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI = "an1-" + FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI;    
    public static final String FRM_ATTIVITA_ISTAT = "frm-attivita-istat";
    public static final String AN1_FRM_ATTIVITA_ISTAT = "an1-" + FRM_ATTIVITA_ISTAT;
    public static final String FRM_RICERCA_ANAGRAFICHE_DOPPIE = "frm-ricerca-anagrafiche-doppie";
    public static final String AN1_FRM_RICERCA_ANAGRAFICHE_DOPPIE = "an1-" + FRM_RICERCA_ANAGRAFICHE_DOPPIE;
    public static final String FRM_LOG_DELLE_MODIFICHE = "frm-log-delle-modifiche";
    /**
     * FRM_TREE_VIEW has no AN1_ counterpart. It is registered below only as a class-only open-form
     * action, with no web component name.
     */
    public static final String FRM_TREE_VIEW = "frm-tree-view";
    public static final String AN1_FRM_LOG_DELLE_MODIFICHE = "an1-" + FRM_LOG_DELLE_MODIFICHE;
    public static final String FRM_PARAMETRI = "frm-parametri";
    public static final String AN1_FRM_PARAMETRI = "an1-" + FRM_PARAMETRI;
    public static final String FRM_EXPORT_INDICE_GENERALE = "frm-export-indice-generale";
    public static final String AN1_FRM_EXPORT_INDICE_GENERALE = "an1-" + FRM_EXPORT_INDICE_GENERALE;
    public static final String FRM_RICALCOLA_MACROAREE = "frm-ricalcola-macroaree";
    public static final String AN1_FRM_RICALCOLA_MACROAREE = "an1-" + FRM_RICALCOLA_MACROAREE;
    public static final String FRM_ACL_RECAPITI = "frm-acl-recapiti";
    public static final String AN1_FRM_ACL_RECAPITI = "an1-" + FRM_ACL_RECAPITI;
    public static final String FRM_CORRECT_DATA_FIN = "frm-correct-data-fin";
    public static final String AN1_FRM_CORRECT_DATA_FIN = "an1-" + FRM_CORRECT_DATA_FIN;    
    public static final String FRM_EVIDENZE_PER_SPORTELLO = "frm-evidenze-sportello";
    public static final String AN1_FRM_EVIDENZE_PER_SPORTELLO = "an1-" + FRM_EVIDENZE_PER_SPORTELLO;
    public static final String FRM_IMPORT_DA_CIA = "frm-import-da-cia";
    public static final String AN1_FRM_IMPORT_DA_CIA = "an1-" + FRM_IMPORT_DA_CIA;   
    public static final String FRM_RICALCOLO_FILTRO_PACK = "frm-ricalcolo-filtro-pack";
    public static final String AN1_FRM_RICALCOLO_FILTRO_PACK = "an1-" + FRM_RICALCOLO_FILTRO_PACK; 
    public static final String FRM_POST_IMPORT_UNIONE_COMUNI = "frm-post-import-unione-comuni";
    public static final String AN1_FRM_POST_IMPORT_UNIONE_COMUNI = "an1-" + FRM_POST_IMPORT_UNIONE_COMUNI;
    public static final String FRM_PORTALE_BLOCCHI = "frm-portale-blocchi";
    public static final String AN1_FRM_PORTALE_BLOCCHI = "an1-" + FRM_PORTALE_BLOCCHI;
    public static final String FRM_PORTALE_LOG = "frm-portale-log";
    public static final String AN1_FRM_PORTALE_LOG = "an1-" + FRM_PORTALE_LOG;
    public static final String FRM_TIPI_ATTIVITA = "frm-tipi-attivita";
    public static final String AN1_FRM_TIPI_ATTIVITA = "an1-" + FRM_TIPI_ATTIVITA;
    public static final String FRM_CERTIFICAZIONI = "frm-certificazione";
    public static final String AN1_FRM_CERTIFICAZIONI = "an1-" + FRM_CERTIFICAZIONI;
    public static final String FRM_RICH_FORNITURA_PEC = "frm-richiesta-fornitura-pec";
    public static final String AN1_FRM_RICH_FORNITURA_PEC = "an1-" + FRM_RICH_FORNITURA_PEC;
    public static final String FRM_SCARICO_FORNITURA_PEC = "frm-scarico-fornitura-pec";
    public static final String AN1_FRM_SCARICO_FORNITURA_PEC = "an1-" + FRM_SCARICO_FORNITURA_PEC;
    public static final String FRM_IMPORTAZIONE_PEC = "frm-importazione-pec";
    public static final String AN1_FRM_IMPORTAZIONE_PEC = "an1-" + FRM_IMPORTAZIONE_PEC;
    public static final String FRM_TESSERE = "frm-tessere";
    public static final String AN1_FRM_TESSERE = "an1-" + FRM_TESSERE;    
    public static final String FRM_TIPI_TESSERE = "frm-tipi-tessere";
    public static final String AN1_FRM_TIPI_TESSERE = "an1-" + FRM_TIPI_TESSERE;      
    public static final String FRM_SINCRO_MASSIVE = "frm-sincro-massive";
    public static final String AN1_FRM_SINCRO_MASSIVE = "an1-" + FRM_SINCRO_MASSIVE;
    public static final String FRM_SINCRO_REALTIME = "frm-sincro-realtime";
    public static final String AN1_FRM_SINCRO_REALTIME = "an1-" + FRM_SINCRO_REALTIME;
    
    /**
     * Sub-form names with no AN1_ constant of their own. The open-form table registers them under
     * module "an1" with a component name built inline. For instance, FRM_NATURE_GIURIDICHE_DETAIL
     * gets the component AN1_FRM_NATURE_GIURIDICHE + "-detail", which is
     * "an1-frm-nature-giuridiche-detail".
     */
    public static final String FRM_DOC_COLLEGATI = "frm-doc-collegati";
    public static final String FRM_PORTALE_LOG_INVIA_MAIL = "frm-portale-log-invia-email";
    public static final String FRM_PORTALE_LOG_DET = "frm-portale-log-det";
    public static final String FRM_CARICHE_DETAIL = "frm-cariche-detail";
    public static final String FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI_DETAIL = "frm-categorie-classificazione-recapiti-detail"; 
    public static final String FRM_NATURE_GIURIDICHE_DETAIL = "frm-nature-giuridiche-detail";
    public static final String FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI_DETAIL = "frm-tipologie-albi-registri-detail";
    public static final String FRM_TIPI_ATTIVITA_DETAIL = "frm-tipi-attivita-detail";
    public static final String FRM_CERTIFICAZIONI_DETAIL = "frm-certificazione-detail";    
    public static final String FRM_TIPI_TESSERE_DETAIL = "frm-tipi-tessere-detail";    
    
    /**
     * Domain value set on the action groups. Most groups also list DOMAIN_ANAGRAFICA + "_NORES",
     * which is "an1-anagrafica_NORES". The non-residents group lists only this base value.
     */
    public static final String DOMAIN_ANAGRAFICA = "an1-anagrafica";
    
    /**
     * Component names used in two places: as open-form action names, and as the component each
     * action group points to. The group identifier prepends "an1.", so COMP_ANAGR_RECAPITI yields
     * the group "an1.wcn-recapiti".
     */
    public static final String COMP_ANAGRAFICA = "wcn-anagrafica";
    public static final String COMP_ANAGR_RECAPITI = "wcn-recapiti";
    public static final String COMP_ANAGR_DETTAGLI = "wcn-dettagli";
    public static final String COMP_ANAGR_FIG_RIF = "wcn-figure-riferimento";
    public static final String COMP_ANAGR_ALBI_REGISTRI = "wcn-registri-iscrizioni";
    public static final String COMP_ANAGR_REQ_PROF = "wcn-req-prof";
    public static final String COMP_ANAGR_RIF_IMPORT = "wcn-rif-import";
    public static final String COMP_ANAGR_NON_RESIDENTI = "wcn-non-residenti";
    public static final String COMP_ANAGR_CERTIFICAZIONI = "wcn-certificazioni";
    public static final String COMP_ANAGR_ATTIVITA = "wcn-attivita";

    /**
     * These names carry no AN1_ twin. getOpenFormAction(String) adds the "an1-" prefix when it
     * builds their component name.
     */
    public static final String FRM_AGGIOARNAMENTO_NR_ANPR = "frm-aggiorna-anpr-nr";
    public static final String FRM_AGGIOARNAMENTO_NR_ANPR_NUOVO = "frm-aggiorna-anpr-nr-nuovo";
    public static final String FRM_RICERCA_ANAGRAFE_ESTERNA_MUNICIPIA = "frm-ricerca-anagrafe-esterna-municipia";
    public static final String FRM_RICERCA_ANAGRAFE_ESTERNA_ALTRODB = "frm-ricerca-anagrafe-esterna-altrodb";

    /**
     * Fixed label for the application, identical to the description set on the anagrafe-unica
     * open-form entries.
     */
    public String getAppDescription() {
        return "Indice generale";
    }

    /**
     * Builds the open-form table in a fixed order and returns it as an array. Three constructor
     * shapes appear: (ap, name, class) carries only a class, (ap, name, module, component) carries
     * no class, and (ap, name, class, module, component) carries both. setStatus and
     * setDescription return the same info, so they can be chained inside the add call. An entry
     * without these calls keeps whatever the constructor defaults to.
     */
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() 
        throws WebException {        
        List<MnuSuiteOpenFormActionInfo> lstRes = new ArrayList<MnuSuiteOpenFormActionInfo> ();
        // Application code passed as the first argument of every entry. Some entries also pass it
        // as the module.
        String ap = "an1";
        // The main form and its "-detail" companion below share the class An1SuiteActionHelper,
        // the module "an1_web", the status FRUIBILE and the description. They differ only in the
        // "-detail" suffix on both the action name and the component.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_ANAGRAFE_UNICA,
                                                  An1SuiteActionHelper.class,
                                                  "an1_web",
                                                  AN1_FRM_ANAGRAFE_UNICA)
                                                    .setStatus(MnuPart.AngularStatus.FRUIBILE)
                                                    .setDescription("Indice generale"));
        // Suffix appended inline. The action becomes "frm-anagrafe-unica-detail" and the component
        // becomes "an1-frm-anagrafe-unica-detail".
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_ANAGRAFE_UNICA + "-detail",
                                                  An1SuiteActionHelper.class,
                                                  "an1_web",
                                                  AN1_FRM_ANAGRAFE_UNICA + "-detail")
                                                    .setStatus(MnuPart.AngularStatus.FRUIBILE)
                                                    .setDescription("Indice generale"));
        // Uses string literals rather than constants. The menu item for "cariche" in getMenuItems
        // repeats the same "frm-cariche" and "an1-frm-cariche" literals, so both places must
        // change together.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  "frm-cariche",
                                                  An1FRMCariche.class,
                                                  "an1_web",
                                                  "an1-frm-cariche")
                                                    .setStatus(MnuPart.AngularStatus.RILASCIATA));                                                    
        // Registered with status IN_SVILUPPO. The "recapiti-log" menu item repeats these literals.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  "frm-recapiti-log",
                                                  An1FRMLogRecapiti.class,
                                                  "an1_web",
                                                  "an1-frm-recapiti-log")
                                                    .setStatus(MnuPart.AngularStatus.IN_SVILUPPO));                 
        // Web-only entry, with no class argument and no status or description call.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  "frm-dati-notifica-municipium",
                                                  "an1_web",
                                                  "an1-frm-dati-notifica-municipium"));                                                    
        // The three INI-PEC entries use camelCase action names, and their component names differ
        // from those names. For example, "frmRichiestaIniPecTest" maps to
        // "an1-frm-richiesta-ini-pec". The menu targets the separate FRM_*_PEC actions registered
        // further down, not these three.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  "frmIniPec",
                                                  An1SuiteActionHelper.class,
                                                  "an1_web",
                                                  "an1-frm-ini-pec")
                                                    .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  "frmStartRichiestaIniPec",
                                                  An1SuiteActionHelper.class,
                                                  "an1_web",
                                                  "an1-frm-start-richiesta-ini-pec")
                                                    .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  "frmRichiestaIniPecTest",
                                                  An1SuiteActionHelper.class,
                                                  "an1_web",
                                                  "an1-frm-richiesta-ini-pec")
                                                    .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
        // Class-only entry with a camelCase name. FRM_ATTIVITA_ISTAT is registered separately
        // below with An1FRMAttivitaIstat, and only that name is targeted by the menu.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  "frmAttivitaIstat",
                                                  An1SuiteActionHelper.class));                                                    
        // Action targeted by the nature-giuridiche menu item. Its "-detail" companion is
        // registered later with module "an1" rather than "an1_web".
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_NATURE_GIURIDICHE,
                                                  An1FRMNatureGiuridiche.class,
                                                  "an1_web",
                                                  AN1_FRM_NATURE_GIURIDICHE)
                                                    .setStatus(MnuPart.AngularStatus.RILASCIATA));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_RUBRICA_DEGLI_ENTI,
                                                  An1FRMEnti.class,
                                                  "an1_web",
                                                  AN1_FRM_RUBRICA_DEGLI_ENTI)
                                                    .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
        // Class-only entry. The "liste" entries of the menu do not target it; they target
        // "frm-gruppi" with static parameters.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, FRM_LISTE, An1SuiteActionHelper.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_GESTIONE_APPLICAZIONI_TRASCO,
                                                  An1FRMAppTrasco.class,
                                                  "an1_web",
                                                  AN1_FRM_GESTIONE_APPLICAZIONI_TRASCO)
                                                    .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));                                                    
        // FRUIBILE entry with a description. Its "-detail" companion below carries the same
        // description with " - Dettaglio" appended.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI,
                                                  An1FRMRegistriTipi.class,
                                                  "an1_web",
                                                  AN1_FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI)
                                                    .setStatus(MnuPart.AngularStatus.FRUIBILE)
                                                    .setDescription("Tipologie albi e registri")); 
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI, 
                                                  An1FRMRecapitiClassif.class,
                                                  "an1_web",
                                                  AN1_FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI)
                                                    .setStatus(MnuPart.AngularStatus.FRUIBILE)
                                                    .setDescription("Categorie per classificazione recapiti")); 
        // Second ISTAT entry, bound to its own form class rather than the helper. This is the
        // action the menu item with AN1_FRM_ATTIVITA_ISTAT points at.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_ATTIVITA_ISTAT,
                                                  An1FRMAttivitaIstat.class));
        // The class is a nested type of An1SuiteActions rather than a standalone form class, and
        // the entry is marked IN_SVILUPPO.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_RICERCA_ANAGRAFICHE_DOPPIE,
                                                  An1SuiteActions.An1FRMRicercaAnagraficheDoppieAction.class,
                                                  "an1_web",
                                                  AN1_FRM_RICERCA_ANAGRAFICHE_DOPPIE)
                                                    .setStatus(MnuPart.AngularStatus.IN_SVILUPPO));                                                    
        // The log, tree-view, parameters, export and recalculation actions are all class-only.
        // Apart from FRM_PARAMETRI, which names An1FRMParametri, they all name
        // An1SuiteActionHelper.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_LOG_DELLE_MODIFICHE,
                                                  An1SuiteActionHelper.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, FRM_TREE_VIEW, An1SuiteActionHelper.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, FRM_PARAMETRI, An1FRMParametri.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, FRM_EXPORT_INDICE_GENERALE, An1SuiteActionHelper.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_RICALCOLA_MACROAREE,
                                                  An1SuiteActionHelper.class));
        // Class-only entry for the ACL form. The menu item AN1_FRM_ACL_RECAPITI targets this
        // FRM_ACL_RECAPITI name.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_ACL_RECAPITI, 
                                                  An1FRMAclRecapiti.class)); 
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_CORRECT_DATA_FIN,
                                                  An1SuiteActionHelper.class));                                                    
        // Bound to a nested action class and published to the web module with status FRUIBILE.
        // FRM_EVIDENZE_PER_SPORTELLO has no menu item in getMenuItems.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_EVIDENZE_PER_SPORTELLO,
                                                  An1SuiteActions.An1FRMEvidenzeSportelloAction.class,
                                                  "an1_web",
                                                  AN1_FRM_EVIDENZE_PER_SPORTELLO)
                                                    .setStatus(MnuPart.AngularStatus.FRUIBILE)
                                                    .setDescription("Evidenze per sportello"));  
        // Class-only entries for the import and recalculation forms, each targeted by a same-named
        // menu item that is restricted to "amministratore" or an import permission.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, FRM_IMPORT_DA_CIA, An1FRMImportDaCIAPiemonteCFG.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_RICALCOLO_FILTRO_PACK,
                                                  An1SuiteActionHelper.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_POST_IMPORT_UNIONE_COMUNI,
                                                  An1FRMAfterImportUnione.class));
        // Class-only entry using a nested action of An1SuiteActions. No menu item is built for
        // FRM_RECAPITI_TRASCO in this class.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_RECAPITI_TRASCO,
                                                  An1SuiteActions.An1FRMRecapitiTrascoAction.class)); 
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_DOC_COLLEGATI,
                                                  An1SuiteActionHelper.class)); 
        // FRM_GRUPPI is "frm-gruppi", the literal targeted by both "liste" menu items. Those items
        // reach this entry and tell the two list types apart only through their static "tipo"
        // parameter.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_GRUPPI,
                                                  An1FRMGruppi.class,
                                                  "an1_web",
                                                  AN1_FRM_GRUPPI)
                                                    .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)); 
        // Class-only, while the portal log entry below also carries a web component. Both are
        // targeted by the "portale" submenu.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_PORTALE_BLOCCHI,
                                                  An1FRMBlocchi.class)); 
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_PORTALE_LOG,
                                                  An1FRMLogPortale.class,
                                                  "an1_web",
                                                  AN1_FRM_PORTALE_LOG)
                                                    .setStatus(MnuPart.AngularStatus.FRUIBILE)
                                                    .setDescription("Log delle interrogazione da Portale")); 
        // Two web-only sub-forms of the portal log. Their component names are built inline as
        // "an1-frm-portale-log-invia-email" and "an1-frm-portale-log-det".
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_PORTALE_LOG_INVIA_MAIL,
                                                  "an1_web",
                                                  "an1-" + FRM_PORTALE_LOG_INVIA_MAIL)
                                                    .setStatus(MnuPart.AngularStatus.FRUIBILE)
                                                    .setDescription("Log delle interrogazione da Portale - Invio Mail"));   
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_PORTALE_LOG_DET,
                                                  "an1_web",
                                                  "an1-" + FRM_PORTALE_LOG_DET)
                                                    .setStatus(MnuPart.AngularStatus.FRUIBILE)
                                                    .setDescription("Log delle interrogazione da Portale - Dettaglio"));                                                       
        // The activity-types and certification entries are DA_COLLAUDARE. Both are targeted by the
        // "graduatorie" submenu, and each has a "-detail" companion registered below.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_TIPI_ATTIVITA,
                                                  An1FRMTipiAttivita.class,
                                                  "an1_web",
                                                  AN1_FRM_TIPI_ATTIVITA)
                                                    .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));                                                     
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_CERTIFICAZIONI,
                                                  An1FRMCertificazione.class,
                                                  "an1_web",
                                                  AN1_FRM_CERTIFICAZIONI)
                                                    .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));                                                    
        // The three PEC supply actions targeted by the "fornitura_pec_massive" submenu are
        // class-only. Each is bound to one of the INI-PEC form classes, for example
        // FRM_RICH_FORNITURA_PEC to An1FRMStartRichiestaIniPec.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_RICH_FORNITURA_PEC,
                                                  An1FRMStartRichiestaIniPec.class)); 
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_SCARICO_FORNITURA_PEC,
                                                  An1FRMRichiestaIniPecTest.class)); 
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_IMPORTAZIONE_PEC,
                                                  An1FRMIniPec.class)); 
        // The card entry names its own form class, while FRM_TIPI_TESSERE below uses
        // An1SuiteActionHelper. Both are targeted by the "tessere" submenu.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_TESSERE,
                                                  An1FRMTessere.class,
                                                  "an1_web",
                                                  AN1_FRM_TESSERE)
                                                    .setStatus(MnuPart.AngularStatus.FRUIBILE)
                                                    .setDescription("Tessere")); 
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_TIPI_TESSERE,
                                                  An1SuiteActionHelper.class,
                                                  "an1_web",
                                                  AN1_FRM_TIPI_TESSERE)
                                                    .setStatus(MnuPart.AngularStatus.RILASCIATA)); 
        // Class-only entries targeted by the "sincronizzazioni_anagrafiche" submenu. The massive
        // and real-time names map to different form classes.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_SINCRO_MASSIVE,
                                                  An1FRMSincroStart.class)); 
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  FRM_SINCRO_REALTIME,
                                                  An1FRMSyncroSubscribers.class));
        // Unlike most web entries, this one passes "an1" as the module instead of "an1_web".
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  "frm-bonifica-anagrafiche",
                                                  An1SuiteActions.An1FRMBonificaAnagraficheAction.class,
                                                  "an1",
                                                  "an1-frm-bonifica-anagrafiche")
                                                    .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE));
        // Class-only entries, each bound to a nested action class of An1SuiteActions, with the
        // action name given as a literal.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, "frm-liste-appartenenza", An1SuiteActions.An1FRMListeAppartenenzaAction.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, "frm-posizioni-contabili", An1SuiteActions.PagFRMPosizioniContabiliAction.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, "frm-forme-pag", An1SuiteActions.PagFRMFormePagAction.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, "frm-an1-tributi", An1SuiteActions.FinFRMAn1TributiAction.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, "frm-redditi", An1SuiteActions.An1FRMRedditiAction.class));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, "frm-famiglia-anag-minimale", An1SuiteActions.AnmFRMFamiglieAction.class));    
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, "frm-ade", An1SuiteActions.An1FRMAdeAction.class));
         
        // The main record component uses module "an1_web" and the prefixed component
        // "an1-wcn-anagrafica". The other COMP_ entries that follow use module "an1" and keep the
        // unprefixed name as their component.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap,
                                                  COMP_ANAGRAFICA,
                                                  "an1_web",
                                                  "an1-" + COMP_ANAGRAFICA));
                                                  
        // Each of these entries registers a COMP_ name with both action and component equal to it,
        // for example "wcn-recapiti". The matching action group in getActionGroupItems refers to
        // the same "an1" and COMP_ pair.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, COMP_ANAGR_RECAPITI, ap, COMP_ANAGR_RECAPITI));                                                  
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, COMP_ANAGR_DETTAGLI, ap, COMP_ANAGR_DETTAGLI));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, COMP_ANAGR_FIG_RIF, ap, COMP_ANAGR_FIG_RIF));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, COMP_ANAGR_ALBI_REGISTRI, ap, COMP_ANAGR_ALBI_REGISTRI));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, COMP_ANAGR_REQ_PROF, ap, COMP_ANAGR_REQ_PROF));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, COMP_ANAGR_RIF_IMPORT, ap, COMP_ANAGR_RIF_IMPORT));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, COMP_ANAGR_NON_RESIDENTI, ap, COMP_ANAGR_NON_RESIDENTI));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, COMP_ANAGR_CERTIFICAZIONI, ap, COMP_ANAGR_CERTIFICAZIONI));
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, COMP_ANAGR_ATTIVITA, ap, COMP_ANAGR_ATTIVITA));
        
        
        // Detail sub-forms, all registered with module ap ("an1"). Their component names are built
        // from the AN1_ constant plus "-detail", except cariche, which is built as "an1-" +
        // FRM_CARICHE_DETAIL.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_CARICHE_DETAIL, 
                                                  ap, 
                                                  "an1-" + FRM_CARICHE_DETAIL));

        // Only this detail entry and the albi-registri detail entry set a status and description.
        // The other detail entries keep the constructor defaults.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI_DETAIL,
                                                  ap, 
                                                  AN1_FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI + "-detail")
                                                    .setStatus(MnuPart.AngularStatus.FRUIBILE)
                                                    .setDescription("Categorie per classificazione recapiti- Dettaglio")); 
                                                    
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_NATURE_GIURIDICHE_DETAIL, 
                                                  ap, 
                                                  AN1_FRM_NATURE_GIURIDICHE + "-detail")); 

        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI_DETAIL, 
                                                  ap, 
                                                  AN1_FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI + "-detail")
                                                    .setStatus(MnuPart.AngularStatus.FRUIBILE)
                                                    .setDescription("Tipologie albi e registri - Dettaglio"));  
                                                  
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_TIPI_ATTIVITA_DETAIL, 
                                                  ap, 
                                                  AN1_FRM_TIPI_ATTIVITA + "-detail")); 

        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_CERTIFICAZIONI_DETAIL, 
                                                  ap, 
                                                  AN1_FRM_CERTIFICAZIONI + "-detail")); 

        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, 
                                                  FRM_TIPI_TESSERE_DETAIL, 
                                                  ap, 
                                                  AN1_FRM_TIPI_TESSERE + "-detail")); 
        // Class-only entry whose class comes from a different package than the other actions.
        lstRes.add(new MnuSuiteOpenFormActionInfo(ap, "scheda-famiglia", AnaSuiteActionAp6.class));
        
        // Aggiornamento NR ANPR
        lstRes.add( getOpenFormAction(FRM_AGGIOARNAMENTO_NR_ANPR) );
        // Like the line above, this goes through getOpenFormAction(String), which yields no class,
        // module "an1_web" and component "an1-" + name, here "an1-frm-aggiorna-anpr-nr-nuovo".
        lstRes.add( getOpenFormAction(FRM_AGGIOARNAMENTO_NR_ANPR_NUOVO) );

        // Ricerca in banca dati esterna (MUNICIPIA)
        lstRes.add( getOpenFormAction(FRM_RICERCA_ANAGRAFE_ESTERNA_MUNICIPIA) );
 
        // Ricerca in banca dati esterna (Altro DB)
        lstRes.add( getOpenFormAction(FRM_RICERCA_ANAGRAFE_ESTERNA_ALTRODB) );
        
        // Passing a zero-length array makes toArray allocate a new array of the right size.
        // Entries keep the order in which they were added above.
        return lstRes.toArray(new MnuSuiteOpenFormActionInfo[]{});
    }    
    
    
    /**
     * Builds ten action groups in the GESTIONE macro area, one per COMP_ component. All ten share
     * one LocIstances and the same param generator, and differ in identifier, key, icon, order,
     * domain and, for one group, a permission. The list is rebuilt on each call.
     */
    @Override
    public List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params) 
        throws WebException {
        
        // Current user session as returned by SessionProvider, passed to getNewLocInstances so the
        // localisation instances are tied to it.
        AutCFGUserSession session = SessionProvider.getUserSession();
        List<MnuSuiteActionGroupInfo> actions = new ArrayList<MnuSuiteActionGroupInfo>();

        Class<?> locClass = An1Menu.class;
        // Created once and passed to every group below, so every group reads its texts from the
        // same instances, built from An1Menu.
        MnuSuiteActionGroupInfo.LocIstances locIstances = params.getNewLocInstances(session, locClass);
        // Group identifier "an1.wcn-anagrafica", with key "keygroup-anagrafica", pointing to
        // module "an1" and the COMP_ANAGRAFICA component. Orders run 3, 6, 9 up to 30 in steps of
        // three across the ten groups, so a new group can take an unused value such as 7 to sit
        // between existing ones.
        actions.add(new MnuSuiteActionGroupInfo(
                            MnuMacroAreaInfo.GESTIONE, 
                            "an1." + COMP_ANAGRAFICA,
                            locIstances,
                            "keygroup-anagrafica",
                            "an1",
                            COMP_ANAGRAFICA)
                                .setIcon("mgg-icons-user")
                                .setOrder(3).setDomain(new String[]{DOMAIN_ANAGRAFICA, DOMAIN_ANAGRAFICA + "_NORES"})
                                .setActionParamGenerator(An1TestActionParamGenerator.class)
        );  
        
        // Same shape as the previous group, with order 6. Its domain array again lists both the
        // base domain and the "_NORES" variant.
        actions.add(new MnuSuiteActionGroupInfo(
                            MnuMacroAreaInfo.GESTIONE, 
                            "an1." + COMP_ANAGR_RECAPITI,
                            locIstances,
                            "keygroup-anagr-recapiti",
                            "an1",
                            COMP_ANAGR_RECAPITI)
                                .setIcon("mgg-icons-places-multiple")
                                .setOrder(6).setDomain(new String[]{DOMAIN_ANAGRAFICA, DOMAIN_ANAGRAFICA + "_NORES"})
                                .setActionParamGenerator(An1TestActionParamGenerator.class)
        ); 

        // Order 9, icon "mgg-icons-user-details", pointing to the COMP_ANAGR_DETTAGLI component.
        actions.add(new MnuSuiteActionGroupInfo(
                            MnuMacroAreaInfo.GESTIONE, 
                            "an1." + COMP_ANAGR_DETTAGLI,
                            locIstances,
                            "keygroup-anagr-dettagli",
                            "an1",
                            COMP_ANAGR_DETTAGLI)
                                .setIcon("mgg-icons-user-details")
                                .setOrder(9).setDomain(new String[]{DOMAIN_ANAGRAFICA, DOMAIN_ANAGRAFICA + "_NORES"})
                                .setActionParamGenerator(An1TestActionParamGenerator.class)
        );  

        // Order 12. Note that the key "keygroup-anagr-figure-riferimento" spells out what the
        // constant abbreviates as FIG_RIF.
        actions.add(new MnuSuiteActionGroupInfo(
                            MnuMacroAreaInfo.GESTIONE, 
                            "an1." + COMP_ANAGR_FIG_RIF,
                            locIstances,
                            "keygroup-anagr-figure-riferimento",
                            "an1",
                            COMP_ANAGR_FIG_RIF)
                                .setIcon("mgg-icons-user-team")
                                .setOrder(12).setDomain(new String[]{DOMAIN_ANAGRAFICA, DOMAIN_ANAGRAFICA + "_NORES"})
                                .setActionParamGenerator(An1TestActionParamGenerator.class)
        ); 
        
        // Order 15, pointing to the "wcn-registri-iscrizioni" component held in
        // COMP_ANAGR_ALBI_REGISTRI.
        actions.add(new MnuSuiteActionGroupInfo(
                            MnuMacroAreaInfo.GESTIONE, 
                            "an1." + COMP_ANAGR_ALBI_REGISTRI,
                            locIstances,
                            "keygroup-anagr-albi-registri",
                            "an1",
                            COMP_ANAGR_ALBI_REGISTRI)
                                .setIcon("mgg-icons-file-multiple")
                                .setOrder(15).setDomain(new String[]{DOMAIN_ANAGRAFICA, DOMAIN_ANAGRAFICA + "_NORES"})
                                .setActionParamGenerator(An1TestActionParamGenerator.class)
        ); 
        
        // Order 18, with the same two-value domain and param generator as the groups before it.
        actions.add(new MnuSuiteActionGroupInfo(
                            MnuMacroAreaInfo.GESTIONE, 
                            "an1." + COMP_ANAGR_REQ_PROF,
                            locIstances,
                            "keygroup-anagr-req-prof",
                            "an1",
                            COMP_ANAGR_REQ_PROF)
                                .setIcon("mgg-icons-user-job")
                                .setOrder(18).setDomain(new String[]{DOMAIN_ANAGRAFICA, DOMAIN_ANAGRAFICA + "_NORES"})
                                .setActionParamGenerator(An1TestActionParamGenerator.class)
        ); 

        // Order 21, pointing to the import-reference component.
        actions.add(new MnuSuiteActionGroupInfo(
                            MnuMacroAreaInfo.GESTIONE, 
                            "an1." + COMP_ANAGR_RIF_IMPORT,
                            locIstances,
                            "keygroup-anagr-rif-import",
                            "an1",
                            COMP_ANAGR_RIF_IMPORT)
                                .setIcon("mgg-icons-file-import")
                                .setOrder(21).setDomain(new String[]{DOMAIN_ANAGRAFICA, DOMAIN_ANAGRAFICA + "_NORES"})
                                .setActionParamGenerator(An1TestActionParamGenerator.class)
        ); 
        
        // The only group whose domain array omits the "_NORES" value and the only one that sets a
        // permission, "anagrafeunica.gestione.non_residenti" on application "an1". Order 24.
        actions.add(new MnuSuiteActionGroupInfo(
                            MnuMacroAreaInfo.GESTIONE, 
                            "an1." + COMP_ANAGR_NON_RESIDENTI,
                            locIstances,
                            "keygroup-anagr-non-residenti",
                            "an1",
                            COMP_ANAGR_NON_RESIDENTI)
                                .setIcon("mgg-icons-map-marker-off")
                                .setOrder(24).setDomain(new String[]{DOMAIN_ANAGRAFICA})
                                .setPermission(new MnuPermission("an1", "anagrafeunica.gestione.non_residenti"))
                                .setActionParamGenerator(An1TestActionParamGenerator.class)
        );

        // Order 27, with both domain values and no permission.
        actions.add(new MnuSuiteActionGroupInfo(
                            MnuMacroAreaInfo.GESTIONE, 
                            "an1." + COMP_ANAGR_CERTIFICAZIONI,
                            locIstances,
                            "keygroup-anagr-certificazioni",
                            "an1",
                            COMP_ANAGR_CERTIFICAZIONI)
                                .setIcon("mgg-icons-security-code")
                                .setOrder(27).setDomain(new String[]{DOMAIN_ANAGRAFICA, DOMAIN_ANAGRAFICA + "_NORES"})
                                .setActionParamGenerator(An1TestActionParamGenerator.class)
        ); 

        // Last group, with the highest order, 30.
        actions.add(new MnuSuiteActionGroupInfo(
                            MnuMacroAreaInfo.GESTIONE, 
                            "an1." + COMP_ANAGR_ATTIVITA,
                            locIstances,
                            "keygroup-anagr-attivita",
                            "an1",
                            COMP_ANAGR_ATTIVITA)
                                .setIcon("mgg-icons-data-activity-log")
                                .setOrder(30).setDomain(new String[]{DOMAIN_ANAGRAFICA, DOMAIN_ANAGRAFICA + "_NORES"})
                                .setActionParamGenerator(An1TestActionParamGenerator.class)
        ); 

        // Returned list holds exactly the ten groups built above, in insertion order.
        return actions;

    }

    /**
     * Builds the menu as a flat list: first the root menu, then the top-level items under prefix
     * "cfg.moduliBase.an1", then six submenus, each added by a helper as a menu header followed by
     * its items. Each call creates a new factory for the current session and locale.
     */
    public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams menuItemsParams) 
        throws WebException {
        
        // An1Menu is passed to the factory as its class argument, the same class
        // getActionGroupItems uses for its LocIstances.
        Class<?> locClass = An1Menu.class;

        List<MnuPart<?>> result = new ArrayList<MnuPart<?>>();
        
        AutCFGUserSession session = SessionProvider.getUserSession();
        Locale locale = menuItemsParams.getLocale();
        
        // The raw (Class) cast adapts the Class<?> variable to the constructor parameter. The
        // factory is created with the application code "an1".
        MnuWebMenuProviderFactory pf = new MnuWebMenuProviderFactory(session, 
                                                                     locale, 
                                                                     "an1", 
                                                                     (Class) locClass);        

        // Base key for everything below. Submenus extend it with "." + key, so "liste" becomes
        // "cfg.moduliBase.an1.liste".
        String path = "cfg.moduliBase." + "an1";

        // The root menu receives the path explicitly and is created before any prefix is set.
        result.add(pf.getMenu(path, "indiceGenerale"));
        
        // From here on, the factory's prefix applies to every getItem call until it is changed
        // again. Each helper resets it to path before returning, so the items stay under the base
        // key.
        pf.setKeyPrefix(path);

        // The four-argument getItem passes "an1" as the application and FRM_ANAGRAFE_UNICA as the
        // action, which is the entry registered first in getOpenFormActions. Two permissions are
        // attached through setOrPermission.
        result.add(pf.getItem("anagrafica",
                              AN1_FRM_ANAGRAFE_UNICA,
                              "an1",
                              FRM_ANAGRAFE_UNICA)
                                .setOrPermission(  new MnuPermission("an1", "anagrafeunica.gestione_anagrafiche"),
                                                   new MnuPermission("an1", "amministratore"))
                );
        // Three-argument form: the AN1_ constant serves as the first two arguments and the FRM_
        // name as the target action, which matches an entry in getOpenFormActions.
        result.add(pf.getItem(AN1_FRM_NATURE_GIURIDICHE,
                              AN1_FRM_NATURE_GIURIDICHE,
                              FRM_NATURE_GIURIDICHE)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.nature_giuridiche")) 
                );

        // Literals must stay equal to those of the "frm-cariche" open-form entry.
        result.add(pf.getItem("cariche",
                              "an1-frm-cariche",
                              "an1",
                              "frm-cariche")
                                .setOrPermission(new MnuPermission("an1", "anagrafeunica.cariche"),
                                                 new MnuPermission("an1", "amministratore"))
                ); 
                
        // Literals must stay equal to those of the "frm-recapiti-log" open-form entry. That entry
        // is marked IN_SVILUPPO.
        result.add(pf.getItem("recapiti-log",
                              "an1-frm-recapiti-log",
                              "an1",
                              "frm-recapiti-log")
                                .setOrPermission(new MnuPermission("an1", "anagrafeunica.log.recapiti"),
                                                 new MnuPermission("an1", "amministratore"))
                );                  
                              
        // Targets FRM_RUBRICA_DEGLI_ENTI, which the open-form table binds to An1FRMEnti.
        result.add(pf.getItem(AN1_FRM_RUBRICA_DEGLI_ENTI,
                              AN1_FRM_RUBRICA_DEGLI_ENTI,
                              FRM_RUBRICA_DEGLI_ENTI)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.enti")) 
                );
        // Targets the class-only FRM_LISTE action, with the same permission pair as the "liste"
        // submenu items.
        result.add(pf.getItem(AN1_FRM_LISTE,
                              AN1_FRM_LISTE,
                              FRM_LISTE)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "gruppi.create")) 
                ); 
        // Targets FRM_GESTIONE_APPLICAZIONI_TRASCO, with permission
        // "anagrafeunica.gestione.appTrasco" alongside "amministratore".
        result.add(pf.getItem(AN1_FRM_GESTIONE_APPLICAZIONI_TRASCO,
                              AN1_FRM_GESTIONE_APPLICAZIONI_TRASCO,
                              FRM_GESTIONE_APPLICAZIONI_TRASCO)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.gestione.appTrasco")) 
                ); 
                
        // Targets FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI, with permission "anagrafeunica.albi" alongside
        // "amministratore".
        result.add(pf.getItem(AN1_FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI,
                              AN1_FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI,
                              FRM_TIPOLOGIE_DI_ALBI_E_REGISTRI)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.albi")) 
                ); 
                
        // Targets FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI, with permission
        // "anagrafeunica.classificazione_recapiti" alongside "amministratore".
        result.add(pf.getItem(AN1_FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI,
                              AN1_FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI,
                              FRM_CATEGORIE_PER_CLASSIFICAZIONE_RECAPITI)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.classificazione_recapiti")) 
                ); 
        // Targets FRM_ATTIVITA_ISTAT, not the camelCase "frmAttivitaIstat" entry.
        result.add(pf.getItem(AN1_FRM_ATTIVITA_ISTAT,
                              AN1_FRM_ATTIVITA_ISTAT,
                              FRM_ATTIVITA_ISTAT)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.istat")) 
                ); 
        // Targets FRM_RICERCA_ANAGRAFICHE_DOPPIE, with permission "anagrafeunica.ricerca_doppioni"
        // alongside "amministratore".
        result.add(pf.getItem(AN1_FRM_RICERCA_ANAGRAFICHE_DOPPIE,
                              AN1_FRM_RICERCA_ANAGRAFICHE_DOPPIE,
                              FRM_RICERCA_ANAGRAFICHE_DOPPIE)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.ricerca_doppioni")) 
                );                 
        // Only "amministratore" is attached here, with no second permission. The same holds for
        // parameters, macro-area recalculation, end-date correction, filter recalculation and
        // post-import union.
        result.add(pf.getItem(AN1_FRM_LOG_DELLE_MODIFICHE,
                              AN1_FRM_LOG_DELLE_MODIFICHE,
                              FRM_LOG_DELLE_MODIFICHE)
                                .setOrPermission(new MnuPermission("an1", "amministratore")) 
                ); 
        // Targets FRM_PARAMETRI, registered with An1FRMParametri.
        result.add(pf.getItem(AN1_FRM_PARAMETRI,
                              AN1_FRM_PARAMETRI,
                              FRM_PARAMETRI)
                                .setOrPermission(new MnuPermission("an1", "amministratore")) 
                ); 
        // Targets FRM_EXPORT_INDICE_GENERALE, with permission "anagrafeunica.expindicegenerale"
        // alongside "amministratore".
        result.add(pf.getItem(AN1_FRM_EXPORT_INDICE_GENERALE,
                              AN1_FRM_EXPORT_INDICE_GENERALE,
                              FRM_EXPORT_INDICE_GENERALE)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.expindicegenerale")) 
                ); 
        // Targets FRM_RICALCOLA_MACROAREE with only "amministratore" attached.
        result.add(pf.getItem(AN1_FRM_RICALCOLA_MACROAREE,
                              AN1_FRM_RICALCOLA_MACROAREE,
                              FRM_RICALCOLA_MACROAREE)
                                .setOrPermission(new MnuPermission("an1", "amministratore")) 
                );                                    
        // Targets FRM_ACL_RECAPITI, with permission "anagrafeunica.gruppi_modifica_recapiti"
        // alongside "amministratore".
        result.add(pf.getItem(AN1_FRM_ACL_RECAPITI,
                              AN1_FRM_ACL_RECAPITI,
                              FRM_ACL_RECAPITI)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.gruppi_modifica_recapiti")) 
                );
        // Targets FRM_CORRECT_DATA_FIN with only "amministratore" attached.
        result.add(pf.getItem(AN1_FRM_CORRECT_DATA_FIN,
                              AN1_FRM_CORRECT_DATA_FIN,
                              FRM_CORRECT_DATA_FIN)
                                .setOrPermission(new MnuPermission("an1", "amministratore"))
                                 
                );
        // Targets FRM_IMPORT_DA_CIA, with permission "anagrafeunica.import_cia_piemonte" alongside
        // "amministratore".
        result.add(pf.getItem(AN1_FRM_IMPORT_DA_CIA,
                              AN1_FRM_IMPORT_DA_CIA,
                              FRM_IMPORT_DA_CIA)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                new MnuPermission("an1", "anagrafeunica.import_cia_piemonte")) 
                ); 
        // Targets FRM_RICALCOLO_FILTRO_PACK with only "amministratore" attached.
        result.add(pf.getItem(AN1_FRM_RICALCOLO_FILTRO_PACK,
                              AN1_FRM_RICALCOLO_FILTRO_PACK,
                              FRM_RICALCOLO_FILTRO_PACK)
                                .setOrPermission(new MnuPermission("an1", "amministratore"))
                                 
                );
        // Targets FRM_POST_IMPORT_UNIONE_COMUNI, bound to An1FRMAfterImportUnione in the open-form
        // table.
        result.add(pf.getItem(AN1_FRM_POST_IMPORT_UNIONE_COMUNI,
                              AN1_FRM_POST_IMPORT_UNIONE_COMUNI,
                              FRM_POST_IMPORT_UNIONE_COMUNI)
                                .setOrPermission(new MnuPermission("an1", "amministratore")) 
                ); 

        // Aggiornamento NR ANPR
        result.add(pf.getItem( FRM_AGGIOARNAMENTO_NR_ANPR, FRM_AGGIOARNAMENTO_NR_ANPR, FRM_AGGIOARNAMENTO_NR_ANPR )
                               .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                new MnuPermission("an1", "anagrafeunica.anpr.aggiorna_non_res")) 
                );  

        // The submenus are appended in this order, after all top-level items. Each helper expects
        // the prefix to be path on entry, sets it to path + "." + key for its own items, and
        // restores path on exit.
        aggiungiVociListe(path, "liste", result, pf);
        aggiungiVociPortale(path, "portale", result, pf);
        aggiungiVociGestGraduatorie(path, "graduatorie", result, pf);
        aggiungiVociFornituraPecMassive(path, "fornitura_pec_massive", result, pf);
        aggiungiVociTessere(path, "tessere", result, pf);
        aggiungiSincronizzazioniAnagrafiche(path, "sincronizzazioni_anagrafiche", result, pf);
        return result;
    
    }
    
    
    /**
     * Adds the "liste" submenu with two items that both target "frm-gruppi". They differ only in
     * the static parameter "tipo", so the one form opens as either list type. JSONException from
     * building the parameters is passed to MsgExceptionHandler.handle, and what that returns is
     * thrown.
     */
    private static void aggiungiVociListe(String path,
                                          String key,
                                          List<MnuPart<?>> result,
                                          MnuWebMenuProviderFactory pf)
                                          throws WebException {

        // Reset first so that the submenu header key is resolved under path, whatever prefix an
        // earlier call left set.
        pf.setKeyPrefix(path);
        result.add(pf.getMenu(key, key));
        // Item keys now resolve under, for example, "cfg.moduliBase.an1.liste".
        pf.setKeyPrefix(path + "." + key);
        try {
            JSONObject jParams = new JSONObject();
            // The parameter object carries a single "tipo" entry, whose value comes from
            // An1DACGruppi.
            jParams.put("tipo", An1DACGruppi.TIPO_LISTA_DISTRIBUZIONE);
            // The parameters are serialised with toString and attached as static action
            // parameters. The result is cast to MnuItem before setOrPermission is called on it.
            result.add(((MnuItem) pf.getItem("listeDistribuzione",
                                             "listeDistribuzione",
                                             "frm-gruppi")
                                    .setActionStaticParams(jParams.toString()))
                                    .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                     new MnuPermission("an1", "gruppi.create")) 
                    );
        } catch (JSONException jsone) {
            // On failure the helper ends here, leaving the prefix at path + ".liste".
            throw MsgExceptionHandler.handle(jsone);
        }

        try {
            JSONObject jParams = new JSONObject();
            // Same shape as the first item, but with the rubrica list type, and carrying the same
            // permission pair.
            jParams.put("tipo", An1DACGruppi.TIPO_LISTA_RUBRICA);
            result.add(((MnuItem) pf.getItem("rubricaIndirizzi",
                                             "rubricaIndirizzi",
                                             "frm-gruppi")
                                    .setActionStaticParams(jParams.toString()))
                                    .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                     new MnuPermission("an1", "gruppi.create")) 
                    );
        } catch (JSONException jsone) {
            // As above, this throws out of the helper before the prefix is restored.
            throw MsgExceptionHandler.handle(jsone);
        }
        
        // Restores the base prefix for the next helper.
        pf.setKeyPrefix(path);
        
    }

    /**
     * Adds the "portale" submenu with items for the blocking and log forms. Each carries its own
     * portal permission alongside "amministratore".
     */
    private static void aggiungiVociPortale(String path, 
                                            String key,
                                            List<MnuPart<?>> result,
                                            MnuWebMenuProviderFactory pf) {

        // Reset first so that the submenu header key is resolved under path.
        pf.setKeyPrefix(path);
        result.add(pf.getMenu(key, key));
        pf.setKeyPrefix(path + "." + key);
        // Targets FRM_PORTALE_BLOCCHI, a class-only entry in the open-form table.
        result.add(pf.getItem(AN1_FRM_PORTALE_BLOCCHI,
                              AN1_FRM_PORTALE_BLOCCHI,
                              FRM_PORTALE_BLOCCHI)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.portale_blocchi_anagrafiche")) 
                ); 
        // Targets FRM_PORTALE_LOG, whose two web sub-forms have no menu items of their own.
        result.add(pf.getItem(AN1_FRM_PORTALE_LOG,
                              AN1_FRM_PORTALE_LOG,
                              FRM_PORTALE_LOG)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.portale_log_interrogazioni")) 
                ); 

        // Restores the base prefix for the next helper.
        pf.setKeyPrefix(path);
        
    }
    
    /**
     * Adds the "graduatorie" submenu. Both items share the permission
     * "anagrafeunica.certificazione_tipo_certificazione", so a user holding it sees both.
     */
    private static void aggiungiVociGestGraduatorie(String path,
                                                    String key,
                                                    List<MnuPart<?>> result,
                                                    MnuWebMenuProviderFactory pf) {

        // Reset first so that the submenu header key is resolved under path.
        pf.setKeyPrefix(path);
        result.add(pf.getMenu(key, key));
        pf.setKeyPrefix(path + "." + key);
        // Targets FRM_TIPI_ATTIVITA, registered with An1FRMTipiAttivita.
        result.add(pf.getItem(AN1_FRM_TIPI_ATTIVITA,
                              AN1_FRM_TIPI_ATTIVITA,
                              FRM_TIPI_ATTIVITA)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.certificazione_tipo_certificazione")) 
                ); 
        // Targets FRM_CERTIFICAZIONI, registered with An1FRMCertificazione.
        result.add(pf.getItem(AN1_FRM_CERTIFICAZIONI,
                              AN1_FRM_CERTIFICAZIONI,
                              FRM_CERTIFICAZIONI)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.certificazione_tipo_certificazione")) 
                ); 
        // Restores the base prefix for the next helper.
        pf.setKeyPrefix(path);
        
    } 
    
    /**
     * Adds the "fornitura_pec_massive" submenu with request, download and import items. Each has
     * its own "anagrafeunica.fornitura_pec_infocamere.*" permission alongside "amministratore".
     */
    private static void aggiungiVociFornituraPecMassive(String path, 
                                                        String key,
                                                        List<MnuPart<?>> result,
                                                        MnuWebMenuProviderFactory pf) {

        // Reset first so that the submenu header key is resolved under path.
        pf.setKeyPrefix(path);
        result.add(pf.getMenu(key, key));
        pf.setKeyPrefix(path + "." + key);
        // Targets FRM_RICH_FORNITURA_PEC, a class-only action bound to An1FRMStartRichiestaIniPec.
        result.add(pf.getItem(AN1_FRM_RICH_FORNITURA_PEC,
                              AN1_FRM_RICH_FORNITURA_PEC,
                              FRM_RICH_FORNITURA_PEC)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.fornitura_pec_infocamere.richiesta")) 
                ); 
        // Targets FRM_SCARICO_FORNITURA_PEC, bound to An1FRMRichiestaIniPecTest.
        result.add(pf.getItem(AN1_FRM_SCARICO_FORNITURA_PEC,
                              AN1_FRM_SCARICO_FORNITURA_PEC,
                              FRM_SCARICO_FORNITURA_PEC)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.fornitura_pec_infocamere.scarico")) 
                ); 
        // Targets FRM_IMPORTAZIONE_PEC, bound to An1FRMIniPec.
        result.add(pf.getItem(AN1_FRM_IMPORTAZIONE_PEC,
                              AN1_FRM_IMPORTAZIONE_PEC,
                              FRM_IMPORTAZIONE_PEC)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.fornitura_pec_infocamere.import")) 
                ); 
        // Restores the base prefix for the next helper.
        pf.setKeyPrefix(path); 
        
    } 
    
    /**
     * Adds the "tessere" submenu with a cards item and a card-types item, each guarded by its own
     * permission alongside "amministratore".
     */
    private static void aggiungiVociTessere(String path, 
                                            String key,
                                            List<MnuPart<?>> result,
                                            MnuWebMenuProviderFactory pf) {

        // Reset first so that the submenu header key is resolved under path.
        pf.setKeyPrefix(path);
        result.add(pf.getMenu(key, key));
        pf.setKeyPrefix(path + "." + key);
        // Targets FRM_TESSERE, registered with An1FRMTessere and status FRUIBILE.
        result.add(pf.getItem(AN1_FRM_TESSERE,
                              AN1_FRM_TESSERE,
                              FRM_TESSERE)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.tessere")) 
                ); 
        // Targets FRM_TIPI_TESSERE, registered with An1SuiteActionHelper and status RILASCIATA.
        result.add(pf.getItem(AN1_FRM_TIPI_TESSERE,
                              AN1_FRM_TIPI_TESSERE,
                              FRM_TIPI_TESSERE)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.tessere.tipi")) 
                ); 
        // Restores the base prefix for the next helper.
        pf.setKeyPrefix(path);
        
    } 
    
    /**
     * Adds the "sincronizzazioni_anagrafiche" submenu. Its massive and real-time items share the
     * permission "anagrafeunica.sincronismo.anagrafiche".
     */
    private static void aggiungiSincronizzazioniAnagrafiche(String path,
                                                            String key,
                                                            List<MnuPart<?>> result,
                                                            MnuWebMenuProviderFactory pf) {

        // Reset first so that the submenu header key is resolved under path.
        pf.setKeyPrefix(path);
        result.add(pf.getMenu(key, key));
        pf.setKeyPrefix(path + "." + key);
        // Targets FRM_SINCRO_MASSIVE, bound to An1FRMSincroStart.
        result.add(pf.getItem(AN1_FRM_SINCRO_MASSIVE,
                              AN1_FRM_SINCRO_MASSIVE,
                              FRM_SINCRO_MASSIVE)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.sincronismo.anagrafiche")) 
                ); 
        // Targets FRM_SINCRO_REALTIME, bound to An1FRMSyncroSubscribers.
        result.add(pf.getItem(AN1_FRM_SINCRO_REALTIME,
                              AN1_FRM_SINCRO_REALTIME,
                              FRM_SINCRO_REALTIME)
                                .setOrPermission(new MnuPermission("an1", "amministratore"),
                                                 new MnuPermission("an1", "anagrafeunica.sincronismo.anagrafiche")) 
                ); 
        // Leaves the prefix at path, the same state getMenuItems set before calling the first
        // helper.
        pf.setKeyPrefix(path);
        
    } 
    
    /**
     * Shorthand for a web-only entry with no class. "frm-aggiorna-anpr-nr" becomes module
     * "an1_web" with component "an1-frm-aggiorna-anpr-nr".
     */
    private MnuSuiteOpenFormActionInfo getOpenFormAction(String actionName) {
        return getOpenFormAction(actionName, null, false);
    }
    
    /**
     * Chooses between the class-only constructor and the five-argument constructor. The module is
     * always "an1_web" and the component is always "an1-" + actionName, so callers pass only the
     * bare name.
     */
    private MnuSuiteOpenFormActionInfo getOpenFormAction(String actionName, 
                                                         Class<?> swingComponent,
                                                         boolean soloSwing) {
        
        String ap = "an1";
        
        // When soloSwing is true, no module or component is set and only the class is passed.
        if (soloSwing) {
            return new MnuSuiteOpenFormActionInfo(ap, actionName, (Class) swingComponent);
        }
        
        // The class may be null here, as it is for every call made through the one-argument
        // overload.
        return new MnuSuiteOpenFormActionInfo(ap, actionName, (Class) swingComponent, "an1_web", ap+"-" + actionName);
        
    }
    
    /**
     * Returns one search descriptor for application "an1", named "an1-membri" and built by
     * An1MembriSearchInfoBuilder. A new array is created on each call.
     */
    @Override
    public SchWebSearchInfo[] getSearchInfoProvider() throws WebException {
        
        return new SchWebSearchInfo[]{
            new SchWebSearchInfo("an1", "an1-membri", An1MembriSearchInfoBuilder.class)
        };
        
    } 
    
    
}
