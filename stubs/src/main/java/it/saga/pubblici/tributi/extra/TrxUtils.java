/* Stand-in for the backend library it.saga.*: conversions of amounts. */
package it.saga.pubblici.tributi.extra;

import java.math.BigDecimal;

public final class TrxUtils {

    private TrxUtils() {
    }

    /** The amount as a decimal with two decimals; null stays null. */
    public static BigDecimal doubleToBigDecimal(Double value) {
        return value == null ? null : BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public static Double bigDecimalToDouble(BigDecimal value) {
        return value == null ? null : value.doubleValue();
    }
}
