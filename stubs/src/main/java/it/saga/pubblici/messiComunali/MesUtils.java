/* Stand-in for the backend library it.saga.*: helpers of the municipal messengers. */
package it.saga.pubblici.messiComunali;

import it.saga.library.common.CmnDateUtil;

import java.util.Date;

public final class MesUtils {

    private MesUtils() {
    }

    /** Today at midnight, the day against which the acts' deadlines are compared. */
    public static Date getDataCorrente() {
        return CmnDateUtil.getSicraWebDateWithoutTime(null);
    }
}
