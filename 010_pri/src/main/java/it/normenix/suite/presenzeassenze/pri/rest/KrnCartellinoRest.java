/*
 * Exposes cartellino operations over REST on top of the generic CdtCrudRest. CdtCrudRest is typed
 * with this entity's business logic, DTO, data-access, mapper and connector classes. Every custom
 * endpoint follows the same steps: fetch the business-logic bean it needs from CdtBeanBuilder,
 * read the user session, then pass both, with the path or body values, to the shared
 * KrnCartellinoConnector. Any SagaException goes through MsgExceptionHandler, which turns it into
 * the exception thrown to the client. The connector is a static instance, created on first use and
 * shared by all requests.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.KrnCartellinoConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVisCartSearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAttivaCA;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTimbrature;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cartellino")
public class KrnCartellinoRest
		extends CdtCrudRest<KrnBLGTabBase, KrnDTOCartellino, KrnDACCartellino, KrnCartellinoMapper, KrnCartellinoConnector> {

	/**
	 * Held statically, so all instances of this resource share one connector built on the first
	 * getConnector call.
	 */
	private static KrnCartellinoConnector connector;

	/**
	 * Overrides the base getConnector. The connector is built once, with the business logic, DTO,
	 * data-access and mapper classes that match the CdtCrudRest type parameters.
	 */
	@Override
	public KrnCartellinoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnCartellinoConnector(KrnBLGTabBase.class, KrnDTOCartellino.class, KrnDACCartellino.class, KrnCartellinoMapper.class);
		} return connector;
	}

	@GET
	@Path("getRapLav/{idRapLav}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTORaplav getRapLav(@PathParam("idRapLav") Long idRapLav) throws WebException {
		// A SagaException is not passed on as is: MsgExceptionHandler.handle converts it and the
		// result is thrown. As a result only WebException or unchecked exceptions leave the
		// method, and every endpoint below repeats this pattern.
		try {
			KrnBLGTimbrature blg = (KrnBLGTimbrature) CdtBeanBuilder.getBlg(KrnBLGTimbrature.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Only the session and idRapLav reach the connector; the GpxDTORaplav it returns
			// becomes the response.
			return getConnector().getRapLav(session, idRapLav);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@GET
	@Path("changeConsolid/{pkidCart}/{day}/{operation}")
	@Produces(MediaType.APPLICATION_JSON)
	public String changeConsolid(@PathParam("pkidCart") Long pkidCart,
	                             @PathParam("day") Integer day,
	                             @PathParam("operation") Integer operation) throws WebException {
		try {
			// The KrnBLGCartellino bean is obtained per request and passed to the connector
			// together with pkidCart, day and operation, all unchanged. The connector's String is
			// the response.
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().changeConsolid(session, blg, pkidCart, day, operation);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@GET
	@Path("cancellaCartellino/{pkidCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> cancellaCartellino(@PathParam("pkidCart") Long pkidCart) throws WebException {
		try {
			// The connector receives the bean and pkidCart, and its CdtDTOOptional<Boolean> is
			// returned as the response.
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().cancellaCartellino(session, blg, pkidCart);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@POST
	@Path("changeStatoCartellini/{stato}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> changeStatoCartellini(@PathParam("stato") String stato, KrnDTOVisCartSearch params) throws WebException {
		try {
			// The new stato comes from the path and the selection criteria come from the
			// KrnDTOVisCartSearch body. Both are forwarded unchanged, and the connector answers
			// with a CdtDTOOptional<String>.
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().changeStatoCartellini(session, blg, stato, params);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@GET
	@Path("changeStatoCartellino/{pkidCart}/{stato}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> changeStatoCartellino(@PathParam("pkidCart") Long pkidCart,
	                                                     @PathParam("stato") String stato) throws WebException {
		try {
			// Single-card variant of the call above: it is identified by pkidCart instead of a
			// search body, and it answers with a CdtDTOOptional<Boolean>.
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().changeStatoCartellino(session, blg, pkidCart, stato);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@GET
	@Path("abilitazioneConsSngAutorgiu/{pkidCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public int abilitazioneConsSngAutorgiu(@PathParam("pkidCart") Long pkidCart) throws WebException {
		try {
			// Returns the connector's int for pkidCart unchanged. It differs from
			// abilitazioneConsSngAutortimb only in which connector method it calls.
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().abilitazioneConsSngAutorgiu(session, blg, pkidCart);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@GET
	@Path("abilitazioneConsSngAutortimb/{pkidCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public int abilitazioneConsSngAutortimb(@PathParam("pkidCart") Long pkidCart) throws WebException {
		try {
			// Same flow as abilitazioneConsSngAutorgiu, but it goes to the connector's
			// abilitazioneConsSngAutortimb.
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().abilitazioneConsSngAutortimb(session, blg, pkidCart);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@POST
	@Path("runCA/{idEnteVisCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> runCA(@PathParam("idEnteVisCart") Long idEnteVisCart, KrnDTOCartellino cartellino) throws WebException {
		try {
			// This is the only endpoint that needs three beans. KrnBLGAttivaCA, KrnBLGCartellino
			// and KrnBLGPresenzeassenze are fetched first, then passed in that order along with
			// idEnteVisCart from the path and the cartellino body.
			KrnBLGAttivaCA blgAttivaCA = (KrnBLGAttivaCA) CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);
			KrnBLGCartellino blgCartellino = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			KrnBLGPresenzeassenze blgPresenzeassenze = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().runCA(session, blgAttivaCA, blgCartellino, blgPresenzeassenze, idEnteVisCart, cartellino);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@GET
	@Path("apriChiudiAllGg/{pkidCart}/{operation}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> apriChiudiAllGg(@PathParam("pkidCart") Long pkidCart, @PathParam("operation") Integer operation) throws WebException {
		try {
			// The operation value from the path is forwarded unchanged with pkidCart; the
			// connector decides what it means.
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().apriChiudiAllGg(session, blg, pkidCart, operation);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@GET
	@Path("insertKrnTmpelrlav/{pkidRapLav}")
	@Produces(MediaType.APPLICATION_JSON)
	public Long insertKrnTmpelrlav(@PathParam("pkidRapLav") Long pkidRapLav) throws WebException {
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Returns the Long the connector produces for pkidRapLav.
			return getConnector().insertKrnTmpelrlav(session, blg, pkidRapLav);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@POST
	@Path("nuovoCartellino")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOCartellino nuovoCartellino(KrnDTOCartellino cartellino) throws WebException {
		try {
			KrnBLGCartellino blgCartellino = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// The cartellino posted in the body goes to the connector, and the KrnDTOCartellino it
			// returns is sent back to the client.
			return getConnector().nuovoCartellino(session, blgCartellino, cartellino);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
