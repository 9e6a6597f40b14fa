/* Stand-in for the backend library it.saga.*: the head of an accounting document. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** The head of an accounting document. */
@Entity
public class PagDACDocTestata extends CdtDACPkBaseClass<PagDACDocTestata> {

    private String des;
    private Double totEmesso;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Double getTotEmesso() {
        return totEmesso;
    }

    public void setTotEmesso(Double totEmesso) {
        this.totEmesso = totEmesso;
    }
}
