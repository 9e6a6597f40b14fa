/*
 * Exposes the pastiConsumati endpoints as JSON POST calls. Each call reads the caller's session
 * from SessionProvider and passes it, with the deserialized request body, to one shared
 * KrnPasticonsumatiConnector. No endpoint transforms data itself, so results and any SagaException
 * or RemoteException from the connector go straight back to the JAX-RS runtime.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnPasticonsumatiConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOPastiConsumati;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOPastiConsumatiFilter;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOPastiConsumatiImportFilter;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("pastiConsumati")
public class KrnPasticonsumatiRest {

	/**
	 * Static, so one connector is shared by every instance of this resource class and by all
	 * requests; getConnector creates it on first use.
	 */
	private static KrnPasticonsumatiConnector connector;
	
	/**
	 * Builds the shared connector lazily on the first call and returns that same object
	 * afterwards. Every endpoint goes through this method rather than reading the field directly.
	 */
	public KrnPasticonsumatiConnector getConnector() throws WebException {
		if(connector==null)
			connector=new KrnPasticonsumatiConnector();
		return connector;
	}
	
	/**
	 * grid and controlli take the same KrnDTOPastiConsumatiFilter. The same filter body can be
	 * posted to one endpoint to get the connector's getListaPaginata rows and to the other to get
	 * its list of error strings.
	 */
	@POST 
	@Path(value = "grid")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOPastiConsumati> getGrid(KrnDTOPastiConsumatiFilter filter) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListaPaginata(session, filter);
	}
	
	@POST 
	@Path(value = "controlli")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<String> getErrori(KrnDTOPastiConsumatiFilter filter) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getErrori(session, filter);
	}
	
	/**
	 * Takes a separate import filter type and returns the RepDTODocument the connector builds, not
	 * a list of rows.
	 */
	@POST 
	@Path(value = "impPasti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public RepDTODocument getImpPastiDocument(KrnDTOPastiConsumatiImportFilter filter) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getImpPastiDocument(session, filter);
	}

}
