/*
 * Exposes one POST endpoint, "evrlavList", that takes a GpxDTOEvrlav as filter and returns a list
 * of GpxDTOEvrlav rows as JSON. It reads the user session and delegates to a static
 * GpxEvrlavConnector that getConnector builds on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxEvrlavConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOEvrlav;
import it.normenix.suite.personale.pri.mapper.GpxEvrlavMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("evrlav")
public class GpxEvrlavRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOEvrlav, GpxDACEvrlav, GpxEvrlavMapper, GpxEvrlavConnector> {
	
	private static GpxEvrlavConnector connector;

	@Override
	public GpxEvrlavConnector getConnector() throws WebException {
		if(connector == null) {			
			connector = new GpxEvrlavConnector(GpxBLGTabBase.class, GpxDTOEvrlav.class, GpxDACEvrlav.class, GpxEvrlavMapper.class);			
		}		
		return connector;
	}	

	@POST
    @Path("evrlavList")
    @Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOEvrlav> getGrid(GpxDTOEvrlav GpxDTOEvrlav) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The session is passed first, so the connector receives the caller's context along with
		// the filter.
		return getConnector().getGrid(session, GpxDTOEvrlav);
	}
	
}
