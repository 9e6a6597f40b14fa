/* Stand-in for the backend library it.saga.*: helpers of the logic codes that an act's formulas carry. */
package it.saga.pubblici.statocivile.misc;

import java.util.List;

public final class StcCodiciLogicaUtils {

    private StcCodiciLogicaUtils() {
    }

    /** Whether one of the codes starts with the prefix. */
    public static boolean codLogicaStartsWith(List<String> codiciLogica, String prefisso) {
        for (String codice : codiciLogica) {
            if (codice != null && codice.startsWith(prefisso)) {
                return true;
            }
        }
        return false;
    }
}
