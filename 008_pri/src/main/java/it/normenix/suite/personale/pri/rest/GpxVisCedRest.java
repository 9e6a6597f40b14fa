/*
 * Exposes four POST endpoints under "viscedolini". Each one reads the caller's session from
 * SessionProvider and passes it, together with the request body, to one shared GpxVisCedConnector,
 * returning that connector's result unchanged. The only shared state is that static connector,
 * which getgpxVisCedConnector creates on first use, so the endpoints can be called in any order.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxVisCedConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVisRiepiloghi;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("viscedolini")
public class GpxVisCedRest extends CdtBaseRest {

	/**
	 * Shared by every instance of this resource; it stays null until getgpxVisCedConnector first
	 * runs.
	 */
	private static GpxVisCedConnector connector;
	
	/**
	 * Returns null; the endpoints below never call it and reach their connector through
	 * getgpxVisCedConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	/**
	 * Creates the connector on the first call and returns that same instance on every later call.
	 */
	public static GpxVisCedConnector getgpxVisCedConnector() {
		if (connector==null)
			connector = new GpxVisCedConnector();
		return connector;
	}
	@POST
	@Path("initColumnGridTotDettRCF")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOVisRiepiloghi initColumnGridTotDettRCF(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getgpxVisCedConnector().initColumnGridTotDettRCF(session, gpxDTOParamsRiepTotNoDtt);
	}
	@POST
	@Path("riempiGrigliaCedoliniDettRCF")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOVisRiepiloghi> riempiGrigliaCedoliniDettRCF(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getgpxVisCedConnector().riempiGrigliaCedoliniDettRCF(session, gpxDTOParamsRiepTotNoDtt);
	}
	@POST
	@Path("stampaCedolino")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument stampaCedolino(GpxDTOCedolinoCustom gpxDTOCedolinoCustom) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		return getgpxVisCedConnector().stampaCedolino(userSession,gpxDTOCedolinoCustom);
	}
	@POST
	@Path("countTotGridRow")
	public Integer countTotGridRow(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getgpxVisCedConnector().countTotGridRow(session, gpxDTOParamsRiepTotNoDtt);
	}
}
