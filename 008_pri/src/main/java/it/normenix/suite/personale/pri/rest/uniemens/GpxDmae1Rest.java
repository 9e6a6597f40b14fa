/*
 * Serves the dmae1 REST resource: the GpxDTOmae1 list for a Uniemens and persona pair, and the
 * GpxDTODmad0 for the same pair. Both endpoints fetch the user session and delegate to one static
 * GpxDmae1Connector created on first use.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxDmae1Connector;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmad0;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOmae1;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmae1Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACDmae1;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("dmae1")
public class GpxDmae1Rest extends CdtCrudRest<
	GpxBLGUniemens,
	GpxDTOmae1,
	GpxDACDmae1,
	GpxDmae1Mapper,	
	GpxDmae1Connector
> {
	/**
	 * Static, so it outlives the per-request resource objects.
	 */
	private static GpxDmae1Connector connector;
	
	/**
	 * Lazily builds the connector with GpxBLGUniemens, GpxDTOmae1, GpxDACDmae1 and GpxDmae1Mapper,
	 * then returns the same instance each time.
	 */
	@Override
	public GpxDmae1Connector getConnector() throws WebException {
		if (connector == null) connector = new GpxDmae1Connector(GpxBLGUniemens.class,
				GpxDTOmae1.class,
				GpxDACDmae1.class,
				GpxDmae1Mapper.class);
		return connector;
	}
	
	/**
	 * Both ids are Long path segments and are passed to the connector in URL order.
	 */
	@GET 
	@Path("caricaDatiElencoE1/{idUniemens}/{idPersona}")
	public List<GpxDTOmae1> caricaDatiElencoE1(
			@PathParam("idUniemens") Long idUniemens,
			@PathParam("idPersona") Long idPersona
	) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaDatiElencoE1(session, idUniemens, idPersona);
	}

	/**
	 * Shares its relative path with the dmae0 and dmaf1 resources; the class-level path dmae1
	 * keeps the routes apart and sends this one to GpxDmae1Connector.
	 */
	@GET 
	@Path("getDmaD0/{idUniemens}/{idPersona}")
	public GpxDTODmad0 getDmaD0(
		@PathParam("idUniemens") final Long idUniemens,
		@PathParam("idPersona") final Long idPersona
	) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDmaD0(session, idUniemens, idPersona);
	}
}
