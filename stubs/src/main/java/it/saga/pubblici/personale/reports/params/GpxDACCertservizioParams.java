/* Stand-in for the backend library it.saga.*: the parameters of the print of the certificates of service (the certificate's model, the person, the date of the print, the entity), by name. */
package it.saga.pubblici.personale.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class GpxDACCertservizioParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
