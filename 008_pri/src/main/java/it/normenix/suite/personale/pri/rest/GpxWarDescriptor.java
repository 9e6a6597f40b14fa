/*
 * Tells the surrounding suite framework what the application described as Gestione personale
 * offers. It reports a fixed description, a table of search definitions, a catalogue of
 * form-opening actions and a list of configuration-menu parts. Each list is built from literals
 * and class references at call time; the class has no fields, so calls share no state and need no
 * particular order. Search entries and actions all use the prefix gpx. The configuration items
 * point back into the action catalogue by key; for example, the item for frm-personalizza-varie
 * refers to the action registered under that same key with GpxFRMPersonalizza.class.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderAcl;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderCurriculumMetaval;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderDipendenteGradoMaggiore;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderElab;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderElabErede;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderElabxaccant;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderFascicoliPersonale;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderFascicoliPersonaleBP;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderFascicoliPersonaleCollStruOrg;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderFascicoliPersonaleEvassElab;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderFormaPagamento;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderPersonaDef;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderPersonaEnte;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderPersonaFascicolo;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderQuadPrest;
import it.normenix.suite.personale.pri.search.GpxSearchInfoBuilderVoxPersonali;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart.AngularStatus;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.config.MnuConfigItem;
import it.saga.pubblici.menu.web.config.MnuConfigMenu;
import it.saga.pubblici.menu.web.config.MnuConfigPart;
import it.saga.pubblici.personale.frames.GpxFRMAssicINAIL;
import it.saga.pubblici.personale.frames.GpxFRMAttivaCA;
import it.saga.pubblici.personale.frames.GpxFRMCapsistext;
import it.saga.pubblici.personale.frames.GpxFRMCaspensanag;
import it.saga.pubblici.personale.frames.GpxFRMCdc;
import it.saga.pubblici.personale.frames.GpxFRMComObbl;
import it.saga.pubblici.personale.frames.GpxFRMConfigurazioneStampeFascicolo;
import it.saga.pubblici.personale.frames.GpxFRMContratto;
import it.saga.pubblici.personale.frames.GpxFRMControlloScadenze;
import it.saga.pubblici.personale.frames.GpxFRMDotorgan;
import it.saga.pubblici.personale.frames.GpxFRMDotorganGest;
import it.saga.pubblici.personale.frames.GpxFRMDuplicaANF;
import it.saga.pubblici.personale.frames.GpxFRMDuplicaGiustif;
import it.saga.pubblici.personale.frames.GpxFRMDuplicaGrpGiustif;
import it.saga.pubblici.personale.frames.GpxFRMElabApreChiude;
import it.saga.pubblici.personale.frames.GpxFRMEnteAziendaSede;
import it.saga.pubblici.personale.frames.GpxFRMGestCUDArch;
import it.saga.pubblici.personale.frames.GpxFRMGestCedArch;
import it.saga.pubblici.personale.frames.GpxFRMGestModDich;
import it.saga.pubblici.personale.frames.GpxFRMGestVidInail;
import it.saga.pubblici.personale.frames.GpxFRMGiustif;
import it.saga.pubblici.personale.frames.GpxFRMGrpPersonaleAnteprima;
import it.saga.pubblici.personale.frames.GpxFRMGrpgiustif;
import it.saga.pubblici.personale.frames.GpxFRMGrppaga;
import it.saga.pubblici.personale.frames.GpxFRMGrpperscontab;
import it.saga.pubblici.personale.frames.GpxFRMImpEvassKronos;
import it.saga.pubblici.personale.frames.GpxFRMImpVoxJKronos;
import it.saga.pubblici.personale.frames.GpxFRMInfoArchCU;
import it.saga.pubblici.personale.frames.GpxFRMInfoFasc;
import it.saga.pubblici.personale.frames.GpxFRMParAnzpens;
import it.saga.pubblici.personale.frames.GpxFRMParCertServ;
import it.saga.pubblici.personale.frames.GpxFRMPdmotfine;
import it.saga.pubblici.personale.frames.GpxFRMPerfixcom;
import it.saga.pubblici.personale.frames.GpxFRMPersona;
import it.saga.pubblici.personale.frames.GpxFRMPersonalizza;
import it.saga.pubblici.personale.frames.GpxFRMPianoExecutor;
import it.saga.pubblici.personale.frames.GpxFRMPianoManager;
import it.saga.pubblici.personale.frames.GpxFRMRegCalcCedo;
import it.saga.pubblici.personale.frames.GpxFRMRegcontab;
import it.saga.pubblici.personale.frames.GpxFRMRegole730;
import it.saga.pubblici.personale.frames.GpxFRMRiepiloghi;
import it.saga.pubblici.personale.frames.GpxFRMSanipro;
import it.saga.pubblici.personale.frames.GpxFRMSistemiEsterni;
import it.saga.pubblici.personale.frames.GpxFRMStampaMod350p;
import it.saga.pubblici.personale.frames.GpxFRMStampaTFR12;
import it.saga.pubblici.personale.frames.GpxFRMStatDipendenti;
import it.saga.pubblici.personale.frames.GpxFRMTfrcoefriv;
import it.saga.pubblici.personale.frames.GpxFRMTplinealav;
import it.saga.pubblici.personale.frames.GpxFRMTprlav;
import it.saga.pubblici.personale.frames.GpxFRMTpscadenze;
import it.saga.pubblici.personale.frames.GpxFRMTracevass;
import it.saga.pubblici.personale.frames.GpxFRMVisiteMed;
import it.saga.pubblici.personale.frames.GpxFRMVocitfr;
import it.saga.pubblici.personale.frames.GpxFRMVoxcom;
import it.saga.pubblici.personale.frames.GpxFRMVoxtab;
import it.saga.pubblici.personale.frames.GpxFrmStmDipendenti;
import it.saga.pubblici.personale.frames.GpxFrmStmLoadDotOrgan;
import it.saga.pubblici.personale.frames.GpxWebMenu;
import it.saga.pubblici.personale.frames.gestione770.GpxFRM7702016;
import it.saga.pubblici.personale.frames.gestione770.gest7702017.GpxFRM7702017;
import it.saga.pubblici.personale.frames.gestione770.gest7702018.GpxFRM7702018;
import it.saga.pubblici.personale.frames.gestione770.gest7702019.GpxFRM7702019;
import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMBilprev;
import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMContabilizzbp;
import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMGenAllbp;
import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMInitArchiviBP;
import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMVoxcomBilPrev;
import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMVoxtabbp;
import it.saga.pubblici.personale.frames.gestioneCU.GpxFRMCU2016;
import it.saga.pubblici.personale.frames.gestioneCU.GpxFRMCuRecb;
import it.saga.pubblici.personale.frames.gestioneCU.GpxFRMStampeCUTree;
import it.saga.pubblici.personale.frames.gestioneCU.cu2017.GpxFRMCU2017;
import it.saga.pubblici.personale.frames.gestioneCU.cu2018.GpxFRMCU2018;
import it.saga.pubblici.personale.frames.gestioneCU.cu2019.GpxFRMCU2019;
import it.saga.pubblici.personale.frames.gestioneCU.cu2020.GpxFRMCU2020;
import it.saga.pubblici.personale.frames.gestioneComporto.GpxFRMCmpgruppi;
import it.saga.pubblici.personale.frames.gestioneContabilizzazione.GpxFRMContabilizz;
import it.saga.pubblici.personale.frames.gestioneContoAnn.GpxFRMDoContoAnn;
import it.saga.pubblici.personale.frames.gestioneContoAnn.GpxFRMInfoContoAnn;
import it.saga.pubblici.personale.frames.gestioneContoAnn.GpxFRMStampeContoAnn;
import it.saga.pubblici.personale.frames.gestioneDatiCalcEveAss.GpxFRMAssDatiCalcCedEveAss;
import it.saga.pubblici.personale.frames.gestioneDotorgan.GpxFRMRepdotorg;
import it.saga.pubblici.personale.frames.gestioneDotorgan.GpxFRMRepdotorgcol;
import it.saga.pubblici.personale.frames.gestioneFormazione.GpxFRMCfcandid;
import it.saga.pubblici.personale.frames.gestioneFormazione.GpxFRMCfcandidUff;
import it.saga.pubblici.personale.frames.gestioneFormazione.GpxFRMCfcorso;
import it.saga.pubblici.personale.frames.gestioneFormazione.GpxFRMCfpartecip;
import it.saga.pubblici.personale.frames.gestioneFormazione.GpxFRMStampeFormazione;
import it.saga.pubblici.personale.frames.gestioneModello730.GpxFRM730;
import it.saga.pubblici.personale.frames.gestioneModello730.GpxFRMRipropRate;
import it.saga.pubblici.personale.frames.gestioneModello730.GpxFRMStampe730;
import it.saga.pubblici.personale.frames.gestionePermessiL104.GpxFRMGestPermL104;
import it.saga.pubblici.personale.frames.gestioneProvvDisciplinari.GpxFRMFineProvvDisciplinari;
import it.saga.pubblici.personale.frames.gestioneProvvDisciplinari.GpxFRMProcDiscCarInit;
import it.saga.pubblici.personale.frames.gestioneProvvDisciplinari.GpxFRMProvvDisciplinari;
import it.saga.pubblici.personale.frames.gestioneProvvDisciplinari.GpxFRMStampeProcDisc;
import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMExtractRicalcoli;
import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoli;
import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMRicalcoliVersione1;
import it.saga.pubblici.personale.frames.gestioneTFRPriv.GpxFRMSceltaPersonaTFR;
import it.saga.pubblici.personale.frames.gestioneTFRPriv.GpxFRMTfrrival;
import it.saga.pubblici.personale.frames.gestioneUNIEMENS.GpxFRMUniemens;
import it.saga.pubblici.personale.frames.missioni.GpxFRMMtLiquidazione;
import it.saga.pubblici.personale.frames.missioni.GpxFRMMtMissioniDip;
import it.saga.pubblici.personale.frames.missioni.GpxFRMMtRiconciliazioneSpeseAg;
import it.saga.pubblici.personale.frames.stampe.GpxFRMStampeInail;
import it.saga.pubblici.personale.frames.stampe.GpxFrmStampaCertanzpens;
import it.saga.pubblici.personale.frames.stampe.GpxFrmStampaCertifServizio;
import it.saga.pubblici.personale.frames.stampe.GpxFrmStampaCertservizio;
import it.saga.pubblici.personale.modelli.GpxFRMModelBuilder;
import it.saga.pubblici.valutazione.frames.definizioneSchede.ValFRMDefinizioneSchede;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.Path;

/**
 * JAX-RS exposes this class as a root resource under the relative path app, and the three
 * interfaces make it the provider for form actions, configuration items and search info. Every
 * method overrides an inherited one and rebuilds its result from constants on each call, so adding
 * a form or search means editing the literal tables below rather than registering anything
 * elsewhere in this file. Referencing a frame with a class literal such as GpxFRMPersona.class
 * does not initialize that class, but it does make this file fail to compile if the class is
 * removed.
 */
