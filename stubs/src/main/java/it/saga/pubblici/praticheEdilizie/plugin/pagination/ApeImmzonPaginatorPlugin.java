/* Stand-in for the backend library it.saga.*: the grid of a building unit's zones and constraints, the fields it shows that are not stored. */
package it.saga.pubblici.praticheEdilizie.plugin.pagination;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACImmzon;

public final class ApeImmzonPaginatorPlugin {

    private ApeImmzonPaginatorPlugin() {
    }

    /** The link's zone or constraint (the zone's name, else the constraint's description) and its building unit, as the grid shows them. */
    public static void readConProxy(AutCFGUserSession session, ApeDACImmzon immzon) {
        if (immzon.getAzone() != null) {
            immzon.setDescZonaVincolo(immzon.getAzone().getZona());
        } else if (immzon.getAvincoli() != null) {
            immzon.setDescZonaVincolo(immzon.getAvincoli().getDesvin());
        }
        if (immzon.getImmobile() != null) {
            immzon.setDescImm(immzon.getImmobile().toStringEstesoTerreno());
        }
    }
}
