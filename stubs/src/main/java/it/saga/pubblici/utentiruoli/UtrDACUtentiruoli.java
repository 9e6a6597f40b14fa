/* Stand-in for the backend library it.saga.*: a user of the suite. */
package it.saga.pubblici.utentiruoli;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Column;
import javax.persistence.Entity;

@Entity
public class UtrDACUtentiruoli extends CdtDACLogBaseClass {

    @Column(unique = true)
    private String codice;
    private String descrizione;
    private String email;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return descrizione != null ? descrizione : codice;
    }
}
