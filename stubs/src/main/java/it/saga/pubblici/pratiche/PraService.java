/* Stand-in for the backend library it.saga.*: hands out the business object of the practices. */
package it.saga.pubblici.pratiche;

import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

public final class PraService {

    private PraService() {
    }

    public static PraBLG getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(PraBLG.class);
    }
}
