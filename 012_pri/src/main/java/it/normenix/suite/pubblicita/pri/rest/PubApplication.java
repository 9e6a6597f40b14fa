/*
 * Declares the JAX-RS application rooted at "/api" for this module and reports its prefix and
 * description through CfgApplicationInterface. The constructor logs both values once, at the
 * moment the runtime creates the application.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

/**
 * Application Class comune
 *
 */
@ApplicationPath("/api")
public class PubApplication extends Application implements CfgApplicationInterface {


    /**
     * The logger is obtained for CfgApplicationInterface, not for this class, so its messages are
     * filed under the interface's category.
     */
    private static final Log log = Log.getLog(CfgApplicationInterface.class);

    public static final String DESCRIPTION = "Pubblicità";
    public static final String APP_PREFIX = "pub_web";

    /**
     * Any Throwable raised while logging is printed and then rethrown wrapped in a
     * RuntimeException, so the application instance is never created half-initialised.
     */
    public PubApplication() {
        try {
            log.info("Inizializzazione " + this.getAppDescription() + " [" + this.getAppPrefix() + "]");
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RuntimeException("Impossibile inizializzare l'applicazione " + this.getAppDescription() + " [" + this.getAppPrefix() + "]", t);
        }
    }

    /**
     * Returns the constant prefix, which the constructor also uses in its log and error messages.
     */
    public String getAppPrefix() {
        return APP_PREFIX;
    }

    public String getAppDescription() {
        return DESCRIPTION;
    }
}
