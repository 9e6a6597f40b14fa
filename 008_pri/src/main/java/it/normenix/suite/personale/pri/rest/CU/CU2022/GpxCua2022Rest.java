/*
 * Serves GET endpoints under cua2022 that read the session from SessionProvider and pass it to a
 * single shared GpxCua2022Connector, with any path identifier after it. The connector reuses the
 * CU 2022 business class GpxBLGCU2022 but pairs it with the Cua DTO, DAC and mapper types.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2022.GpxCua2022Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCua2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCua2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cua2022")
public class GpxCua2022Rest extends CdtCrudRest<GpxBLGCU2022, GpxDTOCua2022, GpxDACCua2022, GpxCua2022Mapper, GpxCua2022Connector>{
    /**
     * Shared by all instances because it is static; null until getConnector first runs.
     */
    private static GpxCua2022Connector connector = null;

    @Override
    public GpxCua2022Connector getConnector() throws WebException {
        if (null == connector) {
            connector = new GpxCua2022Connector(GpxBLGCU2022.class, GpxDTOCua2022.class, GpxDACCua2022.class, GpxCua2022Mapper.class);
        }

        return connector;
    }

    @GET
    @Path("getParteA/{pkidCua}")
    public List<GpxDTOCua2022> getParteA(@PathParam("pkidCua") Long pkidCua) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getParteA(session, pkidCua);
    }

    @GET
    @Path("getLineaLav")
    public CdtDTOOptional<String> getLineaLav() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getLineaLav(session);
    }

    @GET
    @Path("getPkidsFilterDipendente")
    public List<Long> getPkidsFilterDipendente() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getPkidsFilterDipendente(session);
    }
}
