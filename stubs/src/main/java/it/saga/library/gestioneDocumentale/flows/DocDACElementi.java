/* Stand-in for the backend library it.saga.*: a document element of the document flows, the base of its documents (DocDACDocumenti). */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class DocDACElementi<T> extends CdtDACPkBaseClass<T> {

    private static final long serialVersionUID = 1L;
}
