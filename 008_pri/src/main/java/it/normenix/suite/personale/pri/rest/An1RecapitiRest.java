/*
 * Exposes endpoints under the recapiti path that return contact records matching filter parameters
 * and a classification list. Each call takes the current user session from SessionProvider and
 * passes it, with any request body, to one connector. That connector is kept in a static field,
 * built on first use and reused by every instance.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.An1RecapitiConnector;
import it.normenix.suite.personale.pri.dto.custom.An1DTORecapiti;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("recapiti")
public class An1RecapitiRest extends CdtAbstractRest {

    // <editor-fold defaultstate="collapsed" desc="Service delegates">
    private static An1RecapitiConnector anR1Connector;

    /**
     * Builds the connector once on the first call and returns the same static instance afterwards.
     */
    public An1RecapitiConnector getConnector() throws WebException {
        if (anR1Connector == null) {
            anR1Connector = new An1RecapitiConnector();
        }
        return anR1Connector;
    }    
    // </editor-fold >

    public static final String APPLICATION_JSON = "application/json";
    
    /**
     * Despite its name, this method returns the connector's contact records; the filter parameters
     * arrive in the POST body.
     */
    @POST
    @Path("getRecapiti")
    public List<An1DTORecapiti> getAn1(GpxDTOFascliteParams fascliteParams) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();       
		return getConnector().getRecapiti(session, fascliteParams);
    }
    
    /**
     * Only this method declares a JSON response type; the class itself sets no media type.
     */
    @GET
    @Path("getClassif")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getClassif() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();        
		return getConnector().getClassif(session);
    }
    
}
