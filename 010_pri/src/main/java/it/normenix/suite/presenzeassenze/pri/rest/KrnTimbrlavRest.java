/*
 * Exposes REST endpoints under the timbrlav path that read the rows and the record identified by
 * pkidCart, save a posted KrnDTOTimbrlav, and load extra info and an orolobadge by id. Every
 * endpoint takes the current user session from SessionProvider and passes it, with the path or
 * body values, to one KrnTimbrlavConnector. That connector is created lazily and held in a static
 * field, so all instances of this resource share it. The last two endpoints also obtain
 * KrnBLGTabBase (and GpxBLGTabBase) instances from CdtBeanBuilder and route any SagaException
 * through MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOOrolobadge;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.KrnTimbrlavConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTimbrlav;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOCartellinoExtraInfo;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("timbrlav")
public class KrnTimbrlavRest extends CdtAbstractRest {

	/**
	 * Static, so one connector serves every request handled by this resource; it stays null until
	 * getConnector first runs.
	 */
	private static KrnTimbrlavConnector connector;

	/**
	 * Creates the connector on the first call and returns the same instance afterwards; endpoints
	 * go through this method rather than the field, so none of them reads it while it is still
	 * null.
	 */
	public KrnTimbrlavConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnTimbrlavConnector();
		}
		return connector;
	}

	/**
	 * Returns the rows for the record pkidCart with no day or date filter, unlike the two
	 * endpoints below.
	 */
	@GET
	@Path("riempiGrigliaAll/{pkidCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOTimbrlav> riempiGrigliaAll(@PathParam("pkidCart") Long pkidCart) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaAll(session, pkidCart);
	}

	/**
	 * Same lookup as riempiGrigliaAll narrowed by the day path segment, which reaches the
	 * connector unchanged as an Integer.
	 */
	@GET
	@Path("riempiGriglia/{pkidCart}/{day}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOTimbrlav> riempiGriglia(@PathParam("pkidCart") Long pkidCart, @PathParam("day") Integer day) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGriglia(session, pkidCart, day);
	}

	/**
	 * Narrows the rows by the start and end dates taken from the path; how the range is applied is
	 * up to the connector.
	 */
	@GET
	@Path("riempiGrigliaTot/{pkidCart}/{start}/{end}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOTimbrlav> riempiGrigliaTot(@PathParam("pkidCart") Long pkidCart, @PathParam("start") Date start, @PathParam("end") Date end)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaTot(session, pkidCart, start, end);
	}

	/**
	 * Reads the single KrnDTOCartellino identified by pkidCart.
	 */
	@GET
	@Path("leggiCart/{pkidCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOCartellino leggiCart(@PathParam("pkidCart") Long pkidCart) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiCart(session, pkidCart);
	}

	/**
	 * Saves the posted KrnDTOTimbrlav and answers with the Boolean wrapped in CdtDTOOptional that
	 * the connector returns.
	 */
	@POST
	@Path("salvaRigheTimbrLav")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> salvaRigheTimbrLav(KrnDTOTimbrlav dtotimbrLav) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaRigheTimbrLav(session, dtotimbrLav);
	}

	@GET
	@Path("getCartellinoExtraInfo/{pkidCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOCartellinoExtraInfo getCartellinoExtraInfo(@PathParam("pkidCart") Long pkidCart) throws WebException {
		// The bean lookups sit inside the try, so a SagaException raised by them, as well as one
		// raised by the connector, is replaced by the exception MsgExceptionHandler.handle builds
		// and is thrown here.
		try {
			KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			GpxBLGTabBase blgGpx = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getCartellinoExtraInfo(session, blg, blgGpx, pkidCart);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads one KrnDTOOrolobadge by pkid; it needs only the KrnBLGTabBase bean, and a
	 * SagaException is converted the same way as in getCartellinoExtraInfo.
	 */
	@GET
	@Path("getOrolobadgeById/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOOrolobadge getOrolobadgeById(@PathParam("pkid") Long pkid) throws WebException {
		try {
			KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getOrolobadgeById(session, blg, pkid);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
