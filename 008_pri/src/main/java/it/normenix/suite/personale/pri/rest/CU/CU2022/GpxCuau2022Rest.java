/*
 * Offers one GET endpoint, cuau2022/getLavoroAutonomo/{pkidCua}. It passes the session from
 * SessionProvider and the path identifier to a lazily created, shared GpxCuau2022Connector and
 * returns its list.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2022;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2022.GpxCuau2022Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCuau2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCuau2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuau2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cuau2022")
public class GpxCuau2022Rest extends CdtCrudRest<GpxBLGCU2022, GpxDTOCuau2022, GpxDACCuau2022, GpxCuau2022Mapper, GpxCuau2022Connector>{
    /**
     * Static and null until first use, so every instance of this resource reaches the same
     * connector.
     */
    private static GpxCuau2022Connector connector = null;

    @Override
    public GpxCuau2022Connector getConnector() throws WebException {
        if (null == connector) {
            connector = new GpxCuau2022Connector(GpxBLGCU2022.class, GpxDTOCuau2022.class, GpxDACCuau2022.class, GpxCuau2022Mapper.class);
        }

        return connector;
    }

    @GET
    @Path("getLavoroAutonomo/{pkidCua}")
    public List<GpxDTOCuau2022> getLavoroAutonomo(@PathParam("pkidCua") Long pkidCua) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getLavoroAutonomo(session, pkidCua);
    }
}
