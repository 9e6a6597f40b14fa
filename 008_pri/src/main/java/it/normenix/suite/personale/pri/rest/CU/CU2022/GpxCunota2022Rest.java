/*
 * Offers the "cunota2022" record as a JAX-RS resource, inheriting CRUD endpoints from CdtCrudRest
 * and adding a GET endpoint that returns the notes for a pkidCua. As in its sibling resources,
 * requests are delegated to a static connector that is created once and then receives the caller's
 * session on each call.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2022;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2022.GpxCunota2022Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCunota2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCunota2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCunota2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cunota2022")
public class GpxCunota2022Rest extends CdtCrudRest< GpxBLGCU2022, GpxDTOCunota2022, GpxDACCunota2022, GpxCunota2022Mapper, GpxCunota2022Connector >{

	/**
	 * Static, so the connector is shared across instances; getConnector fills it on first use.
	 */
	private static GpxCunota2022Connector connector;
	
	@Override
	public GpxCunota2022Connector getConnector() throws WebException {
        // Built from the same four types that parameterise CdtCrudRest, which keeps the connector
        // consistent with the inherited CRUD operations.
        if(connector == null) connector = new GpxCunota2022Connector(GpxBLGCU2022.class,GpxDTOCunota2022.class,GpxDACCunota2022.class,GpxCunota2022Mapper.class);
		return connector;
	}

	@GET
	@Path("getNote/{pkidCua}")
	public List<GpxDTOCunota2022> getNote(@PathParam("pkidCua") Long pkidCua) throws WebException{
		// The session is looked up per request and forwarded with pkidCua, and the connector's
		// list is returned as is.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getNote(session, pkidCua);
	}

	
	
}
