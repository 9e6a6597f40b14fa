/* Stand-in for the backend library it.saga.*: the business object of the recalculations of arrears, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTprca;
import it.saga.pubblici.personale.dac.GpxDACTprcavox;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGRicalcolo extends CdtBLGGenericDBOperation {

    /** The pay items that the kind of recalculation takes in, with their item. */
    public GpxDACTprcavox[] leggiTprcavoxXTprca(AutCFGUserSession session, GpxDACTprca tprca) throws SagaException, RemoteException {
        List<GpxDACTprcavox> list = readCollection(session,
                "select a from GpxDACTprcavox a left join fetch a.voce where a.tprca.pkid = ? order by a.pkid", tprca.getPkid()).getList();
        return list.toArray(new GpxDACTprcavox[0]);
    }

    /** Deletes the relationship's row of a recalculation. */
    public void delLstrcaId(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACLstrca l where l.pkid = ?", new Object[] { pkid });
    }

    /** Deletes the rows of the entity's recalculations whose calculation ended in error (state E). */
    public void delLstrcaConErrore(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACLstrca l where l.codStatoelab = ? and l.rca.pkid in (select r.pkid from GpxDACRca r where r.enteaz.pkid = ?)",
                new Object[] { "E", idEnte });
    }

    /**
     * Lists the relationships for the recalculation, those not listed for it yet, waiting for their calculation (no
     * state); the kind of execution that the calculation then takes: the whole one (C), the only one the stand-in knows.
     */
    public String salvaLstrca(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACRca rca, List<?> raplavs,
            java.util.Map<?, ?> infoEsecCalcolo) throws SagaException, RemoteException {
        for (Object raplav : raplavs) {
            it.saga.pubblici.personale.dac.GpxDACRaplav rl = (it.saga.pubblici.personale.dac.GpxDACRaplav) raplav;
            if (count(session, "select count(l) from GpxDACLstrca l where l.rca.pkid = ? and l.raplav.pkid = ?", rca.getPkid(), rl.getPkid()) == 0) {
                it.saga.pubblici.personale.dac.GpxDACLstrca riga = new it.saga.pubblici.personale.dac.GpxDACLstrca();
                riga.setRca(rca);
                riga.setRaplav(rl);
                save(session, riga);
            }
        }
        return "C";
    }
}
