/*
 * Serves "spesistrimpdov" with the inherited CRUD endpoints plus three additions: a list read by
 * procedimento id, a batch save and a tabellati lookup. All of them go through one lazily built,
 * static PraSpesistrImpdovConnector. Its generic types come from the ApeBLG and ApeDAC classes
 * rather than the PraBLG ones used by the soggetti resources.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraSpesistrImpdovConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOSpesistrImpdov;
import it.normenix.suite.pratiche.pri.mapper.ApeSpesistrImpdovMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACSpesistrImpdov;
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

@Path("spesistrimpdov")
public class PraSpesistrImpdovRest extends CdtCrudRest<ApeBLG, ApeDTOSpesistrImpdov, ApeDACSpesistrImpdov, ApeSpesistrImpdovMapper, PraSpesistrImpdovConnector> {
	/**
	 * Static and shared by every instance, and null until getConnector first runs.
	 */
	private static PraSpesistrImpdovConnector connector;
	
	@Override
	public PraSpesistrImpdovConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PraSpesistrImpdovConnector(ApeBLG.class, ApeDTOSpesistrImpdov.class, ApeDACSpesistrImpdov.class, ApeSpesistrImpdovMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("listaSpesistrImpdov/{idProcedimento}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOSpesistrImpdov> listaSpesistrImpdov(@PathParam(value = "idProcedimento") Long idProcedimento) throws WebException {
		// The idProcedimento path segment is passed straight through: listaSpesistrImpdov/42
		// becomes listaSpesistrImpdov(42).
		return getConnector().listaSpesistrImpdov(idProcedimento);
	}
	
	@POST
	@Path("salvaListaProcSpesistrImpdov")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOSpesistrImpdov> salvaListaProcSpesistrImpdov(ApeDTOSpesistrImpdov[] lista) throws WebException {
		// The JSON body arrives as an array, while the connector's result is returned as a list.
		return getConnector().salvaListaProcSpesistrImpdov(lista);
	}
	
	@POST
	@Path("getCbeTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
		// Unlike the getCbeTabellati endpoints of the soggetti resources, this one passes no user
		// session, only the body.
		return getConnector().getCbeTabellati(params);
	}
}
