/* Stand-in for the backend library it.saga.*: constants of payments. */
package it.saga.pubblici.pagamenti;

import java.util.Date;
import java.util.GregorianCalendar;

public final class PagCostanti {

    /** The date that stands for "no date" where one is required (31/12/2999). */
    public static final Date DATA_FITTIZIA = new GregorianCalendar(2999, 11, 31).getTime();

    private PagCostanti() {
    }
}
