/*
 * Exposes one POST endpoint, importAssmodora/importAssmodora, that reads the caller's session,
 * passes it with the request body to a shared connector, and returns the connector's list of
 * strings wrapped in a CdtDTOOptional.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnImportAssmodoraConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOImportAssmodora;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("importAssmodora")
public class KrnImportAssmodoraRest extends CdtAbstractRest {

	/**
	 * Static, so once it is created every instance of this resource uses the same connector.
	 */
	private static KrnImportAssmodoraConnector connector;

	public KrnImportAssmodoraConnector getImportAssmodoraConnector() {

		// Created on first use only; later calls return the same object.
		if (connector == null) {
			connector = new KrnImportAssmodoraConnector();
		}
		return connector;
	}

	@POST
	@Path("importAssmodora")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<List<String>> importAssmodora(KrnDTOImportAssmodora params) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		return CdtDTOOptional.of(this.getImportAssmodoraConnector().importAssmodora(session, params));
	}

}
