/* Stand-in for the backend library it.saga.*: the business object of the persons' fiscal data, with the generic database operations; the mass update of the presumed IRPEF taxable amounts takes them from the earlier years' pay slips through the backend's payroll engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class GpxBLGAnagfis extends CdtBLGGenericDBOperation {

    /** The mass update of the entity's presumed IRPEF taxable amounts for the year: it says it is not held instead of answering. */
    public void updMassivoImpIrpef(AutCFGUserSession session, Long idEnte, Integer anno, boolean flgAnnoPrecedente, boolean flgAnnoPrecedenteMeno1,
            boolean flgImponibilePresunto, Double percentuale) throws SagaException, RemoteException {
        throw new SagaException("the mass update of the presumed IRPEF taxable amounts takes them from the pay slips through the backend's payroll engine, which this stand-in does not hold");
    }
}
