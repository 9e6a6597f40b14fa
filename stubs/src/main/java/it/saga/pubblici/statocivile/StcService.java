/* Stand-in for the backend library it.saga.*: the entry point of the civil status business objects. */
package it.saga.pubblici.statocivile;

import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

/** Hands out the business objects of civil status, as CdtBeanBuilder does. */
public final class StcService {

    private StcService() {
    }

    public static StcBLG getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(StcBLG.class);
    }

    public static StcBLGService getBLGService() throws SagaException {
        return CdtBeanBuilder.getBlg(StcBLGService.class);
    }
}
