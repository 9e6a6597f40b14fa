/* Stand-in for the backend library it.saga.*: a file (fascicolo) of documents. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A file (fascicolo) of documents. */
@Entity
public class DocDACFascicoli extends CdtDACPkBaseClass<DocDACFascicoli> {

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
