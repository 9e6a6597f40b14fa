/* Stand-in for the backend library it.saga.*: what the runner of reports is asked to run: the report links, the run and the parameters' basket. */
package it.saga.library.reports.misc;

import it.saga.library.reports.RptDACReportExecution;

import java.util.ArrayList;
import java.util.List;

public class RptExecuteParams {

    private final Object parent;
    private final List<RptExecuteReportLinkDescriptor> reportLinks = new ArrayList<>();
    private List<?> paramsBasket;
    private boolean fixBasketBehaviour;
    private RptDACReportExecution execution;

    /** The runs of the window (the desktop client's; none on a server). */
    public RptExecuteParams(Object parent) {
        this.parent = parent;
    }

    public RptExecuteParams setParamsBasket(List<?> paramsBasket) {
        this.paramsBasket = paramsBasket;
        return this;
    }

    public RptExecuteParams setFixBasketBehaviour(boolean fixBasketBehaviour) {
        this.fixBasketBehaviour = fixBasketBehaviour;
        return this;
    }

    public RptExecuteParams setExecution(RptDACReportExecution execution) {
        this.execution = execution;
        return this;
    }

    public RptDACReportExecution getExecution() {
        return execution;
    }

    public void add(RptExecuteReportLinkDescriptor descriptor) {
        reportLinks.add(descriptor);
    }

    public List<RptExecuteReportLinkDescriptor> getReportLinks() {
        return reportLinks;
    }
}
