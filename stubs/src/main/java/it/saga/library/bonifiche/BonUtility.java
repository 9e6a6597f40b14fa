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

    /** The value as the type asked for: its text for a String, its number for a Long or Integer; null stays null. */
    public static Object transform(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (type == String.class) {
            return value.toString();
        }
        if (type == Long.class) {
            return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : strToLong(value.toString());
        }
        if (type == Integer.class) {
            return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : strToInt(value.toString());
        }
        throw new IllegalArgumentException(type.getName());
    }
}
