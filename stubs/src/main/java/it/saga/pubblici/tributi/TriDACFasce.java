/* Stand-in for the backend library it.saga.*: entity TriDACFasce, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class TriDACFasce extends CdtDACLogBaseClass {

    /** The name of the band (fascia) of the tariffs. */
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
