/*
 * Exposes GET "pdmotfine/getAll", which returns the GpxDTOPdmotfine list the connector provides
 * for the current user's session. getConnector overrides the CdtCrudRest method; it creates the
 * connector the first time it is needed and stores it in a static field that all instances share.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPdmotfineConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPdmotfine;
import it.normenix.suite.personale.pri.mapper.GpxPdmotfineMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPdmotfine;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("pdmotfine")
public class GpxPdmotfineRest
		extends CdtCrudRest<GpxBLGTabBase, GpxDTOPdmotfine, GpxDACPdmotfine, GpxPdmotfineMapper, GpxPdmotfineConnector> {

	private static GpxPdmotfineConnector connector;

	@Override
	public GpxPdmotfineConnector getConnector() throws WebException {
		// Constructed only while the static field is still null, from the GpxBLGTabBase, DTO, DAC
		// and mapper classes; afterwards the stored instance is returned.
		if (connector == null) {
			connector = new GpxPdmotfineConnector(GpxBLGTabBase.class, GpxDTOPdmotfine.class, GpxDACPdmotfine.class,
					GpxPdmotfineMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getAll")
	public List<GpxDTOPdmotfine> getAll() throws WebException {
		// Takes no request input, so the session from SessionProvider is all the connector
		// receives.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}
}
