/*
 * Publishes procedure types under procedimentiTipologie as JSON endpoints. Each endpoint makes one
 * call on a shared PraProcedimentiTipologieConnector, created lazily, and returns the result
 * unchanged. Besides read by pkid, filtered list and bulk update, the resource supplies combobox
 * data (tabellati, tags and ambito items). It also resolves a report name and a model for a type,
 * passing the isEsitoParere path flag through to the connector.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraProcedimentiTipologieConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiTipologieMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "procedimentiTipologie")
public class PraProcedimentiTipologieRest extends CdtCrudRest<PraBLG, PraDTOProcedimentiTipologie, PraDACProcedimentiTipologie, PraProcedimentiTipologieMapper, PraProcedimentiTipologieConnector> {

    /**
     * Static, so every request served by any instance of this class uses the one connector created
     * by the first call.
     */
    private static PraProcedimentiTipologieConnector connector;
    
    @Override
    public PraProcedimentiTipologieConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PraProcedimentiTipologieConnector(
                PraBLG.class, 
                PraDTOProcedimentiTipologie.class, 
                PraDACProcedimentiTipologie.class, 
                PraProcedimentiTipologieMapper.class
            );
        }
        return connector;
    }
    
    /**
     * Overrides the inherited read so that GET procedimentiTipologie/{pkid} is answered by
     * readByPkid.
     */
    @GET
    @Override
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "/{pkid}")
    public PraDTOProcedimentiTipologie read(@PathParam(value = "pkid") Long pkid) throws WebException {
        return getConnector().readByPkid(pkid);
    }
    
    @POST
    @Path(value = "listaProcedimentiTipologie")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<PraDTOProcedimentiTipologie> listaProcedimentiTipologie(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        return getConnector().listaProcedimentiTipologie(dto);
    }
    
    /**
     * Returns a map from key to an array of combobox elements, built by the connector from the
     * posted tabellati request. The same path exists on the other procedure resources, each backed
     * by its own connector.
     */
    @POST
    @Path(value = "getCbeTabellati")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        return getConnector().getCbeTabellati(params);
    }
    
    /**
     * On this resource the connector's value for idProc is returned as an Integer.
     */
    @GET
    @Path(value = "getNewNord/{idProc}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public Integer getNewNord(@PathParam(value = "idProc") Long idProc) throws WebException {
        return getConnector().getNewNord(idProc);
    }
    
    /**
     * Tags and ambito items take the whole posted type DTO rather than an id. Any field the
     * connector reads must therefore be filled in by the client.
     */
    @POST
    @Path(value = "getTagsItems")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public PraDTOCtlComboboxDataSourceElement[] getTagsItems(PraDTOProcedimentiTipologie pt) throws WebException {
        return getConnector().getTagsItems(pt);
    }
    
    @POST
    @Path(value = "getAmbitoItems")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public PraDTOCtlComboboxDataSourceElement[] getAmbitoItems(PraDTOProcedimentiTipologie pt) throws WebException {
        return getConnector().getAmbitoItems(pt);
    }
    
    /**
     * Hands the posted list to the connector in one call; the boolean result becomes the response
     * body.
     */
    @POST
    @Path(value = "updateCollections")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public boolean updateCollections(List<PraDTOProcedimentiTipologie> rows) throws WebException {
        return getConnector().updateCollections(rows);
    }
    
    /**
     * Both path segments are required, so a request without isEsitoParere does not match this
     * template. JAX-RS converts the flag from its path text into a primitive boolean, which is
     * passed on as is.
     */
    @GET
    @Path(value = "getReportName/{pkid}/{isEsitoParere}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> getReportName(@PathParam(value = "pkid") Long pkid, @PathParam(value = "isEsitoParere") boolean isEsitoParere) throws WebException {
        return getConnector().getReportName(pkid, isEsitoParere);
    }
    
    /**
     * Takes the same two path values as getReportName, but the connector answers with a
     * CdtDTOPkLite instead of a name.
     */
    @GET
    @Path(value = "getModello/{pkid}/{isEsitoParere}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public CdtDTOPkLite getModello(@PathParam(value = "pkid") Long pkid, @PathParam(value = "isEsitoParere") boolean isEsitoParere) throws WebException {
        return getConnector().getModello(pkid, isEsitoParere);
    }
    
}
