/* Stand-in for the backend library it.saga.*: the business object of the payroll runs (elaborazioni), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACElab;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGElab extends CdtBLGGenericDBOperation {

    /** The years of the runs of the contract and pay group, the latest first, as combo elements whose value is the year as text. */
    public CtlComboBoxElement[] leggiAnniElab(AutCFGUserSession session, Long idEntecontr, Long idGrppaga) throws SagaException, RemoteException {
        List<Integer> anni = readCollection(session, "select distinct e.qtaAnnoelab from GpxDACElab e where e.entecontr.pkid = ? and e.grppaga.pkid = ?"
                + " and e.qtaAnnoelab is not null order by e.qtaAnnoelab desc", idEntecontr, idGrppaga).getList();
        CtlComboBoxElement[] elementi = new CtlComboBoxElement[anni.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new CtlComboBoxStringItem(String.valueOf(anni.get(i)), String.valueOf(anni.get(i)));
        }
        return elementi;
    }

    /** The runs of the pay group and contract in one of the states, the latest first. */
    public GpxDACElab[] leggiElabStato(AutCFGUserSession session, Long idGrppaga, Long idEntecontr, List<String> stati) throws SagaException, RemoteException {
        List<GpxDACElab> elab = readCollection(session, "select e from GpxDACElab e where e.grppaga.pkid = ? and e.entecontr.pkid = ? and e.codStatoelab in (?)"
                + " order by e.qtaAnnoelab desc, e.qtaProgelab desc, e.pkid desc", idGrppaga, idEntecontr, stati).getList();
        return elab.toArray(new GpxDACElab[0]);
    }

    /** The runs of the contract and pay group in the year, by progressive. */
    public GpxDACElab[] leggiElabAnnoSel(AutCFGUserSession session, Long idEntecontr, Long idGrppaga, Integer anno) throws SagaException, RemoteException {
        List<GpxDACElab> elab = readCollection(session, "select e from GpxDACElab e where e.entecontr.pkid = ? and e.grppaga.pkid = ? and e.qtaAnnoelab = ?"
                + " order by e.qtaProgelab, e.pkid", idEntecontr, idGrppaga, anno).getList();
        return elab.toArray(new GpxDACElab[0]);
    }
}
