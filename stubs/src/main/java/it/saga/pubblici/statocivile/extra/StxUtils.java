/* Stand-in for the backend library it.saga.*: the printers of the forms of the acts. */
package it.saga.pubblici.statocivile.extra;

import java.util.Arrays;
import java.util.List;

/** The printers whose forms the acts are printed on, by code, with their descriptions. */
public final class StxUtils {

    /** The printer of the municipality's own A4 sheets, the one form that the acts' code names. */
    private static final String FA4 = "FA4";

    private StxUtils() {
    }

    /** The codes of the printers whose forms take signed acts. */
    public static List<String> getTipografiConFirmati() {
        return Arrays.asList(FA4);
    }

    /** The description of the printer's code; the code itself when it is not known. */
    public static String getDescrizioneTipografo(String codice) {
        return FA4.equals(codice) ? "Fogli A4 del comune" : codice;
    }
}
