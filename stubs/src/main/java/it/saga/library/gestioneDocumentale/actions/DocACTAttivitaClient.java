/* Stand-in for the backend library it.saga.*: the document flows' to-do actions of the desktop client. */
package it.saga.library.gestioneDocumentale.actions;

public class DocACTAttivitaClient {
}
