/* Stand-in for the backend library it.saga.*: entity OdgDACSeduta, a sitting of a board, with its minutes as a document element. */
package it.saga.pubblici.ordiniDelGiorno;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class OdgDACSeduta extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private OdgDACOrgani organo;

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti elementoDocumentale;

    public OdgDACOrgani getOrgano() {
        return organo;
    }

    public void setOrgano(OdgDACOrgani organo) {
        this.organo = organo;
    }

    public DocDACDocumenti getElementoDocumentale() {
        return elementoDocumentale;
    }

    public void setElementoDocumentale(DocDACDocumenti elementoDocumentale) {
        this.elementoDocumentale = elementoDocumentale;
    }

    /** The entity as its callers show it: its elementoDocumentale. */
    @Override
    public String toString() {
        return String.valueOf(elementoDocumentale);
    }
}
