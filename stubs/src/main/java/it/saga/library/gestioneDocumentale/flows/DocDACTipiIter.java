/* Stand-in for the backend library it.saga.*: a kind of workflow (iter) of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A kind of workflow (iter) of the document flows. */
@Entity
public class DocDACTipiIter extends CdtDACPkBaseClass<DocDACTipiIter> {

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

    /** The class of the workflow that the iter runs. */
    private String workflowClassName;
    /** The kind of document whose iter it is, its order among them, whether it starts by itself, whether it has ceased (numbers, as the queries compare them with 0 and 1): a new one is in force. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private DocDACTipiDocumento tipoDocumento;
    private Integer ordine;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgAutoStart;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgCessato = false;

    public String getWorkflowClassName() {
        return workflowClassName;
    }

    public void setWorkflowClassName(String workflowClassName) {
        this.workflowClassName = workflowClassName;
    }
}
