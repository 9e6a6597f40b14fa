/*
 * Serves the cucsca path with the CdtCrudRest base and one GET endpoint listing DTOs for a pkidCua
 * in the URL. Unlike the sibling resources, its path and class names carry no year, and its
 * data-access class comes from the cu package rather than cu2021. Calls read the session and
 * delegate to a static, lazily created connector.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCucscaConnector;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucsca;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucscaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.GpxDACCucsca;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cucsca")
public class GpxCucscaRest extends CdtCrudRest<GpxBLGCU, GpxDTOCucsca, GpxDACCucsca, GpxCucscaMapper, GpxCucscaConnector> {
    private static GpxCucscaConnector connector;

    @Override
    public GpxCucscaConnector getConnector() throws WebException {
        // Created once while the static field is null, then reused by every instance.
        if(connector == null) {
            connector = new GpxCucscaConnector(GpxBLGCU.class, GpxDTOCucsca.class, GpxDACCucsca.class, GpxCucscaMapper.class);
        }
        return connector;
    }
    
	/**
	 * GET getCucscaSez4/{pkidCua}, where the id is bound as a Long.
	 */
	@GET
	@Path(value = "getCucscaSez4/{pkidCua}")
	public List<GpxDTOCucsca> getCucscaSez4(@PathParam("pkidCua") Long pkidCua) throws WebException {
		// The session is fetched per request since the connector is shared and static.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getCucscaSez4(session, pkidCua);
	}

}
