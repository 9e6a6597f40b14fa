/*
 * Offers one read endpoint under "dettsocceddetxvox" that loads GpxDTODetsoccedEsteso rows for an
 * idVoxCed through GpxDettSocCedDetXVoxConnector. It sits alongside the CRUD endpoints inherited
 * from CdtCrudRest, typed here with GpxBLGTabBase.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxDettSocCedDetXVoxConnector;
import it.normenix.suite.personale.pri.dto.GpxDTODetsocced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetsoccedEsteso;
import it.normenix.suite.personale.pri.mapper.GpxDetsoccedMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("dettsocceddetxvox")
public class GpxDettSocCedDetXVoxRest extends CdtCrudRest<GpxBLGTabBase, GpxDTODetsocced, GpxDACDetsocced, GpxDetsoccedMapper, GpxDettSocCedDetXVoxConnector> {
	
	/**
	 * An instance field, not static as in the other resources, so each resource instance builds
	 * its own connector on its first getConnector call.
	 */
	GpxDettSocCedDetXVoxConnector connector;
	
	@Override
	public GpxDettSocCedDetXVoxConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxDettSocCedDetXVoxConnector(GpxBLGTabBase.class, GpxDTODetsocced.class, GpxDACDetsocced.class, GpxDetsoccedMapper.class);
		}
		return connector;
	}
	
	/**
	 * A non-numeric idVoxCed segment fails JAX-RS conversion to Long before the connector is
	 * reached.
	 */
	@GET
	@Path("riempiGrigliaDettSocCedDetXVox/{idVoxCed}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTODetsoccedEsteso> riempiGrigliaDettSocCedDetXVox(@PathParam("idVoxCed") Long idVoxCed) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaDettSocCedDetXVox(session, idVoxCed);
	}
}
