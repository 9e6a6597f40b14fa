/*
 * Exposes certificate records under "anzpens" as JSON endpoints. Each handler fetches the caller's
 * session from SessionProvider and hands it to one connector, along with path values or the
 * request body, then returns the connector's result unchanged. The main connector is created once
 * and shared by every request through a static field. getLstcedbpConnector, by contrast, builds a
 * fresh connector on each call.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxAnzpensConnector;
import it.normenix.suite.personale.pri.connector.GpxLstcedbpConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCertanzpens;
import it.normenix.suite.personale.pri.dto.GpxDTOCertanzpensdett;
import it.normenix.suite.personale.pri.dto.GpxDTOLstcedbp;
import it.normenix.suite.personale.pri.mapper.GpxCertanzpensMapper;
import it.normenix.suite.personale.pri.mapper.GpxLstcedbpMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCertanzpens;
import it.saga.pubblici.personale.dac.GpxDACLstcedbp;
import it.saga.pubblici.personale.impl.GpxBLGAnzpens;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("anzpens")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxAnzpensRest extends CdtCrudRest<GpxBLGAnzpens, GpxDTOCertanzpens, GpxDACCertanzpens, GpxCertanzpensMapper, GpxAnzpensConnector> {

	/**
	 * Shared by all instances of this resource; stays null until the first getConnector call fills
	 * it.
	 */
	private static GpxAnzpensConnector connector;

	/**
	 * Creates the connector from the business, DTO, data-access and mapper classes on first use,
	 * then returns that same object on every later call.
	 */
	@Override
	public GpxAnzpensConnector getConnector() throws WebException {
		if(GpxAnzpensRest.connector == null)
			GpxAnzpensRest.connector = new GpxAnzpensConnector(GpxBLGAnzpens.class, GpxDTOCertanzpens.class, GpxDACCertanzpens.class, GpxCertanzpensMapper.class);
		return GpxAnzpensRest.connector;
	}
	
	/**
	 * Returns a new connector on every call, so unlike getConnector nothing is cached here.
	 */
	public GpxLstcedbpConnector getLstcedbpConnector() throws WebException {
		return new GpxLstcedbpConnector(GpxBLGTabBase.class, GpxDTOLstcedbp.class, GpxDACLstcedbp.class, GpxLstcedbpMapper.class);
	}
	
	/**
	 * No input besides the session, so the list returned depends only on who is calling.
	 */
	@GET
	@Path("list")
	public List<GpxDTOCertanzpens> getCertanzpensList() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession(); 
		return getConnector().getCertanzpensList(session);
	}
	
	/**
	 * Both ids come from the path, e.g. singleCertanzpens/12/3 passes record 12 and ente 3. A
	 * segment that is not a number fails JAX-RS conversion before this method runs.
	 */
	@GET
	@Path("singleCertanzpens/{idCertanzpens}/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCertanzpens getCertanzpens(@PathParam("idCertanzpens")Long idCertanzpens, @PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession(); 
		return getConnector().getCertanzpens(session, idCertanzpens, idEnte);	
	}
	
	/**
	 * tipoGriglia selects the grid, e.g. grid/12/3/1 passes 12, 3 and 1 to the connector. The
	 * array it returns goes back to the client as is.
	 */
	@GET
	@Path("grid/{idCertanzpens}/{idEnte}/{tipoGriglia}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCertanzpensdett[] getGrid(@PathParam("idCertanzpens")Long idCertanzpens, @PathParam("idEnte")Long idEnte, @PathParam("tipoGriglia") Integer tipoGriglia) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession(); 
		return getConnector().getGrid(session, idCertanzpens, idEnte, tipoGriglia);
	}
	
	/**
	 * The JSON body is bound to dto, and the client receives whatever object the connector returns
	 * from the save.
	 */
	@POST
	@Path("sav")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCertanzpens saveCertanzpens(GpxDTOCertanzpens dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession(); 
		return getConnector().saveCertanzpens(session, dto);
	}
	
	/**
	 * Deletes by certificate id and ente id through a POST, and returns the connector's Boolean as
	 * the response body.
	 */
	@POST
	@Path("delByEnte/{idCertanzpens}/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public Boolean delByEnte(@PathParam("idCertanzpens")Long idCertanzpens, @PathParam("idEnte")Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession(); 
		return getConnector().delByEnte(session, idCertanzpens, idEnte);		
	}
	
	

}
