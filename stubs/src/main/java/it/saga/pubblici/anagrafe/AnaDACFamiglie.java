/* Stand-in for the backend library it.saga.*: a family of the registry of residents. */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** A family, with its id in the national register (ANPR). */
@Entity
public class AnaDACFamiglie extends CdtDACPkBaseClass<AnaDACFamiglie> {

    private String idAnpr;

    public String getIdAnpr() {
        return idAnpr;
    }

    public void setIdAnpr(String idAnpr) {
        this.idAnpr = idAnpr;
    }
}
