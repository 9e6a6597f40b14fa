/*
 * Serves JSON endpoints under tabratAggGg through a lazily built, static PraTabratAggGgConnector,
 * typed on ApeBLG and the Ape DTO, DAC and mapper. None of its methods read the user session. Each
 * method forwards its input to the connector and returns the result, and the validation endpoints
 * return their outcomes as a MsgDTOContainer.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pratiche.pri.connector.PraTabratAggGgConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAggGg;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratAggGgMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tabratAggGg")
public class PraTabratAggGgRest extends CdtCrudRest<ApeBLG, ApeDTOTabratAggGg, ApeDACTabratAggGg, ApeTabratAggGgMapper, PraTabratAggGgConnector> {

    /**
     * Static, so every request reuses the connector built on the first getConnector call.
     */
    private static PraTabratAggGgConnector connector;

    @Override
	public PraTabratAggGgConnector getConnector() throws WebException {
		if (connector == null){
			connector = new PraTabratAggGgConnector(ApeBLG.class, ApeDTOTabratAggGg.class, ApeDACTabratAggGg.class, ApeTabratAggGgMapper.class) ;
		}
		return connector;

	}
	
	@POST
    @Path("listaTabratAggGg")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOTabratAggGg> listaTabratAggGg(Long idtabratImp) throws WebException {
		// The unannotated Long is the request body, so callers POST a bare JSON number, such as
		// 42.
		return getConnector().listaTabratAggGg(idtabratImp);
	}
	
	@GET
	@Path("addNewRataToGrid/{pkid}/{isRataAltriImporti}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOTabratAggGg addNewRataToGrid(@PathParam("pkid") Long pkid, @PathParam("isRataAltriImporti") boolean isRataAltriImporti) throws WebException {
		// isRataAltriImporti binds to a primitive boolean path segment; any text other than true,
		// ignoring case, binds as false.
		return getConnector().addNewRataToGrid(pkid, isRataAltriImporti);
	}
	
	@POST
	@Path("validateSave")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOContainer validateSave(ApeDTOTabratAggGg dto) throws WebException {
		// Only returns the messages produced by the connector; this method itself neither saves
		// nor deletes anything.
		return getConnector().validateSave(dto);
	}
	
	@POST
	@Path("validateDelete")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOContainer validateDelete(ApeDTOTabratAggGg dto) throws WebException {
		// The delete-side counterpart of validateSave; it returns the same MsgDTOContainer type.
		return getConnector().validateDelete(dto);
	}
}
