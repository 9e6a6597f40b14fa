/* Stand-in for the backend library it.saga.*: the handler of the payments module, which registers the lines of an imported F24 that are linked to a document (or to an instalment of it) as a payment of it. */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACPagamenti;

import java.rmi.RemoteException;

public class TriImportF24PagamentiClientHandler extends TriImportF24AbstractClientHandler {

    public TriImportF24PagamentiClientHandler(String appPrefix) {
        super(appPrefix);
    }

    /** A line of the application, not left out, not paid yet, linked to a document or an instalment. */
    @Override
    public boolean puoRegistrareIlPagamentoNG(AutCFGUserSession session, TriDACImpF24VersDett dettaglio) {
        return getAppPrefix().equals(dettaglio.getAppPrefix()) && dettaglio.getPagamento() == null
                && !TriDACImpF24VersDett.STATO_ESCLUSO.equals(dettaglio.getStato())
                && (dettaglio.getDocTestata() != null || dettaglio.getRata() != null);
    }

    /**
     * One payment (the debits less the credits of the lines, on the day of the collection, by the
     * person that paid) is stored, and each line points at it.
     */
    @Override
    public boolean registraPagamentoSingoloNG(AutCFGUserSession session, TriDACImpF24VersDett[] dettagli) throws SagaException {
        double importo = 0;
        for (TriDACImpF24VersDett dettaglio : dettagli) {
            if (!puoRegistrareIlPagamentoNG(session, dettaglio)) {
                return false;
            }
            importo += (dettaglio.getImportoDebito() == null ? 0 : dettaglio.getImportoDebito())
                    - (dettaglio.getImportoCredito() == null ? 0 : dettaglio.getImportoCredito());
        }
        TriDACImpF24VersDett primo = dettagli[0];
        PagDACPagamenti pagamento = new PagDACPagamenti();
        pagamento.setAppPrefix(getAppPrefix());
        pagamento.setEu("E");
        pagamento.setImporto(Math.round(importo * 100) / 100.0);
        pagamento.setDataPagamento(primo.getDataRiscossione());
        pagamento.setAnnoImposta(primo.getAnnoRif());
        pagamento.setAnagrafe(primo.getImpF24VersTest().getAnagrafica());
        try {
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            pagamento = blg.save(session, pagamento);
            for (TriDACImpF24VersDett dettaglio : dettagli) {
                dettaglio.setPagamento(pagamento);
                blg.save(session, dettaglio);
            }
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
        return true;
    }
}
