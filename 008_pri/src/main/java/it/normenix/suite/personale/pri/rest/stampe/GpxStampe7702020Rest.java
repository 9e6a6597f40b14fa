/*
 * POST-only resource under "stampe7702020" with a single leggiDati endpoint. It reads the user
 * session and passes it, with the GpxDTOStampeControlloParams body, to a
 * GpxStampe7702020Connector. The connector is created on first use from GpxBLGTabBase,
 * GpxDTOCfesito, GpxDACCfesito and GpxCfesitoMapper and then reused by every later request.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampe7702020Connector;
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

@Path("stampe7702020")
public class GpxStampe7702020Rest {

	/**
	 * Static and set lazily, so all instances of the resource share one connector.
	 */
	private static GpxStampe7702020Connector connector;
	
	public GpxStampe7702020Rest() {
		super();
	}

	/**
	 * Not an override, because the class declares no superclass; it creates the connector only
	 * while the field is still null.
	 */
	public GpxStampe7702020Connector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxStampe7702020Connector(GpxBLGTabBase.class, GpxDTOCfesito.class, GpxDACCfesito.class, GpxCfesitoMapper.class);
		return connector;
	}
	
	@POST
	@Path("leggiDati")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Object> leggiDati(GpxDTOStampeControlloParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDati(session, params);		
	}	
	
		

}
