package it.normenix.suite.statocivile.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.anagrafeUnica.An1TestActionParamGenerator;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.suite.MnuSuiteActionInfo;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.config.MnuConfigItem;
import it.saga.pubblici.menu.web.config.MnuConfigPart;
import it.saga.pubblici.statocivile.frames.StcFRMAddettoDirezioneSanitaria;
import it.saga.pubblici.statocivile.frames.StcFRMAnteprimaAtto;
import it.saga.pubblici.statocivile.frames.StcFRMAvvocati;
import it.saga.pubblici.statocivile.frames.StcFRMBlocchiCert;
import it.saga.pubblici.statocivile.frames.StcFRMChiese;
import it.saga.pubblici.statocivile.frames.StcFRMCimiteri;
import it.saga.pubblici.statocivile.frames.StcFRMConteggioAnnotazioni;
import it.saga.pubblici.statocivile.frames.StcFRMConteggioAtti;
import it.saga.pubblici.statocivile.frames.StcFRMCorrezioneAnteprima;
import it.saga.pubblici.statocivile.frames.StcFRMDeleghe;
import it.saga.pubblici.statocivile.frames.StcFRMFormuleEdit;
import it.saga.pubblici.statocivile.frames.StcFRMGestioneAttiAperti;
import it.saga.pubblici.statocivile.frames.StcFRMGestioneVariabiliAtto;
import it.saga.pubblici.statocivile.frames.StcFRMNorme;
import it.saga.pubblici.statocivile.frames.StcFRMOspedali;
import it.saga.pubblici.statocivile.frames.StcFRMParams;
import it.saga.pubblici.statocivile.frames.StcFRMPraticheFunerarie;
import it.saga.pubblici.statocivile.frames.StcFRMRegistri;
import it.saga.pubblici.statocivile.frames.StcFRMRicercaAtti;
import it.saga.pubblici.statocivile.frames.StcFRMRiti;
import it.saga.pubblici.statocivile.frames.StcFRMTreeCasiAtto;
import it.saga.pubblici.statocivile.frames.StcFRMUffici;
import it.saga.pubblici.statocivile.frames.StcFRMUfficialiAltroComune;
import it.saga.pubblici.statocivile.misc.StcPermit;
import it.saga.pubblici.statocivile.pratiche.frames.StcFRMPraticheResponsabile;
import it.saga.pubblici.statocivile.statistiche.StcFRMD7AAnnullamento;
import it.saga.pubblici.statocivile.statistiche.StcFRMD7ACreazione;
import it.saga.pubblici.statocivile.statistiche.StcFRMSchedeD3;
import it.saga.pubblici.statocivile.statistiche.StcFRMSchedeD3U;
import it.saga.pubblici.statocivile.statistiche.StcFRMSchedeD4D5;
import it.saga.pubblici.statocivile.statistiche.StcFRMSchedeD4D5Bis;
import it.saga.pubblici.statocivile.statistiche.StcFRMSchedeD7A;
import it.saga.pubblici.statocivile.statistiche.StcFRMStatSc6Sc12;
import it.saga.pubblici.statocivile.suiteActions.StcSuiteActionElencoAtti;
import it.saga.pubblici.statocivile.suiteActions.StcSuiteActionPraticheAzioni;
import it.saga.pubblici.statocivile.suiteActions.StcSuiteActionRicercaAtti;
import it.saga.pubblici.statocivile.suiteActions.StcSuiteActionStatistiche;
import it.saga.pubblici.statocivile.suiteActions.StcSuiteActionStatisticheCreazioneAnnulla;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.Path;

/**
 * Descriptor of the Stato Civile web module, exposed as a JAX-RS resource under "app". It supplies
 * the open-form actions, menu entries, action groups, configuration items and extra suite actions
 * for the module.
 */
