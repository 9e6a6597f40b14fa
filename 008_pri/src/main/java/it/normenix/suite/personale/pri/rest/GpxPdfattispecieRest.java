/*
 * Exposes "pdfattispecie/getList" as a POST, so a GpxDTOPdfattispecie can be sent in the body. It
 * returns the list the connector builds from that body and the current user's session.
 * getConnector overrides the CdtCrudRest method and creates the connector once, then keeps it in a
 * static field shared by all instances.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPdfattispecieConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPdfattispecie;
import it.normenix.suite.personale.pri.mapper.GpxPdfattispecieMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPdfattispecie;
import it.saga.pubblici.personale.impl.GpxBLGProcDisc;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("pdfattispecie")
public class GpxPdfattispecieRest
		extends CdtCrudRest<GpxBLGProcDisc, GpxDTOPdfattispecie, GpxDACPdfattispecie, GpxPdfattispecieMapper, GpxPdfattispecieConnector> {

	private static GpxPdfattispecieConnector connector;

	@Override
	public GpxPdfattispecieConnector getConnector() throws WebException {
		// Built on the first call from the GpxBLGProcDisc, DTO, DAC and mapper classes; every
		// later call returns the same instance.
		if (connector == null) {
			connector = new GpxPdfattispecieConnector(GpxBLGProcDisc.class, GpxDTOPdfattispecie.class, GpxDACPdfattispecie.class,
					GpxPdfattispecieMapper.class);
		}
		return connector;
	}

	@POST
	@Path("getList")
	public List<GpxDTOPdfattispecie> getList(GpxDTOPdfattispecie dto) throws WebException {
		// The request body goes to the connector unchanged, together with the session, and serves
		// as the input for building the list.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getList(session, dto);
	}
}
