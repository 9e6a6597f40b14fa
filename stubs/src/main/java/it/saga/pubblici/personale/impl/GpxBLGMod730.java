/* Stand-in for the backend library it.saga.*: the business object of the 730 returns; the reproportioning of their instalments is worked out by the backend's payroll engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInfo;

import java.rmi.RemoteException;

/** Its generic reads and saves work on the database; the reproportioning says that it is not held instead of answering. */
public class GpxBLGMod730 extends CdtBLGGenericDBOperation {

    private static final String NO_ENGINE = "the reproportioning of the 730 instalments is computed by the backend's payroll engine, which this stand-in does not hold";

    public boolean alreadyRiprop(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    public double riproporzionamento730(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese, GpxDACInfo pers, String tipo, Double prc)
            throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    public Boolean annullaRiproporzionamento730(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }
}
