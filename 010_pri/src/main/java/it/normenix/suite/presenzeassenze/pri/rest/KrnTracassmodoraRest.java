/*
 * Exposes the tracassmodora resource on top of CdtCrudRest. One endpoint lists all
 * KrnDTOTracassmodora records and another lists the KrnDTOTracassmodoradet detail rows of one
 * record. Both read the current user session from SessionProvider and delegate to a single static
 * KrnTracassmodoraConnector created lazily by getConnector.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnTracassmodoraConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTracassmodora;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTracassmodoradet;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTracassmodoraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracassmodora;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTracassmodora;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tracassmodora")
public class KrnTracassmodoraRest extends
		CdtCrudRest<KrnBLGTracassmodora, KrnDTOTracassmodora, KrnDACTracassmodora, KrnTracassmodoraMapper, KrnTracassmodoraConnector> {
	/**
	 * Static, so it is shared by all instances of this resource and built only once.
	 */
	private static KrnTracassmodoraConnector connector;

	/**
	 * Overrides the CdtCrudRest hook; the four class objects match this class's type arguments,
	 * and the inherited operations use the same instance as the endpoints below.
	 */
	@Override
	public KrnTracassmodoraConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnTracassmodoraConnector(KrnBLGTracassmodora.class, KrnDTOTracassmodora.class, KrnDACTracassmodora.class,
					KrnTracassmodoraMapper.class);
		}
		return connector;
	}

	/**
	 * Returns the full list the connector yields for the session, with no filter parameters.
	 */
	@GET
	@Path("getAll")
	public List<KrnDTOTracassmodora> getAll() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}

	/**
	 * idTracassmodora selects the parent record whose detail rows are returned.
	 */
	@GET
	@Path("getTracassmodoradet/{idTracassmodora}")
	public List<KrnDTOTracassmodoradet> getTracassmodoradet(@PathParam("idTracassmodora") Long idTracassmodora) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTracassmodoradet(session, idTracassmodora);
	}

}
