/*
 * Serves listing and maintenance of imported payments under importPagamenti. The search and count
 * endpoints take the same search DTO, so a grid can fetch rows and their total with matching
 * filters. Other POST endpoints relink, associate or delete payments and report back through
 * messages or counts. Several GET endpoints read a flag, refresh states or query by file id. Every
 * method delegates to one connector held in a static field, created lazily with the CdtCrudRest
 * generic types.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pagamenti.pri.connector.PagImportPagamentiConnector;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOElencoPagamentiNonCollegati;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamenti;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamentiGrid;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamentiQueryMassa;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamentiSearch;
import it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti.PagImportPagamentiMapper;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACImportPagamenti;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("importPagamenti")

public class PagImportPagamentiRest extends CdtCrudRest<PagBLG, PagDTOImportPagamenti, PagDACImportPagamenti, PagImportPagamentiMapper, PagImportPagamentiConnector> {

    private static PagImportPagamentiConnector connector;

    @Override
    public PagImportPagamentiConnector getConnector() throws WebException {
      
        // The class literals passed here mirror the generic arguments of CdtCrudRest in the class
        // declaration, and the instance is then reused by every request.
        if (connector == null)
            connector = new PagImportPagamentiConnector(PagBLG.class, PagDTOImportPagamenti.class, PagDACImportPagamenti.class, PagImportPagamentiMapper.class);

        return connector;
    }
    

    /**
     * Takes the filter DTO from the JSON body and returns the grid rows the connector finds.
     */
    @POST 
    @Path("ricerca")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PagDTOImportPagamentiGrid> ricerca(PagDTOImportPagamentiSearch params) throws WebException {
        return getConnector().ricerca(params);
    }

    /**
     * Takes the same search DTO type as ricerca, and the total comes back wrapped in
     * CdtDTOOptional.
     */
    @POST 
    @Path("getListCount")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> getListCount(PagDTOImportPagamentiSearch params) throws WebException {
        return getConnector().getListCount(params);
    }

    /**
     * The search DTO carries the input, and the outcome is reported through the returned message
     * container.
     */
    @POST 
    @Path("riassociaNonTrovata")
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer riassociaNonTrovata(PagDTOImportPagamentiSearch params) throws WebException {
        return getConnector().riassociaNonTrovata(params);
    }

    /**
     * Same input and output shape as riassociaNonTrovata; the connector decides which payments to
     * associate from the DTO.
     */
    @POST 
    @Path("associaPagamentiPerStato")
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer associaPagamentiPerStato(PagDTOImportPagamentiSearch params) throws WebException {
        return getConnector().associaPagamentiPerStato(params);
    }

    /**
     * Uses the method name as it stands for its path, and returns the connector's messages
     * unchanged.
     */
    @POST 
    @Path("associaNonCollegatiMassaLubrense")
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer associaNonCollegatiMassaLubrense(PagDTOImportPagamentiSearch params) throws WebException {
        return getConnector().associaNonCollegatiMassaLubrense(params);
    }

    /**
     * GET with no input; the Boolean flag comes straight from the connector.
     */
    @GET
    @Path("getChiaveAttivazioneCollPagMassa")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean getChiaveAttivazioneCollPagMassa() throws WebException {
        return getConnector().getChiaveAttivazioneCollPagMassa();
    }

    /**
     * Also takes no input and returns the connector's Boolean result directly.
     */
    @GET
    @Path("aggiornaStatoPagamentiMassa")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean aggiornaStatoPagamentiMassa() throws WebException {
        return getConnector().aggiornaStatoPagamentiMassa();
    }

    @GET
    @Path("collPagamentiMassaNuovoFile/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public PagDTOImportPagamentiQueryMassa collPagamentiMassaNuovoFile(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().collPagamentiMassaNuovoFile(pkid);
    }

    /**
     * Takes no parameter, so the request body is not read; the connector builds the list on its
     * own.
     */
    @POST 
    @Path("visualizzaElencoNonCollegati")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PagDTOElencoPagamentiNonCollegati> visualizzaElencoNonCollegati() throws WebException {
        return getConnector().visualizzaElencoNonCollegati();
    }

    /**
     * Forwards the search DTO and returns the connector's Integer result wrapped in
     * CdtDTOOptional.
     */
    @POST 
    @Path("eliminaVersamenti")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> eliminaVersamenti(PagDTOImportPagamentiSearch params) throws WebException {
        return getConnector().eliminaVersamenti(params);
    }

    //TODO check integer or boolean as payload
    @POST
    @Path("{pkid}/modificaStatoPuntuale")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer modificaStatoPuntuale(@PathParam("pkid") Long pkid, Boolean statoPrecedente) throws WebException {
        // pkid comes from the URL path and statoPrecedente from the JSON body, because JAX-RS
        // binds the one unannotated parameter to the request entity. The Integer is returned
        // unwrapped, unlike the counts above.
        return getConnector().modificaStatoPuntuale(pkid, statoPrecedente);
    }

}
