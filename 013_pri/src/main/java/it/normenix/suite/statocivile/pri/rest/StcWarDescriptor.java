/*
 * Describes the civil-registry web module to the suite's menu and action layer by returning
 * descriptor objects built on every call. It supplies an application label, a large table of
 * open-form actions with their status and permissions, menu items built by StcMenu, one action
 * group, four configuration entries and three further form actions. Identifiers come from
 * StcWarCostanti and permission names from StcPermit. The configuration entries and the action
 * group point at identifiers that getOpenFormActions also registers, so renaming one of those
 * constants changes several lists at once. Two methods read the current user session through
 * SessionProvider, and nothing else is stored per instance.
 */
package it.normenix.suite.statocivile.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.statocivile.pri.misc.StcWarCostanti;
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
 * Exposed as a JAX-RS resource under the relative path "app". The class inherits the common
 * descriptor behaviour from CfgAbstractWarDescriptor and takes on five provider contracts; the
 * overridden methods below answer those contracts. Each one returns newly built objects, so
 * callers may keep or change the returned arrays and lists without affecting later calls.
 */
@Path("app")
public class StcWarDescriptor
    extends CfgAbstractWarDescriptor
    implements CfgOpenFormSuiteActionsProvider, CfgWebMenuItemsProvider, MnuActionGroupProvider, MnuConfigurationProvider, CfgSuiteActionsProvider
{

    /**
     * Domain tag attached to the single action group built in getActionGroupItems. It is public
     * and static, so other code can match against the same value; changing the text changes the
     * domain under which that group is published.
     */
    public static final String DOMAIN_ATTO = "stc-atto";

    /**
     * Constructor.
     */
    public StcWarDescriptor() {
        // Keeps a public no-argument constructor, the form a JAX-RS runtime can use to create a
        // resource instance; all setup is left to the superclass, and this class adds no fields to
        // initialise.
        super();
    }

    /**
     * Fixed label for the module, returned as a literal. It does not depend on the session or on
     * any locale, unlike the configuration items further down, which receive a locale from their
     * parameters.
     */
    @Override
    public String getAppDescription() {
        // The same text is returned on every call; a translated label would need a change here,
        // since nothing else in this class feeds it.
        return "Stato Civile";
    }

    /**
     * Builds the full table of forms this module can open. Each entry joins the shared prefix, an
     * identifier constant, an optional form or action class, StcWarCostanti.APP_PREFIX and a
     * hyphenated key. Where no class is given, null is passed and the entry is described only by
     * its key. Nearly every entry is marked DA_COLLAUDARE; the first is marked FRUIBILE, and the
     * WCN_SCHEDA_ATTO entry has neither a status nor a permission set. Some keys and classes
     * repeat: FRM_RICERCA_ATTI and FRM_RICERCA_ATTI_ANNOTAZIONI both use "stc-frm-ricerca-atti",
     * so such pairs differ only in their identifier constant and class.
     */
    @Override
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
      // Module prefix used both as the first constructor argument and as the module of every
      // MnuPermission in this method. getActionGroupItems, getConfigurationItems and
      // getSuiteActions write the literal "stc" instead of using this local, so changing the value
      // here alone would make this table differ from those lists.
      String prefix = "stc";
      // Permissions follow two patterns. Entries that need one permit call setExecutionPermission
      // with a single MnuPermission. The search and preview entries pass the three search-level
      // permits, attiRicerca, attiRicercaModifica and attiRicercaModificaElimina, together through
      // setOrExecutionPermission, and the funeral entry does the same with its two permits. Every
      // statistics form works the same way; for D3 the entries are FRM_CREATE_D3 with a null
      // class, FRM_CREATE_MAN_D3 with StcFRMSchedeD3 and FRM_RICERCA_D3 with
      // StcSuiteActionStatistiche, and all three require StcPermit.statistiche. The parameter,
      // volume, variable, formula-search and annotation entries near the end set no execution
      // permission. The trailing comma after the last element is legal in a Java array
      // initializer.
      return new MnuSuiteOpenFormActionInfo[] {
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_NEW_DOC_TEMPLATE, StcWarCostanti.APP_PREFIX, "stc-frm-new-doc-template").setStatus(MnuPart.AngularStatus.FRUIBILE),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.WCN_SCHEDA_ATTO, StcWarCostanti.APP_PREFIX, "stc-wcn-scheda-atto"),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_REDAZIONE_ATTI, StcFRMTreeCasiAtto.class, StcWarCostanti.APP_PREFIX, "stc-frm-atto-tree-casi").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.attiGestione.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_ATTO_REDAZIONE, StcFRMGestioneVariabiliAtto.class, StcWarCostanti.APP_PREFIX, "stc-frm-atto-redazione").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_ANTEPRIMA_ATTO, StcFRMAnteprimaAtto.class, StcWarCostanti.APP_PREFIX, "stc-frm-anteprima-atto").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.WCN_LIST_STRING_ATTO, StcFRMAnteprimaAtto.class, StcWarCostanti.APP_PREFIX, "stc-wcn-list-string-atto").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.WCN_GESTIONE_AGGREGATO, StcFRMCorrezioneAnteprima.class, StcWarCostanti.APP_PREFIX, "stc-wcn-gestione-aggregato").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_RICERCA_ATTI, StcFRMRicercaAtti.class, StcWarCostanti.APP_PREFIX, "stc-frm-ricerca-atti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_RICERCA_ATTI_ANNOTAZIONI, StcSuiteActionRicercaAtti.class, StcWarCostanti.APP_PREFIX, "stc-frm-ricerca-atti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiRicerca.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModifica.getName()),
                                      new MnuPermission(prefix, StcPermit.attiRicercaModificaElimina.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_PRATICHE_FUNERARIE, StcFRMPraticheFunerarie.class, StcWarCostanti.APP_PREFIX, "stc-frm-pratiche-funerarie").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setOrExecutionPermission(new MnuPermission(prefix, StcPermit.attiPraticheFunerarieGestione.getName()),
                                      new MnuPermission(prefix, StcPermit.attiPraticheFunerarieRicerca.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_D3, null, StcWarCostanti.APP_PREFIX, "stc-frm-create-d3").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_MAN_D3, StcFRMSchedeD3.class, StcWarCostanti.APP_PREFIX, "stc-frm-create-manuale-d3").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_RICERCA_D3, StcSuiteActionStatistiche.class, StcWarCostanti.APP_PREFIX, "stc-frm-ricerca-d3").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_D3U, null, StcWarCostanti.APP_PREFIX, "stc-frm-create-d3u").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_MAN_D3U, StcFRMSchedeD3U.class, StcWarCostanti.APP_PREFIX, "stc-frm-create-manuale-d3u").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_RICERCA_D3U, StcSuiteActionStatistiche.class, StcWarCostanti.APP_PREFIX, "stc-frm-ricerca-d3u").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_D4D5, null, StcWarCostanti.APP_PREFIX, "stc-frm-create-d4d5").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_MAN_D4D5, StcFRMSchedeD4D5.class, StcWarCostanti.APP_PREFIX, "stc-frm-create-manuale-d4d5").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_RICERCA_D4D5, StcSuiteActionStatistiche.class, StcWarCostanti.APP_PREFIX, "stc-frm-ricerca-d4d5").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_D4D5BIS, null, StcWarCostanti.APP_PREFIX, "stc-frm-create-d4d5bis").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_MAN_D4D5BIS, StcFRMSchedeD4D5Bis.class, StcWarCostanti.APP_PREFIX, "stc-frm-create-manuale-d4d5bis").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_RICERCA_D4D5BIS, StcSuiteActionStatistiche.class, StcWarCostanti.APP_PREFIX, "stc-frm-ricerca-d4d5bis").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_NATI, null, StcWarCostanti.APP_PREFIX, "stc-frm-create-nati").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_RICERCA_NATI, StcSuiteActionStatistiche.class, StcWarCostanti.APP_PREFIX, "stc-frm-ricerca-nati").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_SC6SC12, null, StcWarCostanti.APP_PREFIX, "stc-frm-create-sc6sc12").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_MAN_SC6SC12, StcFRMStatSc6Sc12.class, StcWarCostanti.APP_PREFIX, "stc-frm-create-manuale-sc6sc12").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_RICERCA_SC6SC12, StcSuiteActionStatistiche.class, StcWarCostanti.APP_PREFIX, "stc-frm-ricerca-sc6sc12").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_D7A, StcFRMD7ACreazione.class, StcWarCostanti.APP_PREFIX, "stc-frm-create-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_ANNULLA_D7A, StcFRMD7AAnnullamento.class, StcWarCostanti.APP_PREFIX, "stc-frm-annulla-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.WCN_SCHEDE_D7A_GRIGLIA, StcFRMSchedeD7A.class, StcWarCostanti.APP_PREFIX, "stc-wcn-schede-d7a-griglia").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_SCHEDE_D7A, StcFRMSchedeD7A.class, StcWarCostanti.APP_PREFIX, "stc-frm-schede-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_SCHEDE_D7A_M, StcSuiteActionStatistiche.class, StcWarCostanti.APP_PREFIX, "stc-frm-schede-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CREATE_D7A_A, StcSuiteActionStatisticheCreazioneAnnulla.class, StcWarCostanti.APP_PREFIX, "stc-frm-create-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_ANNULLA_D7A_A, StcSuiteActionStatisticheCreazioneAnnulla.class, StcWarCostanti.APP_PREFIX, "stc-frm-annulla-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_SCHEDE_D7A_A, StcSuiteActionStatistiche.class, StcWarCostanti.APP_PREFIX, "stc-frm-schede-d7a").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.statistiche.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_DELEGHE, StcFRMDeleghe.class, StcWarCostanti.APP_PREFIX, "stc-frm-tabelle-deleghe").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleDeleghe.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_UFFICIALI_ALTRO_COMUNE, StcFRMUfficialiAltroComune.class, StcWarCostanti.APP_PREFIX, "stc-frm-tabelle-ufficiali-altro-comune").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.ufficialiAltroComune.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_AVVOCATI, StcFRMAvvocati.class, StcWarCostanti.APP_PREFIX, "stc-frm-tabelle-avvocati").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.avvocati.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_ADDETTO_DIR_SANITARIA, StcFRMAddettoDirezioneSanitaria.class, StcWarCostanti.APP_PREFIX, "stc-frm-tabelle-addetto-direzione-sanitaria").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.addettoDirezioneSanitaria.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_RITI, StcFRMRiti.class, StcWarCostanti.APP_PREFIX, "stc-frm-tabelle-riti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleRiti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_CHIESE, StcFRMChiese.class, StcWarCostanti.APP_PREFIX, "stc-frm-tabelle-chiese").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleChiese.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_CIMITERI, StcFRMCimiteri.class, StcWarCostanti.APP_PREFIX, "stc-frm-tabelle-cimiteri").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleCimiteri.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_OSPEDALI, StcFRMOspedali.class, StcWarCostanti.APP_PREFIX, "stc-frm-tabelle-ospedali").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleOspedali.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_FORMULE, StcFRMFormuleEdit.class, StcWarCostanti.APP_PREFIX, "stc-frm-formule").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleFormule.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_PRATICHE_AZIONI_NASCITA, StcSuiteActionPraticheAzioni.class, StcWarCostanti.APP_PREFIX, "stc-frm-pratiche-azioni").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabellePraticheNascitaAzioni.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_PRATICHE_AZIONI_CITTADINANZA, StcSuiteActionPraticheAzioni.class, StcWarCostanti.APP_PREFIX, "stc-frm-pratiche-azioni").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabellePraticheCittadinanzaAzioni.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_PRATICHE_RESPONSABILI, StcFRMPraticheResponsabile.class, StcWarCostanti.APP_PREFIX, "stc-frm-pratiche-responsabili").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabellePraticheResponsabili.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_NORME, StcFRMNorme.class, StcWarCostanti.APP_PREFIX, "stc-frm-tabelle-norme").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleNorme.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_BLOCCHI_CERT, StcFRMBlocchiCert.class, StcWarCostanti.APP_PREFIX, "stc-frm-tabelle-blocchi-cert").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.tabelleBlocchiCert.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_TABELLE_UFFICI, StcFRMUffici.class, StcWarCostanti.APP_PREFIX, "stc-frm-tabelle-uffici").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.uffici.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_REGISTRI, StcFRMRegistri.class, StcWarCostanti.APP_PREFIX, "stc-frm-registri").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.configurazioneRegistri.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_ATTI_APERTI, StcFRMGestioneAttiAperti.class, StcWarCostanti.APP_PREFIX, "stc-frm-atti-aperti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaAttiAperti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_PARAMETRI_ATTO, StcFRMParams.class, StcWarCostanti.APP_PREFIX, "stc-frm-parametri-atto").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_PARAMETRI_PUBBLICAZIONI, null, StcWarCostanti.APP_PREFIX, "stc-frm-parametri-pubblicazioni").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_PRINT_LAYOUT, null, StcWarCostanti.APP_PREFIX, "stc-frm-print-layout").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_ELENCO_NATI, StcSuiteActionElencoAtti.class, StcWarCostanti.APP_PREFIX, "stc-frm-elenco-nati").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_ELENCO_NATI_MORTI, StcSuiteActionElencoAtti.class, StcWarCostanti.APP_PREFIX, "stc-frm-elenco-nati-morti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_ELENCO_MATRIMONI, StcSuiteActionElencoAtti.class, StcWarCostanti.APP_PREFIX, "stc-frm-elenco-matrimoni").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_ELENCO_DECEDUTI, StcSuiteActionElencoAtti.class, StcWarCostanti.APP_PREFIX, "stc-frm-elenco-deceduti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_ELENCO_PRATICHE_FUNERARIE, StcSuiteActionElencoAtti.class, StcWarCostanti.APP_PREFIX, "stc-frm-elenco-pratiche-funerarie").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaRiepilogoAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CONTEGGIO_ANNOTAZIONI, StcFRMConteggioAnnotazioni.class, StcWarCostanti.APP_PREFIX, "stc-frm-conteggio-annotazioni").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaConteggioAnnotazioni.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_CONTEGGIO_ATTI, StcFRMConteggioAtti.class, StcWarCostanti.APP_PREFIX, "stc-frm-conteggio-atti").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission(prefix, StcPermit.utilitaConteggioAtti.getName())),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_UFFICI_VOLUMI_TOMI, null, StcWarCostanti.APP_PREFIX, "stc-frm-uffici-volumi-tomi").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_VARIABILI, null, StcWarCostanti.APP_PREFIX, "stc-frm-variabili").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_RICERCA_FORMULE, null, StcWarCostanti.APP_PREFIX, "stc-frm-ricerca-formule").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_RICERCA_FORMULE_SEARCH, null, StcWarCostanti.APP_PREFIX, "stc-frm-ricerca-formule-search").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_RICERCA_FORMULE_DETAIL, null, StcWarCostanti.APP_PREFIX, "stc-frm-ricerca-formule-detail").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
          new MnuSuiteOpenFormActionInfo(prefix, StcWarCostanti.FRM_ANNOTAZIONE, null, StcWarCostanti.APP_PREFIX, "stc-frm-annotazione").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE),
      };
    }

    /**
     * Menu items are not built here: the call is handed to StcMenu, so the menu tree and its
     * permissions live in that class.
     */
    @Override
    public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams menuItemsParams) throws WebException {
      // A new StcMenu is created on every call, and the parameters are passed on unchanged; its
      // result, including an empty list or a WebException, reaches the caller as it is.
      return new StcMenu().getMenuItems(menuItemsParams);
    }

    /**
     * Publishes the action groups this module offers to the rest of the suite. At present the list
     * holds one group, the one that opens the record sheet (WCN_SCHEDA_ATTO). The group needs the
     * current user session to build its localisation instances, so this method depends on a
     * session being available through SessionProvider when it runs.
     */
    @Override
    public List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params) throws WebException {
      // Fetches the current user session through the static provider. It is read here only to
      // build the localisation instances on the next steps and is not passed to the group itself.
      AutCFGUserSession session = SessionProvider.getUserSession();
      // A new list on every call, so adding groups later means appending further add calls below,
      // before the return.
      List<MnuSuiteActionGroupInfo> actions = new ArrayList<MnuSuiteActionGroupInfo>();
      // The instances are created from the session and StcMenu.class, not from this descriptor
      // class. getConfigurationItems, by contrast, passes StcWarDescriptor.class to each
      // MnuConfigItem, so the two lists look up their labels through different classes.
      MnuSuiteActionGroupInfo.LocIstances locIstances = params.getNewLocInstances(session, StcMenu.class);
      // One group in the DEMOGRAFICO macro-area with key "stc.wcn-scheda-atto" and group key
      // "keygroup-atto", opening StcWarCostanti.WCN_SCHEDA_ATTO in module "stc".
      // getOpenFormActions registers that identifier with key "stc-wcn-scheda-atto" and no
      // execution permission, so this entry adds no permit check of its own here. The group also
      // gets an icon name, order 1, DOMAIN_ATTO as its domain, and the class
      // An1TestActionParamGenerator, passed as a class, not an instance, to produce its action
      // parameters.
      actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.DEMOGRAFICO, "stc.wcn-scheda-atto", locIstances, "keygroup-atto", "stc", StcWarCostanti.WCN_SCHEDA_ATTO).setIcon("mgg-icons-file-type-document").setOrder(1).setDomain(DOMAIN_ATTO).setActionParamGenerator(An1TestActionParamGenerator.class));
      // The returned list always has exactly one element, whatever the contents of params.
      return actions;
    }

    /**
     * Lists the module's entries for the configuration area, each pointing at a parameter or table
     * form. The locale comes from the request parameters, while the session comes from
     * SessionProvider, so both must be available for the items to be built.
     */
    @Override
    public List<MnuConfigPart<?>> getConfigurationItems(MnuConfigPart.ConfigItemsParams configItemsParams) throws WebException {
      // Session handed to every MnuConfigItem below; each item gets the same session object.
      AutCFGUserSession session = SessionProvider.getUserSession();
     // Taken from the incoming parameters instead of the session, so the caller decides the
     // language of these four entries.
     Locale locale = configItemsParams.getLocale();
     // A new list on every call; the order of the add calls below is the order of the returned
     // entries.
     List<MnuConfigPart<?>> configurationItems = new ArrayList<MnuConfigPart<?>>();
     // Each item passes its own name twice: once as the item key and once after
     // StcWarDescriptor.class. Both copies have to be changed together. The target
     // FRM_PARAMETRI_ATTO is registered in getOpenFormActions with StcFRMParams and no execution
     // permission.
     configurationItems.add(new MnuConfigItem(session, "stc", locale, "menuItemParametriAtto", StcWarDescriptor.class, "menuItemParametriAtto", "stc", StcWarCostanti.FRM_PARAMETRI_ATTO));
     // Opens FRM_PARAMETRI_PUBBLICAZIONI, which getOpenFormActions registers with a null class, so
     // that form is described there only by its key "stc-frm-parametri-pubblicazioni".
     configurationItems.add(new MnuConfigItem(session, "stc", locale, "menuItemParametriPubblicazioni", StcWarDescriptor.class, "menuItemParametriPubblicazioni", "stc", StcWarCostanti.FRM_PARAMETRI_PUBBLICAZIONI));
     // Opens FRM_UFFICI_VOLUMI_TOMI, also registered in getOpenFormActions with a null class and
     // no execution permission.
     configurationItems.add(new MnuConfigItem(session, "stc", locale, "menuItemUfficiVolumiTomi", StcWarDescriptor.class, "menuItemUfficiVolumiTomi", "stc", StcWarCostanti.FRM_UFFICI_VOLUMI_TOMI));
     // Opens FRM_VARIABILI. Like the three entries above, it has a matching entry in
     // getOpenFormActions; a new configuration item needs an identifier registered there to point
     // at.
     configurationItems.add(new MnuConfigItem(session, "stc", locale, "menuItemVariabili", StcWarDescriptor.class, "menuItemVariabili", "stc", StcWarCostanti.FRM_VARIABILI));
    // Always four entries, in the order parameters of the act, publication parameters,
    // offices/volumes and variables.
    return configurationItems;
    }

    /**
     * Extra actions for the formula tables, returned apart from getOpenFormActions. All three
     * require StcPermit.tabelleFormule, the same permit as the FRM_TABELLE_FORMULE entry there.
     * The array type is MnuSuiteActionInfo[] while the elements are open-form actions, which Java
     * allows only because MnuSuiteOpenFormActionInfo can be assigned to MnuSuiteActionInfo.
     */
    @Override
    public MnuSuiteActionInfo[] getSuiteActions() throws WebException {
      // The first entry reuses StcFRMFormuleEdit and APP_PREFIX with the key
      // "stc-frm-formule-detail". The other two use a shorter constructor with no class and no
      // APP_PREFIX, passing the same hyphenated string twice, "frm-search-aggregati-formula" and
      // "frm-formule-internazionali", so their keys lack the "stc-" prefix that the other keys in
      // this class carry.
      return new MnuSuiteActionInfo[] { 
          new MnuSuiteOpenFormActionInfo("stc", StcWarCostanti.FRM_TABELLE_FORMULE_DETAIL, StcFRMFormuleEdit.class, StcWarCostanti.APP_PREFIX, "stc-frm-formule-detail").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission("stc", StcPermit.tabelleFormule.getName())), 
          new MnuSuiteOpenFormActionInfo("stc", StcWarCostanti.FRM_TABELLE_FORMLE_RICERCA_AGGREGATI, "frm-search-aggregati-formula", "frm-search-aggregati-formula").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission("stc", StcPermit.tabelleFormule.getName())), 
          new MnuSuiteOpenFormActionInfo("stc", StcWarCostanti.FRM_TABELLE_FORMLE_INTERNAZIONALI, "frm-formule-internazionali", "frm-formule-internazionali").setStatus(MnuPart.AngularStatus.DA_COLLAUDARE)
            .setExecutionPermission(new MnuPermission("stc", StcPermit.tabelleFormule.getName())),
      };
    }
  
}
