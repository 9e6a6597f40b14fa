/*
 * Exposes "pdviolazione/getList" as a POST, so a GpxDTOPdviolazione body can be sent. It returns
 * the list the connector produces from that body and the current user's session. getConnector
 * overrides the CdtCrudRest method; it creates the connector once and keeps it in a static field
 * shared by every instance.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPdviolazioneConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPdviolazione;
import it.normenix.suite.personale.pri.mapper.GpxPdviolazioneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPdviolazione;
import it.saga.pubblici.personale.impl.GpxBLGProcDisc;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("pdviolazione")
public class GpxPdviolazioneRest
		extends CdtCrudRest<GpxBLGProcDisc, GpxDTOPdviolazione, GpxDACPdviolazione, GpxPdviolazioneMapper, GpxPdviolazioneConnector> {

	private static GpxPdviolazioneConnector connector;

	@Override
	public GpxPdviolazioneConnector getConnector() throws WebException {
		// Built only on the first call, from the GpxBLGProcDisc, DTO, DAC and mapper classes;
		// subsequent calls return the same object.
		if (connector == null) {
			connector = new GpxPdviolazioneConnector(GpxBLGProcDisc.class, GpxDTOPdviolazione.class, GpxDACPdviolazione.class,
					GpxPdviolazioneMapper.class);
		}
		return connector;
	}

	@POST
	@Path("getList")
	public List<GpxDTOPdviolazione> getList(GpxDTOPdviolazione dto) throws WebException {
		// The body DTO is forwarded untouched with the session, and the connector decides how it
		// shapes the returned list.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getList(session, dto);
	}
}
