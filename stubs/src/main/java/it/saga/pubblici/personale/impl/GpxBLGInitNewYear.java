/* Stand-in for the backend library it.saga.*: the business object of the opening of a new payroll year (the year's runs, tax and contribution brackets, minimum contributions, accounting and registry data carried over from a year to another); that carry-over is the backend's payroll engine's, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

/** The opening says it is not held instead of answering. */
public class GpxBLGInitNewYear extends CdtBLGGenericDBOperation {

    public boolean initNewYear(AutCFGUserSession session, Long idEnteaz, long idContratto, Integer annoDa, Integer annoA, boolean flgElabExtra,
            boolean flgLog, String parameters, boolean flg) throws SagaException, RemoteException {
        throw new SagaException("the opening of a new payroll year carries the payroll tables over through the backend's payroll engine, which this stand-in does not hold");
    }
}
