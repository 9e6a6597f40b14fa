/*
 * Registers the "Pubblicità" web application with the suite's menu framework, exposed under the
 * JAX-RS path "app". It supplies four independent lists: the forms the suite may open, the web
 * menu items, the action groups shown in the subject and vehicle hubs, and the configuration
 * entries. The open-form list and the configuration list are tied together, because every
 * configuration entry names a "frm-parametri-..." form that getOpenFormActions also registers
 * under the "pub" prefix. Each method builds a fresh list on every call, and the only state read
 * from outside is the current user session taken from SessionProvider.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.cop.lib.CopAccentratoreSoggettoUtils;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.pubblicita.pri.PubWarMenu;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuActivationFunction;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuTestActionParamGenerator;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.config.MnuConfigItem;
import it.saga.pubblici.menu.web.config.MnuConfigPart;
import it.saga.pubblici.pubblicita.PubMenuActionGroupParamsGenerator;
import it.saga.pubblici.pubblicita.PubSuiteActionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.Path;

/**
 * Implements the four provider interfaces by returning hard-coded descriptors, apart from the menu
 * items and the base open-form actions, which come from PubWarMenu. A form id used in
 * getActionGroupItems or getConfigurationItems with the "pub" app must also appear in
 * getOpenFormActions, which is where its web-side name is mapped.
 */
