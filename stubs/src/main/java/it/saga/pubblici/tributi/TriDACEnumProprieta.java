/* Stand-in for the backend library it.saga.*: an entity (TriDACEnumProprieta). */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class TriDACEnumProprieta extends CdtDACPkBaseClass<TriDACEnumProprieta> {

    /** The value offered, as the user reads it. */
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
