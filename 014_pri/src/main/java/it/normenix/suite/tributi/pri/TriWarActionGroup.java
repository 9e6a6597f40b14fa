/*
 * Builds the list of 28 menu action entries for the TRIBUTI macro area, all sharing one
 * localisation instance and grouped by domain string. A single soggetto-tributi entry comes first
 * with its own domain, icon and parameter generator. Fourteen entries share the provvedimento
 * domain and are numbered by a running counter. The macro-servizi, servizi and iscrizioni groups
 * follow with literal orders that restart at 1 in each group. Each call builds a new list and
 * returns it in insertion order, with nothing kept between calls.
 */
package it.normenix.suite.tributi.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.tributi.TriMenuActionGroupParamsGenerator;

import java.util.ArrayList;
import java.util.List;

public class TriWarActionGroup
{

    /**
     * The only input read is pParams, which produces the loc object; the user session handed to it
     * is fetched from SessionProvider on each call.
     */
    public static List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params pParams)
    {
        MnuSuiteActionGroupInfo.LocIstances loc;
        // TriWarDescriptor.class is passed with the session, and the single resulting loc is
        // reused by every entry rather than created per entry.
        loc = pParams.getNewLocInstances(SessionProvider.getUserSession(), TriWarDescriptor.class);

        List<MnuSuiteActionGroupInfo> actions = new ArrayList<MnuSuiteActionGroupInfo>();

        // pg is the generator's Class object, not an instance; only the first entry receives it
        // through setActionParamGenerator, so the other 27 entries get no generator here.
        Class<TriMenuActionGroupParamsGenerator> pg = TriMenuActionGroupParamsGenerator.class;// per brevità


        // These three domain strings group the entries built after the provvedimento block; each
        // group numbers its own entries from 1 through setOrder.
        String domainMacroServizi = "tri-accentratore-macro-servizi-domain";
        String domainServizi = "tri-accentratore-servizi-domain";
        String domainIscrizioni = "tri-accentratore-iscrizioni-domain";


        // This is the only entry built without setOrder. Its app prefix is the literal "tri", the
        // same value appPrefix holds below, and its domain is not shared with any other entry.
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                "tri.accentratore-soggetto-tributi",
                "tri-accentratore-soggetto-tributi-domain",
                loc,
                "key_tri_soggetto",
                "tri",
                "frm-accentratore-soggetto-tributi-detail-tributi")
                .setIcon("mgg-icons-tributes")
                .setActionParamGenerator(pg)
        );

        // Shared by the fourteen entries from principale through immobili.
        String domainAccProvv ="tri-accentratore-provvedimento-domain";

        String appPrefix = "tri";
        // Each provvedimento entry takes the current value and then increments it, so principale
        // gets 1, notifica 2 and immobili 14; order ends at 15 and is not read again. Inserting an
        // entry in the middle shifts the numbers of all entries after it.
        int order = 1;
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                "tri.accentratore-provvedimento-principale", domainAccProvv,
                loc, "key_accentratore_provvedimento_principale", appPrefix, "frm-accentratore-provvedimento-principale")
                .setIcon("mgg-icons-status-info")
                .setOrder(order++));
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                "tri.accentratore-provvedimento-notifica", domainAccProvv,
                loc, "key_accentratore_provvedimento_notifica", appPrefix, "frm-accentratore-provvedimento-notifica")
                .setIcon("mgg-icons-adv")
                .setOrder(order++));
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,                 "tri.accentratore-provvedimento-annullamento", domainAccProvv,
                loc, "key_accentratore_provvedimento_annullamento", appPrefix, "frm-accentratore-provvedimento-annullamento")
                .setIcon("mgg-icons-crud-reset")
                .setOrder(order++));
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,                 "tri.accentratore-provvedimento-rettifica", domainAccProvv,
                loc, "key_accentratore_provvedimento_rettifica", appPrefix, "frm-accentratore-provvedimento-rettifica")
                .setIcon("mgg-icons-crud-edit")
                .setOrder(order++));
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,                 "tri.accentratore-provvedimento-multi-anno", domainAccProvv,
                loc, "key_accentratore_provvedimento_multi_anno", appPrefix, "frm-accentratore-provvedimento-multi-anno")
                .setIcon("mgg-icons-crud-edit")
                .setOrder(order++));
        // This is the only entry with a badge. setBadge receives "tri_web", the value
        // TriWarApplication.getAppPrefix returns, together with a path; no other entry sets one.
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,                 "tri.accentratore-provvedimento-passaggio-agli-eredi", domainAccProvv,
                loc, "key_accentratore_provvedimento_passaggio_agli_eredi", appPrefix, "frm-accentratore-provvedimento-passaggio-agli-eredi")
                .setIcon("mgg-icons-user-department")
                .setBadge("tri_web", "/accentratoreProvvedimento/badge/eredi")
                .setOrder(order++));
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,                 "tri.accentratore-provvedimento-motivazioni", domainAccProvv,
                loc, "key_accentratore_provvedimento_motivazioni", appPrefix, "frm-accentratore-provvedimento-motivazioni")
                .setIcon("mgg-icons-summary")
                .setOrder(order++));
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,                 "tri.accentratore-provvedimento-protocollo", domainAccProvv,
                loc, "key_accentratore_provvedimento_protocollo", appPrefix, "frm-accentratore-provvedimento-protocollo")
                .setIcon("mgg-icons-data-favorite")
                .setOrder(order++));
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,                 "tri.accentratore-provvedimento-dettagli", domainAccProvv,
                loc, "key_accentratore_provvedimento_dettagli", appPrefix, "frm-accentratore-provvedimento-dettagli")
                .setIcon("mgg-icons-data-view")
                .setOrder(order++));
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                "tri.accentratore-provvedimento-documenti-originari", domainAccProvv,
                loc, "key_accentratore_provvedimento_documenti_originari", appPrefix, "frm-accentratore-provvedimento-documenti-originari")
                .setIcon("mgg-icons-file-multiple")
                .setOrder(order++));
        // This entry and the three after it open the same form,
        // "frm-accentratore-provvedimento-oggetti", with the same icon; only the id and key
        // strings tell them apart. A change to that form therefore affects all four.
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                "tri.accentratore-provvedimento-mezzi", domainAccProvv,
                loc, "key_accentratore_provvedimento_mezzi", appPrefix, "frm-accentratore-provvedimento-oggetti")
                .setIcon("mgg-icons-data-category")
                .setOrder(order++));
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                "tri.accentratore-provvedimento-occupazioni", domainAccProvv,
                loc, "key_accentratore_provvedimento_occupazioni", appPrefix, "frm-accentratore-provvedimento-oggetti")
                .setIcon("mgg-icons-data-category")
                .setOrder(order++));
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                "tri.accentratore-provvedimento-utenze", domainAccProvv,
                loc, "key_accentratore_provvedimento_utenze", appPrefix, "frm-accentratore-provvedimento-oggetti")
                .setIcon("mgg-icons-data-category")
                .setOrder(order++));
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                "tri.accentratore-provvedimento-immobili", domainAccProvv,
                loc, "key_accentratore_provvedimento_immobili", appPrefix, "frm-accentratore-provvedimento-oggetti")
                .setIcon("mgg-icons-data-category")
                .setOrder(order++));



        //Servizi
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-macro-servizi-generale", domainMacroServizi,
                 loc, "key_macro_servizi_generale", appPrefix, "frm-accentratore-macro-servizi-generale").setOrder(1).setIcon("mgg-icons-settings"));

        // Orders 2 to 4 continue the macro-servizi group after the generale entry at order 1.
        // These four are the only entries after the provvedimento block that set an icon.
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-macro-servizi-riscossione", domainMacroServizi,
                 loc, "key_macro_servizi_riscossione", appPrefix, "frm-accentratore-macro-servizi-riscossione").setOrder(2).setIcon("mgg-icons-money-on-hand"));

        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-macro-servizi-esportazioni", domainMacroServizi,
                 loc, "key_macro_servizi_esportazioni", appPrefix, "frm-accentratore-macro-servizi-esportazioni").setOrder(3).setIcon("mgg-icons-data-export"));

        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-macro-servizi-stampe", domainMacroServizi,
                 loc, "key_macro_servizi_stampe", appPrefix, "frm-accentratore-macro-servizi-stampe").setOrder(4).setIcon("mgg-icons-action-print-settings"));

        // Servizi entries set an order but no icon, and they count from 1 again because they use a
        // different domain.
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-servizi-proprieta-specifiche", domainServizi,
                 loc, "key_servizi_proprieta_specifiche", appPrefix, "frm-accentratore-servizi-proprieta-specifiche").setOrder(1));

        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-servizi-periodi-erogati", domainServizi,
                 loc, "key_servizi_periodi_erogati", appPrefix, "frm-accentratore-servizi-periodi-erogati").setOrder(2));

        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-servizi-periodi-calcolo", domainServizi,
                 loc, "key_servizi_periodo_calcolo", appPrefix, "frm-accentratore-servizi-periodi-calcolo").setOrder(3));

        //Iscrizioni
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-iscrizioni-intestatari", domainIscrizioni,
                 loc, "key_iscrizioni_intestatari", appPrefix, "frm-accentratore-iscrizioni-intestatari").setOrder(1));

        // Continues the iscrizioni group begun by the intestatari entry at order 1; the group's
        // six entries run up to order 6.
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-iscrizioni-periodi-erogati", domainIscrizioni,
                 loc, "key_iscrizioni_periodi_erogati", appPrefix, "frm-accentratore-iscrizioni-periodi-erogati").setOrder(2));

        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-iscrizioni-proprieta", domainIscrizioni,
                 loc, "key_iscrizioni_proprieta", appPrefix, "frm-accentratore-iscrizioni-proprieta").setOrder(3));

        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-iscrizioni-calcoli", domainIscrizioni,
                 loc, "key_iscrizioni_calcoli", appPrefix, "frm-accentratore-iscrizioni-calcoli").setOrder(4));

        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-iscrizioni-istituti-scolastici", domainIscrizioni,
                 loc, "key_iscrizioni_istituti_scolastici", appPrefix, "frm-accentratore-iscrizioni-istituti-scolastici").setOrder(5));

        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI,
                 "tri.accentratore-iscrizioni-fermate", domainIscrizioni,
                 loc, "key_iscrizioni_fermate", appPrefix, "frm-accentratore-iscrizioni-fermate").setOrder(6));


        // The caller receives the ArrayList itself in insertion order: soggetto, provvedimento,
        // macro-servizi, servizi, iscrizioni.
        return actions;
    }

}
