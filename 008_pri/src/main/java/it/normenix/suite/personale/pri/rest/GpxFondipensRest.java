/*
 * Serves the fondipens path with save, delete and list endpoints over GpxDTOFondipens. Each
 * endpoint reads the caller's AutCFGUserSession from SessionProvider and delegates to a
 * GpxFondipensConnector. getConnector builds that connector once from GpxBLGPersonale,
 * GpxDTOFondipens, GpxDACFondipens and GpxFondipensMapper, and keeps it in a static field shared
 * by all instances.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxFondipensConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipens;
import it.normenix.suite.personale.pri.mapper.GpxFondipensMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("fondipens")
public class GpxFondipensRest extends
		CdtCrudRest<GpxBLGPersonale, GpxDTOFondipens, GpxDACFondipens, GpxFondipensMapper, GpxFondipensConnector> {

	private static GpxFondipensConnector connector;

	/*
	 * (non-Javadoc)
	 * 
	 * @see it.normenix.suite.cdt.lib.rest.CdtCrudRest#getConnector()
	 */
	@Override
	public GpxFondipensConnector getConnector() throws WebException {
		if (connector == null) {
			// The four class literals follow the order of the CdtCrudRest type parameters in the
			// class declaration.
			connector = new GpxFondipensConnector(GpxBLGPersonale.class, GpxDTOFondipens.class, GpxDACFondipens.class,
					GpxFondipensMapper.class);
		}
		return connector;
	}
	
    @POST
    @Path("salvaFondiPens")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOFondipens salvaFondiPens(GpxDTOFondipens gpxDTOFondipens) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The JSON body is one GpxDTOFondipens; the client gets back the DTO the connector
		// returns, not the one it sent.
		return this.getConnector().salvaFondiPens(session, gpxDTOFondipens);	
	}
    
    @POST
    @Path("deleteFondiPens")
    @Produces(MediaType.APPLICATION_JSON)
	public boolean deleteFondiPens(GpxDTOFondipens gpxDTOFondipens) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Also a POST with the whole DTO as its body, but with no Consumes setting of its own; it
		// returns the connector's result as a primitive boolean.
		return this.getConnector().deleteFondiPens(session, gpxDTOFondipens);	
	}

    @GET
    @Path("getAll")
    @Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOFondipens> getAll() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Takes no request input, so only the session reaches the connector.
		return this.getConnector().getAll(session);
	}
}
