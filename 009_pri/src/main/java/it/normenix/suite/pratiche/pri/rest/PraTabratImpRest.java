/*
 * Exposes JSON endpoints under the tabratImp path. Each endpoint forwards its input unchanged to
 * one shared PraTabratImpConnector and returns that connector's result without adding logic of its
 * own. Every endpoint reaches the connector through getConnector, never through the field. The
 * getter builds the connector from the same business, DTO, data-access and mapper classes that
 * fill the CdtCrudRest type parameters.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pratiche.pri.connector.PraTabratImpConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratImp;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratImpMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tabratImp")
public class PraTabratImpRest extends CdtCrudRest<ApeBLG, ApeDTOTabratImp, ApeDACTabratImp, ApeTabratImpMapper, PraTabratImpConnector>{

	/**
	 * Static, so all instances of this resource share one connector; it stays null until the first
	 * getConnector call.
	 */
	private static PraTabratImpConnector connector;
	@Override
	public PraTabratImpConnector getConnector() throws WebException {
		// Builds the connector on first use and returns that same object on later calls. The four
		// class tokens must match the generic arguments in the class declaration.
		if (connector == null) 
			connector = new PraTabratImpConnector(ApeBLG.class, ApeDTOTabratImp.class, ApeDACTabratImp.class, ApeTabratImpMapper.class);
		return connector;
	}
	
	@POST
	@Path("listaTabratImp")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOTabratImp> listaTabratImp(String appPrefix) throws WebException
	{
		// The String parameter has no annotation, so JAX-RS binds the whole request body to it.
		// The prefix therefore travels as the body, not in the URL.
		return getConnector().listaTabratImp(appPrefix);
	}
	
	@POST
	@Path("getCbeTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException
	{
		return getConnector().getCbeTabellati(params);
	}
	
	
	@POST
	@Path("validate")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOContainer validate(ApeDTOTabratImp dto) throws WebException
	{
		return getConnector().validate(dto);
	}
	
	@GET
	@Path("getParametroAltriImportiAvanzato/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean getParametroAltriImportiAvanzato(@PathParam("appPrefix") String appPrefix) throws WebException
	{
		// Unlike the POST endpoints, this one takes the prefix from the last URL segment. For
		// example, getParametroAltriImportiAvanzato/ABC passes "ABC" to the connector.
		return getConnector().getParametroAltriImportiAvanzato(appPrefix);
	}
}
