/*
 * Serves the dmae0 REST resource: a flag-filtered list of GpxDTODmae0 records for a Uniemens and
 * persona pair, three detail grids keyed by the id of a single dmae0 record, and the related
 * GpxDTODmad0. Each endpoint gets the user session and forwards it, together with its path values,
 * to one static GpxDmae0Connector that getConnector creates lazily.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxDmae0Connector;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmad0;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0altreind;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0dett;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0recsgr;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmae0Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACDmae0;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("dmae0")
public class GpxDmae0Rest extends CdtCrudRest<
	GpxBLGUniemens,
	GpxDTODmae0,
	GpxDACDmae0,
	GpxDmae0Mapper,
	GpxDmae0Connector>
{
	/**
	 * Static, so one connector serves every request; it is assigned only in getConnector.
	 */
	private static GpxDmae0Connector connector;
	
	/**
	 * Creates the connector on the first call with the classes in the same order as the type
	 * arguments.
	 */
	@Override
	public GpxDmae0Connector getConnector() throws WebException {
		if (connector == null) connector = new GpxDmae0Connector(GpxBLGUniemens.class,
				GpxDTODmae0.class,
				GpxDACDmae0.class,
				GpxDmae0Mapper.class);
		return connector;
	}

	/**
	 * The two flags are Boolean path segments: JAX-RS maps the text true, in any case, to true and
	 * any other text to false, so a matched path never delivers them as null.
	 */
	@GET
	@Path("caricaDatiElenco/{idUniemens}/{idPersona}/{flgAttuale}/{flgVariazione}")
	public List<GpxDTODmae0> caricaDatiElenco(
		@PathParam("idUniemens") Long idUniemens, 
		@PathParam("idPersona") Long idPersona,
		@PathParam("flgAttuale") Boolean flgAttuale,
		@PathParam("flgVariazione") Boolean flgVariazione
	) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaDatiElenco(session, idUniemens, idPersona, flgAttuale, flgVariazione);
	}
	
	/**
	 * Each of the three grid endpoints takes only the record id and returns an array of its rows.
	 */
	@GET
	@Path("riempiGridrecsgr/{idDmae0}")
	public GpxDTODmae0recsgr[] riempiGridrecsgr(@PathParam("idDmae0") Long idDmae0) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGridrecsgr(session, idDmae0);
	}
	
	@GET
	@Path("riempiGridaltreind/{idDmae0}")
	public GpxDTODmae0altreind[] riempiGridaltreind(@PathParam("idDmae0") Long idDmae0) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGridaltreind(session, idDmae0);
	}
	
	@GET
	@Path("riempiGridDmae0dett/{idDmae0}")
	public GpxDTODmae0dett[] riempiGridDmae0dett(@PathParam("idDmae0") Long idDmae0) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGridDmae0dett(session, idDmae0);
	}
	
	/**
	 * Returns the GpxDTODmad0 for the same Uniemens and persona pair that caricaDatiElenco lists
	 * records for.
	 */
	@GET
	@Path("getDmaD0/{idUniemens}/{idPersona}")
	public GpxDTODmad0 getDmaD0(
		@PathParam("idUniemens") Long idUniemens, 
		 @PathParam("idPersona") Long idPersona
	) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDmaD0(session, idUniemens, idPersona);
	}

}
