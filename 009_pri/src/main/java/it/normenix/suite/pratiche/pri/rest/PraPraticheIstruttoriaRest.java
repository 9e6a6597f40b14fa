/*
 * Exposes practice-review operations as JSON REST endpoints under the base path
 * praticheIstruttoria. Each method binds URL segments or a JSON request body to Java arguments and
 * hands them to one shared connector, whose result is written back as JSON. Every endpoint reaches
 * the connector through getConnector(), which builds it once in a static field, so all requests
 * share a single connector object. Almost every method is a one-line pass-through;
 * getDescrizioneBreve also reads the app prefix from its body, and the GET pareri endpoint adds a
 * fixed flag. The inherited CRUD behaviour comes from CdtCrudRest, which is parameterized with the
 * same types the connector is built from.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pratiche.pri.connector.PraPraticheIstruttoriaConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.ApeDTOStatiPratica;
import it.normenix.suite.pratiche.pri.dto.ApeDTOVinco;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsitoMotivazioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOInsertProtocolloFaldone;
import it.normenix.suite.pratiche.pri.dto.PraDTOIntegrazioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticaDocumentoCollDetail;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheCds;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocric;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePareri;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePrescrizioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOPrescrizioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.normenix.suite.pratiche.pri.dto.PraDTOProvvedimentoRegistro;
import it.normenix.suite.pratiche.pri.dto.PraDTOSospensioni;
import it.normenix.suite.pratiche.pri.dto.ProDTOProtocollo;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTONumeroProvvedimentoFinale;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPraticheDocumentiFilter;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.misc.PraDTOParametriStampa;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The class-level path prefixes every method path below, so GET praticheIstruttoria/vincoli/42
 * reaches getListaVincoli with idPratica 42. The first four type arguments are the same
 * business-logic, DTO, data-access and mapper classes that getConnector passes as class literals,
 * so keep the two lists in step when either changes.
 */
@Path("praticheIstruttoria")
public class PraPraticheIstruttoriaRest extends CdtCrudRest<PraBLG,  ApeDTOProge, ApeDACProge, ApeProgeMapper, PraPraticheIstruttoriaConnector> {

    /**
     * Static, so one connector is shared by every instance of this resource class and lasts across
     * requests. It stays null until the first getConnector call.
     */
    private static PraPraticheIstruttoriaConnector connector = null;

    /**
     * Creates the connector on first use and returns that same object on every later call,
     * whichever endpoint asks. Every endpoint below goes through this method rather than reading
     * the field, so none of them ever sees it null.
     */
    @Override
    public PraPraticheIstruttoriaConnector getConnector() throws WebException {
        if (connector == null) {
            // The four class literals match the first four type arguments of the class
            // declaration, in the same order. The connector receives them as Class objects because
            // the type arguments themselves are erased at runtime.
            connector = new PraPraticheIstruttoriaConnector(PraBLG.class, ApeDTOProge.class, ApeDACProge.class, ApeProgeMapper.class);
        }
        return connector;
    }

    /**
     * GET with idPratica as the last path segment, converted to Long before the method runs. A
     * segment that is not a whole number fails that conversion, so the connector is never called.
     * This endpoint shares the vincoli path with saveListaVincoli, which is a POST with no
     * segment, so the two never collide.
     */
    @GET
    @Path("vincoli/{idPratica}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<ApeDTOVinco> getListaVincoli(@PathParam("idPratica") Long idPratica) throws WebException {
        return getConnector().getListaVincoli(idPratica);
    }

    /**
     * Follows the same pairing as vincoli: GET sospensioni/{idPratica} reads the list for one
     * practice, and POST sospensioni (saveListaSospensioni) sends the whole list back.
     */
    @GET
    @Path("sospensioni/{idPratica}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOSospensioni> getListaSospensione(@PathParam("idPratica") Long idPratica) throws WebException {
        return getConnector().getListaSospensione(idPratica);
    }

    /**
     * This is a POST because the filter travels as a JSON body, not in the URL. The return type is
     * a raw List, so the JSON array holds whatever element type the connector puts in it. The
     * documentiAcquisita, documentiCompleta and documentiCompletaForClose endpoints take the same
     * filter type and differ only in the connector method they call.
     */
    @POST
    @Path("documenti")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List getListaDocumenti(PraDTOPraticheDocumentiFilter filter) throws WebException {
        return getConnector().getListaDocumenti(filter);
    }

