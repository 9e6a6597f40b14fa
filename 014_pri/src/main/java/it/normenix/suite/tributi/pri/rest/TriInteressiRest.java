/*
 * Extends the CRUD base for interessi with a GET that passes the application prefix from the URL
 * and the caller's session to a shared connector, then returns its list. It has the same shape as
 * the gruppi resource and differs only in the DTO, DAC, business class and mapper types.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriInteressiConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOInteressi;
import it.normenix.suite.tributi.pri.mapper.TriInteressiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.TriBLGInteressi;
import it.saga.pubblici.tributi.TriDACInteressi;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("interessi")
public class TriInteressiRest extends CdtCrudRest<TriBLGInteressi, TriDTOInteressi, TriDACInteressi, TriInteressiMapper, TriInteressiConnector> {
	/**
	 * Created lazily on the first getConnector call and kept for all later requests.
	 */
	private static TriInteressiConnector connector;

	@Override
	public TriInteressiConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriInteressiConnector(TriBLGInteressi.class, TriDTOInteressi.class, TriDACInteressi.class, TriInteressiMapper.class);
		}
		return connector;
	}

	/**
	 * The prefix is passed as received, and the caller's session is read fresh for each request.
	 */
	@GET
	@Path("getAll/{appPrefix}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<TriDTOInteressi> getAll(@PathParam("appPrefix") String appPrefix) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().getAll(session, appPrefix);
		
	}
	
	
}
