/*
 * Exposes endpoints under the 730 path for 730 records: listing the years available for an entity,
 * filling a paged grid, and deleting records. Each method takes the current user session from
 * SessionProvider. It passes that session, with path values and any request body, to one static
 * connector that is built on first use and then shared. The connector is tied to the 730
 * business-logic class and the 730b4 DTO, DAC and mapper classes.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.Gpx730Connector;
import it.normenix.suite.personale.pri.dto.GpxDTO730b4;
import it.normenix.suite.personale.pri.dto.custom.GpxDTO730SearchParams;
import it.normenix.suite.personale.pri.mapper.Gpx730b4Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDAC730b4;
import it.saga.pubblici.personale.impl.GpxBLGMod730;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("730")
public class Gpx730Rest extends CdtBaseRest {

    // <editor-fold defaultstate="collapsed" desc="Connector delegate">
    private static Gpx730Connector connector;

    /**
     * Creates the connector on the first call from the 730 business-logic class and the 730b4 DTO,
     * DAC and mapper classes, then returns the same instance.
     */
    @Override
    public Gpx730Connector getConnector() throws WebException {
        if (connector == null) {
            connector = new Gpx730Connector(GpxBLGMod730.class, GpxDTO730b4.class, GpxDAC730b4.class, Gpx730b4Mapper.class);
        }
        return connector;
    }

    // </editor-fold >
	
    @GET
    @Path("leggiAnni730/{idEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Integer> leggiAnni730(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiAnni730(session, idEnte);
    }

    /**
     * Entity, year and the paging values skip and take come from the path, while further search
     * filters come from the POST body; all of them are passed through unchanged.
     */
    @POST
    @Path("riempiGrigliaMod730/{idEnte}/{anno}/{skip}/{take}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTO730b4> riempiGrigliaMod730 (@PathParam("idEnte") Long idEnte,
            @PathParam("anno") Integer anno,
            @PathParam("skip") Integer skip,
            @PathParam("take") Integer take,
            GpxDTO730SearchParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaMod730(session, idEnte, anno, skip, take, params);

    }
    
    /**
     * Deletes every record matching the search parameters in the body; the result wraps a Boolean
     * from the connector.
     */
    @POST
    @Path("deleteTutti")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> deleteTutti (GpxDTO730SearchParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteTutti(session, params);
    }
    
    /**
     * Deletes only the rows sent in the request body, as opposed to deleteTutti, which works from
     * search parameters.
     */
    @POST
    @Path("deleteSelez")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> deleteSelez (List<GpxDTO730b4> sel) throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteSelez(session, sel);
    }

}
