/* Stand-in for the backend library it.saga.*: a relation of a document element of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A relation of a document element (e.g. a contract's document to the check of administrative regularity that drew it). */
@Entity
public class DocDACRelazioni extends CdtDACPkBaseClass<DocDACRelazioni> {

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACElementi<?> elemento;

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiRelazione tipoRelazione;

    public DocDACElementi<?> getElemento() {
        return elemento;
    }

    public void setElemento(DocDACElementi<?> elemento) {
        this.elemento = elemento;
    }

    public void setTipoRelazione(DocDACTipiRelazione tipoRelazione) {
        this.tipoRelazione = tipoRelazione;
    }
}
