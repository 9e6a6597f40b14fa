/*
 * Serves the salary certificate print screen under "stampacertstipendio". Two POST endpoints take
 * a free-form JSON map of parameters: one builds the certificate download and the other builds the
 * array of person ids. GET endpoints supply the model list, an entity's default model and a flag.
 * Each endpoint forwards to one lazily created static connector and passes it the session from
 * SessionProvider, except getModelli.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxStampaCertStipendioConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCustomDownload;

import java.util.HashMap;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampacertstipendio")
public class GpxStampaCertStipendioRest extends CdtBaseRest {

    /**
     * The field is static, so all instances share one connector once it has been created.
     */
    private static GpxStampaCertStipendioConnector connector;

    @Override
    public CdtBaseConnector getConnector() throws WebException {

        // Returns null; the endpoints use getStampaCertStipendioConnector instead.
        return null;
    }

    public GpxStampaCertStipendioConnector getStampaCertStipendioConnector() throws WebException {

        if (connector == null) {
            connector = new GpxStampaCertStipendioConnector();
        }
        return connector;
    }

    /**
     * The JSON body is bound to a HashMap with String keys, and neither the keys nor the value
     * types are checked here before they reach the connector.
     */
    @POST
    @Path("getCertStipendio")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOCustomDownload getCertStipendio(HashMap<String, Object> params) throws WebException {

        return this.getStampaCertStipendioConnector().getCertStipendio(SessionProvider.getUserSession(), params);
    }

    @POST
    @Path("getPersIds")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Object[] getPersIds(HashMap<String, Object> params) throws WebException {

        return this.getStampaCertStipendioConnector().getPersIds(SessionProvider.getUserSession(), params);
    }

    @GET
    @Path("getModelli")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getModelli() throws WebException {

        // This call passes no session argument, unlike every other endpoint in this class.
        return this.getStampaCertStipendioConnector().getModelli();
    }
    
    @GET
    @Path("getModelloDefault/{idEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite getModelloDefault(@PathParam("idEnte") Long idEnte) throws WebException {

        return this.getStampaCertStipendioConnector().getModelloDefault(SessionProvider.getUserSession(), idEnte);
    }
    
    @GET
    @Path("isMLActive")
    @Produces(MediaType.APPLICATION_JSON)
    public boolean isMLActive() throws WebException {
   
        // Returns a primitive boolean, so the response body is a bare JSON true or false.
        return this.getStampaCertStipendioConnector().isMLActive(SessionProvider.getUserSession());
    }
}
