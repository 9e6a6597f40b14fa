/*
 * Serves the gestvidinail resource, whose handlers forward requests to a GpxGestividinailConnector
 * kept in an instance field and created on first use. Every handler except vidimazionePermitted
 * first reads the user session and passes it with path values or the request body;
 * vidimazionePermitted calls the connector without one. Results come back as the connector returns
 * them: a Long, a CdtDTOOptional<Boolean>, a RepDTODocument or a MsgDTOContainer.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.personale.pri.connector.GpxGestividinailConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestvidinailSaveParams;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.HashMap;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("gestvidinail")
public class GpxGestVidinailRest extends CdtBaseRest {

	/**
	 * Not static, unlike the connectors of the other resources here, so each resource object
	 * creates and keeps its own.
	 */
	private GpxGestividinailConnector connector;

	@Override
	public CdtBaseConnector getConnector() {
		return null;
	}

	private GpxGestividinailConnector getGpxGestividinailConnector() {
		if (connector == null) {
			connector = new GpxGestividinailConnector();
		}

		return connector;
	}

	@POST
	@Path("salvaInailCedo")
	public Long salvaInailCedo(GpxDTOGestvidinailSaveParams saveParams) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getGpxGestividinailConnector().salvaInailCedo(session, saveParams);
	}
	
	/**
	 * The raw HashMap body carries no generic types, so its keys and values reach
	 * getControlloCedolini as whatever the JSON provider produced.
	 */
	@POST
	@Path("controlloCedolini")
	public CdtDTOOptional<Boolean> controlloCedolini(HashMap listParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();

		return getGpxGestividinailConnector().getControlloCedolini(session, listParams);
	}

	@GET
	@Path("vidimazionePermitted")
	public CdtDTOOptional<Boolean> vidimazionePermitted() throws WebException {
		return getGpxGestividinailConnector().vidimazionePermitted();
	}

	
	/**
	 * Needs three Long path segments, passed in the order idEnte, idElabInizio, idElabFine.
	 */
	@GET
	@Path("leggiNumProgVid/{idEnte}/{idElabInizio}/{idElabFine}")
	public Long getNumProgVid(@PathParam("idEnte") Long idEnte,@PathParam("idElabInizio") Long idElabInizio,@PathParam("idElabFine") Long idElabFine) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxGestividinailConnector().getNumProgVid(session,idEnte,idElabInizio,idElabFine);
	}
	
	/**
	 * idEnte comes from the request body as a bare Long, not from the path; deleteLogoEnte below
	 * reads it the same way.
	 */
	@POST
	@Path("getLogoByEnte")
	public RepDTODocument getLogoByEnte(Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();

		return getGpxGestividinailConnector().getLogoByEnte(session,idEnte);
	}
	
	
	@POST
	@Path("deleteLogoEnte")
	public MsgDTOContainer deleteLogoEnte(Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxGestividinailConnector().deleteLogoEnte(session,idEnte);
	}
}
