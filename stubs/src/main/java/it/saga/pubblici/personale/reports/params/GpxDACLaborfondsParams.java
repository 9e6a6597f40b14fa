/* Stand-in for the backend library it.saga.*: the parameters of the print of the Laborfonds pension fund's contributions, by name. */
package it.saga.pubblici.personale.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class GpxDACLaborfondsParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
