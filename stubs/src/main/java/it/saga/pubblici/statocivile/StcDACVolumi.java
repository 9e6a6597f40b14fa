/* Stand-in for the backend library it.saga.*: a volume of the registers of civil status (table of civil status), offered to an act's header. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class StcDACVolumi extends CdtDACLogBaseClass {

    private String codice;
    private String descrizione;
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

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    /** Its code and description, as a list offers it. */
    public String getComboDescription() {
        return codice + (descrizione == null ? "" : " " + descrizione);
    }
}
