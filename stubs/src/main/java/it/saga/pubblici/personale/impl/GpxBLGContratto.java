/* Stand-in for the backend library it.saga.*: the business object of the labour contracts, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import it.saga.pubblici.personale.dac.GpxDACGerliv;
import it.saga.pubblici.personale.dac.GpxDACLivello;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGContratto extends CdtBLGGenericDBOperation {

    /** The revisions of a contract, from the earliest start. */
    public List<GpxDACContrev> getValoriRevisioni(AutCFGUserSession session, Long idContratto) throws SagaException, RemoteException {
        return readCollection(session, "select r from GpxDACContrev r where r.contratto.pkid = ? order by r.dtaInizio, r.pkid",
                new Object[] { idContratto }).getList();
    }

    /**
     * Saves the levels of a grid as the children of the parent level, in the grid's order (their
     * progressive), each linked to the parent once; a level marked deleted (CRUD 3) goes with its
     * links. A parent with no code is the revision itself (the top of the tree): its children have
     * no parent level. The two flags are not used by the stand-in.
     */
    public void saveGrid(AutCFGUserSession session, List<GpxDACLivello> livelli, GpxDACLivello livPadre, boolean flg1, boolean flg2)
            throws SagaException, RemoteException {
        GpxDACLivello padre = livPadre == null || livPadre.getCodLivello() == null ? null : read(session, new GpxDACLivello(), livPadre.getPkid());
        int prog = 0;
        for (GpxDACLivello livello : livelli) {
            if (livello.isDeleted()) {
                if (livello.getPkid() != null) {
                    executeHQL(session, "delete from GpxDACGerliv g where g.livello.pkid = ? or g.livPadre.pkid = ?", new Object[] { livello.getPkid(), livello.getPkid() });
                    delete(session, livello);
                }
                continue;
            }
            GpxDACLivello saved = save(session, livello);
            GpxDACGerliv link = (GpxDACGerliv) readCollection(session, "select g from GpxDACGerliv g where g.livello.pkid = ?",
                    new Object[] { saved.getPkid() }).getFirstDAC();
            if (link == null) {
                link = new GpxDACGerliv();
                link.setLivello(saved);
            }
            link.setLivPadre(padre);
            link.setQtaProgFiglio(++prog);
            save(session, link);
        }
    }
}
