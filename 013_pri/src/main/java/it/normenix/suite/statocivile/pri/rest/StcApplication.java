/*
 * Registers the JAX-RS application under the "/api" path. Through CfgApplicationInterface it
 * supplies its prefix from StcWarCostanti and the fixed description "Stato Civile".
 */
package it.normenix.suite.statocivile.pri.rest;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.normenix.suite.statocivile.pri.misc.StcWarCostanti;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class StcApplication extends Application implements CfgApplicationInterface {
    private static final Log log = Log.getLog(CfgApplicationInterface.class);
    
    public static final String _DESCRIPTION = "Stato Civile";
    
    /**
     * The constructor only logs an initialization line. Any Throwable from that logging is printed
     * and rethrown as a RuntimeException, so a logging failure aborts creation of the application.
     */
    public StcApplication() {
        try {
            log.info("Inizializzazione " + getAppDescription() + " [" + getAppPrefix() + "]");
        } catch (Throwable t) {
            t.printStackTrace();
            
            throw new RuntimeException("Impossibile inizializzare l'applicazione " + getAppDescription() + " [" + getAppPrefix() + "]", t);
        }
    }

    @Override
    public String getAppPrefix() {
        return StcWarCostanti.APP_PREFIX;
    }
    
    @Override
    public String getAppDescription() {
        return _DESCRIPTION;
    }
}
