/* Stand-in for the backend library it.saga.*: the business object of the import of a UNIEMENS return's file into the month's return; reading the file's sections and returns is the backend's engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACUniemens;

import java.rmi.RemoteException;
import java.util.List;

/** The check of the file's earlier returns and the import say they are not held instead of answering. */
public class GpxBLGUniemensImportFile extends CdtBLGGenericDBOperation {

    private static final String NO_ENGINE = "reading a UNIEMENS file into the month's return is the backend's engine, which this stand-in does not hold";

    public List ctrlListe(AutCFGUserSession session, byte[] file, Long idEnte, Integer mese, Integer anno, GpxDACUniemens uniemens, String tipoden)
            throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    public int importFile2(AutCFGUserSession session, byte[] file, Long idEnte, Integer mese, Integer anno, GpxDACUniemens uniemens, String tipoden)
            throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }
}
