/* Stand-in for the backend library it.saga.*: the business object of the groupings of the pay items (kinds, values, the versions of the items in each value), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGrpvox;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGGrpvox extends CdtBLGGenericDBOperation {

    /** The versions of pay items placed in that value, of that entity (of no entity when none is given), in the order saved. */
    public GpxDACGrpvox[] leggiGrpvoxDiValgrvox(AutCFGUserSession session, GpxDACValgrvox valgrvox, Long pkidEnte) throws SagaException, RemoteException {
        List<GpxDACGrpvox> righe = pkidEnte == null
                ? readCollection(session, "select g from GpxDACGrpvox g where g.valgrvox.pkid = ? and g.enteaz is null order by g.pkid",
                        new Object[] { valgrvox.getPkid() }).getList()
                : readCollection(session, "select g from GpxDACGrpvox g where g.valgrvox.pkid = ? and g.enteaz.pkid = ? order by g.pkid",
                        new Object[] { valgrvox.getPkid(), pkidEnte }).getList();
        return righe.toArray(new GpxDACGrpvox[0]);
    }

    /** Saves the kind of grouping, then the values it hands on: those marked deleted are removed, the others are saved under it. */
    public GpxDACTpgrvox save(AutCFGUserSession session, GpxDACTpgrvox tpgrvox) throws SagaException, RemoteException {
        GpxDACValgrvox[] valori = tpgrvox.getArrayValgrvox();
        GpxDACTpgrvox salvato = super.save(session, tpgrvox);
        if (valori != null) {
            for (GpxDACValgrvox valore : valori) {
                if (valore.isDeleted()) {
                    delValgrvoxSlim(session, valore);
                } else {
                    valore.setTpgrvox(salvato);
                    saveValgrvoxSlim(session, valore);
                }
            }
        }
        return salvato;
    }

    /** Saves the value alone, without the pay items placed in it. */
    public GpxDACValgrvox saveValgrvoxSlim(AutCFGUserSession session, GpxDACValgrvox valgrvox) throws SagaException, RemoteException {
        return save(session, valgrvox);
    }

    /** Deletes the value together with the pay items placed in it. */
    public GpxDACValgrvox delValgrvoxSlim(AutCFGUserSession session, GpxDACValgrvox valgrvox) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACGrpvox g where g.valgrvox.pkid = ?", new Object[] { valgrvox.getPkid() });
        return delete(session, valgrvox);
    }

    /** Sets on the value whether any pay item is placed in it (flgGrpvox). */
    public GpxDACValgrvox checkGrpvoxDiValgrvox(AutCFGUserSession session, GpxDACValgrvox valgrvox) throws SagaException, RemoteException {
        Integer n = valgrvox.getPkid() == null ? 0
                : count(session, "select count(g) from GpxDACGrpvox g where g.valgrvox.pkid = ?", valgrvox.getPkid());
        valgrvox.setFlgGrpvox(n > 0);
        return valgrvox;
    }
}
