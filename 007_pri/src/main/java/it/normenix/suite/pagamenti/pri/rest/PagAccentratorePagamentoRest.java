package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagAccentratorePagamentoConnector;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOAccentratorePagamentoConfig;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Served under /api/accentratorePagamento, since the application path is prefixed to this one.
 */
@Path("accentratorePagamento")
public class PagAccentratorePagamentoRest extends CdtAbstractRest {


	/**
	 * Static, so one connector is shared by every instance of this resource; it is created on the
	 * first getConnector call and then reused.
	 */
	private static PagAccentratorePagamentoConnector connector;

	// ----------------------------------------------------------------------------------------------

	public PagAccentratorePagamentoConnector getConnector() throws WebException {

		if (connector == null) {
			connector = new PagAccentratorePagamentoConnector();
		}
		return connector;
	}

	// ----------------------------------------------------------------------------------------------

	@POST
	@Path("getConfigurazioneMenu")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTOAccentratorePagamentoConfig getConfigurazioneMenu(String jsonString) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The body is parsed once per field. A malformed body fails in getPkid with a
		// WebException, so the flag is never read.
		final Long pkidPagamento = getPkid(jsonString);
		final Boolean flgVersSpontaneo = getFlgVersSpontaneo(jsonString);
		return getConnector().getConfigurazioneMenu(session, flgVersSpontaneo, pkidPagamento);
	}

	// ----------------------------------------------------------------------------------------------

	private Long getPkid(String jsonString) throws WebException {

		try {
			JSONObject json = new JSONObject(jsonString);
			return json.getLong("pkidPagamento");
		} catch (JSONException e) {
			// Any JSON error becomes a WebException, the only checked exception this endpoint
			// declares.
			throw buildWebException(e);
		}
	}

	// ----------------------------------------------------------------------------------------------

	private Boolean getFlgVersSpontaneo(String jsonString) throws WebException {

		try {
			JSONObject json = new JSONObject(jsonString);
			// When isNull reports the flag, null is returned instead of calling getBoolean. The
			// connector can therefore receive null as well as true or false.
			if (json.isNull("flgVersSpontaneo")) {
				return null;
			}

			return json.getBoolean("flgVersSpontaneo");
		} catch (JSONException e) {
			throw buildWebException(e);
		}
	}

}
