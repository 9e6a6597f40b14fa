/* Stand-in for the backend library it.saga.*: the parameters of the print of the payment orders and receipts (manrev) of an accounting, by name. */
package it.saga.pubblici.personale.reports.params;

import it.saga.library.reports.RptDACReportParameters;

public class GpxDACManRevParams extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;

    /** The part of the accounting's rows printed: the codes of GpxDACRiscont.codParte, S (expense, payment orders) and E (income, receipts). */
    public enum Parte {
        S, E
    }

    /** The grouping of the print: none of its values is named by the callers, so none is known and any name is refused. */
    public enum Raggruppamento {
    }
}
