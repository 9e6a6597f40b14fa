/* Stand-in for the backend library it.saga.*: a rule of law that the acts cite (table of civil status). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class StcDACNorme extends CdtDACLogBaseClass {

    private String codice;
    private String norma;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getNorma() {
        return norma;
    }

    public void setNorma(String norma) {
        this.norma = norma;
    }

    @Override
    public String toString() {
        return codice;
    }

    /** How the norm is applied, as the prints write it. */
    private String modalita;

    public String getModalita() {
        return modalita;
    }

    public void setModalita(String modalita) {
        this.modalita = modalita;
    }
}
