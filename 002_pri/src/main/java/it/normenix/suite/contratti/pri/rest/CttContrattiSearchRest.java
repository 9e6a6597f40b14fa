/*
 * Provides JSON endpoints under contrattiSearch for searching contracts: a paged search with a
 * matching count over the same search section, a print, an anagrafe tributaria export, and two
 * lookup lists of tipi contratto and tipi intervento. Each method reads the user session from
 * SessionProvider and forwards its inputs to one connector. That connector is kept in a static
 * field and created on first use. None of the methods translate exceptions, so WebException from
 * the connector reaches the caller directly.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttContrattiSearchConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiIntervento;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiSearchResult;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOContrattiSearchSection;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOExportAnagTribResult;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contrattiSearch")
public class CttContrattiSearchRest extends CdtAbstractRest {

	/**
	 * Shared by every instance of this resource; getConnector builds it only while it is still
	 * null.
	 */
	private static CttContrattiSearchConnector connector;

	public CttContrattiSearchConnector getConnector() throws WebException{
		if (connector == null)
			connector = new CttContrattiSearchConnector();
		return connector;
	}
	
	@POST
	@Path("ricercaContrattiWeb/{skip}/{take}")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOContrattiSearchResult[] ricercaContrattiWeb(CttDTOContrattiSearchSection cttDTOContrattiSearchSection, @PathParam("skip")Integer skip, @PathParam("take")Integer take) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().ricercaContrattiWeb(session, cttDTOContrattiSearchSection, skip, take);
	}	
	@POST
	@Path("countResultsRicercaContrattiWeb/")
	@Produces(MediaType.APPLICATION_JSON)
	public int countResultsRicercaContrattiWeb(CttDTOContrattiSearchSection cttDTOContrattiSearchSection) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().countResultsRicercaContrattiWeb(session, cttDTOContrattiSearchSection);
	}	
	
	@POST
	@Path("stampaContr")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument stampaContr(CttDTOContrattiSearchSection cttDTOContrattiSearchSection) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The printed output comes back as a RepDTODocument built by the connector from the search
		// section.
		return getConnector().stampaContr(session, cttDTOContrattiSearchSection);
	}
	
	@POST
	@Path("exportAnagTrib/")
	@Produces(MediaType.APPLICATION_JSON)
	public  CttDTOExportAnagTribResult exportAnagTrib(Long[] pkidContrattiSelezionati) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().exportAnagTrib(session,pkidContrattiSelezionati);
	}	
	
	@GET
	@Path("getTipiContratto/")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] getTipiContratto() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTipiContratto(session);
	}	
	@GET
	@Path("getTipiIntervento/")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOTipiIntervento[] getTipiIntervento() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTipiIntervento(session);
	}	
	
}
