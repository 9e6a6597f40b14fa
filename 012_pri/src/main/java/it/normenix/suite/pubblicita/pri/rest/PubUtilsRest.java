/*
 * Groups small checks behind the utils path. Two POST endpoints answer boolean questions about an
 * accesso or a document whose id is taken from the URL, and both delegate to one lazily created
 * connector. A static helper, outside the request flow, extracts the pkid field from a JSON
 * string.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubUtilsConnector;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("utils")
public class PubUtilsRest extends CdtBaseRest {
	private final static String PATH_ZONA_CAT_SPECIALE = "zonaInCatSpeciale";
	private final static String PATH_DOC_APPPREFIX_COP = "isDocAppPrefixCop";

	/**
	 * Static and created on first use by getPubUtilsConnector, then reused by every request.
	 */
	private static PubUtilsConnector connector;

	public PubUtilsConnector getPubUtilsConnector() {
		if (connector == null) {
			connector = new PubUtilsConnector();
		}
		return connector;
	}

	@POST
	@Path("{pkidAccesso}/" + PATH_ZONA_CAT_SPECIALE)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isAccessoInZonaCategoriaSpeciale(@PathParam("pkidAccesso") Long pkidAccesso,
			Long idZonaCatSpeciale) throws WebException {
		return getPubUtilsConnector().isAccessoInZonaCategoriaSpeciale(pkidAccesso, idZonaCatSpeciale);
	}
	
	@POST
	@Path("{pkidDoc}/" + PATH_DOC_APPPREFIX_COP)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isDocAppPrefixCop(@PathParam("pkidDoc") Long pkidDoc) throws WebException {
		return getPubUtilsConnector().isDocAppPrefixCop(pkidDoc);
	}

	/**
	 * Parses jsonString and reads pkid as a long, so {"pkid":7} yields 7. If the library throws
	 * JSONException while parsing or reading the key, the method returns -1 instead of
	 * propagating.
	 */
	public static Long getPkidMezzo(String jsonString) throws WebException {
		try {
			JSONObject json = new JSONObject(jsonString);
			return json.getLong("pkid");
		} catch (JSONException e) {
			return -1L;
		}
	}
}
