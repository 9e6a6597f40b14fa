/*
 * Serves the pag REST resource on top of CdtCrudRest, typed with ApeBLG, ApeDTOPag, ApeDACPag and
 * ApePagMapper, and adds fifteen POST endpoints that take and return JSON. Most of them take a
 * single ApeDTOPag body; two take PraPraticheDatasourceParams and two take a list of ApeDTOPag.
 * Thirteen forward to the connector instance and return its result as is, while aggiornaTasso
 * wraps its result and generaDocumentoControlli calls a static connector method.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.pratiche.pri.connector.PraPagConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOPag;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticaDocumentoCollDetail;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOInfoPagamento;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPagVerificaPagamenti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPagamentoDettagli;
import it.normenix.suite.pratiche.pri.mapper.ApePagMapper;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoInterface;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPag;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * NOTA BENE: viene restituito sempre lo stesso connector (senza istanziare n connettori) quindi se si necessita di
 * aggiungere metodi pubblici ricordarsi di non realizzare metodi non utilizzati dal client
 */
@Path("pag")
public class PraPagRest extends CdtCrudRest<ApeBLG, ApeDTOPag, ApeDACPag, ApePagMapper, PraPagConnector> {

    /**
     * Static, so the connector and any state it holds are shared by every request; getConnector
     * creates it lazily.
     */
    private static PraPagConnector connector;

    @Override
    public PraPagConnector getConnector() throws WebException {
        if (connector == null) connector = new PraPagConnector(ApeBLG.class, ApeDTOPag.class, ApeDACPag.class,
                ApePagMapper.class);
        return connector;
    }

    @POST
    @Path("listaPratichePagamenti")
    @Produces("application/json")
    @Consumes("application/json")
    public List<ApeDTOPag> listaPratichePagamenti(
            PraPraticheDatasourceParams params) throws WebException {
        // Takes the same parameter type as countPratichePagamenti, which returns an Integer
        // instead of the list.
        return this.getConnector().listaPratichePagamenti(params);
    }

    @POST
    @Path("countPratichePagamenti")
    @Produces("application/json")
    @Consumes("application/json")
    public Integer countPratichePagamenti(PraPraticheDatasourceParams params) throws WebException {
        return this.getConnector().countPratichePagamenti(params);
    }

    @POST
    @Path("getInfoPagamento")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOInfoPagamento> getInfoPagamento(ApeDTOPag dto) throws WebException {
        return this.getConnector().getInfoPagamento(dto);
    }

    @POST
    @Path("gestioneErroriPagFin")
    @Produces("application/json")
    @Consumes("application/json")
    public PraPagamentoInterface gestioneErroriPagFin(ApeDTOPag pag) throws WebException {
        // The declared return type is the PraPagamentoInterface interface, so the JSON shape
        // depends on the concrete object the connector returns.
        return this.getConnector().gestioneErroriPagFin(pag);
    }

    @POST
    @Path("verificaEsistenzaPagamentiPag")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOPagVerificaPagamenti verificaEsistenzaPagamentiPag(List<ApeDTOPag> lista) throws WebException {
        // Checks a whole JSON array of ApeDTOPag in one call and answers with a
        // PraDTOPagVerificaPagamenti; verificaEsistenzaPagamenti below checks a single ApeDTOPag
        // and returns only a Boolean wrapped in CdtDTOOptional.
        return this.getConnector().verificaEsistenzaPagamentiPag(lista);
    }

    @POST
    @Path("verificaEsistenzaPagamenti")
    @Produces("application/json")
    @Consumes("application/json")
    public CdtDTOOptional<Boolean> verificaEsistenzaPagamenti(ApeDTOPag pag) throws WebException {
        return this.getConnector().verificaEsistenzaPagamenti(pag);
    }

    @POST
    @Path("getDocDetails")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOPraticaDocumentoCollDetail> getDocDetails(ApeDTOPag pag) throws WebException {
        return this.getConnector().getDocDetails(pag);
    }

    @POST
    @Path("getInitedImporto")
    @Produces("application/json")
    @Consumes("application/json")
    public ApeDTOPag getInitedImporto(ApeDTOPag pag) throws WebException {
        // The same DTO type goes in and comes out: the client sends an ApeDTOPag and receives the
        // ApeDTOPag that the connector returns.
        return this.getConnector().getInitedImporto(pag);
    }

    @POST
    @Path("aggiornaTasso")
    @Produces("application/json")
    @Consumes("application/json")
    public CdtDTOOptional<Double> aggiornaTasso(ApeDTOPag pag) throws WebException {
        // The connector's result is wrapped with CdtDTOOptional.of here, so the response is the
        // wrapper object rather than a bare number.
        return CdtDTOOptional.of(this.getConnector().aggiornaTasso(pag));
    }

    @POST
    @Path("generaDocumentoControlli")
    @Produces("application/json")
    @Consumes("application/json")
    public MsgDTOContainer generaDocumentoControlli(
            ApeDTOPag pag) throws WebException {
        // The returned connector is discarded; this call only makes sure the shared connector has
        // been built before the static generaDocumentoControlli runs. Without it, this endpoint
        // could run before any connector had been constructed.
        getConnector();
        return PraPagConnector.generaDocumentoControlli(pag);
    }

    @POST
    @Path("generaDocumentoCreazione")
    @Produces("application/json")
    @Consumes("application/json")
    public List<PraDTOPagamentoDettagli> generaDocumentoCreazione(ApeDTOPag pag) throws WebException {
        return this.getConnector().generaDocumentoCreazione(pag);
    }

    @POST
    @Path("getDataScadenzaProvvisoria")
    @Produces("application/json")
    @Consumes("application/json")
    public ApeDTOPag getDataScadenzaProvvisoria(ApeDTOPag pag) throws WebException {
        return this.getConnector().getDataScadenzaProvvisoria(pag);
    }

    @POST
    @Path("ricalcolaScadenza")
    @Produces("application/json")
    @Consumes("application/json")
    public MsgDTOMessage ricalcolaScadenza(ApeDTOPag pag) throws WebException {
        // ricalcolaScadenza and verificaCancellaPag both answer with a single MsgDTOMessage rather
        // than a data object.
        return this.getConnector().ricalcolaScadenza(pag);
    }

    @POST
    @Path("verificaCancellaPag")
    @Produces("application/json")
    @Consumes("application/json")
    public MsgDTOMessage verificaCancellaPag(ApeDTOPag pag) throws WebException {
        return this.getConnector().verificaCancellaPag(pag);
    }

    @POST
    @Path("aggiornaPolizza")
    @Produces("application/json")
    @Consumes("application/json")
    public boolean aggiornaPolizza(List<ApeDTOPag> listaPag) throws WebException {
        // Returns a primitive boolean, serialised as a bare JSON true or false, for the whole list
        // of ApeDTOPag sent in the body.
        return this.getConnector().aggiornaPolizza(listaPag);
    }

}
