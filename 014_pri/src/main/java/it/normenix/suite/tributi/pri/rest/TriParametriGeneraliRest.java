/*
 * Provides the parametriGenerali resource on top of the inherited CRUD operations. Its GET
 * endpoints load the general parameters, list available libraries, read one Boolean setting and
 * call btnCreaLibreriaAction. Three of them pass the current user session to the connector, while
 * getAvailableLibraries calls it without one. None declares @Produces, so the JAX-RS runtime picks
 * the response media type.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriParametriGeneraliConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOParametriGenerali;
import it.normenix.suite.tributi.pri.mapper.TriParametriGeneraliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.TriBLGUtil;
import it.saga.pubblici.tributi.TriDACParametriGenerali;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("parametriGenerali")
public class TriParametriGeneraliRest extends CdtCrudRest<
	TriBLGUtil, TriDTOParametriGenerali, TriDACParametriGenerali,
	TriParametriGeneraliMapper, TriParametriGeneraliConnector
>{

	private static TriParametriGeneraliConnector connector;
	
	@Override
	public TriParametriGeneraliConnector getConnector() throws WebException {
		// Built on the first call with TriBLGUtil as the first type argument, then cached
		// statically for all later calls.
		if(connector == null) {
			connector = new TriParametriGeneraliConnector(TriBLGUtil.class, TriDTOParametriGenerali.class, TriDACParametriGenerali.class, TriParametriGeneraliMapper.class);
		}
		return connector;
	}
	
	
	@GET
	@Path("load")
	public TriDTOParametriGenerali load() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().load(session);
	}
	
	
	@GET
	@Path("getAvailableLibraries")
	public List<CdtDTOPkLite> getAvailableLibraries() throws WebException{
		return getConnector().getAvailableLibraries();
	}
	

	@GET
	@Path("consideraPlicoGiacenteComeNotificato")
	public CdtDTOOptional<Boolean> consideraPlicoGiacenteComeNotificato() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().consideraPlicoGiacenteComeNotificato(session);
	}

	@GET
	@Path("btnCreaLibreriaAction")
	public CdtDTOOptional<String> btnCreaLibreriaAction() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().btnCreaLibreriaAction(session);
	}
	
}
