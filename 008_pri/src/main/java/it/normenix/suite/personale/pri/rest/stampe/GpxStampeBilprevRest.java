/*
 * Resource under "stampeBilprev" extending CdtBaseRest. A POST endpoint reads print data for a
 * GpxDTOStampeControlloParams body, and a GET endpoint lists ids for the idDotorgan value taken
 * from the path. Both read the session from SessionProvider first and use one static
 * GpxStampeBilprevConnector. That connector is built from GpxBLGBilprev, GpxDTOBilprev,
 * GpxDACBilprev and GpxBilprevMapper.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeBilprevConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxBilprevMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampeBilprev")
public class GpxStampeBilprevRest extends CdtBaseRest  {

	private static GpxStampeBilprevConnector connector;
	
	public GpxStampeBilprevRest() {
		super();
	}

	/**
	 * Overrides the CdtBaseRest hook with a narrower return type, so the calls below reach the
	 * Bilprev-specific connector methods without a cast.
	 */
	@Override
	public GpxStampeBilprevConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxStampeBilprevConnector(GpxBLGBilprev.class, GpxDTOBilprev.class, GpxDACBilprev.class, GpxBilprevMapper.class);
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
	 * Uses GET with the id in the path and no body; the list is whatever listPkidCriteriaTpmeta
	 * returns for that id.
	 */
	@GET
    @Path("pkidList/{idDotorgan}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Object> getPkidList(@PathParam("idDotorgan") Long idDotorgan) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().listPkidCriteriaTpmeta(session, idDotorgan);
    }
	
}
