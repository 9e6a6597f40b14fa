/* Stand-in for the backend library it.saga.*: the personnel's text utilities. */
package it.saga.pubblici.personale.utils;

import it.saga.library.common.CmnStringUtils;

public final class GpxUtilPers {

    private GpxUtilPers() {
    }

    /** The text brought to the length with the first character of the filler on its left; a longer text as it is. */
    public static String lpad(String text, int length, String filler) {
        return CmnStringUtils.pad(text, length, true, filler.charAt(0));
    }

    /** The file name with each character that a file system refuses (\ / : * ? " < > |) made '_'. */
    public static String validaNomeFile(String nomeFile) {
        return nomeFile.replaceAll("[\\\\/:*?\"<>|]", "_");
    }
}
