/* Stand-in for the backend library it.saga.*: a list (distinta) of payments received together, e.g. from a bank. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** A list of payments received together. */
@Entity
public class PagDACDistinte extends CdtDACPkBaseClass<PagDACDistinte> {

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return des;
    }
}
