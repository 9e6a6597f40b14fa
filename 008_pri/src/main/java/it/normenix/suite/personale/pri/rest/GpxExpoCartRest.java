/*
 * Handles endpoints under "expocart". Each reads the user session from SessionProvider and hands
 * it with the body to a static GpxExpoCartConnector created on first use. caricaCartolizzazione,
 * valida and esporta take and return a GpxDTOExpoCartFrameData, so a client can send the frame it
 * got from one call into the next. stampaExpoCart takes a GpxDTOExpoCartCustom and returns a
 * RepDTODocument.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxExpoCartConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOExpoCartCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOExpoCartFrameData;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("expocart")
public class GpxExpoCartRest extends CdtBaseRest {

	private static GpxExpoCartConnector connector;

	/**
	 * The endpoints below never use this inherited hook; they all go through getExpoCartConnector.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}
	
	/**
	 * Static, so it can be reached without a resource instance, and it returns the same instance
	 * once built.
	 */
	public static GpxExpoCartConnector getExpoCartConnector() {
		if(connector == null) {
			connector = new GpxExpoCartConnector();
		}
		return connector;
	}
	
	@POST
    @Path("caricaCartolizzazione")
	public GpxDTOExpoCartFrameData caricaCartolizzazione(GpxDTOExpoCartFrameData frameData) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getExpoCartConnector().caricaCartolizzazione(session, frameData);
	}
	
	@POST
    @Path("valida")
	public GpxDTOExpoCartFrameData valida(GpxDTOExpoCartFrameData frameData) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getExpoCartConnector().valida(session, frameData);
	}
	
	@POST
    @Path("esporta")
	public GpxDTOExpoCartFrameData esporta(GpxDTOExpoCartFrameData frameData) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getExpoCartConnector().esporta(session, frameData);
	}
	
	@POST
    @Path("stampaExpoCart")
    @Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument stampaExpoCart(GpxDTOExpoCartCustom gpxDTOExpoCartCustom) throws WebException {
		final AutCFGUserSession userSession = SessionProvider.getUserSession();
		return getExpoCartConnector().stampaExpoCart(userSession, gpxDTOExpoCartCustom);
	}

}