    @POST
    @Path("documentiAcquisita")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List getListaDocumentiAcquisita(PraDTOPraticheDocumentiFilter filter) throws WebException {
        return getConnector().getListaDocumentiAcquisita(filter);
    }

    /**
     * Takes the same filter as the list endpoints but answers with a single document object
     * instead of an array.
     */
    @POST
    @Path("documentiAcquisitaSingle")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheDocumenti getListaDocumentiAcquisitaSingle(PraDTOPraticheDocumentiFilter filter) throws WebException {
        return getConnector().getListaDocumentiAcquisitaSingle(filter);
    }

    @POST
    @Path("documentiCompleta")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List getListaDocumentiCompleta(PraDTOPraticheDocumentiFilter filter) throws WebException {
        return getConnector().getListaDocumentiCompleta(filter);
    }

    @POST
    @Path("documentiCompletaForClose")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List getListaDocumentiCompletaForClose(PraDTOPraticheDocumentiFilter filter) throws WebException {
        // The connector method name leaves out Completa: the path documentiCompletaForClose maps
        // to getListaDocumentiForClose, so trace this endpoint under that name.
        return getConnector().getListaDocumentiForClose(filter);
    }

    /**
     * The response body is the object the connector returns. Nothing here copies it back into the
     * request DTO.
     */
    @POST
    @Path("informazioniAggiuntive")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheDocumenti impostaInformazioniAggiuntive(PraDTOPraticheDocumenti doc) throws WebException {
        return getConnector().impostaInformazioniAggiuntive(doc);
    }

    /**
     * A single delete driven by one filter. Like most yes/no answers in this class, the result is
     * wrapped in CdtDTOOptional, so the JSON is an object rather than a bare boolean.
     */
    @POST
    @Path("delDocumenti")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> delDocumenti(PraDTOPraticheDocumentiFilter filter) throws WebException {
        return getConnector().delDocumenti(filter);
    }

    /**
     * The bulk counterpart of delDocumenti: the body is a JSON array of filters, and the whole
     * batch gets one wrapped boolean back.
     */
    @POST
    @Path("delDocumentiMassivo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> delDocumentiMassivo(List<PraDTOPraticheDocumentiFilter> filterList) throws WebException {
        return getConnector().delDocumentiMassivo(filterList);
    }

    /**
     * POST of the whole vincoli list in one request, answered with one wrapped boolean for the
     * batch.
     */
    @POST
    @Path("vincoli")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveListaVincoli(List<ApeDTOVinco> vincoliList) throws WebException {
        return getConnector().saveListaVincoli(vincoliList);
    }

    @POST
    @Path("sospensioni")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveListaSospensioni(List<PraDTOSospensioni> sospensioniList) throws WebException {
        return getConnector().saveListaSospensioni(sospensioniList);
    }

    /**
     * Saves one document and returns the DTO produced by the connector.
     */
    @POST
    @Path("doc")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheDocumenti saveDocumento(PraDTOPraticheDocumenti doc) throws WebException {
        return getConnector().saveDocumento(doc);
    }

    /**
     * The Java method name differs from the connector call. This endpoint uses the List overload
     * of the connector's saveDocumento, while the doc endpoint above uses the single-DTO overload.
     */
    @POST
    @Path("docMassivo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPraticheDocumenti> saveDocumentoMassivo(List<PraDTOPraticheDocumenti> docList) throws WebException {
        return getConnector().saveDocumento(docList);
    }

    /**
     * Takes and returns a list of document DTOs. The returned list is whatever the connector
     * builds, not the request list.
     */
    @POST
    @Path("duplicaAllegati")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPraticheDocumenti> duplicaAllegati(List<PraDTOPraticheDocumenti> docList) throws WebException {
        return getConnector().duplicaAllegati(docList);
    }

