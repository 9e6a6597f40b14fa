/* Stand-in for the backend library it.saga.*: an operation run on each reminder that a query selects. */
package it.saga.pubblici.pagamenti.ngRicercaSolleciti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.opAsincrone.CmnOpAsincrona;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACSolleciti;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.tributi.TriUtil;

/** Runs the operation on each reminder whose pkid the parameters' query selects (one still there: a deletion takes the rows of a document together). */
public abstract class PagSollecitiAsync implements CmnOpAsincrona {

    @Override
    public void esegui(AutCFGUserSession session, String classParams) throws Exception {
        PagSollecitiAsyncParams params = (PagSollecitiAsyncParams) TriUtil.decodeObject(classParams);
        PagBLG blg = PagService.getBLG();
        for (Object pkid : blg.readCollection(session, params.getQuery().getHQLText(), params.getQuery().getParams()).getList()) {
            PagDACSolleciti sollecito = blg.read(session, new PagDACSolleciti(), (Long) pkid);
            if (sollecito != null) {
                esegui(session, blg, sollecito, params);
            }
        }
    }

    protected abstract void esegui(AutCFGUserSession session, PagBLG blg, PagDACSolleciti sollecito, PagSollecitiAsyncParams params) throws Exception;
}
