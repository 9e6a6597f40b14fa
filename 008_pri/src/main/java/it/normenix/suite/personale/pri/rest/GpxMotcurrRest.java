/*
 * Serves motcurr with three operations: the list from getGrid, a save that returns the resulting
 * GpxDTOMotcurr, and a GpxDTOTpmetaLite lookup by id and flag. Each handler reads the caller's
 * AutCFGUserSession from SessionProvider and passes it first to the connector. The connector is
 * typed on GpxBLGInfoStrutturali and created once, lazily, in getConnector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.personale.pri.connector.GpxMotcurrConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMotcurr;
import it.normenix.suite.personale.pri.mapper.GpxMotcurrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACMotcurr;
import it.saga.pubblici.personale.impl.GpxBLGInfoStrutturali;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("motcurr")
public class GpxMotcurrRest extends CdtCrudRest<GpxBLGInfoStrutturali,  GpxDTOMotcurr, GpxDACMotcurr, GpxMotcurrMapper, GpxMotcurrConnector> {

	/**
	 * Static, so every instance shares the connector once it has been created.
	 */
	private static GpxMotcurrConnector connector;

	@Override
	public GpxMotcurrConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxMotcurrConnector(GpxBLGInfoStrutturali.class, GpxDTOMotcurr.class, GpxDACMotcurr.class,
					GpxMotcurrMapper.class);
		return connector;
	}

	/**
	 * flgMotIni is converted from the URL text through Boolean's String conversion, so any segment
	 * other than "true" (in any case) becomes false.
	 */
	@GET
	@Path("leggiTpmetaFlag/{pkidMotcurr}/{flgMotIni}")
	public GpxDTOTpmetaLite[]  leggiTpmetaFlag(@PathParam("pkidMotcurr") Long pkidMotcurr,@PathParam("flgMotIni") Boolean flgMotIni) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiTpmetaFlag(session, pkidMotcurr,flgMotIni);
	}
	
	/**
	 * The unannotated parameter is read from the request body. The handler returns whatever DTO
	 * the connector's salva produces.
	 */
	@POST
	@Path("salva")
	public GpxDTOMotcurr salva(GpxDTOMotcurr motcurrDTO) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session, motcurrDTO);
	}

	/**
	 * Reached at motcurrList; the Java name getGrid plays no part in the URL.
	 */
	@GET
	@Path("motcurrList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMotcurr> getGrid() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session);
	}

	
	

	
	
}
