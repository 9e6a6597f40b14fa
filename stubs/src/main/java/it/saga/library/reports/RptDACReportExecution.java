/* Stand-in for the backend library it.saga.*: how a report is run (for whom, whether it asks the user anything). */
package it.saga.library.reports;

import it.saga.library.authentication.AutCFGUserSession;

public class RptDACReportExecution {

    private final AutCFGUserSession session;
    private final boolean preview;
    private int interaction;
    private String globalCustomerDescription;
    private RptDACPrinterParameters printerParameters;
    private java.util.HashMap<String, Object> globalParameters = new java.util.HashMap<String, Object>();
    private int globalPDF_A;

    /** A run made as PDF/A whatever the report asks. */
    public static final int PDF_A_FORCE_ON = 1;

    public RptDACReportExecution(AutCFGUserSession session, boolean preview) {
        this.session = session;
        this.preview = preview;
    }

    /** A run with no session of its own, not a preview. */
    public RptDACReportExecution() {
        this(null, false);
    }

    /** A run with no session of its own, a preview or not. */
    public RptDACReportExecution(boolean preview) {
        this(null, preview);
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

    /** The values that the report reads by name at run time, beside its own parameters. */
    public java.util.HashMap<String, Object> getGlobalParameters() {
        return globalParameters;
    }

    public void setGlobalParameters(java.util.Map<String, Object> globalParameters) {
        this.globalParameters = globalParameters instanceof java.util.HashMap ? (java.util.HashMap<String, Object>) globalParameters
                : new java.util.HashMap<String, Object>(globalParameters);
    }

    /** Whether the run is made as PDF/A (PDF_A_FORCE_ON) or as the report asks (0). */
    public int getGlobalPDF_A() {
        return globalPDF_A;
    }

    public void setGlobalPDF_A(int globalPDF_A) {
        this.globalPDF_A = globalPDF_A;
    }

    /** The rows that the caller hands to the report as its data, instead of a query of its own. */
    private java.util.List<?> localDataList;

    public java.util.List<?> getLocalDataList() {
        return localDataList;
    }

    public void setLocalDataList(java.util.List<?> localDataList) {
        this.localDataList = localDataList;
    }

    /** The date that the report prints as its now (the day of the print), instead of the run's own. */
    private java.util.Date globalNow;

    public java.util.Date getGlobalNow() {
        return globalNow;
    }

    public void setGlobalNow(java.util.Date globalNow) {
        this.globalNow = globalNow;
    }

    /** The parameters that the run hands to the report, beside the link's own. */
    private final RptDACReportParameters reportParameters = new RptDACReportParameters();

    public RptDACReportParameters getReportParameters() {
        return reportParameters;
    }

    /** The parameter of that name that the run hands to the report, or null. */
    public Object getReportParam(String name) {
        return reportParameters.get(name);
    }

    /** Whether the run shows a preview first, whatever the report asks (null: as it asks). */
    private Boolean globalPreview;

    public Boolean getGlobalPreview() {
        return globalPreview;
    }

    public void setGlobalPreview(Boolean globalPreview) {
        this.globalPreview = globalPreview;
    }

    public RptDACPrinterParameters getPrinterParameters() {
        return printerParameters;
    }

    public void setPrinterParameters(RptDACPrinterParameters printerParameters) {
        this.printerParameters = printerParameters;
    }
}
