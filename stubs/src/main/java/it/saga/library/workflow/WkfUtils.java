/* Stand-in for the backend library it.saga.*: access to the workflow's business object. */
package it.saga.library.workflow;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

public final class WkfUtils {

    private WkfUtils() {
    }

    public static WkfBLG getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(WkfBLG.class);
    }
}
