/* Stand-in for the backend library it.saga.*: the parameters of the summary of a forecast budget's annex (the budget, contract, pay items, contributions and groups chosen, the roundings), by name. */
package it.saga.pubblici.personale.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class GpxDACRiepilogoBilprevParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;
}
