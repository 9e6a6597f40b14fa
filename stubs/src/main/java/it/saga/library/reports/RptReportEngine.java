/* Stand-in for the backend library it.saga.*: the desktop client's runner of reports, which hands each report link to the report engine (RptBLGReportEngine, itself a stand-in). */
package it.saga.library.reports;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.misc.RptExecuteParams;
import it.saga.library.reports.misc.RptExecuteReportLinkDescriptor;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;

import java.rmi.RemoteException;

public class RptReportEngine {

    /** Runs the report of each link with the run's parameters and the link's own; each gives its document in the repository. */
    public static void execute(AutCFGUserSession session, RptExecuteParams params) throws SagaException {
        try {
            for (RptExecuteReportLinkDescriptor descriptor : params.getReportLinks()) {
                RptDACReportParameters reportParams = new RptDACReportParameters();
                if (params.getExecution() != null) {
                    reportParams.putAll(params.getExecution().getReportParameters());
                }
                if (descriptor.getReportLink().getRuntimeParameters() != null) {
                    reportParams.putAll(descriptor.getReportLink().getRuntimeParameters());
                }
                RptBrowserExecuteReportLinkParams run = new RptBrowserExecuteReportLinkParams();
                run.setReportLinkName(descriptor.getReportLink().getName());
                run.setReportParams(reportParams);
                run.setExec(params.getExecution());
                RptUtils.getBLG().browserExecuteReportLink(session, run);
            }
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
