/* Stand-in for the backend library it.saga.*: the document flows' workflow activity of the desktop client. */
package it.saga.library.gestioneDocumentale.actions;

public class DocFlowsWorkflowClientActivity {
}
