/*
 * Declares the JAX-RS application rooted at "/api", logging its description and the "gpx_web"
 * prefix when the container creates it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class GpxApplication extends Application implements CfgApplicationInterface {
	private static final Log log = Log.getLog(CfgApplicationInterface.class);
	
	public static final String _DESCRIPTION = "Gestione personale";
	
	/**
	 * Any Throwable raised while logging is rethrown as a RuntimeException that keeps the cause,
	 * so construction fails rather than continuing.
	 */
	public GpxApplication() {
		try {
			log.info("Inizializzazione " + getAppDescription() + " [" + this.getAppPrefix() + "]");
		}
		catch(Throwable t) {
			throw new RuntimeException("Impossibile inizializzare l'applicazione", t);
		}
	}
	
	public String getAppPrefix() {
		return "gpx_web";
	}
	
	public String getAppDescription() {
		return _DESCRIPTION;
	}
}
