/*
 * Serves stddatoval records under the JAX-RS path stddatoval and extends the generic CdtCrudRest
 * with the regole-calcolo business class and the stddatoval DTO, DAC, mapper and connector. It
 * overrides getConnector to build one static KrnStddatovalConnector from those classes on first
 * use. It adds a GET lookup that reads the session from SessionProvider and delegates to that
 * connector.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOStddatoval;
import it.normenix.suite.core.personale.lib.mapper.KrnStddatovalMapper;
import it.normenix.suite.presenzeassenze.pri.connector.KrnStddatovalConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddatoval;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGRegoleCalcolo;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stddatoval")
public class KrnStddatovalRest
		extends
			CdtCrudRest<KrnBLGRegoleCalcolo, KrnDTOStddatoval, KrnDACStddatoval, KrnStddatovalMapper, KrnStddatovalConnector> {

	/**
	 * Shared by all instances; null until getConnector first runs.
	 */
	private static KrnStddatovalConnector connector;

	/**
	 * Overrides the base accessor, so inherited CRUD operations use the same lazily built
	 * connector.
	 */
	@Override
	public KrnStddatovalConnector getConnector() throws WebException {
		if (connector == null) {
			// These class literals must stay in line with the type arguments given to CdtCrudRest
			// above.
			connector = new KrnStddatovalConnector(KrnBLGRegoleCalcolo.class, KrnDTOStddatoval.class,
					KrnDACStddatoval.class, KrnStddatovalMapper.class);
		}
		return connector;
	}

	/**
	 * Both path segments are required; pkidStddati is converted to a Long by JAX-RS, and codTipo
	 * is passed on as raw text.
	 */
	@GET
	@Path("getStddatoval/{pkidStddati}/{codTipo}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOStddatoval> getStddatoval(@PathParam("pkidStddati") Long pkidStddati,
			@PathParam("codTipo") String codTipo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getStddatoval(session, pkidStddati, codTipo);

	}

}
