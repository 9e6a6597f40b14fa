/* Stand-in for the backend library it.saga.*: common services of the suite's applications. */
package it.saga.library.common;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public final class CmnService {

    private CmnService() {
    }

    /** The description of the application of that prefix as stored, else the prefix itself. */
    public static String getApplicationDescription(AutCFGUserSession session, String appPrefix) throws SagaException {
        String des;
        try {
            des = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<String>readCollection(session,
                    "select a.description from CmnDACAppDescriptor a where a.appPrefix = ? order by a.pkid", new Object[] { appPrefix }).getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
        return des != null ? des : appPrefix;
    }
}
