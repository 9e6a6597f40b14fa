/*
 * Exposes endpoints under "visiteMed" for GpxDTOVisiteMed records and their GpxDTOVmperiod
 * periods, on top of CdtCrudRest. That base class is parameterised with the business, DTO,
 * data-access and mapper classes, and the connector is built from the same classes. GET endpoints
 * read lists and single records and take their ids from the URL path; POST endpoints take a
 * GpxDTOVisiteMed body to validate, save or delete it. Every method gets the session from
 * SessionProvider and delegates to getConnector. This class does not call validaUI before saving;
 * validation is a separate request.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxVisiteMedConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOVisiteMed;
import it.normenix.suite.personale.pri.dto.GpxDTOVmperiod;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPkidParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.mapper.GpxVisiteMedMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.visitMed.GpxDACVisiteMed;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("visiteMed")
public class GpxVisiteMedicheRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOVisiteMed, GpxDACVisiteMed, GpxVisiteMedMapper, GpxVisiteMedConnector> {

    /**
     * Static, so every instance shares one connector; it stays null until getConnector first runs.
     */
    private static GpxVisiteMedConnector connector;

    /**
     * Builds the connector on first use and returns the same instance afterwards. The constructor
     * receives the same four classes, in the same order, as the first four CdtCrudRest type
     * arguments.
     */
    @Override
    public GpxVisiteMedConnector getConnector() throws WebException {
        if (connector == null)
            connector = new GpxVisiteMedConnector(GpxBLGTabBase.class, GpxDTOVisiteMed.class, GpxDACVisiteMed.class, GpxVisiteMedMapper.class);
        return connector;
    }

    /**
     * Takes no input; the grid depends only on the session.
     */
    @GET
    @Path("vmList")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVisiteMed> getVisiteMedGrid() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getVisiteMedDTOGrid(session);
    }

    /**
     * JAX-RS binds the {pkidVisitaMedica} segment to the Long parameter. If the segment does not
     * parse as a Long, the request fails with a 404 and the connector is never called.
     */
    @GET
    @Path("periodiList/{pkidVisitaMedica}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVmperiod> getPeriodiGrid(@PathParam("pkidVisitaMedica") Long pkidVisitaMedica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getPeriodiGrid(session, pkidVisitaMedica);
    }

    /**
     * The path id is bound in the same way; this returns a single record rather than a list.
     */
    @GET
    @Path("vmWithTpMetaAndAgenteVisita/{pkidVisitaMedica}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOVisiteMed getVisitaMedica(@PathParam("pkidVisitaMedica") Long pkidVisitaMedica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getVisitaMedica(session, pkidVisitaMedica);
    }

    /**
     * Lists CdtDTOPkLite entries for the given pkidTpmeta, which is taken from the path.
     */
    @GET
    @Path("valoreMetaInformazione/{pkidTpmeta}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getValoreMetaInformazioneList(@PathParam("pkidTpmeta") Long pkidTpmeta) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getValoreMetaInformazioneList(session, pkidTpmeta);
    }

    /**
     * Takes no input; the returned pkid list depends only on the session.
     */
    @GET
    @Path("antpMetaPkidList")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOPkidParams getTpmetaPkidList() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getTpmetaPkidList(session);
    }

    @GET
    @Path("anAgenteVisitaPkidList")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOPkidParams getAgenteVisitaPkidList() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getAgenteVisitaPkidList(session);
    }

    /**
     * Declares JSON both in and out, and returns the GpxDTOVisiteMed that the connector hands back
     * rather than echoing the request body.
     */
    @POST
    @Path("visMedicheWithPeriod")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOVisiteMed saveVisiteMediche(GpxDTOVisiteMed gpxDTOVisiteMed) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveVisiteMediche(session, gpxDTOVisiteMed);
    }

    @POST
    @Path("validaUI")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOServiceResultBean validaUI(GpxDTOVisiteMed gpxDTOVisiteMed) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().validaUI(session, gpxDTOVisiteMed);
    }

    /**
     * Deletion is a POST that carries the whole record in the body, not a DELETE with an id. The
     * Boolean outcome is wrapped in CdtDTOOptional.
     */
    @POST
    @Path("delVisMedicheWithPeriod")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> deleteVisiteMediche(GpxDTOVisiteMed gpxDTOVisiteMed) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteVisiteMediche(session, gpxDTOVisiteMed);
    }
}
