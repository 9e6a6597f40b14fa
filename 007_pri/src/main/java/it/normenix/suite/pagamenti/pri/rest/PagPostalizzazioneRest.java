/*
 * Publishes HTTP endpoints under the "postalizzazione" path. Each endpoint takes either its
 * JSON-deserialized body or its numeric path segments, hands them to one connector object, and
 * returns the connector's answer as JSON without changing it. The class holds no logic of its own:
 * all work happens behind the connector. The connector lives in a static field, so every resource
 * instance the JAX-RS runtime creates reaches the same object once it has been built. Any
 * WebException raised while building the connector or during a connector call propagates unchanged
 * to the HTTP layer.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOEmailEditParams;
import it.normenix.suite.pagamenti.pri.connector.PagPostalizzazioneConnector;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOActSceltaRateRavvOpFrmDetailParams;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOCambiaSpedizioneInfo;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOInfoSceltaStampe;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOJSonSceltaRataERavvOp;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneConIdIstance;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneConLinkERateScelte;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneConRateScelte;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneControlloIndirizziPar;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneExtraDataDecoded;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneExtraDataEncoded;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneMinimal;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazionePostRateScelteParam;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneUpdateCacheParPost;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneUpdateCacheStringValue;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneUpdateDataRateScelteRavvOp;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneUpdateDataRavvOp;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOSceltaParametriPostalizzazioneFrmContainer;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOStampeDestinatariGrid;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOStampeDestinatariSearch;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOTipoScartoEMsg;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOTipoSpedizioneInfo;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOSceltaOggettiDaStampareInfo;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOSceltaSpedizioneInfo;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonExtraDataDecoded;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonOrdinamentoElement;
import it.saga.pubblici.pagamenti.actions.postalizzazione.singolo.PagDTORicaricaOggettoStampatoInfo;
import it.saga.pubblici.pagamenti.extra.actions.postalizzazione.pubblicazione.PaxDTOCalcoloChiaviEsterneInfo;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Registered relative to the application's base path. Every method below appends its own segment,
 * so a full route reads as the base path, then postalizzazione, then the method path, for example
 * postalizzazione/decodificaExtraData.
 */
@Path("postalizzazione")
public class PagPostalizzazioneRest extends CdtAbstractRest
{
	/**
	 * Connettore all'applicazione da esporre.
	 */
	private static PagPostalizzazioneConnector connector;
	
	
	/**
	 * Builds the connector lazily on first use and stores it in the static field, so later calls
	 * from this or any other instance return the stored object. Each endpoint goes through this
	 * method rather than the field, so no endpoint reads the field before a construction attempt.
	 */
	public PagPostalizzazioneConnector getConnector() throws WebException
	{
		// The field is never set back to null in this class. If the constructor throws
		// WebException, the assignment does not happen, the field stays null, and the next request
		// tries to build the connector again.
		if (connector == null)
			connector = new PagPostalizzazioneConnector();
				
		return connector;
	}
	
	
	/**
	 * Reads the cached value for the last chosen link and check from a minimal DTO. The update
	 * endpoint further down writes the same value, using a string-value DTO instead.
	 */
	@POST
	@Path("getAutCacheValueLastChoosedLinkAndCheck")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getAutCacheValueLastChoosedLinkAndCheck(PagDTOPostalizzazioneMinimal parDto) throws WebException
	{
		return getConnector().getAutCacheValueLastChoosedLinkAndCheck(parDto);
	}	
	
	/**
	 * Paired with codificaExtraData. This endpoint takes the encoded DTO and returns an array of
	 * decoded JSON elements, while the other takes a decoded DTO and returns an array of strings.
	 */
	@POST
	@Path("decodificaExtraData")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
    public PagJSonExtraDataDecoded[] decodificaExtraData(PagDTOPostalizzazioneExtraDataEncoded par) throws WebException
    {
    	return getConnector().decodificaExtraData(par);
    }
	
	@POST
	@Path("codificaExtraData")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
    public String[] codificaExtraData(PagDTOPostalizzazioneExtraDataDecoded par) throws WebException
    {
    	return getConnector().codificaExtraData(par);
    }

