/*
 * Serves the "tpgrvox" resource, which handles two kinds of record. Group records (GpxDTOTpgrvox)
 * are saved and listed as a grid. Value records (GpxDTOValgrvox) are saved, deleted and checked.
 * All five routes pass the current user session and the request data to the same lazily created
 * connector. The write and check routes are POST with a JSON body and return a DTO produced by the
 * connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTpgrvoxConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrvox;
import it.normenix.suite.personale.pri.dto.GpxDTOValgrvox;
import it.normenix.suite.personale.pri.mapper.GpxTpgrvoxMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.impl.GpxBLGGrpvox;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tpgrvox")
public class GpxTpgrvoxRest extends CdtCrudRest<GpxBLGGrpvox, GpxDTOTpgrvox, GpxDACTpgrvox, GpxTpgrvoxMapper, GpxTpgrvoxConnector>{

	/**
	 * Static and lazily initialised, so the first getConnector call builds the connector and every
	 * request then shares it.
	 */
	private static GpxTpgrvoxConnector connector;
	

	@Override
	public GpxTpgrvoxConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxTpgrvoxConnector(GpxBLGGrpvox.class, GpxDTOTpgrvox.class, GpxDACTpgrvox.class, GpxTpgrvoxMapper.class);
		}
		return connector;
	}
	
	@POST
    @Path("salvaGruppiVoce")
	public GpxDTOTpgrvox salvaGruppiVoce(GpxDTOTpgrvox dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaGruppiVoce(session,dto);	
	}
	
	/**
	 * The route is getTpgrvox while the Java method is getGrid. The connector builds the list from
	 * the session alone.
	 */
	@GET
	@Path("getTpgrvox")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOTpgrvox> getGrid() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session);			
	}
	
	@POST
	@Path("salvaValgrvox")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOValgrvox salvaValgrvox(GpxDTOValgrvox dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaValgrvox(session, dto);
	}
	
	/**
	 * Deletion takes the whole DTO in the body rather than just a key, and returns a
	 * GpxDTOValgrvox from the connector instead of a flag.
	 */
	@POST
	@Path("deleteValgrvox")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOValgrvox deleteValgrvox(GpxDTOValgrvox dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteValgrvox(session,dto);
	}
	
	/**
	 * Uses POST with the DTO in the body and returns a DTO, so the outcome of the check comes back
	 * inside the returned object rather than as a Boolean.
	 */
	@POST
	@Path("checkGrpvoxDiValgrvox")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOValgrvox checkGrpvoxDiValgrvox(GpxDTOValgrvox dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().checkGrpvoxDiValgrvox(session,dto);
	}
	
}
