/* Stand-in for the backend library it.saga.*: the DMA2 print of the UNIEMENS returns; the split of the print list into instances is a plain one. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class GpxBLGDma2 extends CdtBLGGenericDBOperation {

    /** How many employees' records (their D0 rows) the DMA2 print lists. */
    public Double getCountLstDma2Stampa(AutCFGUserSession session) throws SagaException, RemoteException {
        return (double) readCollection(session, "select d from GpxDACDmad0 d", new Object[] {}).getList().size();
    }

    /** The print list split into instances of at most maxNumStampe records: how many instances it takes. */
    public Double setIstanzeLstDma2Stampa(AutCFGUserSession session, Double maxNumStampe) throws SagaException, RemoteException {
        return Math.ceil(getCountLstDma2Stampa(session) / maxNumStampe);
    }
}
