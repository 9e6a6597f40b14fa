/*
 * Serves the "mtinfoagg" resource with mission-level additional-information endpoints keyed by
 * pkIdMissione: the plain list, the indemnity list, a duplicate check on indemnities, and a total.
 * Every method takes the session from SessionProvider and calls one static connector created on
 * first use. The indemnity list and the duplicate check also build a GpxBLGMissioniTrasferte bean.
 * They convert a SagaException from that step into a WebException through MsgExceptionHandler. The
 * plain list and the total skip both the bean and the mapping.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxMtMissInfoAggConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissInfoAgg;
import it.normenix.suite.personale.pri.mapper.GpxMtMissInfoAggMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtMissInfoAgg;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("mtinfoagg")
public class GpxMtMissInfoAggRest extends CdtCrudRest<GpxBLGMissioniTrasferte, GpxDTOMtMissInfoAgg, GpxDACMtMissInfoAgg, GpxMtMissInfoAggMapper, GpxMtMissInfoAggConnector> {
	/**
	 * Static, so the connector built by the first getConnector call is reused by every later
	 * request.
	 */
	private static GpxMtMissInfoAggConnector connector;

	@Override
	public GpxMtMissInfoAggConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxMtMissInfoAggConnector(
				GpxBLGMissioniTrasferte.class,
				GpxDTOMtMissInfoAgg.class,
				GpxDACMtMissInfoAgg.class,
				GpxMtMissInfoAggMapper.class
			);
		}
		return connector;
	}
	
	/**
	 * A plain read: only the session and the mission id reach the connector, with no bean and no
	 * exception mapping.
	 */
	@GET
	@Path("getMtInfoAgg/{pkIdMissione}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMtMissInfoAgg> getMtMissInfoAgg(@PathParam("pkIdMissione") Long pkIdMissione) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getMtMissInfoAgg(session, pkIdMissione);
	}

	/**
	 * getBlg comes before the session and may throw SagaException. That exception is mapped to the
	 * WebException returned by MsgExceptionHandler.handle.
	 */
	@GET
	@Path("getMtMissInfoAggIndennita/{pkIdMissione}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMtMissInfoAgg> getMtMissInfoAggIndennita(@PathParam("pkIdMissione") Long pkIdMissione) throws WebException {
		try {
			GpxBLGMissioniTrasferte blg = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getMtMissInfoAggIndennita(session, blg, pkIdMissione);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same bean and error mapping as the indemnity list. The connector's duplicate check returns
	 * CdtDTOOptional<Boolean> for the mission.
	 */
	@GET
	@Path("checkMtMissInfoAggIndennitaDuplicate/{pkIdMissione}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> checkMtMissInfoAggIndennitaDuplicate(@PathParam("pkIdMissione") Long pkIdMissione) throws WebException {
		try {
			GpxBLGMissioniTrasferte blg = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().checkMtMissInfoAggIndennitaDuplicate(session, blg, pkIdMissione);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Gets the mission total from the connector as CdtDTOOptional<Double>. Like getMtMissInfoAgg,
	 * it passes only the session and pkIdMissione.
	 */
	@GET
	@Path("totale/{pkIdMissione}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Double> getTotale(@PathParam("pkIdMissione") Long pkIdMissione) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getTotale(session, pkIdMissione);
    }

}
