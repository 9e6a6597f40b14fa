/* Stand-in for the backend library it.saga.*: helpers of the annotations that a print hands to the annotations' workflow. */
package it.saga.pubblici.statocivile.utils;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcAggregatoHolder;
import it.saga.pubblici.statocivile.StcDACAttiAtti;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.misc.StcAttoContainer;
import it.saga.pubblici.statocivile.wrappers.StcAttoPerAnnotazioneWorkflow;

import java.rmi.RemoteException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StcAnnotazioniWkfUtils {

    private static final Pattern VARIABILE = Pattern.compile("<\\s*([A-Za-z0-9_]+)(?:\\.[A-Za-z0-9_]+)?\\s*>");

    private StcAnnotazioniWkfUtils() {
    }

    /** The registered birth act that the person's data name (its number given), or null when there is none. */
    public static StcDACAttiTestata getTestataNASFromSoggettoContainer(StcAttoContainer container) throws SagaException {
        if (container == null || container.getNumero() == null) {
            return null;
        }
        try {
            List<?> atti = StcService.getBLG().ricercaAtti(null, container);
            return atti.isEmpty() ? null : (StcDACAttiTestata) atti.get(0);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The formula as the annotation of an act, with its norm and whether the officer signs it. */
    public static StcDACAttiFormule getAttoFormulaFromFormula(StcDACFormule formula, AutCFGUserSession session) {
        StcDACAttiFormule annotazione = StcAggregatoHolder.copiaPerAtto(formula);
        if (formula != null) {
            annotazione.setNorma(formula.getNorma());
            annotazione.setFlgUfficiale(formula.getFlgUfficiale());
        }
        return annotazione;
    }

    /** The act as the act that an annotation goes on; null for none. */
    public static StcDACAttiAtti getAttoAttoFromTestata(StcDACAttiTestata testata) {
        return testata == null ? null : new StcDACAttiAtti(testata);
    }

    /** The variables that the annotation's text names (the act it goes on is not read by the stand-in). */
    public static StcVariabili filtraVariabiliFromFormula(StcVariabili variabili, StcDACAttiFormule annotazione, StcDACAttiTestata testata) {
        StcVariabili nominate = new StcVariabili();
        Matcher m = VARIABILE.matcher(annotazione == null || annotazione.getTesto() == null ? "" : annotazione.getTesto());
        while (m.find()) {
            StcVariabile variabile = variabili.get(m.group(1).toUpperCase());
            if (variabile != null) {
                nominate.put(variabile);
            }
        }
        return nominate;
    }

    /**
     * The annotation of a marriage on the person's birth act: the act (the registered one, else a
     * header made from the person's data of it), the annotation and its variables, the person as
     * SOGGETTO and the spouse as CONIUGE.
     */
    public static StcAttoPerAnnotazioneWorkflow getAttoFittizioMatrimonioSuNas(AutCFGUserSession session, StcDACAttiPersone soggetto,
            StcDACAttiPersone coniuge, StcDACAttiFormule annotazione, StcVariabili variabili) throws SagaException {
        StcDACAttiTestata nascita = soggetto == null ? null : getTestataNASFromSoggettoContainer(soggetto.getAttoNasContainer());
        if (nascita == null && soggetto != null) {
            StcAttoContainer dati = soggetto.getAttoNasContainer();
            nascita = new StcDACAttiTestata();
            nascita.setCodMnemoRegistro(dati.getCodMnemoRegistro());
            nascita.setStComune(dati.getComuneAtto());
            nascita.setAnno(dati.getAnno());
            nascita.setNumero(dati.getNumero());
            nascita.setParte(dati.getParte());
            nascita.setSerie(dati.getSerie());
            nascita.setVolume(dati.getVolume());
            nascita.setUfficio(dati.getUfficio());
        }
        StcVariabili perAnnotazione = new StcVariabili();
        perAnnotazione.put(variabili);
        perAnnotazione.put(new StcVariabile("SOGGETTO", "PERSONA", "PERSONA", soggetto));
        perAnnotazione.put(new StcVariabile("CONIUGE", "PERSONA", "PERSONA", coniuge));
        StcAttoPerAnnotazioneWorkflow workflow = new StcAttoPerAnnotazioneWorkflow(session);
        workflow.setAttoFittizio(nascita);
        workflow.setAttoDaAnnotare(getAttoAttoFromTestata(nascita));
        workflow.setAnnotazione(annotazione);
        workflow.addAllVarAnnotazione(filtraVariabiliFromFormula(perAnnotazione, annotazione, nascita));
        return workflow;
    }
}
