/*
 * Registers the JAX-RS application at the /api root and reports the fixed prefix and description
 * that the configuration interface asks for, logging both when an instance is built.
 */
package it.normenix.suite.protocollo.pri.rest;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class ProApplication extends Application implements CfgApplicationInterface {

	/**
	 * The logger is taken for the interface class, so its entries carry that name rather than this
	 * class.
	 */
	private static final Log log = Log.getLog(CfgApplicationInterface.class);
	public static final String _DESCRIPTION = "Protocollo Informatico";
	
	
	public ProApplication() {
        try {
            log.info("Inizializzazione " + getAppDescription() + " [" + getAppPrefix() + "]");
        } catch (Throwable t) {
            t.printStackTrace();
            throw new RuntimeException("Impossibile inizializzare l'applicazione " + getAppDescription() + " [" + getAppPrefix() + "]", t);
        }
    }

    @Override
    public String getAppPrefix() {
        return "pro_web";
    }

    @Override
    public String getAppDescription() {
        return _DESCRIPTION;
    }
    
    

}
