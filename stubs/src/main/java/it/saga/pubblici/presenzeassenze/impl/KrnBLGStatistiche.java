/* Stand-in for the backend library it.saga.*: the business object of the attendance statistics, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KrnBLGStatistiche extends CdtBLGGenericDBOperation {

    /**
     * The eight figures of the PerlaPA absence survey of a period, for a contract, entity, squaring and group of
     * justifications. They come from the attendance calculation engine, which the stand-in does not hold: it reads
     * no figures, and the survey has no rows.
     */
    public List<Object> leggiAssenzePerlaPA(AutCFGUserSession session, Date dtaDa, Date dtaA, Long idContratto, Long idEnte,
            Long idQuadratura, Long idTpgrgiust) throws SagaException, RemoteException {
        return new ArrayList<>();
    }
}
