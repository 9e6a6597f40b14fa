/*
 * Adds one read endpoint under "calcdato" to the generic CRUD resource for KrnDTOCalcdato; it
 * returns the rows the connector loads for a given pkidStddati. The connector is built once from
 * the business, DTO, data-access and mapper classes and kept in a static field shared by all
 * requests. The current user session is fetched on every call and passed along with the id.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnCalcdatoConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCalcdato;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCalcdatoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCalcdato;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("calcdato")
public class KrnCalcdatoRest extends CdtCrudRest<KrnBLGTabBase,KrnDTOCalcdato,KrnDACCalcdato, KrnCalcdatoMapper, KrnCalcdatoConnector> {
	
	private static KrnCalcdatoConnector connector;
	@SuppressWarnings("unchecked")
	@Override
	public KrnCalcdatoConnector getConnector() throws WebException {
		// The first caller creates the connector and later callers reuse the same instance.
		if (connector == null) {
			connector = new KrnCalcdatoConnector(KrnBLGTabBase.class,KrnDTOCalcdato.class, KrnDACCalcdato.class, KrnCalcdatoMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getCalcdato/{pkidStddati}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOCalcdato> getCalcdato(@PathParam("pkidStddati") Long pkidStddati) throws WebException{
			// The session is read before the connector call so that the lookup runs with the
			// caller's session.
			AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getCalcdato(session, pkidStddati);
	}
}
