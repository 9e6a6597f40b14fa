/*
 * Handles the scadenze of a procedimento under the procedimentiScadenze path: a keyed read, a
 * filtered list, combobox tables, getNewNordine, a batch update and a check. Each endpoint passes
 * its input straight to a PraProcedimentiScadenzeConnector. That connector is created on the first
 * getConnector call and shared through a static field, and no user session is involved.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraProcedimentiScadenzeConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiScadenze;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOProcedimentiScadenzeCheck;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiScadenzeMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimentiScadenze;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("procedimentiScadenze")
public class PraProcedimentiScadenzeRest extends CdtCrudRest<PraBLG, PraDTOProcedimentiScadenze, PraDACProcedimentiScadenze, PraProcedimentiScadenzeMapper, PraProcedimentiScadenzeConnector> {
    /**
     * One connector for all instances; it remains null until getConnector first runs, so always
     * reach it through that accessor.
     */
    private static PraProcedimentiScadenzeConnector connector;

    public PraProcedimentiScadenzeRest() {
    }

    /**
     * Builds the connector from the four class tokens also given to CdtCrudRest the first time
     * only, then returns the stored instance.
     */
    public PraProcedimentiScadenzeConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PraProcedimentiScadenzeConnector(
                PraBLG.class, 
                PraDTOProcedimentiScadenze.class, 
                PraDACProcedimentiScadenze.class, 
                PraProcedimentiScadenzeMapper.class
            );
        }
        return connector;
    }

    @GET
    @Produces("application/json")
    @Consumes("application/json")
    @Path("/{pkid}")
    public PraDTOProcedimentiScadenze read(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().readByPkid(pkid);
    }

    @POST
    @Path("listaProcedimentiScadenze")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOProcedimentiScadenze> listaProcedimentiScadenze(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        // The filter travels in the JSON body, hence POST for this read-only listing.
        return getConnector().listaProcedimentiScadenze(dto);
    }
    
    @POST
    @Path("getCbeTabellati")
    @Produces("application/json")
    @Consumes("application/json")
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        return getConnector().getCbeTabellati(params);
    }
    
    @GET
    @Path("getNewNordine/{idProc}")
    @Produces("application/json")
    @Consumes("application/json")
    public Long getNewNordine(@PathParam("idProc") Long idProc) throws WebException {
        // This resource names the call getNewNordine, where the adempi and parametri resources use
        // getNewNord; idProc comes from the path.
        return getConnector().getNewNordine(idProc);
    }

    @POST
    @Path("updateCollections")
    @Produces("application/json")
    @Consumes("application/json")
    public boolean updateCollections(List<PraDTOProcedimentiScadenze> rows) throws WebException {
        // Hands the whole list to the connector in one call and returns its boolean unchanged.
        return getConnector().updateCollections(rows);
    }

    @POST
    @Path("checkProcedimentiScadenze")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOProcedimentiScadenzeCheck checkProcedimentiScadenze(PraDTOProcedimentiScadenze dto) throws WebException {
        // Takes a single scadenza DTO and returns the separate PraDTOProcedimentiScadenzeCheck
        // type produced by the connector.
        return getConnector().checkProcedimentiScadenze(dto);
    }
}
