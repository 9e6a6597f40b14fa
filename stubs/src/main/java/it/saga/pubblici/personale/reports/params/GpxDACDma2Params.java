/* Stand-in for the backend library it.saga.*: the parameters of the DMA2 print, by name. */
package it.saga.pubblici.personale.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class GpxDACDma2Params extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
