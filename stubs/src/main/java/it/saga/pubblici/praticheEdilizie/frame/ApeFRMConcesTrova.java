/* Stand-in for the backend library it.saga.*: the desktop client's search of the concessions (only the handling of a quoted value, which the web search shares). */
package it.saga.pubblici.praticheEdilizie.frame;

public final class ApeFRMConcesTrova {

    private ApeFRMConcesTrova() {
    }

    /** Whether the value is written between quotes (an exact value to look for). */
    public static boolean hasApici(String value) {
        return value != null && value.length() >= 2 && (value.startsWith("'") && value.endsWith("'") || value.startsWith("\"") && value.endsWith("\""));
    }

    /** The value without its quotes. */
    public static String removeApici(String value) {
        return hasApici(value) ? value.substring(1, value.length() - 1) : value;
    }
}
