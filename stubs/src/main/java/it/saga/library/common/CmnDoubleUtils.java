/* Stand-in for the backend library it.saga.*: arithmetic on amounts that may be null. */
package it.saga.library.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** A null amount counts as 0 in sums and differences; a result of only null amounts is null. */
public final class CmnDoubleUtils {

    private CmnDoubleUtils() {
    }

    public static Double sommaDouble(Double... values) {
        Double sum = null;
        for (Double value : values) {
            if (value != null) {
                sum = roundDouble((sum == null ? 0d : sum) + value, 10);
            }
        }
        return sum;
    }

    public static Double differenzaDouble(Double a, Double b) {
        return sommaDouble(a, b == null ? null : -b);
    }

    /** The value rounded half up to that many decimals. */
    public static double roundDouble(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /** The value rounded half up to two decimals. */
    public static double roundDouble(double value) {
        return roundDouble(value, 2);
    }

    public static Double cambiaSegno(Double value) {
        return value == null ? null : -value;
    }

    public static boolean isNonZero(Double value) {
        return value != null && value != 0d;
    }

    /** Zero; null is not zero. */
    public static boolean isZero(Double value) {
        return value != null && !isNonZero(value);
    }

    public static boolean isZeroOrNull(Double value) {
        return !isNonZero(value);
    }

    public static boolean isPositivo(Double value) {
        return value != null && value > 0d;
    }

    public static boolean isNegativo(Double value) {
        return value != null && value < 0d;
    }

    /** Whether the value is below zero (null is not). */
    public static boolean negativo(Double value) {
        return isNegativo(value);
    }

    /** The integer part of the number, as text (12.7 gives "12"). */
    public static String getParteIntera(double value) {
        return String.valueOf((long) value);
    }

    /** The first digits of the decimal part of the number, as text of that many digits (2.3 and 2 digits give "30"). */
    public static String getParteDecimale(double value, int cifre) {
        long scala = (long) Math.pow(10, cifre);
        long decimale = Math.round(Math.abs(value) * scala) % scala;
        return String.format("%0" + cifre + "d", decimale);
    }

    /** Whether the value is there and not zero. */
    public static boolean nonZero(Double value) {
        return value != null && value.doubleValue() != 0d;
    }

    /** The value written with the decimal pattern, in Italian (comma for decimals, dot for thousands). */
    public static String doubleToString(double value, String pattern) {
        return new java.text.DecimalFormat(pattern, java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ITALY)).format(value);
    }
}
