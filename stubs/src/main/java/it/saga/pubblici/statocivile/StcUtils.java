/* Stand-in for the backend library it.saga.*: helpers of civil status. */
package it.saga.pubblici.statocivile;

import it.saga.library.territorio.TerDACComuni;

public final class StcUtils {

    private StcUtils() {
    }

    /** A municipality as the acts name it: its name and, in brackets, its province; empty for none. */
    public static String getDesComune(TerDACComuni comune) {
        if (comune == null || comune.getDes() == null) {
            return "";
        }
        return comune.getSiglaProvincia() == null ? comune.getDes() : comune.getDes() + " (" + comune.getSiglaProvincia() + ")";
    }

    /** The errors of that kind (StcAggregatoErrore.getTipo), in their order; none for none. */
    public static StcAggregatoErrore[] extractErrors(StcAggregatoErrore[] errori, int tipo) {
        java.util.List<StcAggregatoErrore> scelti = new java.util.ArrayList<>();
        if (errori != null) {
            for (StcAggregatoErrore errore : errori) {
                if (errore.getTipo() == tipo) {
                    scelti.add(errore);
                }
            }
        }
        return scelti.toArray(new StcAggregatoErrore[0]);
    }
}
