/*
 * Publishes the pratiche settings of a procedimento under the procedimentiPratiche path, each
 * endpoint a direct hand-off to a PraProcedimentiPraticheConnector. That connector is built on
 * first use and kept in a static field shared by all instances. Lookups keyed by a single id or
 * prefix use GET with the value in the path, while calls that carry a DTO use POST with a JSON
 * body. No user session is passed on from here. Two methods share the name getCodClassificaExp and
 * are told apart by HTTP verb and path.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraProcedimentiPraticheConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiPratiche;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiPraticheMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("procedimentiPratiche")
public class PraProcedimentiPraticheRest extends CdtCrudRest<PraBLG, PraDTOProcedimentiPratiche, PraDACProcedimentiPratiche, PraProcedimentiPraticheMapper, PraProcedimentiPraticheConnector> {
    /**
     * One connector for every instance, left null until getConnector first builds it.
     */
    private static PraProcedimentiPraticheConnector connector;

    public PraProcedimentiPraticheRest() {
    }

    /**
     * Creates the connector with the four class tokens that also parameterize CdtCrudRest only
     * when the field is null, and otherwise returns the stored one.
     */
    public PraProcedimentiPraticheConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PraProcedimentiPraticheConnector(
                PraBLG.class, 
                PraDTOProcedimentiPratiche.class, 
                PraDACProcedimentiPratiche.class, 
                PraProcedimentiPraticheMapper.class
            );
        }
        return connector;
    }

    @GET
    @Produces("application/json")
    @Consumes("application/json")
    @Path("readByIdProcedimento/{idProcedimento}")
    public PraDTOProcedimentiPratiche readByIdProcedimento(@PathParam("idProcedimento") Long idProcedimento) throws WebException {
        // Keyed by the procedimento id taken from the path, not by this record's own pkid.
        return getConnector().readByIdProcedimento(idProcedimento);
    }
    
    @POST
    @Path("getCbeTabellati")
    @Produces("application/json")
    @Consumes("application/json")
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        return getConnector().getCbeTabellati(params);
    }

    @POST
    @Path("getCbeTabellatoTipoEsercizio")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOCtlComboboxDataSourceElement[] getCbeTabellatoTipoEsercizio(PraDTOProcedimentiPratiche procPra) throws WebException {
        // Takes a whole PraDTOProcedimentiPratiche as input and returns a bare array of combobox
        // elements rather than a map of named tables.
        return getConnector().getCbeTabellatoTipoEsercizio(procPra);
    }

    @POST
    @Path("getCodClassificaExp")
    @Produces("application/json")
    @Consumes("application/json")
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCodClassificaExp(PraDTOTabcodTabellati params) throws WebException {
        // Calls the connector's getCbeTabellati, so for the same params this POST answers exactly
        // as the getCbeTabellati endpoint does.
        return getConnector().getCbeTabellati(params);
    }

    @GET
    @Produces("application/json")
    @Consumes("application/json")
    @Path("getCodClassificaExp/{idProcedimento}")
    public String getCodClassificaExp(@PathParam("idProcedimento") Long idProcedimento) throws WebException {
        // The GET overload of the same name takes the procedimento id from the path and returns a
        // single String instead of a map.
        return getConnector().getCodClassificaExp(idProcedimento);
    }

    @GET
    @Produces("application/json")
    @Consumes("application/json")
    @Path("verificaEsistenzaRegisto/{idProcedimento}")
    public Boolean verificaEsistenzaRegisto(@PathParam("idProcedimento") Long idProcedimento) throws WebException {
        // Returns a boxed Boolean for the procedimento id taken from the path; the route keeps the
        // spelling verificaEsistenzaRegisto.
        return getConnector().verificaEsistenzaRegisto(idProcedimento);
    }

    @POST
    @Path("readListaCodass")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOCtlComboboxDataSourceElement> readListaCodass(PraDTOProcedimentiPratiche proc) throws WebException {
        // Takes the full procedimento-pratiche DTO in the body and returns a list, not an array,
        // of combobox elements.
        return getConnector().readListaCodass(proc);
    }

    @POST
    @Path("updateCodass")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOProcedimentiPratiche updateCodass(PraDTOProcedimentiPratiche proc) throws WebException {
        // Returns the DTO that the connector hands back, not a status flag.
        return getConnector().updateCodass(proc);
    }

    @POST
    @Path("getEsempioNprat")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOProcedimentiPratiche getEsempioNprat(PraDTOProcedimentiPratiche params) throws WebException {
        // This endpoint and getEsempioNpratRil both take and return a PraDTOProcedimentiPratiche,
        // and differ only in which connector method they call.
        return getConnector().getEsempioNprat(params);
    }

    @POST
    @Path("getEsempioNpratRil")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOProcedimentiPratiche getEsempioNpratRil(PraDTOProcedimentiPratiche params) throws WebException {
        return getConnector().getEsempioNpratRil(params);
    }

    @GET
    @Produces("application/json")
    @Consumes("application/json")
    @Path("getNotificheMobileSituazioneParam/{appPrefix}")
    public Boolean getNotificheMobileSituazioneParam(@PathParam("appPrefix") String appPrefix) throws WebException {
        // appPrefix is passed on as the raw String from the path, and the connector's Boolean is
        // the response.
        return getConnector().getNotificheMobileSituazioneParam(appPrefix);
    }
}