@Path("app")
public class StcWarDescriptor
    extends CfgAbstractWarDescriptor
    implements CfgOpenFormSuiteActionsProvider, CfgWebMenuItemsProvider, MnuActionGroupProvider, MnuConfigurationProvider, CfgSuiteActionsProvider
{

    /**
     * Domain tag attached to the act action group. It is public so other code can refer to the
     * same domain string.
     */
    public static final String DOMAIN_ATTO = "stc-atto";

    /**
     * Constructor.
     */
    public StcWarDescriptor() {
        super();
    }

    /**
     * Human-readable name of the module, returned as a fixed string.
     */
    @Override
    public String getAppDescription() {
        return "Stato Civile";
    }

    /**
     * Declares every form the module can open, the component that renders it, its status and the
     * permission needed to run it.
     */
    @Override
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
      // Module prefix used both for every action and for every permission built below.
      // getActionGroupItems, getConfigurationItems and getSuiteActions repeat it as the literal
      // "stc", so a change here must be mirrored there.
      String prefix = "stc";
      return new MnuSuiteOpenFormActionInfo[] {
          new MnuSuiteOpenFormActionInfo(prefix, "frm-new-doc-template", "stc_web", "stc-frm-new-doc-template").setStatus(MnuPart.AngularStatus.FRUIBILE),
          new MnuSuiteOpenFormActionInfo(prefix, "wcn-scheda-atto", "stc_web", "stc-wcn-scheda-atto"),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-atto-tree-casi", StcFRMTreeCasiAtto.class, "stc_web", "stc-frm-atto-tree-casi").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.attiGestione.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-atto-redazione", StcFRMGestioneVariabiliAtto.class, "stc_web", "stc-frm-atto-redazione").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-anteprima-atto", StcFRMAnteprimaAtto.class, "stc_web", "stc-frm-anteprima-atto").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "wcn-list-string-atto", StcFRMAnteprimaAtto.class, "stc_web", "stc-wcn-list-string-atto").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "wcn-gestione-aggregato", StcFRMCorrezioneAnteprima.class, "stc_web", "stc-wcn-gestione-aggregato").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-ricerca-atti", StcFRMRicercaAtti.class, "stc_web", "stc-frm-ricerca-atti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-ricerca-atti-annotazioni", StcSuiteActionRicercaAtti.class, "stc_web", "stc-frm-ricerca-atti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-pratiche-funerarie", StcFRMPraticheFunerarie.class, "stc_web", "stc-frm-pratiche-funerarie").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiPraticheFunerarieGestione.getName()),
                                      new MnuPermission(prefix, StcPermit.attiPraticheFunerarieRicerca.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-d3", null, "stc_web", "stc-frm-create-d3").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-manuale-d3", StcFRMSchedeD3.class, "stc_web", "stc-frm-create-manuale-d3").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-ricerca-d3", StcSuiteActionStatistiche.class, "stc_web", "stc-frm-ricerca-d3").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-d3u", null, "stc_web", "stc-frm-create-d3u").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-manuale-d3u", StcFRMSchedeD3U.class, "stc_web", "stc-frm-create-manuale-d3u").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-ricerca-d3u", StcSuiteActionStatistiche.class, "stc_web", "stc-frm-ricerca-d3u").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-d4d5", null, "stc_web", "stc-frm-create-d4d5").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-manuale-d4d5", StcFRMSchedeD4D5.class, "stc_web", "stc-frm-create-manuale-d4d5").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-ricerca-d4d5", StcSuiteActionStatistiche.class, "stc_web", "stc-frm-ricerca-d4d5").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-d4d5bis", null, "stc_web", "stc-frm-create-d4d5bis").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-manuale-d4d5bis", StcFRMSchedeD4D5Bis.class, "stc_web", "stc-frm-create-manuale-d4d5bis").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-ricerca-d4d5bis", StcSuiteActionStatistiche.class, "stc_web", "stc-frm-ricerca-d4d5bis").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-nati", null, "stc_web", "stc-frm-create-nati").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-ricerca-nati", StcSuiteActionStatistiche.class, "stc_web", "stc-frm-ricerca-nati").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-sc6sc12", null, "stc_web", "stc-frm-create-sc6sc12").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-manuale-sc6sc12", StcFRMStatSc6Sc12.class, "stc_web", "stc-frm-create-manuale-sc6sc12").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-ricerca-sc6sc12", StcSuiteActionStatistiche.class, "stc_web", "stc-frm-ricerca-sc6sc12").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-d7a", StcFRMD7ACreazione.class, "stc_web", "stc-frm-create-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-annulla-d7a", StcFRMD7AAnnullamento.class, "stc_web", "stc-frm-annulla-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "wcn-schede-d7a-griglia", StcFRMSchedeD7A.class, "stc_web", "stc-wcn-schede-d7a-griglia").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-schede-d7a", StcFRMSchedeD7A.class, "stc_web", "stc-frm-schede-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-schede-d7a-m", StcSuiteActionStatistiche.class, "stc_web", "stc-frm-schede-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-create-d7a-a", StcSuiteActionStatisticheCreazioneAnnulla.class, "stc_web", "stc-frm-create-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-annulla-d7a-a", StcSuiteActionStatisticheCreazioneAnnulla.class, "stc_web", "stc-frm-annulla-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-schede-d7a-a", StcSuiteActionStatistiche.class, "stc_web", "stc-frm-schede-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-tabelle-deleghe", StcFRMDeleghe.class, "stc_web", "stc-frm-tabelle-deleghe").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleDeleghe.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-tabelle-ufficiali-altro-comune", StcFRMUfficialiAltroComune.class, "stc_web", "stc-frm-tabelle-ufficiali-altro-comune").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.ufficialiAltroComune.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-tabelle-avvocati", StcFRMAvvocati.class, "stc_web", "stc-frm-tabelle-avvocati").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.avvocati.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-tabelle-addetto-direzione-sanitaria", StcFRMAddettoDirezioneSanitaria.class, "stc_web", "stc-frm-tabelle-addetto-direzione-sanitaria").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.addettoDirezioneSanitaria.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-tabelle-riti", StcFRMRiti.class, "stc_web", "stc-frm-tabelle-riti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleRiti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-tabelle-chiese", StcFRMChiese.class, "stc_web", "stc-frm-tabelle-chiese").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleChiese.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-tabelle-cimiteri", StcFRMCimiteri.class, "stc_web", "stc-frm-tabelle-cimiteri").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleCimiteri.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-tabelle-ospedali", StcFRMOspedali.class, "stc_web", "stc-frm-tabelle-ospedali").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleOspedali.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-formule", StcFRMFormuleEdit.class, "stc_web", "stc-frm-formule").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleFormule.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-pratiche-azioni-nascita", StcSuiteActionPraticheAzioni.class, "stc_web", "stc-frm-pratiche-azioni").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabellePraticheNascitaAzioni.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-pratiche-azioni-cittadinanza", StcSuiteActionPraticheAzioni.class, "stc_web", "stc-frm-pratiche-azioni").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabellePraticheCittadinanzaAzioni.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-pratiche-responsabili", StcFRMPraticheResponsabile.class, "stc_web", "stc-frm-pratiche-responsabili").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabellePraticheResponsabili.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-tabelle-norme", StcFRMNorme.class, "stc_web", "stc-frm-tabelle-norme").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleNorme.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-tabelle-blocchi-cert", StcFRMBlocchiCert.class, "stc_web", "stc-frm-tabelle-blocchi-cert").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleBlocchiCert.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-tabelle-uffici", StcFRMUffici.class, "stc_web", "stc-frm-tabelle-uffici").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.uffici.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-registri", StcFRMRegistri.class, "stc_web", "stc-frm-registri").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.configurazioneRegistri.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-atti-aperti", StcFRMGestioneAttiAperti.class, "stc_web", "stc-frm-atti-aperti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaAttiAperti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-parametri-atto", StcFRMParams.class, "stc_web", "stc-frm-parametri-atto").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-parametri-pubblicazioni", null, "stc_web", "stc-frm-parametri-pubblicazioni").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-print-layout", null, "stc_web", "stc-frm-print-layout").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-elenco-nati", StcSuiteActionElencoAtti.class, "stc_web", "stc-frm-elenco-nati").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-elenco-nati-morti", StcSuiteActionElencoAtti.class, "stc_web", "stc-frm-elenco-nati-morti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-elenco-matrimoni", StcSuiteActionElencoAtti.class, "stc_web", "stc-frm-elenco-matrimoni").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-elenco-deceduti", StcSuiteActionElencoAtti.class, "stc_web", "stc-frm-elenco-deceduti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-elenco-pratiche-funerarie", StcSuiteActionElencoAtti.class, "stc_web", "stc-frm-elenco-pratiche-funerarie").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-conteggio-annotazioni", StcFRMConteggioAnnotazioni.class, "stc_web", "stc-frm-conteggio-annotazioni").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaConteggioAnnotazioni.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-conteggio-atti", StcFRMConteggioAtti.class, "stc_web", "stc-frm-conteggio-atti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaConteggioAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-uffici-volumi-tomi", null, "stc_web", "stc-frm-uffici-volumi-tomi").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-variabili", null, "stc_web", "stc-frm-variabili").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-ricerca-formule", null, "stc_web", "stc-frm-ricerca-formule").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-ricerca-formule-search", null, "stc_web", "stc-frm-ricerca-formule-search").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-ricerca-formule-detail", null, "stc_web", "stc-frm-ricerca-formule-detail").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, "frm-annotazione", null, "stc_web", "stc-frm-annotazione").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
      };
    }

    /**
     * Menu entries are produced entirely by StcMenu, which receives the caller's parameters
     * unchanged.
     */
    @Override
    public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams menuItemsParams) throws WebException {
      // A new StcMenu is created on each call, so no menu state is kept between requests.
      return new StcMenu().getMenuItems(menuItemsParams);
    }

    /**
     * Returns a fresh list on each call, so callers may modify it without affecting later calls.
     */
    @Override
    public List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params) throws WebException {
      // The user session is read from the static SessionProvider on every call. It is used only to
      // build the localisation instances.
      AutCFGUserSession session = SessionProvider.getUserSession();
      List<MnuSuiteActionGroupInfo> actions = new ArrayList<MnuSuiteActionGroupInfo>();
      // The localisation instances are built for the current session with StcMenu as the class
      // argument, not this descriptor. Labels for the group are therefore looked up against
      // StcMenu.
      MnuSuiteActionGroupInfo.LocIstances locIstances = params.getNewLocInstances(session, StcMenu.class);
      // The only action group. It points at prefix "stc" and action "wcn-scheda-atto", which must
      // match the entry declared in getOpenFormActions. The group is tagged with DOMAIN_ATTO and
      // order 1, and uses An1TestActionParamGenerator to build the action parameters.
      actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.DEMOGRAFICO, "stc.wcn-scheda-atto", locIstances, "keygroup-atto", "stc", "wcn-scheda-atto").setIcon("mgg-icons-file-type-document").setOrder(1).setDomain(DOMAIN_ATTO).setActionParamGenerator(An1TestActionParamGenerator.class));
      return actions;
    }

    /**
     * Builds the configuration entries for the current session and the locale requested by the
     * caller.
     */
    @Override
    public List<MnuConfigPart<?>> getConfigurationItems(MnuConfigPart.ConfigItemsParams configItemsParams) throws WebException {
      // The session is needed by every MnuConfigItem constructor below. The locale, however, comes
      // from the request parameters rather than from the session.
      AutCFGUserSession session = SessionProvider.getUserSession();
     Locale locale = configItemsParams.getLocale();
     List<MnuConfigPart<?>> configurationItems = new ArrayList<MnuConfigPart<?>>();
     // Each item links a configuration entry to an open-form action by prefix "stc" and the action
     // name in the last argument. Those names must stay identical to the ones declared in
     // getOpenFormActions. The key string is passed twice, once next to the locale and once next
     // to this class. Items keep the order in which they are added here.
     configurationItems.add(new MnuConfigItem(session, "stc", locale, "menuItemParametriAtto", StcWarDescriptor.class, "menuItemParametriAtto", "stc", "frm-parametri-atto"));
     configurationItems.add(new MnuConfigItem(session, "stc", locale, "menuItemParametriPubblicazioni", StcWarDescriptor.class, "menuItemParametriPubblicazioni", "stc", "frm-parametri-pubblicazioni"));
     configurationItems.add(new MnuConfigItem(session, "stc", locale, "menuItemUfficiVolumiTomi", StcWarDescriptor.class, "menuItemUfficiVolumiTomi", "stc", "frm-uffici-volumi-tomi"));
     configurationItems.add(new MnuConfigItem(session, "stc", locale, "menuItemVariabili", StcWarDescriptor.class, "menuItemVariabili", "stc", "frm-variabili"));
    return configurationItems;
    }

    /**
     * Extra suite actions, kept apart from the open-form actions returned by getOpenFormActions.
     */
    @Override
    public MnuSuiteActionInfo[] getSuiteActions() throws WebException {
      // These three actions are not listed in getOpenFormActions. All three are gated by the
      // tabelleFormule permission. "frm-formule-detail" binds the same frame as "frm-formule". The
      // other two use the four-string constructor, passing their own action name as both web
      // module and component name instead of "stc_web". Because the prefix is written as a literal
      // here, it must be kept equal to the one used in getOpenFormActions.
      return new MnuSuiteActionInfo[] { 
          new MnuSuiteOpenFormActionInfo("stc", "frm-formule-detail", StcFRMFormuleEdit.class, "stc_web", "stc-frm-formule-detail").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission("stc", StcPermit.tabelleFormule.getName())), 
          new MnuSuiteOpenFormActionInfo("stc", "frm-search-aggregati-formula", "frm-search-aggregati-formula", "frm-search-aggregati-formula").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission("stc", StcPermit.tabelleFormule.getName())), 
          new MnuSuiteOpenFormActionInfo("stc", "frm-formule-internazionali", "frm-formule-internazionali", "frm-formule-internazionali").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission("stc", StcPermit.tabelleFormule.getName())),
      };
    }
  
}
