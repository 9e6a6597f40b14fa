/*
 * Exposes two viscart endpoints: leggiInfo returns a Boolean for an idEnte, and caricaGriglia
 * returns KrnDTOCartellinoCustom rows for a posted KrnDTOVisCartSearch. Neither reads a user
 * session. Both use a static KrnVisCartConnector that the static getVisCartConnector creates on
 * first call.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnVisCartConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOCartellinoCustom;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVisCartSearch;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("viscart")
public class KrnVisCartRest extends CdtBaseRest {

	/**
	 * Static and shared; filled only by getVisCartConnector.
	 */
	private static KrnVisCartConnector connector;

	/**
	 * The inherited CdtBaseRest hook returns null here; the endpoints below use
	 * getVisCartConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	/**
	 * Static accessor that creates the connector on first use and returns the same instance
	 * afterwards.
	 */
	public static KrnVisCartConnector getVisCartConnector()  {
		if (connector == null) {
			connector = new KrnVisCartConnector();
		}
		return connector;
	}

	/**
	 * idEnte is the only input; no session is passed to the connector.
	 */
	@GET
	@Path("leggiInfo/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> leggiInfo(@PathParam("idEnte") Long idEnte) throws WebException {
		return getVisCartConnector().leggiInfo(idEnte);
	}

	/**
	 * Search criteria come in the POST body as KrnDTOVisCartSearch and go to the connector
	 * unchanged.
	 */
	@POST
	@Path("caricaGriglia")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOCartellinoCustom> caricaGriglia(KrnDTOVisCartSearch dto) throws WebException {
		return getVisCartConnector().caricaGriglia(dto);
	}

}
