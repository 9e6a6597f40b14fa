/*
 * Exposes mission records as JSON under the mtmissioni path, adding to what CdtCrudRest provides
 * endpoints for mission numbering, staff lookups, expense lists, document models, deletion,
 * attachments and export. Each endpoint reads the current user session from SessionProvider and
 * passes it to one shared GpxMtMissioneConnector, together with path or body values. Some
 * endpoints also fetch a business-logic bean from CdtBeanBuilder. Those wrap their work in a try
 * block and turn a SagaException into the exception MsgExceptionHandler.handle returns. The others
 * let whatever the connector throws propagate as declared.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxMtMissioneConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissione;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpeseAg;
import it.normenix.suite.personale.pri.dto.custom.An1DTOAnagrafeUnica;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMissioneRicerca;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtAltreInformazioni;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSpeseMissione;
import it.normenix.suite.personale.pri.mapper.GpxMtMissioneMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("mtmissioni")
@Produces({MediaType.APPLICATION_JSON})
@Consumes({MediaType.APPLICATION_JSON})
public class GpxMtMissioneRest extends CdtCrudRest<GpxBLGPersonale, GpxDTOMtMissione, GpxDACMtMissione, GpxMtMissioneMapper, GpxMtMissioneConnector> {

	// Static, so the connector built on the first getConnector call is reused by every instance of
	// this resource and by every request after it.
	private static GpxMtMissioneConnector connector;

	// Builds the connector on first use from the business-logic, DTO, data-access and mapper
	// classes it binds together; every endpoint below reaches the connector only through this
	// method.
	@Override
	public GpxMtMissioneConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxMtMissioneConnector(GpxBLGPersonale.class, GpxDTOMtMissione.class, GpxDACMtMissione.class, GpxMtMissioneMapper.class);
		}
		return connector;
	}


	// Hands the year, the entity id and the session to the connector and returns its Long array as
	// the response; no bean is fetched, so there is no SagaException conversion at this level.
	@GET
	@Path("generaNumeroMissione/{anno}/{pkidEnteaz}")
	public Long[] generaNumeroMissione(@PathParam("anno") Long anno, @PathParam("pkidEnteaz") Long enteaz) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().generaNumeroMissione(session, anno, enteaz);
	}

	// The three path segments must parse as numbers for JAX-RS to bind them to Long; the
	// connector's Long result becomes the response body unchanged.
	@GET
	@Path("existsNumeroMissione/{anno}/{progressivo}/{pkidEnteaz}")
	public Long existsNumeroMissione(@PathParam("anno") Long anno, @PathParam("progressivo") Long progressivo, @PathParam("pkidEnteaz") Long enteaz) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().existsNumeroMissione(session, anno, progressivo, enteaz);
	}

	@GET
	@Path("getPersonaByEnte/{pkidEnteaz}")
	public CdtDTOPkLite[] getPersonaByEnte(@PathParam("pkidEnteaz") Long enteaz) throws WebException {
		try {
			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getPersonaByEnte(session, blgMT, enteaz);
		} catch (SagaException e) {
			// handle returns an exception rather than throwing it, which is why it follows throw;
			// since the method declares only WebException, what it returns must be a WebException
			// or an unchecked exception.
			throw MsgExceptionHandler.handle(e);
		}
	}

	@GET
	@Path("isAnticipoEnabled/{pkidEnteaz}")
	public boolean isAnticipoEnabled(@PathParam("pkidEnteaz") Long enteaz) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().isAnticipoEnabled(session, enteaz);
	}

	// All four path values arrive as Long and go to the connector as they are, so dataRif stays a
	// raw number here, unlike getSede, which converts it to a Date.
	@GET
	@Path("getDipendentiFiltered/{mode}/{enteaz}/{dataRif}/{gruppo}")
	public List<CdtDTOPkLite> getDipendentiFiltered(@PathParam("mode") Long mode, @PathParam("enteaz") Long enteaz, @PathParam("dataRif") Long dataRif, @PathParam("gruppo") Long gruppo) throws WebException {
		try {
			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getDipendentiFiltered(session, blgMT, mode, enteaz, dataRif, gruppo);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// Uses POST so the search criteria travel as a JSON body bound to GpxDTOMissioneRicerca
	// instead of as path segments.
	@POST
	@Path("getMissioni")
	public List<GpxDTOMtMissione> getMissioni(GpxDTOMissioneRicerca param) throws WebException {
		try {
			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getMissioni(session, blgMT, param);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// This and the next two expense lookups pass only the mission key, without a session or a
	// bean.
	@GET
	@Path("speseNonRimborsabili/{pkid}")
	public List<GpxDTOSpeseMissione> getSpeseNonRimborsabili(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getSpeseNonRimborsabili(pkid);
	}

	@GET
	@Path("spese/{pkid}")
	public List<GpxDTOSpeseMissione> getSpese(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getSpese(pkid);
	}

	@GET
	@Path("speseAgenzia/{pkid}")
	public List<GpxDTOMtSpeseAg> getSpeseAgenzie(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getSpeseAgenzie(pkid);
	}

	// Takes the mission key from the path and the extra information from the JSON body; the
	// connector returns a mission DTO as the response.
	@POST
	@Path("saveAltreInformazioni/{pkIdMissione}")
	public GpxDTOMtMissione saveAltreInformazioni(@PathParam("pkIdMissione") Long pkIdMissione, GpxDTOMtAltreInformazioni altreInfo) throws WebException {
		try {
			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().saveAltreInformazioni(session, blgMT, pkIdMissione, altreInfo);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// Passes languageKey and a GpxBLGFascicolo bean to the connector, rather than the missions
	// bean most other endpoints use.
	@GET
	@Path("getModelli/{idEnte}/{idPersona}/{languageKey}")
	public List<CdtDTOPkLite> getModelli(@PathParam("languageKey") String languageKey) throws WebException {
		try {
			GpxBLGFascicolo blg = CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getModelli(session, blg, languageKey);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// printOnly becomes true only when it equals 1, so 1 gives true while 0, 2 or -1 give false;
	// the bean used here is DocBLG.
	@GET
	@Path("elaboraModello/{printOnly}/{pkidMissione}/{modelPkid}")
	public RepDTODocument elaboraModello(@PathParam("printOnly") int printOnly, @PathParam("pkidMissione") Long pkidMissione, @PathParam("modelPkid") Long modelPkid) throws WebException {
		System.out.println("=================> rest elaboraModello: " + printOnly + "|" + pkidMissione + "|" + modelPkid);
		try {
			DocBLG blg = CdtBeanBuilder.getBlg(DocBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().elaboraModello(session, blg, printOnly == 1, pkidMissione, modelPkid);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
	 	}
	}

	// The connector receives only the session; there is no path input.
	@GET
	@Path("getAnagUnica")
	public An1DTOAnagrafeUnica getAnagUnica() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAnagUnica(session);
	}

	@GET
	@Path("getDTOPersona/{idPersona}")
	public GpxDTOPersona getDTOPersona(@PathParam("idPersona") Long idPersona) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDTOPersona(session, idPersona);
	}

	@GET
	@Path("loadPersonaInit/{pkidEnteaz}")
	public GpxDTOPersona loadPersonaInit(@PathParam("pkidEnteaz") Long enteaz) throws WebException {
		try {
			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().loadPersonaInit(session, blgMT, enteaz);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// dataRif is read as milliseconds since the epoch and becomes a Date through new Date(long),
	// so 86400000 means one day after the epoch.
	@GET
	@Path("getSede/{idPersona}/{dataRif}")
	public CdtDTOPkLite getSede(@PathParam("idPersona") Long idPersona, @PathParam("dataRif") Long dataRif) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			return getConnector().getSede(session, blgTabBase, idPersona, new Date(dataRif));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// Deletion is a POST keyed by the mission id in the path; the boolean in the response is
	// whatever the connector reports.
	@POST
	@Path("deleteMissione/{pkIdMissione}")
	public boolean deleteMissione(@PathParam("pkIdMissione") Long pkIdMissione) throws WebException {
		try {
			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().deleteMissione(session, blgMT, pkIdMissione);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// Needs only the mission key and the session; no bean is fetched and the connector's mission
	// DTO is returned directly.
	@POST
	@Path("inserimentoAllegatiRendicontazione/{pkIdMissione}")
	public GpxDTOMtMissione inserimentoAllegatiRendicontazione(@PathParam("pkIdMissione") Long pkIdMissione) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().inserimentoAllegatiRendicontazione(session, pkIdMissione);
	}
	
	// ritorna il file per creare l'esporta
	@POST
	@Path("esporta/{dtaDalSearch}/{dtaAlSearch}")
	public RepDTODocument creaFileEsporta(@PathParam("dtaDalSearch") Long dtaDalSearch, @PathParam("dtaAlSearch") Long dtaAlSearch, GpxDTOMtMissione[] arrayMissioni) throws WebException, SagaException {
		// Both search dates stay epoch-millisecond Longs and the missions to export come in the
		// JSON body; with no try block, a SagaException leaves as declared instead of passing
		// through MsgExceptionHandler.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().creaFileEsporta(session, arrayMissioni, dtaDalSearch, dtaAlSearch);
	}
	
}
