/* Stand-in for the backend library it.saga.*: the deletion of many reminders at once. */
package it.saga.pubblici.pagamenti.ngRicercaSolleciti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACSolleciti;

public class PagEliminaSollecitiAsync extends PagSollecitiAsync {

    @Override
    protected void esegui(AutCFGUserSession session, PagBLG blg, PagDACSolleciti sollecito, PagSollecitiAsyncParams params) throws Exception {
        blg.eliminaSollecito(session, sollecito, Boolean.TRUE.equals(((PagEliminaSollecitiAsyncParams) params).getEliminaPagamenti()));
    }
}
