/* Stand-in for the backend library it.saga.*: date utilities. */
package it.saga.library.common;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class CmnDateUtil {

    private CmnDateUtil() {
    }

    /** The date moved by that many years (back when negative). */
    public static Date addYears(Date date, int years) {
        return add(date, Calendar.YEAR, years);
    }

    /** The date moved by that many months (back when negative); a day past the month's end falls on its last day. */
    public static Date addMonths(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    /** The date moved by that many units of the calendar's field (back when negative). */
    private static Date add(Date date, int field, int amount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(field, amount);
        return cal.getTime();
    }

    /** The value of the calendar's field in the date. */
    private static int get(Date date, int field) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(field);
    }

    /** The last day of the date's month, at the date's time of day. */
    public static Date getLastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /** Whether the two dates fall on the same day. */
    public static boolean equalsDay(Date una, Date altra) {
        return dateToString(una, "dd/MM/yyyy").equals(dateToString(altra, "dd/MM/yyyy"));
    }

    /** The date moved by that many days (back when negative). */
    public static Date addDays(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    /** A date written dd/MM/yyyy; null when the text is no such date. */
    public static Date stringToDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setLenient(false);
        try {
            return text == null ? null : format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A date written in the pattern; null when the text is no such date. */
    public static Date stringToDate(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            return text == null ? null : format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToString(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    /** The date that the whole text writes in the pattern; any other text throws. */
    public static Date parseDate(String text, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        java.text.ParsePosition position = new java.text.ParsePosition(0);
        Date date = format.parse(text, position);
        if (date == null || position.getIndex() != text.length()) {
            throw new ParseException("Unparseable date: \"" + text + "\"", position.getErrorIndex() < 0 ? position.getIndex() : position.getErrorIndex());
        }
        return date;
    }

    /** The date as dd/MM/yyyy. */
    /** The name of the month (1 to 12), in Italian; null for no month. */
    public static String getMonthDescription(Integer month) {
        return month == null ? null : java.time.Month.of(month).getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ITALIAN);
    }

    /** The name of the date's month, in Italian. */
    public static String getMonthDescription(Date date) {
        return getMonthDescription(getMonth(date));
    }

    /** The calendar days from the first date to the second (negative when the second comes first). */
    /** The earlier of the two dates. */
    public static Date getDateBefore(Date una, Date altra) {
        return altra.before(una) ? altra : una;
    }

    /** The whole months between the two dates, whichever comes first (its callers pass them in either order). */
    public static int getMonthsDiff(Date da, Date a) {
        return Math.abs((int) java.time.temporal.ChronoUnit.MONTHS.between(new java.sql.Date(a.getTime()).toLocalDate(), new java.sql.Date(da.getTime()).toLocalDate()));
    }

    public static int getDateDiff(Date da, Date a) {
        return (int) java.time.temporal.ChronoUnit.DAYS.between(new java.sql.Date(da.getTime()).toLocalDate(), new java.sql.Date(a.getTime()).toLocalDate());
    }

    public static String dateToString(Date date) {
        return dateToString(date, "dd/MM/yyyy");
    }

    /** Midnight of that day; month 1 is January. */
    public static Date newDate(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    public static Integer getYear(Date date) {
        return get(date, Calendar.YEAR);
    }

    /** The day of the month (1-31) and the month (1-12) of the date. */
    public static Integer getDayFromDate(Date date) {
        return getDay(date);
    }

    public static Integer getMonthFromDate(Date date) {
        return getMonth(date);
    }

    /** The year of the date. */
    public static Long getYearFromDate(Date date) {
        return getYear(date).longValue();
    }

    /** The time now, as the server keeps it for the session's user. */
    public static Date getSicraWebDate(AutCFGUserSession session) throws SagaException {
        return new Date();
    }

    /** Today at midnight. */
    public static Date getSicraWebDateWithoutTime() {
        return getSicraWebDateWithoutTime(null);
    }

    /** Today at midnight. */
    public static Date getSicraWebDateWithoutTime(AutCFGUserSession session) {
        Calendar cal = Calendar.getInstance();
        return new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).getTime();
    }

    /** The date written in the text as dd/MM/yyyy. */
    public static Date dateFromString(String text) throws ParseException {
        return dateFromString(text, "dd/MM/yyyy");
    }

    /** The date written in the text with that pattern (e.g. yyyy-MM-dd). */
    public static Date dateFromString(String text, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        return format.parse(text);
    }

    /** The date and time now. */
    public static Date getCurrentDate() {
        return new Date();
    }

    /** The day of the date at midnight (00:00:00.000); null for null. */
    public static Date getDateWithoutTime(Date date) {
        if (date == null) {
            return null;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(date);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** The last second of the day of the date (23:59:59); null for null. */
    public static Date getLastSecondOfDay(Date date) {
        if (date == null) {
            return null;
        }
        return new Date(addDays(getDateWithoutTime(date), 1).getTime() - 1000L);
    }

    /** The date one day later. */
    public static Date addDay(Date date) {
        return addDays(date, 1);
    }

    /** The month of the date; 1 is January. */
    public static Integer getMonth(Date date) {
        return get(date, Calendar.MONTH) + 1;
    }

    /** The day of the month of the date. */
    public static Integer getDay(Date date) {
        return get(date, Calendar.DAY_OF_MONTH);
    }

    /** The hour of the day of the date (0 to 23). */
    public static Integer getHour(Date date) {
        return get(date, Calendar.HOUR_OF_DAY);
    }

    /** The minute of the hour of the date. */
    public static Integer getMinute(Date date) {
        return get(date, Calendar.MINUTE);
    }

    /** The date that many seconds later (earlier when negative). */
    public static Date addSeconds(Date date, int seconds) {
        return new Date(date.getTime() + seconds * 1000L);
    }

    /** The date that many hours later (earlier when negative). */
    public static Date addHours(Date date, int hours) {
        return new Date(date.getTime() + hours * 3600000L);
    }

    /** The date that many minutes later (earlier when negative). */
    public static Date addMinutes(Date date, int minutes) {
        return new Date(date.getTime() + minutes * 60000L);
    }

    /** The time now, as the server keeps it. */
    public static Date getSicraWebDate() {
        return new Date();
    }

    /** The date and time now. */
    public static Date getCurrentTimestamp() {
        return new Date();
    }
}
