/*
 * Resource under "stampeCedolone" built on CdtBaseRest. POST leggiDati and count take the same
 * GpxDTOStampeControlloParams body. GET riempicombo returns GpxDTOTpmeta entries for the idEnteaz
 * and idGrpcedolone pair in the path. Every endpoint gets the user session before delegating to
 * one static GpxStampeCedoloneConnector, built on first use from GpxBLGCedolone, GpxDTOCedolone,
 * GpxDACCedolone and GpxCedoloneMapper.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeCedoloneConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolone;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxCedoloneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCedolone;
import it.saga.pubblici.personale.impl.GpxBLGCedolone;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampeCedolone")
public class GpxStampeCedoloneRest extends CdtBaseRest {

	/**
	 * Shared across all requests and null until getConnector is first called.
	 */
	private static GpxStampeCedoloneConnector connector;
	
	public GpxStampeCedoloneRest() {
		super();
	}

	@Override
	public GpxStampeCedoloneConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxStampeCedoloneConnector(GpxBLGCedolone.class, GpxDTOCedolone.class, GpxDACCedolone.class, GpxCedoloneMapper.class);
		return connector;
	}
	
	/**
	 * The raw List return type passes the connector's result through with whatever element type it
	 * produces.
	 */
	@POST
	@Path("leggiDati")
	@Produces(MediaType.APPLICATION_JSON)
	public List leggiDati(GpxDTOStampeControlloParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDati(session, params);		
	}	
	
	/**
	 * Returns a boxed Integer, computed from the same parameter object that leggiDati receives.
	 */
	@POST
	@Path("count")
	@Produces(MediaType.APPLICATION_JSON)
	public Integer count(GpxDTOStampeControlloParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().count(session, params);		
	}	
	
	
	/**
	 * The route is the lowercase "riempicombo", not the method name, and needs both path segments
	 * to match.
	 */
	@GET
	@Path("riempicombo/{idEnteaz}/{idGrpcedolone}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOTpmeta> riempiCombo(@PathParam("idEnteaz") Long idEnteaz, @PathParam("idGrpcedolone") Long idGrpcedolone) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiCombo(session, idEnteaz, idGrpcedolone);		
	}	
	

}
