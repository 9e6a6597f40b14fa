/*
 * Publishes the motiviSospensione resource, extending the inherited CRUD endpoints with a single
 * GET. That GET returns the connector's getAll result for the current user session. The connector
 * is created lazily and shared statically.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriMotiviSospensioneConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOMotiviSospensione;
import it.normenix.suite.tributi.pri.mapper.TriMotiviSospensioneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.TriBLGMotiviSospensione;
import it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("motiviSospensione")
public class TriMotiviSospensioneRest extends CdtCrudRest<
	TriBLGMotiviSospensione, TriDTOMotiviSospensione, TriDACMotiviSospensione,
	TriMotiviSospensioneMapper, TriMotiviSospensioneConnector
>{
	private static TriMotiviSospensioneConnector connector;

	@Override
	public TriMotiviSospensioneConnector getConnector() throws WebException {
		// The first call builds the connector with the four class literals matching the superclass
		// type arguments, and later calls return the cached one.
		if(connector == null) {
			connector = new TriMotiviSospensioneConnector(TriBLGMotiviSospensione.class, TriDTOMotiviSospensione.class, TriDACMotiviSospensione.class, TriMotiviSospensioneMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getAll")
	@Produces({ "application/json" })
	public List<TriDTOMotiviSospensione> getAll() throws WebException{
		// The session is fetched on each call rather than stored in a field, so the static
		// connector stays the only state shared between requests.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}
	
}
