/*
 * Serves the contratti module's web descriptor as a JAX-RS resource at path "app". It answers
 * several provider interfaces with registries built from literals: search builders, open-form
 * actions, menu items, action-group items and suite actions. Each call builds a new array or list,
 * and no state is kept between calls. The action-group and suite-action registries are tied by
 * name: a group item's last constructor argument, such as "contratti_cauzioni", is the action that
 * getSuiteActions maps, under app "ctt", to a ctt_web form. Menu items are delegated to
 * CttWebMenu, whose class is also passed when the action-group labels are localised.
 */
package it.normenix.suite.contratti.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.contratti.pri.menu.CttWebMenu;
import it.normenix.suite.contratti.pri.search.CttSearchInfoBuilderAcl;
import it.normenix.suite.contratti.pri.search.CttSearchInfoBuilderResponsabileProcedimento;
import it.normenix.suite.contratti.pri.search.CttSearchInfoBuilderUOAssegnataria;
import it.normenix.suite.contratti.pri.search.CttSearchInfoBuilderUfficioCompetente;
import it.normenix.suite.contratti.pri.search.CttSearchInfoBuilderUfficioResponsabile;
import it.normenix.suite.core.documentale.lib.docCollegati.DocCollegatiActionGroupItemBuilderParams;
import it.normenix.suite.core.documentale.lib.docCollegati.DocCoreCollegatiUtils;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.pubblici.contratti.frame.CttFRMContratti;
import it.saga.pubblici.contratti.frame.CttFRMContrattiSearch;
import it.saga.pubblici.contratti.frame.CttFRMProcedureSceltaContraenti;
import it.saga.pubblici.contratti.frame.CttFRMRegistri;
import it.saga.pubblici.contratti.frame.CttFRMTipiIntervento;
import it.saga.pubblici.contratti.frame.CttFRMTributi;
import it.saga.pubblici.contratti.frame.CttFRMVociSpesa;
import it.saga.pubblici.contratti.web.menu.CttWebMenuProvider;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.suite.MnuSuiteActionInfo;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuTestActionParamGenerator;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

/**
 * The path is relative to the JAX-RS application root.
 */
