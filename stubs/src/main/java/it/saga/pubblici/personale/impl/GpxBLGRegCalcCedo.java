/* Stand-in for the backend library it.saga.*: the business object of the rules of the payslip's calculation, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACMincontrib;
import it.saga.pubblici.personale.dac.GpxDACQualxcontr;
import it.saga.pubblici.personale.dac.GpxDACSettore;
import it.saga.pubblici.personale.dac.GpxDACTipotass;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGRegCalcCedo extends CdtBLGGenericDBOperation {

    /** The kinds of contribution scheme that the qualifications of the institute take within the contribution, in the order they were saved. */
    public GpxDACQualxcontr[] leggiQualxcontr(AutCFGUserSession session, Long pkidContributo, Long pkidIstituto) throws SagaException, RemoteException {
        List<GpxDACQualxcontr> list = readCollection(session,
                "select q from GpxDACQualxcontr q where q.tpregcontr.contrib.pkid = ? and q.qualsogg.istituto.pkid = ? order by q.pkid",
                new Object[] { pkidContributo, pkidIstituto }).getList();
        return list.toArray(new GpxDACQualxcontr[0]);
    }

    /** The kinds of taxation as the elements of a combo box, in the order of their codes: each kind with its description. */
    public CtlComboBoxElement[] caricaTassaz(AutCFGUserSession session) throws SagaException, RemoteException {
        List<GpxDACTipotass> kinds = readCollection(session, "select t from GpxDACTipotass t order by t.codTipotass", new Object[0]).getList();
        List<CtlComboBoxElement> out = new ArrayList<>();
        for (GpxDACTipotass kind : kinds) {
            out.add(new CtlComboBoxObject(kind, kind.getDesTipotass()));
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }

    /** The years that the minimum contributions of the institute's qualifications for the sector have, the latest first, as combo elements (the year as text). */
    public CtlComboBoxElement[] leggiAnniMincontribX(AutCFGUserSession session, GpxDACIstituti istituto, GpxDACSettore settore) throws SagaException, RemoteException {
        List<Integer> anni = readCollection(session, "select distinct m.qtaAnno from GpxDACMincontrib m where m.qualsogg.istituto.pkid = ? and m.settore.pkid = ? order by m.qtaAnno desc",
                new Object[] { istituto.getPkid(), settore.getPkid() }).getList();
        List<CtlComboBoxElement> out = new ArrayList<>();
        for (Integer anno : anni) {
            out.add(new CtlComboBoxObject(String.valueOf(anno), String.valueOf(anno)));
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }

    /** The minimum contributions of the institute's qualifications for the sector, of that year and kind, in the order saved. */
    public GpxDACMincontrib[] leggiMincontribX(AutCFGUserSession session, GpxDACIstituti istituto, GpxDACSettore settore, Integer anno, String codTipo)
            throws SagaException, RemoteException {
        List<GpxDACMincontrib> righe = readCollection(session, "select m from GpxDACMincontrib m join fetch m.qualsogg join fetch m.settore"
                + " where m.qualsogg.istituto.pkid = ? and m.settore.pkid = ? and m.qtaAnno = ? and m.codTipo = ? order by m.pkid",
                new Object[] { istituto.getPkid(), settore.getPkid(), anno, codTipo }).getList();
        return righe.toArray(new GpxDACMincontrib[0]);
    }

    /** Saves every minimum contribution given, each by its CRUD; the flag (whether the checks run first) does not change the stand-in's save. */
    public boolean salvaTuttiMincontribX(AutCFGUserSession session, GpxDACMincontrib[] mincontrib, boolean checks) throws SagaException, RemoteException {
        for (GpxDACMincontrib m : mincontrib) {
            save(session, m);
        }
        return true;
    }

    /** Deletes every minimum contribution given. */
    public boolean cancellaMincontribX(AutCFGUserSession session, GpxDACMincontrib[] mincontrib) throws SagaException, RemoteException {
        for (GpxDACMincontrib m : mincontrib) {
            delete(session, m);
        }
        return true;
    }

    /** The rules of contribution keep no search text of the institute here: there is nothing to bring up to date, and that succeeds. */
    public Boolean aggiornaDesSearchRegcont(AutCFGUserSession session, GpxDACIstituti istituto) throws SagaException, RemoteException {
        return true;
    }
}