@Path("app")
public class GpxWarDescriptor extends CfgAbstractWarDescriptor implements CfgOpenFormSuiteActionsProvider, MnuConfigurationProvider, SchSearchInfoProvider {

    /**
     * Override of the inherited description hook; it takes no input and reads no session, so it
     * returns the same text for every user and locale.
     */
    @Override
    public String getAppDescription() {
        // A fixed, untranslated literal: the locale handling seen in getConfigurationItems does
        // not apply here, so changing the text changes it for every caller at once.
        return "Gestione personale";
    }

    /**
     * Override from the search-info provider contract. It declares WebException because an
     * overriding method may only declare checked exceptions that the inherited method also
     * declares, even though nothing in this body throws it. A new array is allocated on every
     * call, so callers may change the returned array without affecting later calls.
     */
    @Override
    public SchWebSearchInfo[] getSearchInfoProvider() throws WebException {
        // Sixteen entries, each pairing the prefix gpx and a lookup key with the builder class for
        // that search. The key is not derived from the class name: elab-tfr maps to
        // GpxSearchInfoBuilderElab, fascicoli-personale-an1 to
        // GpxSearchInfoBuilderFascicoliPersonale, forme-pagamento to
        // GpxSearchInfoBuilderFormaPagamento and persona-visibilita-ente to
        // GpxSearchInfoBuilderPersonaEnte, so renaming a builder leaves its key unchanged and the
        // key must be edited on its own. The prefix is written as a literal in every entry rather
        // than shared with the prefix variable in getOpenFormActions. The trailing comma after the
        // last element is legal in a Java array initializer.
        return new SchWebSearchInfo[]{
                new SchWebSearchInfo(
                        "gpx",
                        "acl-info-fasc",
                        GpxSearchInfoBuilderAcl.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "persona-fascicolo",
                        GpxSearchInfoBuilderPersonaFascicolo.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "persona-visibilita-ente",
                        GpxSearchInfoBuilderPersonaEnte.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "quad-prest",
                        GpxSearchInfoBuilderQuadPrest.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "persona-def",
                        GpxSearchInfoBuilderPersonaDef.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "dipendente-grado-maggiore",
                        GpxSearchInfoBuilderDipendenteGradoMaggiore.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "forme-pagamento",
                        GpxSearchInfoBuilderFormaPagamento.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "vox-personali",
                        GpxSearchInfoBuilderVoxPersonali.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "elab-xaccant",
                        GpxSearchInfoBuilderElabxaccant.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "elab-erede",
                        GpxSearchInfoBuilderElabErede.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "elab-tfr",
                        GpxSearchInfoBuilderElab.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "fascicoli-personale-an1",
                        GpxSearchInfoBuilderFascicoliPersonale.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "fascicoli-personale-curriculum-metaval",
                        GpxSearchInfoBuilderCurriculumMetaval.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "fascicoli-personale-bp",
                        GpxSearchInfoBuilderFascicoliPersonaleBP.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "fascicoli-personale-collstruorg",
                        GpxSearchInfoBuilderFascicoliPersonaleCollStruOrg.class
                ),
                new SchWebSearchInfo(
                        "gpx",
                        "fascicoli-personale-evass-elab",
                        GpxSearchInfoBuilderFascicoliPersonaleEvassElab.class
                ),

        };
    }

