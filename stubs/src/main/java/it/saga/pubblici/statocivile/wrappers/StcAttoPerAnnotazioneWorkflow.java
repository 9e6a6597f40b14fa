/* Stand-in for the backend library it.saga.*: an annotation that a print hands to the annotations' workflow: the act it goes on, its formula and variables, and the prints that go with it. */
package it.saga.pubblici.statocivile.wrappers;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.statocivile.StcDACAttiAtti;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;

import java.util.ArrayList;
import java.util.List;

public class StcAttoPerAnnotazioneWorkflow {

    private final AutCFGUserSession session;
    /** The act that the annotation goes on, and the header made for it when it is not registered here. */
    private StcDACAttiAtti attoDaAnnotare;
    private StcDACAttiTestata attoFittizio;
    private StcDACAttiFormule annotazione;
    /** The variables that the annotation's text names, and those of the act that it annotates. */
    private final StcVariabili varAnnotazione = new StcVariabili();
    private final StcVariabili varDaAnnotare = new StcVariabili();
    private final List<String> stampeDaFare = new ArrayList<>();
    private Boolean annotazioneFromDb;
    private Boolean toSave;
    private Boolean toRunWorkflow;
    private Boolean onlyDocumentale;
    private Boolean modificativa;
    /** The act, the formula and the annotation that it comes from. */
    private Long idAttoOrigine;
    private Long idFormulaOrigine;
    private Long idAnnotazioneOrigine;

    public StcAttoPerAnnotazioneWorkflow(AutCFGUserSession session) {
        this.session = session;
    }

    public void addStampaDaFare(String stampa) {
        stampeDaFare.add(stampa);
    }

    public List<String> getStampeDaFare() {
        return stampeDaFare;
    }

    public void addAllVarAnnotazione(StcVariabili variabili) {
        varAnnotazione.put(variabili);
    }

    public StcVariabili getVarAnnotazione() {
        return varAnnotazione;
    }

    public void addVarDaAnnotare(StcVariabile variabile) {
        varDaAnnotare.put(variabile);
    }

    public StcVariabili getVarDaAnnotare() {
        return varDaAnnotare;
    }

    public StcDACAttiAtti getAttoDaAnnotare() {
        return attoDaAnnotare;
    }

    public void setAttoDaAnnotare(StcDACAttiAtti attoDaAnnotare) {
        this.attoDaAnnotare = attoDaAnnotare;
    }

    public StcDACAttiTestata getAttoFittizio() {
        return attoFittizio;
    }

    public void setAttoFittizio(StcDACAttiTestata attoFittizio) {
        this.attoFittizio = attoFittizio;
    }

    public StcDACAttiFormule getAnnotazione() {
        return annotazione;
    }

    public void setAnnotazione(StcDACAttiFormule annotazione) {
        this.annotazione = annotazione;
    }

    public Boolean getAnnotazioneFromDb() {
        return annotazioneFromDb;
    }

    public Boolean getToSave() {
        return toSave;
    }

    public Boolean getToRunWorkflow() {
        return toRunWorkflow;
    }

    public Boolean getOnlyDocumentale() {
        return onlyDocumentale;
    }

    public Boolean getModificativa() {
        return modificativa;
    }

    public Long getIdAttoOrigine() {
        return idAttoOrigine;
    }

    public void setIdAttoOrigine(Long idAttoOrigine) {
        this.idAttoOrigine = idAttoOrigine;
    }

    public Long getIdFormulaOrigine() {
        return idFormulaOrigine;
    }

    public Long getIdAnnotazioneOrigine() {
        return idAnnotazioneOrigine;
    }
}
