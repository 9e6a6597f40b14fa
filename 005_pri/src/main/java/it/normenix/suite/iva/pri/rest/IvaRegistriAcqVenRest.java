/*
 * Offers search and count endpoints for RegistriAcqVen records as a JAX-RS resource at
 * registriAcqVen, on top of the inherited CdtCrudRest CRUD calls. Both endpoints take an
 * IvaDTORegistriAcqVenSearch body and pass it, with the session from the inherited getUserSession,
 * to one shared IvaRegistriAcqVenConnector. SagaException and RemoteException from the connector
 * are declared, not caught, so they reach the JAX-RS runtime.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaRegistriAcqVenConnector;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriAcqVen;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriAcqVenSearch;
import it.normenix.suite.iva.pri.mapper.IvaRegistriAcqVenMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACRegistriAcqVen;

import java.rmi.RemoteException;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("registriAcqVen")
public class IvaRegistriAcqVenRest extends CdtCrudRest<IvaBLGIva, IvaDTORegistriAcqVen, IvaDACRegistriAcqVen, IvaRegistriAcqVenMapper, IvaRegistriAcqVenConnector> {

	/**
	 * Static and filled lazily by getConnector, so all requests share this one instance.
	 */
	private static IvaRegistriAcqVenConnector connector;

	@Override
	public IvaRegistriAcqVenConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new IvaRegistriAcqVenConnector(IvaBLGIva.class, IvaDTORegistriAcqVen.class, IvaDACRegistriAcqVen.class, IvaRegistriAcqVenMapper.class);
		}
		return connector;
	}
	
	
	@POST
	@Path("leggiRegistriAcqVen")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriAcqVen[] leggiRegistriAcqVen(IvaDTORegistriAcqVenSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().leggiRegistriAcqVen(getUserSession(), params);
	}
	
	/**
	 * Takes the same search body as leggiRegistriAcqVen, so one filter object can drive both the
	 * row read and its count.
	 */
	@POST
	@Path("contaRegistriAcqVen")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int contaRegistriAcqVen(IvaDTORegistriAcqVenSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().contaRegistriAcqVen(getUserSession(), params);
	}
	
}
