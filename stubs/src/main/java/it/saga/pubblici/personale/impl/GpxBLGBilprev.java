/* Stand-in for the backend library it.saga.*: the business object of the forecast budgets of the personnel costs, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.utils.GpxDeleteBPParams;

import java.rmi.RemoteException;

public class GpxBLGBilprev extends CdtBLGGenericDBOperation {

    /** Gives the budget that state (A open, I sent, D being deleted, ...). */
    public void aggiornaStatoBilPrev(AutCFGUserSession session, Long idBilprev, String codStato) throws SagaException, RemoteException {
        GpxDACBilprev bilprev = read(session, new GpxDACBilprev(), idBilprev);
        bilprev.setCodStato(codStato);
        bilprev.setCRUD(2);
        save(session, bilprev);
    }

    /** Deletes the budget that the parameters name. */
    public void deleteAllBP(AutCFGUserSession session, GpxDeleteBPParams params) throws SagaException, RemoteException {
        delete(session, params.getBilprev());
    }
}
