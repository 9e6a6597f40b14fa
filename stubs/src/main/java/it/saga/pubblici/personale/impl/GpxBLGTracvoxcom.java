/* Stand-in for the backend library it.saga.*: the business object of the layouts of the files of pay items and of absence events to import, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTracevass;
import it.saga.pubblici.personale.dac.GpxDACTracvoxcom;

import java.rmi.RemoteException;

public class GpxBLGTracvoxcom extends CdtBLGGenericDBOperation {

    /**
     * Deletes a layout, first its lines when asked (withDetails); the checks flag does not change
     * the stand-in's delete.
     */
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac, boolean checks, boolean withDetails) throws SagaException, RemoteException {
        if (withDetails && dac instanceof GpxDACTracevass) {
            executeHQL(session, "delete from GpxDACTracevassdet d where d.tracevass.pkid = ?", new Object[] { dac.getPkid() });
        }
        if (withDetails && dac instanceof GpxDACTracvoxcom) {
            executeHQL(session, "delete from GpxDACTracvoxcomdet d where d.tracvoxcom.pkid = ?", new Object[] { dac.getPkid() });
        }
        return delete(session, dac);
    }
}
