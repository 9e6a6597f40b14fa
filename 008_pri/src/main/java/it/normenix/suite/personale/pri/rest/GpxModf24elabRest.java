/*
 * Serves one read endpoint under modf24elab. riempiGridF24elab takes a group id from the path,
 * reads the caller's AutCFGUserSession from SessionProvider and returns the connector's
 * GpxDTOModf24elab array as JSON. getConnector builds the connector on its first call from class
 * literals that match this resource's CdtCrudRest type parameters, then reuses it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxModf24elabConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24elab;
import it.normenix.suite.personale.pri.mapper.GpxModf24elabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACModf24elab;
import it.saga.pubblici.personale.impl.GpxBLGF24;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("modf24elab")
public class GpxModf24elabRest extends CdtCrudRest<GpxBLGF24,  GpxDTOModf24elab, GpxDACModf24elab, GpxModf24elabMapper, GpxModf24elabConnector>   {

	/**
	 * Static, so the one connector is shared by all instances and outlives each request.
	 */
	private static GpxModf24elabConnector connector;
	
	@Override
	public GpxModf24elabConnector getConnector() throws WebException {
		if(connector == null)
			connector = new GpxModf24elabConnector(GpxBLGF24.class, GpxDTOModf24elab.class, GpxDACModf24elab.class, GpxModf24elabMapper.class);
		return connector;
	}
	
	/**
	 * grpf24Pkid is the only input besides the session; the route matches only when that segment
	 * is present.
	 */
	@GET
	@Path("riempiGridF24elab/{grpf24Pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOModf24elab[] riempiGridF24elab(@PathParam("grpf24Pkid") Long grpf24Pkid) throws WebException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return getConnector().riempiGridF24elab(session,grpf24Pkid);
	}
}
