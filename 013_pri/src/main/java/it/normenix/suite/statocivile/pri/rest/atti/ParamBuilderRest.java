/*
 * Exposes a set of JAX-RS endpoints under statocivile/atti/paramBuilder that the civil-registry
 * act screens call to look up parties, entities and combo-box options, and to build formatted
 * recipient or destination strings. Every endpoint obtains the one ParamBuilderConnector held in a
 * static field, which connector() creates on first use, and returns the connector's result
 * unchanged for JSON serialisation. Lookups keyed by an id are mostly GET requests with query or
 * path parameters. Most formatting calls are POST requests that take the DTO to format as the
 * request body. Only two endpoints, getSposo and getSposa, also pass the caller's session, and
 * getDocumentiPubblicazioni calls a static connector method instead of an instance one.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTOAnagrafeUnica;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTORecapiti;
import it.normenix.suite.core.anagrafe.lib.dto.lib.UtrDTOUtentiruoli;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.normenix.suite.core.territorio.pri.dto.TerDTOConsolati;
import it.normenix.suite.core.territorio.pri.dto.TerDTOStati;
import it.normenix.suite.core.territorio.pri.dto.TerDTOTribunali;
import it.normenix.suite.statocivile.pri.connector.ParamBuilderConnector;
import it.normenix.suite.statocivile.pri.dto.StcDTORichiestaDocumentiGrid;
import it.normenix.suite.statocivile.pri.dto.StcDTOSoggettiGrid;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOAttoPerAnnotazioneWorkflow;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcListaAnnotazioniWorkflowParamBuilder;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTODocumenti;
import it.normenix.suite.statocivile.pri.dto.custom.StcDTODestinatarioInternoCustom;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOChiese;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/paramBuilder")
public class ParamBuilderRest extends CdtBaseRest
{
    /**
     * Static, so a single connector is shared by every ParamBuilderRest object the JAX-RS runtime
     * creates, and it stays in place for the life of the class once it has been built.
     */
    private static ParamBuilderConnector connector;

    /**
     * Builds the connector on the first call and returns that same instance afterwards. Every
     * endpoint goes through here, so a WebException raised while constructing it reaches the
     * caller of whichever endpoint triggered the first use.
     */
    public ParamBuilderConnector connector() throws WebException
    {
        if (connector == null)
            connector = new ParamBuilderConnector();

        return connector;
    }

    /**
     * Request body for getDocumentiPubblicazioni: the paging fields inherited from
     * StcDTOPaginazione plus a pkid, all handed to the connector in one object.
     */
    public static class StcDTODocumentiParams extends StcDTOPaginazione
    {
        public Long pkid;

    }

    /**
     * idAtto is a primitive long, so under JAX-RS a request that omits the query parameter is not
     * rejected: it arrives as 0 and is passed on to the connector as 0. The same holds for every
     * other primitive long query parameter in this class.
     */
    @GET
    @Path("getSoggetto")
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOAttiPersona getSoggetto(@QueryParam("idAtto") long idAtto) throws WebException, SagaException
    {
        return connector().getSoggetto(idAtto);
    }

    @GET
    @Path("getByIdEnte")
    @Produces(MediaType.APPLICATION_JSON)
    public An1DTORecapiti getByIdEnte(@QueryParam("pkid") long pkid) throws WebException
    {
        return connector().getByIdEnte(pkid);
    }

    @GET
    @Path("getByIdChiesa")
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOChiese getByIdChiesa(@QueryParam("pkid") long pkid) throws WebException
    {
        return connector().getByIdChiesa(pkid);
    }

    @GET
    @Path("getByIdAnagrafica")
    @Produces(MediaType.APPLICATION_JSON)
    public An1DTOAnagrafeUnica getByIdAnagrafica(@QueryParam("pkid") long pkid) throws WebException
    {
        return connector().getByIdAnagrafica(pkid);
    }

    /**
     * The visibility flag comes back wrapped in CdtDTOOptional rather than as a bare Boolean, in
     * the same way the formatting endpoints wrap their String results.
     */
    @GET
    @Path("visibileDestinatario")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> visibileDestinatario(@QueryParam("idAtto") long idAtto) throws SagaException, WebException, RemoteException
    {
        return connector().visibileDestinatario(idAtto);
    }

    /**
     * The parameterless combo endpoints return CtlComboBoxObject lists chosen entirely by the
     * connector. The deposito-atti variants further down are the ones that narrow the list by
     * comune, year or act person.
     */
    @GET
    @Path("getComboPrefettura")
    @Produces("application/json")
    public List<CtlComboBoxObject> getComboPrefettura() throws WebException, SagaException, RemoteException
    {
        return connector().getComboPrefettura();
    }

    @GET
    @Path("getComboDepositoAtti")
    @Produces("application/json")
    public List<CtlComboBoxObject> getComboDepositoAtti() throws WebException, SagaException, RemoteException
    {
        return connector().getComboDepositoAtti();
    }

    /**
     * Unlike getComboDepositoAtti, the filter travels in the URL path, so the segment is
     * mandatory. A segment that cannot be converted to Long is refused by the runtime before this
     * method is entered.
     */
    @GET
    @Path("getComboDepositoAttiByComune/{pkidAttiPersona}")
    @Produces("application/json")
    public List<CtlComboBoxObject> getComboDepositoAttiByComune(@PathParam("pkidAttiPersona") Long pkidAttiPersona) throws WebException, SagaException, RemoteException
    {
        return connector().getComboDepositoAttiByComune(pkidAttiPersona);
    }

    /**
     * The An1DTORecapiti parameter carries no annotation, so JAX-RS fills it from the request
     * entity. The formatting endpoints that follow take their input the same way and return the
     * formatted text wrapped in CdtDTOOptional.
     */
    @POST
    @Path("formattaDestinatario2")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinatario2(An1DTORecapiti ente) throws WebException, SagaException
    {
        return connector().formattaDestinatario2(ente);
    }

    @POST
    @Path("formattaDestinatario3")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinatario3(An1DTORecapiti ente) throws WebException, SagaException
    {
        return connector().formattaDestinatario3(ente);
    }

    @POST
    @Path("formattaDestinatarioFormattaAccesso")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinatarioFormattaAccesso(An1DTORecapiti ente) throws WebException, SagaException
    {
        return connector().formattaDestinatarioFormattaAccesso(ente);
    }

    @POST
    @Path("formattaDestinazione")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinazione(An1DTORecapiti ente) throws WebException, SagaException
    {
        return connector().formattaDestinazione(ente);
    }

    @GET
    @Path("getComboCasellario")
    @Produces("application/json")
    public List<CtlComboBoxObject> getComboCasellario() throws WebException, SagaException, RemoteException
    {
        return connector().getComboCasellario();
    }

    @GET
    @Path("getMotivi")
    @Produces("application/json")
    public String getMotivi(@QueryParam("pkidAtto") long pkidAtto) throws WebException, SagaException
    {
        return connector().getMotivi(pkidAtto);
    }

    @GET
    @Path("getComuneMat")
    @Produces("application/json")
    public TerDTOComuni getComuneMat(@QueryParam("pkidAtto") long pkidAtto) throws WebException, SagaException
    {
        return connector().getComuneMat(pkidAtto);
    }

    @GET
    @Path("getComboQuestura")
    @Produces("application/json")
    public List<CtlComboBoxObject> getComboQuestura() throws WebException, SagaException, RemoteException
    {
        return connector().getComboQuestura();
    }

    /**
     * Served at getComboDepositiAttiEnteTribunale, although both the Java method and the connector
     * call are named setDepositoAttiByComune. comuneNas has no annotation, so it is read from the
     * request entity, not from the query string.
     */
    @GET
    @Path("getComboDepositiAttiEnteTribunale")
    @Produces("application/json")
    public List<CtlComboBoxObject> setDepositoAttiByComune(TerDTOComuni comuneNas) throws WebException, SagaException, RemoteException
    {
        return connector().setDepositoAttiByComune(comuneNas);
    }

    /**
     * Same lookup as the one above, but it also passes annoAttoNas. That query parameter is a
     * boxed Long, so when it is absent the connector receives null, not 0.
     */
    @GET
    @Path("getComboDepositiAttiEnteWithAnno")
    @Produces("application/json")
    public List<CtlComboBoxObject> setDepositoAttiByComuneAndAnno(TerDTOComuni comuneNas, @QueryParam("annoAttoNas") Long annoAttoNas) throws WebException, SagaException, RemoteException
    {
        return connector().setDepositoAttiByComuneAndAnno(comuneNas, annoAttoNas);
    }

    @GET
    @Path("getComboTribunali")
    @Produces("application/json")
    public List<CtlComboBoxObject> getComboTribunali() throws WebException, SagaException, RemoteException
    {
        return connector().getComboTribunali();
    }

    @POST
    @Path("formattaDestinatarioSposo3")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinatarioSposo3(An1DTORecapiti ente) throws WebException, SagaException
    {
        return connector().formattaDestinatarioSposo3(ente);
    }

    @POST
    @Path("formattaDestinatarioAccesso3")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinatarioAccesso3(An1DTORecapiti ente) throws WebException, SagaException
    {
        return connector().formattaDestinatarioAccesso3(ente);
    }

    @POST
    @Path("formattaDestinatarioSposo2")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinatarioSposo2(An1DTORecapiti ente) throws WebException, SagaException
    {
        return connector().formattaDestinatarioSposo2(ente);
    }

    /**
     * getParte1 and getParte2 share the pkidAtto query key and the return type; which party each
     * one returns is decided inside the connector.
     */
    @GET
    @Path("getParte1")
    @Produces("application/json")
    public StcDTOAttiPersona getParte1(@QueryParam("pkidAtto") long pkidAtto) throws WebException, SagaException
    {
        return connector().getParte1(pkidAtto);
    }

    @GET
    @Path("getParte2")
    @Produces("application/json")
    public StcDTOAttiPersona getParte2(@QueryParam("pkidAtto") long pkidAtto) throws WebException, SagaException
    {
        return connector().getParte2(pkidAtto);
    }

    @POST
    @Path("formattaDestinatarioTribunale")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinatarioTribunale(TerDTOTribunali tribunali) throws WebException, SagaException
    {
        return connector().formattaDestinatarioTribunale(tribunali);
    }

    @POST
    @Path("consolatoValueChangedFormatta")
    @Produces("application/json")
    public CdtDTOOptional<String> consolatoValueChangedFormatta(TerDTOConsolati consolato) throws WebException, SagaException, RemoteException
    {
        return connector().consolatoValueChangedFormatta(consolato);
    }

    @GET
    @Path("getListaAnnotazioniStampa")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<StcDTOAttiFormule> getListaAnnotazioniStampa(@QueryParam("pkidAtto") long pkidAtto) throws WebException
    {
        return connector().getListaAnnotazioniStampa(pkidAtto);
    }

    /**
     * Both annotation-workflow endpoints take the same StcListaAnnotazioniWorkflowParamBuilder
     * body. This one returns StcDTOAttiFormule entries, while getAnnotazioniWorkFlowStampeDaFare
     * returns StcDTOAttoPerAnnotazioneWorkflow entries.
     */
    @POST
    @Path("getAnnotazioniWorkFlow")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<StcDTOAttiFormule> getAnnotazioniWorkFlow(StcListaAnnotazioniWorkflowParamBuilder dto) throws SagaException, WebException
    {
        return connector().getAnnotazioniWorkFlow(dto);
    }

    @POST
    @Path("anagraficaValueChangedFormatta")
    @Produces("application/json")
    public CdtDTOOptional<String> anagraficaValueChangedFormatta(An1DTOAnagrafeUnica anagrafe) throws WebException, SagaException
    {
        return connector().anagraficaValueChangedFormatta(anagrafe);
    }

    @POST
    @Path("getAnnotazioniWorkFlowStampeDaFare")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<StcDTOAttoPerAnnotazioneWorkflow> getAnnotazioniWorkFlowStampeDaFare(StcListaAnnotazioniWorkflowParamBuilder dto) throws SagaException, WebException
    {
        return connector().getAnnotazioniWorkFlowStampeDaFare(dto);
    }

    @POST
    @Path("formattaChiesa")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaChiesa(StcDTOChiese chiesa) throws WebException, SagaException
    {
        return connector().formattaChiesa(chiesa);
    }

    @POST
    @Path("formattaMinistro")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaMinistro(An1DTOAnagrafeUnica anagrafe) throws WebException, SagaException
    {
        return connector().formattaMinistro(anagrafe);
    }

    /**
     * Looks up the declarant by act id only; like getParte1 and getParte2, it hands back a
     * StcDTOAttiPersona produced by the connector.
     */
    @GET
    @Path("ricercaDichiarante")
    @Produces("application/json")
    public StcDTOAttiPersona ricercaDichiarante(@QueryParam("pkidAtto") long pkidAtto) throws WebException, SagaException, RemoteException
    {
        return connector().ricercaDichiarante(pkidAtto);
    }

    /**
     * Takes a whole An1DTOAnagrafeUnica from the request body, rather than just its id, and
     * returns the An1DTORecapiti the connector picks for it.
     */
    @POST
    @Path("readRecapitoResidenza")
    @Produces("application/json")
    public An1DTORecapiti readRecapitoResidenza(An1DTOAnagrafeUnica anagrafe) throws WebException, SagaException
    {
        return connector().readRecapitoResidenza(anagrafe);
    }

    @POST
    @Path("formattaDestinazioneComune")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinazioneComune(TerDTOComuni comune) throws WebException, SagaException
    {
        return connector().formattaDestinazioneComune(comune);
    }

    @POST
    @Path("formattaAccessoConsolato")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaAccessoConsolato(TerDTOConsolati consolato) throws WebException, SagaException
    {
        return connector().formattaAccessoConsolato(consolato);
    }

    @POST
    @Path("formattaDestinazioneConsolato")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinazioneConsolato(TerDTOConsolati consolato) throws WebException, SagaException
    {
        return connector().formattaDestinazioneConsolato(consolato);
    }

    /**
     * The annotation id is the entire request body, not a query or path parameter.
     * searchForNotaio, formattaDestinatarioNotaio, getInterprete, getSoggetti and
     * getRichiestaDocumenti read their id from the body in the same way.
     */
    @POST
    @Path("searchForTribunale")
    @Produces("application/json")
    public CdtDTOPkLite searchForTribunale(Long annotazionePkid) throws WebException
    {
        return connector().searchForTribunale(annotazionePkid);
    }

    @POST
    @Path("searchForNotaio")
    @Produces("application/json")
    public CdtDTOPkLite searchForNotaio(Long annotazionePkid) throws WebException
    {
        return connector().searchForNotaio(annotazionePkid);
    }

    @POST
    @Path("formattaDestinatarioNotaio")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinatarioNotaio(Long notaioPkid) throws WebException
    {
        return connector().formattaDestinatarioNotaio(notaioPkid);
    }

    @POST
    @Path("getDocumentiPubblicazioni")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<StcDTODocumenti> getDocumentiPubblicazioni(StcDTODocumentiParams params) throws WebException, SagaException, RemoteException
    {
        // Called only so that the shared connector exists before the static
        // getDocumentiPubblicazioni below runs, and so that any WebException from building it
        // surfaces first. The return value is not needed because that method is invoked on the
        // class.
        connector();

        return ParamBuilderConnector.getDocumentiPubblicazioni(params);
    }

    /**
     * Both values come from path segments. isIstanzaUciDelega is converted from text, so any
     * segment other than a case-insensitive true becomes false rather than an error.
     */
    @GET
    @Path("loadParamIni/{pkidTestata}/{isIstanzaUciDelega}")
    @Produces("application/json")
    public StcDTODestinatarioInternoCustom loadParamIni(@PathParam("pkidTestata") Long pkidTestata, @PathParam("isIstanzaUciDelega") Boolean isIstanzaUciDelega) throws WebException, SagaException, RemoteException
    {
        return connector().loadParamIni(pkidTestata, isIstanzaUciDelega);
    }

    /**
     * Unlike most other formatting endpoints, this one is a GET that sends the connector only the
     * recipient's id from the path, not a DTO to format.
     */
    @GET
    @Path("formattaDestinatarioInterno/{destinatarioPkid}")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinatarioInterno(@PathParam("destinatarioPkid") Long destinatarioPkid) throws WebException, SagaException, RemoteException
    {
        return connector().formattaDestinatarioInterno(destinatarioPkid);
    }

    @POST
    @Path("getInterprete")
    @Produces("application/json")
    public StcDTOAttiPersona getInterprete(Long testataPkid) throws WebException
    {
        return connector().getInterprete(testataPkid);
    }

    @GET
    @Path("getResidenza/{pkid}")
    @Produces("application/json")
    public TerDTOComuni getResidenzaById(@PathParam("pkid") Long pkid) throws WebException
    {
        return connector().getResidenzaById(pkid);
    }

    @GET
    @Path("getCittadinanza/{pkid}")
    @Produces("application/json")
    public TerDTOStati getCittadinanzaById(@PathParam("pkid") Long pkid) throws WebException
    {
        return connector().getCittadinanzaById(pkid);
    }

    @GET
    @Path("getSposo/{pkid}")
    @Produces("application/json")
    public StcDTOAttiPersona getSposo(@PathParam("pkid") Long testataPkid) throws WebException
    {
        // The current user session is read from SessionProvider here and handed to the connector.
        // getSposa does the same, while getTestimone and getTestimone2 pass only the id.
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        return connector().getSposo(userSession, testataPkid);
    }

    @GET
    @Path("getSposa/{pkid}")
    @Produces("application/json")
    public StcDTOAttiPersona getSposa(@PathParam("pkid") Long testataPkid) throws WebException
    {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        return connector().getSposa(userSession, testataPkid);

    }

    @GET
    @Path("getTestimone/{pkid}")
    @Produces("application/json")
    public StcDTOAttiPersona getTestimone(@PathParam("pkid") Long testataPkid) throws WebException
    {
        return connector().getTestimone(testataPkid);
    }
    
    @GET
    @Path("getTestimone2/{pkid}")
    @Produces("application/json")
    public StcDTOAttiPersona getTestimone2(@PathParam("pkid") Long testataPkid) throws WebException
    {
        return connector().getTestimone2(testataPkid);
    }

    /**
     * Published as getSoggetti, but it delegates to the connector's onSoggettiRowsDatasource and
     * returns its StcDTOSoggettiGrid rows for the given testata id.
     */
    @POST
    @Path("getSoggetti")
    @Produces("application/json")
    public List<StcDTOSoggettiGrid> getSoggetti(Long testataPkid) throws WebException
    {
        return connector().onSoggettiRowsDatasource(testataPkid);
    }

    /**
     * Takes no input at all; the comune it returns depends entirely on the connector.
     */
    @GET
    @Path("loadParamIniVerbalDirDovCon")
    @Produces("application/json")
    public TerDTOComuni loadParamIniVerbalDirDovCon() throws WebException
    {
        return connector().loadParamIniVerbalDirDovCon();
    }

    /**
     * The signer's id is a required path segment; the connector resolves it to a
     * UtrDTOUtentiruoli.
     */
    @GET
    @Path("loadUtenteFirmatario/{pkidFirmatario}")
    @Produces("application/json")
    public UtrDTOUtentiruoli loadUtenteFirmatario(@PathParam("pkidFirmatario") Long pkidFirmatario) throws WebException
    {
        return connector().loadUtenteFirmatario(pkidFirmatario);
    }

    /**
     * Parameterless: the list of StcDTOFormule for the spouses' documents comes straight from the
     * connector.
     */
    @GET
    @Path("loadListaDocumentiSposi")
    @Produces("application/json")
    public List<StcDTOFormule> loadListaDocumentiSposi() throws WebException
    {
        return connector().loadListaDocumentiSposi();
    }

    /**
     * Published as getRichiestaDocumenti, but it delegates to getRowsRichiestaDocumentiGrid and
     * returns the grid rows for the testata id read from the request body.
     */
    @POST
    @Path("getRichiestaDocumenti")
    @Produces("application/json")
    public List<StcDTORichiestaDocumentiGrid> getRichiestaDocumenti(Long testataPkid) throws WebException
    {
        return connector().getRowsRichiestaDocumentiGrid(testataPkid);
    }

}
