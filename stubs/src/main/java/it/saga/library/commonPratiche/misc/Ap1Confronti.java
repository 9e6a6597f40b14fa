/* Stand-in for the backend library it.saga.*: comparisons of the practices' values. */
package it.saga.library.commonPratiche.misc;

public final class Ap1Confronti {

    private Ap1Confronti() {
    }

    /** Whether the two values are equal, or both missing. */
    public static boolean equalsOrBothNull(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
