/*
 * Exposes the socaltra HTTP resource, whose one GET endpoint lists GpxDTOSocaltra entries for a
 * pkid through a shared GpxSocaltraConnector. The connector is static and is built lazily on the
 * first getConnector call from the GpxBLGAltraRetr, GpxDTOSocaltra, GpxDACSocaltra and
 * GpxSocaltraMapper classes.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxSocaltraConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOSocaltra;
import it.normenix.suite.personale.pri.mapper.GpxSocaltraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACSocaltra;
import it.saga.pubblici.personale.impl.GpxBLGAltraRetr;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("socaltra")
public class GpxSocaltraRest
extends CdtCrudRest<GpxBLGAltraRetr, GpxDTOSocaltra, GpxDACSocaltra, GpxSocaltraMapper, GpxSocaltraConnector> {

	/**
	 * Null until getConnector first runs; it is shared by all instances.
	 */
	private static GpxSocaltraConnector connector;
	
	@Override
	public GpxSocaltraConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxSocaltraConnector(
					GpxBLGAltraRetr.class, GpxDTOSocaltra.class, GpxDACSocaltra.class, GpxSocaltraMapper.class);
		}
		return connector;
	}
	
	/**
	 * For example, GET socaltra/leggiByAltraRetr/12 passes pkid 12 together with the current
	 * session to the connector's leggiByAltraRetr.
	 */
	@GET
	@Path("leggiByAltraRetr/{pkid}")
	public List<GpxDTOSocaltra> leggiByAltraRetr(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiByAltraRetr(session,pkid);
	}

}
