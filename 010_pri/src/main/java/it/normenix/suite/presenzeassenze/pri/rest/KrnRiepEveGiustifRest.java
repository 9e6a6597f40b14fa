/*
 * Serves riepEveGiustif endpoints through one shared KrnRiepEveGiustifConnector. Three of them
 * take a KrnDTORiepEveGiustifFilter and return, in turn, matching KrnDTOEvegiustif rows, a
 * RepDTODocument from stampa, or a count. A separate GET lookup returns a code string for an
 * enteAz id. That lookup is the only one that does not pass a user session.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnRiepEveGiustifConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOEvegiustif;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTORiepEveGiustifFilter;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riepEveGiustif")
public class KrnRiepEveGiustifRest {

	/**
	 * Static, so one connector is shared by every instance of this resource and by all requests.
	 */
	private static KrnRiepEveGiustifConnector connector;
	
	/**
	 * Creates the connector on the first call and returns that same object afterwards.
	 */
	public KrnRiepEveGiustifConnector getConnector() throws WebException {
		if(connector==null)
			connector=new KrnRiepEveGiustifConnector();
		return connector;
	}
	
	@POST 
	@Path(value = "grid")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOEvegiustif> getGrid(KrnDTORiepEveGiustifFilter filter) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session, filter);
	}
	
	/**
	 * Takes the same filter as grid, but returns the RepDTODocument from the connector's stampa
	 * instead of rows.
	 */
	@POST 
	@Path(value = "stampa")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public RepDTODocument stampa(KrnDTORiepEveGiustifFilter filter) throws WebException, SagaException, RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().stampa(session, filter);
	}
	
	/**
	 * The only endpoint here that does not fetch the user session. The connector receives just the
	 * enteAz path value, and the String comes back wrapped in CdtDTOOptional.
	 */
	@GET 
	@Path(value = "leggiCodInfoRiepId/{enteAz}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> leggiCodInfoRiep(@PathParam("enteAz") Long enteAz) throws WebException {
		return getConnector().leggiCodInfoRiep(enteAz);
	}
	
	@POST
	@Path("count")
	public Integer count(KrnDTORiepEveGiustifFilter params) throws WebException 
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().count(session,params);
	}
	
}
