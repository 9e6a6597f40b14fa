/*
 * Registers the JAX-RS application under the /api path and reports the fixed prefix cop_web and
 * the description Cop, logging both when an instance is built.
 */
package it.normenix.suite.cop.pri;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class CopApplication extends Application implements CfgApplicationInterface {
    private static final Log log = Log.getLog(CfgApplicationInterface.class);
    
    @Override
    public String getAppPrefix() {
        return APP_PREFIX;
    }

    @Override
    public String getAppDescription() {
        return DESCRIPTION;
    }
	
    public static final String DESCRIPTION = "Cop";
    public static final String APP_PREFIX = "cop_web";
    
    /**
     * The getters only read static constants, so they can be called here; any failure while
     * logging is wrapped in a RuntimeException that carries the same description and prefix.
     */
    public CopApplication(){
        try {
            log.info("Inizializzazione " + getAppDescription() + " [" + getAppPrefix() + "]");
        }catch(Throwable t){
            t.printStackTrace();
            throw new RuntimeException("Impossibile inizializzare l'applicazione " + getAppDescription() + " [" + getAppPrefix() + "]", t);
        }
    }
	
}
