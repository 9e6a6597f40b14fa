/*
 * Serves one GET endpoint under the cuau2021 path, which reads the caller's session from
 * SessionProvider and forwards it with the pkidCua path value to a connector. The connector is
 * kept in a static field and created by getConnector on first use, so all instances share it.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCuau2021Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCuau2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCuau2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCuau2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cuau2021")
public class GpxCuau2021Rest extends CdtCrudRest<
        GpxBLGCU,
        GpxDTOCuau2021,
        GpxDACCuau2021,
        GpxCuau2021Mapper,
        GpxCuau2021Connector
        > {

    /**
     * Static and initially null; it is filled by the first getConnector call.
     */
    private static GpxCuau2021Connector connector;

    @Override
    public GpxCuau2021Connector getConnector() throws WebException {
        // Only the first call builds the connector; later calls go straight to the return.
        if (connector == null) {
            connector = new GpxCuau2021Connector(
                    GpxBLGCU.class,
                    GpxDTOCuau2021.class,
                    GpxDACCuau2021.class,
                    GpxCuau2021Mapper.class
            );
        }
        return connector;
    }

    @GET
    @Path("getLavoroAutonomo/{pkidCua}")
    public List<GpxDTOCuau2021> getLavoroAutonomo(@PathParam("pkidCua") Long pkidCua) throws WebException{
        // The session is read per request so the connector acts for the current caller.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getLavoroAutonomo(session, pkidCua);
    }

}
