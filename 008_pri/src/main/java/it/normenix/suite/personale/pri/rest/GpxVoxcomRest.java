/*
 * Exposes Voxcom operations under the voxcom path by turning each HTTP request into one call on a
 * shared GpxVoxcomConnector, after reading the caller's session from SessionProvider. Most
 * endpoints forward path parameters or the JSON body unchanged. Five of them (riempiGrigliaVoxCom,
 * getMyCriteria2, getMyCriteriaEmpty, calcolaTotali, deleteVoxComTotal) also fetch business-logic
 * beans from CdtBeanBuilder and hand them to the connector. Those five turn any SagaException into
 * the thrown exception through MsgExceptionHandler.handle. The inherited getConnector is not used;
 * the connector comes from getGpxVoxcomConnector, which creates it once and keeps it in a static
 * field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxVoxcomConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.GpxDTOTipotass;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcomCustom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGGrpPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("voxcom")
public class GpxVoxcomRest extends CdtBaseRest {

	/**
	 * Static, so one connector serves all requests; it is created by getGpxVoxcomConnector and
	 * never by getConnector.
	 */
	private static GpxVoxcomConnector connector;

	/**
	 * Override of the base accessor that returns null; every endpoint in this class calls
	 * getGpxVoxcomConnector instead, so anything relying on getConnector gets no connector from
	 * here.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	/**
	 * Creates the connector on the first call with its no-argument constructor and returns the
	 * same object on every later call.
	 */
	public GpxVoxcomConnector getGpxVoxcomConnector() {
		if (connector == null) {
			connector = new GpxVoxcomConnector();
		}
		return connector;
	}

	/**
	 * All four path segments are required, and a segment that cannot be converted to Long or
	 * Integer makes JAX-RS answer 404 before this method runs. skip and take reach the connector
	 * unchanged, together with the posted body.
	 */
	@POST
	@Path("riempiGrigliaVoxCom/{idGrpPers}/{idEnteaz}/{skip}/{take}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOVoxcomCustom[] riempiGrigliaVoxCom(GpxDTOVoxcomCustom gpxDTOVoxComCustom,
			@PathParam("idGrpPers") Long idGrpPers,
			@PathParam("idEnteaz")
			Long idEnteaz,
			@PathParam("skip")
			Integer skip,
			@PathParam("take")
			Integer take) throws WebException {
		// The three beans are looked up on each request and passed in, so the connector receives
		// them instead of fetching them. A SagaException raised here or during the call is
		// converted by MsgExceptionHandler.handle, and the result is what gets thrown.
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxBLGGrpPersonale blgGrpPersonale = (GpxBLGGrpPersonale) CdtBeanBuilder.getBlg(GpxBLGGrpPersonale.class);
			return getGpxVoxcomConnector().riempiGrigliaVoxCom(session, blgTabBase, blgComVoci, blgGrpPersonale,
					gpxDTOVoxComCustom, idGrpPers, idEnteaz, skip, take);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@GET
	@Path("findMensAgg/{idEntecontr}/{qtaMensAgg}")
	public boolean findMensAgg(@PathParam("idEntecontr") Long idEntecontr,
			@PathParam("qtaMensAgg") Integer qtaMensAgg) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().findMensAgg(session, idEntecontr, qtaMensAgg);
	}

	/**
	 * Returns the array of Long ids the connector finds for the enteContr in the path.
	 */
	@GET
	@Path("colVoce/{enteContr}")
	@Produces(MediaType.APPLICATION_JSON)
	public Long[] colVoce(@PathParam("enteContr") Long enteContr) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().colVoce(session, enteContr);
	}

	/**
	 * The string result is wrapped in CdtDTOOptional, so the JSON reply is an object rather than a
	 * bare string.
	 */
	@GET
	@Path("readComAttesa/{idVoce}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> readComAttesa(@PathParam("idVoce") Long idVoce) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().readComAttesa(session, idVoce);
	}

	/**
	 * Sends the posted DTO to the connector and returns its string result wrapped in
	 * CdtDTOOptional; putDataSourceToUIVoce below has the same shape.
	 */
	@POST
	@Path("putDataSourceToUI")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> putDataSourceToUI(GpxDTOVoxcomCustom gpxDTOVoxcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().putDataSourceToUI(session, gpxDTOVoxcomCustom);
	}

	@POST
	@Path("setDataSource")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] setDataSource(GpxDTOVoxcomCustom gpxDTOVoxcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().setDataSource(session, gpxDTOVoxcomCustom);
	}

	/**
	 * A POST with no body: the session alone decides the result.
	 */
	@POST
	@Path("caricaTipoTass")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] caricaTipoTass() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().caricaTipoTass(session);
	}

	@POST
	@Path("putDataSourceToUIVoce")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> putDataSourceToUIVoce(GpxDTOVoxcomCustom gpxDTOVoxcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().putDataSourceToUIVoce(session, gpxDTOVoxcomCustom);
	}

	/**
	 * The caricaDebito, caricaEventi, caricaVox730, caricaFondiPens and caricaIncarico endpoints
	 * share one shape: the posted DTO goes to the matching connector method, and its CdtDTOPkLite
	 * array is returned.
	 */
	@POST
	@Path("caricaDebito")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] caricaDebito(GpxDTOVoxcomCustom gpxDTOVoxcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().caricaDebito(session, gpxDTOVoxcomCustom);
	}

	@POST
	@Path("caricaEventi")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] caricaEventi(GpxDTOVoxcomCustom gpxDTOVoxcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().caricaEventi(session, gpxDTOVoxcomCustom);
	}

	@POST
	@Path("caricaVox730")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] caricaVox730(GpxDTOVoxcomCustom gpxDTOVoxcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().caricaVox730(session, gpxDTOVoxcomCustom);
	}

	@POST
	@Path("caricaFondiPens")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] caricaFondiPens(GpxDTOVoxcomCustom gpxDTOVoxcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().caricaFondiPens(session, gpxDTOVoxcomCustom);
	}

	@POST
	@Path("caricaIncarico")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] caricaIncarico(GpxDTOVoxcomCustom gpxDTOVoxcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().caricaIncarico(session, gpxDTOVoxcomCustom);
	}

	/**
	 * Returns the DTO produced by the connector, not the one that was posted.
	 */
	@POST
	@Path("saveProposta")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOVoxcomCustom saveProposta(GpxDTOVoxcomCustom gpxDTOVoxcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().saveProposta(session, gpxDTOVoxcomCustom);
	}

	/**
	 * The body is a list, saved against the idElab taken from the path; the connector's array
	 * comes back in the reply.
	 */
	@POST
	@Path("salvaVoxcom/{idElab}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOVoxcomCustom[] salvaVoxcom(List<GpxDTOVoxcomCustom> gpxDTOVoxcomCustom,
			@PathParam("idElab") Long idElab) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().salvaVoxcom(session, gpxDTOVoxcomCustom, idElab);
	}

	/**
	 * Takes the list of rows from the body, and the Boolean outcome comes back wrapped in
	 * CdtDTOOptional.
	 */
	@POST
	@Path("deleteVoxCom")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteVoxCom(List<GpxDTOVoxcomCustom> gpxDTOVoxcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().deleteVoxCom(session, gpxDTOVoxcomCustom);
	}

	@GET
	@Path("esistonoGpxDACTracvoxcom")
	public boolean esistonoGpxDACTracvoxcom() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().esistonoGpxDACTracvoxcom(session);
	}

	@POST
	@Path("deleteP")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean deleteP(Long idVoxcom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().deleteP(session, idVoxcom);
	}

	/**
	 * Same shape as deleteVoxCom: a list in the body and a CdtDTOOptional Boolean out.
	 */
	@POST
	@Path("saveElabSelect")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveElabSelect(List<GpxDTOVoxcomCustom> gpxDTOVoxcomCustom) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().saveElabSelect(session, gpxDTOVoxcomCustom);
	}

	/**
	 * Takes five path segments plus the body. codStatoelab stays text, while qtaAnnoelab and
	 * qtaProgelab are converted to Integer, and all of them reach the connector in path order.
	 */
	@POST
	@Path("caricaElab/{idEntecontr}/{idGrppaga}/{codStatoelab}/{qtaAnnoelab}/{qtaProgelab}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] caricaElab(GpxDTOVoxcomCustom gpxDTOVoxcomCustom,
			@PathParam("idEntecontr") Long idEntecontr,
			@PathParam("idGrppaga") Long idGrppaga,
			@PathParam("codStatoelab") String codStatoelab,
			@PathParam("qtaAnnoelab") Integer qtaAnnoelab,
			@PathParam("qtaProgelab") Integer qtaProgelab
	) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().caricaElab(session, gpxDTOVoxcomCustom, idEntecontr, idGrppaga, codStatoelab,
				qtaAnnoelab, qtaProgelab);
	}

	/**
	 * numMatricola is converted to Integer here, whereas getMyCriteria2 takes numMatr as a String.
	 */
	@GET
	@Path("getCedolino/{idElab}/{numMatricola}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCedolino getCedolino(@PathParam("idElab") Long idElab,
			@PathParam("numMatricola") Integer numMatricola) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().getCedolino(session, idElab, numMatricola);
	}

	@GET
	@Path("info/{idEnteaz}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOParams getInfo(@PathParam("idEnteaz") Long idEnteaz) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().getInfo(session, idEnteaz);
	}

	/**
	 * dtaIn and dtaFin arrive as plain numbers in the path and are passed on as Long, without
	 * conversion. idElab is an Integer here, although salvaVoxcom and getCedolino take it as Long.
	 * Only the group bean is fetched.
	 */
	@GET
	@Path("getMyCriteria2/{enteContr}/{idEnteaz}/{idGrpPers}/{idElab}/{dtaIn}/{dtaFin}/{numMatr}")
	@Produces(MediaType.APPLICATION_JSON)
	public Long[] getMyCriteria2(@PathParam("enteContr") Long enteContr,
			@PathParam("idEnteaz") Long idEnteaz,
			@PathParam("idGrpPers") Long idGrpPers,
			@PathParam("idElab") Integer idElab,
			@PathParam("dtaIn") Long dtaInTimestamp,
			@PathParam("dtaFin") Long dtaFinTimestamp,
			@PathParam("numMatr") String numMatr) throws WebException {
		// Same conversion as riempiGrigliaVoxCom: a SagaException from the bean lookup or the
		// connector leaves through MsgExceptionHandler.handle.
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGGrpPersonale blgGrpPersonale = (GpxBLGGrpPersonale) CdtBeanBuilder.getBlg(GpxBLGGrpPersonale.class);
			return getGpxVoxcomConnector().getMyCriteria2(session, blgGrpPersonale, enteContr, idEnteaz, idGrpPers,
					idElab, dtaInTimestamp, dtaFinTimestamp, numMatr);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same as getMyCriteria2 without the numMatr segment; the other six segments are still
	 * required.
	 */
	@GET
	@Path("getMyCriteriaEmpty/{enteContr}/{idEnteaz}/{idGrpPers}/{idElab}/{dtaIn}/{dtaFin}")
	@Produces(MediaType.APPLICATION_JSON)
	public Long[] getMyCriteriaEmpty(@PathParam("enteContr") Long enteContr,
			@PathParam("idEnteaz") Long idEnteaz,
			@PathParam("idGrpPers") Long idGrpPers,
			@PathParam("idElab") Integer idElab,
			@PathParam("dtaIn") Long dtaInTimestamp,
			@PathParam("dtaFin") Long dtaFinTimestamp) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGGrpPersonale blgGrpPersonale = (GpxBLGGrpPersonale) CdtBeanBuilder.getBlg(GpxBLGGrpPersonale.class);
			return getGpxVoxcomConnector().getMyCriteriaEmpty(session, blgGrpPersonale, enteContr, idEnteaz, idGrpPers,
					idElab, dtaInTimestamp, dtaFinTimestamp);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * openFromVisCed is converted the way Boolean.valueOf does it, so only "true" (in any letter
	 * case) gives true, and "1" or "yes" give false. No bean is fetched, so there is no
	 * SagaException handling here.
	 */
	@GET
	@Path("getMyCriteria2VisCed/{enteContr}/{openFromVisCed}/{personaPkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public Long[] getMyCriteria2VisCed(@PathParam("enteContr") Long enteContr,
			@PathParam("openFromVisCed") boolean openFromVisCed,
			@PathParam("personaPkid") Long personaPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().getMyCriteria2VisCed(session, enteContr, openFromVisCed, personaPkid);
	}

	/**
	 * Each of getTipoTass and getDTOVoce fetches one DTO through the connector by the id in the
	 * path.
	 */
	@GET
	@Path("getTipoTass/{idTipotass}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOTipotass getTipoTass(@PathParam("idTipotass") Long idTipotass) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().getTipoTass(session, idTipotass);
	}

	@GET
	@Path("getDTOVoce/{idVoce}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOVoce getDTOVoce(@PathParam("idVoce") Long idVoce) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxVoxcomConnector().getDTOVoce(session, idVoce);
	}

	/**
	 * Returns a loosely typed Object array whose contents are set entirely by the connector. It
	 * uses the same three beans and the same pair of path ids as riempiGrigliaVoxCom, but without
	 * skip and take.
	 */
	@POST
	@Path("calcolaTotali/{idGrpPers}/{idEnteaz}")
	@Produces(MediaType.APPLICATION_JSON)
	public Object[] calcolaTotali(GpxDTOVoxcomCustom gpxDTOVoxComCustom,
			@PathParam("idGrpPers")
			Long idGrpPers, @PathParam("idEnteaz")
			Long idEnteaz) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxBLGGrpPersonale blgGrpPersonale = (GpxBLGGrpPersonale) CdtBeanBuilder.getBlg(GpxBLGGrpPersonale.class);
			return getGpxVoxcomConnector().calcolaTotali(session, blgTabBase, blgComVoci, blgGrpPersonale,
					gpxDTOVoxComCustom, idGrpPers, idEnteaz);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Needs the same inputs as calcolaTotali, and returns the Boolean outcome wrapped in
	 * CdtDTOOptional.
	 */
	@POST
	@Path("deleteVoxComTotal/{idGrpPers}/{idEnteaz}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteVoxComTotal(GpxDTOVoxcomCustom gpxDTOVoxComCustom,
			@PathParam("idGrpPers") Long idGrpPers,
			@PathParam("idEnteaz") Long idEnteaz) throws WebException {
		// Bean lookups and the connector call share one try block, so a SagaException from either
		// becomes the thrown exception.
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxBLGGrpPersonale blgGrpPersonale = (GpxBLGGrpPersonale) CdtBeanBuilder.getBlg(GpxBLGGrpPersonale.class);
			return getGpxVoxcomConnector().deleteVoxComTotal(session, blgTabBase, blgComVoci, blgGrpPersonale,
					gpxDTOVoxComCustom, idGrpPers, idEnteaz);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
