/*
 * Serves the cucaltrienti2021 path, where the CdtCrudRest base supplies the generic operations and
 * one extra GET endpoint returns a list of DTOs for an id taken from the URL. Each request reads
 * the current user session and hands it, with that id, to a connector. The connector is created
 * lazily and held in a static field, so every request shares it.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCucaltrienti2021Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucaltrienti2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucaltrienti2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucaltrienti2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cucaltrienti2021")
public class GpxCucaltrienti2021Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCucaltrienti2021, GpxDACCucaltrienti2021, GpxCucaltrienti2021Mapper, GpxCucaltrienti2021Connector> {
    private static GpxCucaltrienti2021Connector connector;

    @Override
    public GpxCucaltrienti2021Connector getConnector() throws WebException {
        // Built only when the static field is still null, from the four classes that match the
        // base's type arguments.
        if(connector == null) {
            connector = new GpxCucaltrienti2021Connector(GpxBLGCU.class, GpxDTOCucaltrienti2021.class, GpxDACCucaltrienti2021.class, GpxCucaltrienti2021Mapper.class);
        }
        return connector;
    }
    
	/**
	 * Reached as GET getAltriEntiSez5/{pkidCua} under this resource's path. JAX-RS converts the
	 * segment to Long before the call.
	 */
	@GET
	@Path(value = "getAltriEntiSez5/{pkidCua}")
	public List<GpxDTOCucaltrienti2021> getAltriEntiSez5(@PathParam("pkidCua") Long pkidCua) throws WebException {
		// The session is read on every call rather than stored, because the connector it is passed
		// to is static and shared.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getAltriEntiSez5(session, pkidCua);
	}
}
