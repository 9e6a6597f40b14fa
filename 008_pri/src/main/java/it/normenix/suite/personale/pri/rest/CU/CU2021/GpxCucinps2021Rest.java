/*
 * Serves the cucinps2021 path through the CdtCrudRest base, with one added GET endpoint returning
 * a list of DTOs for a pkidCua from the URL. The endpoint reads the current session and passes it
 * with the id to a lazily created connector stored statically, so every request goes through one
 * connector object.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCucinps2021Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinps2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucinps2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucinps2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cucinps2021")
public class GpxCucinps2021Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCucinps2021, GpxDACCucinps2021, GpxCucinps2021Mapper, GpxCucinps2021Connector> {
    private static GpxCucinps2021Connector connector;

    @Override
    public GpxCucinps2021Connector getConnector() throws WebException {
        // Builds the connector on first use and returns the cached one afterwards.
        if(connector == null) {
            connector = new GpxCucinps2021Connector(GpxBLGCU.class, GpxDTOCucinps2021.class, GpxDACCucinps2021.class, GpxCucinps2021Mapper.class);
        }
        return connector;
    }
    
	/**
	 * GET getCucinps2021Sez1/{pkidCua}, with the segment converted to Long by JAX-RS.
	 */
	@GET
	@Path(value = "getCucinps2021Sez1/{pkidCua}")
	public List<GpxDTOCucinps2021> getCucinps2021Sez1(@PathParam("pkidCua") Long pkidCua) throws WebException {
		// Looked up on each call and handed to the shared connector with the id.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getCucinps2021Sez1(session, pkidCua);
	}
}
