/*
 * Returns, under the path accimpse, the array of GpxDTOAccimpse that the connector yields for a
 * capitolo id taken from the path. It passes along the user session from SessionProvider, and
 * reaches the connector through a static field that getConnector fills on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxAccimpseConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOAccimpse;
import it.normenix.suite.personale.pri.mapper.GpxAccimpseMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("accimpse")
public class GpxAccimpseRest
		extends CdtCrudRest<GpxBLGContabilizza, GpxDTOAccimpse, GpxDACAccimpse, GpxAccimpseMapper, GpxAccimpseConnector> {

	/**
	 * Static, created on the first getConnector call and reused by all instances after that.
	 */
	private static GpxAccimpseConnector connector;

	@Override
	public GpxAccimpseConnector getConnector() throws WebException {

		if (connector == null) {

			connector = new GpxAccimpseConnector(GpxBLGContabilizza.class, GpxDTOAccimpse.class, GpxDACAccimpse.class,
					GpxAccimpseMapper.class);

		}

		return connector;

	}

	/**
	 * GET accimpse/accimpseForCapitolo/5 passes capitolo 5. A segment that is not a number fails
	 * conversion, and JAX-RS answers 404 without running the method.
	 */
	@GET
	@Path("accimpseForCapitolo/{capitolo}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOAccimpse[] getListaAccimpse(@PathParam("capitolo") Long capitolo) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getListaAccimpse(session, capitolo);

	}

}
