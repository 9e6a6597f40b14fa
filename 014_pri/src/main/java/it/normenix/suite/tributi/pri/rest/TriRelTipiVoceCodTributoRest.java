/*
 * Serves relations between voice types and tribute codes under "relTipiVoceCodTributo". Both
 * custom endpoints fetch the current user session from SessionProvider and pass it to the
 * connector along with any request parameters, so the connector receives the caller's session each
 * time. The connector is created once and kept in a static field that all instances share.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriRelTipiVoceCodTributoConnector;
import it.normenix.suite.tributi.pri.dto.TriDTORelTipiVoceCodTributo;
import it.normenix.suite.tributi.pri.dto.custom.TriDTORelTipiVoceCodTributoCustom;
import it.normenix.suite.tributi.pri.dto.custom.TriDTORelTipiVoceCodTributoSearchParams;
import it.normenix.suite.tributi.pri.mapper.TriRelTipiVoceCodTributoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.tributi.TriDACRelTipiVoceCodTributo;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("relTipiVoceCodTributo")
public class TriRelTipiVoceCodTributoRest extends CdtCrudRest<CdtBLGGenericDBOperation, TriDTORelTipiVoceCodTributo, TriDACRelTipiVoceCodTributo, TriRelTipiVoceCodTributoMapper, TriRelTipiVoceCodTributoConnector> {
	
	/**
	 * Shared by every instance and initialised on the first getConnector call.
	 */
	private static TriRelTipiVoceCodTributoConnector connector;

	@Override
	public TriRelTipiVoceCodTributoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriRelTipiVoceCodTributoConnector(CdtBLGGenericDBOperation.class, TriDTORelTipiVoceCodTributo.class,
					TriDACRelTipiVoceCodTributo.class, TriRelTipiVoceCodTributoMapper.class);
		}
		return connector;
	}
	
	/**
	 * Takes a search-parameter body and returns custom DTOs rather than the CRUD DTO type.
	 */
	@POST
    @Path("getAll/")
    @Produces(MediaType.APPLICATION_JSON)
	public List<TriDTORelTipiVoceCodTributoCustom> getAll(TriDTORelTipiVoceCodTributoSearchParams params) throws WebException {
		// The session is read on each request, so the connector receives the session of whoever
		// made this call.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session, params);
	}
	
	/**
	 * A GET with no request parameters, so the only input passed on is the caller's session.
	 */
	@GET
	@Path("getAppPrefixDataSource/")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getAppPrefixDataSource() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAppPrefixDataSource(session);
	}
}
