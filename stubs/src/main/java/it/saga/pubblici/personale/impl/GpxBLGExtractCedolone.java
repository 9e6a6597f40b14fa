/* Stand-in for the backend library it.saga.*: the business object of the extraction of the pay slip books (cedolone) of an entity's year; the extraction sums the year's pay slips through the backend's payroll engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.utils.GpxExtractCedoloneParams;

import java.rmi.RemoteException;

/** The generic database operations answer from the data; the extraction says it is not held instead of answering. */
public class GpxBLGExtractCedolone extends CdtBLGGenericDBOperation {

    public void extractCedolone(AutCFGUserSession session, GpxExtractCedoloneParams params) throws SagaException, RemoteException {
        throw new SagaException("the extraction of the pay slip books sums the year's pay slips through the backend's payroll engine, which this stand-in does not hold");
    }
}
