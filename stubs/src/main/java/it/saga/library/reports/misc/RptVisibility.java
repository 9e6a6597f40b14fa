/* Stand-in for the backend library it.saga.*: the visibility of the report links that a search returns. */
package it.saga.library.reports.misc;

public final class RptVisibility {

    /** The links that the user sees by default; the stand-in keeps no visibility of a link, so it narrows nothing. */
    public static final int VISIBILITY_DEFAULT = 0;

    private RptVisibility() {
    }
}
