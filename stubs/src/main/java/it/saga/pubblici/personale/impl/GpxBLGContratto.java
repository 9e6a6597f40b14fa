/* Stand-in for the backend library it.saga.*: the business object of the labour contracts, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrev;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGContratto extends CdtBLGGenericDBOperation {

    /** The revisions of a contract, from the earliest start. */
    public List<GpxDACContrev> getValoriRevisioni(AutCFGUserSession session, Long idContratto) throws SagaException, RemoteException {
        return readCollection(session, "select r from GpxDACContrev r where r.contratto.pkid = ? order by r.dtaInizio, r.pkid",
                new Object[] { idContratto }).getList();
    }
}
