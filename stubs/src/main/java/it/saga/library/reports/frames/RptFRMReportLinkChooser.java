/* Stand-in for the backend library it.saga.*: the desktop window where the user chooses the report of a space; a server has no user to ask. */
package it.saga.library.reports.frames;

import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.RptUtils;

import java.rmi.RemoteException;

public final class RptFRMReportLinkChooser {

    private RptFRMReportLinkChooser() {
    }

    /** The report link chosen in the space (its first one: no user is asked); null when the space has none. */
    public static RptDACReportLink chooseReportLink(Object parent, String space, RptDACReportExecution exec) throws SagaException, RemoteException {
        it.saga.library.authentication.AutCFGUserSession session = exec == null ? null : exec.getSession();
        CdtDACList<RptDACReportLink> links = RptUtils.getBLG().getReportLinks(session, new String[] { space }, false);
        return links.getList().isEmpty() ? null : (RptDACReportLink) links.getList().get(0);
    }
}
