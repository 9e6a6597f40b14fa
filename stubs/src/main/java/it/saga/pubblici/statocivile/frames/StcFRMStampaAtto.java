/* Stand-in for the backend library it.saga.*: the desktop window of an act's print, which the web suite only opens with its parameters. */
package it.saga.pubblici.statocivile.frames;

import it.saga.library.baseForms.BsfFRMBaseInternalFrame;

public class StcFRMStampaAtto extends BsfFRMBaseInternalFrame {

    private final Params params;

    public StcFRMStampaAtto(Params params) {
        this.params = params;
    }

    /** Whether the print looks the addressees up in the index of the public administrations. */
    public boolean getRicercaIPa() {
        return params.ricercaIPa;
    }

    /** The window's parameters. */
    public static class Params {

        private boolean ricercaIPa;

        public boolean getRicercaIPa() {
            return ricercaIPa;
        }

        public void setRicercaIPa(boolean ricercaIPa) {
            this.ricercaIPa = ricercaIPa;
        }
    }
}
