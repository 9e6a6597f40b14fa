/* Stand-in for the backend library it.saga.*: the parameters of the report of the declarations of the advertising media. */
package it.saga.pubblici.pubblicita.reports;

import it.saga.library.reports.RptDACReportParameters;

/** The media to print (lst_dich: their pkids), as the caller puts them. */
public class PubRptDichiarazioniParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
