/*
 * Declares the JAX-RS application whose resources are served under "/api", identifying itself with
 * the "mes_web" prefix and a fixed description, and logging both when the container instantiates
 * it.
 */
package it.normenix.suite.messicomunali.pri;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

//@formatter:off
/**
 * Applicazione JAX-RS
 */
@ApplicationPath("/api")
public class MesApplication extends Application implements CfgApplicationInterface {

	/**
	 * The logger category is the configuration interface, not this class.
	 */
	private static final Log log = Log.getLog(CfgApplicationInterface.class);
	
	public static final String _DESCRIPTION = "Messi Comunali web";
	
	public MesApplication() {		
		try {
			log.info("Inizializzazione " + getAppDescription() + " [" +getAppPrefix() + "]");			
		} catch (Throwable t) {
			// Any failure while logging aborts application start-up, with prefix and description
			// in the message.
			throw new RuntimeException("Impossibile inizializzare l'applicazione " + getAppDescription() + " [" +getAppPrefix() + "]", t);
		}
	}

	@Override
	public String getAppPrefix() {
		return "mes_web";
	}

	@Override
	public String getAppDescription() {
		return _DESCRIPTION;
	}
	
}
