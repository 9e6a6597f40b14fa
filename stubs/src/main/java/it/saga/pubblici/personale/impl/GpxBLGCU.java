/* Stand-in for the backend library it.saga.*: the business object of the single certification (CU) returns, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGCU extends CdtBLGGenericDBOperation {

    /** The codes that INAIL assigned to the entity's positions, for the INAIL section's combo: each as value and description. */
    public List<CtlComboBoxStringItem> leggiCodAssegnatoCucinail(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<String> codes = readCollection(session, "select distinct p.codAssegnato from GpxDACIstposiz p where p.enteaz.pkid = ? "
                + "and p.istituto.codIstituto = 'INAIL' and p.codAssegnato is not null order by p.codAssegnato", new Object[] { idEnte }).getList();
        List<CtlComboBoxStringItem> items = new ArrayList<>();
        for (String code : codes) {
            items.add(new CtlComboBoxStringItem(code, code));
        }
        return items;
    }
}
