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

    /**
     * Emits the rolls: the emission is stored and each roll points at it. The queue (JMS) that
     * would send them to the collection agent is not rebuilt: the emission is made at once.
     */
    public static void emissioneRuoliJMS(it.saga.library.authentication.AutCFGUserSession session, java.util.List<PagDACConcRuoli> ruoli,
            PagDACConcEmissioni emissione, PagCalcoloRuoloParams params) throws SagaException, java.rmi.RemoteException {
        PagDACConcEmissioni salvata = getBLGConc().save(session, emissione);
        for (PagDACConcRuoli ruolo : ruoli) {
            ruolo.setEmissione(salvata);
            getBLGConc().save(session, ruolo);
        }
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