    /**
     * The grid variants call their own connector methods, saveDocumentoGriglia and
     * saveDocumentoGrigliaMassivo, separate from the doc and docMassivo pair.
     */
    @POST
    @Path("docGriglia")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheDocumenti saveDocumentoGriglia(PraDTOPraticheDocumenti doc) throws WebException {
        return getConnector().saveDocumentoGriglia(doc);
    }

    @POST
    @Path("docGrigliaMassivo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPraticheDocumenti> saveDocumentoGrigliaMassivo(List<PraDTOPraticheDocumenti> docList) throws WebException {
        return getConnector().saveDocumentoGrigliaMassivo(docList);
    }

    /**
     * The path docColl and the method name differ. This POST sends a document filter and gets
     * linked-document detail rows back.
     */
    @POST
    @Path("docColl")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPraticaDocumentoCollDetail> getDocumentiCollegati(PraDTOPraticheDocumentiFilter filter) throws WebException {
        return getConnector().getDocumentiCollegati(filter);
    }

    /**
     * The path praticaDoc does not reflect the method name. It answers a wrapped boolean for the
     * document sent in the body.
     */
    @POST
    @Path("praticaDoc")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isGestioneDocumentiCollegati(PraDTOPraticheDocumenti praticaDocumento) throws WebException {
        return getConnector().isGestioneDocumentiCollegati(praticaDocumento);
    }

    /**
     * Sends a practice document and receives its outcome motivation list.
     */
    @POST
    @Path("motivazioni")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOEsitoMotivazioni> getMotivazioniList(PraDTOPraticheDocumenti praticaDocumento) throws WebException {
        return getConnector().getMotivazioniList(praticaDocumento);
    }

    /**
     * Both segments are required, so protocollo/42 on its own matches no method in this class.
     * idPratica is converted to Long, and origine stays a String that is passed through unchanged.
     */
    @GET
    @Path("protocollo/{idPratica}/{origine}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<ProDTOProtocollo> getProtocolli(@PathParam("idPratica") Long idPratica, @PathParam("origine") String origine) throws WebException {
        return getConnector().getProtocolli(idPratica, origine);
    }

    /**
     * Saves by tipologia from one practice document and reports success as a wrapped boolean.
     */
    @POST
    @Path("docByTipologia")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> savePraticaDocByTipologia(PraDTOPraticheDocumenti praticaDoc) throws WebException {
        return getConnector().savePraticaDocByTipologia(praticaDoc);
    }

    /**
     * Returns a registro DTO for one document. The bulk version below returns the updated
     * documents instead of registro objects.
     */
    @POST
    @Path("registro")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOProvvedimentoRegistro caricaRegistroCorrispondente(PraDTOPraticheDocumenti praticaDoc) throws WebException {
        return getConnector().caricaRegistroCorrispondente(praticaDoc);
    }

    @POST
    @Path("registroMassivo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPraticheDocumenti> caricaRegistroCorrispondenteMassivo(List<PraDTOPraticheDocumenti> praticaDocList) throws WebException {
        return getConnector().caricaRegistroCorrispondenteMassivo(praticaDocList);
    }

    /**
     * annullaNumeroRegistro is overloaded. JAX-RS picks between the two Java methods by path:
     * annullaRegistro takes one DTO and calls the connector's annullaNumeroRegistro.
     */
    @POST
    @Path("annullaRegistro")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> annullaNumeroRegistro(PraDTOPraticheDocumenti praticaDoc) throws WebException {
        return getConnector().annullaNumeroRegistro(praticaDoc);
    }

    /**
     * The list overload is bound to annullaRegistroMassivo and calls the connector's
     * annullaNumeroRegistroMassivo, not the same-named single version.
     */
    @POST
    @Path("annullaRegistroMassivo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> annullaNumeroRegistro(List<PraDTOPraticheDocumenti> praticaDocList) throws WebException {
        return getConnector().annullaNumeroRegistroMassivo(praticaDocList);
    }

    /**
     * The path aggSospensioni is the only POST for a single suspension. The sospensioni POST sends
     * a whole list instead.
     */
    @POST
    @Path("aggSospensioni")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOSospensioni aggiornaSospensioni(PraDTOSospensioni sosp) throws WebException {
        return getConnector().aggiornaSospensioni(sosp);
    }

