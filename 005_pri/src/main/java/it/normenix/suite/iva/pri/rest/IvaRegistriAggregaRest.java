/*
 * Serves the RegistriAggrega workflow as a JAX-RS resource at registriAggrega: searching and
 * counting aggregations, reading periods, running an aggregation and deleting a calculation. Those
 * calls go to an IvaRegistriAggregaConnector built over IvaBLGRegistri. The sezionali lookup uses
 * a second IvaRegistriSezionaliConnector built over IvaBLGIva. Both connectors live in static
 * fields created on first request, and every endpoint passes the inherited user session to the
 * connector as its first argument.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaRegistriAggregaConnector;
import it.normenix.suite.iva.pri.connector.IvaRegistriSezionaliConnector;
import it.normenix.suite.iva.pri.dto.IvaDTORegistri;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriAggrega;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriSezionali;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriGlobaliSearch;
import it.normenix.suite.iva.pri.mapper.IvaRegistriAggregaMapper;
import it.normenix.suite.iva.pri.mapper.IvaRegistriSezionaliMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaBLGRegistri;
import it.saga.pubblici.iva.IvaDACRegistri;
import it.saga.pubblici.iva.IvaDACRegistriSezionali;

import java.rmi.RemoteException;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("registriAggrega")
public class IvaRegistriAggregaRest extends CdtCrudRest<IvaBLGRegistri, IvaDTORegistriAggrega, IvaDACRegistri, IvaRegistriAggregaMapper, IvaRegistriAggregaConnector> {

	private static IvaRegistriAggregaConnector connector;
	/**
	 * Kept apart from connector because it is built over a different DTO, DAC and mapper set; only
	 * leggiSezionali uses it.
	 */
	private static IvaRegistriSezionaliConnector connectorSez;

	@Override
	public IvaRegistriAggregaConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new IvaRegistriAggregaConnector(IvaBLGRegistri.class, IvaDTORegistriAggrega.class, IvaDACRegistri.class, IvaRegistriAggregaMapper.class);
		}
		return connector;
	}
	
	/**
	 * Not an override, since the CdtCrudRest generic parameters tie getConnector to
	 * IvaRegistriAggregaConnector. This accessor builds the sezionali connector lazily in the same
	 * way.
	 */
	public IvaRegistriSezionaliConnector getConnectorSez() throws WebException {
		if (connectorSez == null) {
			connectorSez = new IvaRegistriSezionaliConnector(IvaBLGIva.class, IvaDTORegistriSezionali.class, IvaDACRegistriSezionali.class, IvaRegistriSezionaliMapper.class);
		}
		return connectorSez;
	}
	
	@POST
	@Path("leggiRegistriAggrega")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriAggrega[] leggiRegistriAggrega(IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().leggiRegistriAggrega(getUserSession(), params);
	}
	
	@POST
	@Path("contaRegistriAggrega")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int contaRegistriAggrega(IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().contaRegistriAggrega(getUserSession(), params);
	}
	
	/**
	 * leggiPeriodi, aggregaRegistriIVA and deleteCalcolo all take an IvaDTORegistri body rather
	 * than the aggregate DTO. The connector returns their results shaped as IvaDTORegistriAggrega.
	 */
	@POST
	@Path("leggiPeriodi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriAggrega[] leggiPeriodi(IvaDTORegistri params) throws WebException, SagaException, RemoteException {
		return getConnector().leggiPeriodi(getUserSession(), params);
	}
	
	@POST
	@Path("aggregaRegistriIVA")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriAggrega aggregaRegistriIVA(IvaDTORegistri params) throws WebException, SagaException, RemoteException {
		return getConnector().aggregaRegistriIVA(getUserSession(), params);
	}
	
	/**
	 * Served at registriAggrega/deleteCalcolo, which is distinct from the endpoint of the same
	 * name under registriCalcolo. It returns the aggregate record the connector produces.
	 */
	@POST
	@Path("deleteCalcolo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriAggrega deleteCalcolo(IvaDTORegistri params) throws WebException, SagaException, RemoteException {
		return getConnector().deleteCalcolo(getUserSession(), params);
	}
	
	/**
	 * Takes a bare register id as the JSON body, for example 5. It is the only endpoint here
	 * routed through connectorSez.
	 */
	@POST
	@Path("leggiSezionali")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriSezionali[] leggiSezionali(Long idRegistro) throws WebException, SagaException, RemoteException {
		return getConnectorSez().leggiSezionali(getUserSession(), idRegistro);
	}
	
	
}
