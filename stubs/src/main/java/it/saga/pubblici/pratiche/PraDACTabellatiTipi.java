/* Stand-in for the backend library it.saga.*: entity PraDACTabellatiTipi, a coded table of the practices (its code and name), of one application or of all. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PraDACTabellatiTipi extends CdtDACLogBaseClass {

    private String appPrefix;
    private String codice;
    private String descrizione;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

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

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codice + " - " + descrizione;
    }
}
