/* Stand-in for the backend library it.saga.*: the business object of the entities and their sites of the personnel records, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGEnte extends CdtBLGGenericDBOperation {

    /** Every entity of the personnel records, by code. */
    public GpxDACEnteaz[] leggiEnteAz(AutCFGUserSession session) throws SagaException, RemoteException {
        List<GpxDACEnteaz> enti = readCollection(session, "select e from GpxDACEnteaz e order by e.codEnteaz, e.pkid", null).getList();
        return enti.toArray(new GpxDACEnteaz[0]);
    }
}
