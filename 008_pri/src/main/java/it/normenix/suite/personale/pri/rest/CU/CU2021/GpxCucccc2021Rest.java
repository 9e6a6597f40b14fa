/*
 * Serves the cucccc2021 path through the CdtCrudRest base and adds one GET endpoint returning a
 * list of DTOs for an id in the URL. Requests go resource, then session lookup, then a static
 * connector that is created on first use. Both the generic operations and the extra endpoint reach
 * that connector through getConnector.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCucccc2021Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucccc2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucccc2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucccc2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cucccc2021")
public class GpxCucccc2021Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCucccc2021, GpxDACCucccc2021, GpxCucccc2021Mapper, GpxCucccc2021Connector> {
    private static GpxCucccc2021Connector connector;

    @Override
    public GpxCucccc2021Connector getConnector() throws WebException {
        // Lazily creates the connector once. Later calls, from any instance, get the same object.
        if(connector == null) {
            connector = new GpxCucccc2021Connector(GpxBLGCU.class, GpxDTOCucccc2021.class, GpxDACCucccc2021.class, GpxCucccc2021Mapper.class);
        }
        return connector;
    }
    
	/**
	 * GET getCucccc2021Sez3/{pkidCua}, where the id must parse as a Long for JAX-RS to bind it.
	 */
	@GET
	@Path(value = "getCucccc2021Sez3/{pkidCua}")
	public List<GpxDTOCucccc2021> getCucccc2021Sez3(@PathParam("pkidCua") Long pkidCua) throws WebException {
		// Fetched per request and passed along, since the shared connector is not tied to any one
		// user.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getCucccc2021Sez3(session, pkidCua);
	}
}
