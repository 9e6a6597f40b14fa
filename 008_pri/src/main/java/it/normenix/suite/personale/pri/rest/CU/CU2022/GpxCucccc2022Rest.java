/*
 * Publishes the "cucccc2022" record over JAX-RS, with CRUD endpoints inherited from CdtCrudRest
 * and one extra GET endpoint for section 3 data. A single static connector, created lazily from
 * the record's BLG, DTO, DAC and mapper classes, serves all requests and receives the current user
 * session with each call.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2022;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2022.GpxCucccc2022Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucccc2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucccc2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucccc2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cucccc2022")
public class GpxCucccc2022Rest extends CdtCrudRest< GpxBLGCU2022, GpxDTOCucccc2022, GpxDACCucccc2022, GpxCucccc2022Mapper, GpxCucccc2022Connector >{

	/**
	 * One connector per class rather than per instance, kept in a static field and filled by the
	 * first getConnector call.
	 */
	private static GpxCucccc2022Connector connector;
	
	@Override
	public GpxCucccc2022Connector getConnector() throws WebException {
        // The constructor arguments must stay in step with the type parameters of CdtCrudRest
        // above.
        if(connector == null) connector = new GpxCucccc2022Connector(GpxBLGCU2022.class,GpxDTOCucccc2022.class,GpxDACCucccc2022.class,GpxCucccc2022Mapper.class);
		return connector;
	}

	@GET
	@Path("getCucccc2022Sez3/{pkidCua}")
	public List<GpxDTOCucccc2022> getCucccc2022Sez3(@PathParam("pkidCua") Long pkidCua) throws WebException{
		// Reads the session for the current request and forwards it with pkidCua; the list the
		// connector returns is sent back unchanged.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCucccc2022Sez3(session, pkidCua);
	}

	
	
}
