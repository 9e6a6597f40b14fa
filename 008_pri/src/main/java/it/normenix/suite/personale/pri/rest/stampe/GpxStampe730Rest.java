/*
 * Resource under "stampe730" with two POST endpoints that take the same
 * GpxDTOStampeControlloParams body: leggiDati returns the rows and count returns an int. It does
 * not extend a Cdt base class, so getConnector here is a plain method, not an override. The
 * connector is built once from GpxBLGTabBase, GpxDTOCfesito, GpxDACCfesito and GpxCfesitoMapper
 * and kept in a static field.
 */
package it.normenix.suite.personale.pri.rest.stampe;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampe730Connector;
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

@Path("stampe730")
public class GpxStampe730Rest {

	/**
	 * One instance shared across requests and assigned lazily in getConnector.
	 */
	private static GpxStampe730Connector connector;
	
	public GpxStampe730Rest() {
		super();
	}

	public GpxStampe730Connector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxStampe730Connector(GpxBLGTabBase.class, GpxDTOCfesito.class, GpxDACCfesito.class, GpxCfesitoMapper.class);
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
	 * Uses the same parameter object as leggiDati; the connector's count is sent back as a
	 * primitive int in the JSON body.
	 */
	@POST
	@Path("count")
	@Produces(MediaType.APPLICATION_JSON)
	public int count(GpxDTOStampeControlloParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().count(session, params);		
	}
		

}
