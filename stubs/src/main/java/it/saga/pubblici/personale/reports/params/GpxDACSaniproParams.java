/* Stand-in for the backend library it.saga.*: the parameters of the print of the members of the Sanipro health fund, by name. */
package it.saga.pubblici.personale.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class GpxDACSaniproParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
