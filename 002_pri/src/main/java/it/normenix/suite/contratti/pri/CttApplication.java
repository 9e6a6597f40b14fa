/*
 * Declares the JAX-RS application rooted at /api. It supplies the prefix "ctt_web" and the
 * description "Contratti web" through CfgApplicationInterface, and logs both each time an instance
 * is constructed.
 */
package it.normenix.suite.contratti.pri;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class CttApplication extends Application implements CfgApplicationInterface {

    private static final Log log = Log.getLog(CfgApplicationInterface.class);

    public final static String _DESCRIPTION = "Contratti web";
    public final static String APP_PREFIX = "ctt_web";

    public CttApplication(){
        try {
            log.info("Inizializzazione " + this.getAppDescription() + " [" + this.getAppPrefix() + "]");
        }
        catch (Throwable e) {
            // Any Throwable from the logging call, an Error included, is rethrown unchecked so
            // that construction fails. The message is rebuilt from the same constant getters.
            throw new RuntimeException("Impossibile inizializzare l'applicazione " + this.getAppDescription() + " [" + this.getAppPrefix() + "]", e);
        }
    }

    @Override
    public String getAppPrefix() {
        return APP_PREFIX;
    }

    @Override
    public String getAppDescription() {
        return _DESCRIPTION;
    }

}
