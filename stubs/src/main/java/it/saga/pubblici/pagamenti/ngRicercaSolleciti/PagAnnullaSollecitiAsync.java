/* Stand-in for the backend library it.saga.*: the annulment of many reminders at once (no longer collectable). */
package it.saga.pubblici.pagamenti.ngRicercaSolleciti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACSolleciti;

public class PagAnnullaSollecitiAsync extends PagSollecitiAsync {

    @Override
    protected void esegui(AutCFGUserSession session, PagBLG blg, PagDACSolleciti sollecito, PagSollecitiAsyncParams params) throws Exception {
        blg.annullaSollecito(session, sollecito, PagDACSolleciti.STATO_NON_ESIGIBILE, ((PagAnnullaSollecitiAsyncParams) params).getMotivoAnnullamento());
    }
}
