/*
 * Serves two POST endpoints under stampeRegCalcCedo that read report rows and validate UI
 * parameters, each taking the same GpxDTOStampeControlloParams body plus the caller's session.
 * Both go through one static connector that getConnector creates lazily and then reuses, and the
 * resource inherits the rest of its behaviour from CdtBaseRest.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeRegCalcCedoConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxassog;
import it.normenix.suite.personale.pri.mapper.GpxVoxassogMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampeRegCalcCedo")
public class GpxStampeRegCalcCedoRest extends CdtBaseRest {

	/**
	 * Static, so the connector created by the first getConnector call is reused by every instance.
	 */
	private static GpxStampeRegCalcCedoConnector connector;
	
	@Override
	public GpxStampeRegCalcCedoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxStampeRegCalcCedoConnector(
				GpxBLGContabilizza.class,
				GpxDTOVoxassog.class,
				GpxDACVoxassog.class,
				GpxVoxassogMapper.class
			);
		}
		return connector;
	}
	
	@POST
    @Path("leggiDati")
    @Produces(MediaType.APPLICATION_JSON)
    public List<List<String>> leggiDati(GpxDTOStampeControlloParams params) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiDati(session, params);
    }
    
    @POST
    @Path("validaUI")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOServiceResultBean validaUI(GpxDTOStampeControlloParams params) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().validaUI(session, params);
    }
}
