/*
 * Exposes procedure table rows as JSON HTTP endpoints under procedimentiTab. Each endpoint passes
 * its decoded body or path value unchanged to one PraProcedimentiTabConnector and returns that
 * connector's result as the response. The connector is created lazily by getConnector and held in
 * a static field, so after the first call every endpoint and every instance of this resource uses
 * the same object.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraProcedimentiTabConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTab;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiTabMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimentiTab;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "procedimentiTab")
public class PraProcedimentiTabRest extends CdtCrudRest<PraBLG, PraDTOProcedimentiTab, PraDACProcedimentiTab, PraProcedimentiTabMapper, PraProcedimentiTabConnector> {

    /**
     * Static, so all instances of this resource share it; it stays null until the first
     * getConnector call.
     */
    private static PraProcedimentiTabConnector connector;
    
    @Override
    public PraProcedimentiTabConnector getConnector() throws WebException {
        // The four class literals match the business, DTO, DAC and mapper types in the generic
        // arguments. They are used only on the first call; later calls return the stored
        // connector.
        if (connector == null) {
            connector = new PraProcedimentiTabConnector(
                PraBLG.class, 
                PraDTOProcedimentiTab.class, 
                PraDACProcedimentiTab.class, 
                PraProcedimentiTabMapper.class
            );
        }
        return connector;
    }
    
    /**
     * Overrides the inherited read so that GET procedimentiTab/{pkid} goes through readByPkid. A
     * pkid that is not a number fails in JAX-RS parameter conversion before this method runs.
     */
    @GET
    @Override
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "/{pkid}")
    public PraDTOProcedimentiTab read(@PathParam(value = "pkid") Long pkid) throws WebException {
        return getConnector().readByPkid(pkid);
    }
    
    @POST
    @Path(value = "listaProcedimentiTab")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<PraDTOProcedimentiTab> listaProcedimentiTab(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        return getConnector().listaProcedimentiTab(dto);
    }
    
    /**
     * Unlike listaProcedimentiTab, this endpoint takes a full row DTO as its filter instead of the
     * datasource parameter object.
     */
    @POST
    @Path(value = "listaProcedimentiTabDefault")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<PraDTOProcedimentiTab> listaProcedimentiTabDefault(PraDTOProcedimentiTab dto) throws WebException {
        return getConnector().listaProcedimentiTabDefault(dto);
    }
    
    /**
     * Returns the connector's value for idProc as a Long. The sibling resources return a Double
     * and an Integer on the same path, so clients should not assume a single numeric type.
     */
    @GET
    @Path(value = "getNewNord/{idProc}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public Long getNewNord(@PathParam(value = "idProc") Long idProc) throws WebException {
        return getConnector().getNewNord(idProc);
    }
    
    @POST
    @Path(value = "getCbeTabellati")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        return getConnector().getCbeTabellati(params);
    }
    
    /**
     * Sends the whole posted list to the connector in one call and returns its boolean result as
     * the JSON body.
     */
    @POST
    @Path(value = "updateCollections")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public boolean updateCollections(List<PraDTOProcedimentiTab> rows) throws WebException {
        return getConnector().updateCollections(rows);
    }
    
    @POST
    @Path(value = "getWizardSteps")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<String> getWizardSteps(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        return getConnector().getWizardSteps(dto);
    }
    
}
