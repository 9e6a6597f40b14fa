/* Stand-in for the backend library it.saga.*: entity ApeDACPraticheStep, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.workflow.WkfDACInstance;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACPraticheStep extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private WkfDACInstance workflowInstance;

    public WkfDACInstance getWorkflowInstance() {
        return workflowInstance;
    }

    public void setWorkflowInstance(WkfDACInstance workflowInstance) {
        this.workflowInstance = workflowInstance;
    }

    private String stateGuid;

    public String getStateGuid() {
        return stateGuid;
    }

    public void setStateGuid(String stateGuid) {
        this.stateGuid = stateGuid;
    }

    private String attribute;

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    private Long longValue;

    public Long getLongValue() {
        return longValue;
    }

    public void setLongValue(Long longValue) {
        this.longValue = longValue;
    }

    /** The entity as its callers show it: its stateGuid. */
    @Override
    public String toString() {
        return stateGuid;
    }
}
