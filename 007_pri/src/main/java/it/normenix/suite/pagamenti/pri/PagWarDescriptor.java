/*
 * Describes the payments web module to the suite through three independent provider methods: forms
 * that may be opened, grouped actions for documents and payments, and search builders. None of the
 * methods shares state with another, and each call builds a fresh result. Only getActionGroupItems
 * reads the current user session. The methods stay consistent through form names: the action
 * groups open forms such as frm-accentratore-documento-dettagli, which getOpenFormActions declares
 * under app pag with module pag_web.
 */
package it.normenix.suite.pagamenti.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.core.pagamenti.lib.PagMenuHelper;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.pagamenti.pri.search.PagSearchInfoBuilderAnagraficaVociRuolo;
import it.normenix.suite.pagamenti.pri.search.PagSearchInfoBuilderDocumento;
import it.normenix.suite.pagamenti.pri.search.PagSearchInfoBuilderFigRif;
import it.normenix.suite.pagamenti.pri.search.PagSearchInfoBuilderSpedizioneInsoluti;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.Path;

/**
 * Exposes this descriptor as a JAX-RS resource at app, beneath the /api path declared by
 * PagWarApplication.
 */
@Path("app")
public class PagWarDescriptor extends CfgAbstractWarDescriptor implements CfgOpenFormSuiteActionsProvider, MnuActionGroupProvider, SchSearchInfoProvider {
    public PagWarDescriptor() {
        super();
    }

    /**
     * Returns the same text as PagWarApplication.getAppDescription, so both classes report the
     * module under one name.
     */
    @Override
    public String getAppDescription() {
        return "Pagamenti";
    }

    /**
     * Starts from the shared entries supplied by PagMenuHelper and appends the forms of this
     * module. Every appended entry follows one pattern: app pag, the form id, module pag_web, and
     * a key made by prefixing the form id with pag-. For example, frm-opzioni-pag yields the key
     * pag-frm-opzioni-pag.
     */
    @Override()
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
        // ap is the app code used by every appended entry, and the action ids and app of
        // getActionGroupItems use the same code.
        final String ap = "pag";
        // Derived from ap, this gives pag_web, which is the value PagWarApplication.getAppPrefix
        // returns, so the forms point at this module.
        final String apW = ap + "_web";

        // The helper's array is copied into an ArrayList because the list from Arrays.asList is
        // fixed-size and would throw UnsupportedOperationException on add. No duplicate check is
        // made, so a form that is also returned by the helper would appear twice.
        List<MnuSuiteOpenFormActionInfo> lstItems = new ArrayList<>(Arrays.asList(PagMenuHelper.getOpenFormActions()));

