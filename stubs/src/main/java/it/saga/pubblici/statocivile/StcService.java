/* Stand-in for the backend library it.saga.*: the entry point of the civil status business objects. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

/** Hands out the business objects of civil status, as CdtBeanBuilder does. */
public final class StcService {

    private StcService() {
    }

    public static StcBLG getBLG() {
        return CdtBeanBuilder.getBlg(StcBLG.class);
    }
}
