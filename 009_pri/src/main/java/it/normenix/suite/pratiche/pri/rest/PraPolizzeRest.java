/*
 * Exposes the polizze resource. Each endpoint forwards its JSON body or path segment to a single
 * static PraPolizzeConnector, built on first use, and returns the result as JSON. None of these
 * endpoints reads a user session, so the connector methods receive only the request data. Besides
 * listing, saving and deleting policies, it answers whether fideiussione data and tabs should be
 * shown.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraPolizzeConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTODocFideiussione;
import it.normenix.suite.pratiche.pri.dto.PraDTOPolizze;
import it.normenix.suite.pratiche.pri.mapper.PraPolizzeMapper;
import it.normenix.suite.pratiche.pri.misc.PraDocFideiussioneDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPolizze;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("polizze")
public class PraPolizzeRest extends CdtCrudRest<PraBLG, PraDTOPolizze, PraDACPolizze, PraPolizzeMapper, PraPolizzeConnector>{
	
	/**
	 * Shared by every instance once getConnector has built it.
	 */
	private static PraPolizzeConnector connector;
	
	/**
	 * Creates the connector lazily from the four types that parameterise CdtCrudRest and reuses it
	 * on every later call.
	 */
	@Override
	public PraPolizzeConnector getConnector() throws WebException {
		if(connector == null)
			connector = new PraPolizzeConnector(PraBLG.class, PraDTOPolizze.class, PraDACPolizze.class, PraPolizzeMapper.class);
		return connector;
	}
	
	/**
	 * The list is filtered by the generic pratiche datasource params, the same type the
	 * adempimenti list uses.
	 */
	@POST
	@Path("listaPolizze")
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOPolizze> listaPolizze(PraPraticheDatasourceParams params) throws WebException{
		return getConnector().listaPolizze(params);
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("deletePolizza")
	public CdtDTOOptional<Boolean> deletePolizza(PraDTOPolizze delPolizza) throws WebException {
		// The delete result comes back wrapped in CdtDTOOptional<Boolean> rather than as a bare
		// boolean.
		return getConnector().deletePolizza(delPolizza);
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("savePolizza")
	public PraDTOPolizze savePolizza(PraDTOPolizze savePolizza) throws WebException {
		return getConnector().savePolizza(savePolizza);
	}
	
	@GET
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("existFideiussioneParam/{appPrefix}")
	public boolean existFideiussioneParam(@PathParam("appPrefix") String appPrefix) throws WebException {
		// appPrefix from the path is the only input passed to the connector.
		return getConnector().existFideiussioneParam(appPrefix);
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("listaDocFideiussione")
	public List<PraDTODocFideiussione> listaDocFideiussione(PraDocFideiussioneDatasourceParams docFideiussioneDatasourceParams) throws WebException {
		return getConnector().listaDocFideiussione(docFideiussioneDatasourceParams);
	}
	
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("showFideiussioneTab")
	public boolean showFideiussioneTab(PraDocFideiussioneDatasourceParams docFideiussioneDatasourceParams) throws WebException {
		// Posts the same params type as listaDocFideiussione but returns only a boolean.
		return getConnector().showFideiussioneTab(docFideiussioneDatasourceParams);
	}
	
	/**
	 * The path segment pkid is handed to the connector unchanged.
	 */
	@GET
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("readById/{pkid}")
	public PraDTOPolizze readById(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().readById(pkid);
	}
	
	/**
	 * The body is a bare JSON number holding the pratica id, and the connector returns a list of
	 * strings.
	 */
	@POST
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("showTabs")
	public List<String> showTabs(Long idPratica) throws WebException {
		return getConnector().showTabs(idPratica);
	}
	
	
}
