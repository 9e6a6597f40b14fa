/*
 * Exposes read-only GET endpoints under the cu2022 path. Each one fetches the session from
 * SessionProvider and hands it, along with any path values, to one lazily built
 * GpxCU2022Connector, then returns the connector's result unchanged. The generic arguments tie the
 * inherited CdtCrudRest behaviour to the same business, DTO, DAC and mapper classes the connector
 * is built with.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2022.GpxCU2022Connector;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cu2022")
public class GpxCU2022Rest extends CdtCrudRest<GpxBLGCU2022, GpxDTOCu770, GpxDACCu770, GpxCu770Mapper, GpxCU2022Connector> {
    /**
     * Static, so every instance of this resource shares one connector; it stays null until the
     * first getConnector call.
     */
    private static GpxCU2022Connector connector = null;

    @Override
    public GpxCU2022Connector getConnector() throws WebException {
        if (null == connector) {
            connector = new GpxCU2022Connector(GpxBLGCU2022.class, GpxDTOCu770.class, GpxDACCu770.class, GpxCu770Mapper.class);
        }

        return connector;
    }

    @GET
    @Path("ricercaDacCUD770/{idEnte}/{anno}")
    public GpxDTOCu770 ricercaDacCUD770(@PathParam("idEnte") Long idEnte, @PathParam("anno") Integer anno) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().ricercaDacCUD770(session, idEnte, anno);
    }

    @GET
    @Path("riempiComboAnno/{idEnte}")
    public List<Long> riempiComboAnno(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().riempiComboAnno(session, idEnte);
    }

    @GET
    @Path("aggiornaInfoSerfin/{idEnte}")
    public CdtDTOOptional<Boolean> aggiornaInfoSerfin(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().aggiornaInfoSerfin(session, idEnte);
    }

    @GET
    @Path("getModuloRetributivo")
    public CdtDTOOptional<Boolean> getModuloRetributivo() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getModuloRetributivo(session);
    }
}
