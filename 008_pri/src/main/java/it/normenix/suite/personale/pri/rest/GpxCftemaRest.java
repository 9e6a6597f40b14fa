/*
 * Provides the cftema resource: inherited CRUD operations plus a getAll listing for the current
 * user. The listing takes the session from SessionProvider and delegates to one connector. That
 * connector is created lazily and configured with the same four types that parametrize
 * CdtCrudRest.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCftemaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCftema;
import it.normenix.suite.personale.pri.mapper.GpxCftemaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCftema;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("cftema")
public class GpxCftemaRest extends CdtCrudRest<GpxBLGFormazione, GpxDTOCftema, GpxDACCftema, GpxCftemaMapper, GpxCftemaConnector> {
	
	/**
	 * Class-wide connector, null until the first getConnector call.
	 */
	private static GpxCftemaConnector connector;
	
	@Override
	public GpxCftemaConnector getConnector() throws WebException {
		// The constructor runs only once; every later request reuses this object.
		if(connector == null){
			connector = new GpxCftemaConnector(GpxBLGFormazione.class, GpxDTOCftema.class, GpxDACCftema.class, GpxCftemaMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getAll")
	public List<GpxDTOCftema> getAll() throws WebException{
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// Session in, list out; the connector's result is returned unchanged.
		return getConnector().getAll(session);
	}
	
}
