/*
 * Serves the "mtaltripartecip" resource, which adds two lookups on mission participants to the
 * CRUD endpoints inherited from CdtCrudRest. Both methods read the caller's session from
 * SessionProvider and pass their path values to the connector returned by getConnector. That
 * connector is created on first use and held in a static field, so every request shares it. Only
 * the participant lookup builds a GpxBLGTabBase bean and turns a SagaException into a WebException
 * through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxMtAltriPartecipConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtAltriPartecip;
import it.normenix.suite.personale.pri.mapper.GpxMtAltriPartecipMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtAltriPartecip;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("mtaltripartecip")
public class GpxMtAltriPartecipRest extends CdtCrudRest<GpxBLGMissioniTrasferte, GpxDTOMtAltriPartecip, GpxDACMtAltriPartecip, GpxMtAltriPartecipMapper, GpxMtAltriPartecipConnector> {
	/**
	 * Static, so one connector serves every instance of this resource once getConnector has
	 * created it.
	 */
	private static GpxMtAltriPartecipConnector connector;

	@Override
	public GpxMtAltriPartecipConnector getConnector() throws WebException {
		if (connector == null) {
			// The four class arguments repeat, in order, the business, DTO, DAC and mapper types
			// given as generic parameters to CdtCrudRest.
			connector = new GpxMtAltriPartecipConnector(
				GpxBLGMissioniTrasferte.class,
				GpxDTOMtAltriPartecip.class,
				GpxDACMtAltriPartecip.class,
				GpxMtAltriPartecipMapper.class
			);
		}
		return connector;
	}
	
	@GET
	@Path("getAltriPartecipanti/{pkIdMissione}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMtAltriPartecip> getAltriPartecipanti(@PathParam("pkIdMissione") Long pkIdMissione) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			// The connector takes this bean as an argument. getBlg can throw SagaException, which
			// is why the body sits inside the try.
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			return getConnector().getAltriPartecipanti(session, blgTabBase, pkIdMissione);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Unlike getAltriPartecipanti, this method catches no SagaException and builds no bean. The
	 * JAX-RS runtime converts both path segments to Long and Date before the call.
	 */
	@GET
	@Path("getPartecipantiCriteria/{enteAz}/{dataRif}")
	@Produces(MediaType.APPLICATION_JSON)
	public Long[] getPartecipantiCriteria(@PathParam("enteAz") Long enteAz, @PathParam("dataRif") Date dataRif) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getPartecipantiCriteria(session, enteAz, dataRif);
	}

}
