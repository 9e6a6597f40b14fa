/* Stand-in for the backend library it.saga.*: the business object of the extraction of the single certifications (CU) from the financial records; a plain stand-in for the extraction's calculation, which is not rebuilt. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.utils.GpxExtractCUJserfinParams;

import java.rmi.RemoteException;

/** As the payroll's extraction, it leaves only the entity's year record (state "2"), made when it is missing. */
public class GpxBLGExtractCUJserfin extends GpxBLGExtractCU {

    public void extractCU(AutCFGUserSession session, GpxExtractCUJserfinParams params) throws SagaException, RemoteException {
        recordAnno(session, params.getIdEnte(), params.getAnno());
    }
}
