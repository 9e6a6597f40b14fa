/* Stand-in for the backend library it.saga.*: the data of one F24 model to print. */
package it.saga.pubblici.pagamenti.reports;

import it.saga.pubblici.tributi.emissione.TriDACVersEmessiTest;

/** One F24 model to print: the payment slip it shows. */
public class PagDACRptModelloF24 implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private TriDACVersEmessiTest versamento;

    public TriDACVersEmessiTest getVersamento() {
        return versamento;
    }

    public void setVersamento(TriDACVersEmessiTest versamento) {
        this.versamento = versamento;
    }
}
