/* Stand-in for the backend library it.saga.*: a register of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A register of the document flows. */
@Entity
public class DocDACRegistri extends CdtDACPkBaseClass<DocDACRegistri> {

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
