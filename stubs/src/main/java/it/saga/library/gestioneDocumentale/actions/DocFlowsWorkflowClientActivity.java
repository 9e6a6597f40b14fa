/* Stand-in for the backend library it.saga.*: the document flows' workflow activity (of the desktop client; only the rule its web callers share). */
package it.saga.library.gestioneDocumentale.actions;

import it.saga.library.workflow.WkfDACStateActionIOParameters;

public class DocFlowsWorkflowClientActivity {

    /** Whether the activity is taken in charge by itself: its parameter presa_in_carico_auto is "si" (any case). */
    public static boolean isPresaInCaricoAuto(WkfDACStateActionIOParameters params) {
        return params != null && "si".equalsIgnoreCase(params.getString("presa_in_carico_auto"));
    }
}
