/*
 * Offers save, delete and list endpoints under categprev. Each one reads the current user session
 * and forwards it, with any request DTO, to one GpxCategprevConnector. That connector is created
 * lazily on the first getConnector call and kept in a static field, so all requests share it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCategprevConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCategprev;
import it.normenix.suite.personale.pri.mapper.GpxCategprevMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCategprev;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("categprev")
public class GpxCategprevRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOCategprev,
		GpxDACCategprev, GpxCategprevMapper, GpxCategprevConnector> {
	
	/**
	 * Null until the first getConnector call; shared by every instance of the resource.
	 */
	private static GpxCategprevConnector connector;

	@Override
	public GpxCategprevConnector getConnector()  throws WebException {
	
		if(connector == null) {
			connector = new GpxCategprevConnector(GpxBLGTabBase.class,
		    		GpxDTOCategprev.class,
		    		GpxDACCategprev.class,
		    		GpxCategprevMapper.class);
		}

		return connector;
	}

	@POST
	@Path("salvaCategprev")
	public GpxDTOCategprev salvaCategprev(GpxDTOCategprev params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().salvaCategprev(session, params);
	}
	
	/**
	 * Deletion returns a GpxDTOCategprev from the connector rather than a status flag, so callers
	 * receive the DTO in whatever state the connector leaves it.
	 */
	@POST
	@Path("deleteCategprev")
	public GpxDTOCategprev deleteCategprev(GpxDTOCategprev params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().deleteCategprev(session, params);
	}
	
	@GET
	@Path("getList")
	public List<GpxDTOCategprev> getList() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getList(session);
	}
	

}