@Path("app")
public class PubWarDescriptor extends CfgAbstractWarDescriptor
        implements CfgOpenFormSuiteActionsProvider, CfgWebMenuItemsProvider, MnuActionGroupProvider, MnuConfigurationProvider {

    @Override
    public String getAppDescription() {
        return "Pubblicità";
    }

    @Override
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
        // Two prefixes are kept apart. "pub" is the suite-side application id paired with each
        // form id, and PubApplication.APP_PREFIX is the web application prefix paired with the web
        // form name. In most entries below the web name is "pub-" plus the form id, e.g.
        // "frm-accentratore-mezzi" becomes "pub-frm-accentratore-mezzi", but the mapping is
        // written out per entry and not derived.
        final String appPrefix = "pub";
        final String appPrefixWeb = PubApplication.APP_PREFIX;

        // Copied into a new ArrayList because the list from Arrays.asList is fixed-size, so the
        // add calls below would throw UnsupportedOperationException on it directly.
        List<MnuSuiteOpenFormActionInfo> mnuItems = new ArrayList<>(Arrays.asList(PubWarMenu.getOpenFormActions()));

        // Runs only over the actions supplied by PubWarMenu. The entries appended after this loop
        // are never passed to checkStatoPubblicazione.
        for (final MnuSuiteOpenFormActionInfo sAi : mnuItems) {
            PubSuiteActionHelper.checkStatoPubblicazione(sAi);
        }

        // Each entry from here on is fixed and is appended after the PubWarMenu actions, so the
        // returned array lists those first and this block in source order.
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ricerca-mezzi-risultati", appPrefixWeb, "pub-frm-ricerca-mezzi-risultati"));

        //accentratore
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-mezzi", appPrefixWeb, "pub-frm-accentratore-mezzi"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-mezzi-mezzo", appPrefixWeb, "pub-frm-accentratore-mezzi-mezzo"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-mezzi-autoriz", appPrefixWeb, "pub-frm-accentratore-mezzi-autoriz"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-mezzi-contesti", appPrefixWeb, "pub-frm-accentratore-mezzi-contesti"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-mezzi-subentro", appPrefixWeb, "pub-frm-accentratore-mezzi-subentro"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-mezzi-calcoli", appPrefixWeb, "pub-frm-accentratore-mezzi-calcoli"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-mezzi-pratiche", appPrefixWeb, "pub-frm-accentratore-mezzi-pratiche"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-mezzi-immobili", appPrefixWeb, "pub-frm-accentratore-mezzi-immobili"));
        
        //Restituzione ritorni
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-genera-calcoli-ret", appPrefixWeb, "pub-frm-genera-calcoli-ret"));
        // The hub form "frm-accentratore-soggetto-oggetti" is one of the entries whose web name
        // does not follow the "pub-" plus form id pattern: it opens
        // "pub-frm-ricerca-mezzi-soggetto".
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-genera-doc-cont-ret", appPrefixWeb, "pub-frm-genera-doc-cont-ret"));
        

        //accentratore soggetto
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-soggetto-oggetti", appPrefixWeb, "pub-frm-ricerca-mezzi-soggetto"));


        //parametri generali
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-generale", appPrefixWeb, "pub-frm-parametri-generali-generale"));
        // Each general-parameter form here has a matching entry in getConfigurationItems, which
        // opens it by the same form id. Adding a configuration entry without registering its form
        // here leaves that entry with no web mapping.
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-calcolo", appPrefixWeb, "pub-frm-parametri-generali-calcolo"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-riscossione", appPrefixWeb, "pub-frm-parametri-generali-riscossione"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-provvedimenti", appPrefixWeb, "pub-frm-parametri-generali-provvedimenti"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-importazione", appPrefixWeb, "pub-frm-parametri-generali-importazione"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-esportazione", appPrefixWeb, "pub-frm-parametri-generali-esportazione"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-f24documentale", appPrefixWeb, "pub-frm-parametri-generali-f24documentale"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-protocollazione", appPrefixWeb, "pub-frm-parametri-generali-protocollazione"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-stampa-documento", appPrefixWeb, "pub-frm-parametri-generali-stampa-documento"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-stampa-provvedimento", appPrefixWeb, "pub-frm-parametri-generali-stampa-provvedimento"));        
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-stampa-dichiarazione-registro-pagamenti", appPrefixWeb, "pub-frm-parametri-generali-stampa-dichiarazione-registro-pagamenti"));        


        //parametri annuali

        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-generale", appPrefixWeb, "pub-frm-parametri-annuali-generale"));
        // "frm-parametri-annuali-scad-perm-detail" is the one parameter form registered here that
        // has no configuration entry, so it can only be reached by name.
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-causali", appPrefixWeb, "pub-frm-parametri-annuali-causali"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-sanzioni", appPrefixWeb, "pub-frm-parametri-annuali-sanzioni"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-provvedimenti", appPrefixWeb, "pub-frm-parametri-annuali-provvedimenti"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-testi-standard", appPrefixWeb, "pub-frm-parametri-annuali-testi-standard"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-scadenze", appPrefixWeb, "pub-frm-parametri-annuali-scadenze"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-scad-perm-detail", appPrefixWeb, "pub-frm-parametri-annuali-scad-perm-detail"));


        // The array is presized to the list, so toArray fills it in place and keeps insertion
        // order.
        MnuSuiteOpenFormActionInfo[] resArr = new MnuSuiteOpenFormActionInfo[mnuItems.size()];
        mnuItems.toArray(resArr);

        return resArr;
    }

    @Override
    public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams params) throws WebException {
        // Menu items are delegated as they are to PubWarMenu, with no filtering or additions here.
        return PubWarMenu.getMenuItems(params);
    }

    @Override
    public List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params) {
        // Same prefix pair as in getOpenFormActions. "pub" forms the group ids
        // ("pub.accentratore-mezzi-mezzo") and permissions, and the web prefix is paired with each
        // badge path.
        final String appPrefix = "pub";
        final String appPrefixWeb = PubApplication.APP_PREFIX;

        // get userSession
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        // The localisation instances are built once from the current session and passed to every
        // group built in this method. The session is also handed to CopAccentratoreSoggettoUtils
        // at the end.
        MnuSuiteActionGroupInfo.LocIstances loc = params.getNewLocInstances(userSession, PubWarDescriptor.class);
        // Groups are appended in source order: the subject-tributes group, seven vehicle-hub
        // groups, the subject-objects group, then whatever CopAccentratoreSoggettoUtils adds. The
        // seven vehicle groups share the domain "pub-accentratore-mezzi-domain" and setOrder 1
        // through 7 (mezzo, autoriz, contesti, subentro, calcoli, pratiche, immobili). Each has
        // its own icon and badge path under the web prefix, e.g.
        // "/accentratore_mezzi/badgemezzimezzo". Subentro and calcoli use "/mezzi_subentro/..."
        // and "/mezzi_calcoli/...".
        List<MnuSuiteActionGroupInfo> actions = new ArrayList<>();

        // The Pub generator is set only on the first group. Six vehicle groups, mezzo through
        // pratiche, use MnuTestActionParamGenerator instead. The immobili and subject-objects
        // groups call setActionParamGenerator not at all.
        Class<PubMenuActionGroupParamsGenerator> pg = PubMenuActionGroupParamsGenerator.class;

        // One admin permission instance is reused in every OR list, so a user with "pub" admin
        // sees each gated group. Without it, the tributes group needs
        // "accentratore_soggetto_tributi" and the seven vehicle groups need "gest.ric_mezzi". The
        // subject-objects group sets no permission at all.
        MnuPermission adminPermission = new MnuPermission( appPrefix, "admin" );
        // This group is filed under the TRIBUTI macro area with a "pub." id, but its constructor
        // targets app "tri" and form "frm-accentratore-soggetto-tributi-detail", so that form is
        // not among the ones registered in getOpenFormActions. It is the only group here that also
        // sets an activation function, "sicraweb.pub", and it takes its domain as a constructor
        // argument instead of through setDomain. The later subject-objects group lists two
        // domains, one pub and one cop, and uses order 2, the same value as the autoriz group,
        // which lives in a different domain.
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI
                , appPrefix + ".accentratore-soggetto-tributi"
                , "tri-accentratore-soggetto-tributi-domain"
                , loc
                , "key_tri_soggetto"
                , "tri"
                , "frm-accentratore-soggetto-tributi-detail")
                .setIcon("mgg-icons-adv")
                .setBadge(appPrefixWeb, "/accentratoreSoggettoTributi/badge")
                .setOrPermission( new MnuPermission[] {
                        adminPermission
                        , new MnuPermission( appPrefix, "accentratore_soggetto_tributi" )
                })
                .setFunctions(new MnuActivationFunction("sicraweb." + appPrefix))
                .setActionParamGenerator(pg));

               //mezzi
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI
                , appPrefix + ".accentratore-mezzi-mezzo"
                , loc
                , "key_mezzi_mezzo"
                , "pub"
                , "frm-accentratore-mezzi-mezzo")
                .setDomain("pub-accentratore-mezzi-domain")
                .setIcon("mgg-icons-adv")
                .setBadge(appPrefixWeb, "/accentratore_mezzi/badgemezzimezzo")
                .setOrPermission( new MnuPermission[] {
                        adminPermission
                        , new MnuPermission( appPrefix, "gest.ric_mezzi" )
                })
                .setActionParamGenerator(MnuTestActionParamGenerator.class)
                .setOrder(1));

               //mezzi autoriz
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI
                , appPrefix + ".accentratore-mezzi-autoriz"
                , loc
                , "key_mezzi_autoriz"
                , "pub"
                , "frm-accentratore-mezzi-autoriz")
                .setDomain("pub-accentratore-mezzi-domain")
                .setIcon("mgg-icons-action-export")
                .setBadge(appPrefixWeb, "/accentratore_mezzi/badgemezziautoriz")
                .setOrPermission( new MnuPermission[] {
                        adminPermission
                        , new MnuPermission( appPrefix, "gest.ric_mezzi" )
                })
                .setActionParamGenerator(MnuTestActionParamGenerator.class)
                .setOrder(2));

               //mezzi contesti
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI
                , appPrefix + ".accentratore-mezzi-contesti"
                , loc
                , "key_mezzi_contesti"
                , "pub"
                , "frm-accentratore-mezzi-contesti")
                .setDomain("pub-accentratore-mezzi-domain")
                .setIcon("mgg-icons-file-type-data")
                .setBadge(appPrefixWeb, "/accentratore_mezzi/badgemezzicontesti")
                .setOrPermission( new MnuPermission[] {
                        adminPermission
                        , new MnuPermission( appPrefix, "gest.ric_mezzi" )
                })
                .setActionParamGenerator(MnuTestActionParamGenerator.class)
                .setOrder(3));

               //mezzi subentro
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI
                , appPrefix + ".accentratore-mezzi-subentro"
                , loc
                , "key_mezzi_subentro"
                , "pub"
                , "frm-accentratore-mezzi-subentro")
                .setDomain("pub-accentratore-mezzi-domain")
                .setIcon("mgg-icons-file-type-code")
                .setBadge(appPrefixWeb, "/mezzi_subentro/badgemezzisubentro")
                .setOrPermission( new MnuPermission[] {
                        adminPermission
                        , new MnuPermission( appPrefix, "gest.ric_mezzi" )
                })
                .setActionParamGenerator(MnuTestActionParamGenerator.class)
                .setOrder(4));

               //mezzi calcoli
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI
                , appPrefix + ".accentratore-mezzi-calcoli"
                , loc
                , "key_mezzi_calcoli"
                , "pub"
                , "frm-accentratore-mezzi-calcoli")
                .setDomain("pub-accentratore-mezzi-domain")
                .setIcon("mgg-icons-settings")
                .setBadge(appPrefixWeb, "/mezzi_calcoli/badgemezzicalcoli")
                .setOrPermission( new MnuPermission[] {
                        adminPermission
                        , new MnuPermission( appPrefix, "gest.ric_mezzi" )
                })
                .setActionParamGenerator(MnuTestActionParamGenerator.class)
                .setOrder(5));

               //mezzi pratiche
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI
                , appPrefix + ".accentratore-mezzi-pratiche"
                , loc
                , "key_mezzi_pratiche"
                , "pub"
                , "frm-accentratore-mezzi-pratiche")
                .setDomain("pub-accentratore-mezzi-domain")
                .setIcon("mgg-icons-action-copy-paste")
                .setBadge(appPrefixWeb, "/accentratore_mezzi/badgemezzipratiche")
                .setOrPermission( new MnuPermission[] {
                        adminPermission
                        , new MnuPermission( appPrefix, "gest.ric_mezzi" )
                })
                .setActionParamGenerator(MnuTestActionParamGenerator.class)
                .setOrder(6));

               //mezzi immobili
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI
                , appPrefix + ".accentratore-mezzi-immobili"
                , loc
                , "key_mezzi_immobili"
                , "pub"
                , "frm-accentratore-mezzi-immobili")
                .setDomain("pub-accentratore-mezzi-domain")
                .setIcon("mgg-icons-other-properties")
                .setBadge(appPrefixWeb, "/accentratore_mezzi/badgemezziimmobili")
                .setOrPermission( new MnuPermission[] {
                        adminPermission
                        , new MnuPermission( appPrefix, "gest.ric_mezzi" )
                })
                .setOrder(7));


        //mezzi
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI
                , appPrefix + ".accentratore-soggetto-oggetti"
                , loc
                , "key_mezzi"
                , "pub"
                , "frm-accentratore-soggetto-oggetti")
                .setDomain("pub-accentratore-soggetto-domain","cop-accentratore-soggetto-domain")
                .setIcon("mgg-icons-action-copy")
                .setBadge(appPrefixWeb, "/ricercamezzi/badgeMezzi")
                .setOrder(2)
                .setMainGroup("accentratore_soggetto.oggetti"));

        
        //add icop accentratore soggetto
        CopAccentratoreSoggettoUtils.addAccentratoreSoggettoActionGroup(
            appPrefix, 
            userSession, 
            actions, 
            params);

        // The same list object was passed to CopAccentratoreSoggettoUtils, so it is returned with
        // any groups that call added after the Pub ones.
        return actions;
    }

    @Override
    public List<MnuConfigPart<?>> getConfigurationItems(final MnuConfigPart.ConfigItemsParams configItemsParams) throws WebException {
        // Locale comes from the request parameters and the session from SessionProvider. Both are
        // passed to each configuration item, together with PubWarDescriptor.class.
        Locale loc = configItemsParams.getLocale();
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Here "pub" fills both the application argument and the target app of each item's form.
        final String appPrefix = "pub";
        // Entries keep insertion order: eleven general-parameter items followed by six
        // annual-parameter items.
        List<MnuConfigPart<?>> res = new ArrayList<>();
        // Each item pairs a key with the label key "pub.conf." plus that key and the form to open.
        // For example, "parametriGenerali.generale" gives "pub.conf.parametriGenerali.generale"
        // and opens "frm-parametri-generali-generale".
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriGenerali.generale", PubWarDescriptor.class, "pub.conf.parametriGenerali.generale", appPrefix, "frm-parametri-generali-generale"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriGenerali.calcolo", PubWarDescriptor.class, "pub.conf.parametriGenerali.calcolo", appPrefix, "frm-parametri-generali-calcolo"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriGenerali.riscossione", PubWarDescriptor.class, "pub.conf.parametriGenerali.riscossione", appPrefix, "frm-parametri-generali-riscossione"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriGenerali.provvedimenti", PubWarDescriptor.class, "pub.conf.parametriGenerali.provvedimenti", appPrefix, "frm-parametri-generali-provvedimenti"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriGenerali.importazione", PubWarDescriptor.class, "pub.conf.parametriGenerali.importazione", appPrefix, "frm-parametri-generali-importazione"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriGenerali.esportazione", PubWarDescriptor.class, "pub.conf.parametriGenerali.esportazione", appPrefix, "frm-parametri-generali-esportazione"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriGenerali.f24documentale", PubWarDescriptor.class, "pub.conf.parametriGenerali.f24documentale", appPrefix, "frm-parametri-generali-f24documentale"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriGenerali.protocollazione", PubWarDescriptor.class, "pub.conf.parametriGenerali.protocollazione", appPrefix, "frm-parametri-generali-protocollazione"));
        // For the print entries the key drops the hyphens that the form id keeps:
        // "parametriGenerali.stampadocumento" opens "frm-parametri-generali-stampa-documento".
        // Because of this, the form id cannot be computed from the key and each pair must be
        // written out.
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriGenerali.stampadocumento", PubWarDescriptor.class, "pub.conf.parametriGenerali.stampadocumento", appPrefix, "frm-parametri-generali-stampa-documento"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriGenerali.stampaprovvedimento", PubWarDescriptor.class, "pub.conf.parametriGenerali.stampaprovvedimento", appPrefix, "frm-parametri-generali-stampa-provvedimento"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriGenerali.stampadichiarazioneregistropagamenti", PubWarDescriptor.class, "pub.conf.parametriGenerali.stampadichiarazioneregistropagamenti", appPrefix, "frm-parametri-generali-stampa-dichiarazione-registro-pagamenti"));

        // Annual parameters follow the same pattern. "parametriAnnuali.testistandard" opens
        // "frm-parametri-annuali-testi-standard", again with the hyphen kept only in the form id.
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriAnnuali.generale", PubWarDescriptor.class, "pub.conf.parametriAnnuali.generale", appPrefix, "frm-parametri-annuali-generale"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriAnnuali.causali", PubWarDescriptor.class, "pub.conf.parametriAnnuali.causali", appPrefix, "frm-parametri-annuali-causali"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriAnnuali.sanzioni", PubWarDescriptor.class, "pub.conf.parametriAnnuali.sanzioni", appPrefix, "frm-parametri-annuali-sanzioni"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriAnnuali.provvedimenti", PubWarDescriptor.class, "pub.conf.parametriAnnuali.provvedimenti", appPrefix, "frm-parametri-annuali-provvedimenti"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriAnnuali.testistandard", PubWarDescriptor.class, "pub.conf.parametriAnnuali.testistandard", appPrefix, "frm-parametri-annuali-testi-standard"));
        res.add(new MnuConfigItem(session, appPrefix, loc, "parametriAnnuali.scadenze", PubWarDescriptor.class, "pub.conf.parametriAnnuali.scadenze", appPrefix, "frm-parametri-annuali-scadenze"));

        // A new list is returned on each call, so callers can change it without affecting later
        // calls.
        return res;
    }
}
