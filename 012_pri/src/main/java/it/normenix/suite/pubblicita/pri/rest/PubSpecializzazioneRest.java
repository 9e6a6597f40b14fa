/*
 * Provides CRUD over specializzazione records through the CdtCrudRest base and adds two POST
 * endpoints for a search grid. Both take the same PubDTOSpecializzazioneSearch body, read the
 * current user session and delegate to one shared connector. One returns the matching rows, the
 * other their count as a plain int.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubSpecializzazioneConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOSpecializzazione;
import it.normenix.suite.pubblicita.pri.dto.PubDTOSpecializzazioneSearch;
import it.normenix.suite.pubblicita.pri.mapper.PubSpecializzazioneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pubblicita.PubBLGSpecializzazione;
import it.saga.pubblici.pubblicita.PubDACSpecializzazione;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("specializzazione")
public class PubSpecializzazioneRest extends CdtCrudRest<PubBLGSpecializzazione, PubDTOSpecializzazione, PubDACSpecializzazione, PubSpecializzazioneMapper, PubSpecializzazioneConnector> {

	public PubSpecializzazioneRest() {
		super();
	}

	/**
	 * Static and created lazily in getConnector, so all requests reuse one connector.
	 */
	private static PubSpecializzazioneConnector connector;

	@Override
	public PubSpecializzazioneConnector getConnector() throws WebException {
		// The class tokens go in the same order as the CdtCrudRest type parameters: business, DTO,
		// data-access, mapper.
		if (connector == null)
			connector = new PubSpecializzazioneConnector(PubBLGSpecializzazione.class, PubDTOSpecializzazione.class, PubDACSpecializzazione.class,
					PubSpecializzazioneMapper.class);
		return connector;
	}

	@POST
	@Path("getListaPaginata")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PubDTOSpecializzazione> getListaPaginata(PubDTOSpecializzazioneSearch params) throws WebException {
		// The filters arrive as the POST body. Whatever is received, including null, goes to the
		// connector unchanged along with the session.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListaPaginata(session, params);
	}

	@POST
	@Path("countGridRows")
	@Produces(MediaType.APPLICATION_JSON)
	public int countGridRows(PubDTOSpecializzazioneSearch params) throws WebException {
		// Takes the same filter DTO type as getListaPaginata. The total goes back as a bare JSON
		// number rather than a wrapper.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().countGridRows(session, params);
	}

}
