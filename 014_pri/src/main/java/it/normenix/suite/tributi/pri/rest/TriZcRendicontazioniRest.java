/*
 * Lists ZcRendicontazioni records under the zcRendicontazioni path. The getAll endpoint takes
 * search parameters as a JSON body, reads the caller's user session and passes both to a shared
 * TriZcRendicontazioniConnector. That connector is built lazily from the generic DB operation,
 * DTO, DAC and mapper classes. All other operations come from CdtCrudRest.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriZcRendicontazioniConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOZcRendicontazioni;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOZcRendicontazioniSearchParams;
import it.normenix.suite.tributi.pri.mapper.TriZcRendicontazioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.tributi.emissione.TriDACZcRendicontazioni;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("zcRendicontazioni")
public class TriZcRendicontazioniRest
		extends CdtCrudRest<CdtBLGGenericDBOperation, 
		TriDTOZcRendicontazioni, TriDACZcRendicontazioni, TriZcRendicontazioniMapper, TriZcRendicontazioniConnector> {
	/**
	 * The field is static and shared by all instances, and getConnector creates it on its first
	 * call.
	 */
	private static TriZcRendicontazioniConnector connector;
	
	@Override
	public TriZcRendicontazioniConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriZcRendicontazioniConnector(
					CdtBLGGenericDBOperation.class, TriDTOZcRendicontazioni.class, 
					TriDACZcRendicontazioni.class, TriZcRendicontazioniMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("getAll")
	@Produces(MediaType.APPLICATION_JSON)
	public List<TriDTOZcRendicontazioni> getAll(TriDTOZcRendicontazioniSearchParams params) 
			throws WebException {
		// The session is read from SessionProvider during the request, not taken from params. The
		// connector therefore receives whatever session SessionProvider holds for the current
		// call.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session, params);
	}
}
