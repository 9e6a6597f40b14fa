/* Stand-in for the backend library it.saga.*: the header's panel of the desktop act form; only the parameters it is opened with are called. */
package it.saga.pubblici.statocivile.controls;

public final class StcWCNVARAttiTestata {

    private StcWCNVARAttiTestata() {
    }

    /** The parameters the header's panel opens with: the user, a past act (pregresso), a report (verbale: publications, requests). */
    public static class PacchettozzoDiParametri {
        private it.saga.pubblici.utentiruoli.UtrDACUtentiruoli utenteCollegato;
        private boolean pregresso;
        private boolean verbale;

        public it.saga.pubblici.utentiruoli.UtrDACUtentiruoli getUtenteCollegato() {
            return utenteCollegato;
        }

        public void setUtenteCollegato(it.saga.pubblici.utentiruoli.UtrDACUtentiruoli utenteCollegato) {
            this.utenteCollegato = utenteCollegato;
        }

        public boolean isPregresso() {
            return pregresso;
        }

        public void setPregresso(boolean pregresso) {
            this.pregresso = pregresso;
        }

        public boolean isVerbale() {
            return verbale;
        }

        public void setVerbale(boolean verbale) {
            this.verbale = verbale;
        }
    }
}
