/*
 * Exposes "praticheVolture" records as JSON endpoints on top of the generic CdtCrudRest, backed by
 * one lazily built, static PraPraticheVoltureConnector. Besides the inherited operations, it
 * offers two reads by key, a list query from PraPraticheDatasourceParams, and a check that answers
 * whether a voltura is blocked. It also offers the same table-value combo lookup as the
 * sopralluoghi resource. Only that combo lookup reads the user session; the other endpoints here
 * pass just their request values to the connector.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.connector.PraTabellatiConnector;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.pratiche.pri.connector.PraPraticheVoltureConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheVolture;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheVoltureMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheVolture;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("praticheVolture")
public class PraPraticheVoltureRest
extends CdtCrudRest<PraBLG, PraDTOPraticheVolture, PraDACPraticheVolture, PraPraticheVoltureMapper, PraPraticheVoltureConnector>
{
	/**
	 * Being static, this field is shared by every instance of this resource class and is filled on
	 * the first getConnector call.
	 */
	private static PraPraticheVoltureConnector connector;

	/**
	 * Builds the connector once from the four class tokens and returns the same instance on every
	 * later call.
	 */
	@Override
	public PraPraticheVoltureConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PraPraticheVoltureConnector(PraBLG.class, PraDTOPraticheVolture.class, PraDACPraticheVolture.class, PraPraticheVoltureMapper.class);
		}
		return connector;
	}
	
	/**
	 * Two GET routes share readByPkid. The shorter route always passes false for calcolaPercexi,
	 * so GET praticheVolture/10 makes the same connector call as praticheVolture/10/false.
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("/{pkid}")
	public PraDTOPraticheVolture readByPkid(@PathParam("pkid") final Long pkpra) throws WebException {
		return getConnector().readByPkid(pkpra, false);
	} 

	/**
	 * The second segment is converted to a boolean by JAX-RS and forwarded as given, letting the
	 * client ask for the calcolaPercexi variant.
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("/{pkid}/{calcolaPercexi}")
	public PraDTOPraticheVolture readByPkid(@PathParam("pkid") final Long pkpra, @PathParam("calcolaPercexi") final boolean calcolaPercexi) throws WebException {
		return getConnector().readByPkid(pkpra, calcolaPercexi);
	} 
	
	@POST
	@Path("listaPraticheVolture")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOPraticheVolture> listaPraticheVolture(PraPraticheDatasourceParams ppdp) throws WebException {
		return getConnector().listaPraticheVolture(ppdp);
	}
	
	/**
	 * The key arrives as a JSON body wrapped in CdtDTOOptional<Long>, and the answer is returned
	 * as a bare Boolean.
	 */
	@POST
	@Path("isVolturaBloccata")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Boolean isVolturaBloccata(CdtDTOOptional<Long> optPkid) throws WebException {
		return getConnector().isVolturaBloccata(optPkid);
	}
	
	@POST
	@Path("getCbeTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabellatiFilter filter) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		PraPriUtils.getTabellatiConnector();
		// The filter and its tipo must be present, because tipo is unboxed with booleanValue and a
		// missing value ends in a NullPointerException.
		return PraTabellatiConnector.aggiungiComboTabellati(session, filter, filter.getTipo().booleanValue());
	}
}
