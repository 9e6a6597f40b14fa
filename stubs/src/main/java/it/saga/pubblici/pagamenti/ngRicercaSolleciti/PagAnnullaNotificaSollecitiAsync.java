/* Stand-in for the backend library it.saga.*: the service (notification) of many reminders taken back at once. */
package it.saga.pubblici.pagamenti.ngRicercaSolleciti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACSolleciti;

public class PagAnnullaNotificaSollecitiAsync extends PagSollecitiAsync {

    @Override
    protected void esegui(AutCFGUserSession session, PagBLG blg, PagDACSolleciti sollecito, PagSollecitiAsyncParams params) throws Exception {
        blg.rimuoviNotificaSollecito(session, sollecito, sollecito.getAnagrafica());
    }
}
