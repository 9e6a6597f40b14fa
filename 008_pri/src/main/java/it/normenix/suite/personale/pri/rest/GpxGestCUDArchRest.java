/*
 * Serves the gestCUDArch resource. Besides the CdtCrudRest CRUD endpoints typed to Cu770 data, it
 * offers getAnnoList, a filtered grid, getOperazioneCu, info read and save, and verificaEmail.
 * Each endpoint pulls the caller's session from SessionProvider and delegates to one static
 * GpxGestCUDArchConnector built on first use. Endpoints keyed by ente use GET with the id in the
 * path; the others POST a filter or params body.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGestCUDArchConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCudGestArchResult;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestCUDArch;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestCUDArchFilter;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoArcCUParams;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("gestCUDArch")
public class GpxGestCUDArchRest extends CdtCrudRest<GpxBLGCU, GpxDTOCu770, GpxDACCu770, GpxCu770Mapper, GpxGestCUDArchConnector> {
    /**
     * Static, so every instance and request shares it; it stays null until getConnector builds it.
     */
    private static GpxGestCUDArchConnector connector;

    @Override
    public GpxGestCUDArchConnector getConnector() throws WebException {
        if (GpxGestCUDArchRest.connector == null) {
            GpxGestCUDArchRest.connector = new GpxGestCUDArchConnector(GpxBLGCU.class, GpxDTOCu770.class, GpxDACCu770.class, GpxCu770Mapper.class);
        }
        return GpxGestCUDArchRest.connector;
    }

    /**
     * Returns a raw List, so the element type is whatever the connector puts in it, and the JSON
     * follows each element's runtime type.
     */
    @GET
    @Path("anno/{idEnte}")
    public List getAnnoList(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getAnnoList(session, idEnte);
    }

    @POST
    @Path("grid")
    public List<GpxDTOGestCUDArch> getGrid(GpxDTOGestCUDArchFilter filter) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getGrid(session, filter);
    }

    /**
     * grid and opCU take the same filter type, so a client can send the filter it used for the
     * grid. opCU returns a single result DTO rather than a list.
     */
    @POST
    @Path("opCU")
    public GpxDTOCudGestArchResult getOperazioneCu(GpxDTOGestCUDArchFilter filter) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getOperazioneCu(session, filter);
    }

    @GET
    @Path("info/{idEnte}")
    public GpxDTOInfo getInfo(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getInfo(session, idEnte);
    }

    /**
     * The connector's return value, not the request body, is sent back, so the client sees
     * whatever the connector produced from the params.
     */
    @POST
    @Path("sav")
    public GpxDTOInfoArcCUParams save(GpxDTOInfoArcCUParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().save(session, params);
    }

    /**
     * Answers with the connector's Boolean for the given filter; the endpoint adds no check of its
     * own.
     */
    @POST
    @Path("verifica")
    public Boolean verificaEmail(GpxDTOGestCUDArchFilter filter) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().verificaEmail(session, filter);
    }
}
