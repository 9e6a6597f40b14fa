/* Stand-in for the backend library it.saga.*: conversions of the data-conversion (bonifiche) tools. */
package it.saga.library.bonifiche;

public final class BonUtility {

    private BonUtility() {
    }

    /** The whole number written in the text (spaces around it ignored); null for an empty text. */
    public static Integer strToInt(String text) {
        return text == null || text.trim().isEmpty() ? null : Integer.valueOf(text.trim());
    }

    /** The whole number written in the text (spaces around it ignored); null for an empty text. */
    public static Long strToLong(String text) {
        return text == null || text.trim().isEmpty() ? null : Long.valueOf(text.trim());
    }
}
