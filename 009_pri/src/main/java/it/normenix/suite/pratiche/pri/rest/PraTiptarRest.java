/*
 * Offers tariff type records under the tiptar path through a single static PraTiptarConnector. It
 * provides a POST list that takes no input. It also provides two GET lookups keyed by a tariff
 * type id from the URL: one returns ApeDTOTabCam lists grouped under string keys, the other
 * returns a boolean.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraTiptarConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabCam;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTiptar;
import it.normenix.suite.pratiche.pri.mapper.ApeTiptarMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar;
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

@Path("tiptar")
public class PraTiptarRest  extends CdtCrudRest<ApeBLG, ApeDTOTiptar, ApeDACTiptar, ApeTiptarMapper, PraTiptarConnector>{

	/**
	 * Shared by all instances and set on first use.
	 */
	private static PraTiptarConnector connector;
	@Override
	public PraTiptarConnector getConnector() throws WebException {
		// Lazily creates the connector from the classes that fill the CdtCrudRest type parameters.
		if (connector == null) 
			connector = new PraTiptarConnector(ApeBLG.class, ApeDTOTiptar.class, ApeDACTiptar.class, ApeTiptarMapper.class);
		return connector;
	}
	
	@POST
	@Path("listaTiptar")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOTiptar> listaTiptar() throws WebException
	{
		// Declared as POST, yet it takes no parameter and reads no body.
		return getConnector().listaTiptar();
	}
	
	@GET
	@Path("getListaTabCam/{idTiptar}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, List<ApeDTOTabCam>> getListaTabCam(@PathParam("idTiptar") Long idTiptar) throws WebException
	{
		return getConnector().getListaTabCam(idTiptar);
	}
	
	@GET
	@Path("isTariffaUsata/{idTiptar}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean isTariffaUsata(@PathParam("idTiptar") Long idTiptar) throws WebException
	{
		// The id is converted from the URL segment, so isTariffaUsata/3 passes 3. A segment that
		// is not a number fails conversion before this method runs.
		return getConnector().isTariffaUsata(idTiptar);
	}

}
