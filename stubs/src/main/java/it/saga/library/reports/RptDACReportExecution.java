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

    /** A run with no session of its own, not a preview. */
    public RptDACReportExecution() {
        this(null, false);
    }

    /** How the addresses of the run are written: the plain form, street and number on one line. */
    public it.saga.library.territorio.TerParametriFormattazione getGlobalAddr() {
        return getGlobalAddr(session);
    }

    public it.saga.library.territorio.TerParametriFormattazione getGlobalAddr(AutCFGUserSession session) {
        return new it.saga.library.territorio.TerParametriFormattazione(session);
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
