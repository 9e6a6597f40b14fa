/*
 * Exposes seven POST endpoints under "riepiloghi". Each one takes the current user session from
 * SessionProvider and forwards it, with the request body, to one shared GpxVisRiepiloghiConnector,
 * whose result becomes the response. Four of the endpoints form init/fill pairs that take the same
 * GpxDTOParamsRiepTotNoDtt body: the init call returns one GpxDTOVisRiepiloghi and the fill call
 * returns a list of them. The connector is the only shared state and is created on first use, so
 * this class enforces no order between calls.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxVisRiepiloghiConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVisRiepiloghi;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riepiloghi")
public class GpxVisRiepiloghiRest extends CdtBaseRest {

    /**
     * Static, so all instances of this resource share one connector; it stays null until
     * getgpxVisRiepiloghiConnector first runs.
     */
    private static GpxVisRiepiloghiConnector connector;

    /**
     * Returns null; every endpoint here uses getgpxVisRiepiloghiConnector instead.
     */
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    /**
     * Builds the connector on the first call and returns that same instance afterwards.
     */
    public static GpxVisRiepiloghiConnector getgpxVisRiepiloghiConnector() {
        if (connector == null)
            connector = new GpxVisRiepiloghiConnector();
        return connector;
    }

    @POST
    @Path("initColumnGridTotRCF")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOVisRiepiloghi initColumnGridTotRCF(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getgpxVisRiepiloghiConnector().initColumnGridTotRCF(session, gpxDTOParamsRiepTotNoDtt);
    }

    @POST
    @Path("riempiGrigliaCedoliniTotRCF")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVisRiepiloghi> riempiGrigliaCedoliniTotRCF(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getgpxVisRiepiloghiConnector().riempiGrigliaCedoliniTotRCF(session, gpxDTOParamsRiepTotNoDtt);
    }

    /**
     * GpxVisCedRest has an endpoint with the same method name and sub-path, but the two sit under
     * different class-level paths, so each is reached separately and is served by its own
     * connector.
     */
    @POST
    @Path("initColumnGridTotDettRCF")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOVisRiepiloghi initColumnGridTotDettRCF(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getgpxVisRiepiloghiConnector().initColumnGridTotDettRCF(session, gpxDTOParamsRiepTotNoDtt);
    }

    @POST
    @Path("riempiGrigliaCedoliniDettRCF")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVisRiepiloghi> riempiGrigliaCedoliniDettRCF(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getgpxVisRiepiloghiConnector().riempiGrigliaCedoliniDettRCF(session, gpxDTOParamsRiepTotNoDtt);
    }

    /**
     * The body is a bare JSON array of Long ids rather than a DTO, and the connector's answer
     * comes back as a list of Long.
     */
    @POST
    @Path("getCriteria")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Long> getCriteria(List<Long> lstElabTree) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getgpxVisRiepiloghiConnector().getCriteria(session, lstElabTree);
    }

    /**
     * The return type is a raw List, so this signature does not fix the element type or JSON
     * shape; both come from whatever the connector returns.
     */
    @POST
    @Path("getQueyIn")
    @Produces(MediaType.APPLICATION_JSON)
    public List getQueyIn(GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getgpxVisRiepiloghiConnector().getQueyIn(session, gpxDTOParamsRiepTotNoDtt);
    }

    @POST
    @Path("getCedoliniMovim")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> getCedoliniMovim(GpxDTOParamsRiepTotNoDtt dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getgpxVisRiepiloghiConnector().getCedoliniMovim(session, dto);
    }

}
