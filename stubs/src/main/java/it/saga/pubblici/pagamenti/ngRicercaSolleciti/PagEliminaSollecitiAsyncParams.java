/* Stand-in for the backend library it.saga.*: the parameters of the deletion of many reminders at once. */
package it.saga.pubblici.pagamenti.ngRicercaSolleciti;

/** Whether the payments of the reminders' documents go too. */
public class PagEliminaSollecitiAsyncParams extends PagSollecitiAsyncParams {

    private static final long serialVersionUID = 1L;

    private Boolean eliminaPagamenti;

    public Boolean getEliminaPagamenti() {
        return eliminaPagamenti;
    }

    public void setEliminaPagamenti(Boolean eliminaPagamenti) {
        this.eliminaPagamenti = eliminaPagamenti;
    }
}
