/*
 * Exposes one GET endpoint under "cuau2018" that returns GpxDTOCuau2018 rows for a pkidCua,
 * forwarding the current session and the id to a connector. The connector lives in a static field,
 * is built on the first getConnector call, and is then reused.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2020;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2020.GpxCuau2018Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCuau2018;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCuau2018Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCuau2018;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cuau2018")
public class GpxCuau2018Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCuau2018, GpxDACCuau2018, GpxCuau2018Mapper, GpxCuau2018Connector>{
	
	private static GpxCuau2018Connector connector;

	@Override
	public GpxCuau2018Connector getConnector() throws WebException {
		// The connector is built once from the business, DTO, DAC and mapper classes matching the
		// generic parameters, and returned on later calls.
		if(connector == null) connector = new GpxCuau2018Connector(
				GpxBLGCU.class,
				GpxDTOCuau2018.class,
				GpxDACCuau2018.class,
				GpxCuau2018Mapper.class
				);
		return connector;
	}
	
	/**
	 * pkidCua is taken from the last path segment and passed after the session.
	 */
	@GET
	@Path("getLavoroAutonomo/{pkidCua}")
	public List<GpxDTOCuau2018> getLavoroAutonomo(@PathParam("pkidCua") Long pkidCua) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getLavoroAutonomo(session , pkidCua);
	}

}
