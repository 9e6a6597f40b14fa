/* Stand-in for the backend library it.saga.*: the business object of the groups of justifications for the analysis of absences, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCmpelementi;
import it.saga.pubblici.personale.dac.GpxDACCmpgiust;
import it.saga.pubblici.personale.dac.GpxDACCmpgruppi;
import it.saga.pubblici.personale.dac.GpxDACCmpsoglie;
import it.saga.pubblici.personale.dac.GpxDACCmptprlxgrp;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGAnalisiGruppiGiu extends CdtBLGGenericDBOperation {

    /**
     * Saves the group, then its justifications, kinds of employment and thresholds (each threshold with its
     * elements), each by its CRUD (3 deletes it), pointing at the saved group. Returns the saved group with the rows
     * kept. The flag (whether the business object's own checks run first) does not change the stand-in's save.
     */
    public GpxDACCmpgruppi save(AutCFGUserSession session, GpxDACCmpgruppi gruppo, boolean checks) throws SagaException, RemoteException {
        GpxDACCmpgruppi salvato = save(session, gruppo);
        List<GpxDACCmpgiust> giust = new ArrayList<>();
        for (GpxDACCmpgiust g : gruppo.getArrayCmpgiust()) {
            g.setCmpgruppi(salvato);
            keep(giust, g, save(session, g));
        }
        List<GpxDACCmptprlxgrp> tprl = new ArrayList<>();
        for (GpxDACCmptprlxgrp t : gruppo.getArrayCmptprlxgrp()) {
            t.setCmpgruppi(salvato);
            keep(tprl, t, save(session, t));
        }
        List<GpxDACCmpsoglie> soglie = new ArrayList<>();
        for (GpxDACCmpsoglie s : gruppo.getArrayCmpsoglie()) {
            GpxDACCmpelementi[] elementi = s.getArrayCmpelementi();
            if (s.getCRUD() == 3 && s.getPkid() != null) {
                executeHQL(session, "delete from GpxDACCmpelementi e where e.cmpsoglie.pkid = ?", new Object[] {s.getPkid()});
            }
            s.setCmpgruppi(salvato);
            GpxDACCmpsoglie soglia = save(session, s);
            if (keep(soglie, s, soglia) && elementi != null) {
                List<GpxDACCmpelementi> tenuti = new ArrayList<>();
                for (GpxDACCmpelementi e : elementi) {
                    e.setCmpsoglie(soglia);
                    keep(tenuti, e, save(session, e));
                }
                soglia.setArrayCmpelementi(tenuti.toArray(new GpxDACCmpelementi[0]));
            }
        }
        salvato.setArrayCmpgiust(giust.toArray(new GpxDACCmpgiust[0]));
        salvato.setArrayCmptprlxgrp(tprl.toArray(new GpxDACCmptprlxgrp[0]));
        salvato.setArrayCmpsoglie(soglie.toArray(new GpxDACCmpsoglie[0]));
        return salvato;
    }

    /** Adds the saved row unless it was deleted; says whether it was kept. */
    private static <T> boolean keep(List<T> tenuti, it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> inviato, T salvato) {
        if (inviato.getCRUD() == 3 || salvato == null) {
            return false;
        }
        tenuti.add(salvato);
        return true;
    }
}
