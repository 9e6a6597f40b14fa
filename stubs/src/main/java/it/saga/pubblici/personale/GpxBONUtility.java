/* Stand-in for the backend library it.saga.*: the utilities of the personnel's desktop forms; the host's desktop is not rebuilt, so a form asked is only logged. */
package it.saga.pubblici.personale;

import it.saga.library.logging.Log;

public class GpxBONUtility {

    private static final Log LOG = Log.getLog(GpxBONUtility.class);

    /** Opens the desktop form of the data corrections described by that file: there is no desktop, so it is logged. */
    public static void getFormAvvioBonifiche(String descrittore) {
        LOG.info("desktop form of the data corrections not opened (no desktop): " + descrittore);
    }
}
