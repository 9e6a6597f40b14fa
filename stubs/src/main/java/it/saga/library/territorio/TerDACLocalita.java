/* Stand-in for the backend library it.saga.*: a locality (hamlet) of a municipality. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A locality of a municipality that an area of circulation lies in, that the reads of an area load with it. */
@Entity
public class TerDACLocalita extends CdtDACPkBaseClass<TerDACLocalita> {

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
