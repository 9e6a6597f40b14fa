/* Stand-in for the backend library it.saga.*: the practices' configuration values, read from the session's settings. */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public final class Ap1Params {

    private Ap1Params() {
    }

    /** The value of the application's key; "S", "1" and "true" (any case) are true, anything else or none false. */
    public static Boolean getParametroBoolean(AutCFGUserSession session, String appPrefix, String key) throws SagaException {
        Object value = session.get(0, appPrefix, key);
        String text = value == null ? "" : value.toString().trim();
        return Boolean.valueOf(text.equalsIgnoreCase("S") || text.equals("1") || text.equalsIgnoreCase("true"));
    }

    /** The value of the application's key as a number, or null when it is not set or not a number. */
    public static Long getParametroLong(AutCFGUserSession session, String appPrefix, String key) throws SagaException {
        Object value = session.get(0, appPrefix, key);
        try {
            return value == null ? null : Long.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether the practices are kept by a province for many municipalities: the setting modo_provincia of ap1. */
    public static boolean isModoProvincia(AutCFGUserSession session) throws SagaException {
        return getParametroBoolean(session, "ap1", "modo_provincia");
    }

    /** The value of the application's key as a date (dd/MM/yyyy or yyyy-MM-dd), or null when it is not set or not a date. */
    public static java.util.Date getParametroDate(AutCFGUserSession session, String appPrefix, String key) throws SagaException {
        String text = getParametroString(session, appPrefix, key);
        for (String format : new String[] { "dd/MM/yyyy", "yyyy-MM-dd" }) {
            try {
                return text == null ? null : new java.text.SimpleDateFormat(format).parse(text);
            } catch (java.text.ParseException e) {
                // the next format
            }
        }
        return null;
    }

    /** The value of the application's key as text, or null when it is not set. */
    public static String getParametroString(AutCFGUserSession session, String appPrefix, String key) throws SagaException {
        Object value = session.get(0, appPrefix, key);
        return value == null ? null : value.toString().trim();
    }

    /** The values of the application's key, a comma separated list of numbers (those that are not numbers left out); none when it is not set. */
    public static java.util.List<Long> getParametroLongList(AutCFGUserSession session, String appPrefix, String key) throws SagaException {
        java.util.List<Long> values = new java.util.ArrayList<>();
        String text = getParametroString(session, appPrefix, key);
        if (text != null) {
            for (String item : text.split(",")) {
                try {
                    values.add(Long.valueOf(item.trim()));
                } catch (NumberFormatException e) {
                    // not a number: left out
                }
            }
        }
        return values;
    }

    /** The ISTAT code of the province of the installation (setting codice_istat_provincia of ap1), or null. */
    public static Long getCodiceIstatProvincia(AutCFGUserSession session) throws SagaException {
        return getParametroLong(session, "ap1", "codice_istat_provincia");
    }
}
