/* Stand-in for the backend library it.saga.*: hands out the business objects of payments. */
package it.saga.pubblici.pagamenti;

import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

public final class PagService {

    private PagService() {
    }

    public static PagBLG getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(PagBLG.class);
    }

    /** The business logic of payments: the same business object. */
    public static PagBLG getLogic() throws SagaException {
        return getBLG();
    }

    /** The business object of the rolls of the compulsory collection (concessionario). */
    public static PagBLGConc getBLGConc() throws SagaException {
        return CdtBeanBuilder.getBlg(PagBLGConc.class);
    }

    /** The business object of the accounting documents. */
    public static PagBLGDocTestata getBLGDocTestata() throws SagaException {
        return CdtBeanBuilder.getBlg(PagBLGDocTestata.class);
    }

    /** The business object of the exports (and of the checks of the recipients' addresses). */
    public static PagBLGExport getBLGExport() throws SagaException {
        return CdtBeanBuilder.getBlg(PagBLGExport.class);
    }
}
