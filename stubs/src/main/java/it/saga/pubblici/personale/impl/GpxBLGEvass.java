/* Stand-in for the backend library it.saga.*: the business object of the personnel's events (absences, leaves); the import of the INPS sickness certificates into events is the backend's engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;

public class GpxBLGEvass extends CdtBLGGenericDBOperation {

    /** Reading the certificates of the document into the entity's events is the engine's work: it says so instead of answering. */
    public int importFileCertificatiInps(AutCFGUserSession session, Long idDocumento, Long idEnte, Date dtaIniCompute) throws SagaException, RemoteException {
        throw new SagaException("the import of the INPS sickness certificates into the events is done by the backend's engine, which this stand-in does not hold");
    }

    /** Reading the events to cancel from the document and cancelling them is the same engine's work: it says so instead of answering. */
    public int[] importFileEveDaAnnullare(AutCFGUserSession session, Long idDocumento) throws SagaException, RemoteException {
        throw new SagaException("the import of the events to cancel from a file is done by the backend's engine, which this stand-in does not hold");
    }
}
