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

    /** The text brought to the length with the character, on the left when asked, else on the right; a longer text as it is. */
    public static String pad(String text, int length, boolean left, char with) {
        StringBuilder padded = new StringBuilder(text == null ? "" : text);
        while (padded.length() < length) {
            if (left) {
                padded.insert(0, with);
            } else {
                padded.append(with);
            }
        }
        return padded.toString();
    }
}
