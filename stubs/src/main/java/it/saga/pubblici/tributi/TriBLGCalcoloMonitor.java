/* Stand-in for the backend library it.saga.*: the runs of the calculation of the services. Plain stand-in of the calculation engine: a run is recorded and ended, no amount is calculated. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

/** The runs (TriDACCalcoloMonitor) of the calculation of a service over a period. */
public class TriBLGCalcoloMonitor extends CdtBLGPkBaseClass {

    /** A new run (not saved) of the calculation of the service over the period, of that kind, for the enrolments listed (all when empty). */
    public TriDACCalcoloMonitor generateCalcolo(AutCFGUserSession session, TriDACServizi servizio, TriDACPeriodiCalcolo periodo, Integer codTipo,
            List<Long> lstIdIscr) throws SagaException, RemoteException {
        TriDACCalcoloMonitor monitor = new TriDACCalcoloMonitor();
        monitor.setServizio(servizio);
        monitor.setPeriodoCalcolo(periodo);
        monitor.setCodTipo(codTipo);
        monitor.setStato(TriDACCalcoloMonitor.STATO_IN_ATTESA);
        return monitor;
    }

    /** Runs the calculation of the saved run: the stand-in of the engine ends it at once. */
    public void startCalcolo(AutCFGUserSession session, TriDACCalcoloMonitor monitor) throws SagaException, RemoteException {
        monitor.setStato(TriDACCalcoloMonitor.STATO_CONCLUSO);
        save(session, monitor);
    }
}
