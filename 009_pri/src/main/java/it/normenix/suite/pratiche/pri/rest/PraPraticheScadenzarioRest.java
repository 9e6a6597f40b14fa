/*
 * Exposes the "scadenzario" operations as JSON endpoints under the "scadenzario" path. They cover
 * scadenze lists, scheduling and unscheduling, alert configuration with recipients and
 * attachments, and combo-box lookup lists. Every endpoint is a thin pass-through. When its
 * connector method takes a session, it reads the caller's AutCFGUserSession from SessionProvider.
 * It then hands that session and the request value to one shared PraPraticheScadenzarioConnector
 * obtained through getConnector. No endpoint validates, transforms or catches anything itself, so
 * results and WebException failures go back to the client as the connector produces them.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.pratiche.pri.connector.PraPraticheScadenzarioConnector;
import it.normenix.suite.pratiche.pri.dto.Ap1DTOScadenzeAttribute;
import it.normenix.suite.pratiche.pri.dto.Ap1DTOTabscadenze;
import it.normenix.suite.pratiche.pri.dto.Ap1DTOTabscadenzeSchedulazione;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAlert;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAlertDestinatario;
import it.normenix.suite.pratiche.pri.dto.ApeDTOConfAlert;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametriScadenzario;
import it.normenix.suite.pratiche.pri.dto.PraDTORuoliValue;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("scadenzario")
public class PraPraticheScadenzarioRest {

	/**
	 * Being static, this field is shared by every instance of this resource class. It stays null
	 * until the first getConnector call, so endpoints must go through getConnector rather than
	 * read the field directly.
	 */
	private static PraPraticheScadenzarioConnector connector;

	/**
	 * Creates the connector on first use and returns that same instance on every later call. Every
	 * endpoint below obtains it here, so swapping the connector means changing only this method.
	 */
	public PraPraticheScadenzarioConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PraPraticheScadenzarioConnector();
		}
		return connector;
	}

	@POST
	@Path("scadenzarioList")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<Ap1DTOScadenzeAttribute> getPraticheScadenziarioList(Ap1DTOTabscadenze filter) throws WebException {
		// The session is read per request and passed along with the unchanged filter body, so the
		// connector runs the query on behalf of the calling user.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getPraticheScadenziarioList(session, filter);
	}
	
	/**
	 * The appPrefix path segment is forwarded as a plain string together with the session. For
	 * example, GET scadenzario/scadenza/X hands "X" to the connector.
	 */
	@GET
	@Path("scadenza/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getScadenzaDatasource(@PathParam("appPrefix") final String appPrefix) throws WebException {		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getScadenzaDatasource(session, appPrefix);
	}
	
	@GET
	@Path("situazione/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getSituazioneDatasource(@PathParam("appPrefix") final String appPrefix) throws WebException {		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getSituazioneDatasource(session, appPrefix);
	}
	
	/**
	 * Unlike the two appPrefix lookups above, this one returns PraDTORuoliValue entries instead of
	 * PraDTOCtlComboboxDataSourceElement.
	 */
	@GET
	@Path("ruoli/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTORuoliValue[] getRuoliDatasource(@PathParam("appPrefix") final String appPrefix) throws WebException {		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getRuoliDatasource(session, appPrefix);
	}
	
	/**
	 * The connector's Boolean outcome comes back wrapped in CdtDTOOptional rather than as a bare
	 * JSON value.
	 */
	@POST
	@Path("schedulazione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> schedulazione(Ap1DTOTabscadenze filter) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().schedulazione(session, filter);
	}
	
	// PART 1 della funzione di invio mail to-do
	@POST
	@Path("mailTodoPart1")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<Ap1DTOTabscadenze> mailTodoPart1(Ap1DTOTabscadenze filter) throws WebException {
		// Returns a list of Ap1DTOTabscadenze, which is the same type mailTodoPart2 takes as its
		// body.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().inviaMailTodoPart1(session,filter);
	}
	
	// PART 2 della funzione di invio mail to-do
	@POST
	@Path("mailTodoPart2")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> mailTodoPart2(Ap1DTOTabscadenze filter) throws WebException {
		// Takes a single Ap1DTOTabscadenze rather than a list, and reports the outcome as
		// CdtDTOOptional<Boolean>.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().inviaMailTodoPart2(session,filter);
	}
	
	@GET
	@Path("configurazione/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<Ap1DTOTabscadenze> getConfigurazioneList(@PathParam("appPrefix") final String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getConfigurazioneList(session, appPrefix);
	}
	
	/**
	 * Deletion is mapped to POST on "scadenze" with a JSON array body, not to HTTP DELETE. An
	 * empty array reaches the connector as an empty list.
	 */
	@POST
	@Path("scadenze")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteScadenze(List<Ap1DTOTabscadenze> scadenzeList) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteScadenze(session, scadenzeList);
	}
	
	/**
	 * Saving uses the separate "scadenzeUpd" path and returns the Ap1DTOTabscadenze produced by
	 * the connector instead of echoing the input.
	 */
	@POST
	@Path("scadenzeUpd")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Ap1DTOTabscadenze saveScadenze(Ap1DTOTabscadenze scadenza) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveScadenze(session, scadenza);
	}
	
	/**
	 * The two scheduling endpoints take different body shapes. unschedule takes a list of
	 * Ap1DTOTabscadenze, while schedule takes one Ap1DTOTabscadenzeSchedulazione object despite
	 * its parameter name.
	 */
	@POST
	@Path("unschedule")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> unschedule(List<Ap1DTOTabscadenze> scadenzeList) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().unschedule(session, scadenzeList);
	}
	
	@POST
	@Path("schedule")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> schedule(Ap1DTOTabscadenzeSchedulazione scadenzeList) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().schedule(session, scadenzeList);
	}
	
	/**
	 * Reading alerts uses POST so that the ApeDTOAlert filter can travel as a JSON body.
	 */
	@POST
	@Path("alertList")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOAlert> getAlertList(ApeDTOAlert filter) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAlertList(session, filter);
	}
	
	@GET
	@Path("entita")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getEntitaDatasource() throws WebException {		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getEntitaDatasource(session);
	}
	
	/**
	 * This and the five lookups after it (esmai, staev, tipavv, tipoDataInizio, tipoDataFine) read
	 * no session and call the connector with no arguments.
	 */
	@GET
	@Path("tipmsg")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getTIPSMGDatasource() throws WebException {		
		return getConnector().getTIPSMGDatasource();
	}
	
	@GET
	@Path("esmai")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getESMAIDatasource() throws WebException {		
		return getConnector().getESMAIDatasource();
	}
	
	@GET
	@Path("staev")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getSTAEVDatasource() throws WebException {		
		return getConnector().getSTAEVDatasource();
	}
	
	@GET
	@Path("tipavv")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getTIPAVVDatasource() throws WebException {		
		return getConnector().getTIPAVVDatasource();
	}
	
	@GET
	@Path("tipoDataInizio")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getTipoDataInizioDatasource() throws WebException {		
		return getConnector().getTipoDataInizioDatasource();
	}
	
	@GET
	@Path("tipoDataFine")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getTipoDataFineDatasource() throws WebException {		
		return getConnector().getTipoDataFineDatasource();
	}
	
	/**
	 * Unlike the six argument-free lookups above, this list is requested with both the session and
	 * appPrefix.
	 */
	@GET
	@Path("scadenzeAlert/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getScadenzeAlertDatasource(@PathParam("appPrefix") final String appPrefix) throws WebException {		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getScadenzeAlertDatasource(session, appPrefix);
	}
	
	@POST
	@Path("alert")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOAlert saveAlert(ApeDTOAlert alert) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveAlert(session, alert);
	}
	
	/**
	 * Alert deletion is a POST on "alertDel". Unlike deleteScadenze, it returns an ApeDTOAlert
	 * rather than a Boolean wrapper.
	 */
	@POST
	@Path("alertDel")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOAlert deleteAlert(ApeDTOAlert alert) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteAlert(session, alert);
	}
	
	// READ
	@POST
	@Path("alertDest")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOAlertDestinatario> getDestinatarioList(ApeDTOAlert alert) throws WebException {
		// Takes a whole ApeDTOAlert as the body and answers with its list of
		// ApeDTOAlertDestinatario.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDestinatarioList(session, alert);
	}
	
	@POST
	@Path("alertAllegato")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public RepDTODocument getAllegato(ApeDTOAlert alert) throws WebException {
		// The attachment is returned as a RepDTODocument serialized to JSON, not as a raw binary
		// response.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAllegato(session, alert);
	}
	
	/**
	 * updateJob and initConf both take an ApeDTOConfAlert body. updateJob answers with a Boolean
	 * wrapper, while initConf returns an ApeDTOConfAlert.
	 */
	@POST
	@Path("job")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> updateJob(ApeDTOConfAlert confAlert) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().updateJob(session, confAlert);
	}
	
	@POST
	@Path("initConf")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOConfAlert initConf(ApeDTOConfAlert confAlert) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().initConf(session, confAlert);
	
	}
	
	@POST
	@Path("cronosString")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> cronosString(List<Long> idTabScadenzeList) throws WebException {
		// Takes a JSON array of numeric ids, for example [12, 15], and returns the connector's
		// single string wrapped in CdtDTOOptional<String>.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().cronosString(session, idTabScadenzeList);
	}
	
	// UTILITY 
	@GET
	@Path("tabellatiList/{appPrefix}/{type}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getTabellatiList(@PathParam("appPrefix") final String appPrefix, @PathParam("type") final Integer type) throws WebException {
		// Both path segments are required, and type must convert to an Integer: tabellatiList/X/3
		// passes "X" and 3 to the connector. Under JAX-RS rules, a segment that cannot be
		// converted, such as "abc", yields a 404 before this method runs.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTabellatiList(session, appPrefix, type);
	}
	
	/**
	 * Returns every scadenzario parameter for the given appPrefix in one
	 * PraDTOParametriScadenzario object.
	 */
	@GET
	@Path("parametri/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOParametriScadenzario getParametriScadenzario(@PathParam("appPrefix") String appPrefix) throws WebException {		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getParametriScadenzario(session, appPrefix);
	}

}