	/**
	 * Unlike the read endpoint above, this takes a DTO carrying the string value. It answers with
	 * a wrapped Boolean produced by the connector, not with the stored value.
	 */
	@POST
	@Path("updateAutCacheValueLastChoosedLinkAndCheck")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> updateAutCacheValueLastChoosedLinkAndCheck(PagDTOPostalizzazioneUpdateCacheStringValue par) throws WebException
	{
		return getConnector().updateAutCacheValueLastChoosedLinkAndCheck(par);
	}	

	/**
	 * Returns a wrapped Boolean computed by the connector from the same minimal DTO that
	 * getSceltaRateConRavvOp accepts.
	 */
	@POST
	@Path("showRavvOpInSceltaRate")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> showRavvOpInSceltaRate(PagDTOPostalizzazioneMinimal par) throws WebException
	{
		return getConnector().showRavvOpInSceltaRate(par);
	}	

	/**
	 * Both this list endpoint and calcolaRavvOp return PagDTOJSonSceltaRataERavvOp. This one
	 * returns a list built from the minimal DTO, while calcolaRavvOp returns a single element
	 * computed from the update DTO.
	 */
	@POST
	@Path("getSceltaRateConRavvOp")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOJSonSceltaRataERavvOp> getSceltaRateConRavvOp(PagDTOPostalizzazioneMinimal par) throws WebException
	{
		return getConnector().getSceltaRateConRavvOp(par);
	}	
	
	@POST
	@Path("calcolaRavvOp")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTOJSonSceltaRataERavvOp calcolaRavvOp(PagDTOPostalizzazioneUpdateDataRavvOp par) throws WebException
	{
		return getConnector().calcolaRavvOp(par);
	}	
	
	/**
	 * The body is a bare JSON array of ids, for example [12, 15], which the JSON provider binds
	 * straight to List<Long> and passes on. An empty array arrives at the connector as an empty
	 * list.
	 */
	@POST
	@Path("cancellaVerEmessiTest")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> cancellaVerEmessiTest(List<Long> lstIdVerEmessiDaCancellare) throws WebException
	{
		return getConnector().cancellaVerEmessiTest(lstIdVerEmessiDaCancellare);
	}	
	
	@POST
	@Path("stampaTutteLeRateSeGestDocAttiva")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> stampaTutteLeRateSeGestDocAttiva(PagDTOPostalizzazioneMinimal par) throws WebException
	{
		return getConnector().stampaTutteLeRateSeGestDocAttiva(par);
	}	
	
	/**
	 * Answers with a message container rather than a flag, so the outcome of the check reaches the
	 * client as the connector's messages.
	 */
	@POST
	@Path("validaRateDaStampare")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOContainer validaRateDaStampare(PagDTOPostalizzazioneConRateScelte par) throws WebException
	{
		return getConnector().validaRateDaStampare(par);
	}	
	
	@POST
	@Path("updateAutCacheValueLastChoosedRate")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> updateAutCacheValueLastChoosedRate(PagDTOPostalizzazioneUpdateCacheStringValue par) throws WebException
	{
		return getConnector().updateAutCacheValueLastChoosedRate(par);
	}	

	/**
	 * Accepts the same chosen-instalments DTO as validaRateDaStampare but returns a list of
	 * strings from the connector.
	 */
	@POST
	@Path("creaWkfOutParamRateScelte")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public List<String> creaWkfOutParamRateScelte(PagDTOPostalizzazioneConRateScelte par) throws WebException
	{
		return getConnector().creaWkfOutParamRateScelte(par);
	}	
	
	/**
	 * Takes a DTO that carries links as well as the chosen instalments. Only the wrapped Boolean
	 * from the connector is returned.
	 */
	@POST
	@Path("aggiornaVerEmessiTestConParExtra")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> aggiornaVerEmessiTestConParExtra(PagDTOPostalizzazioneConLinkERateScelte par) throws WebException
	{
		return getConnector().aggiornaVerEmessiTestConParExtra(par);
	}	
	
