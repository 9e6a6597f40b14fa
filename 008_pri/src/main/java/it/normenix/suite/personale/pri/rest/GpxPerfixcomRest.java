/*
 * Exposes the perfixcom resource as a thin JAX-RS layer. Each endpoint reads the caller's session
 * from SessionProvider and hands it, with the path values and request body, to one shared
 * GpxPerfixcomConnector. It returns the connector's result unchanged, so all logic and checking
 * sits in the connector. The connector is held in a static field and created on first use by
 * getGpxPerfixcomConnector, which every endpoint calls. The inherited getConnector hook returns
 * null and no endpoint here uses it. rowCreating, monthsDiff, annoIniPer and getFormAvvioBonifiche
 * do not read a session.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.personale.pri.connector.GpxPerfixcomConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPerfixcom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerfixcomCustom;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("perfixcom")
public class GpxPerfixcomRest extends CdtBaseRest {

	/**
	 * Being static, one connector is shared by every instance of this resource class. It stays
	 * null until getGpxPerfixcomConnector first runs.
	 */
	private static GpxPerfixcomConnector connector;

	@Override
	public CdtBaseConnector getConnector() throws WebException {
		// Returns null rather than a connector. The endpoints below reach the connector through
		// getGpxPerfixcomConnector instead.
		return null;
	}

	public GpxPerfixcomConnector getGpxPerfixcomConnector() {
		// The first call creates the connector and stores it in the static field in the same
		// expression. Later calls return the stored instance.
		return connector == null ? connector = new GpxPerfixcomConnector() : connector;
	}

	/**
	 * The request body travels together with both ids from the path. A request whose path lacks
	 * either segment does not match this route.
	 */
	@POST
	@Path("riempiGrigliaPerFix1/{idGrpPers}/{idEnteaz}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOPerfixcomCustom[] riempiGrigliaPerFix1(GpxDTOPerfixcomCustom gpxDTOPerfixcomCustom, @PathParam("idGrpPers") Long idGrpPers, @PathParam("idEnteaz") Long idEnteaz) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPerfixcomConnector().riempiGrigliaPerFix1(session, gpxDTOPerfixcomCustom, idGrpPers, idEnteaz);
	}	
	
	@POST
	@Path("putDataSourceToUI")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> putDataSourceToUI(GpxDTOPerfixcomCustom gpxDTOPerfixcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPerfixcomConnector().putDataSourceToUI(session, gpxDTOPerfixcomCustom);
	}	
	
	@POST
	@Path("setDataSource")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] setDataSource(GpxDTOPerfixcomCustom gpxDTOPerfixcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPerfixcomConnector().setDataSource(session, gpxDTOPerfixcomCustom);
	}
	
	/**
	 * Takes a JSON list of rows as the body and returns the connector's outcome wrapped in
	 * CdtDTOOptional<Boolean>. An empty list is passed on as it is.
	 */
	@POST
	@Path("deletePerFix")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deletePerFix(List<GpxDTOPerfixcomCustom> gpxDTOPerfixcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPerfixcomConnector().deletePerFix(session, gpxDTOPerfixcomCustom);
	}
	
	@GET
	@Path("valueRapLav/{idRapLav}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTORaplav valueRapLav(@PathParam("idRapLav") Long idRapLav) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPerfixcomConnector().valueRapLav(session, idRapLav);
	}
	
	@GET
	@Path("getCodStatoElab/{idElab}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getCodStatoElab(@PathParam("idElab") Long idElab) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPerfixcomConnector().getCodStatoElab(session, idElab);
	}
	
	@GET
	@Path("getCodStatoElabCed/{idCed}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getCodStatoElabCed(@PathParam("idCed") Long idCed) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPerfixcomConnector().getCodStatoElabCed(session, idCed);
	}
	
	@GET
	@Path("getElab/{idElab}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOElab getElab(@PathParam("idElab") Long idElab) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPerfixcomConnector().getElab(session, idElab);
	}
	
	/**
	 * No session is read here: only the idEnteAz path value reaches the connector.
	 */
	@GET
	@Path("rowCreating/{idEnteAz}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOPerfixcom rowCreating(@PathParam("idEnteAz") Long idEnteAz) throws WebException {
		return getGpxPerfixcomConnector().rowCreating(idEnteAz);
	}	

	/**
	 * Passes the whole list and the idElab from the path in a single call, and returns the
	 * connector's array of rows.
	 */
	@POST
	@Path("salvaPerFixTot/{idElab}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOPerfixcomCustom[] salvaPerFixTot(List<GpxDTOPerfixcomCustom> gpxDTOPerfixcomCustom, @PathParam("idElab") Long idElab) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPerfixcomConnector().salvaPerFixTot(session, gpxDTOPerfixcomCustom, idElab);
	}	
	
	/**
	 * The JAX-RS runtime converts both dates from the path text to Date before this method runs.
	 * No session is used; the integer comes from the connector alone.
	 */
	@GET
	@Path("monthsDiff/{dtaIni}/{dtaFin}")
	@Produces(MediaType.APPLICATION_JSON)
	public Integer monthsDiff(@PathParam("dtaIni") Date dtaIni, @PathParam("dtaFin") Date dtaFin) {
		return getGpxPerfixcomConnector().monthsDiff(dtaIni, dtaFin);
	}
	
	/**
	 * Only dtaIni is used, converted from the path like the dates in monthsDiff, and no session is
	 * read.
	 */
	@GET
	@Path("annoIniPer/{dtaIni}")
	@Produces(MediaType.APPLICATION_JSON)
	public Integer annoIniPer(@PathParam("dtaIni") Date dtaIni) {
		return getGpxPerfixcomConnector().annoIniPer(dtaIni);
	}
	
	/**
	 * All seven path segments are needed to match. getMyCriteria2Empty is the route without
	 * numMatr, for a call that has no numMatr value to put in the path. Here idElab is bound as
	 * Integer, while the other routes in this class take Long ids.
	 */
	@GET
	@Path("getMyCriteria2/{enteContr}/{idEnteaz}/{idGrpPers}/{idElab}/{dtaIn}/{dtaFin}/{numMatr}")
	@Produces(MediaType.APPLICATION_JSON)
	public Long[] getMyCriteria2(@PathParam("enteContr") Long enteContr, @PathParam("idEnteaz") Long idEnteaz, @PathParam("idGrpPers") Long idGrpPers, @PathParam("idElab") Integer idElab, @PathParam("dtaIn") Date dtaIn, @PathParam("dtaFin") Date dtaFin, @PathParam("numMatr") String numMatr) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPerfixcomConnector().getMyCriteria2(session, enteContr, idEnteaz, idGrpPers, idElab, dtaIn, dtaFin, numMatr);
	}
	
	@GET
	@Path("getMyCriteria2Empty/{enteContr}/{idEnteaz}/{idGrpPers}/{idElab}/{dtaIn}/{dtaFin}")
	@Produces(MediaType.APPLICATION_JSON)
	public Long[] getMyCriteria2Empty(@PathParam("enteContr") Long enteContr, @PathParam("idEnteaz") Long idEnteaz, @PathParam("idGrpPers") Long idGrpPers, @PathParam("idElab") Integer idElab, @PathParam("dtaIn") Date dtaIn, @PathParam("dtaFin") Date dtaFin) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxPerfixcomConnector().getMyCriteria2Empty(session, enteContr, idEnteaz, idGrpPers, idElab, dtaIn, dtaFin);
	}
	
	/**
	 * The response carries no body. The connector is called with no session and no arguments.
	 */
	@GET
	@Path("getFormAvvioBonifiche")
	@Produces(MediaType.APPLICATION_JSON)
	public void getFormAvvioBonifiche(){
		getGpxPerfixcomConnector().getFormAvvioBonifiche();
	}
	
    /**
     * Because the method consumes JSON, the body is a single JSON number bound to idPerfixcom. The
     * connector's boolean becomes the response.
     */
    @POST
    @Path("deleteP")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public boolean deleteP(Long idPerfixcom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxPerfixcomConnector().deleteP(session, idPerfixcom);
    }
	
}
