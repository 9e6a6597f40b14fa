/* Stand-in for the backend library it.saga.*: helpers of the payment links: dates as XML dates. */
package it.saga.pubblici.pagamenti.extra;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public final class PaxUtils {

    private PaxUtils() {
    }

    /** The date as an XML date in that time zone; null stays null. */
    public static XMLGregorianCalendar dateToXMLGregoriaCalendar(Date date, String timeZoneId) {
        if (date == null) {
            return null;
        }
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone(timeZoneId));
        cal.setTime(date);
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The XML date as a date; null stays null. */
    public static Date XMLGregoriaCalendarToDate(XMLGregorianCalendar date) {
        return date == null ? null : date.toGregorianCalendar().getTime();
    }
}
