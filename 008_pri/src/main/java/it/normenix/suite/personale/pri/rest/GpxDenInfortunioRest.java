/*
 * Serves endpoints under "deninfortunio". Each one takes the current user session from
 * SessionProvider and forwards it, with the request data, to a shared GpxDenInfortunioConnector.
 * The calls cover saving, XML export, initial frame loading, and value-change lookups that return
 * refreshed DTOs for parts of the form. Unlike the CRUD resources beside it, this class extends
 * CdtBaseRest and reaches its connector through its own static accessor. Three endpoints need a
 * GpxBLGTabBase from CdtBeanBuilder first; they convert any SagaException into the exception
 * returned by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxDenInfortunioConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODatiRetributivi;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODatoreLavoro;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODenInfortunio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfortunio1;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLavoratore;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerevpers;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.ArrayList;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("deninfortunio")
public class GpxDenInfortunioRest extends CdtBaseRest {

	/**
	 * Static and shared by all instances. getDenInfortunioConnector creates it on first use, and
	 * every endpoint in this class goes through that accessor.
	 */
	private static GpxDenInfortunioConnector connector;

	/**
	 * Public and static, so code outside a request can reach the same connector instance the
	 * endpoints use.
	 */
	public static GpxDenInfortunioConnector getDenInfortunioConnector() {
		if (connector == null) {
			connector = new GpxDenInfortunioConnector();
		}
		return connector;
	}

	/**
	 * The endpoints in this class use getDenInfortunioConnector, not this override.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}
	
	@POST
	@Path("salvaDenuncia")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTODenInfortunio salvaDenuncia(GpxDTODenInfortunio dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getDenInfortunioConnector().salvaDenuncia(session, dto);
	}

	/**
	 * Takes the same body and response types as salvaDenuncia but delegates to a separate
	 * connector method. The path the client posts to decides which save logic runs.
	 */
	@POST
	@Path("salvaDenuncia2")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTODenInfortunio salvaDenuncia2(GpxDTODenInfortunio dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return  getDenInfortunioConnector().salvaDenuncia2(session, dto);
	}

	@POST
	@Path("exportFileXml")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument exportFileXml(GpxDTODenInfortunio dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getDenInfortunioConnector().exportFileXml(session, dto);
	}
	
	@POST
	@Path("initFrameData")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTODenInfortunio initFrameData(GpxDTOPerevpers dtoSelezionato) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getDenInfortunioConnector().initFrameData(session, dtoSelezionato);
	}

	@POST
	@Path("flgPatSelected")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTODatoreLavoro flgPatSelected(GpxDTOPerevpers dtoSelezionato) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getDenInfortunioConnector().flgPatSelected(session, dtoSelezionato);
	}

	@GET
	@Path("getDatasource/{param3}")
	@Produces(MediaType.APPLICATION_JSON)
	public ArrayList<CdtDTOPkLite> getDatasource(@PathParam("param3") String param3) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Builds a three-element lookup key with two fixed leading values and the path segment
		// last. The positions are fixed by this array literal.
		Object[] params = {"INAIL", "DENINF", param3};
		try {
			// The table-lookup component is obtained on each call and passed to the connector
			// alongside the session.
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			return getDenInfortunioConnector().getDatasource(session, blgTabBase, params);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@GET
	@Path("flgConsensoOnChange/{an1Pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOLavoratore flgConsensoOnChange(@PathParam("an1Pkid") Long an1Pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getDenInfortunioConnector().flgConsensoOnChange(session, an1Pkid);
	}

	/**
	 * A path segment that is not a number fails JAX-RS conversion to Long before this method runs.
	 */
	@GET
	@Path("getCmbCatDatasource/{idSettore}")
	@Produces(MediaType.APPLICATION_JSON)
	public ArrayList<CdtDTOPkLite> getCmbCatDatasource(@PathParam("idSettore") Long idSettore) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			return getDenInfortunioConnector().getCmbCatDatasource(session, blgTabBase, idSettore);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The connector already returns a CdtDTOOptional, so the single string reaches the client
	 * wrapped in an object rather than as a bare value.
	 */
	@GET
	@Path("loadCodCittadinanza/{idCittadinanza}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> loadCodCittadinanza(@PathParam("idCittadinanza") Long idCittadinanza) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getDenInfortunioConnector().loadCodCittadinanza(session, idCittadinanza);
	}

	@GET
	@Path("onComuneValueChanges/{idComune}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOInfortunio1 onComuneValueChanges(@PathParam("idComune") Long idComune) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getDenInfortunioConnector().onComuneValueChanges(session, idComune);
	}

	@GET
	@Path("isAltraNaturaSelected/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isAltraNaturaSelected(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getDenInfortunioConnector().isAltraNaturaSelected(session, pkid);
	}
	
	@POST
	@Path("setDatiRetr")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTODatiRetributivi setDatiRetr(GpxDTODatiRetributivi dtoDatiRetr) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			return getDenInfortunioConnector().setDatiRetr(session, blgTabBase, dtoDatiRetr);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Unlike setDatiRetr, this endpoint fetches no GpxBLGTabBase, so it needs no SagaException
	 * handling.
	 */
	@POST
	@Path("setDatiRetrPT")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTODatiRetributivi setDatiRetrPT(GpxDTODatiRetributivi dtoDatiRetr) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getDenInfortunioConnector().setDatiRetrPT(session, dtoDatiRetr);
	}

	/**
	 * The current pay data comes in the body and pkid comes from the path. Both go to the
	 * connector, which returns the resulting pay data.
	 */
	@POST
	@Path("onCmbTipoRetribValueChange/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTODatiRetributivi onCmbTipoRetribValueChange(GpxDTODatiRetributivi dtoDatiRetr, @PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getDenInfortunioConnector().onCmbTipoRetribValueChange(session, dtoDatiRetr, pkid);
	}
	
	
	
}
