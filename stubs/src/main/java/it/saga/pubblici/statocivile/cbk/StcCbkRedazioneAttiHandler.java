/* Stand-in for the backend library it.saga.*: the drafting of the acts of a register: the act being drafted and the last one drafted. */
package it.saga.pubblici.statocivile.cbk;

import it.saga.pubblici.statocivile.StcDACAttiTestata;

public class StcCbkRedazioneAttiHandler {

    /** The act of the register now being drafted (open), and the last one closed; either may be null. */
    public static class AttiPerEdizione {
        private final StcDACAttiTestata attoInEdizione;
        private final StcDACAttiTestata ultimoAtto;

        public AttiPerEdizione(StcDACAttiTestata attoInEdizione, StcDACAttiTestata ultimoAtto) {
            this.attoInEdizione = attoInEdizione;
            this.ultimoAtto = ultimoAtto;
        }

        public StcDACAttiTestata getAttoInEdizione() {
            return attoInEdizione;
        }

        public StcDACAttiTestata getUltimoAtto() {
            return ultimoAtto;
        }
    }
}
