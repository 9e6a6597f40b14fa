/* Stand-in for the backend library it.saga.*: the checks that the bulk inquiries can make. */
package it.saga.pubblici.pubblicita.indagine;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public final class PubControlloInfo {

    private PubControlloInfo() {
    }

    /** The stored checks for settlements, by code. */
    public static List<PubControllo> getAllControls() {
        return getAllControls(true, false);
    }

    /** The stored checks for settlements (liquidazioni) and/or for assessments (accertamenti), by code. */
    public static List<PubControllo> getAllControls(boolean liquidazioni, boolean accertamenti) {
        String where = liquidazioni && accertamenti ? "c.flgLiquidazione = true or c.flgAccertamento = true"
                : liquidazioni ? "c.flgLiquidazione = true" : accertamenti ? "c.flgAccertamento = true" : "1 = 0";
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<PubControllo>readCollection(null,
                    "select c from PubControllo c where " + where + " order by c.cod", null).getList();
        } catch (SagaException | RemoteException e) {
            throw new IllegalStateException("The checks of the bulk inquiries can't be read", e);
        }
    }
}
