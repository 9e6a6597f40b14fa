/*
 * Serves riduzioni records over REST through the CdtCrudRest generic base, which is typed with the
 * business, DTO, data-access, mapper and connector classes. The extra getRiduzioni endpoint reads
 * the caller's session and passes it to one lazily built connector.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubRiduzioniConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTORiduzioni;
import it.normenix.suite.pubblicita.pri.mapper.PubRiduzioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pubblicita.PubBLGRiduzioni;
import it.saga.pubblici.pubblicita.PubDACRiduzioni;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riduzioni")
public class PubRiduzioniRest extends CdtCrudRest<PubBLGRiduzioni, PubDTORiduzioni, PubDACRiduzioni, PubRiduzioniMapper, PubRiduzioniConnector> {

	public PubRiduzioniRest() {
		super();
	}

	/**
	 * There is one connector for all instances. Its constructor gets the four class tokens in the
	 * same order as the first four type parameters: BLG, DTO, DAC, then mapper.
	 */
	private static PubRiduzioniConnector connector;

	@Override
	public PubRiduzioniConnector getConnector() throws WebException {
		if (connector == null)
			connector = new PubRiduzioniConnector(PubBLGRiduzioni.class, PubDTORiduzioni.class, PubDACRiduzioni.class, PubRiduzioniMapper.class);
		return connector;
	}
	
	@GET
	@Path("getRiduzioni")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PubDTORiduzioni> getRiduzioni() throws WebException {
		// The session is fetched on each request rather than stored, because the connector is
		// static and shared across requests.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getRiduzioni(session);
	}
}
