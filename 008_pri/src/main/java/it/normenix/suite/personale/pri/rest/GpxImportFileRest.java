/*
 * Offers importfile/import, which runs an import from a GpxDTOImportFileData body, and
 * importfile/getTipiTracciato, which lists choices as CdtDTOPkLite items. Both go through a
 * GpxImportFileConnector with the current user session.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxImportFileConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImportFileData;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("importfile")
public class GpxImportFileRest extends CdtAbstractRest {

	/**
	 * An instance field, unlike the static connectors of the sibling resources, so each resource
	 * instance builds and keeps its own connector.
	 */
	private GpxImportFileConnector connector;
	
	public GpxImportFileConnector getConnector() {
		if(connector == null) {
			connector = new GpxImportFileConnector();
		}
		return connector;
	}
	
	/**
	 * Returns the connector's int unchanged as the response.
	 */
	@POST
	@Path("import")
	public int importFile(GpxDTOImportFileData importData) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().importFile(session, importData);
	}
	
	@GET
	@Path("getTipiTracciato")
	public CdtDTOPkLite[] getTipiTracciato() throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTipiTracciato(session);
	}

}
