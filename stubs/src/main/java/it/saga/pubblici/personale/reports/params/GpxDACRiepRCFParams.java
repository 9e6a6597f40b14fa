/* Stand-in for the backend library it.saga.*: the parameters of the prints of the summaries of the pay slips (the pay slips printed, the flags and groupings chosen), by name. */
package it.saga.pubblici.personale.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class GpxDACRiepRCFParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
