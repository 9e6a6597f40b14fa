/* Stand-in for the backend library it.saga.*: how an access is written out. */
package it.saga.library.territorio;

import it.saga.library.authentication.AutCFGUserSession;

/** The level of detail: up to 2 the street and number; from 3 on, the postcode and town too. */
public class TerParametriFormattazione {

    private int livelloDettaglio = 1;

    public TerParametriFormattazione(AutCFGUserSession session) {
    }

    public int getLivelloDettaglio() {
        return livelloDettaglio;
    }

    public void setLivelloDettaglio(int livelloDettaglio) {
        this.livelloDettaglio = livelloDettaglio;
    }
}
