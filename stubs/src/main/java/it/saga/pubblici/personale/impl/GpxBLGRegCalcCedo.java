/* Stand-in for the backend library it.saga.*: the business object of the rules of the payslip's calculation, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACQualxcontr;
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
}
