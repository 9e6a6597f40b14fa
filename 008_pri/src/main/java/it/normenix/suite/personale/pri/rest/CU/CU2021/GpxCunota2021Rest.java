/*
 * Serves the cunota2021 path with the CdtCrudRest base and one added GET endpoint that returns a
 * list of note DTOs for a pkidCua taken from the URL. Each call gets the current user session and
 * passes it, with the id, to a single connector created on first use and kept in a static field.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCunota2021Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCunota2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCunota2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCunota2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cunota2021")
public class GpxCunota2021Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCunota2021, GpxDACCunota2021, GpxCunota2021Mapper, GpxCunota2021Connector> {
    private static GpxCunota2021Connector connector;

    @Override
    public GpxCunota2021Connector getConnector() throws WebException {
        // The connector is built only on the first call, from the classes matching the base's type
        // arguments.
        if(connector == null) {
            connector = new GpxCunota2021Connector(GpxBLGCU.class, GpxDTOCunota2021.class, GpxDACCunota2021.class, GpxCunota2021Mapper.class);
        }
        return connector;
    }
    
	/**
	 * GET getNote/{pkidCua}, with the segment converted to Long by JAX-RS.
	 */
	@GET
	@Path(value = "getNote/{pkidCua}")
	public List<GpxDTOCunota2021> getNote(@PathParam("pkidCua") Long pkidCua) throws WebException {
		// Read on every request and passed explicitly to the shared connector.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getNote(session, pkidCua);
	}
}
