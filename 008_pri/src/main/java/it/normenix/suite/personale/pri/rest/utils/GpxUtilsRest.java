/*
 * Offers two POST utility endpoints under "gpxutils" that concern CU770. One returns a filter
 * string for a raw string body, and the other returns a configuration DTO for a parameters DTO.
 * Both read the user session and delegate to one connector that is created on first use and shared
 * through a static field.
 */
package it.normenix.suite.personale.pri.rest.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilsConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCu770Config;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCu770ConfigParams;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("gpxutils")
public class GpxUtilsRest extends CdtAbstractRest {
    
    private static GpxUtilsConnector connector;
    
    /**
     * This is not an override of a base hook: the connector is built on the first call and cached
     * for every later request.
     */
    public GpxUtilsConnector getConnector() {
        if (connector == null) {
            connector = new GpxUtilsConnector();
        }
        return connector;
    }
    
    @POST
    @Path("getFiltroCU770")
    public CdtDTOOptional<String> getFiltroCU770(String params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The request body arrives as an unparsed String and is handed to the connector as is; the
        // filter comes back wrapped in a CdtDTOOptional<String>.
        return getConnector().getFiltroCU770(session, params);
    }
    
    @POST
    @Path("getCU770Config")
    public GpxDTOCu770Config getCU770Config(GpxDTOCu770ConfigParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getCU770Config(session, params);
    }

    

    
}
