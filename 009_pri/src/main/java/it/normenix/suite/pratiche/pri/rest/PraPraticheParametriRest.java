/*
 * Handles the parameters attached to a pratica through JSON endpoints under praticheParametri.
 * Each method reads the current AutCFGUserSession from SessionProvider and passes it to one
 * PraPraticheParametriConnector, together with path values and the request body. That connector is
 * created lazily and shared through a static field. Read endpoints return the connector's DTOs
 * directly, while the permission, delete and save calls get a primitive boolean back and wrap it
 * in CdtDTOOptional here. trovaParametriTabellaByMacrotipoProcedimento returns CdtDTOPkLite keys,
 * the same element type that readNewParamsData accepts as its body.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.normenix.suite.pratiche.pri.connector.PraPraticheParametriConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametri;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheParametri;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPraticaDataCustom;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheParametriMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheParametri;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("praticheParametri")
public class PraPraticheParametriRest extends CdtCrudRest<PraBLG, PraDTOPraticheParametri, PraDACPraticheParametri, PraPraticheParametriMapper, PraPraticheParametriConnector> {

	/**
	 * Static, so one connector is shared by every instance; it stays null until first use.
	 */
	private static PraPraticheParametriConnector connector;


	@Override
	public PraPraticheParametriConnector getConnector() throws WebException {
		// Built with PraDTOPraticheParametri, PraDACPraticheParametri and
		// PraPraticheParametriMapper to match the generic arguments, then reused.
		if(connector == null)
			connector = new PraPraticheParametriConnector(PraBLG.class, PraDTOPraticheParametri.class, PraDACPraticheParametri.class, PraPraticheParametriMapper.class);

		return connector;
	}


	@POST
	@Path("getPraticaData/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOPraticaDataCustom getPraticaData(@PathParam("appPrefix") final String appPrefix, final CdtDTOOptional<Long> pkidPratica) throws WebException {
		// appPrefix comes from the URL, while the pratica id arrives as a CdtDTOOptional body
		// rather than as a path segment.
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getPraticaData(session, appPrefix, pkidPratica);
	}


	@GET
	@Path("getPermissionForFlgAvanzato/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> getPermissionForFlgAvanzato(@PathParam("appPrefix") final String appPrefix) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector answers with a primitive boolean, which is wrapped so the endpoint returns
		// CdtDTOOptional like the other flag endpoints.
		final boolean res = getConnector().getPermissionForFlgAvanzato(session, appPrefix);
		return CdtDTOOptional.of(res);
	}


	@POST
	@Path("getValoriTabellato/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOTabellati> getValoriTabellato(final String codice, @PathParam("appPrefix") final String appPrefix) throws WebException {
		// codice has no JAX-RS annotation, so it is bound from the request body, while appPrefix
		// comes from the path.
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getValoriTabellato(session, codice, appPrefix);
	}


	@POST
	@Path("readNewParamsData/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOPraticaDataCustom readNewParamsData(@PathParam("appPrefix") final String appPrefix, final CdtDTOPkLite[] parametriPkLiteList) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The body is an array of CdtDTOPkLite keys, and the connector reads the parameter data
		// for those keys under the given appPrefix.
		return getConnector().readNewParamsData(session, appPrefix, parametriPkLiteList);
	}


	@POST
	@Path("deleteParams/{pkidPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteParams(@PathParam("pkidPratica") final Long pkidPratica, final PraDTOParametri[] paramsList) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The pratica id comes from the path and the parameters to delete from the body array; the
		// connector's boolean is wrapped as the response.
		final boolean res = getConnector().deleteParams(session, pkidPratica, paramsList);
		return CdtDTOOptional.of(res);
	}


	@POST
	@Path("saveParams/{pkidPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveParams(@PathParam("pkidPratica") final Long pkidPratica, final PraDTOPraticheParametri[] praticheParamsList) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// Same shape as deleteParams, but the body carries PraDTOPraticheParametri rows to save
		// for the pratica named in the path.
		final boolean res = getConnector().saveParams(session, pkidPratica, praticheParamsList);
		return CdtDTOOptional.of(res);
	}


	@POST
	@Path("trovaParametriTabellaByMacrotipoProcedimento/{pkidMacrotipoProcedimento}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> trovaParametriTabellaByMacrotipoProcedimento(@PathParam("pkidMacrotipoProcedimento") final Long pkidMacrotipoProcedimento, final CdtDTOOptional<Long> idTabParam) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The macrotipo id is a path segment and idTabParam is an optional body value; the
		// connector's CdtDTOPkLite list is returned as is.
		return getConnector().trovaParametriTabellaByMacrotipoProcedimento(session, pkidMacrotipoProcedimento, idTabParam);
	}


}
