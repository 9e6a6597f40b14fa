/* Stand-in for the backend library it.saga.*: the entry point of the electoral business objects. */
package it.saga.pubblici.elettorale;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

public final class EleService {

    private EleService() {
    }

    public static EleBLGListePersone getBLGListePersone() throws SagaException {
        return CdtBeanBuilder.getBlg(EleBLGListePersone.class);
    }
}
