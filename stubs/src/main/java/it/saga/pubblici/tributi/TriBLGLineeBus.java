/* Stand-in for the backend library it.saga.*: the business object of the bus lines and their stops. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

/** The generic operations on the bus lines (TriDACLineeBus) and their stops (TriDACFermateBus). */
public class TriBLGLineeBus extends CdtBLGPkBaseClass {

    /** A stop is saved with the times of its timetable (each by its CRUD), which are made to point at it. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof TriDACFermateBus && ((TriDACFermateBus) dac).getLstOrari() != null) {
            TriDACFermateBus fermata = (TriDACFermateBus) dac;
            List<TriDACOrariFermateBus> orari = fermata.getLstOrari();
            fermata.setLstOrari(null);
            for (TriDACOrariFermateBus orario : orari) {
                orario.setFermataBus(fermata);
            }
            fermata.addDACsToSave(orari);
        }
        return super.save(session, dac);
    }

    /** A stop goes with the times of its timetable. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof TriDACFermateBus && dac.getPkid() != null) {
            executeHQL(session, "delete from TriDACOrariFermateBus o where o.fermataBus.pkid = ?", new Object[] {dac.getPkid()});
        }
        return super.delete(session, dac);
    }
}
