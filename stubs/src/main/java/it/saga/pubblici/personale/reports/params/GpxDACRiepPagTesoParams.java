/* Stand-in for the backend library it.saga.*: the parameters of the print of the summary of the payments for the treasury, by name. */
package it.saga.pubblici.personale.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class GpxDACRiepPagTesoParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
