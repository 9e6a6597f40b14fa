/*
 * Holds five nullable values: tipologia, idAtto, descrizione, esitoParere and motivazione. Each is
 * stored and returned unchanged by a plain setter and getter, with no checks and no defaults.
 */
package it.normenix.suite.pratiche.pri.dto.custom.iterworkflow;

/**
 * There is no explicit constructor, so the implicit one leaves every field null.
 */
public class PraDTOAttivitaManualeLog {
    private String tipologia;
    private Long idAtto;
    private String descrizione;
    private String esitoParere;
    private String motivazione;

    public void setTipologia(String tipologia) {
        this.tipologia = tipologia;
    }

    public String getTipologia() {
        return tipologia;
    }

    public void setIdAtto(Long idAtto) {
        this.idAtto = idAtto;
    }

    public Long getIdAtto() {
        return idAtto;
    }

    /**
     * The parameter is called des, but it fills descrizione; no trimming or length check happens
     * here.
     */
    public void setDescrizione(String des) {
        this.descrizione = des;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setEsitoParere(String esitoParere) {
        this.esitoParere = esitoParere;
    }

    public String getEsitoParere() {
        return esitoParere;
    }

    public void setMotivazione(String motivazione) {
        this.motivazione = motivazione;
    }

    public String getMotivazione() {
        return motivazione;
    }
}
