/* Stand-in for the backend library it.saga.*: the grid of a procedure's table of states, the fields it shows that are not stored. */
package it.saga.pubblici.praticheEdilizie.plugin.pagination;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabsta;

public final class ApeTabstaPaginationPlugin {

    private ApeTabstaPaginationPlugin() {
    }

    /** Who answers for the state, as the grid shows it: the user's or role's description, else its code; null for none. */
    public static String getResponsabileGriglia(AutCFGUserSession session, ApeDACTabsta tabsta) {
        if (tabsta == null || tabsta.getResponsabile() == null) {
            return null;
        }
        return tabsta.getResponsabile().getDescrizione() != null ? tabsta.getResponsabile().getDescrizione() : tabsta.getResponsabile().getCodice();
    }
}
