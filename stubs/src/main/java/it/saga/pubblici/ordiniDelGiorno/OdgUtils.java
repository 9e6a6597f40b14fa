/* Stand-in for the backend library it.saga.*: hands out the business object of the boards' agendas. */
package it.saga.pubblici.ordiniDelGiorno;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

public final class OdgUtils {

    private OdgUtils() {
    }

    public static OdgBLG getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(OdgBLG.class);
    }
}
