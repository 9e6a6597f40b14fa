/* Stand-in for the backend library it.saga.*: a region. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** A region: its name. */
@Entity
public class TerDACRegioni extends CdtDACPkBaseClass<TerDACRegioni> {

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
