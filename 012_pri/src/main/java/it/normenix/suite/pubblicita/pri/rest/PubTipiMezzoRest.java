/*
 * Offers CRUD for tipi mezzo through CdtCrudRest, plus a searched list and its row count. The base
 * is typed with the generic CdtBLGGenericDBOperation as business class. Both POST endpoints take a
 * PubDTOTipiMezzoSearch body, fetch the user session and delegate to the shared connector.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubTipiMezzoConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOTipiMezzo;
import it.normenix.suite.pubblicita.pri.dto.PubDTOTipiMezzoSearch;
import it.normenix.suite.pubblicita.pri.mapper.PubTipiMezzoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.pubblicita.PubDACTipiMezzo;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tipiMezzo")
public class PubTipiMezzoRest extends CdtCrudRest<CdtBLGGenericDBOperation, PubDTOTipiMezzo, PubDACTipiMezzo, PubTipiMezzoMapper, PubTipiMezzoConnector> {

	/**
	 * Created on the first getConnector call and kept in the static field for every later request.
	 */
	private static PubTipiMezzoConnector connector;

	@Override
	public PubTipiMezzoConnector getConnector() throws WebException {
		// The first class token is CdtBLGGenericDBOperation, matching the first type parameter of
		// the class declaration.
		if (connector == null)
			connector = new PubTipiMezzoConnector(CdtBLGGenericDBOperation.class, PubDTOTipiMezzo.class, PubDACTipiMezzo.class, PubTipiMezzoMapper.class);
		return connector;
	}
	
	@POST
	@Path("getTipiMezzo")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PubDTOTipiMezzo> getTipiMezzo(PubDTOTipiMezzoSearch params) throws WebException {
		// The session is read per request and passed with the filters, since the connector itself
		// is shared.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTipiMezzo(session, params);
	}

	@POST
	@Path("countGridRows")
	@Produces(MediaType.APPLICATION_JSON)
	public int countGridRows(PubDTOTipiMezzoSearch params) throws WebException {
		// Counts with the same filter type as getTipiMezzo, returned as a bare int.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().countGridRows(session, params);
	}
}
