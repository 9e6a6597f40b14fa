/*
 * Serves prestDiGio endpoints that read and change data tied to a cartellino identified by
 * pkidCart. Most endpoints fetch the session and delegate to one shared KrnPrestDiGioConnector.
 * getCartellinoExtraInfo also resolves two tab-base business logic beans and converts
 * SagaException into a web error. GET endpoints take all their input from path segments, while the
 * save endpoint takes a request body.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustif;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.KrnPrestDiGioConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOPrestDiGio;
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

@Path("prestDiGio")
public class KrnPrestDiGioRest extends CdtAbstractRest {

	/**
	 * Static, so one connector is shared by every instance of this resource class and by all
	 * requests.
	 */
	private static KrnPrestDiGioConnector connector;
	
	
	/**
	 * Creates the connector on the first call and returns the same object on every later call.
	 */
	public KrnPrestDiGioConnector getConnector() throws WebException {
		if(connector==null)
			connector=new KrnPrestDiGioConnector();
		return connector;
	}

	/**
	 * Three grid variants share one return type. riempiGrigliaAll takes only the cartellino id,
	 * riempiGriglia narrows it by an Integer day, and riempiGrigliaTot by a start and end Date.
	 */
	@GET
	@Path("riempiGrigliaAll/{pkidCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOPrestDiGio> riempiGrigliaAll(@PathParam("pkidCart") Long pkidCart) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaAll(session,pkidCart);
	}

	@GET 
	@Path(value = "riempiGriglia/{pkidCart}/{day}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOPrestDiGio> riempiGriglia(@PathParam("pkidCart") Long pkidCart, @PathParam("day") Integer day) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGriglia(session,pkidCart,day);
	}
	
	/**
	 * The JAX-RS runtime converts the start and end path segments to Date before this method runs.
	 * A segment it cannot convert rejects the request without reaching the connector.
	 */
	@GET 
	@Path(value = "riempiGrigliaTot/{pkidCart}/{start}/{end}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOPrestDiGio> riempiGrigliaTot(@PathParam("pkidCart") Long pkidCart, @PathParam("start") Date dataStart,  @PathParam("end") Date dataEnd) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaTot(session,pkidCart,dataStart,dataEnd);
	}
	
	@GET 
	@Path(value = "leggiCart/{pkidCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOCartellino leggiCart(@PathParam("pkidCart") Long pkidCart) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiCart(session, pkidCart);
	}
	
	@POST 
	@Path(value = "salvaPrestDiGio")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOPrestDiGio salvaPrestDiGio(KrnDTOPrestDiGio dtoPretDiGio) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaPrestDiGio(session, dtoPretDiGio);
	}

	/**
	 * Shares the Java name salvaPrestDiGio with the POST method above, but is a separate overload
	 * taking a Long. Its URL eliminaPrestDiGio/{pkid} and its call to the connector's
	 * eliminaPrestDiGio decide what it does. The Boolean result is wrapped in CdtDTOOptional.
	 */
	@GET 
	@Path(value = "eliminaPrestDiGio/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> salvaPrestDiGio(@PathParam("pkid") Long pkid) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().eliminaPrestDiGio(session, pkid);
	}
	
	/**
	 * Unlike the other endpoints, this one resolves KrnBLGTabBase and GpxBLGTabBase beans through
	 * CdtBeanBuilder. It passes them to the connector together with the session and pkidCart.
	 */
	@GET
	@Path("getCartellinoExtraInfo/{pkidCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOCartellinoExtraInfo getCartellinoExtraInfo(@PathParam("pkidCart") Long pkidCart) throws WebException {
		try {
			KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			GpxBLGTabBase blgGpx = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getCartellinoExtraInfo(session, blg, blgGpx, pkidCart);
		}
		catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Loads one GpxDTOGiustif by the id in the pkidGiustif segment, just as the prestDiPer
	 * resource's loadGiustif does.
	 */
	@GET
	@Path("loadGiustif/{pkidGiustif}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOGiustif loadGiustif(@PathParam("pkidGiustif") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().loadGiustif(session, pkid);
	}
	
}
