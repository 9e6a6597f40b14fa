/* Stand-in for the backend library it.saga.*: the run of a report that a print hands on, with the application it runs for. */
package it.saga.library.reports.misc;

import it.saga.library.reports.RptDACReportExecution;

public class RptExecutionResolver {

    private final RptDACReportExecution exec;
    private final String appPrefix;
    private final Object context;

    /** The run, the application's prefix and the caller's context (which the stand-in does not read). */
    public RptExecutionResolver(RptDACReportExecution exec, String appPrefix, Object context) {
        this.exec = exec;
        this.appPrefix = appPrefix;
        this.context = context;
    }

    public RptDACReportExecution getExec() {
        return exec;
    }

    public String getAppPrefix() {
        return appPrefix;
    }
}
