/*
 * Serves the "contri" resource used for contributo sheets, their amounts, payments and related
 * documents. Every endpoint delegates straight to one PraContriConnector, which is created on
 * first use and kept in a static field shared by all instances. Most endpoints are POSTs whose
 * single unannotated parameter is deserialized from the JSON body. That body is either a whole
 * ApeDTOContri, a payment DTO, a tabellati request or a bare numeric id. Only getContri is a GET,
 * with its id taken from the URL path.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pratiche.pri.connector.PraContriConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOContri;
import it.normenix.suite.pratiche.pri.dto.ApeDTOPag;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabCam;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticaDocumentoCollDetail;
import it.normenix.suite.pratiche.pri.dto.PraRepDTODocumentExtends;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPagVerificaPagamenti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPagamentoDettagli;
import it.normenix.suite.pratiche.pri.mapper.ApeContriMapper;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoInterface;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contri")
public class PraContriRest extends CdtCrudRest<ApeBLG, ApeDTOContri,
        ApeDACContri, ApeContriMapper, PraContriConnector> {

    /**
     * Static and lazily created, so all requests reuse the instance built by the first
     * getConnector call.
     */
    private static PraContriConnector connector;

    @Override
    public PraContriConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PraContriConnector(ApeBLG.class, ApeDTOContri.class
                    , ApeDACContri.class, ApeContriMapper.class);
        }
        return connector;
    }

    @POST
    @Path("listaContri")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes(MediaType.APPLICATION_JSON)
    public List<ApeDTOContri> listaContri(PraPraticheDatasourceParams params) throws WebException {
        // The list is driven by the posted datasource parameters; the connector decides filtering
        // and paging.
        return getConnector().listaContri(params);
    }
    
    @POST
    @Path("getCbeTabellati")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        // Takes a PraDTOTabcodTabellati, so its request shape differs from the filter used by the
        // conces resource's endpoint of the same name.
        return getConnector().getCbeTabellati(params);
    }
    
    @POST
    @Path("getMappaCampiEnabled")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, ApeDTOTabCam> getMappaCampiEnabled(Long idTarxone) throws WebException {
        // The body is a bare JSON number naming an idTarxone; the result maps field names to
        // ApeDTOTabCam settings.
        return getConnector().getMappaCampiEnabled(idTarxone);
    }
    
    @POST
    @Path("getMappaCampiEnabledRiepilogo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, ApeDTOTabCam> getMappaCampiEnabledRiepilogo(Long idPratica) throws WebException {
        // Same map shape as getMappaCampiEnabled, but keyed off a pratica id instead of an
        // idTarxone.
        return getConnector().getMappaCampiEnabledRiepilogo(idPratica);
    }
    
    @POST
    @Path("getMappaCampiCostoCostruzione")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, ApeDTOTabCam> getMappaCampiCostoCostruzione(Long idPratica) throws WebException {
        // One of two section-specific field maps for a pratica; this one is for the costo di
        // costruzione part.
        return getConnector().getMappaCampiCostoCostruzione(idPratica);
    }
    
    @POST
    @Path("getMappaCampiUrbanizzazione")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, ApeDTOTabCam> getMappaCampiUrbanizzazione(Long idPratica) throws WebException {
        // Companion of getMappaCampiCostoCostruzione for the urbanizzazione part, with the same
        // pratica-id body.
        return getConnector().getMappaCampiUrbanizzazione(idPratica);
    }
    
    @POST
    @Path("enableCampiDettaglio")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Boolean[] enableCampiDettaglio(ApeDTOContri idContri) throws WebException {
        // Despite the parameter name, the whole ApeDTOContri is posted; the connector returns one
        // Boolean per detail field.
        return getConnector().enableCampiDettaglio(idContri);
    }
    
    @POST
    @Path("inizializzaFoglio")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApeDTOContri inizializzaFoglio(ApeDTOContri contri) throws WebException {
        // Returns a new or updated ApeDTOContri for the client to use, so the client should
        // replace its copy with the response.
        return getConnector().inizializzaFoglio(contri);
    }
    
    @POST
    @Path("aggiornaImporti")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApeDTOContri aggiornaImporti(ApeDTOContri contri) throws WebException {
        // Recalculates amounts on the posted sheet and returns the result.
        return getConnector().aggiornaImporti(contri);
    }
    
    @POST
    @Path("aggiornaImportiAndSave")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApeDTOContri aggiornaImportiAndSave(ApeDTOContri contri) throws WebException {
        // Differs from aggiornaImporti only in the connector method it calls.
        return getConnector().aggiornaImportiAndSave(contri);
    }
    
    @POST
    @Path("verificaEsistenzaPagamenti")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> verificaEsistenzaPagamenti(ApeDTOContri importo) throws WebException{
        // Wrapped in CdtDTOOptional rather than returned as a bare Boolean.
        return getConnector().verificaEsistenzaPagamenti(importo);
    }
    
    @POST
    @Path("gestioneErroriPagFin")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraPagamentoInterface gestioneErroriPagFin(ApeDTOPag importo) throws WebException{
        // The only endpoint here that takes an ApeDTOPag; it returns the connector's
        // PraPagamentoInterface result.
        return getConnector().gestioneErroriPagFin(importo);
    }
    
    @POST
    @Path("getDocDetails")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPraticaDocumentoCollDetail> getDocDetails(ApeDTOContri importo) throws WebException {
        // Returns the document detail entries the connector builds for the posted sheet.
        return getConnector().getDocDetails(importo);
    }
    
    @POST
    @Path("getInitedImporto")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApeDTOContri getInitedImporto(ApeDTOContri importo) throws WebException{
        // Takes a partly filled sheet and returns the one the connector has initialised.
        return getConnector().getInitedImporto(importo);
    }
    
    @POST
    @Path("aggiornaTasso")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Double> aggiornaTasso(ApeDTOContri importo) throws WebException{
        // Unlike the other Optional endpoints, the connector returns a plain Double and the
        // wrapping into CdtDTOOptional happens here.
        return CdtDTOOptional.of(getConnector().aggiornaTasso(importo));
    }
    
    @POST
    @Path("generaDocumentoControlli")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public MsgDTOContainer generaDocumentoControlli(ApeDTOContri importo) throws WebException{
        // Returns a MsgDTOContainer with the connector's messages, not a document.
        return getConnector().generaDocumentoControlli(importo);
    }
    
    @POST
    @Path("generaDocumentoCreazione")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPagamentoDettagli> generaDocumentoCreazione(ApeDTOContri importo) throws WebException{
        // Returns a list of PraDTOPagamentoDettagli, one per entry the connector creates.
        return getConnector().generaDocumentoCreazione(importo);
    }
    
    @POST
    @Path("getListaFileFaldone")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<RepDTODocument> getListaFileFaldone(Long idPratica) throws WebException{
        // Returns plain RepDTODocument entries, while the two related file-list endpoints below
        // return PraRepDTODocumentExtends.
        return getConnector().getListaFileFaldone(idPratica);
    }
    
    @POST
    @Path("getListaFileProtocolli")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraRepDTODocumentExtends> getListaFileProtocolli(Long idPratica) throws WebException{
        // Like getListaFileFaldone, the body is a bare pratica id number.
        return getConnector().getListaFileProtocolli(idPratica);
    }
    
    @POST
    @Path("getListaFileFaldoneBlu")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraRepDTODocumentExtends> getListaFileFaldoneBlu(Long idPratica) throws WebException{
        // Same input and element type as getListaFileProtocolli; only the connector method
        // differs.
        return getConnector().getListaFileFaldoneBlu(idPratica);
    }
    
    @POST
    @Path("hasGestioneFgCalcolo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> hasGestioneFgCalcolo(Long idTarxoner) throws WebException{
        // The body is a bare number named idTarxoner, and the flag comes back wrapped in
        // CdtDTOOptional.
        return getConnector().hasGestioneFgCalcolo(idTarxoner);
    }
    
    @POST
    @Path("verificaEsistenzaPagamentiPag")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPagVerificaPagamenti verificaEsistenzaPagamentiPag(Long idPratica) throws WebException{
        // Keyed by pratica id rather than by a sheet, unlike verificaEsistenzaPagamenti, and
        // returns a dedicated result DTO.
        return getConnector().verificaEsistenzaPagamentiPag(idPratica);
    }
    
    @GET
    @Path("getContri/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApeDTOContri getContri(@PathParam("pkid") Long pkid) throws WebException{
        // The one GET here: for example, GET contri/getContri/15 passes 15 taken from the path,
        // not from a body.
        return getConnector().getContri(pkid);
    }
    
    @POST
    @Path("getCampiCalcolati")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApeDTOContri getCampiCalcolati(ApeDTOContri dto) throws WebException{
        // Sends the posted sheet to the connector and returns the sheet it produces.
        return getConnector().getCampiCalcolati(dto);
    }
    
    @POST
    @Path("getTabellatiUrbanizzazione")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiUrbanizzazione(ApeDTOContri contri) throws WebException{
        // Combo data tied to the posted sheet, returned in the same map shape as getCbeTabellati.
        return getConnector().getTabellatiUrbanizzazione(contri);
    }

}
