/*
 * Groups the REST endpoints for mass payment registration under pagamentiMassivi. Two GET lookups
 * take a numeric id and return a collection type and a bank. The POST calls take a mass-payment
 * DTO as the body to load payment options, instalments, a summary and the involved documents, and
 * finally to perform the registration. Every POST route also carries a rid path flag that is
 * forwarded unchanged. Each handler pulls the user session from SessionProvider per request and
 * passes it to one lazily created static connector, so the caller context travels with each call
 * rather than being stored by this class.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagPagamentiMassiviConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOPagamentiMassivi;
import it.normenix.suite.pagamenti.pri.dto.PagDTOPagamentiMassiviRiepilogo;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTORataCustom;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("pagamentiMassivi")
public class PagPagamentiMassiviRest extends CdtAbstractRest
{
	
	/**
	 * Shared across all instances and requests of this resource; it stays null until the first
	 * getConnector call fills it.
	 */
	private static PagPagamentiMassiviConnector connector;
	
	public PagPagamentiMassiviConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			connector = new PagPagamentiMassiviConnector();
		}
		return connector;
	}
	
	@GET
	@Path("getTipoIncasso/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite getTipoIncasso(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTipoIncasso(session, pkid);
	}
	
	@GET
	@Path("getBanca/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite getBanca(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getBanca(session, pkid);
	}
	
	@POST
	@Path("caricaOpzioniPag/{rid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<String> caricaOpzioniPag(PagDTOPagamentiMassivi dto, @PathParam("rid") boolean rid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaOpzioniPag(session, dto, rid);
	}
	
	@POST
	@Path("caricaRate/{rid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTORataCustom> caricaRate(PagDTOPagamentiMassivi dto, @PathParam("rid") boolean rid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaRate(session, dto, rid);
	}
	
	@POST
	@Path("getListRiepilogo/{rid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOPagamentiMassiviRiepilogo> getListRiepilogo(PagDTOPagamentiMassivi dto, @PathParam("rid") boolean rid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListRiepilogo(session, dto, rid);
	}
	
	@POST
	@Path("getListDocumentiCoinvolti/{type}/{selOnlyDoc}/{rid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<List<String>> getListDocumentiCoinvolti(PagDTOPagamentiMassivi dto, @PathParam("type") Integer type, @PathParam("selOnlyDoc") boolean selOnlyDoc, @PathParam("rid") boolean rid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListDocumentiCoinvolti(session, dto, type, selOnlyDoc, rid);
	}
	
	@POST
	@Path("registrazioneMassiva/{rid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> registrazioneMassiva(PagDTOPagamentiMassivi dto, @PathParam("rid") boolean rid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().registrazioneMassiva(session, dto, rid);
	}
}
