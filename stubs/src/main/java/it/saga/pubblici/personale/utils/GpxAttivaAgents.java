/* Stand-in for the backend library it.saga.*: the starter of the personnel agents; its callers only name the class (for their log). */
package it.saga.pubblici.personale.utils;

public class GpxAttivaAgents {

    /** Plain stand-in: the calculation of the pay slips of a run is the payroll engine's, so it answers with an error. */
    public static java.util.HashMap<String, String> runCA(it.saga.library.authentication.AutCFGUserSession session, Boolean modal, Long idElab,
            boolean flgAssAut, String tipoEsecCalcolo, Long idEnte) throws it.saga.library.messages.SagaException, java.rmi.RemoteException, InterruptedException {
        throw new it.saga.library.messages.SagaException("The calculation of the pay slips is the payroll engine's, not available here");
    }

    /** Plain stand-in: the recalculation of arrears of the listed relationships is the payroll engine's, so it answers with an error. */
    public static java.util.HashMap<String, String> runRcA(it.saga.library.authentication.AutCFGUserSession session, Long idGrpPaga, Long idRca,
            String tipoEsecCalcolo, Long idEnte) throws it.saga.library.messages.SagaException, java.rmi.RemoteException, InterruptedException {
        throw new it.saga.library.messages.SagaException("The recalculation of arrears is the payroll engine's, not available here");
    }

    /** Plain stand-in: the calculation of a forecast budget's pay slips is the payroll engine's, so it answers with an error. */
    public static java.util.HashMap<String, String> runBP(it.saga.library.authentication.AutCFGUserSession session, Long idBilprev, Long idContratto,
            String tipoEsecCalcolo, Long idEnte) throws it.saga.library.messages.SagaException, java.rmi.RemoteException, InterruptedException {
        throw new it.saga.library.messages.SagaException("The calculation of a forecast budget is the payroll engine's, not available here");
    }
}
