/*
 * Serves GET requests under the cu2021 path by reading the caller's session from SessionProvider
 * and passing it, with any path values, to one connector that does the work. The connector sits in
 * a static field, so all instances of this resource share the one object that getConnector builds
 * on first use.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2021.GpxCU2021Connector;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cu2021")
public class GpxCU2021Rest extends CdtCrudRest<
        GpxBLGCU,
        GpxDTOCu770,
        GpxDACCu770,
        GpxCu770Mapper,
        GpxCU2021Connector
        > {

    /**
     * Null until the first getConnector call; being static, it outlives any single request or
     * resource instance.
     */
    private static GpxCU2021Connector connector;

    /**
     * Creates the connector from the four classes that also fill the CdtCrudRest type arguments,
     * then returns that same object on every later call.
     */
    @Override
    public GpxCU2021Connector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxCU2021Connector(
                    GpxBLGCU.class,
                    GpxDTOCu770.class,
                    GpxDACCu770.class,
                    GpxCu770Mapper.class
            );
        }
        return connector;
    }

    @GET
    @Path("ricercaDacCUD770/{idEnte}/{anno}")
    public GpxDTOCu770 ricercaDacCUD770(
            @PathParam("idEnte") Long idEnte,
            @PathParam("anno") Integer anno
    ) throws WebException {
        // The session is fetched on each request rather than kept, so each call reaches the
        // connector with its own caller's session.
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Under JAX-RS, a path segment that cannot convert to Long or Integer is rejected before
        // this method runs.
        return this.getConnector().ricercaDacCUD770(session, idEnte, anno);
    }

    @GET
    @Path("riempiComboAnno/{idEnte}")
    public List<Long> riempiComboAnno(@PathParam("idEnte") Long idEnte) throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().riempiComboAnno(session, idEnte);
    }

    @GET
    @Path("aggiornaInfoSerfin/{idEnte}")
    public CdtDTOOptional<Boolean> aggiornaInfoSerfin(@PathParam("idEnte") Long idEnte) throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The Boolean result comes back wrapped in CdtDTOOptional exactly as the connector builds
        // it.
        return this.getConnector().aggiornaInfoSerfin(session, idEnte);
    }

    @GET
    @Path("getModuloRetributivo")
    public CdtDTOOptional<Boolean> getModuloRetributivo() throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        // No path value here, so the connector works from the session alone.
        return  this.getConnector().getModuloRetributivo(session);
    }


}
