/*
 * Offers one read endpoint under "dettvoxceddetxsocCed" that returns GpxDTODetsoccedEsteso rows
 * for an idSocced through GpxDettVoxCedDetXSocCedConnector. It uses the same DTO, data access and
 * mapper classes as GpxDettSocCedDetXVoxRest, but types CdtCrudRest with GpxBLGCedolino.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxDettVoxCedDetXSocCedConnector;
import it.normenix.suite.personale.pri.dto.GpxDTODetsocced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetsoccedEsteso;
import it.normenix.suite.personale.pri.mapper.GpxDetsoccedMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;
import it.saga.pubblici.personale.impl.GpxBLGCedolino;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * JAX-RS path matching is case-sensitive, so clients must send the capital C in this segment.
 */
@Path("dettvoxceddetxsocCed")
public class GpxDettVoxCedDetXSocCedRest extends CdtCrudRest<GpxBLGCedolino, GpxDTODetsocced, GpxDACDetsocced, GpxDetsoccedMapper, GpxDettVoxCedDetXSocCedConnector> {
	/**
	 * A per-instance field, so the connector is built once per resource instance rather than
	 * shared across instances.
	 */
	GpxDettVoxCedDetXSocCedConnector connector;
	
	@Override
	public GpxDettVoxCedDetXSocCedConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxDettVoxCedDetXSocCedConnector(GpxBLGCedolino.class, GpxDTODetsocced.class, GpxDACDetsocced.class, GpxDetsoccedMapper.class);
		}
		return connector;
	}
	
	/**
	 * idSocced must be numeric to convert to Long.
	 */
	@GET
	@Path("riempiGrigliaDettVoxCedDetXSocCed/{idSocced}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTODetsoccedEsteso> riempiGrigliaDettVoxCedDetXSocCed(@PathParam("idSocced") Long idSocced) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaDettVoxCedDetXSocCed(session, idSocced);
	}
	
	
}
