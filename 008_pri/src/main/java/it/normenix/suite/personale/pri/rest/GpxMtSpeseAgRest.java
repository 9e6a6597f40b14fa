/*
 * Publishes a mission's agency expense rows under the mtspeseag path, beside what CdtCrudRest
 * provides. It lists and saves rows, composes and sends the agency email, checks the mail lock and
 * inserts attachments. Each endpoint reads the session from SessionProvider and calls one static
 * GpxMtSpeseAgConnector that is built on first use. Endpoints that also fetch a bean from
 * CdtBeanBuilder convert a SagaException through MsgExceptionHandler. Media types are declared on
 * each method rather than on the class.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxMtSpeseAgConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpeseAg;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtEmailAgenzia;
import it.normenix.suite.personale.pri.mapper.GpxMtSpeseAgMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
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

@Path("mtspeseag")
public class GpxMtSpeseAgRest extends CdtCrudRest<GpxBLGMissioniTrasferte, GpxDTOMtSpeseAg, GpxDACMtSpeseAg, GpxMtSpeseAgMapper, GpxMtSpeseAgConnector> {

	/**
	 * One connector serves every instance of the resource; it is created on the first getConnector
	 * call.
	 */
	private static GpxMtSpeseAgConnector connector;

	/**
	 * The connector is bound to GpxBLGMissioniTrasferte as its business-logic class, together with
	 * the agency expense DTO, data-access and mapper classes.
	 */
	@Override
	public GpxMtSpeseAgConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxMtSpeseAgConnector(GpxBLGMissioniTrasferte.class, GpxDTOMtSpeseAg.class, GpxDACMtSpeseAg.class, GpxMtSpeseAgMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getMtSpeseAg/{pkIdMissione}/{dtaRichiesta}/{enabled}")
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes({MediaType.APPLICATION_JSON})
	public List<GpxDTOMtSpeseAg> getMtSpeseAg(@PathParam("pkIdMissione") int pkIdMissione, @PathParam("dtaRichiesta") long dtaRichiesta, @PathParam("enabled") int enabled) throws WebException {
		try {
			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			// Builds a data-access mission holding only its key and request date, used as the
			// lookup argument; the int id is boxed to Long and dtaRichiesta is read as epoch
			// milliseconds.
			GpxDACMtMissione missione = new GpxDACMtMissione();
			missione.setPkid(new Long(pkIdMissione));
			missione.setDtaRichiesta(new Date(dtaRichiesta));
			
			// enabled becomes true only for 1, so 0 or any other number gives false.
			return getConnector().getMtSpeseAg(session, blgMT, missione, (enabled == 1));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The whole list arrives in one JSON body, and the connector's returned list is sent back.
	 */
	@POST
	@Path("saveMtSpeseAg")
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes({MediaType.APPLICATION_JSON})
	public List<GpxDTOMtSpeseAg> saveMtSpeseAg(List<GpxDTOMtSpeseAg> dtoArray) throws WebException {
		try {
			GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().saveMtSpeseAg(session, blgMT, dtoArray);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * POST carries the rows the email text is built from in the body, while the agency id and the
	 * preventivo flag sit in the path; preventivo 1 gives true, anything else false.
	 */
	@POST
	@Path("getTestoEmail/{pkidAgenzia}/{preventivo}")
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes({MediaType.APPLICATION_JSON})
	public CdtDTOOptional<String> getTestoEmail(@PathParam("pkidAgenzia") Long pkidAgenzia, @PathParam("preventivo") int preventivo, List<GpxDTOMtSpeseAg> righe) throws WebException {
		try {
			GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getTestoEmail(session, blg, pkidAgenzia, (preventivo == 1), righe);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * This endpoint and the two below skip the bean lookup and the try block, so connector
	 * exceptions reach the caller as declared.
	 */
	@GET
	@Path("isLockMailByStatus/{idEnte}")
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes({MediaType.APPLICATION_JSON})
	public boolean isLockMailByStatus(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().isLockMailByStatus(session, idEnte);
	}

	@POST
	@Path("invioEmailAgenzia")
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes({MediaType.APPLICATION_JSON})
	public boolean invioEmailAgenzia(GpxDTOMtEmailAgenzia datiMail) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().invioEmailAgenzia(session, datiMail);
	}

	/**
	 * Receives a single row in the JSON body and returns the row the connector gives back.
	 */
	@POST
	@Path("inserimentoAllegatiAgenzie")
	@Produces({MediaType.APPLICATION_JSON})
	@Consumes({MediaType.APPLICATION_JSON})
	public GpxDTOMtSpeseAg inserimentoAllegatiAgenzie(GpxDTOMtSpeseAg riga) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().inserimentoAllegatiAgenzie(session, riga);
	}

}
