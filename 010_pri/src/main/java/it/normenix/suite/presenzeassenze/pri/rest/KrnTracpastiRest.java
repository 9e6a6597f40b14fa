/*
 * Exposes the tracpasti resource on top of CdtCrudRest, adding one endpoint that returns all
 * KrnDTOTracpasti for the current session. That endpoint and the inherited operations share one
 * static KrnTracpastiConnector built on first use with the generic KrnBLGTabBase.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnTracpastiConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTracpasti;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTracpastiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracpasti;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tracpasti")
public class KrnTracpastiRest
		extends CdtCrudRest<KrnBLGTabBase, KrnDTOTracpasti, KrnDACTracpasti, KrnTracpastiMapper, KrnTracpastiConnector> {

	/**
	 * Shared across instances; null until the first getConnector call.
	 */
	private static KrnTracpastiConnector connector;

	/**
	 * Creates the connector on first call with the classes matching the type arguments and reuses
	 * it afterwards.
	 */
	@Override
	public KrnTracpastiConnector getConnector() throws WebException {
		if (connector == null) connector = new KrnTracpastiConnector(KrnBLGTabBase.class, KrnDTOTracpasti.class, KrnDACTracpasti.class,
				KrnTracpastiMapper.class);
		return connector;
	}

	/**
	 * Reads the session from SessionProvider and returns the connector's complete list as JSON.
	 */
	@GET
	@Path("getAll")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOTracpasti> getAll() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}

}
