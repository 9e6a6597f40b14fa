/*
 * Makes the "cucinpdap2022" record reachable over JAX-RS, with CRUD endpoints inherited from
 * CdtCrudRest and one GET endpoint for section 2 rows. Calls go through a single static connector,
 * created on first use, which receives the caller's session and the pkidCua from the path.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2022;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2022.GpxCucinpdap2022Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucinpdap2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucinpdap2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinpdap2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cucinpdap2022")
public class GpxCucinpdap2022Rest extends CdtCrudRest< GpxBLGCU2022, GpxDTOCucinpdap2022, GpxDACCucinpdap2022, GpxCucinpdap2022Mapper, GpxCucinpdap2022Connector >{

	/**
	 * Kept static so every instance uses the same connector; it is null until the first
	 * getConnector call.
	 */
	private static GpxCucinpdap2022Connector connector;
	
	@Override
	public GpxCucinpdap2022Connector getConnector() throws WebException {
        // Built from the class objects that match the CdtCrudRest type parameters, which the
        // connector needs at run time.
        if(connector == null) connector = new GpxCucinpdap2022Connector(GpxBLGCU2022.class,GpxDTOCucinpdap2022.class,GpxDACCucinpdap2022.class,GpxCucinpdap2022Mapper.class);
		return connector;
	}

	@GET
	@Path("getCucinpdap2022Sez2/{pkidCua}")
	public List<GpxDTOCucinpdap2022> getCucinpdap2022Sez2(@PathParam("pkidCua") Long pkidCua) throws WebException{
		// The session is fetched per request before delegating, and pkidCua is passed through as
		// given in the path.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCucinpdap2022Sez2(session, pkidCua);
	}

	
	
}
