/* Stand-in for the backend library it.saga.*: the payments of the accounting documents, as the building practices read them. */
package it.saga.pubblici.praticheEdilizie.plugin.pagination;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

import java.rmi.RemoteException;

public final class ApePagSpesistrPaginationPlugin {

    private ApePagSpesistrPaginationPlugin() {
    }

    /** What was paid of the accounting document, as stored; null for a document that is not stored. */
    public static Double getTotPagato(AutCFGUserSession session, PagDACDocTestata documento) throws SagaException, RemoteException {
        PagDACDocTestata stored = documento == null || documento.getPkid() == null ? null
                : CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(session, new PagDACDocTestata(), documento.getPkid());
        return stored == null ? null : stored.getTotPagato();
    }

    /** The instalment's totals from its payment document: what it asks (emitted) and what was paid of it. */
    public static void elaboraPag(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACPag pag) throws SagaException, RemoteException {
        if (pag == null || pag.getPagdoc() == null || pag.getPagdoc().getPkid() == null) {
            return;
        }
        PagDACDocTestata documento = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(session, new PagDACDocTestata(), pag.getPagdoc().getPkid());
        if (documento != null) {
            pag.setTotImporto(documento.getTotEmesso());
            pag.setTotPagato(documento.getTotPagato());
        }
    }

    /** The other amount's totals from its payment document: what it asks (emitted) and what was paid of it. */
    public static void elaboraSpesistr(AutCFGUserSession session, it.saga.pubblici.pratiche.PraDACPraticheImporti importo) throws SagaException {
        if (importo == null || importo.getPagdoc() == null || importo.getPagdoc().getPkid() == null) {
            return;
        }
        PagDACDocTestata documento;
        try {
            documento = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(session, new PagDACDocTestata(), importo.getPagdoc().getPkid());
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
        if (documento != null) {
            importo.setTotImportoDoc(documento.getTotEmesso());
            importo.setImpver(documento.getTotPagato());
        }
    }
}
