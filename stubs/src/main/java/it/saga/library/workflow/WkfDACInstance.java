/* Stand-in for the backend library it.saga.*: an instance of a workflow. */
package it.saga.library.workflow;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** An instance of a workflow; a sub-instance names the instance at the root of its tree (idRootInstance). */
@Entity
public class WkfDACInstance extends CdtDACPkBaseClass<WkfDACInstance> {

    private Long idRootInstance;
    private String des;

    public Long getIdRootInstance() {
        return idRootInstance;
    }

    public void setIdRootInstance(Long idRootInstance) {
        this.idRootInstance = idRootInstance;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /** When the instance's workflow ended; null while it runs. */
    private java.util.Date stopTime;

    public java.util.Date getStopTime() {
        return stopTime;
    }

    public void setStopTime(java.util.Date stopTime) {
        this.stopTime = stopTime;
    }

    /** The pkid of the workflow class the instance runs. */
    private Long idClass;

    public Long getIdClass() {
        return idClass;
    }

    public void setIdClass(Long idClass) {
        this.idClass = idClass;
    }
}
