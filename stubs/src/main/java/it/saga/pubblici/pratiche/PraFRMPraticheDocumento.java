/* Stand-in for the backend library it.saga.*: the desktop client's form of a practice's document (this program runs no desktop client). */
package it.saga.pubblici.pratiche;

public class PraFRMPraticheDocumento {

    private final PraDACPratiche pratica;

    /** The form of a document of the practice. */
    public PraFRMPraticheDocumento(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }
}
