/*
 * Publishes HTTP endpoints under the rateizzazioni path, and each one hands its JSON-bound or
 * path/query arguments to a single shared PagRateizzazioniConnector and returns what that
 * connector yields. getConnector builds the connector lazily and keeps it in a static field, so
 * every instance and every request use the same object. The endpoints cover searches and counts,
 * linking and unlinking documents, plan and interest calculations, state changes (accetta,
 * ripristina, respingi, revoca, rinuncia, riattiva) and lookups of print and workflow parameters.
 * Action endpoints reply with an empty CdtDTOOptional once the connector returns, while any
 * exception thrown by the connector leaves the method and reaches the caller.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pagamenti.pri.connector.PagRateizzazioniConnector;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTOAvviaWKFStampaRateizzazioni;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTOCalcoloDataIniInteressiParams;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTODocDaRateizzazioniSearch;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTOPianoAmmortamentoTest;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioni;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioni896RptParams;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioniDocs;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioniGrid;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioniRptParams;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioniSearch;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTOaccettazioneRateizzazioniInfo;
import it.normenix.suite.pagamenti.pri.mapper.rateizzazioni.PagRateizzazioniMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.menu.web.MnuSuiteBadge;
import it.saga.pubblici.pagamenti.PagBLGRateizzazioni;
import it.saga.pubblici.pagamenti.PagDACRateizzazioni;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTOPianoAmmortamentoDett;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTORateizzazioneInteressi;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTORateizzazioniAccettazione;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("rateizzazioni")
public class PagRateizzazioniRest extends CdtCrudRest<PagBLGRateizzazioni, PagDTORateizzazioni, PagDACRateizzazioni, PagRateizzazioniMapper, PagRateizzazioniConnector>
{
	/**
	 * Because the field is static, the connector built by the first getConnector call is shared by
	 * every instance of this resource and by every request.
	 */
	private static PagRateizzazioniConnector connector;
	
	/**
	 * Builds the connector on the first call from the same business, data-access, DTO and mapper
	 * classes that parameterise this resource, then returns that same object on each later call;
	 * every endpoint below reaches the connector only through this method.
	 */
	@Override
	public PagRateizzazioniConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			connector = new PagRateizzazioniConnector(PagBLGRateizzazioni.class, PagDTORateizzazioni.class, PagDACRateizzazioni.class, PagRateizzazioniMapper.class);
		}
		return connector;
	}
	
	@POST
    @Path("ricerca")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PagDTORateizzazioniGrid> ricerca(PagDTORateizzazioniSearch params) throws WebException, SagaException, RemoteException
    {
        // Returns the grid rows the connector finds for the filters in the body; conta takes the
        // same PagDTORateizzazioniSearch, so a client can send one filter object to get both the
        // rows and their total.
        return getConnector().ricerca(params);
    }
	
	@POST
    @Path("conta")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> conta(PagDTORateizzazioniSearch params) throws WebException, SagaException, RemoteException
    {
		// The connector returns a bare count, and wrapping it in a CdtDTOOptional gives this
		// endpoint the same single-value response type that the other endpoints here use.
		CdtDTOOptional<Integer> result = new CdtDTOOptional<Integer>();
        result.setValue(getConnector().conta(params));
        return result;
    }
	
	@GET
	@Path("ricercaDocs/{idRateizzazione}")
    @Produces(MediaType.APPLICATION_JSON)	
    public PagDTORateizzazioniDocs[] elencoDocRateizzati(@PathParam("idRateizzazione") Long idRateizzazione) throws WebException, SagaException, RemoteException
    {
        // idRateizzazione comes from the last path segment; a segment that is not a number fails
        // conversion to Long, and JAX-RS answers that with 404 before this method runs.
        return getConnector().elencoDocRateizzati(idRateizzazione);
    }
	
	@GET
	@Path("esisteSanzioneRidottaDaRateizzare/{idRateizzazione}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> esisteSanzioneRidottaDaRateizzare(@PathParam("idRateizzazione") Long idRateizzazione) throws WebException 
	{
		return getConnector().esisteSanzioneRidottaDaRateizzare(idRateizzazione);
	}
	
	@POST
	@Path("scollegaDocDaRateizzazione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> scollegaDocDaRateizzazione(CdtDTOOptional<Long> idDoc) throws WebException, SagaException, RemoteException
	{
		// Nothing is set on this wrapper, so the client receives an empty CdtDTOOptional that only
		// signals that the connector call returned; an exception from the connector leaves the
		// method before the return.
		CdtDTOOptional<Boolean> result = new CdtDTOOptional<Boolean>();
		getConnector().scollegaDocDaRateizzazione(idDoc);
		return result;
	}
	
	@POST
	@Path("ricercaDocDaRateizzare")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTORateizzazioniDocs[] ricercaDocDaRateizzare(PagDTODocDaRateizzazioniSearch params) throws WebException, SagaException, RemoteException
	{
		return getConnector().ricercaDocDaRateizzare(params);
	}
	
	@POST
	@Path("salvaNuovaRateizzazione")
	@Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Long> salvaNuovaRateizzazione(PagDTORateizzazioni dto) throws WebException, SagaException, RemoteException
	{
		// The connector builds the CdtDTOOptional<Long> itself, and this method passes it back
		// unchanged.
		return getConnector().salvaNuovaRateizzazione(dto);		
	}

	
	/**
	 * calcolaPianoAmmortamento, calcolaDocCumulativoPerAccettazione, preparaAccettazione,
	 * controllaImpostazioniCalcolo and accetta all bind the same PagDTORateizzazioniAccettazione
	 * body, so one payload can be sent through each of them; this resource keeps nothing between
	 * those calls.
	 */
	@POST
	@Path("calcolaPianoAmmortamento")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)	
	public PagDTOPianoAmmortamentoTest calcolaPianoAmmortamento(PagDTORateizzazioniAccettazione par) throws WebException, SagaException, RemoteException
	{		
		return getConnector().calcolaPianoAmmortamento(par);	
	}
	
	
	@POST
	@Path("calcolaDocCumulativoPerAccettazione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)	
	public PagDTOPianoAmmortamentoTest calcolaDocCumulativoPerAccettazione(PagDTORateizzazioniAccettazione par) throws WebException, SagaException, RemoteException
	{		
		return getConnector().calcolaDocCumulativoPerAccettazione(par);	
	}
	
	
		
	@POST
	@Path("preparaAccettazione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)	
	public PagDTORateizzazioneInteressi preparaAccettazione(PagDTORateizzazioniAccettazione par) throws WebException, SagaException, RemoteException
	{
		return  getConnector().preparaAccettazione(par);
	}
	
	
	@POST
	@Path("controllaDocumentiPerAccettazione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)	
	public MsgDTOContainer controllaDocumentiPerAccettazione(CdtDTOOptional<Long> idRateizzazione) throws WebException, SagaException, RemoteException
	{
		// Unlike the other accettazione checks, this one takes only the rateizzazione id wrapped
		// in a CdtDTOOptional, and it returns the connector's MsgDTOContainer unchanged.
		return  getConnector().controllaDocumentiPerAccettazione(idRateizzazione);
	}
	
	@POST
	@Path("controllaImpostazioniCalcolo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOContainer controllaImpostazioniCalcolo(PagDTORateizzazioniAccettazione pars) throws WebException, SagaException, RemoteException
	{
		return getConnector().controllaImpostazioniCalcolo(pars);
	}
	
	@POST
	@Path("accetta")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)	
	public CdtDTOOptional<Boolean> accetta(PagDTORateizzazioniAccettazione dto) throws WebException, SagaException, RemoteException
	{
		// This gives the same empty-wrapper reply as scollegaDocDaRateizzazione: the outcome of
		// accetta is not read back here, so a client that needs the updated record must fetch it
		// again.
		CdtDTOOptional<Boolean> result = new CdtDTOOptional<Boolean>();
		getConnector().accetta(dto);
		return result;		
	}	
	
	@POST
	@Path("ripristina")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)	
	public CdtDTOOptional<Boolean> ripristina(CdtDTOOptional<Long> idRateizzazione) throws WebException, SagaException, RemoteException
	{
		// ripristina, respingi, revoca, rinuncia and riattiva share one shape: the rateizzazione
		// id arrives as a CdtDTOOptional body, the connector performs the change, and an empty
		// CdtDTOOptional<Boolean> is returned.
		CdtDTOOptional<Boolean> result = new CdtDTOOptional<Boolean>();
		getConnector().ripristina(idRateizzazione);
		return result;		
	}
	
	
	
	@POST
	@Path("respingi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)	
	public CdtDTOOptional<Boolean> respingi(CdtDTOOptional<Long> idRateizzazione) throws WebException, SagaException, RemoteException
	{
		CdtDTOOptional<Boolean> result = new CdtDTOOptional<Boolean>();
		getConnector().respingi(idRateizzazione);
		return result;		
	}
	
	@POST
	@Path("revoca")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)	
	public CdtDTOOptional<Boolean> revoca(CdtDTOOptional<Long> idRateizzazione) throws WebException, SagaException, RemoteException
	{
		CdtDTOOptional<Boolean> result = new CdtDTOOptional<Boolean>();
		getConnector().revoca(idRateizzazione);
		return result;		
	}

	@POST
	@Path("rinuncia")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)	
	public CdtDTOOptional<Boolean> rinuncia(CdtDTOOptional<Long> idRateizzazione) throws WebException, SagaException, RemoteException
	{
		CdtDTOOptional<Boolean> result = new CdtDTOOptional<Boolean>();
		getConnector().rinuncia(idRateizzazione);
		return result;		
	}
	
	@POST
	@Path("riattiva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)	
	public CdtDTOOptional<Boolean> riattiva(CdtDTOOptional<Long> idRateizzazione) throws WebException, SagaException, RemoteException
	{
		CdtDTOOptional<Boolean> result = new CdtDTOOptional<Boolean>();
		getConnector().riattiva(idRateizzazione);
		return result;		
	}	
	
	
	@GET
    @Path("paramsStampaRateizzazione")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PagDTORateizzazioniRptParams paramsStampaRateizzazione(@QueryParam("appPrefix") String appPrefix, @QueryParam("idWkfConfig") Long idWkfConfig, @QueryParam("accetta") boolean accetta) throws WebException, SagaException, RemoteException
    {
        // A missing accetta query parameter binds to false because the parameter is a primitive
        // boolean, while a missing appPrefix or idWkfConfig reaches the connector as null.
        return getConnector().getParamsStampaRateizzazione(appPrefix, idWkfConfig, accetta);
    }
	
	
	@POST
    @Path("controllaRateizzazionePerStampaBoll896")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public MsgDTOContainer controllaRateizzazionePerStampaBoll896(Long idDocRateizzazione) throws WebException, SagaException, RemoteException
    {		
        // The body binds directly to a Long, so the client sends a bare JSON number such as 42
        // rather than the CdtDTOOptional object that the other POST endpoints taking an id expect.
        return getConnector().controllaRateizzazionePerStampaBoll896(idDocRateizzazione);
    }
	
	
	@GET
    @Path("paramsStampaBollettini896")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PagDTORateizzazioni896RptParams paramsStampaBollettini896(@QueryParam("appPrefix")   String appPrefix) throws WebException, SagaException, RemoteException
    {
        return getConnector().paramsStampaBollettini896(appPrefix);
    }
	
	@GET
    @Path("accettazioneRateizzazioniInfo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PagDTOaccettazioneRateizzazioniInfo accettazioneRateizzazioniInfo(@QueryParam("appPrefix")   String appPrefix) throws WebException, SagaException, RemoteException
    {
        return getConnector().accettazioneRateizzazioniInfo(appPrefix);
    }
	
	@GET
    @Path("getIdMacroServizio")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Long> getIdMacroServizio(@QueryParam("appPrefix")   String appPrefix, @QueryParam("pkidRateizzazione")  Long pkidRateizzazione) throws WebException, SagaException, RemoteException
    {
        // The connector takes the id first and appPrefix second, which is the reverse of the
        // query-parameter order declared above; keep that order when editing this call.
        return getConnector().getIdMacroServizio(pkidRateizzazione, appPrefix);
    }
	
	

	@GET
    @Path("hasStampaF24")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> hasStampaF24(@QueryParam("appPrefix") String appPrefix) throws WebException, SagaException, RemoteException
    {
        return getConnector().hasStampaF24(appPrefix);
    }
	
	@GET
    @Path("avvioWkfStampaInfo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PagDTOAvviaWKFStampaRateizzazioni avvioWkfStampaInfo(@QueryParam("appPrefix") String appPrefix, @QueryParam("pkidRateizzazione") Long pkidRateizzazione) throws WebException, SagaException, RemoteException
    {
        return getConnector().avvioWkfStampaInfo(appPrefix, pkidRateizzazione);
    }
	
	@POST
	@Path("badgeSoggetto")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<MnuSuiteBadge> badgeSoggetto(String jsonString) throws WebException
	{
		// The body is received as an unparsed String, so JAX-RS binds nothing into a DTO here and
		// the connector receives the raw JSON text.
		return getConnector().getBadgeRateizzazioniSoggetto(jsonString);
	}
	
	@POST
	@Path("calcolaDataInizioInteressi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Date> calcolaDataInizioInteressi(PagDTOCalcoloDataIniInteressiParams par) throws WebException
	{
		// Like esisteSanzioneRidottaDaRateizzare, this method declares only WebException, so the
		// connector method it calls cannot throw the checked SagaException or RemoteException.
		return getConnector().calcolaDataInizioInteressi(par);	
	}
    
    @GET
    @Path("pianoAmmortamento")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PagDTOPianoAmmortamentoDett> getPianoAmmortamento(@QueryParam("pkidDocumento") Long pkidDocumento) throws WebException{
        // The key here is pkidDocumento, a document id rather than a rateizzazione id; if the
        // query parameter is absent it binds to null and null is passed on.
        return getConnector().getPianoAmmortamento(pkidDocumento);
    }
}
