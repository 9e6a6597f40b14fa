/* Stand-in for the backend library it.saga.*: the business object of the annual account (conto annuo) of the personnel. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGContoAnn extends CdtBLGGenericDBOperation {

    /** The pkid of the entity with that code, or 0 when there is none. */
    public Long getIdEnte(AutCFGUserSession session, String codEnte) throws SagaException, RemoteException {
        List<?> ids = readCollection(session, "select e.pkid from GpxDACEnteaz e where e.codEnteaz = ? order by e.pkid", new Object[] { codEnte }).getList();
        return ids.isEmpty() ? 0L : (Long) ids.get(0);
    }

    /** The entity with that pkid, or null. */
    public it.saga.pubblici.personale.dac.GpxDACEnteaz leggiEnte(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        return read(session, new it.saga.pubblici.personale.dac.GpxDACEnteaz(), idEnte);
    }
}