    /**
     * Despite the is prefix, the wrapped value is a Long rather than a Boolean, so clients must
     * read it as a number.
     */
    @POST
    @Path("isWorkflow")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Long> isWorkflow(PraDTOPraticheDocumenti praticaDoc) throws WebException {
        return getConnector().isWorkflow(praticaDoc);
    }

    /**
     * Unlike isWorkflow, this check wraps a Boolean.
     */
    @POST
    @Path("isEnableWorkflow")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isEnableWorkflow(PraDTOPraticheDocumenti praticaDoc) throws WebException {
        return getConnector().isEnableWorkflow(praticaDoc);
    }

    /**
     * Returns lightweight key objects for the iter types of the posted document.
     */
    @POST
    @Path("tipiIter")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> tipiIter(PraDTOPraticheDocumenti praticaDoc) throws WebException {
        return getConnector().tipiIter(praticaDoc);
    }

    /**
     * Sends a practice document and receives the document DTO the connector returns.
     */
    @POST
    @Path("exWorkflow")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheDocumenti exWorkflow(PraDTOPraticheDocumenti praticaDoc) throws WebException {
        return getConnector().exWorkflow(praticaDoc);
    }

    /**
     * The wrapped value is an Integer, taken from the connector for the given practice id.
     */
    @GET
    @Path("statoDefault/{idPratica}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> getStatoDefault(@PathParam("idPratica") Long idPratica) throws WebException {
        return getConnector().getStatoDefault(idPratica);
    }

    /**
     * Lists the integration requests for one practice. Each element's id can then be passed to
     * docRicList below.
     */
    @GET
    @Path("richiesteIntegrazioni/{idPratica}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOIntegrazioni> getRichiesteIntegrazioni(@PathParam("idPratica") Long idPratica) throws WebException {
        return getConnector().getRichiesteIntegrazioni(idPratica);
    }

    /**
     * The segment here is an integration id, not a practice id. The next endpoint takes the id of
     * a single requested document.
     */
    @GET
    @Path("docRicList/{idIntegrazione}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPraticheDocric> getDocRicList(@PathParam("idIntegrazione") Long idIntegrazione) throws WebException {
        return getConnector().getDocRicList(idIntegrazione);
    }

    @GET
    @Path("docRic/{idDocRic}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheDocric getDocRic(@PathParam("idDocRic") Long idDocRic) throws WebException {
        return getConnector().getDocRic(idDocRic);
    }

    /**
     * Answers a wrapped boolean for the practice id in the path.
     */
    @GET
    @Path("inAttesa/{idPratica}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> getInAttesa(@PathParam("idPratica") Long idPratica) throws WebException {
        return getConnector().getInAttesa(idPratica);
    }

    /**
     * POST integrazione saves, and GET integrazione/{integrazione} below deletes. On this path,
     * the HTTP verb and the extra segment alone decide which one runs.
     */
    @POST
    @Path("integrazione")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOIntegrazioni saveIntegrazione(PraDTOIntegrazioni integrazione) throws WebException {
        return getConnector().saveIntegrazione(integrazione);
    }

    @POST
    @Path("descrizioneBreve")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> getDescrizioneBreve(PraDTOIntegrazioni integrazione) throws WebException {
        // The body must be present, because its app prefix is read here and passed alongside the
        // whole DTO. A body that maps to null throws NullPointerException before the connector is
        // reached.
        return getConnector().getDescrizioneBreve(integrazione, integrazione.getAppPrefix());
    }

    /**
     * A GET on this URL calls deleteIntegrazione with the converted id and returns a wrapped
     * boolean.
     */
    @GET
    @Path("integrazione/{integrazione}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> deleteIntegrazione(@PathParam("integrazione") Long integrazione) throws WebException {
        return getConnector().deleteIntegrazione(integrazione);
    }

    /**
     * POST documentiRic saves one requested document and returns it. documentiRicList saves a list
     * for one wrapped boolean, and GET documentiRic/{docRic} calls deleteDocumentiRic.
     */
    @POST
    @Path("documentiRic")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheDocric saveDocumentiRic(PraDTOPraticheDocric praticheDocric) throws WebException {
        return getConnector().saveDocumentiRic(praticheDocric);
    }

