/*
 * Exposes GET "pdorigine/getAll", which returns the GpxDTOPdorigine list the connector provides
 * for the current user's session. getConnector overrides the CdtCrudRest method; it builds the
 * connector lazily and holds it in a static field, so one connector serves all instances.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPdorigineConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPdorigine;
import it.normenix.suite.personale.pri.mapper.GpxPdorigineMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPdorigine;
import it.saga.pubblici.personale.impl.GpxBLGProcDisc;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("pdorigine")
public class GpxPdorigineRest
		extends CdtCrudRest<GpxBLGProcDisc, GpxDTOPdorigine, GpxDACPdorigine, GpxPdorigineMapper, GpxPdorigineConnector> {

	private static GpxPdorigineConnector connector;

	@Override
	public GpxPdorigineConnector getConnector() throws WebException {
		// The first call creates the connector from the GpxBLGProcDisc, DTO, DAC and mapper
		// classes; later calls skip this branch and reuse it.
		if (connector == null) {
			connector = new GpxPdorigineConnector(GpxBLGProcDisc.class, GpxDTOPdorigine.class, GpxDACPdorigine.class,
					GpxPdorigineMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getAll")
	public List<GpxDTOPdorigine> getAll() throws WebException {
		// No path or body input exists here, so the result depends only on the session passed to
		// the connector.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}
}
