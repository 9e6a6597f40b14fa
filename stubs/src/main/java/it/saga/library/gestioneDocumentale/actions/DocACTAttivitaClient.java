/* Stand-in for the backend library it.saga.*: the document flows' to-do actions (of the desktop client; only the rule its web callers share). */
package it.saga.library.gestioneDocumentale.actions;

import it.saga.library.workflow.WkfDACToDo;

public class DocACTAttivitaClient {

    /** Whether the to-do still has to be taken in charge by its user: it was not taken yet. */
    public static boolean isTodoDaPrendereInCarico(WkfDACToDo todo) {
        return todo != null && !Boolean.TRUE.equals(todo.getPresoInCarico());
    }
}
