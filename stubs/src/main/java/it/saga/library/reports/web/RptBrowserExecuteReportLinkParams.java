/* Stand-in for the backend library it.saga.*: a report to run by the name of its link, with its parameters. */
package it.saga.library.reports.web;

import it.saga.library.reports.RptDACReportExecution;

public class RptBrowserExecuteReportLinkParams {

    private Object reportParams;
    private String reportLinkName;
    private RptDACReportExecution exec;

    public Object getReportParams() {
        return reportParams;
    }

    public void setReportParams(Object reportParams) {
        this.reportParams = reportParams;
    }

    public String getReportLinkName() {
        return reportLinkName;
    }

    public void setReportLinkName(String reportLinkName) {
        this.reportLinkName = reportLinkName;
    }

    public RptDACReportExecution getExec() {
        return exec;
    }

    public void setExec(RptDACReportExecution exec) {
        this.exec = exec;
    }

    /** The kind of file asked (3 PDF, 5 RTF, 6 a document); null for the report's own. */
    private Long fileType;

    public Long getFileType() {
        return fileType;
    }

    public void setFileType(Long fileType) {
        this.fileType = fileType;
    }
}
