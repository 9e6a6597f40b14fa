/*
 * Adds two JSON POST calls to the CdtCrudRest endpoints under "capsistext", with
 * GpxBLGContabilizza as the business class. The first asks the connector to delete a
 * GpxDTOCapsistext and returns a CdtDTOOptional. The second returns grid rows, using a body of the
 * same type as its input. Both read the caller's session and pass it along with the body to the
 * GpxCapsistextConnector, which getConnector builds once and stores in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCapsistextConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCapsistext;
import it.normenix.suite.personale.pri.mapper.GpxCapsistextMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("capsistext")
public class GpxCapsistextRest extends CdtCrudRest<GpxBLGContabilizza, GpxDTOCapsistext, GpxDACCapsistext, GpxCapsistextMapper, GpxCapsistextConnector> {

	/**
	 * Null until getConnector first runs, then shared by every instance.
	 */
	private static GpxCapsistextConnector connector = null;

	@Override
	public GpxCapsistextConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxCapsistextConnector(GpxBLGContabilizza.class, GpxDTOCapsistext.class, GpxDACCapsistext.class,
					GpxCapsistextMapper.class);
		}
		return connector;
	}

	/**
	 * Returns the connector's CdtDTOOptional as it is, without the Optional.ofNullable wrapping
	 * used by other resources here.
	 */
	@POST
	@Path("deleteCapsistext")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteCapsistext(GpxDTOCapsistext params) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteCapsistext(session, params);
	}

	/**
	 * The body is a single GpxDTOCapsistext of the same type as the returned rows, and it goes to
	 * the connector with the session.
	 */
	@POST
	@Path("capsistextList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCapsistext> getGridLayout(GpxDTOCapsistext gpxDTOCapsistext) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGridLayout(session, gpxDTOCapsistext);

	}
}
