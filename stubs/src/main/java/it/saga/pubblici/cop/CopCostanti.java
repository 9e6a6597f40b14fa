/* Stand-in for the backend library it.saga.*: the constants of the tax collection hub. */
package it.saga.pubblici.cop;

import it.saga.library.common.CmnDateUtil;

import java.util.Date;

public final class CopCostanti {

    /** The day the single patrimonial levy (canone unico, C.U.P.) began: 1 January 2021. */
    public static final Date INIZIO_COP = CmnDateUtil.newDate(2021, 1, 1);

    private CopCostanti() {
    }
}
