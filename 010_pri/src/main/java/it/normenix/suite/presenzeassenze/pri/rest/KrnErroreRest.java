/*
 * Publishes endpoints under "errore" for KrnDTOErrore records, built on the generic CdtCrudRest,
 * and adds a search, a save and a bulk delete. The base class is typed on a business class, a DTO,
 * a data-access class and a mapper. getConnector supplies a connector built from those same
 * classes. Each added handler calls that connector with the current user session.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnErroreConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOErrore;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOErroreSearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnErroreMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("errore")
public class KrnErroreRest extends CdtCrudRest<KrnBLGTabBase,
																				 KrnDTOErrore,
																				 KrnDACErrore,
																				 KrnErroreMapper,
																				 KrnErroreConnector> {

	/**
	 * One connector, shared by all instances once it is built.
	 */
	private static KrnErroreConnector connector;
	
	@Override
	public KrnErroreConnector getConnector() throws WebException {
		// Built lazily from the same four classes as the class's type arguments, so the inherited
		// CRUD layer and these handlers use matching types.
		if(connector == null) {
			connector = new KrnErroreConnector(KrnBLGTabBase.class, KrnDTOErrore.class, KrnDACErrore.class, KrnErroreMapper.class);
		}
		return connector;
	}

	@POST
	@Path("getErrori")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOErrore> getErrori(KrnDTOErroreSearch params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The search criteria arrive as the POST body, bound to KrnDTOErroreSearch.
		return getConnector().getErrori(session, params);
	}
	
	@POST 
	@Path("salva")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOErrore salva(KrnDTOErrore params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The posted record goes straight to the connector, and the response is the DTO that the
		// connector's salva returns.
		return getConnector().salva(session, params);
	}
		
	@POST
	@Path("eliminaErrori")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> eliminaErrori(KrnDTOErrore[] list) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The body is a JSON array bound to KrnDTOErrore[]. An empty array is passed on unchanged.
		return getConnector().eliminaErrori(session, list);
	}
	
	
	
}
