/*
 * Publishes the gruppi endpoints: a group search with its row count, a list of app-prefix
 * datasource keys, four checks on a posted member list, member and anagrafe lookups, the earliest
 * date for a group, and validation of a group DTO. Except for getAppPrefixDatasource, each method
 * first reads the current user session from SessionProvider and passes it, with the request
 * payload, to one static An1GruppiConnector built lazily on first use. The checks and validation
 * return the MsgDTOContainer produced by the connector.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1GruppiConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOGruppi;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOGruppiMembri;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOGruppiParams;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOGruppiSearch;
import it.normenix.suite.indicegenerale.pri.mapper.An1GruppiMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACGruppi;

import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "gruppi")
public class An1GruppiRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTOGruppi, An1DACGruppi, An1GruppiMapper, An1GruppiConnector> {

	/**
	 * Static, so every resource instance shares one connector, and null until getConnector first
	 * runs.
	 */
	private static An1GruppiConnector connector;

	@Override
	public An1GruppiConnector getConnector() throws WebException {
		if (connector == null) {
			// The connector is created once from the four classes it is typed on, and every later
			// call reuses it.
			connector = new An1GruppiConnector(An1BLGFunzioniBase.class, An1DTOGruppi.class, An1DACGruppi.class, An1GruppiMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path(value = "getGruppi")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public List<An1DTOGruppi> getGruppi(An1DTOGruppiSearch params) throws WebException {
		// The session is read on each request and handed to the connector explicitly together with
		// the search parameters.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGruppi(session, params);
	}
	
	@POST
	@Path(value = "countGridRows")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public int countGridRows(An1DTOGruppiSearch params) throws WebException {
		// This takes the same An1DTOGruppiSearch type as getGruppi, so a client can send one
		// filter object to both and get the rows and their total.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().countGridRows(session, params);
	}
	
	@GET
	@Path(value = "getAppPrefixDatasource")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getAppPrefixDatasource() throws WebException {
		// This is the only method here that does not pass the user session to the connector.
		return getConnector().getAppPrefixDatasource();
	}
	
	@POST
	@Path(value = "controlloAde")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public MsgDTOContainer controlloAde(List<An1DTOGruppiMembri> membri) throws WebException {
		// The four controllo endpoints share one shape: the posted member list and the session go
		// to the connector, and its MsgDTOContainer is returned unchanged.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().controlloAde(session, membri);
	}
	
	@POST
	@Path(value = "controlloRecapitoPostale")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public MsgDTOContainer controlloRecapitoPostale(List<An1DTOGruppiMembri> membri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().controlloRecapitoPostale(session, membri);
	}
	
	@POST
	@Path(value = "controlloRecapitoEmail")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public MsgDTOContainer controlloRecapitoEmail(List<An1DTOGruppiMembri> membri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().controlloRecapitoEmail(session, membri);
	}
	
	@POST
	@Path(value = "controlloRecapitoResidenza")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public MsgDTOContainer controlloRecapitoResidenza(List<An1DTOGruppiMembri> membri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().controlloRecapitoResidenza(session, membri);
	}
	
	@POST
	@Path(value = "getGruppiMembri")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public List<An1DTOGruppiMembri> getGruppiMembri(An1DTOGruppiParams params) throws WebException {
		// This takes An1DTOGruppiParams, not the An1DTOGruppiSearch used by getGruppi and
		// countGridRows.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGruppiMembri(session, params);
	}

	
	
	@POST
	@Path(value = "getAnagrafiche")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public List<An1DTOAnagrafeUnica> getAnagrafiche(List<Long> idsAn1) throws WebException {
		// The body is a JSON array of Long ids, passed as a list together with the session.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAnagrafiche(session, idsAn1);
	}
	
	@GET
	@Path(value = "getMinDate/{pkidGruppo}")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public Date getMinDate(@PathParam(value = "pkidGruppo") Long pkidGruppo) throws WebException {
		// pkidGruppo comes from the URL path, so GET getMinDate/42 passes 42 to the connector.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getMinDate(session, pkidGruppo);
	}
	
	@POST
	@Path(value = "validate")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public MsgDTOContainer validate(An1DTOGruppi dto) throws WebException {
		// This returns the connector's messages for the posted DTO, and the method itself saves
		// nothing.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().validate(session, dto);
	}
	
}
