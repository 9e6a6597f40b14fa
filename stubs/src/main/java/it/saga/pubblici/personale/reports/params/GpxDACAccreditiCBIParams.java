/* Stand-in for the backend library it.saga.*: the parameters of the print of the credits to the banks (CBI or SEPA), by name. */
package it.saga.pubblici.personale.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class GpxDACAccreditiCBIParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
