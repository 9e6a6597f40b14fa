/* Stand-in for the backend library it.saga.*: the business object of the personnel records, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class GpxBLGPersonale extends CdtBLGGenericDBOperation {

    /** The personnel setting of that name ("dipendenti_visibili_tra_enti"), or null when it is not set. */
    public String leggiParamConfig(AutCFGUserSession session, String nome) throws SagaException, RemoteException {
        Object value = session.get(2, "gpx", nome);
        return value == null ? null : value.toString();
    }
}
