/*
 * Exposes POST endpoints under rieptotalinodett that each take a GpxDTOParamsRiepTotNoDtt body,
 * read the user session and delegate to a single lazily created GpxRiepTotaliNoDettConnector,
 * returning its result as JSON. The inherited getConnector hook returns null, so requests reach
 * the connector only through the dedicated getter. Three endpoints also take a code from the URL
 * path and pass it between the session and the body parameters.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxRiepTotaliNoDettConnector;
import it.normenix.suite.personale.pri.dto.GpxDTODetrdedced;
import it.normenix.suite.personale.pri.dto.GpxDTOFisced;
import it.normenix.suite.personale.pri.dto.GpxDTOSocced;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("rieptotalinodett")
public class GpxRiepTotaliNoDettRest extends CdtBaseRest{

	/**
	 * Shared by all instances because it is static; it is created on first use by
	 * getGpxRiepTotaliNoDettConnector.
	 */
	private static GpxRiepTotaliNoDettConnector connector; 
	

	/**
	 * Returns null; the endpoints in this class never call it and go through
	 * getGpxRiepTotaliNoDettConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}
	
	/**
	 * The first call builds the connector with its no-argument constructor, and later calls return
	 * the same object.
	 */
	public GpxRiepTotaliNoDettConnector getGpxRiepTotaliNoDettConnector() {
		
		if(connector == null) {
			connector = new GpxRiepTotaliNoDettConnector(); 
		}
		return connector;
	}
	
	@POST
	@Path("initCedolino")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCedolinoEsteso  initCedolino(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxRiepTotaliNoDettConnector().initCedolino(session, gpxDTOParamsRiepTotNoDtt);
	}
	
	
	@POST
	@Path("riempiGrigliaVoci")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOVoxced> riempiGrigliaVoci(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException{
		 
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxRiepTotaliNoDettConnector().riempiGrigliaVoci(session, gpxDTOParamsRiepTotNoDtt);
	}
	
	
	/**
	 * codTiposociale comes from the URL and the params from the JSON body; the connector receives
	 * the session, the code and the params in that order.
	 */
	@POST
	@Path("riempiGrigliaOneriContributi/{codTiposociale}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOSocced> riempiGrigliaOneriContributi(@PathParam("codTiposociale") String codTiposociale,GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException{
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxRiepTotaliNoDettConnector().riempiGrigliaOneriContributi(session, codTiposociale, gpxDTOParamsRiepTotNoDtt);
	}
	
	
	/**
	 * Unlike the same endpoint in GpxRiepTotaliRest, this one takes codStato as a path segment, so
	 * the URL must end with a codStato value.
	 */
	@POST
	@Path("riempiGrigliaTrattFisc/{codStato}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOFisced[] riempiGrigliaTrattFisc(@PathParam("codStato") String codStato,GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxRiepTotaliNoDettConnector().riempiGrigliaTrattFisc(session, codStato, gpxDTOParamsRiepTotNoDtt);
	}
	
	
	/**
	 * Same shape as riempiGrigliaTrattFisc, with codStato taken from the path and the result
	 * returned as an array rather than a List.
	 */
	@POST
	@Path("riempiGrigliaDetrFisc/{codStato}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTODetrdedced[] riempiGrigliaDetrFisc(@PathParam("codStato") String codStato,GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxRiepTotaliNoDettConnector().riempiGrigliaDetrFisc(session, codStato, gpxDTOParamsRiepTotNoDtt);
	}
}
