/* Stand-in for the backend library it.saga.*: the parameters of the annulment of many reminders at once. */
package it.saga.pubblici.pagamenti.ngRicercaSolleciti;

import it.saga.pubblici.tributi.TriDACMotiviRettifica;

/** The reason of the annulment, if any. */
public class PagAnnullaSollecitiAsyncParams extends PagSollecitiAsyncParams {

    private static final long serialVersionUID = 1L;

    private TriDACMotiviRettifica motivoAnnullamento;

    public TriDACMotiviRettifica getMotivoAnnullamento() {
        return motivoAnnullamento;
    }

    public void setMotivoAnnullamento(TriDACMotiviRettifica motivoAnnullamento) {
        this.motivoAnnullamento = motivoAnnullamento;
    }
}
