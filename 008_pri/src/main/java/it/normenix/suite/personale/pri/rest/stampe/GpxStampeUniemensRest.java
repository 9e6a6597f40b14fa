/*
 * Returns report rows for the stampeUniemens/leggiDati POST endpoint as a list of string lists and
 * leaves all reading to a GpxStampeUniemensConnector. That connector is constructed with the same
 * four classes as the RilTrim resource (GpxBLGTabBase, GpxDTOCfesito, GpxDACCfesito and
 * GpxCfesitoMapper) and is kept in a static field after the first request.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeUniemensConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfesito;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxCfesitoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCfesito;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampeUniemens")
public class GpxStampeUniemensRest extends CdtBaseRest {

	/**
	 * Static and initially null, and shared by every instance of this resource.
	 */
	private static GpxStampeUniemensConnector connector;

	@Override
	public GpxStampeUniemensConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxStampeUniemensConnector(
				GpxBLGTabBase.class,
				GpxDTOCfesito.class,
				GpxDACCfesito.class,
				GpxCfesitoMapper.class
			);
		}
		return connector;
	}
	
	@POST
    @Path("leggiDati")
    @Produces(MediaType.APPLICATION_JSON)
    public List<List<String>> leggiDati(GpxDTOStampeControlloParams params) throws WebException {
    	// Reads the user session before delegating, so the connector gets it together with the
    	// JSON parameters.
    	AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiDati(session, params);
    }
    
}
