/*
 * Exposes the "tfrrival" resource as four JSON endpoints. Each one fetches the current user
 * session from SessionProvider and hands it, together with the request's path value or body, to
 * one lazily created GpxTfrrivalConnector. The two GET routes load data: a form keyed by year, and
 * a grid of rows keyed by an entity id. The two POST routes take a GpxDTOTfrrival body; one
 * returns a service result bean and the other a Boolean. No route depends on an earlier call, but
 * all of them share the same connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTfrrivalConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTfrrival;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTfrrivalRow;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tfrrival")
public class GpxTfrrivalRest {
	
	/**
	 * Static, so the connector belongs to the class rather than to each resource instance, and
	 * once built it serves every request.
	 */
	private static GpxTfrrivalConnector connector;

	/**
	 * Builds the connector on the first call that finds the field null and returns that same
	 * object on every later call.
	 */
	public GpxTfrrivalConnector getConnector() throws WebException {
		if(connector==null) {
			connector = new GpxTfrrivalConnector();
		}
		return connector;
	}
	
	@GET
    @Path("form/{anno}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public GpxDTOTfrrival getTfrrivalForm(@PathParam("anno") Integer anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTfrrivalForm(session, anno);
	}
	
	@GET
    @Path("grid/{idEnte}")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOTfrrivalRow> getTfrrivalGrid(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTfrrivalGrid(session, idEnte);
	}
	
	@POST
	@Path("validaUI")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public GpxDTOServiceResultBean validaUI(GpxDTOTfrrival tfrrival) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().validaUI(session, tfrrival);
	}
	
	@POST
	@Path("calcoloRivalutazione")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public Boolean calcoloRivalutazione(GpxDTOTfrrival tfrrival) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().calcoloRivalutazione(session, tfrrival);
	}

}
