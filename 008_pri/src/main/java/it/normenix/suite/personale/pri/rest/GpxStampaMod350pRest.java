/*
 * Exposes three JSON POST endpoints under the "stampaMod350p" path. Each one reads the caller's
 * session from SessionProvider and hands it, with the request body, to a single
 * GpxStampaMod350pConnector. No endpoint does work of its own, so results and WebExceptions from
 * the connector pass back unchanged. The connector lives in a static field, so it is created on
 * the first request and then shared by all later ones.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTORaplavRow;
import it.normenix.suite.personale.pri.connector.GpxStampaMod350pConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCustomDownload;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaMod350pParam;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaMod350pPrintParam;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampaMod350p")
public class GpxStampaMod350pRest extends CdtBaseRest {	
	/**
	 * Shared by every instance of this resource and set only through getGpxStampaMod350pConnector.
	 */
	private static GpxStampaMod350pConnector connector;
	/**
	 * Returns null; the endpoints here reach their connector through the static getter below, not
	 * through this override.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	public static GpxStampaMod350pConnector getGpxStampaMod350pConnector() {
		if(connector ==null){
			connector = new GpxStampaMod350pConnector();
		}
		return connector;
	}
	
	@POST
	@Path("caricaGriglia")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public List<GpxDTORaplavRow> caricaGriglia(GpxDTOStampaMod350pParam params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampaMod350pConnector().caricaGriglia(session,  params);
	}
	
	@POST
	@Path("downloadModelli350p")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public GpxDTOCustomDownload downloadModelli350p(GpxDTOStampaMod350pPrintParam parametriInput) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampaMod350pConnector().downloadModelli350p(session,  parametriInput);
	}
	
	@POST
	@Path("getModelli350p")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public List<CdtDTOPkLite> getModelli350p(Long idEnte) throws WebException {
		// The request body is a single JSON number read as idEnte, and a null value is passed on
		// to the connector as it is.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampaMod350pConnector().getModelli350p(session,  idEnte);
	}
}
