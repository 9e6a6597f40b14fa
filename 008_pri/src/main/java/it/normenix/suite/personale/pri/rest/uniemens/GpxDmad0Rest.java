/*
 * Serves the dmad0 REST resource: reading existing GpxDTODmad0 data for a Uniemens and persona
 * pair, in single-record and array forms, and a summary of one persona. Each call fetches the user
 * session and delegates to one static GpxDmad0Connector that getConnector creates on first use.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxDmad0Connector;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInfoPersona;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmad0;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmad0Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACDmad0;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("dmad0")
public class GpxDmad0Rest extends CdtCrudRest<
	GpxBLGUniemens,
	GpxDTODmad0,
	GpxDACDmad0,
	GpxDmad0Mapper,
	GpxDmad0Connector
>{
	/**
	 * Static, so one connector serves all requests instead of one per resource instance.
	 */
	private static GpxDmad0Connector connector;
	
	/**
	 * Lazily creates the connector with the classes the resource is typed on, then reuses it.
	 */
	@Override
	public GpxDmad0Connector getConnector() throws WebException {
		if (connector == null) connector = new GpxDmad0Connector(GpxBLGUniemens.class,
				GpxDTODmad0.class,
				GpxDACDmad0.class,
				GpxDmad0Mapper.class);
		return connector;
	}
	
	/**
	 * Returns one GpxDTODmad0 for the pair of ids taken from the path.
	 */
	@GET
	@Path("caricaDatiesistentiD0/{pkidUniemens}/{pkidPersona}")
	@Produces("application/json")
	public GpxDTODmad0 caricaDatiesistentiD0(@PathParam("pkidUniemens") Long pkidUniemens, 
			 @PathParam("pkidPersona") Long pkidPersona) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaDatiesistentiD0(session, pkidUniemens,  pkidPersona);
	}
	
	/**
	 * Takes the same path arguments as caricaDatiesistentiD0, but the connector's New variant
	 * returns an array, so more than one record can come back for one pair.
	 */
	@GET
	@Path("caricaDatiesistentiD0New/{pkidUniemens}/{pkidPersona}")
	@Produces("application/json")
	public GpxDTODmad0[] caricaDatiesistentiD0New(@PathParam("pkidUniemens") Long pkidUniemens, 
			@PathParam("pkidPersona") Long pkidPersona) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaDatiesistentiD0New(session,pkidUniemens,  pkidPersona);
	}
	
	/**
	 * Needs only the persona id, and the result is a GpxDTOInfoPersona rather than a D0 record.
	 */
	@GET
	@Path("getInfoPersona/{pkidPersona}")
	@Produces("application/json")
	public GpxDTOInfoPersona getInfoPersona(@PathParam("pkidPersona") Long pkidPersona ) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getInfoPersona(session, pkidPersona);
	}
}