	@POST
	@Path("postRateScelte")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> postRateScelte(PagDTOPostalizzazionePostRateScelteParam par) throws WebException
	{
		return getConnector().postRateScelte(par);
	}	

	/**
	 * The id travels in the URL, so leggiDettagliSceltaRateRavvOp/42 binds 42 to idVerEmessoTest.
	 * A segment that cannot be converted to Long is rejected by the JAX-RS runtime with 404 before
	 * this method runs.
	 */
	@GET
	@Path("leggiDettagliSceltaRateRavvOp/{idVerEmessoTest}")  
	@Produces(MediaType.APPLICATION_JSON) 
	public PagDTOActSceltaRateRavvOpFrmDetailParams leggiDettagliSceltaRateRavvOp(@PathParam("idVerEmessoTest") Long idVerEmessoTest) throws WebException
	{
		return getConnector().leggiDettagliSceltaRateRavvOp(idVerEmessoTest);
	}	
	
	/**
	 * Writes details through the update DTO. Reading the stored details is a separate GET,
	 * leggiDettagliSceltaRateRavvOp.
	 */
	@POST
	@Path("saveDettagliRate")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveDettagliRate(PagDTOPostalizzazioneUpdateDataRateScelteRavvOp par) throws WebException
	{
		return getConnector().saveDettagliRate(par);
	}	
	
	@POST
	@Path("infoRicaricaOggettoStampato")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTORicaricaOggettoStampatoInfo infoRicaricaOggettoStampato(PagDTOPostalizzazioneMinimal par) throws WebException
	{
		return getConnector().infoRicaricaOggettoStampato(par);
	}	
	
	@POST
	@Path("infoSceltaOggettiDaStampare")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTOSceltaOggettiDaStampareInfo infoSceltaOggettiDaStampare(PagDTOPostalizzazioneMinimal par) throws WebException
	{
		return getConnector().infoSceltaOggettiDaStampare(par);
	}
	
	/**
	 * Two path segments are bound by name in order, so verificaSeStampaScartata/7/3 gives
	 * idOggettoStampa 7 and idWkfInstance 3, and both are forwarded in that order.
	 */
	@GET
	@Path("verificaSeStampaScartata/{idOggettoStampa}/{idWkfInstance}")  
	@Produces(MediaType.APPLICATION_JSON) 
	public PagDTOTipoScartoEMsg verificaSeStampaScartata(@PathParam("idOggettoStampa") Long idOggettoStampa, @PathParam("idWkfInstance") Long idWkfInstance) throws WebException
	{
		return getConnector().verificaSeStampaScartata(idOggettoStampa, idWkfInstance);
	}	

	/**
	 * Keyed only by the workflow instance id in the URL. The result type comes from the extra
	 * actions package.
	 */
	@GET
	@Path("calcolaSituazioneChiaviEsterne/{idWkfInstance}")  
	@Produces(MediaType.APPLICATION_JSON) 
	public PaxDTOCalcoloChiaviEsterneInfo calcolaSituazioneChiaviEsterne(@PathParam("idWkfInstance") Long idWkfInstance) throws WebException
	{
		return getConnector().calcolaSituazioneChiaviEsterne(idWkfInstance);
	}	
	
	/**
	 * Returns an array of email edit DTOs, built by the connector from the instance id carried in
	 * the body.
	 */
	@POST
	@Path("createEMailDto")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOEmailEditParams[] createEMailDto(PagDTOPostalizzazioneConIdIstance par) throws WebException
	{
		return getConnector().createEMailDto(par);
	}	

	/**
	 * This endpoint, cercaStampeDestinatari and calcolaIdSpedizioniUsate all accept
	 * PagDTOStampeDestinatariSearch. A client can therefore send one filter object to obtain a
	 * wrapped count, the grid rows, or a list of Long ids.
	 */
	@POST
	@Path("contaStampeDestinatari")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> contaStampeDestinatari(PagDTOStampeDestinatariSearch params) throws WebException
	{
		return getConnector().contaStampeDestinatari(params);
	}	
	
	@POST
	@Path("cercaStampeDestinatari")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOStampeDestinatariGrid> cercaStampeDestinatari(PagDTOStampeDestinatariSearch params) throws WebException
	{
		return getConnector().cercaStampeDestinatari(params);
	}	
	
