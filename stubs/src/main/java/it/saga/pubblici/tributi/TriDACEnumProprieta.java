/* Stand-in for the backend library it.saga.*: an entity (TriDACEnumProprieta). */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class TriDACEnumProprieta extends CdtDACPkBaseClass<TriDACEnumProprieta> {

    /** The value offered, as the user reads it. */
    private String des;
    /** The property (TriDACDefProprieta) that it is a value of. */
    private Long idDefProprieta;

    public Long getIdDefProprieta() {
        return idDefProprieta;
    }

    public void setIdDefProprieta(Long idDefProprieta) {
        this.idDefProprieta = idDefProprieta;
    }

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
