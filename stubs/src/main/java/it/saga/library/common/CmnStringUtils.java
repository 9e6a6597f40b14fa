/* Stand-in for the backend library it.saga.*: string utilities. */
package it.saga.library.common;

public final class CmnStringUtils {

    private CmnStringUtils() {
    }

    /** The text with the last occurrence of what replaced by with (the text unchanged when it has none). */
    public static String replaceLast(String text, String what, String with) {
        int at = text == null ? -1 : text.lastIndexOf(what);
        return at < 0 ? text : text.substring(0, at) + with + text.substring(at + what.length());
    }

    /** The text cut to at most length characters; null stays null. */
    public static String truncate(String text, int length) {
        return text == null || text.length() <= length ? text : text.substring(0, length);
    }

    /** The text without leading and trailing blanks; null stays null. */
    public static String trim(String text) {
        return text == null ? null : text.trim();
    }
}
