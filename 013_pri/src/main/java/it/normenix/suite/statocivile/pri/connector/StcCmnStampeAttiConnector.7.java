package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.statocivile.pri.utils.StcSelStampeAtto;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACTribunali;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.statocivile.StcAggregatoHolder;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcBLGService;
import it.saga.pubblici.statocivile.StcDACAttiAccessi;
import it.saga.pubblici.statocivile.StcDACAttiAtti;
import it.saga.pubblici.statocivile.StcDACAttiComuni;
import it.saga.pubblici.statocivile.StcDACAttiDate;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcNotazionePuntata;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUTIControlloLessicaleESintattico;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.misc.StcAttoContainer;
import it.saga.pubblici.statocivile.misc.StcAttoVariabile;
import it.saga.pubblici.statocivile.misc.StcProduzioneStampe_AnnotazioniDaAtto;
import it.saga.pubblici.statocivile.misc.StcSession;
import it.saga.pubblici.statocivile.utils.StcAnnotazioniWkfUtils;
import it.saga.pubblici.statocivile.utils.StcCorrelateVariabiliEncoder;
import it.saga.pubblici.statocivile.wrappers.StcAttoPerAnnotazioneWorkflow;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.naming.NamingException;

public class StcCmnStampeAttiConnector extends CdtAbstractConnector {

