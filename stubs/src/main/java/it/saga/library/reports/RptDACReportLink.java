/* Stand-in for the backend library it.saga.*: entity RptDACReportLink, with the fields that the part's mappers and connectors use. */
package it.saga.library.reports;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class RptDACReportLink extends CdtDACLogBaseClass {

    private String name;
    private String reportName;
    private String description;
    /** The application whose report it is. */
    private String appPrefix;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /** The parameters that the caller sets for the next run of the link. */
    @javax.persistence.Transient
    private RptDACReportParameters runtimeParameters;

    public RptDACReportParameters getRuntimeParameters() {
        return runtimeParameters;
    }

    public void setRuntimeParameters(RptDACReportParameters runtimeParameters) {
        this.runtimeParameters = runtimeParameters;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return description;
    }
}
