/*
 * Exposes the servizi resource: GET endpoints for the service tree and the default service, a
 * plugin list and a POST search, all forwarded to one lazily built connector shared through a
 * static field. The tree and default-service calls first fetch the current user's session from
 * SessionProvider and pass it along, so their results depend on the caller. getTriPluginCli and
 * ricerca take no session.
 */
package it.normenix.suite.tributi.pri.rest.servizi;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.tributi.pri.connector.servizi.TriServiziConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOServizi;
import it.normenix.suite.tributi.pri.mapper.TriServiziMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.TriBLGServizi;
import it.saga.pubblici.tributi.TriDACServizi;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("servizi")
public class TriServiziRest extends CdtCrudRest<TriBLGServizi, TriDTOServizi, TriDACServizi, TriServiziMapper, TriServiziConnector> {
	
	/**
	 * Shared across instances and created once by getConnector.
	 */
	private static TriServiziConnector connector;

	@Override
	public TriServiziConnector getConnector() throws WebException {
		if (connector == null)
			connector = new TriServiziConnector(TriBLGServizi.class, 
					TriDTOServizi.class, 
					TriDACServizi.class,
					TriServiziMapper.class); 
		return connector;
	}
	
	/**
	 * The session is looked up on every request, unlike the connector, which is cached.
	 */
	@GET
	@Path("loadTreeServizi")
	public List<TriDTOServizi> loadTreeServizi() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().loadTreeServizi(session);
	}
	
	@GET
	@Path("loadServizioDefault")
	public TriDTOServizi loadServizioDefault() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().loadServizioDefault(session);
	}
	
	/**
	 * Here the service key is a path segment, while salvaServizioDefault reads it from the query
	 * string.
	 */
	@GET
	@Path("verificaServizioDefault/{servizioPkid}")
	public MsgDTOContainer verificaServizioDefault(@PathParam("servizioPkid") Long servizioPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().verificaServizioDefault(session, servizioPkid);
	}
	
	/**
	 * If the servizioPkid query parameter is missing, JAX-RS injects null into the Long and the
	 * connector receives that null.
	 */
	@GET
	@Path("salvaServizioDefault")
	public CdtDTOOptional<Boolean> salvaServizioDefault(@QueryParam("servizioPkid") Long servizioPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaServizioDefault(session, servizioPkid);
	}
	
	@GET
	@Path("getTriPluginCli")
	public List<String> getTriPluginCli() throws WebException {
		return getConnector().getTriPluginCli();
	}
	
	/**
	 * jsonString is the raw body text and is passed on unparsed.
	 */
	@POST
	@Path("ricerca")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public TriDTOServizi ricerca(String jsonString) throws WebException {
		return getConnector().ricerca(jsonString);
	}
	

}
