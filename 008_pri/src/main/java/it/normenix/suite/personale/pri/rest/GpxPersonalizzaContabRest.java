/*
 * Handles four operations under "personalizzacontab", each keyed either by an entity id from the
 * path or by a GpxDTOPersonalizzaContab in the body. All four endpoints produce JSON and fetch the
 * user session on each call. They then delegate to a static GpxPersonalizzaContabConnector
 * obtained through gpxPersonalizzaContabConnector(), not through the inherited getConnector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPersonalizzaContabConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonalizzaContab;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("personalizzacontab")
public class GpxPersonalizzaContabRest extends CdtBaseRest {

    private static GpxPersonalizzaContabConnector connector;

    /**
     * Returns null here; none of the endpoints below calls it.
     */
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it creates the connector on first use and
     * returns the same one afterwards.
     */
    public static GpxPersonalizzaContabConnector gpxPersonalizzaContabConnector() {
        if (connector == null) {
            connector = new GpxPersonalizzaContabConnector();
        }
        return connector;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("init/{idEnte}")
    public GpxDTOPersonalizzaContab init(@PathParam("idEnte") Long idEnte) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return gpxPersonalizzaContabConnector().init(session, idEnte);
    }

    /**
     * Nothing is read from the path; the whole DTO comes in the body, and the connector's boolean
     * is returned.
     */
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Path("salva")
    public boolean salva(GpxDTOPersonalizzaContab dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return gpxPersonalizzaContabConnector().salva(session, dto);
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("leggiInfoContab/{idEnte}")
    public GpxDTOPersonalizzaContab leggiInfoContab(@PathParam("idEnte") Long idEnte) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return gpxPersonalizzaContabConnector().leggiInfoContab(session, idEnte);
    }

    /**
     * Returns the connector's GpxDTOPersonalizzaContab rather than a flag, so the client gets back
     * an object of the same type it sent.
     */
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Path("creaDocFinanziaria")
    public GpxDTOPersonalizzaContab creaDocFinanziaria(GpxDTOPersonalizzaContab dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return gpxPersonalizzaContabConnector().creaDocFinanziaria(session, dto);
    }
}
