/*
 * Exposes the tfrliquidato REST resource. Each JSON endpoint reads the caller's session from
 * SessionProvider and passes it, with the path or body values, to one GpxTFRLiquidatoConnector,
 * then returns what the connector produces. That connector is built lazily on first use and kept
 * in a static field, so every instance of this resource shares it. It is constructed from the same
 * BLG, DTO, DAC and mapper classes that parameterise CdtCrudRest, so the inherited CRUD operations
 * and the extra endpoints here go through one object. None of the endpoints reshapes data itself;
 * they only bind parameters and delegate.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTFRLiquidatoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipens;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrliq;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrmatriv;
import it.normenix.suite.personale.pri.mapper.GpxPerstfrliqMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPerstfrliq;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tfrliquidato")
public class GpxTFRLiquidatoRest
		extends CdtCrudRest<GpxBLGDestTFR, GpxDTOPerstfrliq, GpxDACPerstfrliq,
				GpxPerstfrliqMapper, GpxTFRLiquidatoConnector> {

	/**
	 * Holds one connector for the whole class, shared by every resource instance; it stays null
	 * until getConnector first runs.
	 */
	private static GpxTFRLiquidatoConnector connector = null;
	
	@Override
	public GpxTFRLiquidatoConnector getConnector() throws WebException {
		// The connector is created only on the first call and reused afterwards, so the four class
		// tokens below are fixed for the life of the class.
		if (connector == null) {
			connector = new GpxTFRLiquidatoConnector(
					GpxBLGDestTFR.class,
					GpxDTOPerstfrliq.class,
					GpxDACPerstfrliq.class,
					GpxPerstfrliqMapper.class);
		}
		return connector;
	}
		
	/**
	 * Unlike the GET endpoints, the person id is not a path segment: the whole request entity is
	 * read as the Long, so clients must POST it as the body.
	 */
	@POST
	@Path("leggiPerstfrliq")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOPerstfrliq> leggiPerstfrliq(Long idPersonaSelezionata) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiPerstfrliq(session, idPersonaSelezionata);	
	}
	
	/**
	 * The path lists codTptratt before the person id, but the connector takes the person id first;
	 * keep that swap in step if either signature changes.
	 */
	@GET
	@Path("leggiPerstfrliqXCodTptratt/{codTptratt}/{idPersonaSelezionata}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOPerstfrliq> leggiPerstfrliqXCodTptratt(
		@PathParam("codTptratt") String codTptratt,
		@PathParam("idPersonaSelezionata") Long idPersonaSelezionata) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiPerstfrliqXCodTptratt(session, idPersonaSelezionata, codTptratt);		
	}
	
	/**
	 * Returns the connector's Boolean answer for the single istituto path segment, with no other
	 * filtering here.
	 */
	@GET
	@Path("leggiIFR/{istituto}")
	@Produces(MediaType.APPLICATION_JSON)
	public Boolean leggiIFR(
		@PathParam("istituto") String istituto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiIFR(session,istituto );		
	}
	
	/**
	 * Both path values bind to primitives, so neither can reach the connector as null; a
	 * pkidPersona segment that is not a number fails parameter binding before this method runs.
	 */
	@GET
	@Path("caricaElencoRaplav/{pkidPersona}/{isBilPrev}")
	@Produces(MediaType.APPLICATION_JSON)
	public ArrayList<CdtDTOPkLite> caricaElencoRaplav(
		@PathParam("pkidPersona") long pkidPersona,
		@PathParam("isBilPrev") boolean isBilPrev) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaElencoRaplav(session,pkidPersona,isBilPrev);
	}
	
	/**
	 * Takes nothing but the session and returns the connector's full list of GpxDTOFondipens.
	 */
	@GET
	@Path("leggiFondipens")		
	@Produces(MediaType.APPLICATION_JSON)
	public ArrayList<GpxDTOFondipens> leggiFondipens() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiFondipens(session);
	}
	
	/**
	 * Single-record counterpart of leggiFondipens, looked up by the pkidFondoPens key from the
	 * path.
	 */
	@GET
	@Path("leggiFondipensFull/{pkidFondoPens}")		
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOFondipens leggiFondipensFull(
		@PathParam("pkidFondoPens") long pkidFondoPens) throws  WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiFondipensFull(session,pkidFondoPens);
	}
	
	/**
	 * The request body is the record to save. The connector receives it ahead of the person key,
	 * the reverse of the order here, and the DTO it returns is sent back to the client.
	 */
	@POST
	@Path("savePerstfrliq/{pkidPersonaSelezionata}")	
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOPerstfrliq savePerstfrliq(
		@PathParam("pkidPersonaSelezionata") long pkidPersonaSelezionata,
		GpxDTOPerstfrliq gpxDTOPerstfrliq) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();		
		return getConnector().savePerstfrliq(session,gpxDTOPerstfrliq,pkidPersonaSelezionata);
	}

	/**
	 * Needs no input beyond the session and returns the connector's list of GpxDTOInfo entries.
	 */
	@GET
	@Path("checkProd")	
	@Produces(MediaType.APPLICATION_JSON)	
	public ArrayList<GpxDTOInfo> checkProd() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().checkProd(session);
	}
	
	/**
	 * Returns GpxDTOPerstfrmatriv records, the DTO type managed by GpxTFRMaturRivalRest. They come
	 * through this resource's own connector, selected by person key and codTptratt.
	 */
	@GET
	@Path("leggiRiepilogoPersTfrmatriv/{pkidPersonaSelezionata}/{codTptratt}")	
	@Produces(MediaType.APPLICATION_JSON)	
	public List<GpxDTOPerstfrmatriv> leggiRiepilogoPersTfrmatriv(
		@PathParam("pkidPersonaSelezionata") long pkidPersonaSelezionata,
		@PathParam("codTptratt") String codTptratt) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiRiepilogoPersTfrmatriv(session, pkidPersonaSelezionata, codTptratt);
	}
}
