/*
 * Serves the tfrmaturrival REST resource for GpxDTOPerstfrmatriv records. Each endpoint takes the
 * session from SessionProvider and forwards it, with its path or body values, to a single
 * GpxTFRMaturRivalConnector. That connector is created lazily on first use and held in a static
 * field shared by every instance of this class. It is built from the same BLG, DTO, DAC and mapper
 * classes that parameterise CdtCrudRest. A client can ask which years exist for a person, read
 * that person's records for one year, and post a changed record back.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.personale.pri.connector.GpxTFRMaturRivalConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrmatriv;
import it.normenix.suite.personale.pri.mapper.GpxPerstfrmatrivMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPerstfrmatriv;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tfrmaturrival")
public class GpxTFRMaturRivalRest 
		extends CdtCrudRest<GpxBLGDestTFR, GpxDTOPerstfrmatriv, 
				GpxDACPerstfrmatriv, GpxPerstfrmatrivMapper, GpxTFRMaturRivalConnector> {

	/**
	 * One connector for the whole class, shared across instances; null until getConnector first
	 * runs.
	 */
	private static GpxTFRMaturRivalConnector connector = null;
	
	@Override
	public GpxTFRMaturRivalConnector getConnector() throws WebException {
		// Only the first call builds the connector; every later call returns the same object.
		if (connector == null) {
			connector = new GpxTFRMaturRivalConnector(
					GpxBLGDestTFR.class,
					GpxDTOPerstfrmatriv.class,
					GpxDACPerstfrmatriv.class,
					GpxPerstfrmatrivMapper.class);
		}
		return connector;
	}
	
	/**
	 * Returns the years held for the person as Integers, the same type leggiPersTfrmatriv binds
	 * its anno segment to.
	 */
	@GET
	@Path("leggiAnniPersTfrmatriv/{pkidPersonaSelezionata}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Integer> leggiAnniPersTfrmatriv(
		@PathParam("pkidPersonaSelezionata") long pkidPersonaSelezionata) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiAnniPersTfrmatriv(session, pkidPersonaSelezionata);				
	}

	/**
	 * anno is a boxed Integer while the person key is a primitive long. Both come from path
	 * segments, so neither reaches the connector as null.
	 */
	@GET
	@Path("leggiPersTfrmatriv/{pkidPersonaSelezionata}/{anno}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOPerstfrmatriv> leggiPersTfrmatriv(
		@PathParam("pkidPersonaSelezionata") long pkidPersonaSelezionata,
		@PathParam("anno")  Integer anno)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession(); 
		return getConnector().leggiPersTfrmatriv(session, pkidPersonaSelezionata, anno);
	}
	
	/**
	 * Looks up one GpxDTORaplav by its own key, without reference to the selected person.
	 */
	@GET
	@Path("leggiRapLav/{pkidRapLav}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTORaplav leggiRapLav(
		@PathParam("pkidRapLav") long pkidRapLav) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiRapLav(session, pkidRapLav);
	}

	/**
	 * The posted body is the record. The connector gets it ahead of the person key, and the record
	 * the connector returns is what the client receives.
	 */
	@POST
	@Path("savePerstfrMaturRival/{pkidPersonaSelezionata}")	
	@Produces(MediaType.APPLICATION_JSON)	
	public GpxDTOPerstfrmatriv savePerstfrMaturRival(
			@PathParam ("pkidPersonaSelezionata")  long pkidPersonaSelezionata,
			GpxDTOPerstfrmatriv gpxDTOPerstfrmatriv) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();		
		return getConnector().savePerstfrMaturRival(session,gpxDTOPerstfrmatriv,pkidPersonaSelezionata);
	}
}
