/* Stand-in for the backend library it.saga.*: how a report is run (for whom, whether it asks the user anything). */
package it.saga.library.reports;

import it.saga.library.authentication.AutCFGUserSession;

public class RptDACReportExecution {

    private final AutCFGUserSession session;
    private final boolean preview;
    private int interaction;
    private String globalCustomerDescription;
    private RptDACPrinterParameters printerParameters;

    public RptDACReportExecution(AutCFGUserSession session, boolean preview) {
        this.session = session;
        this.preview = preview;
    }

    public AutCFGUserSession getSession() {
        return session;
    }

    public boolean isPreview() {
        return preview;
    }

    public int getInteraction() {
        return interaction;
    }

    public void setInteraction(int interaction) {
        this.interaction = interaction;
    }

    public String getGlobalCustomerDescription() {
        return globalCustomerDescription;
    }

    public void setGlobalCustomerDescription(String globalCustomerDescription) {
        this.globalCustomerDescription = globalCustomerDescription;
    }

    public RptDACPrinterParameters getPrinterParameters() {
        return printerParameters;
    }

    public void setPrinterParameters(RptDACPrinterParameters printerParameters) {
        this.printerParameters = printerParameters;
    }
}
