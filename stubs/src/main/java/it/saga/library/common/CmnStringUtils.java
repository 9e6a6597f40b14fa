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

    /**
     * The word hyphenated at a syllable's end at or before the position: the first part with the
     * hyphen, then the rest; the word alone when it has no such break (a syllable ends after a
     * vowel followed by a consonant, and before the last letter).
     */
    public static String[] wordBreak(String word, int posizione, String hyphen) {
        String vocali = "aeiouAEIOUàèéìòù";
        for (int i = Math.min(posizione, word.length() - 1); i > 1; i--) {
            char prima = word.charAt(i - 1);
            char dopo = word.charAt(i);
            if (vocali.indexOf(prima) >= 0 && Character.isLetter(dopo) && vocali.indexOf(dopo) < 0) {
                return new String[] { word.substring(0, i) + hyphen, word.substring(i) };
            }
        }
        return new String[] { word };
    }
}
