/* Stand-in for the backend library it.saga.*: the business object of the new personnel file: a user's settings of the items of information it shows and opens first, and the kinds of work line of its tree. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACFascinfoxute;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.wrapper.GpxDACImpFascicoloRow;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGFascicoloNew extends CdtBLGGenericDBOperation {

    /** Whether the user has set any item of information of the file to see or to open first. */
    public boolean hasConfiguredInfo(AutCFGUserSession session) throws SagaException, RemoteException {
        return count(session, "select count(x) from GpxDACFascinfoxute x where x.utentiruoli.pkid = ?", session.getLogonUser().getPkid()) > 0;
    }

    /**
     * A row for each item of information of each kind of work line of the file's tree (its nodes E), in the tree's
     * order: whether the user sees it and whether the user opens it first.
     */
    public List<GpxDACImpFascicoloRow> leggiImpostazioni(AutCFGUserSession session) throws SagaException, RemoteException {
        List<GpxDACFascinfotree> nodi = readCollection(session, "select fit from GpxDACFascinfotree fit join fetch fit.fascinfo join fetch fit.tplinealav"
                + " where fit.codDett = ? order by fit.tplinealav.pkid, fit.qtaOrdine", "E").getList();
        List<GpxDACImpFascicoloRow> righe = new ArrayList<>();
        for (GpxDACFascinfotree nodo : nodi) {
            GpxDACImpFascicoloRow riga = new GpxDACImpFascicoloRow();
            riga.setIdFascinfo(nodo.getFascinfo().getPkid());
            riga.setIdTplinealav(nodo.getTplinealav().getPkid());
            riga.setDescrizione(nodo.getFascinfo().getDesInfo());
            riga.setComponenteFascicolo(nodo);
            riga.setFlgVisualizza(Boolean.FALSE);
            riga.setFlgDefault(Boolean.FALSE);
            for (GpxDACFascinfoxute scelta : scelte(session, riga.getIdFascinfo(), riga.getIdTplinealav())) {
                riga.setIdFascinfoxute(scelta.getPkid());
                if (scelta.getFlgDefault()) {
                    riga.setFlgDefault(Boolean.TRUE);
                } else {
                    riga.setFlgVisualizza(Boolean.TRUE);
                }
            }
            righe.add(riga);
        }
        return righe;
    }

    /** Saves the user's choices of the rows: what was chosen of each item of the line is replaced by what the row says. */
    public Boolean salvaImpostazioni(AutCFGUserSession session, List<GpxDACImpFascicoloRow> righe) throws SagaException, RemoteException {
        for (GpxDACImpFascicoloRow riga : righe) {
            for (GpxDACFascinfoxute scelta : scelte(session, riga.getIdFascinfo(), riga.getIdTplinealav())) {
                delete(session, scelta);
            }
            if (Boolean.TRUE.equals(riga.getFlgVisualizza())) {
                scegli(session, riga, false);
            }
            if (Boolean.TRUE.equals(riga.getFlgDefault())) {
                scegli(session, riga, true);
            }
        }
        return Boolean.TRUE;
    }

    /** The kinds of work line whose tree holds the item of information, by description. */
    public List<GpxDACTplinealav> loadCmbTplinealav(AutCFGUserSession session, Long idFascinfo) throws SagaException, RemoteException {
        return readCollection(session, "select distinct fit.tplinealav from GpxDACFascinfotree fit where fit.fascinfo.pkid = ?", idFascinfo).getList();
    }

    /** Whether the tree of the kind of work line holds no item of information. */
    public boolean isLineaLavEmpty(AutCFGUserSession session, Long idTplinealav) throws SagaException, RemoteException {
        return count(session, "select count(fit) from GpxDACFascinfotree fit where fit.tplinealav.pkid = ? and fit.codDett = ?", idTplinealav, "E") == 0;
    }

    private List<GpxDACFascinfoxute> scelte(AutCFGUserSession session, Long idFascinfo, Long idTplinealav) throws SagaException, RemoteException {
        return readCollection(session, "select x from GpxDACFascinfoxute x where x.utentiruoli.pkid = ? and x.fascinfo.pkid = ? and x.tplinealav.pkid = ?"
                + " order by x.pkid", session.getLogonUser().getPkid(), idFascinfo, idTplinealav).getList();
    }

    private void scegli(AutCFGUserSession session, GpxDACImpFascicoloRow riga, boolean flgDefault) throws SagaException, RemoteException {
        GpxDACFascinfoxute scelta = new GpxDACFascinfoxute();
        scelta.setUtentiruoli(session.getLogonUser());
        scelta.setFascinfo(read(session, new GpxDACFascinfo(), riga.getIdFascinfo()));
        scelta.setTplinealav(read(session, new GpxDACTplinealav(), riga.getIdTplinealav()));
        scelta.setFlgDefault(flgDefault);
        save(session, scelta);
    }
}
