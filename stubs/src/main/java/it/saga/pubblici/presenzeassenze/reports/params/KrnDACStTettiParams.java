/* Stand-in for the backend library it.saga.*: the parameters of the report of the summary of the ceilings, by name. */
package it.saga.pubblici.presenzeassenze.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class KrnDACStTettiParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
