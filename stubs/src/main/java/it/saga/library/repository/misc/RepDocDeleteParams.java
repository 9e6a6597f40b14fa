/* Stand-in for the backend library it.saga.*: what a deletion from the document repository is asked to remove. */
package it.saga.library.repository.misc;

import it.saga.library.repository.RepDACDocument;

/** The document to delete, the mode (which versions go) and whether the user's permissions are checked first. */
public class RepDocDeleteParams {

    private final RepDACDocument document;
    private final int mode;
    private boolean performPermissionChecks = true;

    public RepDocDeleteParams(RepDACDocument document, int mode) {
        this.document = document;
        this.mode = mode;
    }

    public RepDACDocument getDocument() {
        return document;
    }

    public int getMode() {
        return mode;
    }

    public boolean isPerformPermissionChecks() {
        return performPermissionChecks;
    }

    public void setPerformPermissionChecks(boolean performPermissionChecks) {
        this.performPermissionChecks = performPermissionChecks;
    }
}
