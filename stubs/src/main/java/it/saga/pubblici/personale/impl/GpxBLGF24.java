/* Stand-in for the backend library it.saga.*: the business object of the F24 payment forms of the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACModf24;
import it.saga.pubblici.personale.dac.GpxDACModf24dett;
import it.saga.pubblici.personale.dac.GpxDACModf24test;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGF24 extends CdtBLGGenericDBOperation {

    /** The years the entity's payroll runs are of, whose F24 forms it pays, newest first. */
    public List<Integer> leggiAnnif24(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        return readCollection(session, "select distinct e.qtaAnnoelab from GpxDACElab e where e.entecontr.enteaz.pkid = ? order by e.qtaAnnoelab desc",
                new Object[] { idEnte }).getList();
    }

    /** Saves the rows of an F24 form, each by its CRUD (3 deletes it); true when done. */
    public boolean salvaModF24List(AutCFGUserSession session, List<GpxDACModf24dett> righe) throws SagaException, RemoteException {
        for (GpxDACModf24dett riga : righe) {
            save(session, riga);
        }
        return true;
    }

    /** Deletes the entity; the flags (whether the business object's own checks run first, and its totals are made again) do not change the stand-in's delete. */
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac, Boolean checks, Boolean aggiorna) throws SagaException, RemoteException {
        return delete(session, dac);
    }

    /** Deletes the form with its rows and their items, its sheets and the runs it pays; true when done. */
    public boolean cancellaModF24(AutCFGUserSession session, GpxDACModf24 modf24) throws SagaException, RemoteException {
        Object[] pkid = { modf24.getPkid() };
        String righe = "select d.pkid from GpxDACModf24dett d where d.modf24.pkid = ? or d.modf24prog.pkid in (select p.pkid from GpxDACModf24prog p where p.modf24.pkid = ?)";
        executeHQL(session, "delete from GpxDACDettXEleF24 x where x.modf24dett.pkid in (" + righe + ")", new Object[] { modf24.getPkid(), modf24.getPkid() });
        executeHQL(session, "delete from GpxDACModf24dett d where d.modf24.pkid = ? or d.modf24prog.pkid in (select p.pkid from GpxDACModf24prog p where p.modf24.pkid = ?)",
                new Object[] { modf24.getPkid(), modf24.getPkid() });
        executeHQL(session, "delete from GpxDACModf24prog p where p.modf24.pkid = ?", pkid);
        executeHQL(session, "delete from GpxDACModf24elab e where e.modf24.pkid = ?", pkid);
        executeHQL(session, "delete from GpxDACModf24 m where m.pkid = ?", pkid);
        return true;
    }

    /** The settings of the entity's F24 forms, in the order saved. */
    public GpxDACModf24test[] leggiModf24test(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<GpxDACModf24test> list = readCollection(session, "select t from GpxDACModf24test t where t.enteaz.pkid = ? order by t.pkid", new Object[] { idEnte }).getList();
        return list.toArray(new GpxDACModf24test[0]);
    }
}
