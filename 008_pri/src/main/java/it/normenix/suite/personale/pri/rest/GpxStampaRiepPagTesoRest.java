/*
 * Serves the "stamparieppagteso" resource with three POST endpoints: one validates print
 * parameters, one fetches descriptions for chosen elaborations and one produces the printed
 * document. Each one takes the session from SessionProvider and delegates to one
 * GpxStampaRiepPagTesoConnector, returning its result unchanged. Unlike the sibling resources, the
 * connector is held in an instance field, so it is reused only within one instance of this class.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.personale.pri.connector.GpxStampaRiepPagTesoConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaRieppagtesoCustom;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.HashMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stamparieppagteso")
public class GpxStampaRiepPagTesoRest extends CdtBaseRest {
	private GpxStampaRiepPagTesoConnector connector;

	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	public GpxStampaRiepPagTesoConnector getGpxStampaRiepPagTesoConnector() {
		// Creates the connector on first use; later calls on the same instance get that same
		// object back.
		if (connector == null) {
			connector = new GpxStampaRiepPagTesoConnector();
		}
		return connector;
	}

	@SuppressWarnings("rawtypes")
	@POST
	@Path("validaStampa")
	@Consumes({ MediaType.APPLICATION_JSON })
	@Produces({ MediaType.APPLICATION_JSON })
	public MsgDTOContainer validaStampa(HashMap parametriStampa) throws WebException {
		// The body is a raw map of print parameters, passed to the connector with no checks made
		// here.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampaRiepPagTesoConnector().validaStampa(session, parametriStampa);
	}

	@SuppressWarnings("rawtypes")
	@POST
	@Path("getDesElaborazioniToPrint")
	public CdtDTOOptional<String> getDesElaborazioniToPrint(Integer[] pkidElaborazioni) throws WebException {
		// The body is an array of elaboration ids, and the connector returns their descriptions
		// wrapped in a CdtDTOOptional.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampaRiepPagTesoConnector().getDesElaborazioniToPrint(session, pkidElaborazioni);
	}

	@POST
	@Path("stampaRieppagteso")
	@Produces({ MediaType.APPLICATION_JSON })
	public RepDTODocument stampaRieppagteso(GpxDTOStampaRieppagtesoCustom gpxDTOStampaRieppagtesoCustom)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxStampaRiepPagTesoConnector().stampaRieppagteso(session, gpxDTOStampaRieppagtesoCustom);
	}
}
