/*
 * Serves the dmaf1 REST resource in the same shape as dmae1: a GpxDTODmaf1 list for a Uniemens and
 * persona pair, and the matching GpxDTODmad0. Each endpoint fetches the user session and forwards
 * it to a single static GpxDmaf1Connector that getConnector creates once.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxDmaf1Connector;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmad0;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaf1;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmaf1Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACDmaf1;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("dmaf1")
public class GpxDmaf1Rest extends CdtCrudRest<
	GpxBLGUniemens,
	GpxDTODmaf1,
	GpxDACDmaf1,
	GpxDmaf1Mapper,
	GpxDmaf1Connector
> {
	/**
	 * One connector for all requests, held in a static field.
	 */
	private static GpxDmaf1Connector connector;
	
	/**
	 * Creates the connector only while the field is still null; otherwise it returns the existing
	 * one.
	 */
	@Override
	public GpxDmaf1Connector getConnector() throws WebException {
		if(connector == null) connector = new GpxDmaf1Connector(GpxBLGUniemens.class,
				GpxDTODmaf1.class,
				GpxDACDmaf1.class,
				GpxDmaf1Mapper.class);
		return connector;
	}
	
	/**
	 * The path ids are passed on unchanged, so what an unknown pair yields is left to the
	 * connector.
	 */
	@GET
	@Path("caricaDatiElencoF1/{idUniemens}/{idPersona}")
	public List<GpxDTODmaf1> caricaDatiElencoF1(
			@PathParam("idUniemens") Long idUniemens,
			@PathParam("idPersona") Long idPersona
	) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaDatiElencoF1(session,idUniemens, idPersona);
	}
	
	/**
	 * Routed under dmaf1, so it reaches GpxDmaf1Connector even though dmae0 and dmae1 expose the
	 * same relative path.
	 */
	@GET
	@Path("getDmaD0/{idUniemens}/{idPersona}")
	public GpxDTODmad0 getDmaD0(
		@PathParam("idUniemens") Long idUniemens,
		@PathParam("idPersona") Long idPersona
		
	) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDmaD0(session, idUniemens, idPersona);
	}
}
