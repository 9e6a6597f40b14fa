/* Stand-in for the backend library it.saga.*: the use of an access (home, shop, ...). */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** The use an access is destined to, that the reads of an access load with it. */
@Entity
public class TerDACDestinazioniUso extends CdtDACPkBaseClass<TerDACDestinazioniUso> {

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
