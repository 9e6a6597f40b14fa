/*
 * Provides a CRUD resource under "doRilTrim" whose type arguments tie GpxBLGContabilizza, the
 * Accimpse DTO, DAC and mapper to a GpxDoRilTrimConnector. Three POST endpoints read the user
 * session from SessionProvider and delegate to that connector. They run a preliminary check that
 * returns an Integer, run the operation itself, and query a Boolean array for a selected entity
 * id. The connector is held in a static field and built on the first call to getConnector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxDoRilTrimConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOAccimpse;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODoRilTrim;
import it.normenix.suite.personale.pri.mapper.GpxAccimpseMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("doRilTrim")
public class GpxDoRilTrimRest extends CdtCrudRest<GpxBLGContabilizza, GpxDTOAccimpse, GpxDACAccimpse, GpxAccimpseMapper, GpxDoRilTrimConnector> {

	private static GpxDoRilTrimConnector connector;

	@Override
	public GpxDoRilTrimConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxDoRilTrimConnector(GpxBLGContabilizza.class, GpxDTOAccimpse.class, GpxDACAccimpse.class, GpxAccimpseMapper.class);
		}
		return connector;
	}
	
	@POST
    @Path("controlloPreliminare")
	public Integer controlloPreliminare(GpxDTODoRilTrim doRilTrim) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().controlloPreliminare(session, doRilTrim);
	}
	
	@POST
    @Path("esegui")
	public Optional<Boolean> esegui(GpxDTODoRilTrim doRilTrim) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// Unlike its two neighbours, this endpoint wraps the connector's Boolean in Optional via
		// ofNullable before returning it.
		return Optional.ofNullable(getConnector().esegui(session, doRilTrim));
	}
	
	@POST
    @Path("controlloInitCheckBox")
	public Boolean[] controlloInitCheckBox(Long idEnteSelezionato) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().controlloInitCheckBox(session, idEnteSelezionato);
	}
	
}
