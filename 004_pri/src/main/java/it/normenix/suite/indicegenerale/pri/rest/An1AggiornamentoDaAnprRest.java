/*
 * Publishes REST endpoints under anpr/aggiornamento for an update log, on top of the generic CRUD
 * resource it extends. Each endpoint passes its input unchanged to one connector obtained through
 * getConnector. That connector is created on the first call and then kept in a static field shared
 * by every instance of this resource.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOResult;
import it.normenix.suite.indicegenerale.pri.connector.An1AggiornamentoDaAnprConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAggAnprLog;
import it.normenix.suite.indicegenerale.pri.mapper.An1AggAnprLogMapper;
import it.normenix.suite.indicegenerale.pri.parameters.An1AggAnprLogFiltroRicerca;
import it.normenix.suite.indicegenerale.pri.parameters.An1AggAnprLogNuovo;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.anagrafeUnica.An1DACAggAnprLog;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("anpr/aggiornamento")
public class An1AggiornamentoDaAnprRest extends CdtCrudRest<CdtBLGGenericDBOperation, An1DTOAggAnprLog, An1DACAggAnprLog, An1AggAnprLogMapper, An1AggiornamentoDaAnprConnector> {

	/**
	 * Static, so every instance of this resource reuses one connector instead of building its own;
	 * it stays null until getConnector first runs.
	 */
	private static An1AggiornamentoDaAnprConnector connector;

	@Override
	public An1AggiornamentoDaAnprConnector getConnector() throws WebException {
		// Built with the no-argument constructor, unlike the other resources here, which pass
		// their generic type classes; later calls return the same object.
		if (connector == null)
			connector = new An1AggiornamentoDaAnprConnector();
		return connector;
	}

	/**
	 * The id comes from the path, and the connector returns that error's details as a message
	 * container.
	 */
	@GET
	@Path("errore/{idErrore}")
	@Produces(MediaType.APPLICATION_JSON)
	public MsgDTOContainer dettagliErrore(@PathParam("idErrore") Long idErrore) throws WebException {
		return getConnector().dettagliErrore(idErrore);
	}

	/**
	 * The filter is bound from the request body; matching log entries come back wrapped in a grid
	 * result.
	 */
	@POST
	@Path("cercaConFiltro")
	@Produces(MediaType.APPLICATION_JSON)
	public CtlGridDTOResult<An1DTOAggAnprLog> cercaConFiltro(An1AggAnprLogFiltroRicerca filtro) throws WebException {
		return getConnector().cercaConFiltro(filtro);
	}

	/**
	 * The posted parameters go to the connector, and its optional boolean result is returned as
	 * is.
	 */
	@POST
	@Path("nuovo")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> nuovoAggiornamento(An1AggAnprLogNuovo nuovo) throws WebException {
		return getConnector().nuovoAggiornamento(nuovo);
	}

}
