/* Stand-in for the backend library it.saga.*: hands out the business objects of VAT. */
package it.saga.pubblici.iva;

import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

public final class IvaService {

    private IvaService() {
    }

    public static IvaBLGIva getBLGIva() throws SagaException {
        return CdtBeanBuilder.getBlg(IvaBLGIva.class);
    }

    public static IvaBLGRegistri getBLGRegistri() throws SagaException {
        return CdtBeanBuilder.getBlg(IvaBLGRegistri.class);
    }
}
