/*
 * Exposes HTTP endpoints under "gestvidinail" for saving INAIL data, checking whether vidimazione
 * is allowed, reading a progressive number, and reading or deleting an ente's logo. Each endpoint
 * takes the current user session from SessionProvider and delegates to one connector, which is
 * built lazily and then reused. No exception translation is done here, so anything the connector
 * throws goes straight to the caller.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.presenzeassenze.pri.connector.KrnGestividinailConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOGestvidinailSaveParams;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("gestvidinail")
public class KrnGestVidinailRest extends CdtBaseRest{
	private KrnGestividinailConnector connector;
	
	public CdtBaseConnector getConnector() {
		return null;
	}

	/**
	 * Private lazy getter: it creates the connector with its no-argument constructor on the first
	 * call and returns the same object afterwards.
	 */
	private KrnGestividinailConnector getGpxGestividinailConnector() {
		if (connector == null ) {
			connector = new KrnGestividinailConnector();
		}
		return connector;
	}
	
	@POST
	@Path("salvaInailCedo")
	public KrnDTOGestvidinailSaveParams salvaInailCedo(KrnDTOGestvidinailSaveParams saveParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxGestividinailConnector().salvaInailCedo(session, saveParams);
	}
	
	@GET
	@Path("vidimazionePermitted")
	public CdtDTOOptional<Boolean> vidimazionePermitted() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxGestividinailConnector().vidimazionePermitted(session);
	}
	
	@POST
	@Path("leggiNumProgVid")
	public Integer getNumProgVid(KrnDTOGestvidinailSaveParams saveParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxGestividinailConnector().getNumProgVidbyParams(session, saveParams);
	}
	
	@POST
	@Path("getLogoByEnte")
	public RepDTODocument getLogoByEnte(Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxGestividinailConnector().getLogoByEnte(session, idEnte);
	}
	
	@POST
	@Path("deleteLogoEnte")
	public MsgDTOContainer deleteLogoEnte(Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxGestividinailConnector().deleteLogoEnte(session, idEnte);
	}

}
