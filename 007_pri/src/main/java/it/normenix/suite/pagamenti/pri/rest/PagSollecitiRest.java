/*
 * Publishes the "solleciti" JAX-RS resource, where every endpoint hands its input to one shared
 * PagSollecitiConnector and returns what it gives back, mostly as JSON. Endpoints for a single
 * record take its key from the {pkid} path segment, while the "-operazione-massiva" endpoints take
 * a params body that describes a selection instead. When the connector returns a bare value, it is
 * wrapped here in CdtDTOOptional. Two endpoints do work of their own: each gets an ExpQuery from
 * the connector and turns it into a string. One of them also stores that string in the user
 * session.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pagamenti.pri.connector.PagSollecitiConnector;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiActionsConfig;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAltriDati;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAnnullaAnnullamentoOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAnnullaNotificaOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAnnullaNotificaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAnnullaOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAnnullaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAssegnaSpedizioneOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAssegnaSpedizioneParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAzioneMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiCard;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiConfigStampa;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiControlloIndirizziOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiDettagli;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiEliminaOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiEliminaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiGrid;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiInfoAvviaWKFStampa;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiInfoGenerali;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiInfoMancataNotifica;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiInfoNotifica;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiMenuConfig;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiModificaNoteParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiModificaNumeroParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiNotificaOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiNotificaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiRegistraMancataNotificaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiSearch;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiSospendiParams;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriUtil;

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

@Path("solleciti")
public class PagSollecitiRest extends CdtAbstractRest {

	/**
	 * Static, so every instance of this resource shares one connector; JAX-RS usually builds a new
	 * resource object per request, so an instance field would mean a connector per request.
	 */
	private static PagSollecitiConnector connector;

	/**
	 * Builds the connector on first use and returns that same object afterwards; every endpoint
	 * reaches the connector only through this method. If the constructor throws, the field stays
	 * null and the next call tries again.
	 */
	public PagSollecitiConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new PagSollecitiConnector();
		}
		return connector;
	}
	
	/**
	 * The request body carries the filters and the list comes straight from the connector.
	 * SagaException and RemoteException are declared as well as WebException and are not converted
	 * here.
	 */
	@POST
	@Path("search")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOSollecitiGrid> search(PagDTOSollecitiSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().search(params);
	}
	
	/**
	 * Takes the same PagDTOSollecitiSearch body type as search. The connector gives a bare count,
	 * so an empty CdtDTOOptional is created and filled with setValue.
	 */
	@POST
	@Path("count")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> count(PagDTOSollecitiSearch params) throws WebException, SagaException, RemoteException {
		CdtDTOOptional<Integer> result = new CdtDTOOptional<>();
		result.setValue(getConnector().count(params));
		return result;
	}

	/**
	 * pkidDoc comes from the first path segment and must convert to Long; if it does not, JAX-RS
	 * answers 404 before this method runs. The connector already returns the wrapper, so it passes
	 * through unchanged.
	 */
	@GET
	@Path("{pkidDoc}/pkid-from-doc")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Long> getPkidFromDocPkid(@PathParam("pkidDoc") Long pkidDoc) throws WebException {
		return getConnector().getPkidFromDocPkid(pkidDoc);
	}	
	
	/**
	 * The connector gives a bare value here, so it is wrapped with CdtDTOOptional.of rather than
	 * passed through.
	 */
	@GET
	@Path("{pkid}/tipo-sollecito")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getTipoSollecito(@PathParam("pkid") Long pkid) throws WebException {
		return CdtDTOOptional.of(getConnector().getTipoSollecito(pkid));
	}	
	
	@GET
	@Path("{pkid}/card")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOSollecitiCard getCard(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getCard(pkid);
	}	
	
	@GET
	@Path("{pkid}/notifiche")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOSollecitiInfoNotifica> getNotifiche(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getNotifiche(pkid);
	}
	
	@GET
	@Path("{pkid}/mancate-notifiche")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOSollecitiInfoMancataNotifica> getMancateNotifiche(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getMancateNotifiche(pkid);
	}

	/**
	 * pkidDestinatario is a query parameter, not part of the path; when the request omits it,
	 * JAX-RS passes null and the connector receives that null.
	 */
	@GET
	@Path("{pkid}/dati-notifica")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOSollecitiInfoNotifica getNotifica(
			@PathParam("pkid") Long pkid,
			@QueryParam("pkidDestinatario") Long pkidDestinatario) throws WebException {
		return getConnector().getNotifica(pkid, pkidDestinatario);
	}	
	
	@GET
	@Path("{pkid}/note")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getNote(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getNote(pkid);
	}	
	
	@GET
	@Path("{pkid}/dettagli")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOSollecitiDettagli getDettagli(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getDettagli(pkid);
	}

	@GET
	@Path("{pkid}/altri-dati")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOSollecitiAltriDati getAltriDati(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getAltriDati(pkid);
	}
	
	/**
	 * The path segment picks the record and the JSON body carries the change; the connector's
	 * boolean wrapper is returned as is. modifica-numero, assegna-spedizione, notifica and
	 * registra-mancata-notifica follow the same pattern.
	 */
	@POST
	@Path("{pkid}/modifica-note")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> modificaNote(
			@PathParam("pkid") Long pkid,
			PagDTOSollecitiModificaNoteParams params) throws WebException {
		return getConnector().modificaNote(pkid, params);
	}
	

	/**
	 * Reads the value that modifica-numero changes, through the same {pkid} key.
	 */
	@GET
	@Path("{pkid}/numero")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getNumero(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getNumero(pkid);
	}
	
	@POST
	@Path("{pkid}/modifica-numero")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> modificaNumero(
			@PathParam("pkid") Long pkid,
			PagDTOSollecitiModificaNumeroParams params) throws WebException {
		return getConnector().modificaNumero(pkid, params);
	}
	
	@POST
	@Path("{pkid}/assegna-spedizione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> assegnaSpedizione(
			@PathParam("pkid") Long pkid,
			PagDTOSollecitiAssegnaSpedizioneParams params) throws WebException {
		return getConnector().assegnaSpedizione(pkid, params);
	}
	

	@POST
	@Path("{pkid}/notifica")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> notifica(
			@PathParam("pkid") Long pkid,
			PagDTOSollecitiNotificaParams params) throws WebException {
		return getConnector().notifica(pkid, params);
	}
	

	@POST
	@Path("{pkid}/registra-mancata-notifica")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> registraMancataNotifica(
			@PathParam("pkid") Long pkid,
			PagDTOSollecitiRegistraMancataNotificaParams params) throws WebException {
		return getConnector().registraMancataNotifica(pkid, params);
	}
	
	@POST
	@Path("{pkid}/annulla-notifica")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> annullaNotifica(
			@PathParam("pkid") Long pkid,
			PagDTOSollecitiAnnullaNotificaParams params) throws WebException {
		return getConnector().annullaNotifica(pkid, params);
	}
	
	@POST
	@Path("{pkid}/annulla")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> annulla(
			@PathParam("pkid") Long pkid,
			PagDTOSollecitiAnnullaParams params) throws WebException {
		return getConnector().annulla(pkid, params);
	}
	
	/**
	 * Sends no body: only the path key reaches the connector.
	 */
	@POST
	@Path("{pkid}/annulla-annullamento")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> annullaAnnullamento(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().annullaAnnullamento(pkid);
	}

	/**
	 * A literal single-segment path with no record key, so it never collides with the {pkid}/...
	 * routes, which have two segments.
	 */
	@GET
	@Path("motivo-annullamento-default")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite getMotivoAnnullamentoDefault() throws WebException {
		return getConnector().getMotivoAnnullamentoDefault();
	}
	
	@POST
	@Path("{pkid}/elimina")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> elimina(
			@PathParam("pkid") Long pkid,
			PagDTOSollecitiEliminaParams params) throws WebException {
		return getConnector().elimina(pkid, params);
	}

	/**
	 * Unlike the mutating endpoints, this returns the connector's MsgDTOContainer instead of a
	 * boolean wrapper.
	 */
	@GET
	@Path("{pkid}/check-eliminazione")
	@Produces(MediaType.APPLICATION_JSON)
	public MsgDTOContainer checkEliminazione(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().checkEliminazione(pkid);
	}
	
	@GET
	@Path("{pkid}/info-avvio-wkf-stampa")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOSollecitiInfoAvviaWKFStampa getInfoAvvioWkfStampa(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getInfoAvvioWkfStampa(pkid);
	}	
	
	/**
	 * tipoSollecito is a query parameter; if it is absent, null is passed to the connector.
	 */
	@GET
	@Path("tipo-elemento-documentale")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getTipoElementoDocumentale(@QueryParam("tipoSollecito") Integer tipoSollecito)
			throws WebException {
		return getConnector().getTipoElementoDocumentale(tipoSollecito);
	}
	
	/**
	 * From here on, the "-operazione-massiva" endpoints have no path key. The selection of records
	 * to act on lives entirely in the body, and each one maps to its own connector method.
	 */
	@POST
	@Path("controllo-indirizzi-operazione-massiva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> controlloIndirizziOpMassiva(
			PagDTOSollecitiControlloIndirizziOpMassivaParams params) throws WebException {
		return getConnector().controlloIndirizziOpMassiva(params);
	}
	
	@POST
	@Path("assegna-spedizione-operazione-massiva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> assegnaSpedizioneOpMassiva(
			PagDTOSollecitiAssegnaSpedizioneOpMassivaParams params) throws WebException {
		return getConnector().assegnaSpedizioneOpMassiva(params);
	}
	
	@POST
	@Path("notifica-operazione-massiva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> notificaMassiva(PagDTOSollecitiNotificaOpMassivaParams params) throws WebException {
		return getConnector().notificaOpMassiva(params);
	}
	
	@POST
	@Path("annulla-notifica-operazione-massiva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> annullaNotificaOpMassiva(PagDTOSollecitiAnnullaNotificaOpMassivaParams params)
			throws WebException {
		return getConnector().annullaNotificaOpMassiva(params);
	}
	
	@POST
	@Path("annulla-operazione-massiva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> annullaOpMassiva(PagDTOSollecitiAnnullaOpMassivaParams params) throws WebException {
		return getConnector().annullaOpMassiva(params);
	}
	
	@POST
	@Path("annulla-annullamento-operazione-massiva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> annullaAnnullamentoOpMassiva(PagDTOSollecitiAnnullaAnnullamentoOpMassivaParams params)
			throws WebException {
		return getConnector().annullaAnnullamentoOpMassiva(params);
	}
	
	@POST
	@Path("elimina-operazione-massiva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> eliminaOpMassiva(PagDTOSollecitiEliminaOpMassivaParams params) throws WebException {
		return getConnector().eliminaOpMassiva(params);
	}
	
	/**
	 * The connector builds the query outside the try, so anything it throws passes through
	 * unchanged. Only a SagaException from TriUtil.encodeObject is caught, and it is rethrown as
	 * the exception that the inherited buildWebException builds.
	 */
	@POST
	@Path("enc-filtro-anagrafiche")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getEncFiltroAnagrafiche(PagDTOSollecitiAzioneMassivaParams params) throws WebException {
		ExpQuery q = getConnector().getAnaPkidsSearchQuery(params);
		try {
			String s = TriUtil.encodeObject(q);
			return CdtDTOOptional.of(s);	
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	
	/**
	 * Unlike getEncFiltroAnagrafiche, this serialises the query as JSON text instead of using
	 * TriUtil.encodeObject.
	 */
	@POST
	@Path("enc-doc-pkids-search-query")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getEncDocPkidsSearchQuery(PagDTOSollecitiAzioneMassivaParams params) throws WebException {
		ExpQuery q = getConnector().getDocPkidsSearchQuery(params);
		try {
			// If toJSon throws, the session is never written, because the put comes after it; the
			// stored value and the returned value are the same string.
			String s = q.toJSon().toString();
			// Kept in the session: a selection of documents runs only a query that was handed out here.
			getUserSession().put(1, "pag", s, Boolean.TRUE);
			return CdtDTOOptional.of(s);	
		} catch (SagaException se) {
			throw buildWebException(se);
		}
	}
	
	/**
	 * Takes and returns the same PagDTOSollecitiConfigStampa type; save-config-stampa sends an
	 * object of that type back to the connector to store it.
	 */
	@POST
	@Path("config-stampa")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTOSollecitiConfigStampa getConfigStampa(PagDTOSollecitiConfigStampa params) throws WebException {
		return getConnector().getConfigStampa(params);
	}
	
	@POST
	@Path("save-config-stampa")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveConfigStampa(PagDTOSollecitiConfigStampa params) throws WebException {
		return getConnector().saveConfigStampa(params);
	}
	
	@POST
	@Path("export-uniformi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> exportUniformi(PagDTOSollecitiAzioneMassivaParams params) throws WebException {
		return getConnector().exportUniformi(params);
	}


	/**
	 * notificati is an optional Boolean query parameter; when it is omitted, null reaches the
	 * connector.
	 */
	@GET
	@Path("{pkid}/destinatari-notifica")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getDestinatariNotifica(@PathParam("pkid") Long pkid, @QueryParam("notificati") Boolean notificati)
			throws WebException {
		return getConnector().getDestinatariNotifica(pkid, notificati);
	}
	
	/**
	 * The connector answers with a bare boolean, which is wrapped here with CdtDTOOptional.of.
	 */
	@GET
	@Path("{pkid}/check-notifica-multi-destinatario")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> checkNotificaMultiDestinatario(@PathParam("pkid") Long pkid) throws WebException {
		return CdtDTOOptional.of(getConnector().checkNotificaMultiDestinatario(pkid));
	}
	
	@POST
	@Path("check-notifica-multi-destinatario-operazione-massiva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> checkNotificaMultiDestinatarioOpMassiva(
			PagDTOSollecitiAzioneMassivaParams params) throws WebException {
		return getConnector().checkNotificaMultiDestinatarioOpMassiva(params);
	}
	
	/**
	 * tipo is a query parameter; this endpoint has no record key, so the answer depends only on
	 * that number and the connector.
	 */
	@GET
	@Path("check-sollecito-con-notifica")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isConNotifica(@QueryParam("tipo") Integer tipo) throws WebException {
		return getConnector().isConNotifica(tipo);
	}
	
	
	@GET
	@Path("{pkid}/info-sollecito")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOSollecitiInfoGenerali getInfoSollecito(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getInfoSollecito(pkid);
	}
	
	/**
	 * The connector returns a bare string here, so it is wrapped with of, unlike
	 * tipo-elemento-documentale, whose connector method returns the wrapper already.
	 */
	@GET
	@Path("nome-tipo-elemento-documentale")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getNomeTipoElementoDocumentaleFromTipoSollecito(
			@QueryParam("tipo") Integer tipo) throws WebException {
		return CdtDTOOptional.of(getConnector().getNomeTipoElementoDocumentaleFromTipoSollecito(tipo));
	}
	
	@GET
	@Path("{pkid}/actions-config")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOSollecitiActionsConfig getActionsConfig(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getActionsConfig(pkid);
	}

	
	/**
	 * appPrefix is a query string; if it is absent, null is passed on.
	 */
	@GET
	@Path("check-export-uniformi-active")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isExportUniformiActive(@QueryParam("appPrefix") String appPrefix) throws WebException {
		return getConnector().isExportUniformiActive(appPrefix);
	}



	/**
	 * Both keys are path segments and must convert to Integer and Long. If either conversion
	 * fails, JAX-RS answers 404 and the connector is not called.
	 */
	@GET
	@Path("{tipoSollecito}/{idSpedizione}/controlla-tipi-sollecito")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> controllaTipiSollecito(
			@PathParam("tipoSollecito") Integer tipoSollecito,
			@PathParam("idSpedizione") Long idSpedizione) throws WebException {
		return getConnector().controllaTipiSollecito(tipoSollecito, idSpedizione);
	}

	@POST
	@Path("crea-query-encoded")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> creaQueryEncoded(PagDTOSollecitiAzioneMassivaParams params) throws WebException {
		return getConnector().creaQueryEncoded(params);
	}



		/**
		 * The body is bound as a raw String, so JAX-RS hands over the request text unparsed, and
		 * the connector gets that text exactly as it was sent.
		 */
		@POST
	@Path("badgeSoggetto")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> badgeSoggetto(String jsonString) throws WebException {
			return getConnector().getBadgeSolleciti(jsonString);
	}

	@POST
	@Path("soll-gia-protocollati-count")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> checkSollecitiGiaProtocollatiCount(PagDTOSollecitiAzioneMassivaParams params) throws WebException {
		return getConnector().checkSollecitiGiaProtocollatiCount(params);
	}
	
	/**
	 * Read-only per-record lookup, like actions-config.
	 */
	@GET
	@Path("{pkid}/menu-config")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOSollecitiMenuConfig getMenuConfig(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getMenuConfig(pkid);
	}
	
	/**
	 * Suspends the record using the body params; annulla-sospensione below undoes it and sends
	 * only the path key.
	 */
	@POST
	@Path("{pkid}/sospendi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> sospendi(
			@PathParam("pkid") Long pkid,
			PagDTOSollecitiSospendiParams params) throws WebException {
		return getConnector().sospendi(pkid, params);
	}
	
	@POST
	@Path("{pkid}/annulla-sospensione")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> annullaSospensione(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().annullaSospensione(pkid);
	}
	
}
