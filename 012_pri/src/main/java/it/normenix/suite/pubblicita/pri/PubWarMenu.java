/*
 * Builds the menu of the pub application and the table of forms its entries open.
 * getOpenFormActions returns a fixed array that ties each form key to a handler class and, for
 * some keys, to a web application prefix, a web form name and an AngularStatus; many of the form
 * keys passed to getItem further down are these same strings. getMenuItems creates one
 * MnuWebMenuProviderFactory and passes it, with one flat result list, through seven section
 * helpers in a fixed order, then appends settings items from TriMenuHelper. The factory's key
 * prefix is shared mutable state: every menu, item, label and separator is created under whatever
 * prefix was set last, so the setKeyPrefix calls and the add calls must keep their relative order.
 */
package it.normenix.suite.pubblicita.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.lib.An1MenuHelper;
import it.normenix.suite.tributi.lib.TriMenuHelper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.analisiTributi.SatMenuHelper;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuActionParamGenerator;
import it.saga.pubblici.menu.web.MnuActivationFunction;
import it.saga.pubblici.menu.web.MnuAutParam;
import it.saga.pubblici.menu.web.MnuItem;
import it.saga.pubblici.menu.web.MnuMenu;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuPermissionFactory;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;
import it.saga.pubblici.pubblicita.PubFRMCategorie;
import it.saga.pubblici.pubblicita.PubFRMCtrlOperazioniMassive;
import it.saga.pubblici.pubblicita.PubFRMEliminazioneDati;
import it.saga.pubblici.pubblicita.PubFRMEsenzioni;
import it.saga.pubblici.pubblicita.PubFRMForme;
import it.saga.pubblici.pubblicita.PubFRMGruppo;
import it.saga.pubblici.pubblicita.PubFRMMenu;
import it.saga.pubblici.pubblicita.PubFRMRiduzioni;
import it.saga.pubblici.pubblicita.PubFRMSpecializzazione;
import it.saga.pubblici.pubblicita.PubFRMTipiMezzo;
import it.saga.pubblici.pubblicita.PubFRMVariazioneMassivaContesti;
import it.saga.pubblici.pubblicita.PubMenuActionParamsGenerator;
import it.saga.pubblici.pubblicita.PubMenuActionParamsGeneratorEmpty;
import it.saga.pubblici.pubblicita.PubMenuActionParamsGeneratorIniPec;
import it.saga.pubblici.pubblicita.PubMenuActionParamsGeneratorSiatel;
import it.saga.pubblici.pubblicita.PubSuiteActionHelper;
import it.saga.pubblici.pubblicita.liquidazioni.PubFRMIndagineMassivaLiquidazioni;
import it.saga.pubblici.pubblicita.provvedimenti.PubFRMGenerazioneProvv;
import it.saga.pubblici.pubblicita.provvedimenti.PubFRMSpedizioniProvvedimenti;
import it.saga.pubblici.pubblicita.provvedimenti.PubFRMWorkFlowToDoList;
import it.saga.pubblici.pubblicita.statistiche.PubFRMConfrontoCalcoli;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Has no instance fields and no instance methods. The only values shared between calls are the two
 * static constants below; each getMenuItems call creates its own factory and list, and each
 * getOpenFormActions call builds a new array.
 */
public class PubWarMenu {

    /**
     * Permission of application "pub" with code "admin". Every setOrPermission call in this file
     * passes this instance as its first argument, next to a section-specific permission, and
     * getMenuItems also hands it to TriMenuHelper together with the "impostazioni" permission. One
     * static instance is reused by all of those calls.
     */
    private static final MnuPermission ADMIN_PERMISSION = new MnuPermission("pub","admin");
    /**
     * Generator class attached instead of pg by exactly three items: ricercaMezzi in gestione,
     * rendicontazione in the importF24 submenu and liquidazione in the iva submenu. Every other
     * item that calls setActionParamGenerator attaches pg.
     */
    private static final Class<? extends MnuActionParamGenerator> emptyPg
            = PubMenuActionParamsGeneratorEmpty.class;

    /**
     * Three constructor shapes appear in the array: form key plus handler class; key, class, web
     * prefix and web form name, always followed by setStatus; and key, web prefix and web form
     * name with no class, used only by the three frm-ricerca-* entries. Every entry with a web
     * form sets an AngularStatus. Among the entries without a web form only frm-termine-ricorso
     * sets one. WebException is declared, but no call in the body is declared to throw it.
     */
    public static MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
        // Application prefix of every entry in the array. getMenuItems assigns the same literal to
        // its own local variable, so changing one of them does not change the other.
        String appPrefix = "pub";
        // concat yields "pub_web", the web prefix of most entries that have a web form;
        // frmContribuente instead names "cop_web" and the web form cop-frm-accentratore-soggetto.
        String appPrefixWeb = appPrefix.concat("_web");

        // Default handler class for keys that have no dedicated form class. The keys registered
        // with a dedicated class instead, such as PubFRMCategorie or PubFRMGenerazioneProvv, are
        // opened in this file by menu items that call no setActionParamGenerator.
        Class classHelper = PubSuiteActionHelper.class;

