/* Stand-in for the backend library it.saga.*: what the register of companies answers about a company's registration: its chamber (CCIAA) and REA number, or the error. */
package it.saga.library.commonPratiche.rea;

public class Ap1ReaIscrizioneImpresaResponse {

    private String cciaa;
    private String nrea;
    private Errore errore;

    public String getCciaa() {
        return cciaa;
    }

    public void setCciaa(String cciaa) {
        this.cciaa = cciaa;
    }

    public String getNrea() {
        return nrea;
    }

    public void setNrea(String nrea) {
        this.nrea = nrea;
    }

    public Errore getErrore() {
        return errore;
    }

    public void setErrore(Errore errore) {
        this.errore = errore;
    }

    /** The service's error: its code and text. */
    public static class Errore {

        private String codice;
        private String value;

        public String getCodice() {
            return codice;
        }

        public void setCodice(String codice) {
            this.codice = codice;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
