/*
 * Provides person CRUD under "persona" by binding CdtCrudRest to the person DTO, mapper and data
 * classes. It adds one lookup that fetches a single person by id through the shared connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.personale.pri.connector.GpxPersonaConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("persona")
public class GpxPersonaRest
		extends CdtCrudRest<GpxBLGFascicolo, GpxDTOPersona, GpxDACPersona, GpxPersonaMapper, GpxPersonaConnector> {

		/**
		 * Created once and shared statically across instances; it is null until the first
		 * getConnector call.
		 */
		private static GpxPersonaConnector connector;

		@Override
		public GpxPersonaConnector getConnector() throws WebException {
				// The four class objects passed to the constructor are the same types given to
				// CdtCrudRest as type arguments above.
				if (connector == null) {
						connector = new GpxPersonaConnector(GpxBLGFascicolo.class, GpxDTOPersona.class, GpxDACPersona.class,
									GpxPersonaMapper.class);
				}
				return connector;
		}

		/**
		 * Reads the session on each call and returns the connector's getPersona result for
		 * idPersona; no extra filtering happens here.
		 */
		@GET
		@Path("nomeCognome/{idPersona}")
		@Produces("application/json")
		public GpxDTOPersona getPersonaWithNomeCognome(@PathParam("idPersona") Long idPersona) throws WebException {
				final AutCFGUserSession session = SessionProvider.getUserSession();
				return getConnector().getPersona(session, idPersona);
		}

}
