/* Stand-in for the backend library it.saga.*: the service (notification) of many reminders at once, each on its subject. */
package it.saga.pubblici.pagamenti.ngRicercaSolleciti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACSolleciti;

public class PagNotificaSollecitiAsync extends PagSollecitiAsync {

    @Override
    protected void esegui(AutCFGUserSession session, PagBLG blg, PagDACSolleciti sollecito, PagSollecitiAsyncParams params) throws Exception {
        PagNotificaSollecitiAsyncParams p = (PagNotificaSollecitiAsyncParams) params;
        blg.notificaSollecito(session, sollecito, sollecito.getAnagrafica(), p.getNumNotifica(), p.getDataNotifica(), p.getEsitoNotifica());
    }
}
