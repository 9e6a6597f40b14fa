/*
 * Resource under "stampeContoAnn" with two POST endpoints that take the same
 * GpxDTOStampeControlloParams body: leggiDati returns the print rows and countDati returns an
 * Integer count. Both get the session from SessionProvider and call one static
 * GpxStampeContoAnnualeConnector. getConnector builds it on first use from GpxBLGTabBase,
 * GpxDTOCfesito, GpxDACCfesito and GpxCfesitoMapper.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeContoAnnualeConnector;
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

@Path("stampeContoAnn")
public class GpxStampeContoAnnualeRest {

	/**
	 * Set lazily, then reused across all requests.
	 */
	private static GpxStampeContoAnnualeConnector connector;
	
	public GpxStampeContoAnnualeRest() {
		super();
	}

	public GpxStampeContoAnnualeConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxStampeContoAnnualeConnector(GpxBLGTabBase.class, GpxDTOCfesito.class, GpxDACCfesito.class, GpxCfesitoMapper.class);
		return connector;
	}
	
	@POST
	@Path("leggiDati")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Object> leggiDati(GpxDTOStampeControlloParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDati(session, params);		
	}	
	
    /**
     * The route is "countDati", not the "count" route that the 730 and cedolone resources use, so
     * clients must call it by this name.
     */
    @POST
    @Path("countDati")
    @Produces(MediaType.APPLICATION_JSON)
    public Integer countDati(GpxDTOStampeControlloParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().countDati(session, params);
    }
        

}
