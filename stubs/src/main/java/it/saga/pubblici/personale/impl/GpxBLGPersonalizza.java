/* Stand-in for the backend library it.saga.*: the business object of the settings of the personnel records, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class GpxBLGPersonalizza extends CdtBLGGenericDBOperation {

    /** Whether a secondary work line may be added to a person: the personnel setting "add_linea_sec_enabled" set to true. */
    public boolean isAddLineaSecEnabled(AutCFGUserSession session) throws SagaException, RemoteException {
        Object value = session.get(2, "gpx", "add_linea_sec_enabled");
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
