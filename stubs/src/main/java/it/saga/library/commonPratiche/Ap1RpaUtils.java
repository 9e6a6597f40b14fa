/* Stand-in for the backend library it.saga.*: helpers of the practices' report models (the report links of an application). */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportLink;

import java.rmi.RemoteException;
import java.util.List;

public final class Ap1RpaUtils {

    private Ap1RpaUtils() {
    }

    /** The report links of the application with that name. */
    public static List<RptDACReportLink> getListaReportLinks(AutCFGUserSession session, String appPrefix, String link) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<RptDACReportLink>readCollection(session,
                    "from RptDACReportLink l where l.appPrefix = ? and l.name = ? order by l.pkid", appPrefix, link).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
