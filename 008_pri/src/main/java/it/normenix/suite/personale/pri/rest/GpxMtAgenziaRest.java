/*
 * Exposes getList under mtagenzia, which returns the connector's list of GpxDTOMtAgenzia for the
 * caller's AutCFGUserSession. The connector is typed on GpxBLGMissioniTrasferte; getConnector
 * creates it on first use and reuses it afterwards.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxMtAgenziaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtAgenzia;
import it.normenix.suite.personale.pri.mapper.GpxMtAgenziaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACMtAgenzia;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("mtagenzia")
public class GpxMtAgenziaRest extends CdtCrudRest<GpxBLGMissioniTrasferte, GpxDTOMtAgenzia, GpxDACMtAgenzia, GpxMtAgenziaMapper, GpxMtAgenziaConnector> {

	/**
	 * Static, so one connector serves every instance of this resource.
	 */
	private static GpxMtAgenziaConnector connector;

	@Override
	public GpxMtAgenziaConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxMtAgenziaConnector(GpxBLGMissioniTrasferte.class, GpxDTOMtAgenzia.class, GpxDACMtAgenzia.class,
					GpxMtAgenziaMapper.class);
		return connector;
	}

	@GET
	@Path("getList")
	public List<GpxDTOMtAgenzia> getList() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getList(session);
	}
}
