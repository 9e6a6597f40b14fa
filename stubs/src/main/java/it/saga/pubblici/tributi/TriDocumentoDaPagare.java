/* Stand-in for the backend library it.saga.*: a document that still has something to pay, with what is left of it. */
package it.saga.pubblici.tributi;

import it.saga.pubblici.pagamenti.PagDACDocTestata;

/** The document, what is left to pay of its whole and of its state share (null when it has none). */
public class TriDocumentoDaPagare implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final PagDACDocTestata documento;
    private final Importi importiTotali;
    private final Importi importiStatali;

    public TriDocumentoDaPagare(PagDACDocTestata documento, Importi importiTotali, Importi importiStatali) {
        this.documento = documento;
        this.importiTotali = importiTotali;
        this.importiStatali = importiStatali;
    }

    public PagDACDocTestata getDocumento() {
        return documento;
    }

    public Importi getImportiTotali() {
        return importiTotali;
    }

    public Importi getImportiStatali() {
        return importiStatali;
    }

    /** What is left to pay. */
    public static class Importi implements java.io.Serializable {

        private static final long serialVersionUID = 1L;

        private final Double totaleDaPagare;

        public Importi(Double totaleDaPagare) {
            this.totaleDaPagare = totaleDaPagare;
        }

        public Double getTotaleDaPagare() {
            return totaleDaPagare;
        }
    }
}
