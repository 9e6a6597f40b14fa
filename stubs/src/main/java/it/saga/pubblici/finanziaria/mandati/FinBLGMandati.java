/* Stand-in for the backend library it.saga.*: the business object of the finance's payment orders, with the generic database operations. */
package it.saga.pubblici.finanziaria.mandati;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACWrapperFinF24;

import java.rmi.RemoteException;
import java.util.List;

public class FinBLGMandati extends CdtBLGGenericDBOperation {

    /**
     * The rows of the F24 forms that the withholdings of the payment orders give. Plain stand-in: that calculation is the
     * finance's, not available here, so it answers with an error.
     */
    public List<GpxDACWrapperFinF24> calcolaDatiPerF24DaMandati(AutCFGUserSession session, List<FinDACMandati> mandati) throws SagaException, RemoteException {
        throw new SagaException("The F24 rows of the payment orders are the finance's calculation, not available here");
    }
}
