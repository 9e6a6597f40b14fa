/* Stand-in for the backend library it.saga.*: a roll (ruolo) of the compulsory collection, to which documents are handed. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A roll of the compulsory collection. */
@Entity
public class PagDACConcRuoli extends CdtDACPkBaseClass<PagDACConcRuoli> {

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
