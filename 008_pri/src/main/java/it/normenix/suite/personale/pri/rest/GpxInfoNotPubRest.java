/*
 * Serves infonotpub with the same caricaDatiInfo and salva pair as the infomail resource, both
 * working on GpxDTOInfoNotPub. It also offers caricaDatasource, which returns a list of
 * CdtDTOPkLite items. Every endpoint reads the current user session and forwards it to one static
 * GpxInfoNotPubConnector, built on first use. Because the sub-paths and DTO match infomail, the
 * two resources differ to a client only in the first path segment and in which connector handles
 * the call.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxInfoNotPubConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoNotPub;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("infonotpub")
public class GpxInfoNotPubRest extends CdtBaseRest {

	private static GpxInfoNotPubConnector connector;
	
	/**
	 * Returns null, since the endpoints use getGpxInfoNotPubConnector.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	public static GpxInfoNotPubConnector getGpxInfoNotPubConnector() {
		if (connector == null) {
			connector = new GpxInfoNotPubConnector();
		}
		return connector;
	}

	/**
	 * Takes no input beyond the session and returns the connector's list as JSON.
	 */
	@GET
	@Path("caricaDatasource")
	@Produces({MediaType.APPLICATION_JSON})
	public List<CdtDTOPkLite> caricaDatasource() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxInfoNotPubConnector().caricaDatasource(session);
	}
	
	@GET
	@Path("caricaDatiInfo/{idEnte}")
	@Produces({MediaType.APPLICATION_JSON})
	public GpxDTOInfoNotPub caricaDatiInfo(@PathParam("idEnte")Long idEnte) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxInfoNotPubConnector().caricaDatiInfo(session,idEnte);
	}
	
	@POST
	@Path("salva")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({MediaType.APPLICATION_JSON})
	public boolean salva(GpxDTOInfoNotPub dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxInfoNotPubConnector().salva(session, dto);
	}
	
}
