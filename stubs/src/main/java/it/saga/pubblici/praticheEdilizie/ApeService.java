/* Stand-in for the backend library it.saga.*: hands out the business objects of the building practices. */
package it.saga.pubblici.praticheEdilizie;

import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;
import it.saga.pubblici.praticheEdilizie.server.ApeBLGTributi;

public final class ApeService {

    private ApeService() {
    }

    public static ApeBLG getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(ApeBLG.class);
    }

    public static ApeBLGTributi getBLGTributi() throws SagaException {
        return CdtBeanBuilder.getBlg(ApeBLGTributi.class);
    }

    /** The business object of the copies of the practices. */
    public static it.saga.pubblici.praticheEdilizie.server.ApeBLGCopiaPratica getBLGCopiaPratica() throws SagaException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.praticheEdilizie.server.ApeBLGCopiaPratica.class);
    }
}
