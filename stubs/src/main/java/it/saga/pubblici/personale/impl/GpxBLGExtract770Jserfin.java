/* Stand-in for the backend library it.saga.*: the business object of the extraction of the 770 return of an entity's year from the financial system; the return's sections are filled by the backend's engine, which this stand-in does not hold: it leaves the entity's year record, as the CU extraction does. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.utils.GpxExtract770JserfinParams;

import java.rmi.RemoteException;

public class GpxBLGExtract770Jserfin extends GpxBLGExtractCU {

    public void extract770(AutCFGUserSession session, GpxExtract770JserfinParams params) throws SagaException, RemoteException {
        recordAnno(session, params.getIdEnte(), params.getAnno());
    }
}
