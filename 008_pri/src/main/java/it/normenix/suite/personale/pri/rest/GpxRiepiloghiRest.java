/*
 * Exposes one POST endpoint, riepiloghi/popolaDatiPanel, that accepts and returns JSON of the same
 * GpxDTOParamsRiepTotNoDtt type, letting a lazily created static GpxRiepiloghiConnector fill it
 * using the caller's session.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxRiepiloghiConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riepiloghi")
public class GpxRiepiloghiRest extends CdtBaseRest{
	private static GpxRiepiloghiConnector connector;
	/**
	 * Returns null; popolaDatiPanel uses getRiepiloghiConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}
	
	/**
	 * Static, so the endpoint calls it through the class name; the first call creates the
	 * connector and later calls reuse it.
	 */
	public static GpxRiepiloghiConnector getRiepiloghiConnector() {
		if (connector == null) {
			connector = new GpxRiepiloghiConnector();
		}
		return connector;
	}
	
	@POST
	@Path("popolaDatiPanel")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOParamsRiepTotNoDtt popolaDatiPanel(GpxDTOParamsRiepTotNoDtt dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return GpxRiepiloghiRest.getRiepiloghiConnector().popolaDatiPanel(session, dto);
	}
}
