/* Stand-in for the backend library it.saga.*: the business object of the F24 payment forms of the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGF24 extends CdtBLGGenericDBOperation {

    /** The years the entity's payroll runs are of, whose F24 forms it pays, newest first. */
    public List<Integer> leggiAnnif24(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        return readCollection(session, "select distinct e.qtaAnnoelab from GpxDACElab e where e.entecontr.enteaz.pkid = ? order by e.qtaAnnoelab desc",
                new Object[] { idEnte }).getList();
    }
}
