/* Stand-in for the backend library it.saga.*: an office of civil status (table of civil status). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class StcDACUffici extends CdtDACLogBaseClass {

    private String codice;
    private String descrizione;
    private Boolean flgPregresso;
    private Boolean flgCessato;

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

    public Boolean getFlgPregresso() {
        return flgPregresso;
    }

    public void setFlgPregresso(Boolean flgPregresso) {
        this.flgPregresso = flgPregresso;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    @Override
    public String toString() {
        return descrizione;
    }
}
