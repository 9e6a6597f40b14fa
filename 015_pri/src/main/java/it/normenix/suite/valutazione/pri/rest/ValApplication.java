/*
 * Registers the JAX-RS application under /api and, through CfgApplicationInterface, reports a
 * fixed prefix and description, which the constructor logs once on creation.
 */
package it.normenix.suite.valutazione.pri.rest;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class ValApplication extends Application implements CfgApplicationInterface {
    private static final Log log = Log.getLog(CfgApplicationInterface.class);

    public ValApplication(){
        try {
            // Any failure while logging is printed and then rethrown wrapped in a
            // RuntimeException, so constructing the application fails instead of continuing
            // silently.
            log.info("Inizializzazione "+getAppDescription()+" ["+getAppPrefix()+"]");
        } catch(Throwable t){
            t.printStackTrace();
            throw new RuntimeException("Impossibile inizializzare l'applicazione "+getAppDescription()+" ["+getAppPrefix()+"]",t);
        }
    }

    @Override
    public String getAppPrefix() {
        return "val_web";
    }

    @Override
    public String getAppDescription() {
        return "Valutazione ed Incentivazione";
    }
}
