/*
 * Serves the "tipidocdet" resource on top of the generic CdtCrudRest. It adds a read route keyed
 * by application prefix and a bulk save route, and both pass the current user session to one
 * shared GpxTipidocdetConnector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTipidocdetConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTipidocdet;
import it.normenix.suite.personale.pri.mapper.GpxTipidocdetMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTipidocdet;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tipidocdet")
public class GpxTipidocdetRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOTipidocdet, GpxDACTipidocdet, GpxTipidocdetMapper, GpxTipidocdetConnector>{

	/**
	 * Class-wide connector, created once on demand and reused by all requests.
	 */
	private static GpxTipidocdetConnector connector;
	
	/**
	 * The four class objects given to the constructor are the same types used as CdtCrudRest's
	 * first four type arguments.
	 */
	@Override
	public GpxTipidocdetConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxTipidocdetConnector(GpxBLGTabBase.class, GpxDTOTipidocdet.class, GpxDACTipidocdet.class, GpxTipidocdetMapper.class);
		}
		return connector;
	}

	@GET
	@Path("leggiTipidocdet/{appPrefix}")
	public GpxDTOTipidocdet[] leggiTipidocdet(@PathParam("appPrefix") String appPrefix) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiTipidocdet(session, appPrefix);
	}
	
	@POST
	@Path("salvaTipidocdet/{c}")
	public CdtDTOOptional<Boolean> salvaTipidocdet(GpxDTOTipidocdet[] lista,@PathParam("c") Boolean c) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaTipidocdet(session, lista, c);
	}
}
