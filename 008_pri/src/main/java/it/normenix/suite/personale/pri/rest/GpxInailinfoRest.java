/*
 * Adds three GET lookups to the generic CRUD resource at inailinfo, all answered by one static
 * GpxInailinfoConnector that getConnector builds on first use. The CdtCrudRest type parameters tie
 * together the business-logic, DTO, data-access, mapper and connector classes. The same four class
 * tokens, everything but the connector, are handed to the connector's constructor. Each lookup
 * reads the session from SessionProvider and passes it on, along with its path value if it has
 * one.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxInailinfoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOInailinfo;
import it.normenix.suite.personale.pri.mapper.GpxInailinfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACInailinfo;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.util.ArrayList;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("inailinfo")
public class GpxInailinfoRest
	extends CdtCrudRest<GpxBLGPersonale, GpxDTOInailinfo, GpxDACInailinfo,
	GpxInailinfoMapper, GpxInailinfoConnector> {

	private static GpxInailinfoConnector connector;

	/**
	 * Overrides the base accessor, so every call through getConnector, including any made from the
	 * base class, gets this shared instance.
	 */
	@Override
	public GpxInailinfoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxInailinfoConnector(GpxBLGPersonale.class, GpxDTOInailinfo.class, GpxDACInailinfo.class,
					GpxInailinfoMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getSettoriComboValues")
	public ArrayList<CdtDTOPkLite> getSettoriComboValues() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getSettoriComboValues(session);
	}

	/**
	 * settorepkid is read from the path and passed on with the session. A non-numeric segment
	 * makes JAX-RS answer 404 before the method runs.
	 */
	@GET
	@Path("getCategorieComboValues/{settorepkid}")
	public ArrayList<CdtDTOPkLite> getCategorieComboValues(@PathParam("settorepkid") Long settorepkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCategorieComboValues(session, settorepkid);
	}
	
	@GET
	@Path("getByIdEnteAz/{enteAzPkid}")
	public GpxDTOInailinfo getByIdEnteAz(@PathParam("enteAzPkid") Long enteAzPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getByIdEnteAz(session, enteAzPkid);
	}

}
