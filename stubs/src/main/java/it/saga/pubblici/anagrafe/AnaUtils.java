/* Stand-in for the backend library it.saga.*: helpers of the registry of residents. */
package it.saga.pubblici.anagrafe;

import it.saga.library.common.CmnDateUtil;
import it.saga.pubblici.anagrafe.anpr.AnaBLGAnpr;

import java.util.Date;

public final class AnaUtils {

    private AnaUtils() {
    }

    /** A date written dd/MM/yyyy; null when the text is no such date. */
    public static Date stringToDate(String text) {
        return CmnDateUtil.stringToDate(text);
    }

    /** The client of the national register (ANPR). */
    public static AnaBLGAnpr getBLGAnpr() {
        return new AnaBLGAnpr();
    }
}
