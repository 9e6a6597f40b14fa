/*
 * Exposes GET "pdinfoagg/getAll", which returns the GpxDTOPdinfoagg list the connector provides
 * for the current user's session. getConnector overrides the CdtCrudRest method; it builds the
 * connector on first use and keeps it in a static field, so all instances share it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPdinfoaggConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPdinfoagg;
import it.normenix.suite.personale.pri.mapper.GpxPdinfoaggMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPdinfoagg;
import it.saga.pubblici.personale.impl.GpxBLGProcDisc;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("pdinfoagg")
public class GpxPdinfoaggRest
		extends CdtCrudRest<GpxBLGProcDisc, GpxDTOPdinfoagg, GpxDACPdinfoagg, GpxPdinfoaggMapper, GpxPdinfoaggConnector> {

	private static GpxPdinfoaggConnector connector;

	@Override
	public GpxPdinfoaggConnector getConnector() throws WebException {
		// Only the first call constructs the connector, from the GpxBLGProcDisc, DTO, DAC and
		// mapper classes; later calls return it as is.
		if (connector == null) {
			connector = new GpxPdinfoaggConnector(GpxBLGProcDisc.class, GpxDTOPdinfoagg.class, GpxDACPdinfoagg.class,
					GpxPdinfoaggMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getAll")
	public List<GpxDTOPdinfoagg> getAll() throws WebException {
		// The endpoint has no parameters, so the session is the connector's only input.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}
}
