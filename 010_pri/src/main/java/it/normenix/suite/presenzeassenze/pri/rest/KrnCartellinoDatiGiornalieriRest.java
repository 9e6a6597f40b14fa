/*
 * Backs the daily-data endpoints of a cartellino under "datigiornalieri". It offers a flag about
 * moving timbrature forward or back, the list of cartellino models, a string list for setting up
 * the cartellino grid, and the timbrature grid itself, plus five actions that each change one
 * timbratura. Every endpoint follows the same steps: get a business bean from CdtBeanBuilder,
 * fetch the user session, then call the shared static connector with both. A SagaException from
 * either the bean lookup or the connector is converted by MsgExceptionHandler into the
 * WebException the method throws, so callers only ever see that one exception type. The CRUD base
 * is bound to KrnBLGTabBase, while the endpoints themselves work with KrnBLGTimbrature or
 * KrnBLGCartellino beans.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.KrnCartellinoDatiGiornalieriConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperTimbrature;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoDatiGiornalieriMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTimbrature;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTimbrature;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("datigiornalieri")
public class KrnCartellinoDatiGiornalieriRest extends CdtCrudRest<KrnBLGTabBase, KrnDTOWrapperTimbrature,KrnDACWrapperTimbrature, KrnCartellinoDatiGiornalieriMapper, KrnCartellinoDatiGiornalieriConnector > {

	/**
	 * One connector serves all requests; getConnector builds it on first use.
	 */
	private static KrnCartellinoDatiGiornalieriConnector connector;
	
	@SuppressWarnings("unchecked")
	@Override
	public KrnCartellinoDatiGiornalieriConnector getConnector() throws WebException {
		if (connector == null) {
			// Built from the base-class type arguments on the first call; afterwards the same
			// object serves every endpoint in this class.
			connector = new KrnCartellinoDatiGiornalieriConnector(KrnBLGTabBase.class, KrnDTOWrapperTimbrature.class,	KrnDACWrapperTimbrature.class, KrnCartellinoDatiGiornalieriMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("isTimbrAvantiIndietro/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isTimbrAvantiIndietro(@PathParam("idEnte") Long idEnte) throws WebException  {
		try {
			// This is the only endpoint that asks for a KrnBLGTimbrature bean; the cast works only
			// if getBlg returns an instance of the class it was given.
			KrnBLGTimbrature blg = (KrnBLGTimbrature) CdtBeanBuilder.getBlg(KrnBLGTimbrature.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().isTimbrAvantiIndietro(session, blg, idEnte);
		} catch (SagaException e) {
			// handle returns the WebException and the method throws it, which keeps the method's
			// declared exceptions down to WebException.
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@GET
	@Path("getModelliCart")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getModelliCart() throws WebException{
		try {
			// The KrnBLGCartellino bean is requested again on every call and handed to the
			// connector with the session; this class keeps no bean between calls.
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getModelliCart(session,blg);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@GET
	@Path("initGridCartellino/{idRapLav}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<String> initGridCartellino(@PathParam("idRapLav") Long idRapLav) throws  WebException {
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// idRapLav comes straight from the path and goes to the connector, which builds the
			// string list returned for the grid.
			return getConnector().initGridCartellino(session, blg, idRapLav);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * I flag numerici del percorso valgono true solo se uguali a 1.
	 */
	@GET
	@Path("riempiGrigliaTimbrature/{idCartellino}/{idRapLav}/{chkVisAnnullate}/{chkVisGiustZero}/{gestConsGg}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOWrapperTimbrature> riempiGrigliaTimbrature(@PathParam("idCartellino") Long idCartellino,
			@PathParam("idRapLav") Long idRapLav,
			@PathParam("chkVisAnnullate") Long chkVisAnnullate,
			@PathParam("chkVisGiustZero") Long chkVisGiustZero,
			@PathParam("gestConsGg") Long gestConsGg) throws  WebException{		
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Each Long flag is unboxed and compared with 1. For example, the path
			// /riempiGrigliaTimbrature/10/20/1/0/2 calls the connector with idCartellino 10,
			// idRapLav 20 and the flags true, false, false, because 2 counts as false just like 0.
			return getConnector().riempiGrigliaTimbrature(session, blg, idCartellino, idRapLav, (chkVisAnnullate==1L), (chkVisGiustZero==1L), (gestConsGg==1L));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@GET
	@Path("cambiaVersoTimbratura/{pkidTimbratura}/{nuovoValore}")
	@Produces(MediaType.APPLICATION_JSON)
	public void cambiaVersoTimbratura(@PathParam("pkidTimbratura") Long pkidTimbratura,
			@PathParam("nuovoValore") String nuovoValore) throws  WebException{		
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// The method returns void, so a successful call answers with an empty 204 response
			// even though @Produces declares JSON; nuovoValore reaches the connector as raw path
			// text, with no checks in this method.
			getConnector().cambiaVersoTimbratura(session, blg, pkidTimbratura, nuovoValore);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@GET
	@Path("annullaTimbratura/{pkidTimbratura}")
	@Produces(MediaType.APPLICATION_JSON)
	public void annullaTimbratura(@PathParam("pkidTimbratura") Long pkidTimbratura) throws  WebException{		
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Takes only the timbratura pkid and leaves the whole effect to the connector; nothing
			// is returned for the caller to check.
			getConnector().annullaTimbratura(session, blg, pkidTimbratura);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@GET
	@Path("ripristinaTimbratura/{pkidTimbratura}")
	@Produces(MediaType.APPLICATION_JSON)
	public void ripristinaTimbratura(@PathParam("pkidTimbratura") Long pkidTimbratura) throws  WebException{		
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Follows the same bean, session and connector steps as annullaTimbratura, but calls
			// ripristinaTimbratura on the connector.
			getConnector().ripristinaTimbratura(session, blg, pkidTimbratura);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@GET
	@Path("timbraturaAvanti/{pkidTimbratura}")
	@Produces(MediaType.APPLICATION_JSON)
	public void timbraturaAvanti(@PathParam("pkidTimbratura") Long pkidTimbratura) throws  WebException{		
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Acts on the single timbratura given by pkidTimbratura; it differs from
			// timbraturaIndietro only in which connector method it calls.
			getConnector().timbraturaAvanti(session, blg, pkidTimbratura);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@GET
	@Path("timbraturaIndietro/{pkidTimbratura}")
	@Produces(MediaType.APPLICATION_JSON)
	public void timbraturaIndietro(@PathParam("pkidTimbratura") Long pkidTimbratura) throws  WebException{		
		try {
			KrnBLGCartellino blg = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Mirrors timbraturaAvanti: same bean, same session step and same error conversion,
			// but calls timbraturaIndietro on the connector.
			getConnector().timbraturaIndietro(session, blg, pkidTimbratura);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
}
