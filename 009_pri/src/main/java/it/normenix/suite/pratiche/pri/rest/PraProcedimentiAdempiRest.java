/*
 * Exposes the adempi records of a procedimento as JSON endpoints under the procedimentiAdempi
 * path, built on CdtCrudRest. Every endpoint passes its argument unchanged to one
 * PraProcedimentiAdempiConnector, reached through getConnector. That connector is built on first
 * use and kept in a static field, so all instances and requests share it. Unlike the parametri
 * resource, none of these endpoints passes a user session on.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraProcedimentiAdempiConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiAdempi;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiAdempiMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimentiAdempi;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("procedimentiAdempi")
public class PraProcedimentiAdempiRest extends CdtCrudRest<PraBLG, PraDTOProcedimentiAdempi, PraDACProcedimentiAdempi, PraProcedimentiAdempiMapper, PraProcedimentiAdempiConnector> {
    /**
     * Shared by every instance of the resource, and null until getConnector first runs, so code
     * must go through the accessor rather than read this field.
     */
    private static PraProcedimentiAdempiConnector connector;

    public PraProcedimentiAdempiRest() {
    }

    /**
     * Builds the connector from the same four class tokens that parameterize CdtCrudRest on the
     * first call, then returns that same object on every later call.
     */
    public PraProcedimentiAdempiConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PraProcedimentiAdempiConnector(
                PraBLG.class, 
                PraDTOProcedimentiAdempi.class, 
                PraDACProcedimentiAdempi.class, 
                PraProcedimentiAdempiMapper.class
            );
        }
        return connector;
    }

    @GET
    @Produces("application/json")
    @Consumes("application/json")
    @Path("/{pkid}")
    public PraDTOProcedimentiAdempi read(@PathParam("pkid") Long pkid) throws WebException {
        // The key comes from the last URL segment; for example, GET procedimentiAdempi/15 passes
        // 15 to the connector.
        return getConnector().readByPkid(pkid);
    }

    @POST
    @Path("listaProcedimentiAdempi")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOProcedimentiAdempi> listaProcedimentiAdempi(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        // The filter criteria travel in the JSON body, which is why this read-only listing uses
        // POST.
        return getConnector().listaProcedimentiAdempi(dto);
    }
    
    @POST
    @Path("getCbeTabellati")
    @Produces("application/json")
    @Consumes("application/json")
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        return getConnector().getCbeTabellati(params);
    }
    
    @GET
    @Path("getNewNord/{idProc}")
    @Produces("application/json")
    @Consumes("application/json")
    public Long getNewNord(@PathParam("idProc") Long idProc) throws WebException {
        // idProc is taken from the path, and the Long the connector computes is sent back as the
        // response body.
        return getConnector().getNewNord(idProc);
    }

    @POST
    @Path("updateCollections")
    @Produces("application/json")
    @Consumes("application/json")
    public boolean updateCollections(List<PraDTOProcedimentiAdempi> rows) throws WebException {
        // Hands the whole list to the connector in a single call, and the boolean it returns is
        // the entire response.
        return getConnector().updateCollections(rows);
    }
}
