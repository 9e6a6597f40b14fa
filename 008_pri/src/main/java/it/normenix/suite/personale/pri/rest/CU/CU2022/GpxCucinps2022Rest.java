/*
 * Maps the "cucinps2022" record to a JAX-RS resource that inherits CRUD endpoints from CdtCrudRest
 * and adds a GET endpoint for section 1 rows. One static connector, created on first use from the
 * record's BLG, DTO, DAC and mapper classes, handles every call together with the requesting
 * user's session.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2022;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2022.GpxCucinps2022Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucinps2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucinps2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinps2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cucinps2022")
public class GpxCucinps2022Rest extends CdtCrudRest< GpxBLGCU2022, GpxDTOCucinps2022, GpxDACCucinps2022, GpxCucinps2022Mapper, GpxCucinps2022Connector >{

	/**
	 * A single connector for all instances, created by the first getConnector call and reused
	 * after that.
	 */
	private static GpxCucinps2022Connector connector;
	
	@Override
	public GpxCucinps2022Connector getConnector() throws WebException {
        // Its four class arguments repeat the generic parameters of CdtCrudRest and must change
        // together with them.
        if(connector == null) connector = new GpxCucinps2022Connector(GpxBLGCU2022.class,GpxDTOCucinps2022.class,GpxDACCucinps2022.class,GpxCucinps2022Mapper.class);
		return connector;
	}

	@GET
	@Path("getCucinps2022Sez1/{pkidCua}")
	public List<GpxDTOCucinps2022> getCucinps2022Sez1(@PathParam("pkidCua") Long pkidCua) throws WebException{
		// Gets the current user's session and delegates with pkidCua; a value that is not a valid
		// Long never reaches this method.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCucinps2022Sez1(session, pkidCua);
	}

	
	
}
