/*
 * Gathers several text fields, two separate taking-charge flags, a flag for a button, and two
 * lists, one of answers and one of actions, into one mutable bean with no logic. The setters store
 * the lists by reference and the getters return that same reference, so a change made through
 * either side shows in both. Every field is null or false until set.
 */
package it.normenix.suite.pratiche.pri.dto.custom.iterworkflow;

import java.util.List;

public class PraDTOAttivitaManualeConfig {
    private String motivoAssegnazione;
    private String desAssegnazione;
    private String descrizione;
    private String note;
    private String desPratica;
    private String oggetto;
    private boolean visualizzaBottoneSmista;
    /**
     * presaInCarico and isPresaInCarico are two distinct fields: getPresaInCarico reads the first,
     * getIsPresaInCarico the second, and neither setter touches the other field.
     */
    private boolean presaInCarico;
    private boolean isPresaInCarico;
    private List<PraDTOAttivitaManualeAnswer> answers;
    private List<PraDTOAttivitaManualeAction> actions;
    public void setMotivoAssegnazione(String motivoAssegnazione) {
        this.motivoAssegnazione = motivoAssegnazione;
    }

    public String getMotivoAssegnazione() {
        return motivoAssegnazione;
    }

    public void setDesAssegnazione(String desAssegnazione) {
        this.desAssegnazione = desAssegnazione;
    }

    public String getDesAssegnazione() {
        return desAssegnazione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    /**
     * The parameter is named actions, but this sets answers; the actions list changes only through
     * setActions.
     */
    public void setAnswers(List<PraDTOAttivitaManualeAnswer> actions) {
        this.answers = actions;
    }

    public List<PraDTOAttivitaManualeAnswer> getAnswers() {
        return answers;
    }

    public String getDesPratica() {
        return desPratica;
    }

    public void setDesPratica(String desPratica) {
        this.desPratica = desPratica;
    }

    public void setOggetto(String oggetto) {
        this.oggetto = oggetto;
    }

    public String getOggetto() {
        return oggetto;
    }
    


    public boolean isVisualizzaBottoneSmista() {
        return visualizzaBottoneSmista;
    }

    public void setVisualizzaBottoneSmista(boolean visualizzaBottoneSmista) {
        this.visualizzaBottoneSmista = visualizzaBottoneSmista;
    }

    public boolean getPresaInCarico() {
        return presaInCarico;
    }

    public void setPresaInCarico(boolean presaInCarico) {
        this.presaInCarico = presaInCarico;
    }

    public void setActions(List<PraDTOAttivitaManualeAction> actions) {
        this.actions = actions;
    }

    public List<PraDTOAttivitaManualeAction> getActions() {
        return actions;
    }

    /**
     * Because of the get prefix, bean-style lookups see this as a property named isPresaInCarico,
     * separate from the presaInCarico property read by getPresaInCarico.
     */
    public boolean getIsPresaInCarico() {
        return isPresaInCarico;
    }

    public void setIsPresaInCarico(boolean isPresaInCarico) {
        this.isPresaInCarico = isPresaInCarico;
    }
}
