/* Stand-in for the backend library it.saga.*: the date and time box of the desktop forms; only its rounding of a time is called. */
package it.saga.pubblici.statocivile.controls;

import java.util.Calendar;
import java.util.Date;

public final class StcWCNDateTimeBox {

    private StcWCNDateTimeBox() {
    }

    /** The time to the minute: seconds and milliseconds dropped; null for null. */
    public static Date truncateSeconds(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return new java.sql.Timestamp(c.getTimeInMillis());
    }
}
