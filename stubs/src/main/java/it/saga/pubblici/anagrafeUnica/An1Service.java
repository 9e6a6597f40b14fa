/* Stand-in for the backend library it.saga.*: the single registry's service, as the other applications call it. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

public final class An1Service {

    private An1Service() {
    }

    public static An1BLGAnagrafeUnica getBLGAn1() throws SagaException {
        return CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class);
    }
}
