/*
 * Serves the "bilprev" resource: two list reads, a read by pkid, and POST calls to save, check and
 * delete a record. Each call first reads the caller's session and then delegates to
 * GpxBilprevConnector. The connector is built once from the same four classes that are the type
 * arguments of CdtCrudRest, and is kept in a static field for all later requests. Each method
 * returns the connector's result unchanged.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxBilprevConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.mapper.GpxBilprevMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("bilprev")
public class GpxBilprevRest extends CdtCrudRest<GpxBLGBilprev, GpxDTOBilprev, GpxDACBilprev, GpxBilprevMapper, GpxBilprevConnector> {

	/**
	 * Null until getConnector first runs; after that, every instance and request uses this one
	 * object.
	 */
	private static GpxBilprevConnector connector;

	/**
	 * Passes the business, DTO, data-access and mapper classes in the same order as the
	 * CdtCrudRest type arguments.
	 */
	@Override
	public GpxBilprevConnector getConnector() throws WebException {

		if (connector == null) {
			connector = new GpxBilprevConnector(GpxBLGBilprev.class, GpxDTOBilprev.class, GpxDACBilprev.class,
					GpxBilprevMapper.class);
		}
		return connector;
	}

	@GET
	@Path("listDac")
	public List<GpxDTOBilprev> getBilprevList() throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getBilprevList(session);

	}
	
	/**
	 * Shares the listDac path with the method above but adds an ente id segment, so listDac/42
	 * reaches this overload with idEnte 42.
	 */
	@GET
	@Path("listDac/{idEnte}")
	public List<GpxDTOBilprev> getBilprevList(@PathParam("idEnte") Long idEnte) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getBilprevList(session,idEnte);

	}

	@GET
	@Path("singleDac/{pkid}")
	public GpxDTOBilprev getBilprev(@PathParam("pkid") Long pkid) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getBilprev(session, pkid);
	}

	@POST
	@Path("savDac")
	public GpxDTOBilprev saveBilprev(GpxDTOBilprev bilprev) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveBilprev(session, bilprev);

	}
	
	/**
	 * Takes the same body as savDac but returns a GpxDTOServiceResultBean from the connector
	 * instead of a record.
	 */
	@POST
	@Path("verificaDac")
	public GpxDTOServiceResultBean verificaBilprev(GpxDTOBilprev bilprev) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().verificaBilprev(session, bilprev);

	}

	/**
	 * Returns the connector's Boolean as the response body, with no Optional wrapping.
	 */
	@POST
	@Path("delDac")
	public Boolean deleteBilprev(GpxDTOBilprev bilprev) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteBilprev(session, bilprev);

	}



}
