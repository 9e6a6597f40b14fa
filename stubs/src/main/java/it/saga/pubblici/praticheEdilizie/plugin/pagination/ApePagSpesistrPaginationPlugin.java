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
}
