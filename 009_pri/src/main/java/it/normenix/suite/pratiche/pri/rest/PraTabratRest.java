/*
 * Publishes endpoints under the tabrat path that read, check and save rate configuration data.
 * Each call goes to a single static PraTabratConnector obtained through getConnector. The POST
 * endpoints take their input as a JSON body: a prefix string, an ApeDTOTabrat, a tabellati
 * descriptor or a PraDTOConfigurazioneRate wrapper. The two GET endpoints take their values from
 * URL segments. No endpoint checks its input, so behaviour on empty or missing values is decided
 * by the connector. getConfigurazioneRate returns the same wrapper type that
 * saveConfigurazioneRate and validateDelete accept.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pratiche.pri.connector.PraTabratConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabrat;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAgg;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOConfigurazioneRate;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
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

@Path("tabrat")
public class PraTabratRest extends CdtCrudRest<ApeBLG, ApeDTOTabrat, ApeDACTabrat, ApeTabratMapper, PraTabratConnector>{

	/**
	 * Shared by every instance and created only on the first getConnector call.
	 */
	private static PraTabratConnector connector;
	@Override
	public PraTabratConnector getConnector() throws WebException {
		// Lazy creation: the first call builds the connector with the four classes named in the
		// CdtCrudRest type arguments. Later calls return that same instance.
		if (connector == null) 
			connector = new PraTabratConnector(ApeBLG.class, ApeDTOTabrat.class, ApeDACTabrat.class, ApeTabratMapper.class);
		return connector;
	}
	
	@POST
	@Path("listaTabrat")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOTabrat> listaTabrat(String appPrefix) throws WebException
	{
		// The request body itself is the prefix string, not an object that contains it.
		return getConnector().listaTabrat(appPrefix);
	}
	
	@POST
	@Path("listaAggrImpOneriDaRateizzare")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOTabratAgg> listaAggrImpOneriDaRateizzare(ApeDTOTabrat tabrat) throws WebException
	{
		// Takes a full ApeDTOTabrat as the JSON body and returns a list of aggregate rows.
		// getAltriImporti takes the same input but returns a single ApeDTOTabratAgg.
		return getConnector().listaAggrImpOneriDaRateizzare(tabrat);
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
	@Path("getAltriImporti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOTabratAgg getAltriImporti(ApeDTOTabrat tabrat) throws WebException
	{
		return getConnector().getAltriImporti(tabrat);
	}
	
	@POST
	@Path("saveConfigurazioneRate")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOConfigurazioneRate saveConfigurazioneRate(PraDTOConfigurazioneRate wrapperDto) throws WebException
	{
		// Responds with the wrapper returned by the connector.
		return getConnector().saveConfigurazioneRate(wrapperDto);
	}
	
	@POST
	@Path("validateDelete")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOContainer validateDelete(PraDTOConfigurazioneRate dtoWrapper) throws WebException
	{
		// Takes the same wrapper type as saveConfigurazioneRate and returns the connector's
		// messages in a MsgDTOContainer.
		return getConnector().validateDelete(dtoWrapper);
	}
	
	@GET
	@Path("aggrImpOneriDaRateizIsVisible/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean aggrImpOneriDaRateizIsVisible(@PathParam("appPrefix") String appPrefix) throws WebException
	{
		return getConnector().aggrImpOneriDaRateizIsVisible(appPrefix);
	}
	
	@GET
	@Path("getConfigurazioneRate/{appPrefix}/{idTabrat}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOConfigurazioneRate getConfigurazionerate(@PathParam("appPrefix") String appPrefix, @PathParam("idTabrat") Long idTabrat) throws WebException
	{
		// Both values come from the URL path; for example, getConfigurazioneRate/ABC/7 gives
		// appPrefix "ABC" and idTabrat 7. If a segment cannot be converted to Long, JAX-RS rejects
		// the request before this method runs. Clients call the path as written in @Path, whatever
		// the Java method name.
		return getConnector().getConfigurazioneRate(appPrefix, idTabrat);
	}
}
