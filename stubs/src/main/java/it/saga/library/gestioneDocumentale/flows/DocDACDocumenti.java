/* Stand-in for the backend library it.saga.*: a document of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class DocDACDocumenti extends CdtDACPkBaseClass<DocDACDocumenti> {
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACFascicoli fascicolo;

    public DocDACFascicoli getFascicolo() {
        return fascicolo;
    }

    public void setFascicolo(DocDACFascicoli fascicolo) {
        this.fascicolo = fascicolo;
    }
}
