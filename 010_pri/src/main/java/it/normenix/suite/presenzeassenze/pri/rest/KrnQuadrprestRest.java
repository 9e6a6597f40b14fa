/*
 * Serves quadrprest endpoints on CdtCrudRest, typed with KrnBLGRegoleCalcolo, KrnDTOQuadrprest,
 * its data-access type and its mapper. It adds two read-only GET endpoints. One lists
 * KrnDTOQuadrprest rows; the other lists the KrnDTORegcontab rows for a single idQuadrprest. Both
 * read the session and delegate to one shared KrnQuadrprestConnector.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnQuadrprestConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOQuadrprest;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTORegcontab;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnQuadrprestMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGRegoleCalcolo;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("quadrprest")
public class KrnQuadrprestRest extends CdtCrudRest<KrnBLGRegoleCalcolo, KrnDTOQuadrprest, KrnDACQuadrprest, KrnQuadrprestMapper, KrnQuadrprestConnector> {

	/**
	 * Static, so one connector is shared by every instance of this resource and by all requests.
	 */
	private static KrnQuadrprestConnector connector;
	
	/**
	 * Overrides the base accessor. The connector is created from four class literals on first use
	 * and reused afterwards.
	 */
	@Override
	public KrnQuadrprestConnector getConnector() throws WebException {
		if(connector==null)
			connector=new KrnQuadrprestConnector(KrnBLGRegoleCalcolo.class, KrnDTOQuadrprest.class, KrnDACQuadrprest.class, KrnQuadrprestMapper.class);
		return connector;
	}

	/**
	 * Takes no input besides the session. The list returned depends only on the connector and the
	 * current user.
	 */
	@GET
	@Path(value = "getQuadrature")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOQuadrprest> getQuadrature() throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getQuadrature(session);
	}
	
	/**
	 * idQuadrprest arrives as a path segment. A value that cannot be converted to Long is rejected
	 * by the runtime before this method runs.
	 */
	@GET
	@Path(value = "getRegcontab/{idQuadrprest}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTORegcontab> getRegcontab(@PathParam("idQuadrprest") Long idQuadrprest) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getRegcontab(session, idQuadrprest);
	}
}
