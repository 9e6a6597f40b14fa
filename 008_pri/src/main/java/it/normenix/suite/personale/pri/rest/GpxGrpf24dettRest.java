/*
 * Handles the detail rows of grpf24 records. Three JSON GET endpoints fill the C, G and E grids
 * for a record, and a fourth fills a grid for a detail code given in the path. One POST saves
 * three grids at once, and another validates a custom DTO and returns an integer. Every handler
 * reads the user session first and passes it to an instance-cached connector from
 * getGpxGrpf24dettConnector, while the inherited getConnector returns null and none of these
 * handlers calls it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGrpf24dettConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpf24dett;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGrpf24Custom;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("grpf24dett")
public class GpxGrpf24dettRest extends CdtBaseRest {

    /**
     * Per-instance cache, filled on first use by getGpxGrpf24dettConnector and then reused for
     * every call made through this resource object.
     */
    private GpxGrpf24dettConnector connector;

    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    public GpxGrpf24dettConnector getGpxGrpf24dettConnector() {
        if (this.connector == null) {
            this.connector = new GpxGrpf24dettConnector();
        }
        return this.connector;
    }

    @GET
    @Path("riempiGridC/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOGrpf24dett[] riempiGridC(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxGrpf24dettConnector().riempiGridC(session, pkid);
    }

    @GET
    @Path("riempiGridG/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOGrpf24dett[] riempiGridG(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxGrpf24dettConnector().riempiGridG(session, pkid);
    }

    @GET
    @Path("riempiGridE/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOGrpf24dett[] riempiGridE(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxGrpf24dettConnector().riempiGridE(session, pkid);
    }

    @GET
    @Path("riempiGrid/{pkid}/{grpf24CodDet}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOGrpf24dett[] riempiGrid(@PathParam("pkid") Long pkid,
                                         @PathParam("grpf24CodDet") String grpf24CodDet) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxGrpf24dettConnector().riempiGrid(session, pkid, grpf24CodDet);
    }

    @POST
    @Path("salvaDettElem/{pkidGrpf24Elem}/{elm}/{elmG}/{elmE}")
    public CdtDTOOptional<Boolean> salvaDettElem(@PathParam("pkidGrpf24Elem") Long pkidGrpf24Elem,
                                                 @PathParam("elm") String grpf24CodDet,
                                                 GpxDTOGrpf24dett[][] lstGridDettElem,
                                                 @PathParam("elmG") String grpf24CodDetG,
                                                 @PathParam("elmE") String grpf24CodDetE) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The body is an array of three grids whose order matters. Index 0 is saved with the elm
        // code, index 1 with elmG and index 2 with elmE. A body with fewer than three entries
        // fails with ArrayIndexOutOfBoundsException before the connector runs. For example, body
        // [[a],[b],[c]] with path salvaDettElem/5/X/Y/Z sends grid a with code X, b with Y and c
        // with Z, all for element 5.
        return getGpxGrpf24dettConnector().salvaDettElem(session, lstGridDettElem[0], pkidGrpf24Elem, grpf24CodDet,
                lstGridDettElem[1], grpf24CodDetG, lstGridDettElem[2], grpf24CodDetE);
    }

    @POST
    @Path("validateUI")
    public Integer validateUI(GpxDTOGrpf24Custom gpxDTOGrpf24Custom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxGrpf24dettConnector().validateUI(session, gpxDTOGrpf24Custom);
    }

}
