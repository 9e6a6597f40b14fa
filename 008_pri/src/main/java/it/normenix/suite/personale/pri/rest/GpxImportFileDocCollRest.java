/*
 * Serves the importfiledoccoll path with two POST endpoints that forward the current user session
 * and the request data to one static GpxImportFileDocCollConnector, built on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxImportFileDocCollConnector;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("importfiledoccoll")
public class GpxImportFileDocCollRest extends CdtBaseRest {

	private static GpxImportFileDocCollConnector connector;
	
	/**
	 * Returns null, because both endpoints use getImportConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	public static GpxImportFileDocCollConnector getImportConnector() {
		if (connector == null) {
			connector = new GpxImportFileDocCollConnector();
		}
		return connector;
	}

	/**
	 * The whole request body is read as the tipoApplicazione string. The result is an untyped List
	 * written out as JSON.
	 */
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Path("getComboDatasource")
	public List getComboDatasource(String tipoApplicazione) throws WebException{
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getImportConnector().getComboDatasource(session,tipoApplicazione);
	}
	
	/**
	 * Combines a RepDTODocument body with two path segments: uploadFile/7/X passes idEnte 7 and
	 * tipoDoc "X" alongside the document, and the connector's RepDTODocument is the response.
	 */
	@POST
	@Path("uploadFile/{idEnte}/{tipoDoc}")
	public RepDTODocument uploadFile(RepDTODocument doc, @PathParam("idEnte") Long idEnte, @PathParam("tipoDoc") String tipoDoc) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getImportConnector().uploadFile(session, doc,idEnte,tipoDoc);
	}
	
}
