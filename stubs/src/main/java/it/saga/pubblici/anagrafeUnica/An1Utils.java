/* Stand-in for the backend library it.saga.*: hands out the business objects of the single registry. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

public final class An1Utils {

    private An1Utils() {
    }

    public static An1BLGRecapiti getBLGAn1() throws SagaException {
        return CdtBeanBuilder.getBlg(An1BLGRecapiti.class);
    }
}