        //aggiungo tutti gli altri
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-tipi-voce-detail", apW, "pag-frm-tipi-voce-detail"));
        // Each add keeps insertion order, which becomes the order of the returned array.
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-mandati-sepa-detail", apW, "pag-frm-mandati-sepa-detail"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-parametri-mav-detail", apW, "pag-frm-parametri-mav-detail"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-pagamenti-massivi-detail", apW, "pag-frm-pagamenti-massivi-detail"));
        // These entries declare the main document form and each of its tabs. The tab ids are the
        // form names that getActionGroupItems opens for the document domain with app pag.
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-documento", apW, "pag-frm-accentratore-documento"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-documento-dettagli", apW, "pag-frm-accentratore-documento-dettagli"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-documento-opzioni-pag", apW, "pag-frm-accentratore-documento-opzioni-pag"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-documento-pagamenti", apW, "pag-frm-accentratore-documento-pagamenti"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-documento-altri-dati", apW, "pag-frm-accentratore-documento-altri-dati"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-documento-fatt-ele-iva", apW, "pag-frm-accentratore-documento-fatt-ele-iva"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-documento-doc-originari", apW, "pag-frm-accentratore-documento-doc-originari"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-documento-notifica", apW, "pag-frm-accentratore-documento-notifica"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-opzioni-pag", apW, "pag-frm-opzioni-pag"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-solleciti-config", apW, "pag-frm-solleciti-config"));
        // The two rateizzazione wizards are declared separately from frm-rateizzazioni-detail and
        // frm-rateizzazioni-soggetto further down, so each needs its own entry.
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-nuova-rateizzazione-wizard", apW, "pag-frm-nuova-rateizzazione-wizard"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accetta-rateizzazione-wizard", apW, "pag-frm-accetta-rateizzazione-wizard"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-indirizzi-dest-config-detail", apW, "pag-frm-indirizzi-dest-config-detail"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-anomalie-indirizzi-detail", apW, "pag-frm-anomalie-indirizzi-detail"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-export-messages", apW, "pag-frm-export-messages"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-stampa-f24-wizard", apW, "pag-frm-stampa-f24-wizard"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-ricerca-documenti", apW, "pag-frm-ricerca-documenti"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-ricerca-documenti-soggetto", apW, "pag-frm-ricerca-documenti-soggetto"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-solleciti-soggetto", apW, "pag-frm-solleciti-soggetto"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-versamenti-soggetto", apW, "pag-frm-versamenti-soggetto"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-bilancio-lotti-detail", apW, "pag-frm-bilancio-lotti-detail"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-riepilogo-ruolo", apW, "pag-frm-riepilogo-ruolo"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-estrazione", apW, "pag-frm-estrazione"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-passa-agli-eredi", apW, "pag-frm-passa-agli-eredi"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-act-scelta-rate-ravv-op-detail", apW, "pag-frm-act-scelta-rate-ravv-op-detail"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-check-cambio-opzione", apW, "pag-frm-check-cambio-opzione"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-rateizzazioni-detail", apW, "pag-frm-rateizzazioni-detail"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-rateizzazioni-soggetto", apW, "pag-frm-rateizzazioni-soggetto"));
        // These entries declare the payment form and its tabs, each of which is opened by one of
        // the four payment-domain actions in getActionGroupItems.
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-pagamento", apW, "pag-frm-accentratore-pagamento"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-pagamento-informazioni", apW, "pag-frm-accentratore-pagamento-informazioni"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-pagamento-rate-pagate", apW, "pag-frm-accentratore-pagamento-rate-pagate"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-pagamento-codici-tributo", apW, "pag-frm-accentratore-pagamento-codici-tributo"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-accentratore-pagamento-dettagli", apW, "pag-frm-accentratore-pagamento-dettagli"));
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-ricerca-doc-insoluti", apW, "pag-frm-ricerca-doc-insoluti"));
        // This is the last of the 39 appended entries, so the result holds the helper's entries
        // plus 39. With 5 helper entries, for example, the array has 44 elements.
        lstItems.add(new MnuSuiteOpenFormActionInfo(ap, "frm-nuovo-pagamento", apW, "pag-frm-nuovo-pagamento"));

        // The array is sized to the list, so toArray fills it in place and its return value can be
        // ignored. The helper's entries come first, followed by the additions in the order they
        // are written.
        MnuSuiteOpenFormActionInfo[] resArr = new MnuSuiteOpenFormActionInfo[lstItems.size()];
        lstItems.toArray(resArr);

        return resArr;
    }


    /**
     * Builds two ordered groups in one list. Nine actions belong to domain
     * pag-accentratore-documento-primario-domain, with orders 1 to 9. Four belong to
     * pag-accentratore-pagamento-domain, where the orders start again at 1 and run to 4. Each
     * action carries the TRIBUTI macro area, a dotted id, its domain, the shared loc instance, a
     * key_ label key, an app and a form.
     */
    @Override
    public List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params) {
        // appPrefix is used both as the id prefix of every action and as the app of most of their
        // forms. The liste-carico and analisi-solvibilita actions keep a pag. id but open ris
        // forms, which are not among those declared by getOpenFormActions. The analisi-solvibilita
        // action takes its badge from ris_web rather than pag_web.
        final String appPrefix = "pag";
        // Read once from the current user session together with this class, and shared by every
        // action built below. Each action pairs it with its own label key.
        MnuSuiteActionGroupInfo.LocIstances loc = params.getNewLocInstances(SessionProvider.getUserSession(), PagWarDescriptor.class);

        // Only the first five document actions except liste-carico call setBadge, each naming a
        // module and a path. The other document actions and all four payment actions get no badge.
        List<MnuSuiteActionGroupInfo> actions = new ArrayList<>();
        // app pag - Accentratore doc. dettagli (azione primaria)
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-doc-dettagli", "pag-accentratore-documento-primario-domain",
                loc, "key_accentratore_doc_dettagli", appPrefix, "frm-accentratore-documento-dettagli")
                .setIcon("mgg-icons-status-info")
                .setBadge("pag_web", "/docTestata/badge/dettagli")
                .setOrder(1));

        // app pag - Accentratore doc. opzioni pagamento
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-doc-opzioni-pag", "pag-accentratore-documento-primario-domain",
                loc, "key_accentratore_doc_opzioni_pagamento", appPrefix, "frm-accentratore-documento-opzioni-pag")
                .setIcon("mgg-icons-file-multiple")
                .setBadge("pag_web", "/docTestata/badge/opzioni-pagamento")
                .setOrder(2));

        // app pag - Accentratore doc. pagamenti
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-doc-pagamenti", "pag-accentratore-documento-primario-domain",
                loc, "key_accentratore_doc_pagamenti", appPrefix, "frm-accentratore-documento-pagamenti")
                .setIcon("currency")
                .setBadge("pag_web", "/docTestata/badge/pagamenti")
                .setOrder(3));

        // app pag - Accentratore doc. liste carico
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-doc-liste-carico", "pag-accentratore-documento-primario-domain",
                loc, "key_accentratore_doc_liste_carico", "ris", "frm-liste-carico-documento")
                .setIcon("mgg-icons-backpack")
                .setOrder(4));

        // app pag - Accentratore doc. analisi solvibilità
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-doc-analisi-solvibilita", "pag-accentratore-documento-primario-domain",
                loc, "key_accentratore_doc_analisi_solvibilita", "ris", "frm-pratiche-documento")
                .setIcon("mgg-icons-data-analytics-search")
                .setBadge("ris_web", "/pratiche/badgeDocumento")
                .setOrder(5));

        // app pag - Accentratore doc. doc originari
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-doc-doc-originari", "pag-accentratore-documento-primario-domain",
                loc, "key_accentratore_doc_doc_originari", appPrefix, "frm-accentratore-documento-doc-originari")
                .setIcon("mgg-icons-data-history")
                .setOrder(6));

        // app pag - Accentratore doc. notifica
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-doc-notifica", "pag-accentratore-documento-primario-domain",
                loc, "key_accentratore_doc_notifica", appPrefix, "frm-accentratore-documento-notifica")
                .setIcon("mgg-icons-adv")
                .setOrder(7));

        // app pag - Accentratore doc. altri dati
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-doc-altri-dati", "pag-accentratore-documento-primario-domain",
                loc, "key_accentratore_doc_altri_dati", appPrefix, "frm-accentratore-documento-altri-dati")
                .setIcon("mgg-icons-file-settings")
                .setOrder(8));

        // app pag - Accentratore doc. fatturazione elettronica IVA
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-doc-fatt-ele-iva", "pag-accentratore-documento-primario-domain",
                loc, "key_accentratore_doc_fatt_elettronica_iva", appPrefix, "frm-accentratore-documento-fatt-ele-iva")
                .setIcon("mgg-icons-file-type-calc")
                .setOrder(9));

        // app pag - Accentratore pagamento informazioni (azione primaria)
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-pag-informazioni", "pag-accentratore-pagamento-domain",
                loc, "key_accentratore_pag_informazioni", appPrefix, "frm-accentratore-pagamento-informazioni")
                .setIcon("mgg-icons-status-info")
                .setOrder(1));

        // app pag - Accentratore pag. rate pagate
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-pag-rate-pagate", "pag-accentratore-pagamento-domain",
                loc, "key_accentratore_pag_rate_pagate", appPrefix, "frm-accentratore-pagamento-rate-pagate")
                .setIcon("mgg-icons-file-settings")
                .setOrder(2));

        // app pag - Accentratore pag. codici tributo
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-pag-codici-tributo", "pag-accentratore-pagamento-domain",
                loc, "key_accentratore_pag_codici-tributo", appPrefix, "frm-accentratore-pagamento-codici-tributo")
                .setIcon("mgg-icons-file-settings")
                .setOrder(3));

        // app pag - Accentratore pag. dettagli
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore-pag-dettagli", "pag-accentratore-pagamento-domain",
                loc, "key_accentratore_pag_dettagli", appPrefix, "frm-accentratore-pagamento-dettagli")
                .setIcon("mgg-icons-file-type-calc")
                .setOrder(4));

        // A new list is created on every call, so each caller receives its own list in the
        // insertion order above: the document group first, then the payment group.
        return actions;
    }

    /**
     * Each entry binds a search id under app pag to the builder class for that search. Classes are
     * passed rather than instances, so no builder is created here.
     */
    @Override
    public SchSearchInfoProvider.SchWebSearchInfo[] getSearchInfoProvider() throws WebException {
        // A new array holding four searches in this fixed order is returned on every call, so
        // callers may modify it without affecting later calls.
        return new SchSearchInfoProvider.SchWebSearchInfo[] {
                new SchSearchInfoProvider.SchWebSearchInfo("pag", "search-fig-rif", PagSearchInfoBuilderFigRif.class),
                new SchSearchInfoProvider.SchWebSearchInfo("pag", "search-documento", PagSearchInfoBuilderDocumento.class),
                new SchSearchInfoProvider.SchWebSearchInfo("pag", "search-spedizione-insoluti", PagSearchInfoBuilderSpedizioneInsoluti.class),
                new SchSearchInfoProvider.SchWebSearchInfo("pag", "anagrafica-voci-ruolo", PagSearchInfoBuilderAnagraficaVociRuolo.class)
        };
    }
}
