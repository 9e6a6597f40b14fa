/* Stand-in for the backend library it.saga.*: the parameters of the print of the pay slips, by name. */
package it.saga.pubblici.personale.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class GpxDACCedolinoParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
