/* Stand-in for the backend library it.saga.*: what a report run from the browser is asked with. */
package it.saga.library.reports.web;

import it.saga.library.reports.RptDACReportExecution;

public class RptBrowserExecuteReportParams {

    private Object reportParams;
    private String appPrefix;
    private String reportName;
    private RptDACReportExecution exec;

    public Object getReportParams() {
        return reportParams;
    }

    public void setReportParams(Object reportParams) {
        this.reportParams = reportParams;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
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
