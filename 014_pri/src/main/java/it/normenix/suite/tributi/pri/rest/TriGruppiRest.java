/*
 * Extends the CRUD base for gruppi with a GET that lists groups for an application prefix given in
 * the URL. The prefix and the caller's session both go to one shared connector, which is created
 * on first use.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriGruppiConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOGruppi;
import it.normenix.suite.tributi.pri.mapper.TriGruppiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.TriBLGGruppi;
import it.saga.pubblici.tributi.TriDACGruppi;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("gruppi")
public class TriGruppiRest extends CdtCrudRest<TriBLGGruppi, TriDTOGruppi, TriDACGruppi, TriGruppiMapper, TriGruppiConnector> {
	/**
	 * Static, so all instances of this resource share it.
	 */
	private static TriGruppiConnector connector;

	@Override
	public TriGruppiConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriGruppiConnector(TriBLGGruppi.class, TriDTOGruppi.class, TriDACGruppi.class, TriGruppiMapper.class);
		}
		return connector;
	}

	/**
	 * appPrefix arrives as a raw path string, so getAll/X passes "X". Unlike the import resource,
	 * this one does not turn the text "null" into a Java null.
	 */
	@GET
	@Path("getAll/{appPrefix}")
	@Produces({ MediaType.APPLICATION_JSON })
	public List<TriDTOGruppi> getAll(@PathParam("appPrefix") String appPrefix) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getConnector().getAll(session, appPrefix);
		
	}
	
	
}