	@POST
	@Path("calcolaIdSpedizioniUsate")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public List<Long> calcolaIdSpedizioniUsate(PagDTOStampeDestinatariSearch params) throws WebException
	{
		return getConnector().calcolaIdSpedizioniUsate(params);
	}		
	
	/**
	 * Marked deprecated yet still routed. The annotation only produces compile-time warnings for
	 * Java callers and does not change how requests to this path are served.
	 */
	@GET
	@Path("leggiMsgContainer/{idMsgContainer}")  
	@Produces(MediaType.APPLICATION_JSON) 
	@Deprecated
	public MsgDTOContainer leggiMsgContainer(@PathParam("idMsgContainer") Long idMsgContainer) throws WebException
	{
		return getConnector().leggiMsgContainer(idMsgContainer);
	}	
	
	/**
	 * Returns the shipping-type info for the minimal DTO. The change itself is made through
	 * cambiaSpedizione, which takes its own DTO.
	 */
	@POST
	@Path("getInfoTipoSpedizione")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTOTipoSpedizioneInfo getInfoTipoSpedizione(PagDTOPostalizzazioneMinimal parMin) throws WebException
	{
		return getConnector().getInfoTipoSpedizione(parMin);
	}	

	@POST
	@Path("cambiaSpedizione")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> cambiaSpedizione(PagDTOCambiaSpedizioneInfo par) throws WebException
	{
		return getConnector().cambiaSpedizione(par);
	}
	
	/**
	 * Returns a PagDTOSceltaSpedizioneInfo from the actions package, using the same minimal
	 * parameter shape as getInfoTipoSpedizione.
	 */
	@POST
	@Path("sceltaSpedizioniInfo")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTOSceltaSpedizioneInfo sceltaSpedizioniInfo(PagDTOPostalizzazioneMinimal parMin) throws WebException
	{
		return getConnector().sceltaSpedizioniInfo(parMin);
	}
	
	/**
	 * Takes the address-check parameters and returns a wrapped Long computed by the connector.
	 */
	@POST
	@Path("fill200IndirizziAnomali")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Long> fill200IndirizziAnomali(PagDTOPostalizzazioneControlloIndirizziPar parMin) throws WebException
	{
		return getConnector().fill200IndirizziAnomali(parMin);
	}	
	
	/**
	 * Returns the form container for the postal parameters. Writing those parameters back to the
	 * cache goes through updateAutCacheValueParametriPostalizzazione at the end of the class.
	 */
	@POST
	@Path("sceltaParametriPostalizzazioneDaCache")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTOSceltaParametriPostalizzazioneFrmContainer sceltaParametriPostalizzazioneDaCache(PagDTOPostalizzazioneMinimal parMin) throws WebException
	{
		return getConnector().sceltaParametriPostalizzazioneDaCache(parMin);
	}
	
	/**
	 * Returns an array of ordering elements, using the same minimal parameter shape as the
	 * surrounding info endpoints.
	 */
	@POST
	@Path("getElementsOrdinamento")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public PagJSonOrdinamentoElement[] getElementsOrdinamento(PagDTOPostalizzazioneMinimal parMin) throws WebException
	{
		return getConnector().getElementsOrdinamento(parMin);
	}
 	
	@POST
	@Path("infoSceltaStampe")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTOInfoSceltaStampe infoSceltaStampe(PagDTOPostalizzazioneMinimal parMin) throws WebException
	{
		return getConnector().infoSceltaStampe(parMin);
	}
	
	/**
	 * Takes a DTO dedicated to postal parameters rather than the generic string-value DTO used by
	 * the other cache updates. It returns the connector's wrapped Boolean.
	 */
	@POST
	@Path("updateAutCacheValueParametriPostalizzazione")
	@Produces(MediaType.APPLICATION_JSON) 
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> updateAutCacheValueParametriPostalizzazione(PagDTOPostalizzazioneUpdateCacheParPost parMin) throws WebException
	{
		return getConnector().updateAutCacheValueParametriPostalizzazione(parMin);
	}
}
