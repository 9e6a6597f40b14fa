/*
 * Serves the Manrev print screen under "stampamanrev". One GET lists the beneficiaries for the
 * pkidContab in the path, and one POST prints from a GpxDTOManrevCustom body. Both endpoints take
 * the user session from SessionProvider and forward it to one static connector, which is created
 * on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxStampaManrevConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOManrevCustom;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampamanrev")
public class GpxStampaManrevRest extends CdtBaseRest {

    /**
     * The field is static and shared by all instances; it stays null until the first call to
     * getGpxStampaManrevConnector.
     */
    private static GpxStampaManrevConnector connector;

    @Override
    public CdtBaseConnector getConnector() throws WebException {
        // Returns null; both endpoints go through getGpxStampaManrevConnector instead.
        return null;
    }
    
    public GpxStampaManrevConnector getGpxStampaManrevConnector() {

        if (connector == null) {
            connector = new GpxStampaManrevConnector();
        }
        return connector;
    }
    
    /**
     * pkidContab is taken from the path, and a segment that is not a number fails conversion, so
     * JAX-RS answers 404.
     */
    @GET
    @Path("getListaBeneficiari/{pkidContab}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getListaBeneficiari(@PathParam("pkidContab") Long pkidContab) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaManrevConnector().getListaBeneficiari(session, pkidContab);
    }
    
    /**
     * The response is the RepDTODocument that the connector builds for the print.
     */
    @POST
    @Path("stampaManRev")
    @Produces(MediaType.APPLICATION_JSON)
    public RepDTODocument stampaManRev(GpxDTOManrevCustom gpxDTOManrevCustom) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGpxStampaManrevConnector().stampaManRev(session, gpxDTOManrevCustom);
    }
}
