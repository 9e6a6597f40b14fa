/*
 * Adds endpoints under "personalizza" to GpxPersonalizzaAbstractRest, bound to the info DTO,
 * mapper and data classes. caricaWkf returns a CdtDTOPkLite array. sendAnaProiettiPlanTime
 * forwards an entity id, two date bounds and a relationship id to the connector. Both use a static
 * connector built lazily on the first getConnector call.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.rest.GpxPersonalizzaAbstractRest;
import it.normenix.suite.personale.pri.connector.GpxPersonalizzaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("personalizza")
@Produces(MediaType.APPLICATION_JSON)
public class GpxPersonalizzaRest
		extends GpxPersonalizzaAbstractRest<GpxBLGPersonalizza, GpxDTOInfo, GpxDACInfo, GpxInfoMapper, GpxPersonalizzaConnector> {

		/**
		 * Shared across instances; it is built on the first getConnector call with the four class
		 * objects that match the type arguments.
		 */
		private static GpxPersonalizzaConnector connector;

		@Override
		public GpxPersonalizzaConnector getConnector() throws WebException {
				if (connector == null) {
						connector = new GpxPersonalizzaConnector(GpxBLGPersonalizza.class, GpxDTOInfo.class, GpxDACInfo.class,
									GpxInfoMapper.class);
				}
				return connector;
		}

		/**
		 * A POST with no body and no parameters; only the session reaches the connector.
		 */
		@POST
		@Path("caricaWkf")
		public CdtDTOPkLite[] caricaWkf() throws WebException {
				AutCFGUserSession session = SessionProvider.getUserSession();
				return getConnector().caricaWkf(session);
		}

		/**
		 * The path carries four numeric segments whose names differ from the Java parameters:
		 * dtaPPTDataDal binds to dataDal and srcPPTRaplav to idRapLav. The date bounds stay Long
		 * and are forwarded without conversion to dates. A segment that fails Long conversion
		 * makes JAX-RS answer 404 before this method runs.
		 */
		@GET
		@Path("sendAnaProiettiPlanTime/{idEnteAz}/{dtaPPTDataDal}/{dtaPPTDataAl}/{srcPPTRaplav}")
		@Produces(MediaType.APPLICATION_JSON)
		public boolean sendAnaProiettiPlanTime(@PathParam("idEnteAz") Long idEnteAz, @PathParam("dtaPPTDataDal") Long dataDal,
					@PathParam("dtaPPTDataAl") Long dataAl, @PathParam("srcPPTRaplav") Long idRapLav) throws WebException {
				AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().sendAnaProiettiPlanTime(session, idEnteAz, dataDal, dataAl, idRapLav);
		}
}
