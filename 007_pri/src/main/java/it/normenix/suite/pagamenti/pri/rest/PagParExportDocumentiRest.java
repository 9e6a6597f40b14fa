/*
 * Reads, saves and checks document export parameters under the parExportDocumenti path, for two
 * export targets told apart by the method names. For the first target there is a GET that returns
 * the stored parameters, a POST that saves them and a POST that checks instalments and returns
 * messages. For the second target, calls load parameters for a macro-service id, list tipo voce
 * impegno links for a query string and run two checks, each returning an Integer wrapped in an
 * optional. Each handler gets the user session per call and delegates to one static connector
 * built lazily on first access.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pagamenti.pri.connector.PagParExportDocumentiConnector;
import it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti.PagDTOParExportFinSicra;
import it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti.PagDTOParExportMercurio;
import it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti.PagDTOParExportMercurioCtrl;
import it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti.TriDTOLinkTipoVoceImpegno;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("parExportDocumenti")
public class PagParExportDocumentiRest extends CdtAbstractRest
{

	private static PagParExportDocumentiConnector connector;
	
	public PagParExportDocumentiConnector getConnector() throws WebException {
		if(connector == null) connector = new PagParExportDocumentiConnector();
		return connector;
	}
	
	@GET
	@Path("getParametriMercurio")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOParExportMercurio getParametriMercurio() throws WebException 
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getParametriMercurio(session);
	}
	
	@POST
	@Path("setParametriMercurio")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> setParametriMercurio(PagDTOParExportMercurio parMercurio) throws WebException 
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().setParametriMercurio(session, parMercurio);
	}
	
	@POST
	@Path("controlloRateMercurio")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOContainer controlloRateMercurio(PagDTOParExportMercurioCtrl parMercurioCtrl) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().controlloRateMercurio(session, parMercurioCtrl);
	}
	
	@POST
	@Path("getParametriFinSicra")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTOParExportFinSicra getParametriFinSicra(Long idMacroServizio) throws WebException 
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getParametriFinSicra(session, idMacroServizio);
	}
	
	@POST
	@Path("getLstLinkTipoVoceImpegno")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTOLinkTipoVoceImpegno> getLstLinkTipoVoceImpegno(String query) throws WebException 
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getLstLinkTipoVoceImpegno(session, query);
	}
	
	@POST
	@Path("ctrlCodFornitori")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> ctrlCodFornitori(String query) throws WebException 
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().ctrlCodFornitori(session, query);
	}
	
	@POST
	@Path("ctrlRateFinSicra")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> ctrlRateFinSicra(String query) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().ctrlRateFinSicra(session, query);
	}
}
