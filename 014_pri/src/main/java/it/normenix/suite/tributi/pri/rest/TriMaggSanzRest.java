/*
 * Serves the magg_sanz REST resource, adding one read endpoint to the inherited CRUD operations.
 * That endpoint takes the current user session from SessionProvider. It passes the session, with
 * the application prefix from the URL, to a lazily created connector shared by all instances.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriMaggSanzConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOMaggSanz;
import it.normenix.suite.tributi.pri.mapper.TriMaggSanzMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.tributi.TriDACMaggSanz;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("magg_sanz")
public class TriMaggSanzRest extends CdtCrudRest<
	CdtBLGGenericDBOperation, TriDTOMaggSanz, TriDACMaggSanz,
	TriMaggSanzMapper, TriMaggSanzConnector
>{
	private static TriMaggSanzConnector connector;
	
	@Override
	public TriMaggSanzConnector getConnector() throws WebException {
		// Created on first use and then reused by every request, since the field is static.
		if(connector == null) {
			connector = new TriMaggSanzConnector(CdtBLGGenericDBOperation.class, TriDTOMaggSanz.class, TriDACMaggSanz.class, TriMaggSanzMapper.class);
		}
		return connector;
	}
	
	
	@GET
	@Path("getAll/{appPrefix}")
	@Produces({ "application/json" })
	public List<TriDTOMaggSanz> getAll(@PathParam("appPrefix") final String appPrefix) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session,appPrefix);
	}
}
