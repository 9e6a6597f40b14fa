/* Stand-in for the backend library it.saga.*: the reads a client makes of the database outside a business object. */
package it.saga.library.commonDataTypes;

import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public final class CdtDACGenericDbOperation {

    private CdtDACGenericDbOperation() {
    }

    /** The rows of the query, its parameters bound by position. */
    public static List readCollectionClientSide(String hql, Object[] params) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readCollection(null, hql, params).getList();
    }
}
