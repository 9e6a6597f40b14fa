/*
 * Exposes the curecoprliqtfr JAX-RS resource for GpxDTOCurecoprliqtfr records and the
 * GpxDTOCurecoliqtfr items loaded by a parent id. Each endpoint reads the current user session and
 * passes it first, followed by the request data, to a GpxCurecoprliqtfrConnector. That connector
 * is built on first use over GpxBLGTfr and held in a static field shared by all instances. No
 * endpoint adds logic, so results and exceptions are those of the connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCurecoprliqtfrConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoliqtfr;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoprliqtfr;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrliqtfrSearchParams;
import it.normenix.suite.personale.pri.mapper.GpxCurecoprliqtfrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCurecoprliqtfr;
import it.saga.pubblici.personale.impl.GpxBLGTfr;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("curecoprliqtfr")
public class GpxCurecoprliqtfrRest extends CdtCrudRest<GpxBLGTfr, GpxDTOCurecoprliqtfr, GpxDACCurecoprliqtfr, GpxCurecoprliqtfrMapper, GpxCurecoprliqtfrConnector> {

    /**
     * Null until the first getConnector call; shared afterwards by every instance of this
     * resource.
     */
    private static GpxCurecoprliqtfrConnector connector;

    @Override
    public GpxCurecoprliqtfrConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxCurecoprliqtfrConnector(
                GpxBLGTfr.class,
                GpxDTOCurecoprliqtfr.class,
                GpxDACCurecoprliqtfr.class,
                GpxCurecoprliqtfrMapper.class);
        }
        return connector;
    }

    /**
     * Search criteria arrive as a GpxDTOPrliqtfrSearchParams JSON body rather than as path
     * parameters.
     */
    @POST
    @Path("getListPrliqtfr")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCurecoprliqtfr> getListPrliqtfr(GpxDTOPrliqtfrSearchParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getListPrliqtfr(session, params);
    }

    /**
     * Takes no input besides the session and returns the connector's list of CdtDTOPkLite entries.
     */
    @GET
    @Path("getCurecoCat")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getCurecoCat() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getCurecoCat(session);
    }

    /**
     * The idPrliqtfr path name serves two endpoints: this one yields a list of GpxDTOCurecoliqtfr,
     * while getLiqtfrByID below returns a single one.
     */
    @GET
    @Path("getListLiqtfr/{idPrliqtfr}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCurecoliqtfr> getListLiqtfr(@PathParam("idPrliqtfr") Long idPrliqtfr) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getListLiqtfr(session, idPrliqtfr);
    }

    @POST
    @Path("savePrliqtfr")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOCurecoprliqtfr savePrliqtfr(GpxDTOCurecoprliqtfr dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().savePrliqtfr(session, dto);
    }

    /**
     * Deletion is a POST carrying the whole DTO as body, and the connector's Boolean result is
     * returned as is.
     */
    @POST
    @Path("deletePrliqtfr")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean deletePrliqtfr(GpxDTOCurecoprliqtfr dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deletePrliqtfr(session, dto);
    }

    @GET
    @Path("getLiqtfrByID/{idPrliqtfr}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOCurecoliqtfr getLiqtfrByID(@PathParam("idPrliqtfr") Long idPrliqtfr) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getLiqtfrByID(session, idPrliqtfr);
    }

    /**
     * Both ids are bound by template name, not by position; for example getListLiqTfrAdd/3/7 gives
     * idCurecoCat 3 and idEnte 7, which go to the connector in that order after the session.
     */
    @GET
    @Path("getListLiqTfrAdd/{idCurecoCat}/{idEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCurecoliqtfr> getListLiqTfrAdd(@PathParam("idCurecoCat") Long idCurecoCat, @PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getListLiqTfrAdd(session, idCurecoCat, idEnte);
    }

}
