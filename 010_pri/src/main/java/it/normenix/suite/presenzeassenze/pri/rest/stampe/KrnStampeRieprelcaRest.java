/*
 * Exposes a POST endpoint that reads data for the rieprelca print. It takes the current user
 * session from SessionProvider and passes it, with the request parameters, to one connector that
 * is held in a static field and shared by every request.
 */
package it.normenix.suite.presenzeassenze.pri.rest.stampe;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.stampe.KrnStampeRieprelcaConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStampeControlloParams;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampeRieprelca")
public class KrnStampeRieprelcaRest extends CdtAbstractRest
{
    /**
     * The connector is static, so all resource instances reuse a single connector, which
     * getConnector creates the first time it is called.
     */
    private static KrnStampeRieprelcaConnector connector;

    public KrnStampeRieprelcaConnector getConnector() throws WebException {
    	if ( connector == null) {
    		connector = new KrnStampeRieprelcaConnector();
    	}
		return connector;
	}
    
    @POST
    @Path("leggiDati")
    @Produces(MediaType.APPLICATION_JSON)
    public List<List> leggiDati(KrnDTOStampeControlloParams params) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiDati(session, params);
    }
}
