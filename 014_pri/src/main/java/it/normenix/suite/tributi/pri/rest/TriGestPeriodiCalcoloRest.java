/*
 * Extends the CRUD base for gestPeriodiCalcolo with one GET that lists the calcolo periods for a
 * service id taken from the URL. The caller's session is read on each request and passed, with the
 * id, to one shared, lazily created connector. The connector's list is returned unchanged.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriGestPeriodiCalcoloConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiCalcolo;
import it.normenix.suite.tributi.pri.mapper.TriPeriodiCalcoloMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.TriBLGPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("gestPeriodiCalcolo")
public class TriGestPeriodiCalcoloRest
		extends CdtCrudRest<TriBLGPeriodiCalcolo, TriDTOPeriodiCalcolo, TriDACPeriodiCalcolo, TriPeriodiCalcoloMapper, TriGestPeriodiCalcoloConnector> {
	
	/**
	 * Null until the first getConnector call; every later request reuses it.
	 */
	private static TriGestPeriodiCalcoloConnector connector;

	@Override
	public TriGestPeriodiCalcoloConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriGestPeriodiCalcoloConnector(TriBLGPeriodiCalcolo.class, TriDTOPeriodiCalcolo.class, TriDACPeriodiCalcolo.class, TriPeriodiCalcoloMapper.class);
		}
		return connector;
	}

	/**
	 * idServizio is bound from the path segment as a Long, so getPeriodiCalcolo/42 yields 42.
	 * JAX-RS rejects a segment that is not a number before the method body runs.
	 */
	@GET
	@Path("getPeriodiCalcolo/{idServizio}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<TriDTOPeriodiCalcolo> getPeriodiCalcolo(@PathParam("idServizio") Long idServizio) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().getPeriodiCalcolo(session, idServizio);
		
	}
	
}
