/*
 * Provides search and count endpoints for RegistriCorr records as a JAX-RS resource at
 * registriCorr, alongside the CRUD calls inherited from CdtCrudRest. Each endpoint forwards the
 * inherited user session and an IvaDTORegistriCorrSearch body to one IvaRegistriCorrConnector.
 * That connector is created the first time getConnector runs and is kept in a static field.
 * SagaException and RemoteException from the connector are declared, not caught, so they reach the
 * JAX-RS runtime.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaRegistriCorrConnector;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriCorr;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriCorrSearch;
import it.normenix.suite.iva.pri.mapper.IvaRegistriCorrMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaDACRegistriCorr;

import java.rmi.RemoteException;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("registriCorr")
public class IvaRegistriCorrRest extends CdtCrudRest<IvaBLGIva, IvaDTORegistriCorr, IvaDACRegistriCorr, IvaRegistriCorrMapper, IvaRegistriCorrConnector> {

	private static IvaRegistriCorrConnector connector;

	@Override
	public IvaRegistriCorrConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new IvaRegistriCorrConnector(IvaBLGIva.class, IvaDTORegistriCorr.class, IvaDACRegistriCorr.class, IvaRegistriCorrMapper.class);
		}
		return connector;
	}
	
	
	@POST
	@Path("leggiRegistriCorr")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriCorr[] leggiRegistriCorr(IvaDTORegistriCorrSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().leggiRegistriCorr(getUserSession(), params);
	}
	
	/**
	 * Shares its filter type with leggiRegistriCorr, so the same search body gives the rows there
	 * and their count here.
	 */
	@POST
	@Path("contaRegistriCorr")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int contaRegistriCorr(IvaDTORegistriCorrSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().contaRegistriCorr(getUserSession(), params);
	}
	
	
}
