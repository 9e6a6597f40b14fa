/* Stand-in for the backend library it.saga.*: the business object of the services and their tree. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/** The services (TriDACServizi), each under its padre. */
public class TriBLGServizi extends CdtBLGPkBaseClass {

    /**
     * The services right under the one of that pkid, by ordine then pkid; only those in force
     * (no dataFin) when soloInVigore; conDettagli asks for their causale, fascia and sede too,
     * which the stand-in reads when they are first used.
     */
    public List<TriDACServizi> readServiziFigli(AutCFGUserSession session, Long padrePkid, boolean soloInVigore, boolean conDettagli)
            throws SagaException, RemoteException {
        return this.<TriDACServizi>readCollection(session, "select s from TriDACServizi s where s.padre.pkid = ?"
                + (soloInVigore ? " and s.dataFin is null" : "") + " order by s.ordine, s.pkid", new Object[] {padrePkid}).getList();
    }

    /** The pkids of every service under the one given, at any depth. */
    public List<Long> readPkidDeiFigliRicorsivo(AutCFGUserSession session, TriDACServizi servizio) throws SagaException, RemoteException {
        List<Long> pkids = new ArrayList<>();
        List<Long> level = new ArrayList<>();
        level.add(servizio.getPkid());
        while (!level.isEmpty()) {
            List<Long> next = this.<Long>readCollection(session, "select s.pkid from TriDACServizi s where s.padre.pkid in (?)",
                    new Object[] {level}).getList();
            next.removeAll(pkids);
            pkids.addAll(next);
            level = next;
        }
        return pkids;
    }
}
