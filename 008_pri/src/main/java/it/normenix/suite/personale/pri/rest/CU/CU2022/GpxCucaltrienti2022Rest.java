/*
 * Exposes the "cucaltrienti2022" record as a JAX-RS resource, inheriting its CRUD endpoints from
 * CdtCrudRest with this record's BLG, DTO, DAC, mapper and connector types. Every request goes
 * through getConnector to one static connector, and the custom endpoint passes it the caller's
 * session and a path id.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2022;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2022.GpxCucaltrienti2022Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucaltrienti2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucaltrienti2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucaltrienti2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cucaltrienti2022")
public class GpxCucaltrienti2022Rest extends CdtCrudRest< GpxBLGCU2022, GpxDTOCucaltrienti2022, GpxDACCucaltrienti2022, GpxCucaltrienti2022Mapper, GpxCucaltrienti2022Connector >{

	/**
	 * Static, so every instance of this resource shares one connector; it stays null until
	 * getConnector first runs.
	 */
	private static GpxCucaltrienti2022Connector connector;
	
	@Override
	public GpxCucaltrienti2022Connector getConnector() throws WebException {
        // Built once from the class objects of the same four types given to CdtCrudRest, so a
        // change to the generic parameters must also be made here.
        if(connector == null) connector = new GpxCucaltrienti2022Connector(GpxBLGCU2022.class,GpxDTOCucaltrienti2022.class,GpxDACCucaltrienti2022.class,GpxCucaltrienti2022Mapper.class);
		return connector;
	}

	@GET
	@Path("getAltriEntiSez5/{pkidCua}")
	public List<GpxDTOCucaltrienti2022> getAltriEntiSez5(@PathParam("pkidCua") Long pkidCua) throws WebException{
		// The session is read on each request and handed to the connector with pkidCua; a path
		// segment that is not a valid Long fails JAX-RS conversion, and this method is never
		// invoked.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAltriEntiSez5(session, pkidCua);
	}

	
	
}
