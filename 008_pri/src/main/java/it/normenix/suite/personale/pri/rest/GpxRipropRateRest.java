/*
 * Exposes the RipropRate HTTP resource, whose endpoints read the user session from SessionProvider
 * and delegate to a GpxRipropRateConnector. That connector sits in a static field, is built lazily
 * by getGpxRipropRateConnector and is then shared by every instance; the endpoints here do not go
 * through the inherited getConnector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.personale.pri.connector.GpxRipropRateConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORipropRateParams;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("RipropRate")
public class GpxRipropRateRest extends CdtBaseRest {

    private static GpxRipropRateConnector connector;

    /**
     * Returns null, so the endpoints in this class reach their connector through
     * getGpxRipropRateConnector instead.
     */
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    /**
     * Calls the no-argument constructor on the first call, then returns the same shared instance.
     */
    public GpxRipropRateConnector getGpxRipropRateConnector() throws WebException {
        if (connector == null) {
            connector = new GpxRipropRateConnector();
        }
        return connector;
    }

    @GET
    @Path("initPersonalizza")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOInfo initPersonalizza(
    ) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxRipropRateConnector().initPersonalizza(session);
    }

    /**
     * Passes the GpxDTORipropRateParams body straight through and returns the connector's
     * CdtDTOOptional<Double>.
     */
    @POST
    @Path("validaRiprop")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Double> validaRiprop(
            GpxDTORipropRateParams params
    ) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxRipropRateConnector().validaRiprop(session, params);
    }


    /**
     * Takes the same params type as validaRiprop and returns the connector's MsgDTOContainer.
     */
    @POST
    @Path("riprop")
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer riprop(
            GpxDTORipropRateParams params
    ) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxRipropRateConnector().riprop(session, params);
    }


    /**
     * idEnte, anno and qtaMese arrive as boxed path values and are forwarded as they are; a
     * non-numeric segment fails conversion before this method runs.
     */
    @POST
    @Path("annullaRiprop/{idEnte}/{anno}/{qtaMese}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> annullaRiprop(
            @PathParam("idEnte") Long idEnte,
            @PathParam("anno") Integer anno,
            @PathParam("qtaMese") Integer qtaMese) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxRipropRateConnector().annullaRiprop(session, idEnte, anno, qtaMese);
    }


}