        // The web form name is written out for each entry and is not always "pub-" plus the key:
        // frm-riepilogo-calcolo maps to pub-frm-cancella-calcoli, frm-genera-calcolo to
        // pub-frm-genera-calcoli and frm-indagine-massiva-liquidazioni to
        // pub-frm-indagine-massiva-liquidazione. Look a name up here instead of deriving it.
        // frm-riepilogo-calcolo alone backs five menu items: cancellaCalcoli, riepilogo, gettito,
        // rendicontazione and gettitoOrd.
        return new MnuSuiteOpenFormActionInfo[]{
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frmContribuente", classHelper,
                        "cop_web",
                        "cop-frm-accentratore-soggetto")
                        .setStatus(MnuPart.AngularStatus.FRUIBILE),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-genera-doc-cont", classHelper,
                        appPrefixWeb, 
                        "pub-frm-genera-doc-cont")
                        .setStatus(MnuPart.AngularStatus.IN_SVILUPPO),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frmGestioneDocCont", classHelper),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frmParametriGenerali", classHelper),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frmParametriAnnuali", classHelper),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-gestione-mezzi", classHelper,
                        appPrefixWeb,
                        "pub-frm-ricerca-mezzi")
                        .setStatus(MnuPart.AngularStatus.FRUIBILE),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-mezzi", classHelper),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-provvedimenti-new", classHelper),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-termine-ricorso", classHelper)
                        .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-generazione-provv", PubFRMGenerazioneProvv.class),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-indagine-massiva-liquidazioni", PubFRMIndagineMassivaLiquidazioni.class,
                        appPrefixWeb,
                        "pub-frm-indagine-massiva-liquidazione")
                        .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-indagine-massiva-provvedimenti", classHelper),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-spedizioni-provvedimenti", PubFRMSpedizioniProvvedimenti.class),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-work-flow-to-do-list", PubFRMWorkFlowToDoList.class),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-genera-calcolo", classHelper,
                        appPrefixWeb,
                        "pub-frm-genera-calcoli")
                        .setStatus(MnuPart.AngularStatus.IN_SVILUPPO),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-riepilogo-calcolo", classHelper,
                        appPrefixWeb,
                        "pub-frm-cancella-calcoli")
                        .setStatus(MnuPart.AngularStatus.IN_SVILUPPO),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-calcoli-mezzo", classHelper),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-query-massa", classHelper,
                        appPrefixWeb,
                        "pub-frm-query-massa")
                        .setStatus(MnuPart.AngularStatus.IN_SVILUPPO),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-confronto-calcoli", PubFRMConfrontoCalcoli.class),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-categorie", PubFRMCategorie.class,
                        appPrefixWeb,
                        "pub-frm-categorie")
                        .setStatus(MnuPart.AngularStatus.FRUIBILE),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-tipi-mezzo", PubFRMTipiMezzo.class,
                        appPrefixWeb,
                        "pub-frm-tipi-mezzo")
                        .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-riduzioni", PubFRMRiduzioni.class,
                        appPrefixWeb, 
                        "pub-frm-riduzioni")
                        .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(appPrefix, 
                        "frm-esenzioni", PubFRMEsenzioni.class,
                        appPrefixWeb,
                        "pub-frm-esenzioni")
                        .setStatus(MnuPart.AngularStatus.FRUIBILE),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-forme", PubFRMForme.class,
                        appPrefixWeb,
                        "pub-frm-forme")
                        .setStatus(MnuPart.AngularStatus.FRUIBILE),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-gruppo", PubFRMGruppo.class,
                        appPrefixWeb,
                        "pub-frm-gruppo")
                        .setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-specializzazione", PubFRMSpecializzazione.class,
                        appPrefixWeb,
                        "pub-frm-specializzazione")
                        .setStatus(MnuPart.AngularStatus.FRUIBILE),
                new MnuSuiteOpenFormActionInfo(appPrefix, 
                        "frm-ctrl-operazioni-massive", PubFRMCtrlOperazioniMassive.class),
                new MnuSuiteOpenFormActionInfo(appPrefix, 
                        "frm-variazione-massiva-contesti", PubFRMVariazioneMassivaContesti.class),
                new MnuSuiteOpenFormActionInfo(appPrefix, 
                        "frm-eliminazione-dati", PubFRMEliminazioneDati.class),
                new MnuSuiteOpenFormActionInfo(appPrefix, 
                        "frm-debug-utility", classHelper),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-parametri-globali-ici", classHelper),
                new MnuSuiteOpenFormActionInfo(appPrefix,
                        "frm-ricerca-documenti", appPrefixWeb,
                        "pub-frm-ricerca-documenti")
                        .setStatus(MnuPart.AngularStatus.FRUIBILE),
                new MnuSuiteOpenFormActionInfo(appPrefix, 
                        "frm-ricerca-provvedimenti", appPrefixWeb,
                        "pub-frm-ricerca-provvedimenti")
                        .setStatus(MnuPart.AngularStatus.FRUIBILE),
                new MnuSuiteOpenFormActionInfo(appPrefix, 
                        "frm-ricerca-pagamenti", appPrefixWeb,
                        "pub-frm-ricerca-pagamenti")
                        .setStatus(MnuPart.AngularStatus.FRUIBILE),
                new MnuSuiteOpenFormActionInfo(appPrefix, 
                        "frm-export-cantu", classHelper)            
        };        
    }
    
    /**
     * Builds the whole menu for the current user session and the locale in methodParams. The
     * result is one flat list in which top-level menus, submenus, labels, separators and items
     * follow each other in call order. Of the seven section helpers only
     * aggiungiVociConfigurazione declares WebException, and this method lets it propagate.
     */
    public static List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams methodParams) throws WebException {
        // Class passed to the factory constructor together with the session, the locale and the
        // prefix.
        Class<?> locClass = PubFRMMenu.class;
        // Default generator class handed to every section helper and to TriMenuHelper. The
        // configurazione section also passes PubMenuActionParamsGeneratorSiatel and
        // PubMenuActionParamsGeneratorIniPec to the helpers it delegates to.
        Class<? extends MnuActionParamGenerator> pg = PubMenuActionParamsGenerator.class;

        // Parts are only appended, never inserted or removed, so the list order is exactly the
        // order of the add and addAll calls made by this method and its helpers.
        List<MnuPart<?>> result = new ArrayList<MnuPart<?>>();

        // Taken from SessionProvider, not from methodParams; only the locale comes from the
        // parameters. The same session object goes to the factory, to aggiungiVociConfigurazione
        // and to TriMenuHelper.
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        Locale loc = methodParams.getLocale();
        // Helpers receive this as appPrefix and build two kinds of string from it: key prefixes
        // such as "pub.calcolo" and the application part of every MnuPermission and MnuAutParam.
        String appPrefix = "pub";

        // One factory serves all sections. The helpers run in the order gestione, calcolo,
        // pagamenti, riscossione forzata, statistiche, configurazione and utility. The parts from
        // TriMenuHelper come last, with the admin permission and "impostazioni" as their
        // permissions. Each helper resets the key prefix to appPrefix on entry, so its output does
        // not depend on the prefix left by the previous helper.
        MnuWebMenuProviderFactory pf = new MnuWebMenuProviderFactory(userSession, loc,
                appPrefix, locClass);

        //region - GESTIONE -
        aggiungiVociGestione(result, pf, pg, appPrefix);
        //endregion

        //region - CALCOLO -
        aggiungiVociCalcoloEmissione(result, pf, pg, appPrefix);
        //endregion

        //region - PAGAMENTI -
        aggiungiVociPagamenti(result, pf, pg, appPrefix);
        //endregion

        //region - RISCOSSIONE FORZATA -
        aggiungiVociRiscossioneForzata(result, pf, pg, appPrefix);
        //endregion

        //region - STATISTICHE -
        aggiungiVociRicercheStatistiche(result, pf, pg, appPrefix);
        //endregion

        //region - CONFIGURAZIONE -
        aggiungiVociConfigurazione(userSession, loc, result, pf, pg, appPrefix);
        //endregion

        //region - UTILITY -
        aggiungiVociUtilita(result, pf, pg, appPrefix);
        //endregion

        result.addAll(TriMenuHelper.getMenuItemsImpostazioniTributi(userSession, loc,
                appPrefix,
                pg,
                new MnuPermission[]{
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "impostazioni")
        }));            

        // The caller receives the ArrayList filled above, not a copy.
        return result;        
    }

    /**
     * Appends the gestione section. The top-level menu is created under the bare "pub" prefix, and
     * everything after it under "pub.gestione". Four labels split the section into blocks for
     * anagrafiche, contribuente, mezzi and provvedimenti, and three separators split the
     * provvedimenti block. The last item is the work-flow to-do list.
     */
    private static void aggiungiVociGestione(List<MnuPart<?>> result, 
                                             MnuWebMenuProviderFactory pf,
                                             Class<? extends MnuActionParamGenerator> pg,
                                             String appPrefix) {
        // Reset before the top-level menu is created. getMenuItems calls this helper first, right
        // after it builds the factory, but the reset keeps the helper correct if the call order
        // changes.
        pf.setKeyPrefix(appPrefix);
        // The menu's permission code is "gestione". Item permissions below use shorter "gest."
        // codes; these are separate literals and are not derived from this one.
        result.add(
                pf.getMenu("gestione", "menuGestione")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "gestione")
                        )
        );

        // Every label, item and separator that follows in this method is created under
        // "pub.gestione". The prefix is not changed again before the method returns.
        pf.setKeyPrefix(appPrefix + ".gestione");
        //gestione anagrafiche
        result.add(pf.getLabel("gestAnagraficheGroup", "mnuSepGestAnagrafiche"));
        // setAppPrefix("an1") points the item at form frm-anagrafe-unica of another application,
        // which is not among the keys registered in getOpenFormActions. The permission is still of
        // application "pub", code gest.anag.
        result.add((
                (MnuItem) pf.getItem("anagrafiche", "menuItemGestAnagrafiche", "frm-anagrafe-unica")
                        .setAppPrefix("an1"))
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.anag")
                )
        );
        //gestione contribuente
        result.add(pf.getLabel("gestContribuenteGroup", "mnuSepGestContribuente"));
        // frmContribuente is registered in getOpenFormActions with web prefix "cop_web", so this
        // pub item reaches a web form named under another application. The item attaches the
        // default generator pg.
        result.add((
                (MnuItem) pf.getItem("contribuente", "menuItemGestContribuente", "frmContribuente")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.contrib")
                )
        );
        // Added with neither a permission pair nor a generator; only the application prefix "tri"
        // is set on it.
        result.add(pf.getItem("accentratoreSoggettoTributi", "menuItemGestAccentratoreSoggettoTributi",
                "frm-accentratore-soggetto-tributi")
                .setAppPrefix("tri")
        );
        //gestione mezzi
        result.add(pf.getLabel("gestMezziGroup", "mnuSepGestMezzi"));
        // Attaches emptyPg rather than pg. frm-gestione-mezzi is the key registered with web form
        // pub-frm-ricerca-mezzi and status FRUIBILE.
        result.add((
                (MnuItem) pf.getItem("ricercaMezzi", "menuItemGestMezzi", "frm-gestione-mezzi")
                        .setActionParamGenerator(emptyPg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.ric_mezzi")
                )
        );
        // Opens frm-mezzi with the default generator under permission gest.mezzi.
        result.add((
                (MnuItem) pf.getItem("mezzi", "menuItemMezzi", "frm-mezzi")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.mezzi")
                )
        );
        // mezziTemp opens the same form frm-mezzi as the item above, with the same generator and
        // the same permission gest.mezzi. Only the item id and the label key menuItemMezziTemp
        // differ.
        result.add((
                (MnuItem) pf.getItem("mezziTemp", "menuItemMezziTemp", "frm-mezzi")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.mezzi")
                )
        );
        //gestione provvedimenti
        result.add(pf.getLabel("gestProvvedimentiGroup", "mnuSepGestProvvedimenti"));
        // Opens frmRicProvvedimenti of application "tri" and sets setDebug(false). It shares label
        // key menuItemGestioneProvvedimenti and permission gest.ric_provv with the next item.
        // Three nested casts let each chained setter be called on an MnuItem.
        result.add((
                (MnuItem) (
                        (MnuItem) (
                                (MnuItem) pf.getItem("ricercaProvv", "menuItemGestioneProvvedimenti", "frmRicProvvedimenti")
                                        .setAppPrefix("tri")
                                )
                                .setActionParamGenerator(pg)
                        )
                        .setDebug(false)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.ric_provv")
                )
        );
        // Same label key and permission as the previous item, but it opens
        // frm-ricerca-provvedimenti of pub and is marked SOLO_WEB_CONTAINER, while the previous
        // item sets no show behaviour. frm-ricerca-provvedimenti is registered with no handler
        // class, only the web form pub-frm-ricerca-provvedimenti.
        result.add((
                (MnuItem) (
                        (MnuItem) pf.getItem("ricercaProvvedimentiNew", "menuItemGestioneProvvedimenti",
                                "frm-ricerca-provvedimenti")
                                .setActionParamGenerator(pg)
                        )
                        .setShowBehaviour(MnuPart.ShowBehaviour.SOLO_WEB_CONTAINER)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.ric_provv")
                )
        );
        // frm-provvedimenti-new is registered with the default handler and has no web form.
        result.add((
                (MnuItem) pf.getItem("provvedimenti", "menuItemProvvedimenti", "frm-provvedimenti-new")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.provv")
                )
        );
        // frm-termine-ricorso is the one registered key that carries an AngularStatus
        // (DA_COLLAUDARE) without a web form.
        result.add((
                (MnuItem) pf.getItem("scadenzaTermineRicorso", "menuItemGestTermineRicorsoProvv", "frm-termine-ricorso")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.scad_term_ric_provv")
                )
        );
        // Separator ids are given explicitly. This section uses gestGroupSep1 to gestGroupSep3,
        // and each later section has its own series.
        result.add(pf.getSeparator("gestGroupSep1"));
        // PubFRMGenerazioneProvv is this key's dedicated form class in getOpenFormActions, and the
        // item attaches no generator. Permission code gest.gen_mass_provv.
        result.add(pf.getItem("genMassProvvInf", "menuItemGenProvvedimentiAcc", "frm-generazione-provv")
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.gen_mass_provv")
                )
        );
        // Opens frm-indagine-massiva-liquidazioni, registered with
        // PubFRMIndagineMassivaLiquidazioni and web form pub-frm-indagine-massiva-liquidazione. No
        // generator is attached. Permission code gest.gen_mass_provv_liq.
        result.add(
                pf.getItem("genMassProvvLiq", "menuItemIndagineMassivaProvvLiq",
                        "frm-indagine-massiva-liquidazioni")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "gest.gen_mass_provv_liq")
                        )
        );
        // The second permission argument is not a single permission. It is
        // MnuPermissionFactory.and applied to gest.gen_mass_provv and gest.gen_mass_provv_liq, the
        // codes of the two items above. This is the only place in the file where permissions are
        // combined this way.
        result.add((
                (MnuItem) pf.getItem("genMassProvv", "menuItemIndagineMassivaProvv",
                        "frm-indagine-massiva-provvedimenti")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        MnuPermissionFactory.and(
                                new MnuPermission(appPrefix, "gest.gen_mass_provv"),
                                new MnuPermission(appPrefix, "gest.gen_mass_provv_liq")
                        )
                )
        );
        result.add(pf.getSeparator("gestGroupSep2"));
        // Starts a block of five items that all open form startPostWkf of application "pag" with
        // pg. They differ by item id, label key and the extra conditions set on each. This first
        // one has only a permission pair, gest.wkf_postaliz_provv.
        result.add((
                (MnuItem) (
                        (MnuItem) pf.getItem("avviaPostalizzazioneProvvedimenti",
                                "menuItemAvviaPostalizzazioneProvvedimenti",
                                "startPostWkf")
                                .setAppPrefix("pag")
                        )
                .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.wkf_postaliz_provv")
                )
        );
        // Besides its permission pair, this item sets an activation function through setFunctions.
        // The function key is a plain string, so a mistyped key compiles without error.
        result.add((
                (MnuItem) (
                        (MnuItem) pf.getItem("avviaPostalizzazioneProvvedimentiSin2017",
                                "menuItemAvviaPostalizzazioneProvvSin2017WKF",
                                "startPostWkf")
                                .setAppPrefix("pag")
                        )
                        .setActionParamGenerator(pg)
                )
                .setFunctions(new MnuActivationFunction("sicraweb.pub.export_postalizzazione_provv_sin_2017"))
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.wkf_postaliz_provv_sin_2017")
                )
        );
        // Same shape as the previous item, with a different activation function key and permission
        // gest.wkf_postaliz_provv_sin_old.
        result.add((
                (MnuItem) (
                        (MnuItem) pf.getItem("avviaPostalizzazioneProvvedimentiSinOldWKF",
                                "menuItemAvviaPostalizzazioneProvvSinOldWKF",
                                "startPostWkf")
                                .setAppPrefix("pag")
                        )
                        .setActionParamGenerator(pg)
                )
                .setFunctions(new MnuActivationFunction("sicraweb.pub.export_postalizzazione_provv_sin_olbia"))
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.wkf_postaliz_provv_sin_old")
                )
        );
        // Unlike its neighbours, this item sets no permission pair. It carries an authorization
        // parameter provv_misto whose value is Boolean.toString(false), the string "false", and
        // one activation function given through setFunctions.
        result.add((
                (MnuItem) (
                        (MnuItem) (
                                (MnuItem) pf.getItem("avviaPostalizzazioneProvvedimentiPratoWKF",
                                        "menuItemAvviaPostalizzazioneProvvPratoWKF",
                                        "startPostWkf")
                                        .setAppPrefix("pag")
                                )
                                .setActionParamGenerator(pg)
                        )
                        .setAutParams(new MnuAutParam(appPrefix, "provv_misto", Boolean.toString(false)))
                )
                .setFunctions(
                        new MnuActivationFunction("sicraweb.pub.integrazione_pandora_provvedimenti")
                )
        );
        // Carries the same provv_misto = "false" parameter as the item above, but uses a
        // permission pair, gest.wkf_postaliz_provv_ann, instead of an activation function.
        result.add((
                (MnuItem) (
                        (MnuItem) (
                                (MnuItem) pf.getItem("avviaPostalizzazioneProvvedimentiAnnullamentoProvv",
                                        "menuItemAvviaPostalizzazioneAnnullamentoProvv",
                                        "startPostWkf")
                                        .setAppPrefix("pag")
                                )
                                .setActionParamGenerator(pg)
                        )
                        .setAutParams(new MnuAutParam(appPrefix, "provv_misto", Boolean.toString(false)))
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.wkf_postaliz_provv_ann")
                )
        );
        // Third separator of the section; it closes the postalization block.
        result.add(pf.getSeparator("gestGroupSep3"));
        // Opens frmNotificheImportate of application "tri" with pg under permission
        // gest.notifiche_imp.
        result.add((
                (MnuItem) (
                        (MnuItem) pf.getItem("notificheImportate", "menuItemNotificheImportateProvv", "frmNotificheImportate")
                                .setAppPrefix("tri")
                        )
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "gest.notifiche_imp")
                )
        );
        // This item and the to-do list item after it open forms registered with dedicated classes
        // (PubFRMSpedizioniProvvedimenti, PubFRMWorkFlowToDoList), and neither attaches a
        // generator. The to-do item is the last part the section appends.
        result.add(
                pf.getItem("spedizioniProvv", "menuItemTreeSpedizioniProvv", "frm-spedizioni-provvedimenti")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "gest.sped_provv.org")
                        )
        );
        //attivita utente
        result.add(
                pf.getItem("attivitaUtente", "menuItemAttivitaToDo", "frm-work-flow-to-do-list")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "gest.att_ute")
                        )
        );
    }

    /**
     * Appends the calcolo section, which nests a second level of menus. After the top-level menu,
     * items are created under "pub.calcolo". The submenus rimborsi, rid and mancateRiscossioni are
     * each created under that prefix, but their own items are created under the submenu's prefix.
     * After the rimborsi and rid items the prefix returns to "pub.calcolo"; after the
     * mancateRiscossioni items it returns only when the method ends.
     */
    private static void aggiungiVociCalcoloEmissione(List<MnuPart<?>> result,
                                                     MnuWebMenuProviderFactory pf,
                                                     Class<? extends MnuActionParamGenerator> pg,
                                                     String appPrefix) {
        // Reset to the bare prefix for the top-level menu, because the previous helper left
        // "pub.gestione" set.
        pf.setKeyPrefix(appPrefix);
        result.add(
                pf.getMenu("calcolo", "menuCalcolo")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "calcolo")
                        )
        );

        // Prefix for the calcolo items up to the rimborsi submenu.
        pf.setKeyPrefix(appPrefix + ".calcolo");
        // The section opens with a label and no separator before it; a second label,
        // calcEmissioneGroup, follows cancellaCalcoli.
        result.add(pf.getLabel("calcCalcoloGroup", "mnuSepCalcolo"));
        // nuovoCalcolo and ricalcolo both open frm-genera-calcolo, registered with web form
        // pub-frm-genera-calcoli and status IN_SVILUPPO. They differ only by id, label key and
        // permission: calc.calc here, calc.ricalc for the next one.
        result.add(
                ((MnuItem) pf.getItem("nuovoCalcolo", "menuItemCalcolo", "frm-genera-calcolo")
                        .setActionParamGenerator(pg))
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "calc.calc")
                        )
                );
        // Same form and generator as nuovoCalcolo, under permission calc.ricalc.
        result.add(
                ((MnuItem) pf.getItem("ricalcolo", "menuItemRicalcolo", "frm-genera-calcolo")
                        .setActionParamGenerator(pg))
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "calc.ricalc")
                        )
        );
        // First of seven separators in this section, calcGroupSep1 to calcGroupSep7.
        result.add(pf.getSeparator("calcGroupSep1"));
        // Opens frm-riepilogo-calcolo, whose registered web form is pub-frm-cancella-calcoli. The
        // statistiche section reuses the same key for four more items.
        result.add(
                ((MnuItem) pf.getItem("cancellaCalcoli", "menuItemDelCalcoli", "frm-riepilogo-calcolo")
                        .setActionParamGenerator(pg))
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "calc.elim_calc")
                        )
        );
        // Label introducing the emissione block; it follows cancellaCalcoli directly, with no
        // separator before it.
        result.add(pf.getLabel("calcEmissioneGroup", "mnuSepEmissione"));
        // genDocADebito and genDocACredito both open frm-genera-doc-cont (web form
        // pub-frm-genera-doc-cont, IN_SVILUPPO) with pg. They differ by label key and by
        // permission: calc.emiss_doc_deb here, calc.emiss_doc_cre below.
        result.add(
                ((MnuItem) pf.getItem("genDocADebito", "menuItemGenDocADebito", "frm-genera-doc-cont")
                        .setActionParamGenerator(pg))
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "calc.emiss_doc_deb")
                        )
        );
        // Credit counterpart of the item above, with permission calc.emiss_doc_cre.
        result.add(
                ((MnuItem) pf.getItem("genDocACredito", "menuItemGenDocACredito", "frm-genera-doc-cont")
                        .setActionParamGenerator(pg))
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "calc.emiss_doc_cre")
                        )
        );
        // Separates the emission items from the document management items.
        result.add(pf.getSeparator("calcGroupSep2"));
        // Opens frmDocContabili of application "pag" under permission calc.gest_doc.
        result.add(
                ((MnuItem) (
                        (MnuItem) pf.getItem("gestioneDocumenti", "menuItemDocumenti", "frmDocContabili")
                                .setAppPrefix("pag")
                        )
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.gest_doc")
                )
        );
        // Three items share permission calc.stampa_doc. This one opens frmGestioneDocCont with
        // setDebug(false). The next opens frm-ricerca-documenti marked SOLO_WEB_CONTAINER with the
        // same label key menuItemStpDocumenti. The third opens frm-ricerca-documenti marked
        // SOLO_SWING under its own label key menuItemStpDocumentiNew.
        result.add(
                ((MnuItem) (
                                (MnuItem) pf.getItem("stampaDocumenti",
                                        "menuItemStpDocumenti", "frmGestioneDocCont")
                                        .setActionParamGenerator(pg)
                        )
                        .setDebug(false)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.stampa_doc")
                )
        );
        // frm-ricerca-documenti is registered with no handler class, only web form
        // pub-frm-ricerca-documenti with status FRUIBILE.
        result.add(
                ((MnuItem) (
                        (MnuItem) pf.getItem("ricercaStampaDocumentiNew",
                                        "menuItemStpDocumenti", "frm-ricerca-documenti")
                                .setActionParamGenerator(pg)
                        )
                        .setShowBehaviour(MnuPart.ShowBehaviour.SOLO_WEB_CONTAINER)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.stampa_doc")
                )
        );
        // setShowBehaviour is chained straight after setActionParamGenerator, and the cast to
        // MnuItem covers the result of both calls before setOrPermission.
        result.add(
                (
                        (MnuItem) pf.getItem("ricercaStampaDocumentiNewDebug",
                                        "menuItemStpDocumentiNew", "frm-ricerca-documenti")
                                .setActionParamGenerator(pg)
                                .setShowBehaviour(MnuPart.ShowBehaviour.SOLO_SWING)
                        )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.stampa_doc")
                )
        );
        // Opens frmGestioneDocCont, the same form as stampaDocumenti, under its own permission
        // calc.elim_doc. The chain calls both setters with no cast.
        result.add(
                pf.getItem("cancellaDocumenti", "menuItemDelDocumenti", "frmGestioneDocCont")
                        .setActionParamGenerator(pg)
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "calc.elim_doc")
                        )
        );
        // Opens frm-doc-cumulativi of application "pag"; setActionParamGenerator and
        // setOrPermission are chained after a single cast.
        result.add((
                (MnuItem) pf.getItem("documentiCumulativi", "menuItemDocCumulativi", "frm-doc-cumulativi")
                                    .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.doc_cum")
                )
        );
        // Postalization of documents: startPostWkf of "pag" with pg, under permission
        // calc.wkf_postaliz_doc.
        result.add((
                (MnuItem) pf.getItem("avviaPostalizzazioneDocWKF", "menuItemAvviaPostalizzazioneDocWKF", "startPostWkf")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.wkf_postaliz_doc")
                )
        );
        // Separator before the rimborsi submenu.
        result.add(pf.getSeparator("calcGroupSep3"));
        // The submenu itself is created under "pub.calcolo" with permission calc.rimb; its items
        // get the nested prefix set next.
        result.add(
                pf.getMenu("rimborsi", "menuRimborsi")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "calc.rimb")
                        )
        );
        // Prefix for the two rimborsi items only. It must be set after the submenu is added, or
        // the submenu would be created under its own nested prefix.
        pf.setKeyPrefix(appPrefix + ".calcolo.rimborsi");
        // Opens frmRichiesteRimb of "tri" with permission calc.rimb.rich.
        result.add((
                (MnuItem) pf.getItem("richiesta", "menuItemRichiestaRimborso", "frmRichiesteRimb")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.rimb.rich")
                )
        );
        // frmSpedizioni of "tri" is also opened by spedizioneRuoloCoattivo in riscossione forzata
        // and by spedizioni in the configurazione tributi submenu, each under a different
        // permission.
        result.add((
                (MnuItem) pf.getItem("spedizioni", "menuItemSpedizioniRimborso", "frmSpedizioni")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.rimb.sped")
                )
        );
        // Back to the section prefix before calcGroupSep4. Without this, the separator and the
        // rateizzazioni items would be created while the rimborsi prefix is still set.
        pf.setKeyPrefix(appPrefix + ".calcolo");
        // Marks the end of the rimborsi submenu in the flat list.
        result.add(pf.getSeparator("calcGroupSep4"));
        // Opens frmRateizzazioni of "pag" under permission calc.rich_rateizz.
        result.add((
                (MnuItem) pf.getItem("rateizzazioni", "menuItemRateizzazioni", "frmRateizzazioni")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.rich_rateizz")
                )
        );
        // Opens frm-stampa-rateizzazioni of "pag" under permission calc.stampa_rateizz.
        result.add((
                (MnuItem) pf.getItem("stampaRateizzazioni", "menuItemStampaRateizzazioni", "frm-stampa-rateizzazioni")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.stampa_rateizz")
                )
        );
        // Separator before the rid submenu.
        result.add(pf.getSeparator("calcGroupSep5"));
        // Created under "pub.calcolo" with permission calc.rid, like the other submenus of the
        // section.
        result.add(
                pf.getMenu("rid", "menuRID")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "calc.rid")
                        )
        );
        // Prefix for the four rid items; it is switched back to "pub.calcolo" before
        // calcGroupSep6.
        pf.setKeyPrefix(appPrefix + ".calcolo.rid");
        // Opens frmParametriRID of "pag" with permission calc.rid.parametri.
        result.add((
                (MnuItem) pf.getItem("parametri", "menuItemParametriRID", "frmParametriRID")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.rid.parametri")
                )
        );
        // The only rid item with an activation function and without a permission pair; the other
        // three rid items each have one.
        result.add((
                (MnuItem) pf.getItem("export", "menuItemExportRID", "frmSelezioniRID")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setFunctions(new MnuActivationFunction("sicraweb.pub.export_rid"))
        );
        // Opens frmPagamentiMassiviRID of "pag" under permission calc.rid.reg_mass.
        result.add((
                (MnuItem) pf.getItem("regPagMass", "menuItemRegistrazionePagamentiMassivaRID", "frmPagamentiMassiviRID")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.rid.reg_mass")
                )
        );
        // Opens frmPagamentiEliminazioneMassiva, the same form as eliminazioneMassiva in the
        // pagamenti section, but under permission calc.rid.elim_mass instead of pag.elim_mass.
        result.add((
                (MnuItem) pf.getItem("delPagMass", "menuItemEliminazionePagamentiMassivaRID",
                    "frmPagamentiEliminazioneMassiva")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.rid.elim_mass")
                )
        );
        // Restores the section prefix so that calcGroupSep6 and the mancateRiscossioni submenu are
        // created at calcolo level.
        pf.setKeyPrefix(appPrefix + ".calcolo");
        // Separator before the mancateRiscossioni submenu.
        result.add(pf.getSeparator("calcGroupSep6"));
        // Submenu with permission calc.manc_risc; the items created after it have permission codes
        // that begin with calc.manc_risc.
        result.add(
                pf.getMenu("mancateRiscossioni", "menuMancateRisc")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "calc.manc_risc")
                        )
        );
        // This prefix stays set for the insoluti item, the calcSollecitiGroup label, the five
        // reminder items, calcGroupSep7 and the five postalization items. The prefix returns to
        // "pub.calcolo" only at the end of the method.
        pf.setKeyPrefix(appPrefix + ".calcolo.mancateRiscossioni");
        // Opens frmInsoluti of "pag" under permission calc.manc_risc.insoluti.
        result.add((
                (MnuItem) pf.getItem("insoluti", "menuItemInsoluti", "frmInsoluti")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.manc_risc.insoluti")
                )
        );
        // Label inside the submenu, created under the nested prefix.
        result.add(pf.getLabel("calcSollecitiGroup", "mnuSepSolleciti"));
        // solleciti, sollecitiNotificati, liquidazioni, decretiIngiuntivi and ingiunzioniFiscali
        // all open frmSolleciti of "pag" with pg. They differ only by item id, label key and
        // permission code.
        result.add((
                (MnuItem) pf.getItem("solleciti", "menuItemSolleciti", "frmSolleciti")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.manc_risc.solleciti")
                )
        );
        // Same form as solleciti; permission calc.manc_risc.solleciti_not.
        result.add((
                (MnuItem) pf.getItem("sollecitiNotificati", "menuItemSollecitiConNotifica", "frmSolleciti")
                                .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.manc_risc.solleciti_not")
                )
        );
        // Same form as solleciti; permission calc.manc_risc.liq.
        result.add((
                (MnuItem) pf.getItem("liquidazioni", "menuItemLiquidazioni", "frmSolleciti")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.manc_risc.liq")
                )
        );
        // Same form as solleciti; permission calc.manc_risc.decr_ing.
        result.add((
                (MnuItem) pf.getItem("decretiIngiuntivi", "menuItemDecretiIngiuntivi", "frmSolleciti")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.manc_risc.decr_ing")
                )
        );
        // Same form as solleciti; permission calc.manc_risc.ing_fis.
        result.add((
                (MnuItem) pf.getItem("ingiunzioniFiscali", "menuItemIngiunzioniFiscali", "frmSolleciti")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.manc_risc.ing_fis")
                )
        );
        // Created while the mancateRiscossioni prefix is set, like the five items after it.
        result.add(pf.getSeparator("calcGroupSep7"));
        // The five postalization items here all open startPostWkf of "pag" and share permission
        // calc.manc_risc.avvia_post_wkf_sol. Their label keys lack the menuItem prefix used by
        // most other items. Four of them use their item id as the label key; sollecitiNotificati
        // uses avviaPostalizzazioneSollecitiConNotifica instead.
        result.add((
                (MnuItem) pf.getItem("avviaPostalizzazioneSolleciti", "avviaPostalizzazioneSolleciti", "startPostWkf")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.manc_risc.avvia_post_wkf_sol")
                )
        );
        // The label key ends in ConNotifica while the item id ends in Notificati.
        result.add((
                (MnuItem) pf.getItem("avviaPostalizzazioneSollecitiNotificati",
                            "avviaPostalizzazioneSollecitiConNotifica", "startPostWkf")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.manc_risc.avvia_post_wkf_sol")
                )
        );
        result.add((
                (MnuItem) pf.getItem("avviaPostalizzazioneLiquidazioni",
                                "avviaPostalizzazioneLiquidazioni", "startPostWkf")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.manc_risc.avvia_post_wkf_sol")
                )
        );
        result.add((
                (MnuItem) pf.getItem("avviaPostalizzazioneDecretiIngiuntivi",
                                "avviaPostalizzazioneDecretiIngiuntivi", "startPostWkf")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.manc_risc.avvia_post_wkf_sol")
                )
        );
        result.add((
                (MnuItem) pf.getItem("avviaPostalizzazioneIngiunzioniFiscali",
                                    "avviaPostalizzazioneIngiunzioniFiscali", "startPostWkf")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.manc_risc.avvia_post_wkf_sol")
                )
        );
        // Leaves "pub.calcolo" set when the method returns. aggiungiVociPagamenti, called next,
        // sets its own prefix first.
        pf.setKeyPrefix(appPrefix + ".calcolo");
    }

    /**
     * Appends the pagamenti section with three submenus, importF24, ricercaStampe and iva. Each
     * submenu's items are wrapped in a setKeyPrefix switch, and the prefix returns to
     * "pub.pagamenti" after them. Several entries come in pairs that share a label key and
     * permission: one is marked SOLO_SWING and opens a pag form, the other is marked
     * SOLO_WEB_CONTAINER and opens frm-ricerca-pagamenti of pub.
     */
    private static void aggiungiVociPagamenti(List<MnuPart<?>> result,
                                              MnuWebMenuProviderFactory pf,
                                              Class<? extends MnuActionParamGenerator> pg,
                                              String appPrefix) {
        // Reset to the bare prefix for the top-level menu.
        pf.setKeyPrefix(appPrefix);
        // Top-level menu with permission code "pagamenti"; the items below use "pag." codes.
        result.add(
                pf.getMenu("pagamenti", "menuPagamenti")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "pagamenti")
                        )
        );

        // Prefix for the section's direct items; it changes again before each submenu's items.
        pf.setKeyPrefix(appPrefix + ".pagamenti");
        // Opens frmPagamenti of "pag" and is marked SOLO_SWING. It pairs with gestioneNG below,
        // which has the same label key menuItemPagamenti and the same permission pag.gest.
        result.add((
                (MnuItem) (
                        (MnuItem) (
                                (MnuItem) pf.getItem("gestione", "menuItemPagamenti", "frmPagamenti")
                                        .setAppPrefix("pag")
                                )
                                .setShowBehaviour(MnuPart.ShowBehaviour.SOLO_SWING)
                        )
                .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.gest")
                )
        );
        // setAppPrefix("pub") names this application explicitly. The item opens
        // frm-ricerca-pagamenti, registered with web form pub-frm-ricerca-pagamenti, and is marked
        // SOLO_WEB_CONTAINER.
        result.add((
                (MnuItem) (
                        (MnuItem) (
                                (MnuItem) pf.getItem("gestioneNG", "menuItemPagamenti", "frm-ricerca-pagamenti")
                                        .setAppPrefix("pub")
                                )
                                .setShowBehaviour(MnuPart.ShowBehaviour.SOLO_WEB_CONTAINER)
                        )
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.gest")
                )
        );
        // Opens frmRegistraPagamento of "pag" under permission pag.reg.
        result.add((
                (MnuItem) pf.getItem("registrazione", "menuItemRegPagamenti", "frmRegistraPagamento")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.reg")
                )
        );
        // Opens frmPagamentiMassivi of "pag" under permission pag.reg_mass.
        result.add((
                (MnuItem) pf.getItem("registrazioneMassiva", "menuItemRegistrazionePagamentiMassiva",
                        "frmPagamentiMassivi")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.reg_mass")
                )
        );
        // Opens frmPagamentiEliminazioneMassiva; the rid submenu of calcolo reaches the same form
        // with a different permission.
        result.add((
                (MnuItem) pf.getItem("eliminazioneMassiva", "menuItemEliminazionePagamentiMassiva",
                        "frmPagamentiEliminazioneMassiva")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.elim_mass")
                )
        );
        // frmImport of "pag" is also opened by the versamenti item of the utility import submenu,
        // under permission util.imp_vers instead of pag.imp_vers.
        result.add((
                (MnuItem) pf.getItem("importVersamenti", "menuItemPagImportVersamenti","frmImport")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.imp_vers")
                )
        );
        //gestione pagamenti importf24
        result.add(
                pf.getMenu("importF24", "menuImportVersamentiF24")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "pag.impF24")
                        )
        );
        // Prefix for the three importF24 items; it is switched back to "pub.pagamenti" right after
        // them.
        pf.setKeyPrefix(appPrefix + ".pagamenti.importF24");
        // Opens frmImportF24Bon of "tri" under permission pag.impF24.import.
        result.add((
                (MnuItem) pf.getItem("import", "menuItemImportVerF24", "frmImportF24Bon")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.impF24.import")
                )
        );
        // Uses item id "gestione", the same id as the first item of the section, but it is created
        // while the importF24 prefix is set. Opens frmGestF24 of "tri".
        result.add((
                (MnuItem) pf.getItem("gestione", "menuItemGestImportVerF24", "frmGestF24")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.impF24.gest")
                )
        );
        // Attaches emptyPg and reuses permission pag.impF24.gest of the item above rather than a
        // code of its own.
        result.add((
                (MnuItem) pf.getItem("rendicontazione", "menuItemRendicontazioneF24", "frmRendicontF24")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(emptyPg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.impF24.gest")
                )
        );
        // Restores the section prefix for distinteIncasso, scadenzarioIncassi and the
        // ricercaStampe submenu.
        pf.setKeyPrefix(appPrefix + ".pagamenti");
        // Opens frmDistinte of "pag" under permission pag.dist_inc.
        result.add((
                (MnuItem) pf.getItem("distinteIncasso", "menuItemDistinteIncasso", "frmDistinte")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.dist_inc")
                )
        );
        // Opens frmScadenziario of "pag" under permission pag.scad_inc.
        result.add((
                (MnuItem) pf.getItem("scadenzarioIncassi", "menuItemScadIncassi", "frmScadenziario")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.scad_inc")
                )
        );
        // The submenu's permission code pag.vers is the same code its four search items use.
        result.add(
                pf.getMenu("ricercaStampe", "menuPagamentiRicercaStampe")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "pag.vers")
                        )
        );
        // Prefix for the six ricercaStampe items.
        pf.setKeyPrefix(appPrefix + ".pagamenti.ricercaStampe");
        // versamenti and versamentiSpontanei open frmRicVersamenti of "pag" and are marked
        // SOLO_SWING. versamentiNG and versamentiSpontaneiNG reuse their label keys, open
        // frm-ricerca-pagamenti of pub and are marked SOLO_WEB_CONTAINER. All four carry
        // permission pag.vers.
        result.add((
                (MnuItem) (
                        (MnuItem) (
                                (MnuItem) pf.getItem("versamenti", "menuItemVersamentiCollegati", "frmRicVersamenti")
                                        .setAppPrefix("pag")
                                )
                                .setShowBehaviour(MnuPart.ShowBehaviour.SOLO_SWING)
                        )
                .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.vers")
                )
        );
        // Swing-only counterpart of versamentiSpontaneiNG, with label key
        // menuItemVersamentiInclusiSpontanei.
        result.add((
                (MnuItem) (
                        (MnuItem) (
                                (MnuItem) pf.getItem("versamentiSpontanei", "menuItemVersamentiInclusiSpontanei", "frmRicVersamenti")
                                        .setAppPrefix("pag")
                                )
                                .setShowBehaviour(MnuPart.ShowBehaviour.SOLO_SWING)
                        )
                .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.vers")
                )
        );
        // Web-container counterpart of versamenti, with the same label key
        // menuItemVersamentiCollegati.
        result.add((
                (MnuItem) (
                        (MnuItem) (
                                (MnuItem) pf.getItem("versamentiNG", "menuItemVersamentiCollegati", "frm-ricerca-pagamenti")
                                        .setAppPrefix("pub")
                                )
                                .setShowBehaviour(MnuPart.ShowBehaviour.SOLO_WEB_CONTAINER)
                        )
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.vers")
                )
        );
        // Web-container counterpart of versamentiSpontanei.
        result.add((
                (MnuItem) (
                        (MnuItem) (
                                (MnuItem) pf.getItem("versamentiSpontaneiNG",
                                                    "menuItemVersamentiInclusiSpontanei",
                                                    "frm-ricerca-pagamenti")
                                        .setAppPrefix("pub")
                                )
                                .setShowBehaviour(MnuPart.ShowBehaviour.SOLO_WEB_CONTAINER)
                        )
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.vers")
                )
        );
        // Also opens frmRicVersamenti, but sets no show behaviour. It adds authorization parameter
        // gestione_dist_mt with value Boolean.toString(true), the string "true", and its own
        // permission pag.vers.stampa_registro.
        result.add((
                (MnuItem) pf.getItem("stampaRegistro", "menuItemVersamentiStampaRegistro", "frmRicVersamenti")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setAutParams(new MnuAutParam(appPrefix, "gestione_dist_mt", Boolean.toString(true)))
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.vers.stampa_registro")
                )
        );
        // Carries the same gestione_dist_mt = "true" parameter as stampaRegistro and opens
        // frmExportVersamenti of "pag".
        result.add((
                (MnuItem) pf.getItem("export", "menuItemVersamentiExport", "frmExportVersamenti")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setAutParams(new MnuAutParam(appPrefix, "gestione_dist_mt", Boolean.toString(true)))
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.vers.export")
                )
        );
        // Back to the section prefix so the iva submenu is created at pagamenti level.
        pf.setKeyPrefix(appPrefix + ".pagamenti");
        // Submenu with permission pag.iva.
        result.add(
                pf.getMenu("iva", "menuIVA")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "pag.iva")
                        )
        );
        // Prefix for the two iva items.
        pf.setKeyPrefix(appPrefix + ".pagamenti.iva");
        // One of the three items that attach emptyPg. It opens frmRegistriCalcolo of "pag".
        result.add((
                (MnuItem) pf.getItem("liquidazione", "menuItemRegistriIva", "frmRegistriCalcolo")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(emptyPg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.iva.liq_att")
                )
        );
        // Sets no generator at all; it is the only "pag" item in this section without one. Opens
        // frmLiquidGlobale under permission pag.iva.vers_glob.
        result.add(
                (
                        (MnuItem) pf.getItem("versamentoGlobale", "menuItemVersamentoGlobaleIva", "frmLiquidGlobale")
                                .setAppPrefix("pag")
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "pag.iva.vers_glob")
                )
        );
        // Leaves "pub.pagamenti" set on return; the next helper resets the prefix on entry.
        pf.setKeyPrefix(appPrefix + ".pagamenti");
    }

    /**
     * Appends the riscossioneForzata section: a top-level menu, six items, the "Archivio" label
     * and four more items. All of them are created under "pub.riscossioneForzata", with no later
     * prefix change. Every permission code here starts with calc.risc_dir.risc_forz although the
     * key prefix is riscossioneForzata, so permission codes and menu keys have to be changed
     * independently.
     */
    private static void aggiungiVociRiscossioneForzata(List<MnuPart<?>> result,
                                                       MnuWebMenuProviderFactory pf,
                                                       Class<? extends MnuActionParamGenerator> pg,
                                                       String appPrefix) {
        // Reset to the bare prefix for the top-level menu.
        pf.setKeyPrefix(appPrefix);
        // The top-level menu's permission code is calc.risc_dir.risc_forz, a code under the calc
        // namespace, not one named after this section.
        result.add(
                pf.getMenu("riscossioneForzata", "menuRiscossioneForzata")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "calc.risc_dir.risc_forz")
                        )
        );

        // Set once; no submenu in this section changes it.
        pf.setKeyPrefix(appPrefix + ".riscossioneForzata");
        // Opens frm-assegnazione-ruolo-coattivo of "tri" under permission
        // calc.risc_dir.risc_forz.ass_coat.
        result.add((
                (MnuItem) pf.getItem("assegnaCoattivo", "menuItemAssegnaRuoloCoattivo", "frm-assegnazione-ruolo-coattivo")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.risc_dir.risc_forz.ass_coat")
                )
        );
        // Opens frm-generazione-ruolo-coattivo of "tri" under permission
        // calc.risc_dir.risc_forz.gen_coat.
        result.add((
                (MnuItem) pf.getItem("generaCoattivo", "menuItemGeneraRuoloCoattivo", "frm-generazione-ruolo-coattivo")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.risc_dir.risc_forz.gen_coat")
                )
        );
        // Opens frmSpedizioni of "tri", the form also used by the rimborsi spedizioni item and the
        // configurazione spedizioni item, under a permission of its own.
        result.add((
                (MnuItem) pf.getItem("spedizioneRuoloCoattivo", "menuItemSpedizioniRuoloCoattivo", "frmSpedizioni")
                            .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.risc_dir.risc_forz.sped_coat")
                )
        );
        // Opens frmGenerazioneRuolo of "tri", a different form from frm-generazione-ruolo-coattivo
        // above.
        result.add((
                (MnuItem) pf.getItem("generazioneRuoloCoattivo", "menuItemGenerazioneRuoloCoattivo", "frmGenerazioneRuolo")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.risc_dir.risc_forz.gen_ruo")
                )
        );
        // frmInteressi of "tri" is also opened by the interessi item of the configurazione tributi
        // submenu, under permission conf.trib.inter.
        result.add((
                (MnuItem) pf.getItem("interessiRuoloCoattivo", "menuItemInteressiRuoloCoattivo", "frmInteressi")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.risc_dir.risc_forz.int_ruo")
                )
        );
        // Opens frmExportDiscarichiLRECL354 of "pag" under permission
        // calc.risc_dir.risc_forz.exp_disc.
        result.add((
                (MnuItem) pf.getItem("exportDiscarichiLRECL354", "menuItemExportDiscarichiLRECL354", "frmExportDiscarichiLRECL354")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.risc_dir.risc_forz.exp_disc")
                )
        );
        // The label key is the plain word "Archivio" rather than a mnuSep-style key like the other
        // labels.
        result.add(pf.getLabel("riscArchivioGroup", "Archivio"));
        // First of four archive items, all opening "pag" forms with pg.
        result.add((
                (MnuItem) pf.getItem("gestioneRuoloCoattivo", "menuItemGestioneRuoloCoattivo", "frmRuoli")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.risc_dir.risc_forz.gest_ruo")
                )
        );
        // Opens frmGestEmi of "pag" under permission calc.risc_dir.risc_forz.gest_emiss.
        result.add((
                (MnuItem) pf.getItem("gestioneEmissioneRuoloCoattivo", "menuItemGestEmissioneRuoloCoattivo", "frmGestEmi")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.risc_dir.risc_forz.gest_emiss")
                )
        );
        // Opens frmVociRuolo of "pag" under permission calc.risc_dir.risc_forz.gest_voci_ruo.
        result.add((
                (MnuItem) pf.getItem("gestioneVociRuoloCoattivo", "menuItemGestioneVociRuolo", "frmVociRuolo")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.risc_dir.risc_forz.gest_voci_ruo")
                )
        );
        // Last part of the section. The prefix stays "pub.riscossioneForzata" until the next
        // helper resets it.
        result.add((
                (MnuItem) pf.getItem("discarichi", "menuItemDiscarichi", "frmDiscarichi")
                            .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "calc.risc_dir.risc_forz.gest_disc")
                )
        );
    }

    /**
     * Appends the statistiche section: three submenus (ricercheStampe, calcoli, contabili), a
     * block of two query items, and the mt submenu. Before each submenu the prefix goes back to
     * "pub.statistiche", so the submenu is created at section level, and it then switches to the
     * submenu's own prefix for that submenu's items.
     */
    private static void aggiungiVociRicercheStatistiche(List<MnuPart<?>> result,
                                                        MnuWebMenuProviderFactory pf,
                                                        Class<? extends MnuActionParamGenerator> pg,
                                                        String appPrefix) {
        // Reset to the bare prefix for the top-level menu.
        pf.setKeyPrefix(appPrefix);
        // Top-level menu with permission code "statistiche"; the submenu and item codes use the
        // shorter "stat." prefix.
        result.add(
                pf.getMenu("statistiche", "menuStatistiche")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "statistiche")
                        )
        );

        // Section-level prefix for the first submenu.
        pf.setKeyPrefix(appPrefix + ".statistiche");
        //ricerche e stampe
        result.add(
                pf.getMenu("ricercheStampe", "menuQueryMassa")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "stat.stampe")
                        )
        );
        // Prefix for the three query-massa items.
        pf.setKeyPrefix(appPrefix + ".statistiche.ricercheStampe");
        // mezzi, calcoli and provvedimenti all open frm-query-massa (web form pub-frm-query-massa,
        // IN_SVILUPPO) with pg. Only the item id, label key and permission differ.
        result.add((
                (MnuItem) pf.getItem("mezzi", "menuItemQueryMassaMezzi", "frm-query-massa")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "stat.stampe.mezzi")
                )
        );
        // Same form as mezzi; permission stat.stampe.calc.
        result.add((
                (MnuItem) pf.getItem("calcoli", "menuItemQueryMassaCalcoli", "frm-query-massa")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "stat.stampe.calc")
                )
        );
        // Same form as mezzi; permission stat.stampe.provv.
        result.add((
                (MnuItem) pf.getItem("provvedimenti", "menuItemQueryMassaProvv", "frm-query-massa")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "stat.stampe.provv")
                )
        );
        //statistiche calcoli
        pf.setKeyPrefix(appPrefix + ".statistiche");
        // Submenu created under "pub.statistiche", because the prefix was reset just before it.
        result.add(
                pf.getMenu("calcoli", "menuStatCalcoli")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "stat.calcoli")
                        )
        );
        // Prefix for the three calcoli statistics items.
        pf.setKeyPrefix(appPrefix + ".statistiche.calcoli");
        // Opens frm-riepilogo-calcolo, the same key as cancellaCalcoli in the calcolo section,
        // under permission stat.calcoli.riepilogo.
        result.add((
                (MnuItem) pf.getItem("riepilogo", "menuItemRiepilogoCalcoli", "frm-riepilogo-calcolo")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "stat.calcoli.riepilogo")
                )
        );
        // frm-confronto-calcoli is registered with dedicated class PubFRMConfrontoCalcoli, and the
        // item attaches no generator.
        result.add(
                pf.getItem("confronto", "menuItemConfrontoCalcoli", "frm-confronto-calcoli")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "stat.calcoli.confronto")
                        )
        );
        // Opens frm-riepilogo-calcolo again and adds authorization parameter gestione_dist_mt =
        // "true", like the two mt items at the end of the section.
        result.add((
                (MnuItem) (
                        (MnuItem) pf.getItem("gettito", "menuItemCalcoloGettito", "frm-riepilogo-calcolo")
                                .setActionParamGenerator(pg)
                        )
                        .setAutParams(new MnuAutParam(appPrefix, "gestione_dist_mt", Boolean.toString(true)))
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "stat.calcoli.gettito")
                )
        );
        //statistiche contabili
        pf.setKeyPrefix(appPrefix + ".statistiche");
        // Submenu created at section level, with permission stat.contabili.
        result.add(
                pf.getMenu("contabili", "menuStatContabili")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "stat.contabili")
                        )
        );
        // Prefix for the single contabili item.
        pf.setKeyPrefix(appPrefix + ".statistiche.contabili");
        // Opens frmExportCodiciBilancio of "pag" under permission
        // stat.contabili.exp_codici_bilancio.
        result.add((
                (MnuItem) pf.getItem("expCodiciBilancio", "menuItemEsportazioneCodiciBilancio", "frmExportCodiciBilancio")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "stat.contabili.exp_codici_bilancio")
                )
        );
        //query predefinite e strutture di dati
        pf.setKeyPrefix(appPrefix + ".statistiche");
        // Created under "pub.statistiche", because the prefix was reset just before it.
        result.add(pf.getSeparator("statGroupSep1"));
        // The two query items use permission codes under stampe_export rather than stat.
        // queryGeneriche opens frmQueryTool of "tri", a different key from frm-query-tool, which
        // riepilogoInsoluti in the utility section opens.
        result.add((
                (MnuItem) pf.getItem("queryGeneriche", "queryPredefinite", "frmQueryTool")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "stampe_export.query_predefinite")
                )
        );
        // Uses "queryDAS" as both item id and label key and opens frmDataStructure of "tri".
        result.add((
                (MnuItem) pf.getItem("queryDAS", "queryDAS", "frmDataStructure")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "stampe_export.query_das")
                )
        );
        //gestione distinte di mt
        result.add(pf.getSeparator("statGroupSep2"));
        // The mt submenu sets authorization parameter gestione_dist_mt = "true" and no permission
        // pair. Its two items repeat the same parameter and add their own permission pairs.
        result.add(
                pf.getMenu("mt", "menuStatMT")
                        .setAutParams(new MnuAutParam(appPrefix, "gestione_dist_mt", Boolean.toString(true)))
        );
        // Prefix for the two mt items.
        pf.setKeyPrefix(appPrefix + ".statistiche.mt");
        // Opens frm-riepilogo-calcolo under permission stat.mt.rendicontazione.
        result.add((
                (MnuItem) pf.getItem("rendicontazione", "menuItemStatMTRendicontazione", "frm-riepilogo-calcolo")
                        .setActionParamGenerator(pg)
                )
                .setAutParams(new MnuAutParam(appPrefix, "gestione_dist_mt", Boolean.toString(true)))
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "stat.mt.rendicontazione")
                )
        );
        // Also opens frm-riepilogo-calcolo, under permission stat.mt.gettito_ord.
        result.add((
                (MnuItem) pf.getItem("gettitoOrd", "menuItemStatMTGettitoOrd", "frm-riepilogo-calcolo")
                        .setActionParamGenerator(pg)
                )
                .setAutParams(new MnuAutParam(appPrefix, "gestione_dist_mt", Boolean.toString(true)))
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "stat.mt.gettito_ord")
                )
        );
        // Leaves "pub.statistiche" set on return; aggiungiVociConfigurazione resets the prefix on
        // entry.
        pf.setKeyPrefix(appPrefix + ".statistiche");
    }

    /**
     * Appends the configurazione section. Besides pf, it takes the session and locale because it
     * also calls SatMenuHelper and An1MenuHelper. Those two are given the prefix string
     * "pub.configurazione" and their own generator classes, but not pf, and their parts are
     * appended after the pagamenti submenu and before confGroupSep4. The method declares
     * WebException, which getMenuItems propagates.
     */
    private static void aggiungiVociConfigurazione(AutCFGUserSession userSession,
                                                   Locale loc,
                                                   List<MnuPart<?>> result,
                                                   MnuWebMenuProviderFactory pf,
                                                   Class<? extends MnuActionParamGenerator> pg,
                                                   String appPrefix) throws WebException {
        // Reset to the bare prefix for the top-level menu.
        pf.setKeyPrefix(appPrefix);
        // Top-level menu with label key menuSettings and permission code "configurazione".
        result.add(
                pf.getMenu("configurazione", "menuSettings")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "configurazione")
                        )
        );

        // Section prefix for the items up to the pagamenti submenu.
        pf.setKeyPrefix(appPrefix + ".configurazione");
        // frmParametriGenerali is registered with the default handler. Its permission conf.par_gen
        // is reused by parWKFGestioneDoc at the end of the section.
        result.add((
                (MnuItem) pf.getItem("parametriGenerali", "menuItemSettings", "frmParametriGenerali")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.par_gen")
                )
        );
        // Opens frmParametriAnnuali, also registered with the default handler, under permission
        // conf.par_ann.
        result.add((
                (MnuItem) pf.getItem("parametriAnnuali", "menuItemParAnnuali", "frmParametriAnnuali")
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.par_ann")
                )
        );
        // First of five separators in this section, confGroupSep1 to confGroupSep5.
        result.add(pf.getSeparator("confGroupSep1"));
        // Opens frm-gest-periodi-calcolo of "tri" under permission conf.per_calc.
        result.add((
                (MnuItem) pf.getItem("periodiCalcolo", "menuItemPeriodiCalcolo", "frm-gest-periodi-calcolo")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.per_calc")
                )
        );
        // The table items that follow open keys registered with dedicated form classes and attach
        // no generator. The exception is tipiDicAcc, which opens a "tri" form with pg.
        result.add(pf.getSeparator("confGroupSep2"));
        //tabelle
        result.add(
                pf.getItem("categorie", "menuItemCategorie", "frm-categorie")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "conf.categ")
                        )
        );
        // frm-tipi-mezzo maps to PubFRMTipiMezzo and web form pub-frm-tipi-mezzo with status
        // DA_COLLAUDARE.
        result.add(
                pf.getItem("tipiMezzo", "menuItemTipiMezzo", "frm-tipi-mezzo")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "conf.tipi_mezzo")
                        )
        );
        // frm-riduzioni maps to PubFRMRiduzioni, status DA_COLLAUDARE.
        result.add(
                pf.getItem("riduzioni", "menuItemRiduzioni", "frm-riduzioni")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "conf.ridu")
                        )
        );
        // frm-esenzioni maps to PubFRMEsenzioni, status FRUIBILE.
        result.add(
                pf.getItem("esenzioni", "menuItemEsenzioni", "frm-esenzioni")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "conf.esen")
                        )
        );
        // The only table item here that opens a form of another application ("tri") and attaches
        // pg.
        result.add(
                (
                        (MnuItem) pf.getItem("tipiDicAcc", "menuItemTipiDicAcc", "frm-tipi-dic-acc")
                                .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.tipi_dic_acc")
                )
        );
        // frm-forme maps to PubFRMForme, status FRUIBILE.
        result.add(
                pf.getItem("forme", "menuItemForme", "frm-forme")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "conf.forme")
                        )
        );
        // Item id "gruppi" opens key frm-gruppo, registered with PubFRMGruppo.
        result.add(
                pf.getItem("gruppi", "menuItemGruppi", "frm-gruppo")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "conf.gruppi")
                        )
        );
        // frm-specializzazione maps to PubFRMSpecializzazione, status FRUIBILE.
        result.add(
                pf.getItem("specializzazione", "menuItemSpecializzazione", "frm-specializzazione")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "conf.specializzazione")
                        )
        );
        // Separator before the configuration pagamenti submenu.
        result.add(pf.getSeparator("confGroupSep3"));
        // Uses the id "pagamenti", the same id as the top-level pagamenti menu, but it is created
        // while "pub.configurazione" is set, with permission conf.pag.
        result.add(
                pf.getMenu("pagamenti", "menuConfPagamenti")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "conf.pag")
                        )
        );
        // Prefix for the single aliquoteIva item.
        pf.setKeyPrefix(appPrefix + ".configurazione.pagamenti");
        // Opens frm-iva of "pag" with no generator, under permission conf.pag.iva.
        result.add(
                ((MnuItem) pf.getItem("aliquoteIva", "menuItemAliquoteIva", "frm-iva")
                        .setAppPrefix("pag"))
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.pag.iva")
                )
        );
        // Back to the section prefix before confGroupSep4 and the tributi submenu. The two helper
        // calls in between take their prefix as a string argument.
        pf.setKeyPrefix(appPrefix + ".configurazione");
        //parametri siatel
        result.addAll(SatMenuHelper.getMenuItemsSiatel(userSession, loc,
                appPrefix + ".configurazione",
                PubMenuActionParamsGeneratorSiatel.class));
        //parametri inipec
        result.addAll(An1MenuHelper.getMenuItemsIniPec(userSession, loc,
                appPrefix + ".configurazione",
                PubMenuActionParamsGeneratorIniPec.class));
        // Placed after the parts added by SatMenuHelper and An1MenuHelper.
        result.add(pf.getSeparator("confGroupSep4"));
        //tributi
        result.add(
                pf.getMenu("tributi", "menuConfTributi")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "conf.trib")
                        )
        );
        // Prefix for the six tributi items; it is reset to "pub.configurazione" before
        // confGroupSep5.
        pf.setKeyPrefix(appPrefix + ".configurazione.tributi");
        // All six tributi items open "tri" forms with pg and use permission codes under conf.trib.
        result.add((
                (MnuItem) (
                        (MnuItem) pf.getItem("fasce", "menuItemFasce", "frmFasce")
                                .setAppPrefix("tri")
                        )
                        .setActionParamGenerator(pg)
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.trib.fasce")
                )
        );
        // Opens frmDefProprieta of "tri" under permission conf.trib.prop.
        result.add((
                (MnuItem) pf.getItem("proprieta", "menuItemProprieta", "frmDefProprieta")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.trib.prop")
                )
        );
        // Same form, frmInteressi, as interessiRuoloCoattivo in riscossione forzata.
        result.add((
                (MnuItem) pf.getItem("interessi", "menuItemInteressi", "frmInteressi")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.trib.inter")
                )
        );
        // Item id desSanzioni opens frmMotiviProvv under permission conf.trib.motiv_provv.
        result.add((
                (MnuItem) pf.getItem("desSanzioni", "menuItemDesSanzioni", "frmMotiviProvv")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.trib.motiv_provv")
                )
        );
        // Same form, frmSpedizioni, as the rimborsi and riscossione forzata spedizioni items.
        result.add((
                (MnuItem) pf.getItem("spedizioni", "menuItemSpedizioni", "frmSpedizioni")
                            .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.trib.sped")
                )
        );
        // Opens frmParametriPostel of "tri" under permission conf.trib.param_postel.
        result.add((
                (MnuItem) pf.getItem("parametriPostel", "menuItemParametriPostel", "frmParametriPostel")
                            .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.trib.param_postel")
                )
        );
        // Returns to the section prefix so confGroupSep5 and the last item are created at
        // configurazione level.
        pf.setKeyPrefix(appPrefix + ".configurazione");
        // Last separator of the section.
        result.add(pf.getSeparator("confGroupSep5"));
        // Uses permission conf.par_gen, the same code as parametriGenerali at the top of the
        // section, rather than a code of its own.
        result.add((
                (MnuItem) pf.getItem("parWKFGestioneDoc", "menuItemParametriWkfGestioneDoc", "frmWkfGestDoc")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "conf.par_gen")
                )
        );
    }

    /**
     * Appends the utility section. Its last four items are marked setDebug(true) and carry no
     * permission pair. Three submenus, the one with activation functions, import and export, each
     * switch the prefix for their items, and the prefix then returns to "pub.utility".
     */
    private static void aggiungiVociUtilita(List<MnuPart<?>> result,
                                            MnuWebMenuProviderFactory pf,
                                            Class<? extends MnuActionParamGenerator> pg,
                                            String appPrefix) {
        // Reset to the bare prefix for the top-level menu.
        pf.setKeyPrefix(appPrefix);
        // The permission code "utility" is also reused by the export submenu below.
        result.add(
                pf.getMenu("utility", "menuUtility")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "utility")
                        )
        );

        // Section prefix for the direct items.
        pf.setKeyPrefix(appPrefix + ".utility");
        // Opens frmControlliDia of application "cmn", the only item in this file under that
        // application.
        result.add((
                (MnuItem) pf.getItem("controlliDiagnostici", "menuItemControlliDiagnostici", "frmControlliDia")
                        .setAppPrefix("cmn")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "util.ctrl_dia")
                )
        );
        // Only separator of the section.
        result.add(pf.getSeparator("utilGroupSep1"));
        // frm-ctrl-operazioni-massive maps to dedicated class PubFRMCtrlOperazioniMassive, and the
        // item attaches no generator.
        result.add(
                pf.getItem("ctrlOperazioniMassive", "menuItemCtrlOperazioniMassive", "frm-ctrl-operazioni-massive")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "util.ctrl_ope_mass")
                        )
        );
        // frm-variazione-massiva-contesti maps to PubFRMVariazioneMassivaContesti; no generator is
        // attached.
        result.add(
                pf.getItem("variazioneMassivaContesti", "menuItemUtilVariazioneMassivaContesti",
                        "frm-variazione-massiva-contesti")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "util.var_massiva_contesti")
                        )
        );
        // Opens frm-query-tool of "tri", not frmQueryTool, the key used by queryGeneriche in
        // statistiche.
        result.add((
                (MnuItem) pf.getItem("riepilogoInsoluti", "menuItemUtilRiepilogoInsoluti", "frm-query-tool")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "util.riepilogo_insoluti")
                )
        );
        // This submenu and its single item carry no permission pair. Both set two activation
        // functions through setOrFunctions and are marked setDebug(true). The cast here is to
        // MnuMenu, applied to a getMenu result, unlike the MnuItem casts elsewhere.
        result.add(
                ((MnuMenu) pf.getMenu("pandora", "menuUtilityPandora")
                        .setOrFunctions(
                                new MnuActivationFunction("sicraweb.pub.integrazione_pandora_ordinario"),
                                new MnuActivationFunction("sicraweb.pub.integrazione_pandora_provvedimenti")
                        ))
                .setDebug(true)
        );
        // Prefix for the one item inside the submenu above.
        pf.setKeyPrefix(appPrefix + ".utility.pandora");
        // Opens frm-parametri-globali-ici, registered with the default handler. It repeats the two
        // activation functions of its submenu.
        result.add(
                ((MnuItem) pf.getItem("parGlobaliIci", "menuItemSettingsIciPandora", "frm-parametri-globali-ici")
                        .setOrFunctions (
                                new MnuActivationFunction("sicraweb.pub.integrazione_pandora_ordinario"),
                                new MnuActivationFunction("sicraweb.pub.integrazione_pandora_provvedimenti")
                        ))
                        .setDebug(true)
        );

        // Back to the section prefix so the import submenu is created at utility level.
        pf.setKeyPrefix(appPrefix + ".utility");
        // Added with no permission pair and no other condition, although each of its two items has
        // one.
        result.add(
                pf.getMenu("import", "menuUtilityImport")
        );
        // Prefix for the two import items.
        pf.setKeyPrefix(appPrefix + ".utility.import");
        // Opens frmImport of "pag", the form of importVersamenti in pagamenti, under permission
        // util.imp_vers instead of pag.imp_vers.
        result.add((
                (MnuItem) pf.getItem("versamenti", "menuItemUtilImportVersamenti", "frmImport")
                        .setAppPrefix("pag")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "util.imp_vers")
                )
        );
        // Opens frmImportNotifiche of "tri" under permission util.imp_notifiche.
        result.add((
                (MnuItem) pf.getItem("notifiche", "menuItemUtilImportNotifiche", "frmImportNotifiche")
                        .setAppPrefix("tri")
                )
                .setActionParamGenerator(pg)
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "util.imp_notifiche")
                )
        );
        // Back to the section prefix before the export submenu.
        pf.setKeyPrefix(appPrefix + ".utility");
        // Reuses the section's own permission code "utility" rather than a util. code.
        result.add(
                pf.getMenu("export", "mnuExport")
                        .setOrPermission(
                                ADMIN_PERMISSION,
                                new MnuPermission(appPrefix, "utility")
                        )
        );
        // Prefix for the single export item.
        pf.setKeyPrefix(appPrefix + ".utility.export");
        // Combines one activation function with a permission pair. The form it opens is registered
        // in getOpenFormActions with the default handler.
        result.add(
                ((MnuItem) (
                        (MnuItem) pf.getItem("cantu", "menuItemExportCantu", "frm-export-cantu")
                                .setActionParamGenerator(pg)
                        )
                        .setFunctions(new MnuActivationFunction("sicraweb.pub.export_cantu"))
                )
                .setOrPermission(
                        ADMIN_PERMISSION,
                        new MnuPermission(appPrefix, "util.export_cantu")
                )
        );

        // Back to the section prefix for the four debug-flagged items that close the menu.
        pf.setKeyPrefix(appPrefix + ".utility");
        // Opens frm-eliminazione-dati, registered with PubFRMEliminazioneDati; no generator and no
        // permission pair, only setDebug(true).
        result.add(
                pf.getItem("eliminaDati", "menuItemEliminaDati", "frm-eliminazione-dati")
                        .setDebug(true)
        );
        // This item and the two after it all open frm-debug-utility with pg, each under its own
        // label key.
        result.add((
                (MnuItem) pf.getItem("debug", "menuItemDebug", "frm-debug-utility")
                            .setActionParamGenerator(pg)
                )
                .setDebug(true)
        );
        // Also sets authorization parameter gestione_dist_mt = "true" before setDebug(true).
        result.add((
                (MnuItem) (
                        (MnuItem) pf.getItem("gidac", "menuItemPagamentiFromGidac", "frm-debug-utility")
                                .setActionParamGenerator(pg)
                )
                .setAutParams(new MnuAutParam(appPrefix, "gestione_dist_mt", Boolean.toString(true)))
                )
                .setDebug(true)
        );
        // Last part the helper appends. Only the TriMenuHelper parts added by getMenuItems come
        // after it in the result.
        result.add(
                ((MnuItem) pf.getItem("qlik", "menuItemEsportazioniQlik", "frm-debug-utility")
                        .setActionParamGenerator(pg))
                .setDebug(true)
        );
    }
}
