/* Stand-in for the backend library it.saga.*: the business object of the kinds of occasional payments and of their details. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpPagOccDett;
import it.saga.pubblici.personale.dac.GpxDACTpPagOccasio;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGPagOccasionali extends CdtBLGGenericDBOperation {

    /** The kind saved; the kind given takes the key it is stored under, as its callers read it from there. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac, Boolean checks) throws SagaException, RemoteException {
        T saved = save(session, dac);
        dac.setPkid(saved.getPkid());
        return saved;
    }

    /** The kind deleted with its details; the flag (whether the business object's own checks run first) does not change the stand-in's delete. */
    public GpxDACTpPagOccasio delete(AutCFGUserSession session, GpxDACTpPagOccasio tipo, Boolean checks) throws SagaException, RemoteException {
        List<GpxDACTpPagOccDett> dettagli = readCollection(session, "select d from GpxDACTpPagOccDett d where d.tpPagOccasio.pkid = ?",
                new Object[] { tipo.getPkid() }).getList();
        for (GpxDACTpPagOccDett dettaglio : dettagli) {
            delete(session, dettaglio);
        }
        return delete(session, tipo);
    }
}
