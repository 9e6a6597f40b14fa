/* Stand-in for the backend library it.saga.*: helpers of the reports (their engine). */
package it.saga.library.reports;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;

public final class RptUtils {

    private RptUtils() {
    }

    /** The report engine. */
    public static RptBLGReportEngine getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
    }

    /** The parameters set once on the report link; the stand-in keeps none on a link, so none. */
    public static RptDACReportParameters getStaticParameters(it.saga.library.authentication.AutCFGUserSession session, RptDACReportLink link) {
        return new RptDACReportParameters();
    }
}
