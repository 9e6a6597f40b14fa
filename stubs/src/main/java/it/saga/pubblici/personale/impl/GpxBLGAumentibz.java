/* Stand-in for the backend library it.saga.*: the business object of the permanent increases matured by the employees; which increases an employee has matured, and the pay items they make, are the payroll engine's rules, which this plain stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.wrapper.GpxDACAumentibzWrp;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxBLGAumentibz extends CdtBLGGenericDBOperation {

    /** The increases matured in the period by the employees of the entity and group: without the engine's rules, none. */
    public List<GpxDACAumentibzWrp> listaAumentiPermanentiMaturati(AutCFGUserSession session, Long idEnteaz, Long idGruppo, Date dtaInizio,
            Date dtaFine) throws SagaException, RemoteException {
        return new ArrayList<>();
    }

    /** Making the permanent pay items of the increases chosen is the payroll engine's: answers with an error. */
    public void generaAumentiPermanentiMaturati(AutCFGUserSession session, List<GpxDACAumentibzWrp> aumenti) throws SagaException, RemoteException {
        throw new SagaException("the permanent pay items of the matured increases are made by the backend's payroll engine, which this stand-in does not hold");
    }
}