    @POST
    @Path("documentiRicList")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveDocumentiRicList(List<PraDTOPraticheDocric> praticheDocricList) throws WebException {
        return getConnector().saveDocumentiRicList(praticheDocricList);
    }

    @GET
    @Path("documentiRic/{docRic}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> deleteDocumentiRic(@PathParam("docRic") Long docRic) throws WebException {
        return getConnector().deleteDocumentiRic(docRic);
    }

    /**
     * Takes an integration DTO and returns the requested-document rows the connector finds for it.
     */
    @POST
    @Path("praDocIns")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPraticheDocric> getListaPraDocIns(PraDTOIntegrazioni integrazione) throws WebException {
        return getConnector().getListaPraDocIns(integrazione);
    }

    /**
     * Answers with the message container the connector builds for the posted integration.
     */
    @POST
    @Path("validate")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public MsgDTOContainer validate(PraDTOIntegrazioni integrazione) throws WebException {
        return getConnector().validate(integrazione);
    }

    /**
     * Keyed by app prefix in the URL. The POST isDocObbligatorio endpoint further down takes no
     * argument and calls a different connector method.
     */
    @GET
    @Path("docObbligatorio/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> docObbligatorio(@PathParam("appPrefix") String appPrefix) throws WebException {
        return getConnector().docObbligatorio(appPrefix);
    }

    /**
     * The three segments come in a fixed order. type is converted to Integer and idPratica to
     * Long.
     */
    @GET
    @Path("pareri/{appPrefix}/{idPratica}/{type}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPratichePareri> pareriList(@PathParam("appPrefix") String appPrefix, @PathParam("idPratica") Long idPratica, @PathParam("type") Integer type) throws WebException {
        // The connector's fourth argument is always true here, so this endpoint has no way to
        // request the false case.
        return getConnector().pareriList(appPrefix, idPratica, type, true);
    }

    /**
     * POST pareri updates one opinion. The GET with three segments above reads the list, so the
     * verb separates the two.
     */
    @POST
    @Path("pareri")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPratichePareri updateParere(PraDTOPratichePareri parere) throws WebException {
        return getConnector().updateParere(parere);
    }

    @POST
    @Path("aggiornaDate")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPratichePareri aggiornaDate(PraDTOPratichePareri parere) throws WebException {
        return getConnector().aggiornaDate(parere);
    }

    /**
     * Creates an opinion from the tipologia carried by the posted DTO and returns the connector's
     * result.
     */
    @POST
    @Path("pareriByTipologia")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPratichePareri creaParereByTipologia(PraDTOPratichePareri parere) throws WebException {
        return getConnector().creaParereByTipologia(parere);
    }

    /**
     * Despite the path pareriList, this calls updateParereList, a batch update. The Java method
     * pareriList is the GET pareri endpoint instead.
     */
    @POST
    @Path("pareriList")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> updateParereList(List<PraDTOPratichePareri> parere) throws WebException {
        return getConnector().updateParereList(parere);
    }

    @GET
    @Path("isBlocca/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isBlocca(@PathParam("appPrefix") String appPrefix) throws WebException {
        return getConnector().isBlocca(appPrefix);
    }

    /**
     * esito returns one key object, while esitoList returns a list for the same prefix. esitoDs,
     * further down, calls a third connector method, getEsitoList.
     */
    @GET
    @Path("esito/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite esito(@PathParam("appPrefix") String appPrefix) throws WebException {
        return getConnector().esito(appPrefix);
    }

    @GET
    @Path("esitoList/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> esitoList(@PathParam("appPrefix") String appPrefix) throws WebException {
        return getConnector().esitoList(appPrefix);
    }

    /**
     * The only outcome lookup driven by a posted opinion instead of an app prefix.
     */
    @POST
    @Path("esitoAssDin")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite esitoAssDin(PraDTOPratichePareri parere) throws WebException {
        return getConnector().esitoAssDin(parere);
    }

    @GET
    @Path("getIntegrazione/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOIntegrazioni getIntegrazione(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().getIntegrazione(pkid);
    }

