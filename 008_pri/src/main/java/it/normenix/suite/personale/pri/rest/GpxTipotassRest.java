/*
 * Serves the "tipotass" resource on top of CdtCrudRest with two GET routes, caricaTassaz and
 * getAll. Each returns a list of GpxDTOTipotass from a single shared connector, using the current
 * user session.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTipotassConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTipotass;
import it.normenix.suite.personale.pri.mapper.GpxTipotassMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("tipotass")
public class GpxTipotassRest extends CdtCrudRest<GpxBLGRegCalcCedo, GpxDTOTipotass, GpxDACTipotass, GpxTipotassMapper, GpxTipotassConnector>{

	/**
	 * Created on first use and kept for the life of the class, shared by all requests.
	 */
	private static GpxTipotassConnector connector;

	@Override
	public GpxTipotassConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxTipotassConnector(GpxBLGRegCalcCedo.class, GpxDTOTipotass.class, GpxDACTipotass.class,GpxTipotassMapper.class);
		}
		return connector;
	}
	
	/**
	 * Neither list route takes a parameter, so the session from SessionProvider is the only input
	 * passed to the connector.
	 */
	@GET
    @Path("caricaTassaz")
	public List<GpxDTOTipotass> caricaTassaz() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaTassaz(session);
	}
	
	@GET
	@Path("getAll")
	public List<GpxDTOTipotass> getAll() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}

}
