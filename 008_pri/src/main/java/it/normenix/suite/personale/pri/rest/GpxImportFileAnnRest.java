/*
 * Exposes one POST endpoint, impfileann/importFileAnn, that passes the current user session and a
 * GpxDTOImportFileAnn body to a shared, lazily built GpxImportFileAnnConnector and returns its int
 * array unchanged.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxImportFileAnnConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImportFileAnn;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("impfileann")
public class GpxImportFileAnnRest extends CdtAbstractRest {

	/**
	 * Static, so every instance reuses the connector that getConnector creates on its first call.
	 */
	private static GpxImportFileAnnConnector connector;
	
	public GpxImportFileAnnConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxImportFileAnnConnector();
		}
		return connector;
	}
	
	@POST
	@Path("importFileAnn")
	public int[] importFileAnn(GpxDTOImportFileAnn dto) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().importFileAnn(session, dto);
	}

}
