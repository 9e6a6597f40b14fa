/*
 * Carries one act through the annotation workflow. It holds the act header on which the annotation
 * was applied (attoFittizio), the act being annotated, the applied formula and its variables. It
 * also holds flags for saving, running the workflow and document-only handling, and the ids of the
 * act, formula and annotation it originates from. Callers check the list of prints to run through
 * isStampaDaFare.
 */
package it.normenix.suite.statocivile.pri.dto.annotazioni;

import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiAtti;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;

import java.util.List;

/**
 * This class has no base class, unlike most other annotation DTOs here. Every field starts as
 * null, the Boolean flags included, so a caller that unboxes toSave, toRunWorkflow,
 * onlyDocumentale or the others must handle null.
 */
public class StcDTOAttoPerAnnotazioneWorkflow {

    // Atto sul qual è stata applicata l'annotazione
    private StcDTOAttiTestata attoFittizio;

    // Atto sul quale vado ad applicare l'annotazione
    private StcDTOAttiAtti attoDaAnnotare;

    // Annotazione applicata = formula applicata
    private StcDTOAttiFormule annotazione;

    // Variabili dell'annotazione
    private StcDTOVariabile[] varAnnotazione;

    // Nele annotazioni posso fare + stampe, quindi ritorno un array di stampe da eseguire
    private List<String> stampeDaFare;

    // Se LA FORMULA è preso da DB vuol dire che era già presente sull'atto in annotazione
    private Boolean annotazioneFromDb;

    // Alcuni atti non devono essere salvati, solo spaccati
    private Boolean toSave;

    private Boolean toRunWorkflow;

    private Boolean onlyDocumentale;

    // Id atto che ha generato questa annotazione
    private Long idAttoOrigine;
    /**
     * Together with idAttoOrigine, these two ids record the formula and annotation this one
     * originates from; all three stay null unless set.
     */
    private Long idFormulaOrigine;
    private Long idAnnotazioneOrigine;

    // Annotazione modificativa
    private Boolean isModificativa;

    public StcDTOAttiTestata getAttoFittizio() {
        return attoFittizio;
    }

    public void setAttoFittizio(StcDTOAttiTestata attoFittizio) {
        this.attoFittizio = attoFittizio;
    }

    public StcDTOAttiAtti getAttoDaAnnotare() {
        return attoDaAnnotare;
    }

    public void setAttoDaAnnotare(StcDTOAttiAtti attoDaAnnotare) {
        this.attoDaAnnotare = attoDaAnnotare;
    }

    public StcDTOAttiFormule getAnnotazione() {
        return annotazione;
    }

    public void setAnnotazione(StcDTOAttiFormule annotazione) {
        this.annotazione = annotazione;
    }

    public StcDTOVariabile[] getVarAnnotazione() {
        return varAnnotazione;
    }

    public void setVarAnnotazione(StcDTOVariabile[] varAnnotazione) {
        this.varAnnotazione = varAnnotazione;
    }

    public List<String> getStampeDaFare() {
        return stampeDaFare;
    }

    public void setStampeDaFare(List<String> stampeDaFare) {
        this.stampeDaFare = stampeDaFare;
    }

    public Boolean getAnnotazioneFromDb() {
        return annotazioneFromDb;
    }

    public void setAnnotazioneFromDb(Boolean annotazioneFromDb) {
        this.annotazioneFromDb = annotazioneFromDb;
    }

    public Boolean getToSave() {
        return toSave;
    }

    public void setToSave(Boolean toSave) {
        this.toSave = toSave;
    }

    public Boolean getToRunWorkflow() {
        return toRunWorkflow;
    }

    public void setToRunWorkflow(Boolean toRunWorkflow) {
        this.toRunWorkflow = toRunWorkflow;
    }

    public Boolean getOnlyDocumentale() {
        return onlyDocumentale;
    }

    public void setOnlyDocumentale(Boolean onlyDocumentale) {
        this.onlyDocumentale = onlyDocumentale;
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

    public void setIdFormulaOrigine(Long idFormulaOrigine) {
        this.idFormulaOrigine = idFormulaOrigine;
    }

    public Long getIdAnnotazioneOrigine() {
        return idAnnotazioneOrigine;
    }

    public void setIdAnnotazioneOrigine(Long idAnnotazioneOrigine) {
        this.idAnnotazioneOrigine = idAnnotazioneOrigine;
    }

    /**
     * The field is named isModificativa, but its accessors are getModificativa and
     * setModificativa, so bean-style tools see a property called modificativa.
     */
    public Boolean getModificativa() {
        return isModificativa;
    }

    public void setModificativa(Boolean modificativa) {
        isModificativa = modificativa;
    }

    /**
     * Returns true when the given print name is in stampeDaFare, using the list's equals-based
     * contains. stampeDaFare must be set first, because on a null list this call throws
     * NullPointerException.
     */
    public boolean isStampaDaFare(String stampaDaFare) {
        return stampeDaFare.contains(stampaDaFare);
    }

}
