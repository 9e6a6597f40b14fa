/* Stand-in for the backend library it.saga.*: the business object of the generic database operations. */
package it.saga.library.commonDataTypes;

public class CdtBLGGenericDBOperation extends CdtBLGPkBaseClass {

    /**
     * Starts the asynchronous operation: the workflow is not rebuilt, so the class that the
     * params name (a CmnOpAsincrona) runs it at once, in this process, on its encoded parameters.
     */
    public void avviaWkfOpAsincrone(it.saga.library.authentication.AutCFGUserSession session,
            it.saga.library.common.opAsincrone.CmnWKFAvviaFlussoParams params) throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        try {
            ((it.saga.library.common.opAsincrone.CmnOpAsincrona) Class.forName(params.getClassName()).getDeclaredConstructor().newInstance())
                    .esegui(session, params.getClassParams());
        } catch (it.saga.library.messages.SagaException e) {
            throw e;
        } catch (Exception e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** Runs the caller's SQL statement with its positional parameters; returns the rows it changed. */
    public int executeSQL(it.saga.library.authentication.AutCFGUserSession session, String sql, Object[] params)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        return run(s -> {
            javax.persistence.Query q = s.createNativeQuery(sql);
            for (int i = 0; params != null && i < params.length; i++) {
                q.setParameter(i + 1, params[i]);
            }
            return q.executeUpdate();
        });
    }
}
