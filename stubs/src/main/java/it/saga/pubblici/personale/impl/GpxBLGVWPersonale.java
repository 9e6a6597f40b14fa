/* Stand-in for the backend library it.saga.*: the business object of the personnel views, with the lists that the part's combo boxes show. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGVWPersonale extends CdtBLGGenericDBOperation {

    /** The kinds of the useful links (GpxDACLinkutili.codTipologia) that the saved links have, each by its code, in code order. */
    public CtlComboBoxElement[] getCodTipLink() throws SagaException, RemoteException {
        List<CtlComboBoxElement> out = new ArrayList<>();
        List<?> codes = readCollection((AutCFGUserSession) null,
                "select distinct l.codTipologia from GpxDACLinkutili l where l.codTipologia is not null and l.codTipologia <> '' order by l.codTipologia", new Object[0]).getList();
        for (Object code : codes) {
            out.add(new CtlComboBoxObject(code, String.valueOf(code)));
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }
}
