/* Stand-in for the backend library it.saga.*: the services of the demographic offices. */
package it.saga.pubblici.serviziDemografici;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public final class SsdService {

    private SsdService() {
    }

    /** The rows (of that type) that the query finds with those values. */
    public static <T> List<T> readCollectionClientSide(Class<T> type, String hql, Object[] params) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<T>readCollection(null, hql, params).getList();
    }
}
