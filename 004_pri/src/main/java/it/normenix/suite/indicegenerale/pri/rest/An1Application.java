/*
 * Registers the JAX-RS application under /api and identifies it to the shared configuration layer
 * through a fixed prefix and description. Building it only logs those two values.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class An1Application extends Application implements CfgApplicationInterface {

	private static final Log log = Log.getLog(CfgApplicationInterface.class);
	
	/**
	 * Public constant, also returned by getAppDescription.
	 */
	public static final String _DESCRIPTION = "Indice generale";
	
	public An1Application() {
		// Any failure here, including one from the two getters, is printed and rethrown as an
		// unchecked exception with the cause attached, so construction itself fails.
		try {
			log.info("Inizializzazione "+getAppDescription()+" ["+getAppPrefix()+"]");
		} catch (Throwable t) {
			t.printStackTrace();
			
			throw new RuntimeException("Impossibile inizializzare l'applicazione", t);
		}
	}

	@Override
	public String getAppPrefix() {
		// Fixed prefix reported to the configuration layer and written to the startup log line.
		return "an1_web";
    }

	@Override
	public String getAppDescription() {
		return _DESCRIPTION;
	}

}
