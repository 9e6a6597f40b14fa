/*
 * Serves GET requests under the cua2021 path in the same way: each endpoint reads the current
 * session from SessionProvider and forwards it, plus the pkidCua path value where there is one, to
 * a shared connector. The connector lives in a static field and is built lazily by getConnector,
 * so every instance and request uses the same object.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCua2021Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCua2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCua2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cua2021")
public class GpxCua2021Rest extends CdtCrudRest<
        GpxBLGCU,
        GpxDTOCua2021,
        GpxDACCua2021,
        GpxCua2021Mapper,
        GpxCua2021Connector
        > {

    /**
     * Shared by all instances of this resource; null until getConnector first runs.
     */
    private static GpxCua2021Connector connector;

    /**
     * Passes the four classes that match this resource's type arguments to the connector
     * constructor once, then reuses that connector.
     */
    @Override
    public GpxCua2021Connector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxCua2021Connector(
                    GpxBLGCU.class,
                    GpxDTOCua2021.class,
                    GpxDACCua2021.class,
                    GpxCua2021Mapper.class
            );
        }
        return connector;
    }

    @GET
    @Path("getParteA/{pkidCua}")
    public List<GpxDTOCua2021> getParteA(@PathParam("pkidCua") Long pkidCua) throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        // pkidCua is taken from the URL and handed unchanged to the connector.
        return this.getConnector().getParteA(session, pkidCua);
    }


    @GET
    @Path("getLineaLav")
    public CdtDTOOptional<String> getLineaLav() throws WebException{
        // Neither this endpoint nor getPkidsFilterDipendente takes a path value; what they return
        // depends only on the session given to the connector.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getLineaLav(session);
    }

    @GET
    @Path("getPkidsFilterDipendente")
    public List<Long> getPkidsFilterDipendente() throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getPkidsFilterDipendente(session);
    }

}
