/* Stand-in for the backend library it.saga.*: the business object of the document management (documents, their numbers and registers). */
package it.saga.library.gestioneDocumentale;

public class DocBLG extends it.saga.library.commonDataTypes.CdtBLGGenericDBOperation {
}
