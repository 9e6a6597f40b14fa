/*
 * Exposes the "autorstati" resource as JSON endpoints. Each endpoint reads the current user
 * session from SessionProvider and passes it, along with any path or body data, to one shared
 * KrnAutorstatiConnector. The generic CRUD base class is bound to this resource's business, DTO,
 * data-access and mapper types, and getConnector builds the connector from those same class
 * objects the first time it is needed. The endpoints only pass data through; all reading, listing
 * of detail rows and saving is done by the connector.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnAutorstatiConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutorstati;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAutorstatidett;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAutorstatiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAutorstati;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAutor;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("autorstati")
public class KrnAutorstatiRest extends CdtCrudRest<KrnBLGAutor, KrnDTOAutorstati, KrnDACAutorstati, KrnAutorstatiMapper, KrnAutorstatiConnector> {

	/**
	 * Static, so every request and every instance of this resource class share one connector; the
	 * field stays null until getConnector first runs.
	 */
	private static KrnAutorstatiConnector connector;
	
	@Override
	@SuppressWarnings("unchecked")
	public KrnAutorstatiConnector getConnector() throws WebException {
		// The first call creates the connector and later calls return that same object, so
		// per-user data reaches it only through the session argument that each endpoint passes in.
		if(connector==null) {
			connector = new KrnAutorstatiConnector(KrnBLGAutor.class, KrnDTOAutorstati.class, KrnDACAutorstati.class, KrnAutorstatiMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getAutorstati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOAutorstati> getAutorstati() throws WebException, SagaException, RemoteException {
		// The session is fetched on each request; this endpoint takes no query or path parameters,
		// so the session is the only input the connector gets.
		AutCFGUserSession session =SessionProvider.getUserSession();
		return getConnector().getAutorstati(session);
	}
	
	@GET
	@Path("getAutorstatidett/{pkidAutorstati}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOAutorstatidett> getAutorstatidett( @PathParam("pkidAutorstati")Long pkidAutorstati) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session =SessionProvider.getUserSession();
		// The path segment is converted to Long by the JAX-RS runtime before this body runs, so a
		// non-numeric segment never reaches the connector.
		return getConnector().getAutorstatidett(session,pkidAutorstati);
	}
	@GET
	@Path("caricaWkfclassname")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> caricaWkfclassname() throws WebException, SagaException, RemoteException {
		AutCFGUserSession session =SessionProvider.getUserSession();
		// The CdtDTOPkLite entries come from the connector and depend only on the session.
		return getConnector().caricaWkfclassname(session);
	}
	@POST
	@Path("salva")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOAutorstati salva(KrnDTOAutorstati dto) throws WebException{
		// Unlike the GET endpoints, salva declares only WebException, so any failure from the
		// connector's salva must arrive as a WebException or as an unchecked exception; the DTO
		// the connector returns is sent back, not the one that was posted.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session, dto);
	}
}
