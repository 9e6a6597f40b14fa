/*
 * Exposes the "controlloScadenze" endpoints as a plain JAX-RS class with no CRUD base. No user
 * session is read here, and every call goes directly to a connector built with no arguments. Two
 * GET endpoints return lookup lists, and two POST endpoints take the same filter DTO: one returns
 * grid rows, the other a workflow DTO.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.personale.pri.connector.GpxControlloScadenzeConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpscadenze;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOControlloScadenzeFilter;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOControlloScadenzeGrid;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOControlloScadenzeWorkflow;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("controlloScadenze")
public class GpxControlloScadenzeRest {
	
	/**
	 * Static and created by the first getConnector call, then shared by all requests.
	 */
	private static GpxControlloScadenzeConnector connector;

	public GpxControlloScadenzeConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxControlloScadenzeConnector();			
		}
		return connector;
	}
	
	@GET
	@Consumes({MediaType.APPLICATION_JSON})
	@Produces({MediaType.APPLICATION_JSON})
	@Path("listaScadenze/{idEnte}")
	public List<GpxDTOTpscadenze> getListaScadenze() throws WebException {
		return getConnector().getListaScadenze();
	}
	
	@GET
	@Consumes({MediaType.APPLICATION_JSON})
	@Produces({MediaType.APPLICATION_JSON})
	@Path("listaEnte")
	public List<GpxDTOEnteaz> getListaEnte() throws WebException {
		// Takes no input and returns the connector's list of GpxDTOEnteaz.
		return getConnector().getListaEnte();
	}

	@POST
	@Consumes({MediaType.APPLICATION_JSON})
	@Produces({MediaType.APPLICATION_JSON})
	@Path("filtra")
	public List<GpxDTOControlloScadenzeGrid> filtra(GpxDTOControlloScadenzeFilter filter) throws WebException {
		// The filter arrives as the JSON body, deserialized into GpxDTOControlloScadenzeFilter,
		// and is passed on as it is.
		return getConnector().filtra(filter);
	}
	
	@POST
	@Consumes({MediaType.APPLICATION_JSON})
	@Produces({MediaType.APPLICATION_JSON})
	@Path("workflow")
	public GpxDTOControlloScadenzeWorkflow workflow(GpxDTOControlloScadenzeFilter filter) throws WebException {
		// Accepts the same filter type as filtra, but the connector produces a single workflow DTO
		// instead of grid rows.
		return getConnector().workflow(filter);
	}
}
