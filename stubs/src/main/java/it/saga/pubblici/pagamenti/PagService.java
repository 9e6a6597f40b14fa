/* Stand-in for the backend library it.saga.*: hands out the business objects of payments. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

public final class PagService {

    private PagService() {
    }

    public static PagBLG getBLG() {
        return CdtBeanBuilder.getBlg(PagBLG.class);
    }

    /** The business logic of payments: the same business object. */
    public static PagBLG getLogic() {
        return getBLG();
    }
}
