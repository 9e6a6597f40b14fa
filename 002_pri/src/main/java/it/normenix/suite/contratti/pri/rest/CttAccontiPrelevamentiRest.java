/*
 * JAX-RS resource under "accontiPrelevamenti" that lists and saves the acconti/prelevamenti
 * records of a contract. Each handler reads the current user session from SessionProvider and
 * passes it, with the path id or request body, to one connector that all instances share. The
 * connector is built on first use from the BLG, DTO, DAC and mapper classes that also appear as
 * the CdtCrudRest type parameters, so getConnector must run before any connector call, as each
 * handler does.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttAccontiPrelevamentiConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOAccontiPrelevamenti;
import it.normenix.suite.contratti.pri.mapper.CttAccontiPrelevamentiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACAccontiPrelevamenti;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("accontiPrelevamenti")

public class CttAccontiPrelevamentiRest  extends CdtCrudRest
		   <CttBLG,CttDTOAccontiPrelevamenti,CttDACAccontiPrelevamenti,CttAccontiPrelevamentiMapper,CttAccontiPrelevamentiConnector> 
		   {
/**
 * Static, so every instance of this resource reuses the same connector; it stays null until the
 * first getConnector call.
 */
private static CttAccontiPrelevamentiConnector connector;
	
	public CttAccontiPrelevamentiRest() {
		super();
	}
	
	@Override
	public CttAccontiPrelevamentiConnector getConnector() throws WebException {
		// The first call builds the connector and later calls return that same object, so the four
		// classes passed here fix its behaviour for the whole run.
		if(connector == null){
			connector = new CttAccontiPrelevamentiConnector(
					CttBLG.class,
					CttDTOAccontiPrelevamenti.class,
					CttDACAccontiPrelevamenti.class,
					CttAccontiPrelevamentiMapper.class
					);
		}
		return connector;
	}
	
	/**
	 * Restituisce la lista di acconti e prelevamenti relativa al contratto
	 * @param idContratto
	 * @return lista acconti e prelevamenti della sezione
	 * @throws WebException
	 */
	@GET
	@Path("getAccontiPrelevamenti/{idContratto}")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOAccontiPrelevamenti[] getAccontiPrelevamenti(@PathParam("idContratto") Long idContratto) throws WebException
	{
		// The session is read per request, so the connector works on behalf of whoever made this
		// call.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAccontiPrelevamenti(session, idContratto);
	}
	
	/**
	 * Salva l'acconto/prelevamento ricevuto dal client
	 * @param dto
	 * @return l'acconto/prelevamento salvato
	 * @throws WebException
	 */
	@POST
	@Path("salva")
	@Produces(MediaType.APPLICATION_JSON)
	public CttDTOAccontiPrelevamenti salva(CttDTOAccontiPrelevamenti dto) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session, dto);
	}
	
	/**
	 * Bulk save for one contract: the body is the full list and the contract id comes from the
	 * path. Unlike salva, which takes a single DTO, the connector receives both and its returned
	 * list is sent back as JSON.
	 */
	@POST
	@Path("saveAccontiPrelevamenti/{idContratto}/")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CttDTOAccontiPrelevamenti> saveAccontiPrelevamenti(List<CttDTOAccontiPrelevamenti> dto, @PathParam("idContratto") Long idContratto) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveAccontiPrelevamenti(session, dto, idContratto);
	}

}
