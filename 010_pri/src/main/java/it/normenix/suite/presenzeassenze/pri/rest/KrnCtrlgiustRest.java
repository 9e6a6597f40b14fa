/*
 * Serves a paged grid under "ctrlgiust" driven by KrnDTOCtrlGiustifParams. The same parameter
 * object is posted to load a page, to get a count and to run bonificaGiustif. Every handler reads
 * the user session and hands it, with the parameters, to one shared KrnCtrlgiustConnector.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnCtrlgiustConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOCtrlGiustifParams;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperCtrlGiustif;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("ctrlgiust")
public class KrnCtrlgiustRest {

	/**
	 * Static, so one connector serves every request once it exists.
	 */
	private static KrnCtrlgiustConnector connector;

	public KrnCtrlgiustConnector getConnector() throws WebException {
		// Created on first use and reused afterwards.
		if (connector == null) {
			connector = new KrnCtrlgiustConnector();
		}
		return connector;
	}

	@POST
	@Path("loadgrid")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOWrapperCtrlGiustif> loadGrid(
			KrnDTOCtrlGiustifParams krnDTOCtrlGiustifParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Returns the page the params select, through the connector's getListaPaginata.
		// getCountResult below takes the same params type, so one filter object can drive both the
		// page and its count.
		return getConnector().getListaPaginata(session, krnDTOCtrlGiustifParams);
	}
	
	@POST
	@Path("bonificaGiustif")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean bonificaGiustif(
			KrnDTOCtrlGiustifParams krnDTOCtrlGiustifParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector's boolean result becomes the JSON response body as is.
		return getConnector().getBonificaGiustif(session, krnDTOCtrlGiustifParams);
	}

	@POST
	@Path("getCountResult")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Integer getCountResult(
			KrnDTOCtrlGiustifParams krnDTOCtrlGiustifParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The return type is Integer, not int, so a null from the connector is passed through
		// rather than unboxed.
		return getConnector().getCountResult(session, krnDTOCtrlGiustifParams);
	}
}
