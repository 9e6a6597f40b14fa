/*
 * Exposes the istposiz resource: lookups of istituto pkid values and of the qualsogg entries of
 * one istituto, the istposiz rows for an enteaz and istituto pair, a canSave check, and save and
 * delete. Every endpoint takes the user session from SessionProvider. It forwards the session,
 * with its path values or body, to one lazily built static connector and returns the connector's
 * result unchanged.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxIstposizConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOIstposiz;
import it.normenix.suite.personale.pri.dto.GpxDTOQualSogg;
import it.normenix.suite.personale.pri.mapper.GpxIstposizMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;
import it.saga.pubblici.personale.impl.GpxBLGSoggGiur;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("istposiz")
public class GpxIstposizRest extends
		CdtCrudRest<GpxBLGSoggGiur, GpxDTOIstposiz, GpxDACIstposiz, GpxIstposizMapper, GpxIstposizConnector> {

	/**
	 * Shared by all instances; null until the first getConnector call.
	 */
	private static GpxIstposizConnector connector;

	@Override
	public GpxIstposizConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxIstposizConnector(GpxBLGSoggGiur.class, GpxDTOIstposiz.class, GpxDACIstposiz.class,
					GpxIstposizMapper.class);

		}
		return connector;
	}
	
	@GET
	@Path("getListIstitutiPkid")
	public List<Long> getListIstitutiPkid() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListIstitutiPkid(session);
	}
	
	@GET
	@Path("getListQualsoggIstituto/{pkidAn1}")
	public List<GpxDTOQualSogg> getListQualsoggIstituto(@PathParam("pkidAn1") Long pkidAn1) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListQualsoggIstituto(session,pkidAn1);
	}
	
	@GET
	@Path("getListIstposiz/{pkidEnteaz}/{pkidAn1}")
	public GpxDTOIstposiz[] getListIstposiz( @PathParam("pkidEnteaz") Long pkidEnteaz,
												 @PathParam("pkidAn1") Long pKidAn1) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListIstposiz(session,pkidEnteaz,pKidAn1);
	}
	
	/**
	 * Uses the same two path keys as getListIstposiz, so a client can check before calling
	 * salvaIstposiz; this order is not enforced here.
	 */
	@GET
	@Path("canSave/{pkidEnteaz}/{pkidAn1}")
	public CdtDTOOptional<Boolean> canSave(@PathParam("pkidEnteaz") Long pkidEnteaz, @PathParam("pkidAn1") Long pkidAn1) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().canSave(session,pkidEnteaz, pkidAn1);
	}
	
	@POST
	@Path("salvaIstposiz")
	public CdtDTOOptional<Boolean> salvaIstposiz(GpxDTOIstposiz dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaIstposiz(session,dto);
	}
	
	@POST
	@Path("eliminaIstposiz")
	public CdtDTOOptional<Boolean> eliminaIstposiz(GpxDTOIstposiz dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().eliminaIstposiz(session,dto);
	}
	
}
