/* Stand-in for the backend library it.saga.*: a report link that the runner of reports is asked to run. */
package it.saga.library.reports.misc;

import it.saga.library.reports.RptDACReportLink;

public class RptExecuteReportLinkDescriptor {

    private final RptDACReportLink reportLink;

    public RptExecuteReportLinkDescriptor(RptDACReportLink reportLink) {
        this.reportLink = reportLink;
    }

    public RptDACReportLink getReportLink() {
        return reportLink;
    }
}
