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

    /** Whether a foreign destination names its state, and names it first: neither, unless set. */
    private boolean stampaStatoEstero;
    private boolean stampaPrimaLoStato;

    public boolean getStampaStatoEstero() {
        return stampaStatoEstero;
    }

    public void setStampaStatoEstero(boolean stampaStatoEstero) {
        this.stampaStatoEstero = stampaStatoEstero;
    }

    public boolean isStampaPrimaLoStato() {
        return stampaPrimaLoStato;
    }

    public void setStampaPrimaLoStato(boolean stampaPrimaLoStato) {
        this.stampaPrimaLoStato = stampaPrimaLoStato;
    }
}
