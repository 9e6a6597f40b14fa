/*
 * Serves the elencopag print screen under "stampaelencopag". Its endpoints read metadata types,
 * save the PAGTES parameters for an entity, validate a parameter map and produce the printed
 * document. Each endpoint fetches the user session from SessionProvider and forwards it, with the
 * request data, to a GpxStampaElencoPagConnector that is created lazily. The endpoints keep no
 * state of their own between calls.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.personale.pri.connector.GpxStampaElencoPagConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaElencoPag;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaElencoPagCustom;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.HashMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampaelencopag")
public class GpxStampaElencoPagRest extends CdtBaseRest {

    /**
     * This is an instance field, not a static one, so each resource instance that calls the getter
     * builds its own connector.
     */
    private GpxStampaElencoPagConnector connector;

    @Override
    public CdtBaseConnector getConnector() throws WebException {

        // Returns null; the endpoints call getGpxStampaElencoPagConnector instead.
        return null;
    }

    public GpxStampaElencoPagConnector getGpxStampaElencoPagConnector() {

        if (connector == null) {
            connector = new GpxStampaElencoPagConnector();
        }
        return connector;
    }

    @POST
    @Path("leggiTpmeta")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOTpmetaLite[] leggiTpmeta(GpxDTOStampaElencoPag gpxDTOStampaElencoPag) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaElencoPagConnector().leggiTpmeta(session, gpxDTOStampaElencoPag);
    }

    /**
     * The body is a raw HashMap, so its keys and value types go to the connector unchecked; the
     * entity id comes from the path.
     */
    @POST
    @Path("salvaParPAGTES/{idEnte}")
    @Consumes(MediaType.APPLICATION_JSON)
    public boolean salvaParPAGTES(HashMap parametriPAGTES, @PathParam(value = "idEnte") Long idEnte) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaElencoPagConnector().salvaParPAGTES(session, parametriPAGTES, idEnte);
    }

    /**
     * The connector's MsgDTOContainer is returned as it is, so the outcome of the validation
     * reaches the client as messages in the response body.
     */
    @POST
    @Path("validaStampa")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer validaStampa(HashMap parametriStampa) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaElencoPagConnector().validaStampa(session, parametriStampa);
    }

    /**
     * Returns the RepDTODocument that the connector produces for the generated print.
     */
    @POST
    @Path("stampaElencopagteso")
    @Produces(MediaType.APPLICATION_JSON)
    public RepDTODocument stampaElencopagteso(GpxDTOStampaElencoPagCustom gpxDTOStampaElencoPagCustom) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaElencoPagConnector().stampaElencopagteso(session, gpxDTOStampaElencoPagCustom);
    }
}
