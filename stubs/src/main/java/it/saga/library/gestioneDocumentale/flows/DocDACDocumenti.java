/* Stand-in for the backend library it.saga.*: a document of the document flows. */
package it.saga.library.gestioneDocumentale.flows;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class DocDACDocumenti extends CdtDACPkBaseClass<DocDACDocumenti> {
}
