/*
 * Exposes unimod endpoints for a contract whose id comes from the pkid path segment. Through them
 * a client can prepare the export frame (GET), run the export, attach a repository document, and
 * save export parameters (POST). Each endpoint reads the user session from SessionProvider and
 * forwards it, with the contract id and any body, to a CttUnimodConnector. Unlike the CRUD
 * resources, this class extends CdtAbstractRest, and its connector is an instance field built with
 * no arguments, so it is not shared between instances.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttUnimodConnector;
import it.normenix.suite.contratti.pri.dto.custom.unimod.CttDTOUnimodExportParams;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * WebService che gestisce le operazioni relative ai moduli Unimod.
 * <ul>
 * <li>unimod</li>
 * </ul>
 *
 */
@Path("unimod")
public class CttUnimodRest extends CdtAbstractRest {

	/**
	 * Per-instance and created lazily by getConnector. It is not static, so separate resource
	 * instances each build their own connector.
	 */
	private CttUnimodConnector connector;

	/**
	 * Costruttore
	 */
	public CttUnimodRest() {
		super();
	}

	/**
	 * Restituisce il Connector
	 *
	 * @return Il Connector
	 */
	public CttUnimodConnector getConnector() throws WebException {
		// The connector needs no type information, unlike the generic CRUD connectors, so the
		// no-argument constructor is enough.
		if (this.connector == null) {
			connector = new CttUnimodConnector();
		}
		return connector;
	}

	@GET
	@Path("prepareUnimodExportFrame/{pkid}")
	@Produces({ MediaType.APPLICATION_JSON })
	public CttDTOUnimodExportParams prepareUnimodExportFrame(@PathParam("pkid") Long pkidContratto) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		// This is a GET with no body. pkid is bound to a Long, so a path segment that cannot be
		// converted to a number never reaches this method.
		return getConnector().prepareUnimodExportFrame(session, pkidContratto);
	}

	@POST
	@Path("unimodExport/{pkid}")
	@Produces({ MediaType.APPLICATION_JSON })
	public CttDTOUnimodExportParams exportUnimod(@PathParam("pkid") Long pkidContratto,
			CttDTOUnimodExportParams params) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		// The client-supplied params go out as the third argument, after the session and the
		// contract id.
		return getConnector().unimodExport(session, pkidContratto, params);
	}
	
	@POST
	@Path("allegaRepDocument/{pkid}")
	@Produces({ MediaType.APPLICATION_JSON })
	public boolean allegaRepDocument(@PathParam("pkid") Long pkidContratto, RepDTODocument doc) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		// Argument order differs from the other calls here: the document comes before the contract
		// id. The boolean result is serialised as the JSON response.
		return getConnector().allegaRepDocument(session, doc, pkidContratto);
	}
	
	@POST
	@Path("saveUnimodParams/{pkid}")
	@Produces({ MediaType.APPLICATION_JSON })
	public CttDTOUnimodExportParams saveUnimodParams(@PathParam("pkid") Long pkidContratto,
			CttDTOUnimodExportParams params) throws WebException 
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		// Same argument order as unimodExport, but the connector's saveUnimodParams is used, and
		// it returns the parameter DTO.
		return getConnector().saveUnimodParams(session, pkidContratto, params);
	}

}
