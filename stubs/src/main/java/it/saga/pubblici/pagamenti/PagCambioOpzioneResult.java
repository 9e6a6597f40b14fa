/* Stand-in for the backend library it.saga.*: what a check of the payment options to change found. */
package it.saga.pubblici.pagamenti;

/** How many documents, unpaid, still offer by default a reduced option (one cheaper than another of theirs). */
public class PagCambioOpzioneResult implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final Integer totDocOpzRidottaNonPagati;

    public PagCambioOpzioneResult(Integer totDocOpzRidottaNonPagati) {
        this.totDocOpzRidottaNonPagati = totDocOpzRidottaNonPagati;
    }

    public Integer getTotDocOpzRidottaNonPagati() {
        return totDocOpzRidottaNonPagati;
    }
}
