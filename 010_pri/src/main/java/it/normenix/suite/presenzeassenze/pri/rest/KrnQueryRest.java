/*
 * Serves query endpoints on CdtCrudRest, typed with KrnBLGTabBase, KrnDTOQuery, its data-access
 * type and its mapper. It adds a search by KrnDTOQuerySearch and a save of one KrnDTOQuery. Both
 * read the current session and delegate to a single shared KrnQueryConnector, returning its result
 * as JSON.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnQueryConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOQuery;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOQuerySearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnQueryMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuery;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("query")
public class KrnQueryRest extends CdtCrudRest<KrnBLGTabBase, KrnDTOQuery, KrnDACQuery, KrnQueryMapper, KrnQueryConnector>{

	/**
	 * Static, so one connector is shared by every instance of this resource and by all requests.
	 */
	private static KrnQueryConnector connector;
	
	/**
	 * Overrides the base accessor. The connector is built once from four class literals, then the
	 * same object is returned for every later call.
	 */
	@Override
	public KrnQueryConnector getConnector() throws WebException {
		if(connector==null)
			connector=new KrnQueryConnector(KrnBLGTabBase.class, KrnDTOQuery.class, KrnDACQuery.class, KrnQueryMapper.class);
		return connector;
	}

	/**
	 * The search criteria come as the JSON body of a POST, not as query parameters. The connector
	 * decides which KrnDTOQuery rows match.
	 */
	@POST
	@Path(value = "getQuery")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOQuery> getQuery(KrnDTOQuerySearch params) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getQuery(session, params);
	}
	
	/**
	 * Returns the KrnDTOQuery that the connector's salva produces for the posted one. Checked
	 * SagaException and RemoteException are left for the runtime to handle.
	 */
	@POST
	@Path(value = "salva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public KrnDTOQuery salva(KrnDTOQuery dto) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session, dto);
	}
}
