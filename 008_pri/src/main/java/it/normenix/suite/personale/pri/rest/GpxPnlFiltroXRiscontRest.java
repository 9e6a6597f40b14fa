/*
 * Exposes JSON POST endpoints under filtroxriscont. Each one reads the current user session from
 * SessionProvider and passes it, with the request body or path value, to a single
 * GpxPnlFiltroXRiscontConnector. That connector is held in a static field, created lazily by the
 * typed accessor and then shared by every instance of the resource. Only loadGrpBen checks its
 * input; the other endpoints return the connector's result unchanged.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPnlFiltroXRiscontConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFiltroXRiscont;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiltroXRiscontParams;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The Class for portlet rest requests services for passed variables
 */
@Path("filtroxriscont")
public class GpxPnlFiltroXRiscontRest extends CdtBaseRest {

	/**
	 * Static, so all instances share one connector; it stays null until the first request goes
	 * through the typed accessor.
	 */
	private static GpxPnlFiltroXRiscontConnector connector;

	/**
	 * No endpoint in this class uses this override; each one calls
	 * getGpxPnlFiltroXRiscontConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	public GpxPnlFiltroXRiscontConnector getGpxPnlFiltroXRiscontConnector() {
		if (connector == null) {
			connector = new GpxPnlFiltroXRiscontConnector();
		}
		return connector;
	}
	
	@POST
	@Path("leggiFiltroDaRiscont")
    @Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)	
	public GpxDTOFiltroXRiscont[] leggiFiltroDaRiscont(GpxDTOFiltroXRiscontParams filterParams) throws WebException {
	
		
		final AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getGpxPnlFiltroXRiscontConnector().leggiFiltroDaRiscont(session, filterParams);

	}
	
	@POST
	@Path("loadGrpBen")
    @Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)	
	public CdtDTOPkLite[] loadGrpBen(CdtDTOOptional<Long> filterParams) throws WebException {
	
		
		final AutCFGUserSession session = SessionProvider.getUserSession();
		CdtDTOPkLite[] result = null;
		
		// A null body, or a body whose value is null, returns null without calling the connector;
		// a body holding 42 calls loadGrpBen(session, 42L).
		if (filterParams != null && filterParams.getValue() != null ) {
			result  =  getGpxPnlFiltroXRiscontConnector().loadGrpBen(session, filterParams.getValue() );
		}

		return result;
	}
	
	/**
	 * The group id comes from the URL path and the JSON body is an array of Long values; both go
	 * to the connector as received, with no null check here.
	 */
	@POST
	@Path("loadGrpBenAnag/{idGrpBen}")
    @Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)	
	public boolean[] loadGrpBenAnag(@PathParam("idGrpBen") Long idGrpBen,Long[] gridRowsList) throws WebException {
	
		
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPnlFiltroXRiscontConnector().loadGrpBenAnag( session, idGrpBen, gridRowsList );

	}
 
}
