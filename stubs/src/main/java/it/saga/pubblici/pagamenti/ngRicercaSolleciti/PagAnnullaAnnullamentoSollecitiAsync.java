/* Stand-in for the backend library it.saga.*: many annulled reminders put back at once. */
package it.saga.pubblici.pagamenti.ngRicercaSolleciti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACSolleciti;

public class PagAnnullaAnnullamentoSollecitiAsync extends PagSollecitiAsync {

    @Override
    protected void esegui(AutCFGUserSession session, PagBLG blg, PagDACSolleciti sollecito, PagSollecitiAsyncParams params) throws Exception {
        blg.annullaAnnullamentoSollecito(session, sollecito);
    }
}
