/* Stand-in for the backend library it.saga.*: a municipality. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A municipality. */
@Entity
public class TerDACComuni extends CdtDACPkBaseClass<TerDACComuni> {

    private String des;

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
}