    /**
     * This is the only endpoint whose result is a type nested in the connector, its Permission
     * class, serialized as JSON.
     */
    @GET
    @Path("permessiPareri/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraPraticheIstruttoriaConnector.Permission isPermessoPareri(@PathParam("appPrefix") String appPrefix) throws WebException {
        return getConnector().isPermessoPareri(appPrefix);
    }

    @GET
    @Path("readParereById/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPratichePareri readParereById(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().readParereById(pkid);
    }

    /**
     * Keyed by opinion id and returns the practice-specific prescriptions. Those rows are saved
     * back through praPrescrizioni.
     */
    @GET
    @Path("prescrizioni/{idParere}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPratichePrescrizioni> getPrescrizioniList(@PathParam("idParere") Long idParere) throws WebException {
        return getConnector().getPrescrizioniList(idParere);
    }

    /**
     * Takes the standard prescription DTO type, PraDTOPrescrizioni, not the practice-specific one
     * used by praPrescrizioni.
     */
    @POST
    @Path("copiaStandard")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> copiaPrescrizioniList(List<PraDTOPrescrizioni> prescList) throws WebException {
        return getConnector().copiaPrescrizioniList(prescList);
    }

    @POST
    @Path("praPrescrizioni")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> savePratichePrescrizioniList(List<PraDTOPratichePrescrizioni> prescList) throws WebException {
        return getConnector().savePratichePrescrizioniList(prescList);
    }

    /**
     * isProtocollo checks one document, and isAllProtocollo below takes a list and answers one
     * wrapped boolean for all of them.
     */
    @POST
    @Path("isProtocollo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isProtocollo(PraDTOPraticheDocumenti documento) throws WebException {
        return getConnector().isProtocollo(documento);
    }

    @POST
    @Path("isAllProtocollo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isAllProtocollo(List<PraDTOPraticheDocumenti> documentoList) throws WebException {
        return getConnector().isAllProtocollo(documentoList);
    }

    /**
     * Has no body or path parameter, so any POST to isDocObbligatorio calls the connector with no
     * arguments.
     */
    @POST
    @Path("isDocObbligatorio")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isDocObbligatorio() throws WebException {
        return getConnector().isDocObbligatorio();
    }

    /**
     * Keyed by practice id and returns every CDS row for it. cdsSingle, cdsDel and copiaParere are
     * keyed by the CDS id instead.
     */
    @GET
    @Path("cds/{idPratica}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPraticheCds> getCds(@PathParam("idPratica") Long idPratica) throws WebException {
        return getConnector().getCds(idPratica);
    }

    /**
     * Needs practice id, CDS id and app prefix in that order. pareriByCds below needs only the CDS
     * id.
     */
    @GET
    @Path("pareriCds/{idPratica}/{idCds}/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPratichePareri> getPareriCds(@PathParam("idPratica") Long idPratica, @PathParam("idCds") Long idCds,
                                                   @PathParam("appPrefix") String appPrefix) throws WebException {
        return getConnector().getPareriCds(idPratica, idCds, appPrefix);
    }

    @GET
    @Path("pareriByCds/{idCds}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPratichePareri> getPareriByCds(@PathParam("idCds") Long idCds) throws WebException {
        return getConnector().getPareriByCds(idCds);
    }

    /**
     * chiudi is converted from text with Boolean parsing: "true" in any letter case gives true,
     * and any other text gives false.
     */
    @GET
    @Path("copiaParere/{idCds}/{chiudi}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> copiaParere(@PathParam("idCds") Long idCds, @PathParam("chiudi") Boolean chiudi) throws WebException {
        return getConnector().copiaParere(idCds, chiudi);
    }

    /**
     * A GET on this URL calls deleteCds for the converted id.
     */
    @GET
    @Path("cdsDel/{idCds}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> deleteCds(@PathParam("idCds") Long idCds) throws WebException {
        return getConnector().deleteCds(idCds);
    }

    @POST
    @Path("isEsitoVisible")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isEsitoVisible(PraDTOPraticheDocumenti documento) throws WebException {
        return getConnector().isEsitoVisible(documento);
    }

    /**
     * The path esitoDs and the Java name getEsitoList map to the connector's getEsitoList, not to
     * esitoList.
     */
    @GET
    @Path("esitoDs/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getEsitoList(@PathParam("appPrefix") String appPrefix) throws WebException {
        return getConnector().getEsitoList(appPrefix);
    }

