/* Stand-in for the backend library it.saga.*: the business object of the severance pay (TFR); its matured and revalued sums are worked out by the backend's payroll engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

/** Both the sums and the revaluation come from the payroll engine: each call says so instead of answering. */
public class GpxBLGTfr extends CdtBLGGenericDBOperation {

    private static final String NO_ENGINE = "the TFR matured and revalued sums are computed by the backend's payroll engine, which this stand-in does not hold";

    public List<Object[]> leggiTfrMatriv(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    public void salvaPerstfrMatriv(AutCFGUserSession session, Long idEnte, Integer anno, Double prcCoefriv, String tipoOper) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }
}
