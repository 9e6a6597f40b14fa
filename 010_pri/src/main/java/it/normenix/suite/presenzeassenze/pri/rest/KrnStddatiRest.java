/*
 * Serves stddati records under the JAX-RS path stddati. It builds on the generic CdtCrudRest,
 * whose type arguments fix the business, DTO, DAC, mapper and connector classes. It overrides
 * getConnector to supply a static KrnStddatiConnector, built once from those same four classes. It
 * adds a query, a save and a duplicate endpoint, all of which delegate to that connector.
 * getStddati and saveCalcRegDati pass the current session, but duplica passes only the DTO.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnStddatiConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOStddati;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnStddatiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGRegoleCalcolo;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stddati")
public class KrnStddatiRest
		extends
			CdtCrudRest<KrnBLGRegoleCalcolo, KrnDTOStddati, KrnDACStddati, KrnStddatiMapper, KrnStddatiConnector> {

	/**
	 * Static, so all requests share one connector; it is null until getConnector is first called.
	 */
	private static KrnStddatiConnector connector;

	/**
	 * Overrides the base accessor, so the inherited CRUD code and the endpoints below use this one
	 * connector.
	 */
	@Override
	public KrnStddatiConnector getConnector() throws WebException {
		if (connector == null) {
			// The class literals match the CdtCrudRest type arguments in the class declaration, so
			// they must be changed together.
			connector = new KrnStddatiConnector(KrnBLGRegoleCalcolo.class, KrnDTOStddati.class, KrnDACStddati.class,
					KrnStddatiMapper.class);
		}
		return connector;
	}

	@POST
	@Path("getStddati")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOStddati> getStddati(KrnDTOStddati dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getStddati(session, dto);
	}

	@POST
	@Path("saveCalcRegDati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public KrnDTOStddati saveCalcRegDati(KrnDTOStddati dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().saveCalcRegDati(session, dto);

	}

	/**
	 * Unlike the other endpoints, duplica reads no session and sends only the body DTO to the
	 * connector.
	 */
	@POST
	@Path("duplica")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOStddati duplica(KrnDTOStddati dto) throws WebException {
		return getConnector().duplica(dto);
	}

}