    @GET
    @Path("isProtBloccato/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isProtBloccato(@PathParam("appPrefix") String appPrefix) throws WebException {
        return getConnector().isProtBloccato(appPrefix);
    }

    /**
     * aggiornaPareri, aggiornaDate and updateParere each take one opinion DTO but call different
     * connector methods.
     */
    @POST
    @Path("aggiornaPareri")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPratichePareri aggiornaPareri(PraDTOPratichePareri parere) throws WebException {
        return getConnector().aggiornaPareri(parere);
    }

    @GET
    @Path("isIterAvviato/{pkidElementoDoc}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isIterAvviato(@PathParam("pkidElementoDoc") Long pkidElementoDoc) throws WebException {
        return getConnector().isIterAvviato(pkidElementoDoc);
    }

    /**
     * The Java method name is shorter than the path and the connector call. convert is a primitive
     * boolean parsed from text, so /5/9/TRUE gives true and /5/9/1 gives false.
     */
    @GET
    @Path("putReportInFaldoneOrPraDocumentiFiles/{idPraDoc}/{idRepDoc}/{convert}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public RepDTODocument putReportInFaldone(@PathParam("idPraDoc") Long idPraDoc, @PathParam("idRepDoc") Long idRepDoc, @PathParam("convert") boolean convert) throws WebException {
        return getConnector().putReportInFaldoneOrPraDocumentiFiles(idPraDoc, idRepDoc, convert);
    }

    /**
     * The only endpoint taking print parameters; it returns the repository document produced by
     * the connector.
     */
    @POST
    @Path("eseguiCompositore")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public RepDTODocument eseguiCompositore(PraDTOParametriStampa params) throws WebException {
        return getConnector().eseguiCompositore(params);
    }

    /**
     * Reads one CDS by its own key. POST cds saves, cdsSimultanea creates, and correggiCds calls
     * correggiDataScadenza.
     */
    @GET
    @Path("cdsSingle/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheCds getCdsByPkid(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().getCdsByPkid(pkid);
    }

    @POST
    @Path("cdsSimultanea")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheCds creaCdsSimultanea(PraDTOPraticheCds cds) throws WebException {
        return getConnector().creaCdsSimultanea(cds);
    }

    @POST
    @Path("cds")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheCds saveCds(PraDTOPraticheCds cds) throws WebException {
        return getConnector().saveCds(cds);
    }

    @POST
    @Path("correggiCds")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheCds correggiDataScadenza(PraDTOPraticheCds cds) throws WebException {
        return getConnector().correggiDataScadenza(cds);
    }

    /**
     * A GET that returns a documentale DTO built by the connector for the given practice document
     * id.
     */
    @GET
    @Path("createDocumentoDaProtocollare/{idPraDoc}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public DocDTODocumenti createDocumentoDaProtocollare(@PathParam("idPraDoc") Long idPraDoc) throws WebException {
        return getConnector().createDocumentoDaProtocollare(idPraDoc);
    }

    /**
     * Returns a primitive boolean, so the JSON body is a bare true or false rather than the
     * CdtDTOOptional object used by most other checks.
     */
    @POST
    @Path("verificaAzioneProtocollo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public boolean verificaAzioneProtocollo(PraDTOPraticheDocumenti pd) throws WebException {
        return getConnector().verificaAzioneProtocollo(pd);
    }

    /**
     * Also returns a bare boolean. Clients must call the path with the exact spelling shown.
     */
    @POST
    @Path("aggingiDocumentoInFaldonePratica")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public boolean aggingiDocumentoInFaldonePratica(PraDTOPraticheDocumenti pd) throws WebException {
        return getConnector().aggingiDocumentoInFaldonePratica(pd);
    }

    @GET
    @Path("statoPratica/{idPratica}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApeDTOStatiPratica getStatoPratica(@PathParam("idPratica") Long idPratica) throws WebException {
        return getConnector().getStatoPratica(idPratica);
    }

