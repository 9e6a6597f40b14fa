package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.configuration.lib.resteasy.CfgApplicationInterface;
import it.saga.library.logging.Log;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

/**
 * Every resource in this module is mounted under /api, for example /api/bancheFiliali/gridSearch.
 */
@ApplicationPath("/api")
public class PagApplication extends Application implements CfgApplicationInterface {

	private static final Log log = Log.getLog(CfgApplicationInterface.class);

	public static final String _DESCRIPTION = "Gestione pagamenti";

	public PagApplication() {

		try {
			log.info("Inizializzazione " + getAppDescription() + " [" + getAppPrefix() + "]");
		} catch (Throwable t) {
			t.printStackTrace();
			// A startup failure aborts construction, and the original cause is kept.
			throw new RuntimeException("Impossibile inizializzare l'applicazione", t);
		}
	}

	@Override
	public String getAppPrefix() {

		return "pag_web";
	}

	@Override
	public String getAppDescription() {

		return _DESCRIPTION;
	}

}