    /**
     * Builds the whole catalogue of form-opening actions as one array literal, in source order.
     * Each element is constructed and, where needed, changed by chained setters in the same
     * expression, so every entry is complete before the array is returned. The method holds no
     * state and rebuilds every object on each call. The only input is the local prefix, so the
     * result does not vary with user, session or locale.
     */
    @Override
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
        // Shared by every entry in this method only. getSearchInfoProvider and
        // getConfigurationItems write the same value gpx as their own literals, so changing this
        // variable alone would stop their keys from matching the actions registered here.
        final String prefix = "gpx";
        // Entries use three constructor shapes: prefix, key and class (frm-dotorgan); prefix, key,
        // web-app name and component name (frm-imp-fascicolo); or prefix, key, class, web app and
        // component, where several pass a literal null for the class (frm-entecontr). Because each
        // chained setStatus or setDescription result is stored as an element of this array, those
        // setters must return a type assignable to MnuSuiteOpenFormActionInfo. The status comes
        // from RILASCIATA, FRUIBILE, DA_COLLAUDARE or IN_SVILUPPO.
        return new MnuSuiteOpenFormActionInfo[]{
                // Archivi
                new MnuSuiteOpenFormActionInfo(prefix, "frm-enteaziendasede",
                GpxFRMEnteAziendaSede.class,
                "gpx_web",
                "gpx-frm-enteaziendasede")
                .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-entecontr",
                    null,
                    "gpx_web",
                    "gpx-frm-entecontr")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-riep-totali-no-dett",
                        "gpx_web",
                        "gpx-frm-riep-totali-no-dett"),
                //Paghe
                new MnuSuiteOpenFormActionInfo(prefix, "frm-imp-fascicolo",
                        "gpx_web",
                        "gpx-frm-imp-fascicolo"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-grppaga",
                        GpxFRMGrppaga.class,
                        "gpx_web",
                        "gpx-frm-grppaga")
                        .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-istposiz",
                    null,
                    "gpx_web",
                    "gpx-frm-istposiz")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-dotorgan",
                        GpxFRMDotorgan.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-fascicolopersonale",
                        GpxWebMenu.GpxFRMFascicoloPersonaleAction.class,
                        "gpx_web",
                        "gpx-frm-fascicolo").setStatus(AngularStatus.FRUIBILE),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-fasc-tfr-riepiloghi-dettagli",
                    "gpx_web",
                    "gpx-frm-fasc-tfr-riepiloghi-dettagli"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-persona",
                        GpxFRMPersona.class,
                        "gpx_web",
                        "gpx-frm-persona"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-persona-linea-sec",
                        "gpx_web",
                        "gpx-frm-persona-linea-sec"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-fasclite",
                    null,
                    "gpx_web",
                    "gpx-frm-fasclite")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampacertifservizio",
                        GpxFrmStampaCertifServizio.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampacertservevo",
                        GpxFrmStampaCertservizio.class,
                        "gpx_web",
                        "gpx-frm-stampa-cert-servizio-anzpens").setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampacertanzpens",
                        GpxFrmStampaCertanzpens.class,
                        "gpx_web",
                        "gpx-frm-stampa-cert-servizio-anzpens").setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampacertstipendio",
                    null,
                    "gpx_web",
                    "gpx-frm-stampa-cert-stipendio").setStatus(AngularStatus.DA_COLLAUDARE),
                //Registro Proced. Disciplinari
				new MnuSuiteOpenFormActionInfo(prefix, "frm-procdisccarinit",
                        GpxFRMProcDiscCarInit.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-gestprocdiscdir",
                        GpxFRMProvvDisciplinari.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-gestprocdiscup",
                        GpxFRMFineProvvDisciplinari.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampeprocdisc",
                        GpxFRMStampeProcDisc.class),
                //Gestione Formazione del personale
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfenteerog",
                        null,
                        "gpx_web",
                        "gpx-frm-cfenteerog")
                        .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfdocetutor",
                        null,
                        "gpx_web",
                        "gpx-frm-cfdocetutor")
                        .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfluogoform",
                        null,
                        "gpx_web",
                        "gpx-frm-cfluogoform")
                        .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfreferente",
                        null,
                        "gpx_web",
                        "gpx-frm-cfreferente")
                        .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcorso",
                        GpxFRMCfcorso.class,
                        "gpx_web",
                        "gpx-frm-cfcorso")
                        .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcorso-altri-dati",
                        "gpx_web",
                        "gpx-frm-cfcorso-altri-dati"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcorso-annotazioni",
                        "gpx_web",
                        "gpx-frm-cfcorso-annotazioni"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcorso-referenti",
                        "gpx_web",
                        "gpx-frm-cfcorso-referenti"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcorso-ediz-sess",
                        "gpx_web",
                        "gpx-frm-cfcorso-ediz-sess"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcorso-filtri",
                        "gpx_web",
                        "gpx-frm-cfcorso-filtri"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcorso-reqcon-r",
                        "gpx_web",
                        "gpx-frm-cfcorso-reqcon-r"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcorso-reqcon-c",
                        "gpx_web",
                        "gpx-frm-cfcorso-reqcon-c"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcorso-reqcon-n",
                        "gpx_web",
                        "gpx-frm-cfcorso-reqcon-n"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcorso-duplica",
                        "gpx_web",
                        "gpx-frm-cfcorso-duplica"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcandid",
                        GpxFRMCfcandid.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcandiduff",
                        GpxFRMCfcandidUff.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfcandiduffapp",
                        GpxWebMenu.GpxFRMCfcandidUffAction.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfpartecip",
                        GpxFRMCfpartecip.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampeFormazione",
                        GpxFRMStampeFormazione.class,
                        "gpx_web",
                        "gpx-frm-stampe-formazione")
                        .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-formazione-dett",
                        "gpx_web",
                        "gpx-frm-stampe-formazione-dett"),
                //Valutazioni
                new MnuSuiteOpenFormActionInfo(prefix, "frm-datidelpersonale",
                        GpxWebMenu.ValFRMDatiDelPersonaleAction.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-generschede",
                        GpxWebMenu.ValWizardSchValAction.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-compschede",
                        GpxWebMenu.ValFRMCompilazioneSchedeAction.class),
                //Anagrafe Trattamenti Fiscali Pensionistici
                new MnuSuiteOpenFormActionInfo(prefix, "frm-caspensanag",
                        GpxFRMCaspensanag.class,
                        "gpx_web",
                        "gpx-frm-caspensanag")
                        .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-caspensanag-impo",
                        "gpx_web",
                        "gpx-frm-caspensanag-impo"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-caspensanag-importi",
                        "gpx_web",
                        "gpx-frm-caspensanag-importi"),

                // Economia
                new MnuSuiteOpenFormActionInfo(prefix, "frm-curecoana",
                        GpxWebMenu.GpxFRMCurEcoAnaAction.class),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-curecoprliqtfr",
                    "gpx_web",
                    "gpx-frm-curecoprliqtfr")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-curecoprliqtfr-rate-add",
                    "gpx_web",
                    "gpx-frm-curecoprliqtfr-rate-add"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissionidip",
                    GpxFRMMtMissioniDip.class,
                    "gpx_web",
                    "gpx-frm-mtmissioni")
                    .setStatus(AngularStatus.DA_COLLAUDARE),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-var",
                    "gpx_web",
                    "gpx-frm-mtmissioni-var"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-riepilogo-spese",
                    "gpx_web",
                    "gpx-frm-mtmissioni-riepilogo-spese"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioniresp",
                    GpxWebMenu.GpxFRMMtMissioniRespAction.class,
                    "gpx_web",
                    "gpx-frm-mtmissioni")
                    .setStatus(AngularStatus.DA_COLLAUDARE),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioniufficio",
                    GpxWebMenu.GpxFRMMtMissioniRespAction.class,
                    "gpx_web",
                    "gpx-frm-mtmissioni")
                    .setStatus(AngularStatus.DA_COLLAUDARE),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-search",
                    "gpx_web",
                    "gpx-frm-mtmissioni-search"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-detail",
                    "gpx_web",
                    "gpx-frm-mtmissioni-detail"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-itinerario",
                    "gpx_web",
                    "gpx-frm-mtmissioni-itinerario"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-itinerario-detail",
                    "gpx_web",
                    "gpx-frm-mtmissioni-itinerario-detail"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-agenzie",
                    "gpx_web",
                    "gpx-frm-mtmissioni-agenzie"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-altreinfo",
                    "gpx_web",
                    "gpx-frm-mtmissioni-altreinfo"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-alberghi-detail",
                    "gpx_web",
                    "gpx-frm-mtmissioni-alberghi-detail"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-rendicontazione",
                    "gpx_web",
                    "gpx-frm-mtmissioni-rendicontazione"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-stampaarchivia",
                    "gpx_web",
                    "gpx-frm-mtmissioni-stampaarchivia"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtriconciliazionespeseag",
                    GpxFRMMtRiconciliazioneSpeseAg.class,
                    "gpx_web",
                    "gpx-frm-mtriconciliazionespeseag")
                    .setStatus(AngularStatus.DA_COLLAUDARE),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtriconciliazionespeseag-dett",
                    "gpx_web",
                    "gpx-frm-mtriconciliazionespeseag-dett"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-elab",
                    null,
                    "gpx_web",
                    "gpx-frm-elab")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-gprvox",
                    null,
                    "gpx_web",
                    "gpx-frm-gprvox")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-tpgrpvoxpers",
                    null,
                    "gpx_web",
                    "gpx-frm-tpgrpvoxpers")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-voccum",
                    null,
                    "gpx_web",
                    "gpx-frm-voccum")
                    .setStatus(AngularStatus.RILASCIATA),


                new MnuSuiteOpenFormActionInfo(prefix, "frm-regcalccedo",
                    GpxFRMRegCalcCedo.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-tpregcontr",
                    GpxFRMRegCalcCedo.class,
                    "gpx_web",
                    "gpx-frm-tpregcontr")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-tpregcontr-detail",
                    GpxFRMRegCalcCedo.class,
                    "gpx_web",
                    "gpx-frm-tpregcontr-detail"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-mincontr",
                    GpxFRMRegCalcCedo.class,
                    "gpx_web",
                    "gpx-frm-mincontrib")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-maxgiorn-art42",
                    GpxFRMRegCalcCedo.class,
                    "gpx_web",
                    "gpx-frm-mincontrib")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-vociretrib",
                    GpxFRMRegCalcCedo.class,
                    "gpx_web",
                    "gpx-frm-vociretrib")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-vociretrib-detail",
                    "gpx_web",
                    "gpx-frm-vociretrib-detail"),
		        new MnuSuiteOpenFormActionInfo(prefix, "frm-assoggettamenti",
				    "gpx_web",
				    "gpx-frm-assoggettamenti"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-contr-assoc",
				    "gpx_web",
				    "gpx-frm-contr-assoc"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-raggruppamenti",
				    "gpx_web",
				    "gpx-frm-raggruppamenti"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-duplica-vox-retrib",
				    "gpx_web",
				    "gpx-frm-duplica-vox-retrib"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-controneri",
				    GpxFRMRegCalcCedo.class,
				    "gpx_web",
				    "gpx-frm-controneri")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-duplica-contrib",
				    "gpx_web",
				    "gpx-frm-duplica-contrib"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-contrib-no-imp",
                    "gpx_web",
                    "gpx-frm-contrib-no-imp"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-reg-calc-cedo",
                    "gpx_web",
                    "gpx-frm-stampe-reg-calc-cedo"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-vocicontract",
				    GpxFRMRegCalcCedo.class,
				    "gpx_web",
				    "gpx-frm-vocicontrattuali")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-regcalccedo-fiscali",
                    GpxFRMRegCalcCedo.class,
                    "gpx_web",
                    "gpx-frm-regcalccedo-fiscali")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-scaglioni",
				    GpxFRMRegCalcCedo.class,
				    "gpx_web",
				    "gpx-frm-scaglioni"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-regcalccedo-detrazioni",
                    GpxFRMRegCalcCedo.class,
                    "gpx_web",
                    "gpx-frm-regcalccedo-detrazioni"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxtab",
                    GpxFRMVoxtab.class,
                    "gpx_web",
                    "gpx-frm-voxtab")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxtab-layout",
                        GpxFRMVoxtab.class,
                        "gpx_web",
                        "gpx-frm-voxtab-layout"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxregcom",
                    null,
                    "gpx_web",
                    "gpx-frm-vox-reg-com")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-grpperscontab",
                    GpxFRMGrpperscontab.class,
                    "gpx_web",
                    "gpx-frm-grpperscontab")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-cdc",
                    GpxFRMCdc.class,
                    "gpx_web",
                    "gpx-frm-cdc")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-cdccoll",
                    "gpx_web",
                    "gpx-frm-cdccoll"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-capsistext",
                    GpxFRMCapsistext.class,
                    "gpx_web",
                    "gpx-frm-capsistext")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-tipivocee",
                    GpxWebMenu.PagFRMTipiVoceEAction.class,
                    "fin_web",
                    "fin-frm-tipi-voce")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-tipivoceu",
                    GpxWebMenu.PagFRMTipiVoceUAction.class,
                    "fin_web",
                    "fin-frm-tipi-voce")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-tpritenute",
                    null,
                    "gpx_web",
                    "gpx-frm-tpritenute")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-regcontab",
                    GpxFRMRegcontab.class,"gpx_web",
                    "gpx-frm-regcontab")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-regcontab",
                    GpxFRMRegcontab.class,"gpx_web",
                    "gpx-frm-regcontab")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-regcontab-search",
                    "gpx_web",
                    "gpx-frm-regcontab-search"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-regcontab-detail",
                    "gpx_web",
                    "gpx-frm-regcontab-detail"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-regcontab-detail-grid-detail",
                    "gpx_web",
                    "gpx-frm-regcontab-detail-grid-detail"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-regcontab-gest",
                    "gpx_web",
                    "gpx-frm-regcontab-gest"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-contab",
                    "gpx_web",
                    "gpx-frm-personalizza-contab"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-chk-disp-contab",
                    "gpx_web",
                    "gpx-frm-chk-disp-contab"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-benef-x-cont",
                    "gpx_web",
                    "gpx-frm-benef-x-cont"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-do-contab",
                    "gpx_web",
                    "gpx-frm-do-contab"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-do-ril-trim",
                    "gpx_web",
                    "gpx-frm-do-ril-trim"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-info-ril-trim",
                    "gpx_web",
                    "gpx-frm-info-ril-trim"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-contab",
                    "gpx_web",
                    "gpx-frm-stampe-contab"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-ril-trim",
                    "gpx_web",
                    "gpx-frm-stampe-ril-trim"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-uniemens",
                    "gpx_web",
                    "gpx-frm-stampe-uniemens"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-uniemens-riepilogo-z2",
                    "gpx_web",
                    "gpx-frm-uniemens-riepilogo-z2"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-uniemens-denuncia-aziendale",
                    "gpx_web",
                    "gpx-frm-uniemens-denuncia-aziendale"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-uniemens-conguaglio",
                    "gpx_web",
                    "gpx-frm-uniemens-conguaglio"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-do-regolarizza-dma2",
                    "gpx_web",
                    "gpx-frm-do-regolarizza-dma2"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-info-uniemens",
                    "gpx_web",
                    "gpx-frm-info-uniemens"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-mod350p-print",
                    "gpx_web",
                    "gpx-frm-stampa-mod350p-print"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-copia-dma-pregresse",
                    "gpx_web",
                    "gpx-frm-copia-dma-pregresse"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-gprvox-gest-valgrup",
                    "gpx_web",
                    "gpx-frm-gprvox-gest-valgrup"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-uniemens-denuncia-individuale-dati-detail",
                    "gpx_web",
                    "gpx-frm-uniemens-denuncia-individuale-dati-detail"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-grpbeneficiari",
                    null,
                    "gpx_web",
                    "gpx-frm-grpbeneficiari")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-regole730",
                    GpxFRMRegole730.class,
                    "gpx_web",
                    "gpx-frm-regole730")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-sistemiesterni",
                    GpxFRMSistemiEsterni.class,
                    "gpx_web",
                    "gpx-frm-sistemiesterni")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-sistemiesterni-search",
                    "gpx_web",
                    "gpx-frm-sistemiesterni-search"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-sistemiesterni-detail",
                    "gpx_web",
                    "gpx-frm-sistemiesterni-detail"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-assicINAIL",
                    GpxFRMAssicINAIL.class,
                    "gpx_web",
                    "gpx-frm-assicinail")
                    .setStatus(AngularStatus.RILASCIATA),
		        new MnuSuiteOpenFormActionInfo(prefix, "frm-inailinfo",
				    "gpx_web",
				    "gpx-frm-inailinfo"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-vocitfr",
                    GpxFRMVocitfr.class,
                    "gpx_web",
                    "gpx-frm-vocitfr")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-fondipens",
                    null,
                    "gpx_web",
                    "gpx-frm-fondipens")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-tfrcoefriv",
                    GpxFRMTfrcoefriv.class,
                    "gpx_web",
                    "gpx-frm-tfrcoefriv")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-fondipensreg",
                    "gpx_web",
                    "gpx-frm-fondipensreg"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxcom-gest",
                    "gpx_web",
                    "gpx-frm-voxcom-gest"
                ).setStatus(AngularStatus.IN_SVILUPPO),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-elabaprechiude",
                    GpxFRMElabApreChiude.class,
                    "gpx_web",
                    "gpx-frm-elab-apre-chiude")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-elab-dett",
                    "gpx_web",
                    "gpx-frm-elab-dett"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-elab-default",
                    "gpx_web",
                    "gpx-frm-elab-default"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxcom",
                    GpxFRMVoxcom.class,
                    "gpx_web",
                    "gpx-frm-voxcom")
                    .setStatus(AngularStatus.FRUIBILE).setDescription("Comunicazione Voci Variabili"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-perfixcom",
                    GpxFRMPerfixcom.class,
                    "gpx_web",
                    "gpx-frm-perfixcom")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-voxcom",
                    "gpx_web",
                    "gpx-frm-stampe-voxcom"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxprof",
                    "gpx_web",
                    "gpx-frm-voxprof"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-duplicavoxcoll",
                    "gpx_web",
                    "gpx-frm-duplicavoxcoll"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-perfixcom-dett",
                    "gpx_web",
                    "gpx-frm-perfixcom-dett"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-perfixcom-dett-modal",
                    "gpx_web",
                    "gpx-frm-perfixcom-dett-modal"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-elab-select",
                    "gpx_web",
                    "gpx-frm-elab-select"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxcom-dett-modal",
                    "gpx_web",
                    "gpx-frm-voxcom-dett-modal"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-impvoxkronos",
                    GpxWebMenu.GpxFRMImpVoxKronosAction.class,
                    "gpx_web",
                    "gpx-frm-impvoxkronos")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-impvoxjkronos",
                    GpxFRMImpVoxJKronos.class,
                    "gpx_web",
                    "gpx-frm-impvoxjkronos")
                    .setStatus(AngularStatus.FRUIBILE).setDescription("Importazione voci da JPersPA"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-impvoxfilestd",
                    GpxWebMenu.GpxPRGImpVoxFileStdAction.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-impvoxaltrotrc",
                    GpxWebMenu.GpxPRGImpVoxAltroTrcAction.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxcom-import",
                    "gpx_web",
                    "gpx-frm-voxcom-import")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-impevasskronos",
                    GpxFRMImpEvassKronos.class,
                    "gpx_web",
                    "gpx-frm-impevasskronos")
                    .setStatus(AngularStatus.FRUIBILE).setDescription("Comunicazione eventi assenza da Kronos"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-importfile",
                    GpxWebMenu.GpxPRGEvAssAction.class,
                    "gpx_web",
                    "gpx-frm-importfile")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-importfilealtre",
                    GpxWebMenu.GpxPRGEvAssAltreAction.class,
                    "gpx_web",
                    "gpx-frm-importfile")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-importfileann",
                    null,
                    "gpx_web",
                    "gpx-frm-importfileann")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-impcertinps",
                    null,
                    "gpx_web",
                    "gpx-frm-imp-cert-inps")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-importfileid",
                    GpxWebMenu.GpxImpDebitiAction.class,
                    "gpx_web",
                    "gpx-frm-importfile")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtliquidazione",
                    GpxFRMMtLiquidazione.class,
                    "gpx_web",
                    "gpx-frm-mtliquidazione")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-calccomporto",
                    null,
                    "gpx_web",
                    "gpx-frm-calc-comporto")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-assdaticalccedeveassfiltri",
                    GpxFRMAssDatiCalcCedEveAss.class,
                    "gpx_web",
                    "gpx-frm-assdaticalccedeveassfiltri")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-applicaanagrpgiu",
                    "gpx_web",
                    "gpx-frm-applicaanagrpgiu"),
		        new MnuSuiteOpenFormActionInfo(prefix, "frm-assdaticalccedeveassgriglia",
				    "gpx_web",
				    "gpx-frm-assdaticalccedeveassgriglia"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-assdaticalccedeveassgriglia-dett",
				    "gpx_web",
				    "gpx-frm-assdaticalccedeveassgriglia-dett"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-imp-cert-inps",
                    "gpx_web",
                    "gpx-frm-personalizza-imp-cert-inps"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-cert-inps-log",
                    "gpx_web",
                    "gpx-frm-cert-inps-log"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-impevasskronos-even-ass",
                    "gpx_web",
                    "gpx-frm-impevasskronos-even-ass"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-mt-liqdett",
                    "gpx_web",
                    "gpx-frm-mt-liqdett"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-aumenti-bz",
                    null,
                    "gpx_web",
                    "gpx-frm-aumenti-bz")
                    .setStatus(AngularStatus.FRUIBILE) ,

                new MnuSuiteOpenFormActionInfo(prefix, "frm-attivaca",
                    GpxFRMAttivaCA.class,
                    "gpx_web",
                    "gpx-frm-attiva-ca")
                    .setStatus(AngularStatus.FRUIBILE).setDescription("Attivazione calcolo/stampa cedolino"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-visced",
                    GpxWebMenu.GpxFRMVisCedAction.class,
                    "gpx_web",
                    "gpx-frm-vis-ced")
                    .setStatus(AngularStatus.FRUIBILE).setDescription("Visualizzazione cedolini"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-comunicazione-messaggi",
                    "gpx_web",
                    "gpx-frm-comunicazione-messaggi"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-gestcedarch",
                    GpxFRMGestCedArch.class,
                    "gpx_web",
                    "gpx-frm-gest-ced-arch")
                    .setStatus(AngularStatus.FRUIBILE).setDescription("Gestione cedolini archiviati"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-riepiloghi",
                    GpxFRMRiepiloghi.class,
                    "gpx_web",
                    "gpx-frm-riepiloghi")
                    .setStatus(AngularStatus.FRUIBILE).setDescription("Riepiloghi Retributivi/Contributivi/Fiscali"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-riep-totali-no-dett",
                    "gpx_web",
                    "gpx-frm-riep-totali-no-dett"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-vis-riepiloghi",
                    "gpx_web",
                    "gpx-frm-vis-riepiloghi"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-riepilogo-rcf",
                    "gpx_web",
                    "gpx-frm-stampa-riepilogo-rcf"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-rcf-voci-exp",
                    "gpx_web",
                    "gpx-frm-stampa-rcf-voci-exp"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-rcf-voci-oneri-netti",
                    "gpx_web",
                    "gpx-frm-stampa-rcf-voci-oneri-netti"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-rcf-contributi-tass-exp",
                    "gpx_web",
                    "gpx-frm-stampa-rcf-contributi-tass-exp"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-rcf-dettaglio",
                    "gpx_web",
                    "gpx-frm-stampa-rcf-dettaglio"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-rcf-contributi-tass",
                    "gpx_web",
                    "gpx-frm-stampa-rcf-contributi-tass"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-rcf-voci-oneri-exp",
                    "gpx_web",
                    "gpx-frm-stampa-rcf-voci-oneri-exp"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-accrediticbi",
                    null,
                    "gpx_web",
                    "gpx-frm-accrediti-cbi")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-accrediticbi-trasversale",
                    "gpx_web",
                    "gpx-frm-accrediti-cbi")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-accreditisepa",
                    null,
                    "gpx_web",
                    "gpx-frm-accrediti-cbi")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-info-cbi",
                    "gpx_web",
                    "gpx-frm-info-cbi"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-info-sepa",
                    "gpx_web",
                    "gpx-frm-info-sepa"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-selezione-elab-showcase",
                    "gpx_web",
                    "gpx-frm-selezione-elab-showcase"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-inputdata",
                    "gpx_web",
                    "gpx-frm-inputdata"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-previnet",
                    null,
                    "gpx_web",
                    "gpx-frm-previnet")
                    .setStatus(AngularStatus.RILASCIATA),
		        new MnuSuiteOpenFormActionInfo(prefix, "frm-previnetadccnl",
				    null,
				    "gpx_web",
				    "gpx-frm-previnet")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-previnet-silenti",
                    "gpx_web",
                    "gpx-frm-previnet-silenti")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-laborfonds",
                    null,
                    "gpx_web",
                    "gpx-frm-laborfonds")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-laborfondsadccnl",
				    null,
				    "gpx_web",
				    "gpx-frm-laborfonds")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-laborfonds-impostazioni",
                    "gpx_web",
                    "gpx-frm-laborfonds-impostazioni"),
        		new MnuSuiteOpenFormActionInfo(prefix, "frm-sanipro",
				    GpxFRMSanipro.class,
				    "gpx_web",
				    "gpx-frm-sanipro")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-laborfonds-impostazioni",
                    "gpx_web",
                    "gpx-frm-laborfonds-impostazioni"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-verinad-stampe",
                    "gpx_web",
                    "gpx-frm-verinad-stampe")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampaelencopag",
                    null,
                    "gpx_web",
                    "gpx-frm-stampaelencopag")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-stamparieppagteso",
                    null,
                    "gpx_web",
                    "gpx-frm-stamparieppagteso")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampadistintadebiti",
                    null,
                    "gpx_web",
                    "gpx-frm-stampadistintadebiti")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-contabilizz",
                    GpxFRMContabilizz.class,
                    "gpx_web",
                    "gpx-frm-contabilizz")
                    .setStatus(AngularStatus.FRUIBILE).setDescription("Contabilizzazione retribuzione"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-modf24epgest",
                    null,
                    "gpx_web",
                    "gpx-frm-mod-f24-gest")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-modf24gest",
                    null,
                    "gpx_web",
                    "gpx-frm-mod-f24-gest")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-mod-f24-prog",
                    "gpx_web",
                    "gpx-frm-mod-f24-prog"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-mod-f24-gest-dett",
                    "gpx_web",
                    "gpx-frm-mod-f24-gest-dett"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizzaf24",
                    "gpx_web",
                    "gpx-frm-personalizzaf24"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-modf24-test",
                    "gpx_web",
                    "gpx-frm-modf24-test"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-modf24-stampe",
                    "gpx_web",
                    "gpx-frm-modf24-stampe"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-modf24-extr",
                    "gpx_web",
                    "gpx-frm-modf24-extr"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-grp-modf24",
                    "gpx_web",
                    "gpx-frm-grp-modf24"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-mod-f24-dett-xele",
                    "gpx_web",
                    "gpx-frm-mod-f24-dett-xele"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-elab-modf24-dett",
                    "gpx_web",
                    "gpx-frm-elab-modf24-dett"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-den-infortunio",
                    "gpx_web",
                    "gpx-frm-den-infortunio"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-exp-file-xml",
                    "gpx_web",
                    "gpx-frm-exp-file-xml"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-gestvidinail",
                    GpxFRMGestVidInail.class,
                    "gpx_web",
                    "gpx-frm-gestvidinail")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-riltrim",
                    GpxWebMenu.GpxFRMRilTrimAction.class,
                    "gpx_web",
                    "gpx-frm-ril-trim")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-dett-ril-trim-contoann",
                    "gpx_web",
                    "gpx-frm-dett-ril-trim-contoann"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-uniemens",
                        GpxFRMUniemens.class,
                        "gpx_web",
                        "gpx-frm-uniemens")
                        .setStatus(AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-uniemens-gest",
                        "gpx_web",
                        "gpx-frm-uniemens-gest"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-do-uniemens",
                        "gpx_web",
                        "gpx-frm-do-uniemens"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cod-sigla-lingua",
                        "gpx_web",
                        "gpx-frm-cod-sigla-lingua"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-expocart",
				    null,
				    "gpx_web",
				    "gpx-frm-expocart")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampatfr12",
				    GpxFRMStampaTFR12.class,
				    "gpx_web",
				    "gpx-frm-stampa-tfr12")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-info-tfr12",
				    "gpx_web",
				    "gpx-frm-info-tfr12"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-stampatfr12-print",
				    "gpx_web",
				    "gpx-frm-stampatfr12-print"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-stampamod350p",
                    GpxFRMStampaMod350p.class,
                    "gpx_web",
                    "gpx-frm-stampa-mod350p")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampeinail",
                    GpxFRMStampeInail.class,
                    "gpx_web",
                    "gpx-frm-stampe-inail")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-elencodeninail",
                    GpxWebMenu.GpxFRMElencoDenInailAction.class,
                    "gpx_web",
                    "gpx-frm-elencodeninail")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-elencodeninailsint",
                    GpxWebMenu.GpxFRMElencoDenInailAction.class,
                    "gpx_web",
                    "gpx-frm-elencodeninail")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-comobbl",
				    GpxFRMComObbl.class,
				    "gpx_web",
				    "gpx-frm-comobbl")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-dasm",
				    "gpx_web",
				    "gpx-frm-dasm")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-dasm-extract",
                    "gpx_web",
                    "gpx-frm-dasm-extract"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-dasm",
                    "gpx_web",
                    "gpx-frm-stampe-dasm"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-edit-testo",
                    "gpx_web",
                    "gpx-frm-edit-testo"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-comobbl-info",
                    "gpx_web",
                    "gpx-frm-comobbl-info"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-comobbl-export",
                    "gpx_web",
                    "gpx-frm-comobbl-export"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-inizregnuovoanno",
                    null,
                    "gpx_web",
                    "gpx-frm-init-new-year")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-log",
                    "gpx_web",
                    "gpx-frm-log"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-rettificato",
                    "gpx_web",
                    "gpx-frm-rettificato"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-modello730-4",
                    "gpx_web",
                    "gpx-frm-modello730-4"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-rate-rimborsi",
                    "gpx_web",
                    "gpx-frm-rate-rimborsi"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-import-file-730",
                    "gpx_web",
                    "gpx-frm-import-file-730"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-730-rate-trattenute",
                    "gpx_web",
                    "gpx-frm-730-rate-trattenute"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-gestricmod",
				    GpxFRMGestModDich.class,
				    "gpx_web",
				    "gpx-frm-gest-mod-dich")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cedolonenew",
				    null,
				    "gpx_web",
				    "gpx-frm-cedolone")
				    .setStatus(AngularStatus.RILASCIATA),
                // pannello delle stampe
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-cedolone",
                    "gpx_web",
                    "gpx-frm-stampa-cedolone"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-cedolone-riep",
                    "gpx_web",
                    "gpx-frm-stampa-cedolone-riep"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-grp-cedolone",
                    "gpx_web",
                    "gpx-frm-grp-cedolone"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-grp-cedolone-row",
                    "gpx_web",
                    "gpx-frm-grp-cedolone-row"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-pers-stampa-cedolone",
                    "gpx_web",
                    "gpx-frm-pers-stampa-cedolone"),

                // pannello di personalizzazione della stampa cedolino
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-cedolone",
                    "gpx_web",
                    "gpx-frm-personalizza-cedolone"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-anacedolone",
                    "gpx_web",
                    "gpx-frm-anacedolone"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-extract-cedolone",
                    "gpx_web",
                    "gpx-frm-extract-cedolone"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-grpelabxced",
                    "gpx_web",
                    "gpx-frm-grpelabxced"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cedolino",
                    "gpx_web",
                    "gpx-frm-cedolino"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-vis-ced",
                    "gpx_web",
                    "gpx-frm-vis-ced"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-gest-ced-arch",
                    "gpx_web",
                    "gpx-frm-gest-ced-arch"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-info-not-pub",
                    "gpx_web",
                    "gpx-frm-info-not-pub"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-dlg-msg-detail",
                    "gpx_web",
                    "gpx-frm-dlg-msg-detail"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-gest-mand-ced",
                    "gpx_web",
                    "gpx-frm-gest-mand-ced"),

				new MnuSuiteOpenFormActionInfo(prefix, "frm-cu2022",
                    null,
                    "gpx_web",
                    "gpx-frm-cu2022")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-cu2021",
                    null,
                    "gpx_web",
                    "gpx-frm-cu2021")
					.setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-cu2020",
                    GpxFRMCU2020.class,
                    "gpx_web",
                    "gpx-frm-cu2020")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cu-recb",
                    GpxFRMCuRecb.class,
                    "gpx_web",
                    "gpx-frm-cu-recb"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-cu-tree",
                    GpxFRMStampeCUTree.class,
                    "gpx_web",
                    "gpx-frm-stampe-cu-tree"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-gestcudarch",
                    GpxFRMGestCUDArch.class,
                    "gpx_web",
                    "gpx-frm-gest-cud-arch")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-info-arch",
                    GpxFRMInfoArchCU.class,
                    "gpx_web",
                    "gpx-frm-info-arch"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cu2019",
                        GpxFRMCU2019.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cu2018",
                    GpxFRMCU2018.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cu2017",
                    GpxFRMCU2017.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cu2016",
                    GpxFRMCU2016.class),

                    new MnuSuiteOpenFormActionInfo(prefix, "frm-anag-cu",
                    "gpx_web",
                    "gpx-frm-anag-cu"),
                        new MnuSuiteOpenFormActionInfo(prefix, "frm-extract-cu-jserfin",
                            "gpx_web",
                            "gpx-frm-extract-cu-jserfin"),
                        new MnuSuiteOpenFormActionInfo(prefix, "frm-ced-cud-arch-info",
                            "gpx_web",
                            "gpx-frm-ced-cud-arch-info"),
                        new MnuSuiteOpenFormActionInfo(prefix, "frm-extract-cu",
                            "gpx_web",
                            "gpx-frm-extract-cu"),
                        new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-cu",
                            "gpx_web",
                            "gpx-frm-stampa-cu"),
                        new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-cu",
                            "gpx_web",
                            "gpx-frm-personalizza-cu"),
                        new MnuSuiteOpenFormActionInfo(prefix, "frm-accorpa-cu",
                            "gpx_web",
                            "gpx-frm-accorpa-cu"),
                        new MnuSuiteOpenFormActionInfo(prefix, "frm-operazioni-massive-cu",
                            "gpx_web",
                            "gpx-frm-operazioni-massive-cu"),
                        new MnuSuiteOpenFormActionInfo(prefix, "frm-operazioni-massive-cu-list-error",
                            "gpx_web",
                            "gpx-frm-operazioni-massive-cu-list-error"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-cu2015",
                    GpxWebMenu.GpxFRMCUD770Action.class),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-770-2022",
                    "gpx_web",
                    "gpx-frm-770-2022")

                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-7702021",
                    "gpx_web",
                    "gpx-frm-7702021")

                    .setStatus(AngularStatus.RILASCIATA),

				new MnuSuiteOpenFormActionInfo(prefix, "frm-7702020",
                    "gpx_web",
                    "gpx-frm-7702020")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-7702019",
                    GpxFRM7702019.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-7702018",
                    GpxFRM7702018.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-7702017",
                    GpxFRM7702017.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-7702016",
                    GpxFRM7702016.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-7702015",
                    GpxWebMenu.GpxFRMCUD770Action.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-730",
                    GpxFRM730.class,
                    "gpx_web",
                    "gpx-frm-730")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-riproprate",
                    GpxFRMRipropRate.class,
                    "gpx_web",
                    "gpx-frm-riprop-rate")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe730",
                    GpxFRMStampe730.class,
                    "gpx_web",
                    "gpx-frm-stampe730")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-730load",
                    "gpx_web",
                    "gpx-frm-730-load")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe770-2020",
                    "gpx_web",
                    "gpx-frm-stampe770-2020"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-extract-770-jserfin",
                    "gpx_web",
                    "gpx-frm-extract-770-jserfin"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-730-dinieghi",
                    "gpx_web",
                    "gpx-frm-730-dinieghi"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-770-recb",
                    "gpx_web",
                    "gpx-frm-770-recb"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-imp-770",
                    "gpx_web",
                    "gpx-frm-imp-770"),
                new MnuSuiteOpenFormActionInfo(prefix, "pnl-770-SV-2020",
                    "gpx_web",
                    "gpx-pnl-770-SV-2020"),
                new MnuSuiteOpenFormActionInfo(prefix, "pnl-770-sx-2020",
                    "gpx_web",
                    "gpx-pnl-770-sx-2020"),
                new MnuSuiteOpenFormActionInfo(prefix, "pnl-770-sf-2020-grid-detail",
                    "gpx_web",
                    "gpx-pnl-770-sf-2020-grid-detail"),
                new MnuSuiteOpenFormActionInfo(prefix, "pnl-770-sf-2022-grid-detail",
                    "gpx_web",
                    "gpx-pnl-770-sf-2022-grid-detail"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-bilprev",
                    GpxFRMBilprev.class,
                    "gpx_web",
                    "gpx-frm-bilprev")
                    .setStatus(AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-contab-voxced-gest",
                    "gpx_web",
                    "gpx-frm-contab-voxced-gest"
                ).setStatus(AngularStatus.IN_SVILUPPO),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-initarchivibp",
                    GpxFRMInitArchiviBP.class,
                    "gpx_web",
                    "gpx-frm-initarchivibp")
                    .setStatus(AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-fascicolopersonalebp",
                    GpxWebMenu.GpxFRMFascicoloPersonaleBPAction.class,
                    "gpx_web",
                    "gpx-frm-fascicolobp")
                    .setStatus(AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxcombilprev",
                    GpxFRMVoxcomBilPrev.class,
                    "gpx_web",
                    "gpx-frm-voxcombilprev")
                    .setStatus(AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-genallbp",
                    GpxFRMGenAllbp.class,
                    "gpx_web",
                    "gpx-frm-genallbp")
                    .setStatus(AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxtabbp",
                    GpxFRMVoxtabbp.class, "gpx_web",
                    "gpx-frm-voxtabbp")
                    .setStatus(AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-contabilizzbp",
                    GpxFRMContabilizzbp.class,
                    "gpx_web",
                    "gpx-frm-contabilizzbp")
                    .setStatus(AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-contabbp",
                    "gpx_web",
                    "gpx-frm-stampe-contabbp"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-do-contabbp",
                    "gpx_web",
                    "gpx-frm-do-contabbp"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-genallbp-detail",
                    "gpx_web",
                    "gpx-frm-genallbp-detail"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-genallbp-elenco-dip",
                    "gpx_web",
                    "gpx-frm-genallbp-elenco-dip"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-attiva-ca-bp",
                    "gpx_web",
                    "gpx-frm-attiva-ca-bp"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stato-calcoli",
                    "gpx_web",
                    "gpx-frm-stato-calcoli"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-bilprev",
                    "gpx_web",
                    "gpx-frm-stampe-bilprev"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-stampa-riepilogo-allegato",
                    "gpx_web",
                    "gpx-frm-stampa-riepilogo-allegato"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxcombilprev-dett",
                    "gpx_web",
                    "gpx-frm-voxcombilprev-dett"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-contoann",
				    "gpx_web",
				    "gpx-frm-contoann")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-contoann-new-qualifica",
                    "gpx_web",
                    "gpx-frm-contoann-new-qualifica"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-info-contoann",
                    GpxFRMInfoContoAnn.class,
                    "gpx_web",
                    "gpx-frm-info-contoann"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-stampe-conto-ann",
                    GpxFRMStampeContoAnn.class,
                    "gpx_web",
                    "gpx-frm-stampe-conto-ann"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-do-contoann",
                    GpxFRMDoContoAnn.class,
                    "gpx_web",
                    "gpx-frm-do-contoann"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxtabrca",
				    null,
				    "gpx_web",
				    "gpx-frm-voxtabrca")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-ricalcoli",
                    GpxFRMRicalcoli.class,
                    "gpx_web",
                    "gpx-frm-ricalcoli")
                    .setStatus(AngularStatus.DA_COLLAUDARE),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tprca",
                    "gpx_web",
                    "gpx-frm-tprca"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-ricalcoli-genera-com",
                    "gpx_web",
                    "gpx-frm-ricalcoli-genera-com"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-ricalcoliversione1",
                    GpxFRMRicalcoliVersione1.class),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-stato-ricalcoli",
                    GpxFRMExtractRicalcoli.class,
                    "gpx_web",
                    "gpx-frm-stato-ricalcoli")
                    .setStatus(AngularStatus.IN_SVILUPPO),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-nuovo-ricalcolo",
				    "gpx_web",
				    "gpx-frm-nuovo-ricalcolo"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-perml104jppa",
				    "gpx_web",
				    "gpx-frm-perm-l104-kronos")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-perml104kronos",
				    null,
				    "gpx_web",
				    "gpx-frm-perm-l104-kronos")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-gestperml104",
				    GpxFRMGestPermL104.class,
				    "gpx_web",
				    "gpx-frm-gestperml104")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-perm-personalizza-kronos",
                    "gpx_web",
                    "gpx-frm-perm-personalizza-kronos"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-perm-import",
                    "gpx_web",
                    "gpx-frm-perm-import"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-perml104wslog",
                    "gpx_web",
                    "gpx-frm-perml104wslog"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-infoperml104",
                    "gpx_web",
                    "gpx-frm-infoperml104"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tfrrival",
                    GpxFRMTfrrival.class,
                    "gpx_web",
                    "gpx-frm-tfrrival")
                    .setStatus(AngularStatus.RILASCIATA).setDescription("TFR calcolo rivalutazione"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tfrrival-genera-rivalutazione",
                    "gpx_web",
                    "gpx-frm-tfrrival-genera-rivalutazione"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-sceltapersonatfr",
				    GpxFRMSceltaPersonaTFR.class),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-statdipendenti",
				    GpxFRMStatDipendenti.class),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-stmloaddotorgan",
                    GpxFrmStmLoadDotOrgan.class),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-stmdipendenti",
                    GpxFrmStmDipendenti.class),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-estrattore",
                    GpxWebMenu.GpxFRMEstrattoreAction.class),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-elenchiparametrici",
                    GpxWebMenu.GpxFRMElenchiParametriciAction.class),
					
				new MnuSuiteOpenFormActionInfo(prefix, "frm-controlloscadenze",
                    GpxFRMControlloScadenze.class,
                    "gpx_web",
                    "gpx-frm-controlloscadenze")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-contratto",
                    GpxFRMContratto.class,
                    "gpx_web",
                    "gpx-frm-contratto")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-pos-eco-dettagli",
                    "gpx_web",
                    "gpx-frm-pos-eco-dettagli"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tpmeta",
                    null,
                    "gpx_web",
                    "gpx-frm-tpmeta")
                .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-tpmetagrid",
                    null,
                    "gpx_web",
                    "gpx-frm-tpmetagrid")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tplinealav",
                    GpxFRMTplinealav.class,
                    "gpx_web",
                    "gpx-frm-tplinealav")
                .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tprlav",
                    GpxFRMTprlav.class,
                    "gpx_web",
                    "gpx-frm-tprlav")
                .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-evrlav",
				    null,
				    "gpx_web",
				    "gpx-frm-evrlav")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-motcurr",
                    null,
                    "gpx_web",
                    "gpx-frm-motcurr")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-catasf",
				    null,
                    "gpx_web",
                    "gpx-frm-catasf")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-catasf-duplica",
                    GpxFRMDuplicaANF.class,
                    "gpx_web",
                    "gpx-frm-catasf-duplica")
                    .setStatus(AngularStatus.IN_SVILUPPO),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-giustif",
                    GpxFRMGiustif.class,
                    "gpx_web",
                    "gpx-frm-giustif")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-duplica-giustif",
				    GpxFRMDuplicaGiustif.class,
				    "gpx_web",
				    "gpx-frm-duplica-giustif"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-grpgiustif",
				    GpxFRMGrpgiustif.class,
				    "gpx_web",
				    "gpx-frm-grpgiustif")
				    .setStatus(AngularStatus.DA_COLLAUDARE),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-duplica-grpgiustif",
				    GpxFRMDuplicaGrpGiustif.class,
				    "gpx_web",
				    "gpx-frm-duplica-grpgiustif"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-cmpgruppi",
				    GpxFRMCmpgruppi.class,
				    "gpx_web",
				    "gpx-frm-cmpgruppi")
				    .setStatus(AngularStatus.DA_COLLAUDARE),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-cmpgruppi-giustif",
				    "gpx_web",
				    "gpx-frm-cmpgruppi-giustif"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-cmpgruppi-soglie",
				    "gpx_web",
				    "gpx-frm-cmpgruppi-soglie"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tipipag",
				    null,
				    "gpx_web",
				    "gpx-frm-tipipag")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-categprev",
				    null,
				    "gpx_web",
				    "gpx-frm-categprev")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-categprev-detail",
				    "gpx_web",
				    "gpx-frm-categprev-detail"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-istitutilayout",
				    null,
				    "gpx_web",
				    "gpx-frm-istituti-layout")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-contrcateg",
				    null,
				    "gpx_web",
				    "gpx-frm-contrcateg")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-contrcateg-detail",
				    "gpx_web",
				    "gpx-frm-contrcateg-detail"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-settore",
				    null,
				    "gpx_web",
				    "gpx-frm-settore")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tpprovv",
				    null,
				    "gpx_web",
				    "gpx-frm-tpprovv")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-parcertserv",
				    GpxFRMParCertServ.class,
				    "gpx_web",
				    "gpx-frm-parcertserv")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-paranzpens",
                    GpxFRMParAnzpens.class,
                    "gpx_web",
                    "gpx-frm-paranzpens")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-parcertserv-testata",
				    "gpx_web",
				    "gpx-frm-parcertserv-testata"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-parcertserv-raplav",
				    "gpx_web",
				    "gpx-frm-parcertserv-raplav"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-parcertserv-intcorpo",
				    "gpx_web",
				    "gpx-frm-parcertserv-intcorpo"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-parcertserv-corpo",
				    "gpx_web",
				    "gpx-frm-parcertserv-corpo"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-parcertserv-metaval",
				    "gpx_web",
				    "gpx-frm-parcertserv-metaval"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-parcertserv-motivi",
				    "gpx_web",
				    "gpx-frm-parcertserv-motivi"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-parcertserv-giornilav",
				    "gpx_web",
				    "gpx-frm-parcertserv-giornilav"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-parcertserv-altridati",
				    "gpx_web",
				    "gpx-frm-parcertserv-altridati"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-duplica-parcertserv",
				    "gpx_web",
				    "gpx-frm-duplica-parcertserv"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-parcertserv-delete",
				    "gpx_web",
				    "gpx-frm-parcertserv-delete"),

				new MnuSuiteOpenFormActionInfo(prefix, "frm-defdotorg",
                    GpxFRMDotorganGest.class,
                    "gpx_web",
                    "gpx-frm-defdotorg")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-defrepdotorgcol",
                    GpxFRMRepdotorgcol.class,
                    "gpx_web",
                    "gpx-frm-repdotorgcol")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-defrepdotorg",
                    GpxFRMRepdotorg.class,
                    "gpx_web",
                    "gpx-frm-repdotorg")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tipifascicolo",
				    GpxWebMenu.DocFRMTipiFascicoloAction.class,
				    "doc_web",
				    "doc-frm-tipidocumento")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-tipidocumento",
                    GpxWebMenu.DocFRMTipiDocumentoAction.class,
                    "doc_web",
				    "doc-frm-tipidocumento")
                .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tipidocdet",
                    GpxWebMenu.GpxFRMTipidocdetAction.class,
                    "gpx_web",
                    "gpx-frm-tipidocdet")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tipidocdettfasc",
				    "gpx_web",
				    "gpx-frm-tipidocdettfasc"),

				new MnuSuiteOpenFormActionInfo(prefix, "frm-bancheistituti",
				    null,
				    "pag_web",
				    "pag-frm-banche-istituti")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-banchefiliali",
				    null,
				    "pag_web",
				    "pag-frm-banche-filiali")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-codicitributo",
				    null,
				    "pag_web",
				    "pag-frm-codici-tributo")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tpscadenze",
                    GpxFRMTpscadenze.class,
                    "gpx_web",
                    "gpx-frm-tpscadenze")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-pdfase",
				    GpxWebMenu.GpxFRMPdfaseAction.class,
				    "gpx_web",
				    "gpx-frm-pdfase")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tpsanzione",
                    GpxWebMenu.GpxFRMTpsanzioneAction.class,
				    "gpx_web",
				    "gpx-frm-tpsanzione")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-pdmotfine",
                    GpxFRMPdmotfine.class,
                    "gpx_web",
                    "gpx-frm-pdmotfine")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-pdfattispecie",
                    GpxWebMenu.GpxFRMPdfattispecieAction.class,
                    "gpx_web",
                    "gpx-frm-pdfattispecie")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-pdviolazioni",
                    GpxWebMenu.GpxFRMPdviolazioniAction.class,
                    "gpx_web",
                    "gpx-frm-pdviolazioni")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-pdinfoagg",
                    GpxWebMenu.GpxFRMPdinfoaggAction.class,
                    "gpx_web",
                    "gpx-frm-pdinfoagg")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-pdorigine",
                    GpxWebMenu.GpxFRMPdorigineAction.class,
                    "gpx_web",
                    "gpx-frm-pdorigine")
                    .setStatus(AngularStatus.RILASCIATA),

				new MnuSuiteOpenFormActionInfo(prefix, "frm-ripristinomodbase", GpxWebMenu.GpxRipristinoModBaseAction.class),

				new MnuSuiteOpenFormActionInfo(prefix, "frm-modelbuilder", GpxFRMModelBuilder.class),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-visitemed",
                    GpxFRMVisiteMed.class,
                    "gpx_web",
                    "gpx-frm-visite-med")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-valuta",
				    null,
				    "gpx_web",
				    "gpx-frm-valuta")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfmtddid",
                    null,
                    "gpx_web",
                    "gpx-frm-cfmtddid")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-cftema",
                    null,
                    "gpx_web",
                    "gpx-frm-cftema")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cftpcorso",
                    null,
                    "gpx_web",
                    "gpx-frm-cftpcorso")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cftppart",
                    null,
                    "gpx_web",
                    "gpx-frm-cftppart")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfrequisiti",
                    null,
                    "gpx_web",
                    "gpx-frm-cfrequisiti")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cfesito",
                    null,
                    "gpx_web",
                    "gpx-frm-cfesito")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cftpvereff",
                    "gpx_web",
                    "gpx-frm-cftpvereff")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-cftpvalpartec",
                    "gpx_web",
                    "gpx-frm-cftpvalpartec")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-tiponota",
                    null,
                    "val_web",
                    "val-frm-tiponota")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-scala",
                    null,
                    "val_web",
                    "val-frm-scala")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-progetto",
                    GpxWebMenu.ValFRMProgettoAction.class,
                    "val_web",
                    "val-frm-progetto")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-definizioneschede",
                    ValFRMDefinizioneSchede.class,
                    "val_web",
                    "val-frm-definizione-schede")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-definizioneprogetti",
                    null,
                    "val_web",
                    "val-frm-definizioneprogetti")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-confstmpfascicolo",  //Personalizza stampe fascicolo
				    GpxFRMConfigurazioneStampeFascicolo.class,
				    "gpx_web",
				    "gpx-frm-conf-stmp-fascicolo")
				    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-tipomissione",
                    null,
                    "gpx_web",
                    "gpx-frm-tipo-missione")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-motivomissione",
				    null,
				    "gpx_web",
				    "gpx-frm-motivo-missione")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmezzo",
                    null,
                    "gpx_web",
                    "gpx-frm-mtmezzo")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-mttipodoc",
				    null,
				    "gpx_web",
				    "gpx-frm-mt-tipo-doc")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-mttpspesa",
				    null,
				    "gpx_web",
				    "gpx-frm-mttpspesa")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-mt-franchigia",
				    null,
				    "gpx_web",
				    "gpx-frm-mt-franchigia")
				    .setStatus(AngularStatus.DA_COLLAUDARE),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-tppagoccasio",
				    "gpx_web",
				    "gpx-frm-tppagoccasio")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-curecocat",
                    null,
                    "gpx_web",
                    "gpx-frm-curecocat")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-curecoset",
				    null,
				    "gpx_web",
				    "gpx-frm-curecoset")
				    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-mttpspesa-dettspesa",
				    "gpx_web",
				    "gpx-frm-mttpspesa-dettspesa"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-mtmissioni-mt-ric-dett",
				    "gpx_web",
				    "gpx-frm-mtmissioni-mt-ric-dett"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-mtstato",
				    null,
				    "gpx_web",
				    "gpx-frm-mtstato")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-mtagenzia",
                    null,
                    "gpx_web",
                    "gpx-frm-mt-agenzia")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-mtinfoagg",
				    null,
				    "gpx_web",
				    "gpx-frm-mt-info-agg")
				    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza",
                    GpxFRMPersonalizza.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-stampacedolino",
                    GpxFRMPersonalizza.class,
                    "gpx_web",
                    "gpx-frm-personalizza-stampacedolino")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-stampacedolino-info-retribuzione",
                    GpxFRMPersonalizza.class,
                    "gpx_web",
                    "gpx-frm-personalizza-stampacedolino-info-retribuzione")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-stampacedolino-info-testata",
                    GpxFRMPersonalizza.class,
                    "gpx_web",
                    "gpx-frm-personalizza-stampacedolino-info-testata")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-integrazioni-varie",
                    GpxFRMPersonalizza.class,
                    "gpx_web",
                    "gpx-frm-personalizza-integrazioni-varie")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-missioni-trasferte",
                    GpxFRMPersonalizza.class,
                    "gpx_web",
                    "gpx-frm-personalizza-missioni-trasferte")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-fasc-default-gest-ins-autom",
                    GpxFRMPersonalizza.class,
                    "gpx_web",
                    "gpx-frm-personalizza-fasc-default-gest-ins-autom")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-compute-agent-connessione-esecuzione-log",
                    null,
                    "gpx_web",
                    "gpx-frm-personalizza-compute-agent-connessione-esecuzione-log")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-compute-agent-altre-personalizzazioni",
                    GpxFRMPersonalizza.class,
                    "gpx_web",
                    "gpx-frm-personalizza-compute-agent-altre-personalizzazioni")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-funzioni-asincrone",
                    GpxFRMPersonalizza.class,
                    "gpx_web",
                    "gpx-frm-personalizza-funzioni-asincrone")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-portale-dipendente",
                    GpxFRMPersonalizza.class,
                    "gpx_web",
                    "gpx-frm-personalizza-portale-dipendente")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-varie",
                    GpxFRMPersonalizza.class,
                    "gpx_web",
                    "gpx-frm-personalizza-varie")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-personalizza-modelli1",
                    GpxFRMPersonalizza.class,
                    "gpx_web",
                    "gpx-frm-personalizza-modelli1")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-parameters",
                    GpxWebMenu.GpxFRMParametersAction.class),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-gestparamswebapp",
                    null,
                    "gpx_web",
                    "gpx-frm-gestparamswebapp")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-bachecalinkutili",
                    null,
                    "gpx_web",
                    "gpx-frm-bachecalinkutili")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-contesto",
                    null,
                    "gpx_web",
                    "gpx-frm-contesto")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-uniemensimportfile",
                    null,
                    "gpx_web",
                    "gpx-frm-uniemens-import-file")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-uniemenscontribcd",
                    null,
                    "gpx_web",
                    "gpx-frm-uniemens-contrib-cd")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-modf24importfile",
                    null,
                    "gpx_web",
                    "gpx-frm-modf24-import-file")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-creamod7304",
                    "gpx_web",
                    "gpx-frm-crea-mod-7304")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-importfiledoccoll",
                        GpxWebMenu.GpxFRMImportFileDocCollAction.class,
                        "gpx_web",
                        "gpx-frm-import-file-doc-coll")
                        .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-imptfrmat",
                        GpxWebMenu.GpxPRGTFRMaturatoAction.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-generic-errors-logger",
                    "gpx_web",
                    "gpx-frm-generic-errors-logger"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-setinfofascpers",
                    GpxFRMInfoFasc.class,
                    "gpx_web",
                    "gpx-frm-info-fasc")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-updimpirpefdatifisc",
                    null,
                    "gpx_web",
                    "gpx-frm-upd-imp-irpef-dati-fisc")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-aclutrxdoc",
                    GpxWebMenu.GpxFRMAclutrxdocAction.class,
                    "gpx_web",
                    "gpx-frm-aclutrxdoc")
                    .setStatus(AngularStatus.RILASCIATA),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-info-fasc",
                    "gpx_web",
                    "gpx-frm-info-fasc"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-info-fasc-dett",
                    "gpx_web",
                    "gpx-frm-info-fasc-dett"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-info-aclutrxdoc",
                    "gpx_web",
                    "gpx-frm-info-aclutrxdoc"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-aclutrxdoc-dett",
                    "gpx_web",
                    "gpx-frm-aclutrxdoc-dett"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-inpsden",
                    "gpx_web",
                    "gpx-frm-inpsden"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-dett-socced-vox-bp",
                    "gpx_web",
                    "gpx-frm-dett-socced-vox-bp"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-dett-voxced-socced-bp",
                    "gpx_web",
                    "gpx-frm-dett-voxced-socced-bp"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-inpsdatiretr",
                    "gpx_web",
                    "gpx-frm-inpsdatiretr"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-voxcoll-annue",
                    "gpx_web",
                    "gpx-frm-voxcoll-annue"),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-grpgiustif-gest-gruppi",
                    "gpx_web",
                    "gpx-frm-grpgiustif-gest-gruppi"),

                new MnuSuiteOpenFormActionInfo(prefix, "frm-log-microservizi",
                    "gpx_web",
                    "gpx-frm-log-microservizi")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-distillerinfo",
                    null,
                    "gpx_web",
                    "gpx-frm-distiller-info")
                    .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-logpersonale",
                    GpxWebMenu.GpxFRMEventLoggerAction.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-pianomanager",
                    GpxFRMPianoManager.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-pianoexecutor",
                    GpxFRMPianoExecutor.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-tracevass",
                        GpxFRMTracevass.class,
                        "gpx_web",
                        "gpx-frm-tracevass"
                ).setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-trac-comvoci",
                    "gpx_web",
                    "gpx-frm-trac-vox-com")
                    .setStatus(AngularStatus.RILASCIATA),
				new MnuSuiteOpenFormActionInfo(prefix,"frm-grppersonale",
                        GpxWebMenu.GpxFRMGrpPersonaleAction.class,
                        "gpx_web",
                        "gpx-frm-grppersonale"
                ).setStatus(AngularStatus.DA_COLLAUDARE),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-grppersonale-anteprima",
                        GpxFRMGrpPersonaleAnteprima.class,
                        "gpx_web",
                        "gpx-frm-grppersonale-anteprima"
                ),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-sincropab",
                        null,"gpx_web",
                        "gpx-frm-sincropab")
                        .setStatus(AngularStatus.RILASCIATA),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-pers-stampadma2",
                        "gpx_web",
                        "gpx-frm-pers-stampadma2"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-capsistext-detail",
                        "gpx_web",
                        "gpx-frm-capsistext-detail"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-copiaregcontab",
                        "gpx_web",
                        "gpx-frm-copiaregcontab"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-stampadma2",
                        "gpx_web",
                        "gpx-frm-stampadma2"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-inpsdatigen",
                        "gpx_web",
                        "gpx-frm-inpsdatigen"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-info-uniemens",
                        "gpx_web",
                        "gpx-frm-info-uniemens"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-stampa-mod350p-print",
                        "gpx_web",
                        "gpx-frm-stampa-mod350p-print"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-copia-dma-pregresse",
                        "gpx_web",
                        "gpx-frm-copia-dma-pregresse"),
		        new MnuSuiteOpenFormActionInfo(prefix,"frm-assdaticalccedeveassgriglia",
				        "gpx_web",
				        "gpx-frm-assdaticalccedeveassgriglia"),
				new MnuSuiteOpenFormActionInfo(prefix, "frm-assdaticalccedeveassgriglia-dett",
				        "gpx_web",
				        "gpx-frm-assdaticalccedeveassgriglia-dett"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-stampa-manrev",
                        "gpx_web",
                        "gpx-frm-stampa-manrev"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-export-contab",
                        "gpx_web",
                        "gpx-frm-export-contab"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-voce-dett",
                        "gpx_web",
                        "gpx-frm-voce-dett"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-ver-voce-dett",
                        "gpx_web",
                        "gpx-frm-ver-voce-dett"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-stampadistintadebitidettaglio",
                        "gpx_web",
                        "gpx-frm-stampadistintadebitidettaglio"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-dettsocceddetxvox",
                        "gpx_web",
                        "gpx-frm-dettsocceddetxvox"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-dettvoxceddetxsocced",
                        "gpx_web",
                        "gpx-frm-dettvoxceddetxsocced"),
                new MnuSuiteOpenFormActionInfo(prefix,"frm-info-mail",
                        "gpx_web",
                        "gpx-frm-info-mail"),
				new MnuSuiteOpenFormActionInfo(prefix,"frm-acl",
						"gpx_web",
						"gpx-frm-acl"),
                new MnuSuiteOpenFormActionInfo(prefix, "apriAcl",
							GpxWebMenu.GpxAclAction.class
				),
                new MnuSuiteOpenFormActionInfo(prefix, "apriVoxComBon",
                        GpxWebMenu.GpxVoxComBonAction.class
                ),
                new MnuSuiteOpenFormActionInfo(prefix, "frm-modelli",
                        GpxWebMenu.DocFRMModelliAction.class
                )
        };
    }


    /**
     * Builds the configuration menu for the current user. It reads the locale from the parameters
     * and the user session from SessionProvider, then passes both unchanged into every part it
     * creates. The result is one MnuConfigMenu followed by twelve MnuConfigItem entries. Each item
     * names an action key that appears in getOpenFormActions. Unlike the other two providers, this
     * result depends on who calls it and in which locale.
     */
    @Override
    public List<MnuConfigPart<?>> getConfigurationItems(MnuConfigPart.ConfigItemsParams configItemsParams) throws WebException {
        // Read once and handed to every part, so all thirteen parts are built for the same locale;
        // the parts receive the locale object itself rather than a string.
        Locale locale = configItemsParams.getLocale();
        // Fetched from the static SessionProvider once per call, before any part is built, and the
        // same session object is passed to the menu and to each item.
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The first prefix given to every part. The items also repeat the literal gpx as the
        // prefix of their target action, and that literal does not follow this variable if it is
        // edited.
        String appPrefix = "gpx";
        MnuPermission amministratoreSistemaPermission = new MnuPermission(appPrefix, "amministratore");
        // An ArrayList keeps insertion order, so the returned list holds the menu first and then
        // the items exactly in the order of the add calls below.
        List<MnuConfigPart<?>> res = new ArrayList<>();

		// The menu part is built with the same constructor arguments as an item minus the target
		// action. Its fourth and sixth arguments are the same string, gpx.conf.personale, and
		// every item key below begins with that string followed by .personalizza.
		res.add(
				new MnuConfigMenu(
						session,appPrefix,locale, "gpx.conf.personale", GpxWarDescriptor.class, "gpx.conf.personale")
		);

		// Each item passes session, prefix, locale, a key, GpxWarDescriptor.class, a second key,
		// and then the prefix and action key of a form from getOpenFormActions. Here the action
		// frm-personalizza-stampacedolino is registered there with GpxFRMPersonalizza.class and
		// component gpx-frm-personalizza-stampacedolino. The fourth and sixth arguments are the
		// same string in this item.
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.stampacedolino", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.stampacedolino",
						"gpx", "frm-personalizza-stampacedolino")
		);

		// This item's target, frm-personalizza-stampacedolino-info-testata, is declared after the
		// info-retribuzione action in getOpenFormActions, yet it is added before that item here.
		// The order of this list is therefore set by the add calls alone and does not follow the
		// action catalogue.
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.stampacedolino-info-testata", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.stampacedolino-info-testata",
						"gpx", "frm-personalizza-stampacedolino-info-testata")
		);

		// Targets frm-personalizza-stampacedolino-info-retribuzione, registered with
		// GpxFRMPersonalizza.class, status RILASCIATA and the component name equal to gpx- plus
		// the key. As in the two items before it, the fourth and sixth arguments are identical.
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.stampacedolino-info-retribuzione", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.stampacedolino-info-retribuzione",
						"gpx", "frm-personalizza-stampacedolino-info-retribuzione")
		);

		// From here on the fourth and sixth arguments differ: the fourth uses dots
		// (integrazioni.varie) where the sixth uses a hyphen (integrazioni-varie). So one cannot
		// be produced from the other with a single rule, and each must be copied with its own
		// separators when a similar item is added.
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.integrazioni.varie", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.integrazioni-varie",
						"gpx", "frm-personalizza-integrazioni-varie")
		);

		// The same dot-versus-hyphen split between the fourth and sixth arguments applies here,
		// with missioni.trasferte against missioni-trasferte. The action key
		// frm-personalizza-missioni-trasferte matches the hyphenated form and is registered with
		// GpxFRMPersonalizza.class.
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.missioni.trasferte", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.missioni-trasferte",
						"gpx", "frm-personalizza-missioni-trasferte")
		);

		// Every dot after personalizza in the fourth argument becomes a hyphen in the sixth, so
		// fasc.default.gest.ins.autom pairs with fasc-default-gest-ins-autom. The action key drops
		// the gpx.conf.personale part and begins frm-personalizza-.
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.fasc.default.gest.ins.autom", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.fasc-default-gest-ins-autom",
						"gpx", "frm-personalizza-fasc-default-gest-ins-autom")
		);

		// Both key strings contain a fasc segment, fasc.compute.agent and fasc-compute-agent, that
		// the action key frm-personalizza-compute-agent-connessione-esecuzione-log lacks, so the
		// action key cannot be built by trimming the item keys. In getOpenFormActions this action
		// passes null for its class, unlike the other personalizza actions this menu targets.
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.fasc.compute.agent.connessione.esecuzione.log", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.fasc-compute-agent-connessione-esecuzione-log",
						"gpx", "frm-personalizza-compute-agent-connessione-esecuzione-log")
		);

		// Shares the fasc segment in both keys, with the action key lacking it, as in the previous
		// item. Its target, frm-personalizza-compute-agent-altre-personalizzazioni, is registered
		// with GpxFRMPersonalizza.class and status RILASCIATA.
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.fasc.compute.agent.altre.personalizzazioni", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.fasc-compute-agent-altre-personalizzazioni",
						"gpx", "frm-personalizza-compute-agent-altre-personalizzazioni")
		);

		// Targets frm-personalizza-funzioni-asincrone. The fourth argument again writes dots
		// (funzioni.asincrone) where the sixth writes a hyphen (funzioni-asincrone).
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.funzioni.asincrone", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.funzioni-asincrone",
						"gpx", "frm-personalizza-funzioni-asincrone")
		);

		// Targets frm-personalizza-portale-dipendente, registered with GpxFRMPersonalizza.class
		// and component gpx-frm-personalizza-portale-dipendente. The fourth argument uses
		// portale.dipendente and the sixth portale-dipendente.
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.portale.dipendente", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.portale-dipendente",
						"gpx", "frm-personalizza-portale-dipendente")
		);

		// Single-word suffix, so the fourth and sixth arguments come out identical as
		// gpx.conf.personale.personalizza.varie. The target frm-personalizza-varie is registered
		// with GpxFRMPersonalizza.class.
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.varie", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.varie",
						"gpx", "frm-personalizza-varie")
		);

		// Last item, with identical fourth and sixth arguments. Its target
		// frm-personalizza-modelli1 completes the twelve frm-personalizza- actions this menu
		// targets. The bare frm-personalizza action and others such as frm-personalizza-contab or
		// frm-personalizza-cu are registered in getOpenFormActions but have no item here.
		res.add(
				new MnuConfigItem(
						session,appPrefix,locale, "gpx.conf.personale.personalizza.modelli1", GpxWarDescriptor.class, "gpx.conf.personale.personalizza.modelli1",
						"gpx", "frm-personalizza-modelli1")
		);

        // Returns the list that was just built, holding thirteen parts: the menu at index 0 and
        // the twelve items at indexes 1 to 12. A new list is built on every call, so later changes
        // by the caller do not reach other calls.
        return res;

    }
}
