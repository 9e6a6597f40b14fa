package it.normenix.suite.core.personale.lib.dto.custom;

/**
 * A justification of the attendance system (Kronos): its code and description, and whether the justification of the
 * personnel records in view is linked to it.
 */
public class GpxDTOGiustifKronos {

    private String codice;
    private String descrizione;
    private Boolean associato;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Boolean getAssociato() {
        return associato;
    }

    public void setAssociato(Boolean associato) {
        this.associato = associato;
    }
}
