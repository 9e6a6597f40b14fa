/* Stand-in for the backend library it.saga.*: the detail control of a row of the urbanisation charges (of the desktop client; only the rule its callers use). */
package it.saga.pubblici.praticheEdilizie.control.details;

import it.saga.library.authentication.AutCFGUserSession;

public class ApeWCNOnurbnDettaglio {

    /** The use (pf1) of a residential building, measured by volume. */
    public static final Long PF1_RESIDENZIALE = 1L;

    /** Whether a row of the charges is measured by surface: every use but the residential one (measured by volume). */
    public static boolean isSuperficie(AutCFGUserSession session, Long pf1, Long pf2, Long idTarxoner) {
        return !PF1_RESIDENZIALE.equals(pf1);
    }
}
