/*
 * Serves the tassloc REST resource for GpxDTOTassloc rows and their GpxDTODetrded entries. Its
 * endpoint families are keyed by tipoTassPkid alone, by tipoTassPkid plus a luogoPkid, or by
 * tipoTassPkid plus a regione and provincia pair. Every endpoint reads the session from
 * SessionProvider and delegates to one GpxTasslocConnector, created lazily in a static field
 * shared by all instances of the class. The year-specific reads also fetch a GpxBLGRegCalcCedo
 * bean from CdtBeanBuilder and pass it to the connector, rethrowing any SagaException through
 * MsgExceptionHandler. No method declares @Produces, so the JAX-RS runtime picks the response
 * media type from the client's Accept header.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxTasslocConnector;
import it.normenix.suite.personale.pri.dto.GpxDTODetrded;
import it.normenix.suite.personale.pri.dto.GpxDTOTassloc;
import it.normenix.suite.personale.pri.mapper.GpxTasslocMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTassloc;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tassloc")
public class GpxTasslocRest
		extends CdtCrudRest<GpxBLGTabBase, GpxDTOTassloc, GpxDACTassloc, GpxTasslocMapper, GpxTasslocConnector> {
	
	/**
	 * One connector for the whole class, shared across instances; null until getConnector first
	 * runs.
	 */
	private static GpxTasslocConnector connector = null;
	
	@Override
	public GpxTasslocConnector getConnector() throws WebException {
		// Built on the first call only, from the tab-base BLG plus the tassloc DTO, DAC and mapper
		// classes; later calls reuse it.
		if (connector == null) {
			connector = new GpxTasslocConnector(
					GpxBLGTabBase.class,
					GpxDTOTassloc.class,
					GpxDACTassloc.class,
					GpxTasslocMapper.class);
		}
		return connector;
	}

	/**
	 * Passes only the type key; the three ...New endpoints differ just in how many location keys
	 * they hand the connector.
	 */
	@GET
	@Path("getTasslocNew/{tipoTassPkid}")
	public GpxDTOTassloc getTasslocNew(@PathParam("tipoTassPkid") Long tipoTassPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTasslocNew(session, tipoTassPkid);
	}
	
	@GET
	@Path("getTasslocLuogoNew/{tipoTassPkid}/{luogoPkid}")
	public GpxDTOTassloc getTasslocLuogoNew(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("luogoPkid") Long luogoPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTasslocLuogoNew(session, tipoTassPkid, luogoPkid);
	}
	
	/**
	 * Calls a connector getTasslocLuogoNew overload that takes regionePkid and provinciaPkid in
	 * place of a single luogoPkid.
	 */
	@GET
	@Path("getTasslocProvAutNew/{tipoTassPkid}/{regionePkid}/{provinciaPkid}")
	public GpxDTOTassloc getTasslocProvAutNew(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("regionePkid") Long regionePkid, @PathParam("provinciaPkid") Long provinciaPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTasslocLuogoNew(session, tipoTassPkid, regionePkid, provinciaPkid);
	}
	
	/**
	 * The unannotated tassloc parameter is the request body, which JAX-RS allows anywhere in the
	 * list; it reaches the connector ahead of the type key.
	 */
	@POST
	@Path("salvaTassloc/{tipoTassPkid}")
	public GpxDTOTassloc salvaTassloc(GpxDTOTassloc tassloc, @PathParam("tipoTassPkid") Long tipoTassPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaTassloc(session, tassloc, tipoTassPkid);
	}
	
	@POST
	@Path("salvaTasslocLuogo/{tipoTassPkid}/{luogoPkid}")
	public GpxDTOTassloc salvaTasslocLuogo(GpxDTOTassloc tassloc, @PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("luogoPkid") Long luogoPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaTasslocLuogo(session, tassloc, tipoTassPkid, luogoPkid);
	}
	
	/**
	 * Besides the connector, this read needs a GpxBLGRegCalcCedo. The bean is fetched on every
	 * request, and the cast narrows the builder's result to that class.
	 */
	@GET
	@Path("getTassloc/{tipoTassPkid}/{anno}")
	public GpxDTOTassloc getTassloc(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("anno") Integer anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// A SagaException raised inside this block is passed to MsgExceptionHandler.handle, and
		// whatever that returns is thrown in its place.
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			return getConnector().getTassloc(session, blgRegCalcCedo, tipoTassPkid, anno);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Same bean lookup and error conversion as getTassloc, with luogoPkid added to the keys passed
	 * to the connector.
	 */
	@GET
	@Path("getTasslocLuogo/{tipoTassPkid}/{luogoPkid}/{anno}")
	public GpxDTOTassloc getTasslocLuogo(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("luogoPkid") Long luogoPkid, @PathParam("anno") Integer anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			return getConnector().getTasslocLuogo(session, blgRegCalcCedo, tipoTassPkid, luogoPkid, anno);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Same pattern again, routed to a getTasslocLuogo overload that takes regionePkid and
	 * provinciaPkid.
	 */
	@GET
	@Path("getTasslocProvAut/{tipoTassPkid}/{regionePkid}/{provinciaPkid}/{anno}")
	public GpxDTOTassloc getTasslocProvAut(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("regionePkid") Long regionePkid, @PathParam("provinciaPkid") Long provinciaPkid, @PathParam("anno") Integer anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			return getConnector().getTasslocLuogo(session, blgRegCalcCedo, tipoTassPkid, regionePkid, provinciaPkid, anno);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Years come back as Longs, whereas the getTassloc family binds its anno segment to an
	 * Integer.
	 */
	@GET
	@Path("getListAnni/{tipoTassPkid}")
	public List<Long> getListAnni(@PathParam("tipoTassPkid") Long tipoTassPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListAnni(session, tipoTassPkid);
	}
	
	/**
	 * Shares its name and path prefix with the next method, so JAX-RS tells them apart by segment
	 * count. For example, getListAnniLuogo/5/7 lands here and getListAnniLuogo/5/7/9 lands on the
	 * regione and provincia version.
	 */
	@GET
	@Path("getListAnniLuogo/{tipoTassPkid}/{luogoPkid}")
	public List<Long> getListAnniLuogo(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("luogoPkid") Long luogoPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListAnniLuogo(session, tipoTassPkid, luogoPkid);
	}
	
	/**
	 * Three segments after the prefix select this overload; the connector receives the regione and
	 * provincia keys instead of a luogoPkid.
	 */
	@GET
	@Path("getListAnniLuogo/{tipoTassPkid}/{regionePkid}/{provinciaPkid}")
	public List<Long> getListAnniLuogo(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("regionePkid") Long regionePkid, @PathParam("provinciaPkid") Long provinciaPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListAnniLuogo(session, tipoTassPkid, regionePkid, provinciaPkid);
	}
	
	/**
	 * anno binds to a Long here and is handed to the connector with the type key; how the year
	 * list is filtered by it is decided there.
	 */
	@GET
	@Path("getListAnniFiltered/{tipoTassPkid}/{anno}")
	public List<Long> getListAnniFiltered(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("anno") Long anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListAnniFiltered(session, tipoTassPkid, anno);
	}
	
	@GET
	@Path("getListAnniLuogoFiltered/{tipoTassPkid}/{luogoPkid}/{anno}")
	public List<Long> getListAnniLuogoFiltered(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("luogoPkid") Long luogoPkid, @PathParam("anno") Long anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListAnniLuogoFiltered(session, tipoTassPkid, luogoPkid, anno);
	}
	
	/**
	 * Same segment-count split as getListAnniLuogo: four segments after the prefix select this
	 * overload, three select the luogoPkid one.
	 */
	@GET
	@Path("getListAnniLuogoFiltered/{tipoTassPkid}/{regionePkid}/{provinciaPkid}/{anno}")
	public List<Long> getListAnniLuogoFiltered(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("regionePkid") Long regionePkid, @PathParam("provinciaPkid") Long provinciaPkid, @PathParam("anno") Long anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListAnniLuogoFiltered(session, tipoTassPkid, regionePkid, provinciaPkid, anno);
	}
	
	/**
	 * Year list for the Detrded endpoints below, obtained separately from the tassloc year lists
	 * above.
	 */
	@GET
	@Path("riempiComboAnnoDetrded/{tipoTassPkid}")
	public List<Long> riempiComboAnnoDetrded(@PathParam("tipoTassPkid") Long tipoTassPkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiComboAnnoDetrded(session, tipoTassPkid);
	}
	
	/**
	 * Returns the entries as an array rather than a List, the same shape that salvaDetrded accepts
	 * as its body.
	 */
	@GET
	@Path("caricaDetrded/{tipoTassPkid}/{anno}")
	public GpxDTODetrded[] caricaDetrded(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("anno") Integer anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaDetrded(session, tipoTassPkid, anno);
	}
	
	/**
	 * The whole array arrives as the request body and is saved under the type key and year from
	 * the path. The connector receives the array first, and its result comes back wrapped in
	 * CdtDTOOptional<Boolean>.
	 */
	@POST
	@Path("salvaDetrded/{tipoTassPkid}/{anno}")
	public CdtDTOOptional<Boolean> salvaDetrded(@PathParam("tipoTassPkid") Long tipoTassPkid, @PathParam("anno") Integer anno, GpxDTODetrded[] lstDetrded) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaDetrded(session, lstDetrded, tipoTassPkid, anno);
	}
}
