/*
 * Declares the JAX-RS application under the "/api" path and supplies the prefix "tri_web" and
 * description "Tributi" through CfgApplicationInterface. Construction only logs these values and
 * wraps any failure in a RuntimeException.
 */
package it.normenix.suite.tributi.pri;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class TriWarApplication extends Application implements CfgApplicationInterface
{
	
	private static final Log log = Log.getLog(CfgApplicationInterface.class);
	
	public TriWarApplication() {
		super();
		try {			
			log.info("Inizializzazione " + this.getAppDescription() + " [" + this.getAppPrefix() + "]");
		} catch (Throwable e) {
			e.printStackTrace();
			throw new RuntimeException("Impossibile inizializzare l'applicazione "+ this.getAppDescription() + " [" + this.getAppPrefix() + "]", e);
		}
	}

	/**
	 * This is the same string that the badge entry in TriWarActionGroup passes to setBadge.
	 */
	public String getAppPrefix() {
		return "tri_web";
	}
	
	public String getAppDescription() {
		return "Tributi";	
	}
}
