/*
 * Serves the dmaz2 REST resource, whose custom endpoint lists the GpxDTODmaz2 rows for one
 * idUniemens. The user session is fetched per request and passed to a single static
 * GpxDmaz2Connector that getConnector builds lazily.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxDmaz2Connector;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaz2;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmaz2Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACDmaz2;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("dmaz2")
public class GpxDmaz2Rest extends CdtCrudRest<
	GpxBLGUniemens,
	GpxDTODmaz2,
	GpxDACDmaz2,
	GpxDmaz2Mapper,
	GpxDmaz2Connector
> {
	
	/**
	 * Static, so all requests share one connector.
	 */
	private static GpxDmaz2Connector connector;
	
	/**
	 * The four classes match the type arguments of CdtCrudRest, in the same order.
	 */
	@Override
	public GpxDmaz2Connector getConnector() throws WebException {
		if(connector == null) connector = new GpxDmaz2Connector(GpxBLGUniemens.class,
				GpxDTODmaz2.class,
				GpxDACDmaz2.class,
				GpxDmaz2Mapper.class);
		return connector;
	}
	
	/**
	 * Takes only the Uniemens id from the path and returns the connector's list as is.
	 */
	@GET
	@Path("leggiDmaz2/{idUniemens}")
	public List<GpxDTODmaz2> leggiDmaz2(
			@PathParam("idUniemens") Long idUniemens
	) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDmaz2(session, idUniemens); 
	};

}
