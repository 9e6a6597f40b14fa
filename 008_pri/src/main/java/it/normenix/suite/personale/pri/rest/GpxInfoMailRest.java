/*
 * Serves infomail with two endpoints: a GET that loads a GpxDTOInfoNotPub for the idEnte in the
 * path, and a POST that saves one sent as JSON. Both use a static GpxInfoMailConnector and the
 * current user session.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxInfoMailConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoNotPub;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("infomail")
public class GpxInfoMailRest extends CdtBaseRest {

	private static GpxInfoMailConnector connector;

	/**
	 * Lazily creates the shared connector. Because the method is static, it needs no resource
	 * instance.
	 */
	public static GpxInfoMailConnector getGpxInfoMailConnector() {
		if (connector == null) {
			connector = new GpxInfoMailConnector();
		}
		return connector;
	}
	
	/**
	 * Returns null, since both endpoints go through getGpxInfoMailConnector.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}
	
	@GET
	@Path("caricaDatiInfo/{idEnte}")
	@Produces({MediaType.APPLICATION_JSON})
	public GpxDTOInfoNotPub caricaDatiInfo(@PathParam("idEnte")Long idEnte) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxInfoMailConnector().caricaDatiInfo(session,idEnte);
	}
	
	/**
	 * Sends the connector's boolean result back as the JSON body, true or false.
	 */
	@POST
	@Path("salva")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({MediaType.APPLICATION_JSON})
	public boolean salva(GpxDTOInfoNotPub dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxInfoMailConnector().salva(session, dto);
	}
	
}