@Path("app")
public class CttWarDescriptor extends CfgAbstractWarDescriptor implements CfgOpenFormSuiteActionsProvider,
                                                                          CfgWebMenuItemsProvider,
                                                                          MnuActionGroupProvider,
                                                                          CfgSuiteActionsProvider,
                                                                          SchSearchInfoProvider {

    /**
     * Registers five search-info builders, all under app code "ctt". The second argument is the
     * search key, and it is paired with the builder class after it. For example,
     * "scadenziario-uoassegnataria" goes with CttSearchInfoBuilderUOAssegnataria and
     * "schacltipocontratto" goes with CttSearchInfoBuilderAcl.
     */
    @Override
    public SchWebSearchInfo[] getSearchInfoProvider() throws WebException {
        return new SchWebSearchInfo[]{
            new SchWebSearchInfo("ctt", "ufficio-responsabile", CttSearchInfoBuilderUfficioResponsabile.class),
            new SchWebSearchInfo("ctt", "ufficio-competente-gap", CttSearchInfoBuilderUfficioCompetente.class),
            new SchWebSearchInfo("ctt", "resp-procedimento-gap", CttSearchInfoBuilderResponsabileProcedimento.class),
            new SchWebSearchInfo("ctt", "schacltipocontratto", CttSearchInfoBuilderAcl.class),
            new SchWebSearchInfo("ctt", "scadenziario-uoassegnataria", CttSearchInfoBuilderUOAssegnataria.class)
        };
    }
    
    /**
     * Returns a literal equal to CttApplication._DESCRIPTION rather than that constant, so
     * changing one of them leaves the other unchanged.
     */
    @Override
    public String getAppDescription() {
        return "Contratti web";
    }
    
    /**
     * Lists the forms the suite can open, each keyed by app "ctt" and an action name. Entries come
     * in three shapes. The first has a frame class, the web prefix, the web form name and an
     * Angular status. The second has only CttWebMenuProvider as its class. The third has the web
     * prefix and form name but no class.
     */
    @Override
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
        // A raw Class used as the frame argument for entries that have no frame class of their
        // own.
        Class mnuProvider = CttWebMenuProvider.class;
        final String appPrefix = "ctt";
        // Holds the same value as the "ctt_web" literal; only the later entries use this local,
        // while the earlier ones repeat the literal.
        final String appPrefixWeb = "ctt_web";
        // Several keys lead to one web form. "frm-contratti" and "frm-contratti-dati-generali"
        // both name ctt-frm-contratti-dati-generali. "frm-contratti-anag-trib-search" reuses
        // ctt-frm-contratti-search but with status RILASCIATA instead of FRUIBILE. The keys
        // "frm-registri", "frm-tipi-intervento" and "frm-proc-scelta-contr" each appear twice:
        // first with only the menu provider, then with their frame class and web form. The array
        // keeps both entries in that order.
        return new MnuSuiteOpenFormActionInfo[]{
            new MnuSuiteOpenFormActionInfo("ctt", "frm-contratti", CttFRMContratti.class
                                          , "ctt_web", "ctt-frm-contratti-dati-generali").setStatus(MnuPart.AngularStatus.FRUIBILE),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-contratti-dati-generali", CttFRMContratti.class
                                          , "ctt_web", "ctt-frm-contratti-dati-generali").setStatus(MnuPart.AngularStatus.FRUIBILE),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-contratti-search", CttFRMContrattiSearch.class
                                          , "ctt_web", "ctt-frm-contratti-search").setStatus(MnuPart.AngularStatus.FRUIBILE),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-contratti-anag-trib-search", mnuProvider
                                          , "ctt_web", "ctt-frm-contratti-search").setStatus(MnuPart.AngularStatus.RILASCIATA),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-sorteggio-contratti", mnuProvider
                                          , "ctt_web", "ctt-frm-controllo-regolarita-amministrativa").setStatus(MnuPart.AngularStatus.FRUIBILE),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-stampe-repertorio", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-stampe-registri", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-stampe-atti-in-scadenza", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-stampe-voci-spesa", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-stampe-scadenzari", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-parametri", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-registri", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-tipi-intervento", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-proc-scelta-contr", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-tipi-pagamento", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-uffici", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-negozi-giuridici", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-formulario", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-tipi-contratto", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-registri", CttFRMRegistri.class
                                          , "ctt_web", "ctt-frm-registri").setStatus(MnuPart.AngularStatus.FRUIBILE),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-tipi-intervento", CttFRMTipiIntervento.class, appPrefixWeb, "ctt-frm-tipi-intervento").setStatus(MnuPart.AngularStatus.FRUIBILE),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-proc-scelta-contr", CttFRMProcedureSceltaContraenti.class, appPrefixWeb, "ctt-frm-proc-scelta-contr").setStatus(MnuPart.AngularStatus.FRUIBILE),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-voci-spesa", CttFRMVociSpesa.class
                                          , "ctt_web", "ctt-frm-voci-spesa").setStatus(MnuPart.AngularStatus.FRUIBILE),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-tributi", CttFRMTributi.class
                                          , "ctt_web", "ctt-frm-tributi").setStatus(MnuPart.AngularStatus.FRUIBILE),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-prontuario-di-classificazione", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-causali-scadenze", mnuProvider, "ctt_web", "ctt-frm-causali-scadenze").setStatus(MnuPart.AngularStatus.RILASCIATA),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-modelli-contratto", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-modelli-contraenti", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-pagamenti-documenti-di-vendita", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-pagamenti-incassi", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-pagamenti-registrazione-incassi", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-pagamenti-scadenziario-incassi", mnuProvider),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-contratti-section-search", appPrefixWeb, "ctt-frm-contratti-section-search"),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-contratti-layout", appPrefixWeb, "ctt-frm-contratti-layout"),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-contraenti-detail", appPrefixWeb, "ctt-frm-contraenti-detail"),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-contratti-contraenti", appPrefixWeb, "ctt-frm-contratti-contraenti"),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-contratti-carica-default", appPrefixWeb, "ctt-frm-contratti-carica-default"),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-svincoli", appPrefixWeb, "ctt-frm-svincoli"),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-unimod-export", appPrefixWeb, "ctt-frm-unimod-export"),
            new MnuSuiteOpenFormActionInfo("ctt", "frm-anagrafe-tributaria", appPrefixWeb, "ctt-frm-anagrafe-tributaria")
        };
    }
    /**
     * Delegates wholly to CttWebMenu, passing the same params object through.
     */
    @Override
    public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams params) throws WebException {
        return CttWebMenu.getMenuItems(params);
    }

    /**
     * Builds the fourteen action-group items for a contract, all in macro area AFFARI_GENERALI and
     * group "contratti". Items are appended with order values from 20 to 280 in steps of 20, so
     * insertion order already follows the order values. The gaps of 20 leave room to put an item
     * between two others without renumbering.
     */
    @Override
    public List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params) throws WebException {
        // One localisation instance, built from the current user session and CttWebMenu's class,
        // is shared by every item here except the attached-documents item. That item is built from
        // params instead.
        MnuSuiteActionGroupInfo.LocIstances loc = params.getNewLocInstances(SessionProvider.getUserSession(), CttWebMenu.class);
        List<MnuSuiteActionGroupInfo> actions = new ArrayList<>();

        // Every item takes the same arguments: macro area, item id "ctt.<action>", group,
        // localisation, label key, app code and action name. Badge counts come from ctt_web at
        // "/badge/<action>". Here "contratti_dati_generali" is the string that getSuiteActions
        // maps to form frm-contratti-dati-generali.
        actions.add(new MnuSuiteActionGroupInfo(
                    MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_dati_generali", "contratti",
                    loc, "key_contratti_dati_generali","ctt","contratti_dati_generali")
                    .setIcon("mgg-icons-file-type-document").setBadge("ctt_web", "/badge/contratti_dati_generali")
                    .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(20)
                );
        // Sits at order 40. Its action maps to frm-contratti-contraenti, which getOpenFormActions
        // also registers as a ctt_web form.
        actions.add(new MnuSuiteActionGroupInfo(
                    MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_contraenti", "contratti",
                    loc, "key_contratti_contraenti","ctt","contratti_contraenti")
                    .setIcon("mgg-icons-user-team").setBadge("ctt_web", "/badge/contratti_contraenti")
                    .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(40)
                );
        // The attached-documents item at order 60 is built by the documentale helper from the
        // caller's params, not from loc. Its badge path is /badge/documenti_allegati_contratto
        // rather than the item id's suffix. getSuiteActions lists documenti_allegati under app
        // "doc", pointing to doc_web's frm-collegati.
        DocCollegatiActionGroupItemBuilderParams collegatiParams = new DocCollegatiActionGroupItemBuilderParams(params,
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.documenti_allegati", "contratti")
                .setBadge("ctt_web", "/badge/documenti_allegati_contratto")
                .setOrder(60);
        // Added between the orders 40 and 80 so that the list stays in order-value sequence; the
        // user session is fetched again for this helper.
        actions.add(DocCoreCollegatiUtils.buildDocCollegatiActionGroupItem(SessionProvider.getUserSession(), collegatiParams));
        // The ufficiale rogante action maps to frm-contratti-ufficiale-rogante.
        actions.add(new MnuSuiteActionGroupInfo(
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_ufficiale_rogante", "contratti",
                loc, "key_contratti_ufficiale_rogante","ctt","contratti_ufficiale_rogante")
                .setIcon("mgg-icons-user-job").setBadge("ctt_web", "/badge/contratti_ufficiale_rogante")
                .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(80)
                );
        // Voci spesa at order 100 maps to frm-contratti-voci-spesa.
        actions.add(new MnuSuiteActionGroupInfo(
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_voci_spesa", "contratti",
                loc, "key_contratti_voci_spesa","ctt","contratti_voci_spesa")
                .setIcon("mgg-icons-finance-euro-currency").setBadge("ctt_web", "/badge/contratti_voci_spesa")
                .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(100)
                );
        actions.add(new MnuSuiteActionGroupInfo(
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_cauzioni", "contratti",
                loc, "key_contratti_cauzioni","ctt","contratti_cauzioni")
                .setIcon("mgg-icons-payments").setBadge("ctt_web", "/badge/contratti_cauzioni")
                .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(120)
                );
        // Eventi sits at 140, after cauzioni, although getSuiteActions lists it third; the two
        // registries are not kept in the same order.
        actions.add(new MnuSuiteActionGroupInfo(
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_eventi", "contratti",
                loc, "key_contratti_eventi", "ctt","contratti_eventi")
                .setIcon("mgg-icons-file-type-calc").setBadge("ctt_web", "/badge/contratti_eventi")
                .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(140)
                );
        // From here to the end every item uses the generic "document-manager" icon.
        actions.add(new MnuSuiteActionGroupInfo(
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_atti_collegati", "contratti",
                loc, "key_contratti_atti_collegati", "ctt","contratti_atti_collegati")
                .setIcon("document-manager").setBadge("ctt_web", "/badge/contratti_atti_collegati")
                .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(160)
                );
        // The negozi action opens frm-contratti-negozi-giuridici, so form names do not always
        // repeat the action name.
        actions.add(new MnuSuiteActionGroupInfo(
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_negozi", "contratti",
                loc, "key_contratti_negozi", "ctt", "contratti_negozi")
                .setIcon("document-manager").setBadge("ctt_web", "/badge/contratti_negozi")
                .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(180)
                );
        // The modello69ade action maps to frm-contratti-modello-69-ade.
        actions.add(new MnuSuiteActionGroupInfo(
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_modello69ade", "contratti",
                loc, "key_contratti_modello69ade", "ctt", "contratti_modello69ade")
                .setIcon("document-manager").setBadge("ctt_web", "/badge/contratti_modello69ade")
                .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(200)
                );
        actions.add(new MnuSuiteActionGroupInfo(
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_elementi_immobiliari", "contratti",
                loc, "key_contratti_elementi_immobiliari", "ctt", "contratti_elementi_immobiliari")
                .setIcon("document-manager").setBadge("ctt_web", "/badge/contratti_elementi_immobiliari")
                .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(220)
                );
        // Its form is frm-acconti-prelevamenti, without the contratti prefix that most targets
        // carry.
        actions.add(new MnuSuiteActionGroupInfo(
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_acconti_prelevamenti", "contratti",
                loc, "key_contratti_acconti_prelevamenti", "ctt", "contratti_acconti_prelevamenti")
                .setIcon("document-manager").setBadge("ctt_web", "/badge/contratti_acconti_prelevamenti")
                .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(240)
                );
        // The label key key_contratti_unimod_export differs from the action name
        // contratti_uni_mod_ade. The action maps to frm-unimod-export, a web form name also
        // registered in getOpenFormActions.
        actions.add(new MnuSuiteActionGroupInfo(
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_uni_mod_ade", "contratti",
                loc, "key_contratti_unimod_export", "ctt","contratti_uni_mod_ade")
                .setIcon("document-manager").setBadge("ctt_web", "/badge/contratti_uni_mod_ade")
                .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(260)
                );

        // The scadenziario item is last, at order 280.
        actions.add(new MnuSuiteActionGroupInfo(
                MnuMacroAreaInfo.AFFARI_GENERALI ,"ctt.contratti_scadenziario", "contratti",
                loc, "key_contratti_scadenziario", "ctt","contratti_scadenziario")
                .setIcon("document-manager").setBadge("ctt_web", "/badge/contratti_scadenziario")
                .setActionParamGenerator(MnuTestActionParamGenerator.class).setOrder(280)
                );

        // A new list on each call, so a caller can change it without affecting later calls.
        return actions;
    }

    /**
     * Maps each pair of app and action to the web prefix and form that serve it: thirteen "ctt"
     * actions go to ctt_web forms and one "doc" action goes to doc_web. Every action name used by
     * the ctt items in getActionGroupItems has an entry here, so renaming either side means
     * renaming the other.
     */
    @Override
    public MnuSuiteActionInfo[] getSuiteActions() throws WebException {
        // The fields are app code, action name, web prefix and form. For example, "ctt" with
        // "contratti_scadenziario" opens frm-contratti-scadenziario on ctt_web.
        return new MnuSuiteActionInfo[]{
            new MnuSuiteActionInfo("ctt","contratti_dati_generali","ctt_web","frm-contratti-dati-generali"),
            new MnuSuiteActionInfo("ctt","contratti_contraenti","ctt_web","frm-contratti-contraenti"),
            new MnuSuiteActionInfo("ctt","contratti_eventi","ctt_web","frm-contratti-eventi"),
            new MnuSuiteActionInfo("ctt","contratti_ufficiale_rogante","ctt_web","frm-contratti-ufficiale-rogante"),
            new MnuSuiteActionInfo("ctt","contratti_voci_spesa","ctt_web","frm-contratti-voci-spesa"),
            new MnuSuiteActionInfo("doc","documenti_allegati","doc_web","frm-collegati"),
            new MnuSuiteActionInfo("ctt","contratti_cauzioni","ctt_web","frm-contratti-cauzioni"),
            new MnuSuiteActionInfo("ctt","contratti_atti_collegati","ctt_web","frm-contratti-atti-collegati"),
            new MnuSuiteActionInfo("ctt","contratti_negozi","ctt_web","frm-contratti-negozi-giuridici"),
            new MnuSuiteActionInfo("ctt","contratti_modello69ade","ctt_web","frm-contratti-modello-69-ade"),
            new MnuSuiteActionInfo("ctt","contratti_elementi_immobiliari","ctt_web","frm-contratti-elementi-immobiliari"),
            new MnuSuiteActionInfo("ctt","contratti_acconti_prelevamenti","ctt_web","frm-acconti-prelevamenti"),
            new MnuSuiteActionInfo("ctt","contratti_uni_mod_ade","ctt_web","frm-unimod-export"),
            new MnuSuiteActionInfo("ctt","contratti_scadenziario","ctt_web","frm-contratti-scadenziario")
        };
    }
    
}
