package it.normenix.suite.pratiche.pri;

import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionMainGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.misc.Ap1PraticheFlatManager;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.menu.web.MnuActivationFunction;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;
import java.util.List;

import javax.ws.rs.Path;

/**
 * JAX-RS resource at path "app". It builds this module's web menu through the provider interfaces
 * it implements; the private fill methods append menu parts to a caller-owned list.
 */
@Path("app")
public class PraWarDescriptor extends CfgAbstractWarDescriptor implements CfgWebMenuItemsProvider,
        CfgOpenFormSuiteActionsProvider, CfgSuiteActionsProvider, MnuActionGroupProvider, SchSearchInfoProvider,
        MnuConfigurationProvider, MnuActionMainGroupProvider {

    /**
     * Appends the payments menu. The order of list.add calls is the display order, and each
     * setKeyPrefix call must come before the parts it is meant to prefix.
     */
    private void fillMenuPagamenti(AutCFGUserSession session, String contesto, List<MnuPart<?>> list,
                                   MnuWebMenuProviderFactory pf, MnuWarMenuInterface.MenuItemsParams params) {
        // Permissions always use the bare context, while key prefixes grow with nesting. Changing
        // setKeyPrefix never changes which permission an entry checks.
        final String frmPrefix = contesto;

        // The factory is stateful: the prefix set here stays in force for every
        // getMenu/getItem/getSeparator call until the next setKeyPrefix. Each fill method
        // therefore begins by setting its own prefix and does not rely on one left by an earlier
        // call.
        pf.setKeyPrefix(contesto);
        list.add(pf.getMenu("pagamenti", "mnuPagamenti").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "menu_pagamenti")));

        pf.setKeyPrefix(contesto + ".pagamenti");

        list.add(pf.getItem("pagDocRicerca", "mnuPagDocRicerca", "frm-PagDocRicerca").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.ricerca_pratica")));
        list.add(pf.getItem("fattureE", "mnuFattureE", "frm-FattureE").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.doc_vendita")));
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
        // The submenu accepts either child permission, so it is visible whenever at least one of
        // its two items is.
        list.add(pf.getMenu("riscossioni", "mnuRiscossioni").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.manc_risc.insoluti"),
                        pf.getPermission(frmPrefix, "mnu_pag.manc_risc.tardivi")));

        pf.setKeyPrefix(contesto + ".pagamenti.riscossioni");
        list.add(pf.getItem("insoluti", "mnuInsoluti", "frm-Insoluti").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.manc_risc.insoluti")));
        list.add(pf.getItem("pagamentiTardivi", "mnuPagamentiTardivi", "frm-PagamentiTardivi").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.manc_risc.tardivi")));

        // Goes back to the outer prefix after the submenu. Without this, the entries below would
        // be keyed as children of riscossioni.
        pf.setKeyPrefix(contesto + ".pagamenti");
        list.add(pf.getItem("interessi", "mnuInteressi", "frm-Interessi").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_pag.gest_rl.int_legali")));

        list.add(pf.getSeparator(""));
        pf.setKeyPrefix(contesto + ".pagamenti");
        // These debug parts set no permission, unlike the entries above.
        list.add(pf.getSeparator("").setDebug(true));
        list.add(pf.getItem("pagManutenzione", "mnuPagManutenzione", "frm-PagManutenzione").setDebug(true));

    }

    /**
     * Appends the scheduler menu. The flat item depends on both flat handling and the context.
     */
    private void fillMenuScadenzario(AutCFGUserSession session, String contesto, List<MnuPart<?>> list,
                                     MnuWebMenuProviderFactory pf) throws SagaException {
        final String frmPrefix = contesto;

        final boolean hasFlat = Ap1PraticheFlatManager.hasGestionePraticheFlat(session, frmPrefix);

        pf.setKeyPrefix(contesto);
        list.add(pf.getMenu("scadenzario", "mnuScadenzario").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_scadenzario")));

        pf.setKeyPrefix(contesto + ".scadenzario");
        String keyActivationFlat = null;
        if (Ap1Utils.isContestoApe(frmPrefix)) {
            keyActivationFlat = "sicraweb.ape.scadenziario";
        } else if (Ap1Utils.isContestoApg(frmPrefix)) {
            keyActivationFlat = "sicraweb.apg.scadenziario";
        } else if (Ap1Utils.isContestoApo(frmPrefix)) {
            keyActivationFlat = "sicraweb.apo.scadenziario";
        }

        // Contexts other than ape, apg and apo leave the key null and get no flat item, even when
        // hasFlat is true.
        if (hasFlat && keyActivationFlat != null) {
            list.add(pf.getItem("scadenzarioFlat", "mnuScadenzarioFlat", "frm-ScadenzarioFlat").
                    setFunctions(new MnuActivationFunction(keyActivationFlat)).
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "scadenzario_flat")));
        }

        list.add(pf.getItem("visualizzazioneAlert", "mnuVisualizzazioneAlert", "frm-VisualizzazioneAlert").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "visualizzazione_alert")));

        // The separator has the same permission as the item below it, so it is hidden along with
        // that item.
        list.add(pf.getSeparator("").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "configurazione_alert")));
        list.add(pf.getItem("configurazioneAlert", "mnuConfigurazioneAlert", "frm-ConfigurazioneAlert").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "configurazione_alert")));
    }

    /**
     * Appends the configuration menu. Several blocks depend on the context or on session
     * parameters, and the prefix is reset after every nested submenu.
     */
    private void fillMenuConfigurazione(AutCFGUserSession session, String contesto, List<MnuPart<?>> list,
                                        MnuWebMenuProviderFactory pf) throws SagaException {
        final String frmPrefix = contesto;

        pf.setKeyPrefix(contesto);
        list.add(pf.getMenu("configurazione", "mnuConfigurazione").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "mnu_config")));

        pf.setKeyPrefix(contesto + ".configurazione");
        list.add(pf.getItem("configParamOperativi", "mnuConfigParamOperativi", "frm-ConfigParamOperativi").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_param_ope")));
        list.add(pf.getItem("apres", "mnuApres", "frm-apres").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_doc_par_pre")));
        if (Ap1Utils.isContestoApe(frmPrefix)) {
            list.add(pf.getMenu("azoneAvincoli", "mnuAzoneAvincoli").
                    setOrPermission(pf.getPermission(frmPrefix, "admin"),
                            pf.getPermission(frmPrefix, "configurazione_piani_zone_vincoli")));

            // The two items below set no permission of their own. Only the parent menu above
            // checks configurazione_piani_zone_vincoli.
            pf.setKeyPrefix(contesto + ".configurazione.azoneAvincoli");
            list.add(pf.getItem("azone", "mnuAzone", "frm-azone"));
            list.add(pf.getItem("avincoli", "mnuAvincoli", "frm-avincoli"));
        }

        // Resets the prefix after the ape-only submenu. It is also harmless for other contexts,
        // where the prefix is already this value.
        pf.setKeyPrefix(contesto + ".configurazione");
        list.add(pf.getItem("configTabellatiPra", "mnuConfigTabellatiPra", "frm-tabellati").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_tab")));

        list.add(pf.getLabel("sepProcedimenti", "mnuSepProcedimenti"));

        list.add(pf.getItem("confTiprat", "mnuConfTiprat", "frm-procedimenti").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_tiprat")));
        list.add(pf.getItem("confMacroTipi", "mnuConfMacroTipi", "frm-macrotipi").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_macrotipi")));
        // Reuses the config_pergrp permission and is shown only inside the web container.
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
        // These flags are read from the "ap1" parameters, not the current context. If either one
        // is true, the block is added.
        if (Ap1Params.getParametroBoolean(session, "ap1", "gestione_dati_urbanistico_edilizio") ||
                Ap1Params.getParametroBoolean(session, "ap1", "gestione_dati_generici")) {
            list.add(pf.getSeparator("sepConfParametriDatiProg"));

            // Any of the listed permissions is enough: readonly and management rights on either
            // data group all show the entry.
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

        // In ape the oneri label above already heads the section, so a plain separator is used
        // here. Other contexts get their own label.
        if (Ap1Utils.isContestoApe(frmPrefix)) {
            list.add(pf.getSeparator("sepOneriRate"));
        } else {
            list.add(pf.getLabel("sepOneriRate", "mnuSepRate"));
        }
        list.add(pf.getMenu("configurazioneRateImp", "mnuConfigurazioneRateImp").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_rate")));
        // This prefix stays in force after the method's last unconditional entry. Any entry added
        // later at the configuration level must first reset it, as the blocks below do.
        pf.setKeyPrefix(contesto + ".configurazione.configurazioneRateImp");
        list.add(pf.getItem("configurazioneRate", "mnuConfigurazioneRate", "frm-ConfigurazioneRate").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_rate")));
        list.add(pf.getItem("configurazioneRateAI", "mnuConfigurazioneRateAI", "frm-ConfigurazioneRateAI").
                setOrPermission(pf.getPermission(frmPrefix, "admin"),
                        pf.getPermission(frmPrefix, "config_rate")));

        if (Ap1Utils.isContestoApe(frmPrefix)) {
            // Localizations appear only when the province parameter is set, and the item sets no
            // permission of its own.
            Long idProvincia = Ap1Params.getParametroLong(session, frmPrefix, "ape.provincia_localizzazioni");
            if (idProvincia != null) {
                pf.setKeyPrefix(contesto + ".configurazione");
                list.add(pf.getSeparator(""));
                list.add(pf.getItem("mnuLocalizzazioni", "mnuLocalizzazioni", "frm-localizzazioni-dettaglio"));
            }
        }

        if (Ap1Utils.isContestoApg(frmPrefix)) {
            pf.setKeyPrefix(contesto + ".configurazione");
            list.add(pf.getSeparator("sepSanzioni"));
            // Unlike every other entry, this one checks only apg.gestione_sanzioni. The admin
            // permission alone does not show it.
            list.add(pf.getItem("articoliViolazioni", "mnuArticoliViolazioni", "frm-articoli-violazioni").
                    setOrPermission(pf.getPermission(frmPrefix, "apg.gestione_sanzioni")));
        }
    }
}
