/*
 * Backs the "stampaRiepilogoAllegato" resource with endpoints that load groupings and combo items,
 * show voci, oneri and voice groups for a selection, save panel selections, export data and print
 * the document. Every endpoint takes the same two steps: it fetches the current user session from
 * SessionProvider, then forwards it with any body or path value to one shared
 * GpxStampaRiepilogoAllegatoConnector. The connector is kept in a static field, created on the
 * first call to getStampaRiepilogoConnector and reused by every later request. This class adds no
 * validation or conversion, so connector results and WebExceptions reach the caller unchanged.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxStampaRiepilogoAllegatoConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGrpVoceCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOOneriCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORiepilogoAllegatoExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORiepilogoBilprevParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaRiepilogoAllegato;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaRiepilogoAllegatoCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVociCustom;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampaRiepilogoAllegato")
public class GpxStampaRiepilogoAllegatoRest extends CdtBaseRest {

	/**
	 * Static, so one connector serves all instances; it is set only by
	 * getStampaRiepilogoConnector.
	 */
	private static GpxStampaRiepilogoAllegatoConnector connector;

	/**
	 * Returns null; all endpoints below use getStampaRiepilogoConnector rather than this override.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}
	/**
	 * @return the GpxStampaRiepilogoAllegatoConnector
	 */
	public GpxStampaRiepilogoAllegatoConnector getStampaRiepilogoConnector() {
		if (connector == null) {
			connector = new GpxStampaRiepilogoAllegatoConnector();
		}
		return connector;
	}

	@POST
	@Path("caricaRaggruppamenti")
	@Produces({ MediaType.APPLICATION_JSON })
	public CdtDTOPkLite[] caricaRaggruppamenti() throws WebException {
		// A POST with no body, so only the session is forwarded and the connector's array is
		// returned as JSON.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().caricaRaggruppamenti(session);
	}

	@POST
	@Path("caricaComboItems")
	@Produces({ MediaType.APPLICATION_JSON })
	public CdtDTOPkLite[] caricaComboItems() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().caricaComboItems(session);
	}
	
	@POST
	@Path("visualizzaVociSave2")
	@Produces({ MediaType.APPLICATION_JSON })
	public GpxDTOVociCustom[] visualizzaVociSave2(GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {
		// The three visualizza endpoints take the same GpxDTOStampaRiepilogoAllegato body and
		// differ only in the connector method they call and the row type they return.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().visualizzaVociSave2(session, gpxDTOStampaRiepilogoAllegato);
	}

	@POST
	@Path("visualizzaOneriSave2")
	@Produces({ MediaType.APPLICATION_JSON })
	public GpxDTOOneriCustom[] visualizzaOneriSave2(GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().visualizzaOneriSave2(session, gpxDTOStampaRiepilogoAllegato);
	}
	
	@POST
	@Path("visualizzaGruppiVoceSave3")
	@Produces({ MediaType.APPLICATION_JSON })
	public GpxDTOGrpVoceCustom[] visualizzaGruppiVoceSave3(GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().visualizzaGruppiVoceSave3(session,  gpxDTOStampaRiepilogoAllegato);
	}
	
	@POST
	@Path("savePanelSelection")
	@Produces({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Boolean> savePanelSelection(GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {
		// The three savePanelSelection endpoints share one body type, and each returns a
		// CdtDTOOptional wrapping a Boolean from the connector.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().savePanelSelection(session,  gpxDTOStampaRiepilogoAllegato);
	}
	
	
	@POST
	@Path("savePanelSelectionOneri")
	@Produces({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Boolean> savePanelSelectionOneri(GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().savePanelSelectionOneri(session,  gpxDTOStampaRiepilogoAllegato);
	}

	@POST
	@Path("savePanelSelectionGrpVoce")
	@Produces({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Boolean> savePanelSelectionGrpVoce(GpxDTOStampaRiepilogoAllegato gpxDTOStampaRiepilogoAllegato) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().savePanelSelectionGrpVoce(session,  gpxDTOStampaRiepilogoAllegato);
	}
	
	@GET
	@Path("getMyCriteriaOneri")
	@Produces({ MediaType.APPLICATION_JSON })
	public Long[] getMyCriteriaOneri() throws WebException {
		// A GET with no parameters: only the session is passed, so the client sends nothing else
		// that could shape the returned array of ids.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().getMyCriteriaOneri(session);
	}


	@POST
	@Path("esportaDatiRiepilogoAllegato")
	@Produces({ MediaType.APPLICATION_JSON })
	public GpxDTORiepilogoAllegatoExportData esportaDatiRiepilogoAllegato(GpxDTORiepilogoBilprevParams paramsDTO) throws WebException {
		// Takes a GpxDTORiepilogoBilprevParams body rather than the selection DTO used by the
		// other endpoints.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().esportaDatiRiepilogoAllegato(session, paramsDTO);
	}

	/**
	 * @param gpxDTOStampaRiepilogoAllegatoCustom
	 * @return
	 */
	@POST
	@Path("stampaRiepilogoAllegato")
	@Produces({ MediaType.APPLICATION_JSON })
	public RepDTODocument stampaRiepilogoAllegato(GpxDTOStampaRiepilogoAllegatoCustom gpxDTOStampaRiepilogoAllegatoCustom) throws WebException {
		// Returns the RepDTODocument built by the connector, with nothing added by this method.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().stampaRiepilogoAllegato(session, gpxDTOStampaRiepilogoAllegatoCustom);
	}
	
	@GET
    @Path("setValuecmbCombo/{entePkid}")
	@Produces({ MediaType.APPLICATION_JSON })
	public Long setValuecmbCombo(@PathParam("entePkid") Long entePkid) throws WebException {
		// entePkid comes from the last URL segment, so GET setValuecmbCombo/42 passes 42; a
		// segment that is not a number fails conversion before this method runs.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getStampaRiepilogoConnector().setValuecmbCombo(session, entePkid);
	}
}
