/*
 * Declares the JAX-RS application rooted at "/api" and supplies the prefix and description that
 * CfgApplicationInterface asks for. The constructor only logs these two values.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class KrnApplication extends Application implements CfgApplicationInterface {

	private static final Log log = Log.getLog(CfgApplicationInterface.class);

	public static final String _DESCRIPTION = "Presenze Assenze";

	public KrnApplication(){
		// If logging fails, the error is printed and rethrown as a RuntimeException naming the
		// same description and prefix, so construction fails.
		try {
			log.info("Inizializzazione "+getAppDescription()+" ["+getAppPrefix()+"]");
		} catch(Throwable t) {
			t.printStackTrace();
			throw new RuntimeException("Impossibile inizializzare l'applicazione "+getAppDescription()+" ["+getAppPrefix()+"]", t);
		}
	}

	// Prefisso app
	public String getAppPrefix() {
		return "krn_web";
	}

	public String getAppDescription() { return _DESCRIPTION; }
}