    /**
     * Selects the print reports that apply to a civil union act and
     * gathers the report parameters for them.
     */
    public StcSelStampeAtto produciStampeUnioniCivili(
            StcVariabili managedVariables, StcDACAttiTestata testata,
            ArrayList<String> codiciLogica, boolean applyFilter
    ) throws SagaException, RemoteException {

        RptDACReportExecution exec = new RptDACReportExecution();
        ArrayList<String> stampeDaFare = new ArrayList<String>();
        Boolean isEvento = testata.getFlgEvento();
        /*
         * Gestione delle annotazioni di workflow
         */
        List<StcAttoPerAnnotazioneWorkflow> annotazioniWorkflow = new ArrayList<StcAttoPerAnnotazioneWorkflow>();
        HashMap execNew = new HashMap();
        // Without the filter, only the generic act print is selected and execNew stays empty.
        if (!applyFilter) {
            stampeDaFare.add("stc.adempimenti.unioni_civili.atti");
        } else {
            AutCFGUserSession userSession = getUserSession();
            StcBLGService blgService = StcService.getBLGService();
            StcBLG blg = StcService.getBLG();
            // With the filter, the personalisation print is always first in the list, and print
            // order follows insertion order.
            stampeDaFare.add("stc.adempimenti.unioni_civili.atti.personalizzazioni");
            StcDACAttiPersone parte1 = managedVariables
                    .getValueAsPersona("PARTE_1");
            StcDACAttiPersone parte2 = managedVariables
                    .getValueAsPersona("PARTE_2");
            // A null event flag counts as "not an event".
            if (Boolean.TRUE.equals(isEvento)) {
                stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_comunicazione_unione_anagrafe");
                TerDACComuni comuneAttoNasParte1 = parte1 != null ? parte1
                        .getStComuneAttoNas() : null;
                TerDACComuni comuneAttoNasParte2 = parte2 != null ? parte2
                        .getStComuneAttoNas() : null;
                for (String s : codiciLogica) {
                    // The suffix after the prefix is the annotation logic code. For example,
                    // "COM_ANN_NAS_X" yields "X". The same suffix is used for the parameters and
                    // for the formula lookup below.
                    if (s.startsWith("COM_ANN_NAS_")) {
                        // At least one party needs a birth comune. A code whose parties both lack
                        // one adds nothing.
                        if (comuneAttoNasParte1 != null
                                || comuneAttoNasParte2 != null) {
                            // Comunica le annotazioni da atto (costituzione)
                            StcProduzioneStampe_AnnotazioniDaAtto.valorizzaParametriPerAnnotazioneDaAtto(
                                    s.replaceFirst("COM_ANN_NAS_", ""), exec,
                                    managedVariables
                            );
                            Long parteTestata = testata.getParte();
                            // The Long is unboxed for the comparison with 1 and 2, so getParte()
                            // must be non-null once an original UCI act reaches this test. Only
                            // parts 1 and 2 get the definitive birth communication.
                            if (testata.isOriginale("UCI")
                                    && (parteTestata == 1 || parteTestata == 2)) {
                                //INIZIO GESTIONE ANNOTAZIONI PER WORKFLOW
                                stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_comunicazione_nascita_definitiva");

                                StcDACFormule formula = blgService
                                        .loadAnnotazioneByCodLogica(
                                                this.getUserSession(),
                                                s.replaceFirst(
                                                        "COM_ANN_NAS_",
                                                        ""
                                                )
                                        );
                                // exec is the scratch execution filled by
                                // valorizzaParametriPerAnnotazioneDaAtto above. The workflow
                                // entries are built only when both parties' birth-act headers were
                                // stored there and the annotation formula loaded.
                                if (exec.getReportParam("testata_atto_nas_parte_1") != null
                                        && exec
                                                .getReportParam("testata_atto_nas_parte_2") != null
                                        && formula != null) {
                                    StcAttoPerAnnotazioneWorkflow annotazioneWorkflowUCIParte1 = new StcAttoPerAnnotazioneWorkflow(
                                            this.getUserSession()
                                    );
                                    StcAttoPerAnnotazioneWorkflow annotazioneWorkflowUCIParte2 = new StcAttoPerAnnotazioneWorkflow(
                                            this.getUserSession()
                                    );

                                    StcDACAttiFormule formulaDaAnnotare = StcAnnotazioniWkfUtils
                                            .getAttoFormulaFromFormula(
                                                    formula,
                                                    userSession
                                            );
                                    StcDACAttiTestata testataDaAnnotareParte1 = (StcDACAttiTestata) CmnUtils
                                            .cloneObj((StcDACAttiTestata) exec
                                                    .getReportParam(
                                                            "testata_atto_nas_parte_1"
                                                    ));
                                    StcDACAttiTestata testataDaAnnotareParte2 = (StcDACAttiTestata) CmnUtils
                                            .cloneObj((StcDACAttiTestata) exec
                                                    .getReportParam(
                                                            "testata_atto_nas_parte_2"
                                                    ));
                                    testataDaAnnotareParte1
                                            .setCodMnemoRegistro("ATTO_UNIONE");
                                    testataDaAnnotareParte2
                                            .setCodMnemoRegistro("ATTO_UNIONE");
                                    annotazioneWorkflowUCIParte1
                                            .setIdAttoOrigine(testata.getPkid());
                                    annotazioneWorkflowUCIParte2
                                            .setIdAttoOrigine(testata.getPkid());
                                    annotazioneWorkflowUCIParte1
                                            .setAnnotazione(formulaDaAnnotare);
                                    annotazioneWorkflowUCIParte2
                                            .setAnnotazione(formulaDaAnnotare);
                                    annotazioneWorkflowUCIParte1
                                            .setAttoDaAnnotare(StcAnnotazioniWkfUtils
                                                    .getAttoAttoFromTestata(
                                                            testataDaAnnotareParte1
                                                    ));
                                    annotazioneWorkflowUCIParte2
                                            .setAttoDaAnnotare(StcAnnotazioniWkfUtils
                                                    .getAttoAttoFromTestata(
                                                            testataDaAnnotareParte2
                                                    ));
                                    if (formula != null) {
                                        annotazioneWorkflowUCIParte1
                                                .addAllVarAnnotazione(
                                                        StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(
                                                                managedVariables,
                                                                formulaDaAnnotare,
                                                                testataDaAnnotareParte1
                                                        )
                                                );
                                        annotazioneWorkflowUCIParte2
                                                .addAllVarAnnotazione(
                                                        StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(
                                                                managedVariables,
                                                                formulaDaAnnotare,
                                                                testataDaAnnotareParte2
                                                        )
                                                );
                                    }
                                    // Each party's workflow entry carries both PARTE_1 and
                                    // PARTE_2, so either annotation can refer to both parties.
                                    annotazioneWorkflowUCIParte1
                                            .addVarDaAnnotare(managedVariables
                                                    .get("PARTE_1"));
                                    annotazioneWorkflowUCIParte1
                                            .addVarDaAnnotare(managedVariables
                                                    .get("PARTE_2"));
                                    annotazioneWorkflowUCIParte2
                                            .addVarDaAnnotare(managedVariables
                                                    .get("PARTE_1"));
                                    annotazioneWorkflowUCIParte2
                                            .addVarDaAnnotare(managedVariables
                                                    .get("PARTE_2"));
                                    annotazioneWorkflowUCIParte1
                                            .addStampaDaFare("mat_comunica_annotazione_su_mat_comune_matrimonio");
                                    annotazioneWorkflowUCIParte2
                                            .addStampaDaFare("mat_comunica_annotazione_su_mat_comune_matrimonio");
                                    annotazioniWorkflow
                                            .add(annotazioneWorkflowUCIParte1);
                                    annotazioniWorkflow
                                            .add(annotazioneWorkflowUCIParte2);
                                }
                                //FINE GESTIONE ANNOTAZIONI PER WORKFLOW
                                if (StcParams.ADEMPIMENTI_DEPOSITO_ATTI_LEVEL_OFF
                                        .equals(StcParams
                                                .getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(this
                                                        .getUserSession()))
                                        && !TerUtils.isComuneInstallazione(
                                                comuneAttoNasParte1,
                                                this.getUserSession()
                                        )
                                        && !TerUtils.isComuneInstallazione(
                                                comuneAttoNasParte2,
                                                this.getUserSession()
                                        )
                                        ) {
                                } else {
                                    // The deposit communication is skipped only when the deposit
                                    // level is OFF and neither party's birth comune is the
                                    // installation comune. With the level OFF, one party born
                                    // locally is enough to print it. With any other level it is
                                    // always printed.
                                    stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_comunicazione_nascita_deposito");
                                }
                            }
                        }
                    }
                }
                if (codiciLogica.contains("MEMORANDUM")) {
                    stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_memorandum_ufficiale_stato_civile");
                }
                // Either transmission comune is enough for the original-transmission print.
                if (testata.getStComuneTra() != null || testata.getStComuneTra2() != null) {
                    stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_trasmissione_originale");
                }
                if (testata.getStComuneOri() != null) {
                    stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_assicurazione_trascrizione");
                }
                // The automatic union certificate is added for every event act, regardless of
                // logic codes.
                stampeDaFare.add("stc.stc_cert_auto.unione");
            }
            /* INIZIO - Gestione scioglimento per conferma o trascrizione */
            if (codiciLogica.contains("SCIOGLIMENTO_ACCORDO")) {
                // stampo la convocazione per la conferma dell'accordo
                stampeDaFare.add("stc.adempimenti.unioni_civili.atti.uci_convocazione_per_conferma_accordo");

                // setto atto uci
                if (managedVariables.contains("ATTO_UNIONE")) {
                    StcDACAttiAtti attoUci = (StcDACAttiAtti) managedVariables.get("ATTO_UNIONE").getValore();
                    execNew.put("ATTO_UNIONE", attoUci);
                }

                // setto comune uci
                if (managedVariables.contains("LUOGO_UNIONE")) {
                    StcDACAttiComuni comuneUci = (StcDACAttiComuni) managedVariables.get("LUOGO_UNIONE").getValore();
                    // The casts assume LUOGO_UNIONE holds a StcDACAttiComuni and DATA_UNIONE holds
                    // a StcDACAttiDate. A present variable with a null value would fail on the
                    // getter.
                    execNew.put("LUOGO_UNIONE", comuneUci.getStComune());
                }

                // setto data uci
                if (managedVariables.contains("DATA_UNIONE")) {
                    StcDACAttiDate dataUci = (StcDACAttiDate) managedVariables.get("DATA_UNIONE").getValore();
                    execNew.put("DATA_UNIONE", dataUci.getData());
                }
            }
            // Confirmation and lawyers' transcription share this path. TRASCR_SCIOG_AVVO changes
            // only the formula in step 6, the anagrafe print in step 8, the NAS formula in step 9
            // and the lawyer data in step 10.
            if (codiciLogica.contains("CONFERMA_SCIOG_ACCORDO")
                    || codiciLogica.contains("TRASCR_SCIOG_AVVO")) {
                //scioglimento per accordo avvocati
                //preparo per le annotazioni intanto
                execNew.put("annotazione_da_atto", Boolean.TRUE);
                execNew.put("is_comune_uci_scioglimento", Boolean.TRUE);
                // 1. setto i dati relativi all'atto di conferma
                StcDACAttiAtti attoConferma = new StcDACAttiAtti(testata, 0);
                // ATTO_CONFERMA and, below, ATTO_ACCORDO_DATA are added to managedVariables before
                // the text expansion and encoding further down, which receive managedVariables.
                // Callers also see these additions after the method returns.
                managedVariables.put(new StcVariabile("ATTO_CONFERMA", "ATTO",
                        "ATTO", attoConferma));
                StcDACAttiTestata testataConferma = attoConferma.transformToTestata();
                execNew.put("atto_conferma", testataConferma);
                // 2. setto la data di conclusione accordo
                StcDACAttiDate dataAccordo = ((StcDACAttiDate) managedVariables
                        .get("DATA_CONCLUSIONE").getValore());
                managedVariables.put(new StcVariabile("ATTO_ACCORDO_DATA", "DATA",
                        "DATA", dataAccordo));
                execNew.put("atto_accordo_data", dataAccordo != null ? dataAccordo.getData() : null);
                // 3. setto il comune dell'atto di scioglimento
                StcDACAttiAtti attoUciSciog = (StcDACAttiAtti) managedVariables
                        .get("ATTO_UNIONE").getValore();
                TerDACComuni comuneUciSciog = attoUciSciog.getStComune();
                execNew.put("comune_uci_scioglimento", comuneUciSciog);
                StcDACAttiTestata testataAttoUciSciog = attoUciSciog.transformToTestata();
                testataAttoUciSciog.setStComune(comuneUciSciog);
                execNew.put("atto_uci_scioglimento", testataAttoUciSciog);
                // 4. setto, se esiste, l'atto di scioglimento per accordo
                List testateAcc = new ArrayList();
                StcDACAttiTestata testataAccordo = new StcDACAttiTestata();
                if (managedVariables.contains("ATTO_ACCORDO")) {
                    StcDACAttiAtti attoAccordo = (StcDACAttiAtti) managedVariables
                            .get("ATTO_ACCORDO").getValore();
                    StcAttoContainer attoAccContainer = new StcAttoContainer();
                    StcDACRegistri registro = new StcDACRegistri();
                    registro.setCodMnemo("UCI");
                    registro.setDes("Unioni Civili");
                    StcDACTipiAtto tipoAtto = new StcDACTipiAtto();
                    tipoAtto.setRegistro(registro);
                    attoAccContainer.setAnno(attoAccordo.getAnno());
                    attoAccContainer.setUfficio(attoAccordo.getUfficio());
                    attoAccContainer.setParte(attoAccordo.getParte());
                    attoAccContainer.setSerie(attoAccordo.getSerie());
                    attoAccContainer.setIdSubSerie(attoAccordo.getIdSubSerie());
                    attoAccContainer.setVolume(attoAccordo.getVolume());
                    attoAccContainer.setNumero(attoAccordo.getNumero());
                    attoAccContainer.setComuneAtto(attoAccordo.getStComune());
                    attoAccContainer.setDataReg(attoAccordo.getDataReg());
                    attoAccContainer.setTipoAtto(tipoAtto);
                    testateAcc = blg.ricercaAtti(getUserSession(),
                            attoAccContainer);
                } else {
                    // Without ATTO_UNIONE-style accord coordinates, the act being printed is
                    // itself the accord. If ATTO_ACCORDO is present but the search finds nothing,
                    // testataAccordo keeps the empty instance from line 277, and that empty
                    // instance is what goes into "atto_accordo".
                    testataAccordo = testata;
                }
                StcVariabili variabili = new StcVariabili();
                // Only the first search result is used. When no search ran, or it found nothing,
                // variabili stays an empty StcVariabili, so neither the union date nor the pending
                // judgement below is set.
                if (testateAcc != null && !testateAcc.isEmpty()) {
                    testataAccordo = (StcDACAttiTestata) testateAcc.get(0);
                    List<? extends StcAttoVariabile> dateUci = blg.getDatiCollegatiAtto(userSession, testataAccordo.getPkid(),
                            "DATA", "DATA_UNIONE");
                    if (dateUci != null && !dateUci.isEmpty()) {
                        StcDACAttiDate dataUciScioglimento = (StcDACAttiDate) dateUci.get(0);
                        execNew.put("atto_uci_scioglimento_data", dataUciScioglimento.getData());
                    }
                    variabili = blg.getVariabiliCollegateAtto(
                            userSession,
                            testataAccordo.getPkid());
                }
                execNew.put("atto_accordo", testataAccordo);
                //5. setto il giudizio pendente relativo all'atto di accordo, se esiste
                String giudizioPendente = null;
                TerDACTribunali tribunale = new TerDACTribunali();
                // The tribunal is set only when GIUDIZIO_PENDENTE is exactly "SI" and a
                // TRIBUNALE_SCIOGLIMENTO variable of type TRIBUNALE exists. Otherwise "tribunale"
                // is absent from execNew.
                if (variabili != null && !variabili.isEmpty()
                    && variabili.contains("GIUDIZIO_PENDENTE")) {
                    giudizioPendente = variabili
                            .getValueAsString("GIUDIZIO_PENDENTE");
                    execNew.put("giudizio_pendente", giudizioPendente);
                    /* INIZIO - Setto il tribunale relativo al giudizio pendente, se esiste */
                    if (variabili.contains("TRIBUNALE",
                            "TRIBUNALE_SCIOGLIMENTO")
                            && "SI".equals(giudizioPendente)) {
                        tribunale = variabili
                                .getValueAsTribunale("TRIBUNALE_SCIOGLIMENTO");
                        execNew.put("tribunale", tribunale);
                    }
                    /* FINE - Setto il tribunale relativo al giudizio pendente, se esiste */
                }

                // 6. Annotazione all'atto di UNIONE
                StcDACFormule formulaSuUci;
                // For lawyers' transcription, the current act is also registered as
                // ATTO_DI_TRASCRIZIONE before the expansion of the union annotation.
                if (codiciLogica.contains("TRASCR_SCIOG_AVVO")) {
                    // annotazione dell'atto di scioglimento per avvocati
                    formulaSuUci = blgService
                            .loadAnnotazioneByCodLogica(
                                    userSession,
                                    "SCIOGLIMENTO_SU_UCI SCIOGLIMENTO_AVVO");
                    StcDACAttiAtti attoTrascritto = new StcDACAttiAtti(testata,
                            0);
                    attoTrascritto.setAtto(managedVariables
                            .getValueAsTestata());
                    attoTrascritto.setStComune(testata.getStComune());
                    managedVariables
                            .put(new StcVariabile("ATTO_DI_TRASCRIZIONE",
                                            "ATTO", "ATTO", attoTrascritto
                                    ));
                } else {
                    // annotazione dell'atto di scioglimento previo accordo
                    formulaSuUci = blgService.loadAnnotazioneByCodLogica(
                            userSession, "SCIOGLIMENTO_ACCORDO_SU_UCI"
                    );
                }

                // costruisco sessione di annotazione all'atto
                StcSession session = null;
                // If the context lookup fails, the exception is only printed and session stays
                // null. That null session is then passed to the text expansion and the syntax
                // checker below.
                try {
                    session = new StcSession(userSession,
                            StcService.getContext());
                } catch (NamingException e) {
                    e.printStackTrace();
                }

                // costruisco parametri annotazione su UCI
                if (formulaSuUci != null) {
                    execNew.put("annotazione", formulaSuUci);
                    execNew.put("annotazione_titolo", formulaSuUci.getTitolo());
                    execNew.put("annotazione_norma", formulaSuUci.getNorma());
                    execNew.put("annotazione_numero", formulaSuUci.getNumero());
                    execNew.put("annotazione_flg_ufficiale", formulaSuUci.getFlgUfficiale());
                    StcDACFormule formule = formulaSuUci;
                    execNew.put("annotazione_variante",
                            StcDACFormule.getVarianteStringa(formulaSuUci.getVariante()));
                    execNew.put(
                            "annotazione_corpo",
                            StcUtils.getTestoEspanso(session, testata, formulaSuUci, managedVariables)
                    );
                }

                // 7. stampo la comunicazione al comune dell'uci
                stampeDaFare
                        .add("stc.adempimenti.unioni_civili.atti.uci_comunica_scioglimento_comune_uci");

                // 8. stampo la comunicazione all'anagrafe
                if ((parte1 != null && parte1.getStComuneRes() != null)
                        || (parte2 != null && parte2.getStComuneRes() != null)) {
                    // testataConferma is already stored in execNew under "atto_conferma". Setting
                    // its comune here changes the map entry too, but only when this anagrafe
                    // communication applies.
                    testataConferma.setStComune(testata.getStComune());
                    if (codiciLogica.contains("TRASCR_SCIOG_AVVO")) {
                        stampeDaFare
                                .add("stc.adempimenti.unioni_civili.atti.uci_comunica_scioglimento_anagrafe_avvo");
                    } else {
                        stampeDaFare
                                .add("stc.adempimenti.unioni_civili.atti.uci_comunica_scioglimento_anagrafe");
                    }
                }

                // 9. stampo la comunicazione all'ufficio di stato civile
                if ((parte1 != null && parte1.getStComuneAttoNas() != null)
                        || (parte2 != null && parte2.getStComuneAttoNas() != null)) {
                    // The NAS communication needs at least one party with a birth comune.
                    stampeDaFare
                        .add("stc.adempimenti.unioni_civili.atti.uci_comunica_scioglimento_comune_nas");
                    StcDACFormule formulaSuNas;
                    if (codiciLogica.contains("TRASCR_SCIOG_AVVO")) {
                        formulaSuNas = blgService.loadAnnotazioneByCodLogica(
                                userSession, "SCIOGLIMENTO_UCI_SU_NAS AVVO_SCIOG_SU_NAS");
                    } else {
                        formulaSuNas = blgService.loadAnnotazioneByCodLogica(
                                userSession, "SCIOGLIMENTO_ACCORDO_UCI_SU_NAS");
                    }
                    // formulaSuNas is used without a null check, both here and for the title, rule
                    // and number below. The annotation must load for the chosen logic code.
                    StcUTIControlloLessicaleESintattico controlloSintatticoParte1 = new StcUTIControlloLessicaleESintattico(
                            session, new StcAggregatoHolder[]{new StcAggregatoHolder(
                                        formulaSuNas)});
                    controlloSintatticoParte1.setForzaAnalisiVariabili(true);

                    // The NAS variables are encoded only for parte1. The same expanded text, built
                    // against formula index 0, is used for the single
                    // "annotazione_corpo_su_nas_scioglimento" parameter.
                    StcVariabili variabiliAttoNas = StcCorrelateVariabiliEncoder
                            .encodeInternalNas(getUserSession(), testata,
                                    managedVariables, null, formulaSuNas, parte1);
                    for (int i = 0; i < variabiliAttoNas.size(); i++) {
                        StcVariabile varSuNas = variabiliAttoNas.get(i);
                        // A variable with no value gets a null wrapper rather than being skipped,
                        // so every encoded name is still registered on the checker.
                        StcNotazionePuntata wrapper = varSuNas.getValore() != null ? StcUtils
                                .buildWrapper(varSuNas) : null;
                        controlloSintatticoParte1
                                .setNotazionePuntataVariabile(0,
                                        varSuNas.getNome(), wrapper
                                );
                    }
                    StcUTIControlloLessicaleESintattico.TestoEspansoParams pp
                            = (new StcUTIControlloLessicaleESintattico.TestoEspansoParams(session))
                            .setIndiceFormula(0)
                            .setPuntiniSeNull(true);
                    String testoSuNas = controlloSintatticoParte1
                            .getTestoEspanso(pp);
                    execNew.put("annotazione_corpo_su_nas_scioglimento",
                            testoSuNas);
                    execNew.put("annotazione_titolo_su_nas_scioglimento",
                            formulaSuNas.getTitolo());
                    execNew.put("annotazione_norma_su_nas_scioglimento",
                            formulaSuNas.getNorma());
                    execNew.put("annotazione_numero_su_nas_scioglimento",
                            formulaSuNas.getNumero());
                    StcDACFormule formule = formulaSuNas;
                    execNew.put("annotazione_variante_su_nas_scioglimento",
                            StcDACFormule.getVarianteStringa(formulaSuNas.getVariante()));
                    execNew.put("annotazione_flg_ufficiale_su_nas_scioglimento",
                            formulaSuNas.getFlgUfficiale());
                    // Both parte1 and parte2 are dereferenced here, although the guard above needs
                    // only one of them to have a birth comune. Both parties must therefore be
                    // non-null in this branch.
                    execNew.put(
                            "atto_nascita_scioglimento_parte_1",
                            StcAnnotazioniWkfUtils
                            .getTestataNASFromSoggettoContainer(parte1
                                    .getAttoNasContainer())
                    );
                    execNew.put(
                            "atto_nascita_scioglimento_parte_2",
                            StcAnnotazioniWkfUtils
                            .getTestataNASFromSoggettoContainer(parte2
                                    .getAttoNasContainer())
                    );
                }

                // 10. nel caso di trascrizione dell'atto di accordo di scioglimento
                if (codiciLogica.contains("TRASCR_SCIOG_AVVO")) {
                    // - stampo la comunicazione agli avvocati (trascrizione per
                    // conclusa negoziazione assistita da avvocati)
                    stampeDaFare
                            .add("stc.adempimenti.unioni_civili.atti.uci_comunica_trascrizione_conciliazione_avvocato");
                    // - setto i dati da inviare agli avvocati
                    execNew.put(
                            "chiusura_stampa",
                            " e concernente lo scioglimento dell'unione civile concluso "
                    );
                    execNew.put("avvocato_parte_1",
                            (StcDACAttiPersone) managedVariables
                            .getValue("AVVOCATO_PARTE_1")
                    );
                    execNew.put("avvocato_parte_2",
                            (StcDACAttiPersone) managedVariables
                            .getValue("AVVOCATO_PARTE_2")
                    );
                    execNew.put("avvocato_parte_1_indirizzo",
                            (StcDACAttiAccessi) managedVariables
                            .getValue("AVVOCATO_PARTE_1_INDIRIZZO")
                    );
                    execNew.put("avvocato_parte_2_indirizzo",
                            (StcDACAttiAccessi) managedVariables
                            .getValue("AVVOCATO_PARTE_2_INDIRIZZO")
                    );
                    // Here the DATA_CONCLUSIONE value is dereferenced directly, so for
                    // TRASCR_SCIOG_AVVO it must be non-null, unlike the null-tolerant read in step
                    // 2.
                    execNew.put(
                            "data_conclusione",
                            ((StcDACAttiDate) managedVariables
                            .getValue("DATA_CONCLUSIONE")
                            ).getData()
                    );
                }
            }
            /* FINE - Gestione scioglimento per conferma o trascrizione */

            /* INIZIO - Gestione scioglimento per volontà */
            if (codiciLogica.contains("VOLONTA_SCIOGLIMENTO")
                    || codiciLogica
                    .contains("VOLONTA_SCIOGLIMENTO_PARTE")) {
                //scioglimento per volontà
                execNew.put("annotazione_da_atto", Boolean.TRUE);

                // COMUNE_DICHIARAZIONE and DATA_DICHIARAZIONE must be put before the expansion at
                // the end of this branch, which reads managedVariables. They take the comune and
                // registration date of the current act.
                StcDACAttiComuni comune = new StcDACAttiComuni();
                comune.setStComune(testata.getStComune());
                managedVariables.put(new StcVariabile("COMUNE_DICHIARAZIONE",
                                "COMUNE", "COMUNE", comune
                        ));

                StcDACAttiDate dataReg = new StcDACAttiDate();
                dataReg.setData(testata.getDataReg());
                managedVariables.put(new StcVariabile("DATA_DICHIARAZIONE",
                                "DATA", "DATA", dataReg
                        ));

                // 1. setto il comune dell'atto di scioglimento
                StcDACAttiAtti attoUciSciog = (StcDACAttiAtti) managedVariables.get("ATTO_UNIONE").getValore();
                TerDACComuni comuneUciSciog = attoUciSciog.getStComune();
                execNew.put("comune_uci_scioglimento", comuneUciSciog);
                StcDACAttiTestata testataAttoUciSciog = attoUciSciog.transformToTestata();
                testataAttoUciSciog.setStComune(comuneUciSciog);
                execNew.put("atto_uci_scioglimento", testataAttoUciSciog);

                // 2. Annotazione all'atto di UNIONE
                StcDACFormule formulaSuUci;
                formulaSuUci = blgService.loadAnnotazioneByCodLogica(
                        userSession, "MANIFEST_VOLONTA_SCIOGLIMENTO");

                // costruisco sessione di annotazione all'atto
                StcSession session = null;
                // Same handling as the other branch: on NamingException, session remains null and
                // is passed to getTestoEspanso.
                try {
                    session = new StcSession(userSession,
                            StcService.getContext());
                } catch (NamingException e) {
                    e.printStackTrace();
                }

                //costruisco parametri annotazione su UCI
                if (formulaSuUci != null) {
                    execNew.put("annotazione", formulaSuUci);
                    execNew.put("annotazione_titolo", formulaSuUci.getTitolo());
                    execNew.put("annotazione_norma", formulaSuUci.getNorma());
                    execNew.put("annotazione_numero", formulaSuUci.getNumero());
                    execNew.put("annotazione_flg_ufficiale", formulaSuUci.getFlgUfficiale());
                    execNew.put("annotazione_variante",
                            StcDACFormule.getVarianteStringa(formulaSuUci.getVariante()));
                    execNew.put(
                            "annotazione_corpo",
                            StcUtils.getTestoEspanso(session, testata, formulaSuUci, managedVariables)
                    );
                }
                //3. stampe da fare
                if (codiciLogica
                        .contains("VOLONTA_SCIOGLIMENTO_PARTE")) {
                    stampeDaFare
                            .add("stc.adempimenti.unioni_civili.atti.uci_comunica_manifest_volonta_scioglimento_parte_comune_uci");
                } else {
                    stampeDaFare
                            .add("stc.adempimenti.unioni_civili.atti.uci_comunica_manifest_volonta_scioglimento_comune_uci");
                }
            }
            /* FINE - Gestione scioglimento per volontà */

            /* INIZIO - Giuramento interprete */
            if (managedVariables.getValueAsPersona("INTERPRETE") != null) {
                stampeDaFare
                        .add("stc.adempimenti.unioni_civili.reg_provv_richieste.uci_giuramento_interpreti");
            }
            /* FINE - Giuramento interprete */

        }

        // The selection carries the print codes in the order they were added, together with the
        // parameters collected in execNew.
        return new StcSelStampeAtto(stampeDaFare, execNew);
    }

}
