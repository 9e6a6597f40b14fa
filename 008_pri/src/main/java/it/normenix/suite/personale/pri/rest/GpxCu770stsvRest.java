/*
 * Exposes the cu770stsv JAX-RS resource. Each endpoint reads the current user session from
 * SessionProvider and hands it, together with a path id or the request body, to one
 * GpxCu770stsvConnector. getConnector creates that connector on first use and keeps it in a static
 * field, so every instance of the resource reuses the same object after the first call. Some
 * endpoints are keyed by pkid and others by cu770pkid. None adds logic of its own, so results and
 * exceptions come straight from the connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCu770stsvConnector;
import it.normenix.suite.personale.pri.dto.GpxDTO770interm;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770stsv;
import it.normenix.suite.personale.pri.mapper.GpxCu770stsvMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCu770stsv;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cu770stsv")
public class GpxCu770stsvRest extends CdtCrudRest<GpxBLGCUD770, GpxDTOCu770stsv, GpxDACCu770stsv, GpxCu770stsvMapper, GpxCu770stsvConnector> {

    /**
     * Static, so it outlives any single resource instance; it stays null until the first
     * getConnector call and is reused afterwards.
     */
    private static GpxCu770stsvConnector connector;

    /**
     * Overrides the CdtCrudRest accessor; the four class literals repeat the class's generic type
     * arguments in the same order.
     */
    @Override
    public GpxCu770stsvConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxCu770stsvConnector(
                    GpxBLGCUD770.class,
                    GpxDTOCu770stsv.class,
                    GpxDACCu770stsv.class,
                    GpxCu770stsvMapper.class);
        }
        return connector;
    }

    /**
     * pkid is bound from the last path segment and converted to Long; for example a POST to
     * caricaLista1/42 reaches the connector as pkid 42, while a non-numeric segment fails
     * conversion and JAX-RS answers 404 before this method runs.
     */
    @POST
    @Path("caricaLista1/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCu770stsv> caricaLista1(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaLista1(session, pkid);
    }

    @POST
    @Path("caricaLista2/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCu770stsv> caricaLista2(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaLista2(session, pkid);
    }

    /**
     * Unlike the two list loaders above, this one returns GpxDTO770interm items instead of
     * GpxDTOCu770stsv.
     */
    @POST
    @Path("caricaLista3/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTO770interm> caricaLista3(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaLista3(session, pkid);
    }

    @POST
    @Path("caricaPannelloST/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCu770stsv> caricaPannelloST(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaPannelloST(session, pkid);
    }

    /**
     * The unannotated dto parameter is the JSON request body; the connector receives session, body
     * and path id in that order.
     */
    @POST
    @Path("salva/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOCu770stsv salva(GpxDTOCu770stsv dto, @PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salva(session, dto, pkid);
    }

    /**
     * Takes a whole list of GpxDTO770interm as the body and returns the list the connector gives
     * back.
     */
    @POST
    @Path("salvaLstInterm/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTO770interm> salvaLstInterm(List<GpxDTO770interm> lst, @PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salvaLstInterm(session, lst, pkid);
    }

    @GET
    @Path("caricaGrigliaSV/{cu770pkid}")
    public List<GpxDTOCu770stsv> caricaGrigliaSV(@PathParam("cu770pkid") Long cu770pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaGrigliaSV(session, cu770pkid);
    }

    @GET
    @Path("getListDTOCu770stsvCod0ByCu770pkid/{cu770pkid}")
    public List<GpxDTOCu770stsv> getListDTOCu770stsvCod0ByCu770pkid(@PathParam("cu770pkid") Long cu770pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getListDTOCu770stsvCod0ByCu770pkid(session, cu770pkid);
    }

    @GET
    @Path("getDTOCu770stsvCod0ByCu770pkid/{cu770pkid}")
    public GpxDTOCu770stsv getDTOCu770stsvCod0ByCu770pkid(@PathParam("cu770pkid") Long cu770pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getDTOCu770stsvCod0ByCu770pkid(session, cu770pkid);
    }

    /**
     * salvaSV takes no path id: only the body dto and the session go to the connector.
     */
    @POST
    @Path("salvaSV")
    public GpxDTOCu770stsv salvaSV(GpxDTOCu770stsv dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salvaSV(session, dto);
    }
}
