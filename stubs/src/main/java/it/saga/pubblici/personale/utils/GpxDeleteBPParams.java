/* Stand-in for the backend library it.saga.*: what a deletion of a forecast budget of the personnel costs is asked for: by whom, which budget. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

public class GpxDeleteBPParams {

    private final UtrDACUtentiruoli utente;
    private final GpxDACBilprev bilprev;

    public GpxDeleteBPParams(UtrDACUtentiruoli utente, GpxDACBilprev bilprev) {
        this.utente = utente;
        this.bilprev = bilprev;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public GpxDACBilprev getBilprev() {
        return bilprev;
    }
}
