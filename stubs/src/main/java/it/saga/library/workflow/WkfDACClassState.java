/* Stand-in for the backend library it.saga.*: a state of a workflow class. */
package it.saga.library.workflow;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** A state that the instances of a workflow class pass through. */
@Entity
public class WkfDACClassState extends CdtDACPkBaseClass<WkfDACClassState> {

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
