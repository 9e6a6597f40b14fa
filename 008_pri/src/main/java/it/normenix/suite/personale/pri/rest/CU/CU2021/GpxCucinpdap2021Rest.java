/*
 * Serves the cucinpdap2021 path on top of the CdtCrudRest base and adds one GET endpoint that
 * lists DTOs for a pkidCua given in the URL. Each call fetches the user session and delegates to a
 * connector created once and kept in a static field shared by all instances.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCucinpdap2021Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinpdap2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucinpdap2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucinpdap2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cucinpdap2021")
public class GpxCucinpdap2021Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCucinpdap2021, GpxDACCucinpdap2021, GpxCucinpdap2021Mapper, GpxCucinpdap2021Connector> {
    private static GpxCucinpdap2021Connector connector;

    @Override
    public GpxCucinpdap2021Connector getConnector() throws WebException {
        // The null check means the connector is built on the first call only, from the base's four
        // type-argument classes.
        if(connector == null) {
            connector = new GpxCucinpdap2021Connector(GpxBLGCU.class, GpxDTOCucinpdap2021.class, GpxDACCucinpdap2021.class, GpxCucinpdap2021Mapper.class);
        }
        return connector;
    }
    
	/**
	 * GET getCucinpdap2021Sez2/{pkidCua}, where the path segment is bound to a Long.
	 */
	@GET
	@Path(value = "getCucinpdap2021Sez2/{pkidCua}")
	public List<GpxDTOCucinpdap2021> getCucinpdap2021Sez2(@PathParam("pkidCua") Long pkidCua) throws WebException {
		// Read per request because the connector receiving it is shared across requests.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getCucinpdap2021Sez2(session, pkidCua);
	}
}
