/*
 * Exposes the cfenteerog operations as two JAX-RS endpoints that forward to one
 * GpxCfenteerogConnector shared by all instances and created on first use. Neither endpoint reads
 * a user session.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCfenteerogConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfenteerog;
import it.normenix.suite.personale.pri.mapper.GpxCfenteerogMapper;
import it.saga.pubblici.personale.dac.GpxDACCfenteerog;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("cfenteerog")
public class GpxCfenteerogRest extends CdtCrudRest<GpxBLGFormazione, GpxDTOCfenteerog, GpxDACCfenteerog, GpxCfenteerogMapper, GpxCfenteerogConnector> {

    /**
     * Static and shared by all instances. It is null until getConnector first runs.
     */
    private static GpxCfenteerogConnector connector;

    @Override
    public GpxCfenteerogConnector getConnector() throws WebException {
        if (null == connector) {
            connector = new GpxCfenteerogConnector(GpxBLGFormazione.class, GpxDTOCfenteerog.class, GpxDACCfenteerog.class, GpxCfenteerogMapper.class);
        }
        return connector;
    }

    /**
     * Takes no input at all, so the returned list depends only on the connector.
     */
    @GET
    @Path("getList")
    public List<GpxDTOCfenteerog> getList() throws WebException {
        return getConnector().getList();
    }

    /**
     * The DTO comes from the request body. The connector's Boolean answer is returned wrapped in
     * CdtDTOOptional.
     */
    @POST
    @Path("verificaEsistenzaEnte")
    public CdtDTOOptional<Boolean> verificaEsistenzaEnte(GpxDTOCfenteerog dto) throws WebException {
        return getConnector().verificaEsistenzaEnte(dto);
    }
}
