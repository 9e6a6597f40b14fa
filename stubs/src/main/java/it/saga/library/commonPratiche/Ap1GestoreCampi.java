/* Stand-in for the backend library it.saga.*: the fields of the practices' forms (the municipalities an application offers). */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;

import java.rmi.RemoteException;
import java.util.List;

public final class Ap1GestoreCampi {

    private Ap1GestoreCampi() {
    }

    /** The municipalities to choose from (pkid and name, by name); the application and kind do not narrow them here. */
    public static CtlComboBoxElement[] getCBEComuni(AutCFGUserSession session, String appPrefix, int tipo) throws SagaException {
        try {
            List<TerDACComuni> comuni = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<TerDACComuni>readCollection(session,
                    "from TerDACComuni c order by c.des, c.pkid").getList();
            CtlComboBoxElement[] out = new CtlComboBoxElement[comuni.size()];
            for (int i = 0; i < out.length; i++) {
                out[i] = new CtlComboBoxObject(comuni.get(i).getPkid(), comuni.get(i).getDes());
            }
            return out;
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