    /**
     * showGeneraNumeroProvvedimentoRilascio answers a wrapped boolean for a practice id. The POST
     * below takes the parameters DTO and returns it as filled in by the connector.
     */
    @GET
    @Path("showGeneraNumeroProvvedimentoRilascio/{idPratica}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> showGeneraNumeroProvvedimentoRilascio(@PathParam("idPratica") Long idPratica) throws WebException {
        return getConnector().showGeneraNumeroProvvedimentoRilascio(idPratica);
    }

    @POST
    @Path("generaNumeroProvvedimentoRilascio")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTONumeroProvvedimentoFinale generaNumeroProvvedimentoRilascio(PraDTONumeroProvvedimentoFinale params) throws WebException {
        return getConnector().generaNumeroProvvedimentoRilascio(params);
    }

    /**
     * The path scollegaDocumento maps to disassociaDocumento and takes an opinion DTO, not a
     * document DTO.
     */
    @POST
    @Path("scollegaDocumento")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> disassociaDocumento(PraDTOPratichePareri parereDTO) throws WebException {
        return getConnector().disassociaDocumento(parereDTO);
    }

    /**
     * The body is a bare JSON number read as Long. Because the method is void, JAX-RS answers with
     * no entity (204 No Content) despite the JSON Produces annotation.
     */
    @POST
    @Path("aggiornaDricid")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public void aggiornaDricid(Long idPratica) throws WebException {
        getConnector().aggiornaDricid(idPratica);
    }

    /**
     * Takes a practice DTO rather than a document and answers a wrapped boolean.
     */
    @POST
    @Path("isNumProvvEditable")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isNumProvvEditable(PraDTOPratiche pratica) throws WebException {
        return getConnector().isNumProvvEditable(pratica);
    }

    /**
     * Needs both the practice id and a codice string, in that order.
     */
    @GET
    @Path("gridAssociaDocumento/{idPratica}/{codice}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOPraticheDocumenti> getGridAssociaDocumento(@PathParam("idPratica") Long idPratica, @PathParam("codice") String codice) throws WebException {
        return getConnector().getGridAssociaDocumento(idPratica, codice);
    }

    @GET
    @Path("isConfigurazioneAvanzata/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isConfigurazioneAvanzata(@PathParam("appPrefix") String appPrefix) throws WebException {
        return getConnector().isConfigurazioneAvanzata(appPrefix);
    }

    /**
     * Returns a practice DTO as the connector prepares it. The request object is not updated here.
     */
    @POST
    @Path("initReadOnlyProvvFinale")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPratiche initReadOnlyProvvFinale(PraDTOPratiche pratica) throws WebException {
        return getConnector().initReadOnlyProvvFinale(pratica);
    }

    /**
     * Takes a list of procedure tipologie and answers with the connector's message container.
     */
    @POST
    @Path("verificaInserimentoMassivo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public MsgDTOContainer verificaInserimentoMassivo(List<PraDTOProcedimentiTipologie> ppttDTO) throws WebException {
        return getConnector().verificaInserimentoMassivo(ppttDTO);
    }

    @POST
    @Path("isPubblicaVisible")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> isPubblicaVisible(PraDTOPraticheDocumenti doc) throws WebException {
        return getConnector().isPubblicaVisible(doc);
    }

    /**
     * tipoDoc stays a String. The wrapped answer is also a String.
     */
    @GET
    @Path("origine/{tipoDoc}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> getOrigine(@PathParam("tipoDoc") String tipoDoc) throws WebException {
        return getConnector().getOrigine(tipoDoc);
    }

    /**
     * Takes the insert DTO for a protocol and folder and reports success as a wrapped boolean.
     */
    @POST
    @Path("protocolloFaldone")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> aggiungiProtocolloInFaldone(PraDTOInsertProtocolloFaldone protocolloInFaldone) throws WebException {
        return getConnector().aggiungiProtocolloInFaldone(protocolloInFaldone);
    }

    /**
     * Returns the document DTO produced by the connector's sync, so callers should use the
     * response object.
     */
    @POST
    @Path("syncPraticaDocumenti")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PraDTOPraticheDocumenti syncPraticaDocumenti(PraDTOPraticheDocumenti documento) throws WebException {
        return getConnector().syncPraticaDocumenti(documento);
    }
}
