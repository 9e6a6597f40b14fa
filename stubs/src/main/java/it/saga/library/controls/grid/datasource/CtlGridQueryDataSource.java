/* Stand-in for the backend library it.saga.*: the rows of a grid, read by a query. */
package it.saga.library.controls.grid.datasource;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

/** The query is run, for the session's user, each time the rows are read. */
public class CtlGridQueryDataSource {

    private CdtDACQuery query;
    private AutCFGUserSession userSession;

    public CtlGridQueryDataSource() {
    }

    public CtlGridQueryDataSource(CdtDACQuery query) {
        this.query = query;
    }

    /** Forgets the rows read so far: the next read runs the query again (no rows are kept). */
    public void resetDataSource() {
    }

    public void setUserSession(AutCFGUserSession userSession) {
        this.userSession = userSession;
    }

    /** The rows of the query, in its order. */
    public List<Object> readRows() throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<Object>readCollection(userSession, query.buildQuery(), query.getParams()).getList();
    }
}
