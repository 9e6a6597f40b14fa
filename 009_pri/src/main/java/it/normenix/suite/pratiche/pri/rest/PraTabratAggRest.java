/*
 * Serves JSON POST endpoints under tabratAgg through a lazily built, static PraTabratAggConnector,
 * forwarding each request body to that connector without reading the user session.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pratiche.pri.connector.PraTabratAggConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAgg;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAggGg;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratAggMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tabratAgg")
public class PraTabratAggRest extends CdtCrudRest<ApeBLG, ApeDTOTabratAgg, ApeDACTabratAgg, ApeTabratAggMapper, PraTabratAggConnector> {

    /**
     * Null until the first getConnector call, then shared by all later requests.
     */
    private static PraTabratAggConnector connector;

    @Override
	public PraTabratAggConnector getConnector() throws WebException {
		if (connector == null){
			connector = new PraTabratAggConnector(ApeBLG.class, ApeDTOTabratAgg.class, ApeDACTabratAgg.class, ApeTabratAggMapper.class) ;
		}
		return connector;

	}
	
	
	@POST
	@Path("validate")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOContainer validate(ApeDTOTabratAgg dto) throws WebException {
		// Returns the connector's validation messages in a MsgDTOContainer; this method saves
		// nothing.
		return getConnector().validate(dto);
	}	
	
	@POST
	@Path("listaTabratAggGg")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOTabratAggGg> listaTabratAggGg(Long idTabratAgg) throws WebException {
		// Takes a bare JSON number as the body and returns ApeDTOTabratAggGg rows; it has the same
		// shape as listaTabratAggGg under tabratAggGg but goes through this class's connector.
		return getConnector().listaTabratAggGg(idTabratAgg);
	}

}
