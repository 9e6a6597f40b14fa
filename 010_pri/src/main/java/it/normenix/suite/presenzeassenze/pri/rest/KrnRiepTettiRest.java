/*
 * Serves the tetti summaries under the JAX-RS path riepTetti: a search, group views, accumpa
 * lists, two metadata lookups, a print and a count. Each endpoint takes the user session from
 * SessionProvider and hands it, with its body or path values, to a single KrnRiepTettiConnector.
 * That connector is kept in a static field and created on first use. Nothing is changed on the way
 * back. The getRiepTetti, stampa and count endpoints share the KrnDTOWrapperVisTettiSearch type,
 * so one filter object can drive the list, its print and its total.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumpa;
import it.normenix.suite.presenzeassenze.pri.connector.KrnRiepTettiConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVisTettigrpParams;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperTettigrp;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperVisTetti;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperVisTettiSearch;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riepTetti")
public class KrnRiepTettiRest extends CdtBaseRest {

	/**
	 * Shared by every instance of the resource class; null until getRiepTettiConnector runs for
	 * the first time.
	 */
	private static KrnRiepTettiConnector connector;

	/**
	 * Creates the connector once, then returns the cached instance on every later call.
	 */
	public KrnRiepTettiConnector getRiepTettiConnector() throws WebException {
		if (connector == null) {
			connector = new KrnRiepTettiConnector();
		}
		return connector;
	}

	/**
	 * idResponsabile has no JAX-RS annotation, so it is read from the POST body, not from the URL.
	 */
	@POST
	@Path("getAccumpaRiepGrp")
	public List<KrnDTOAccumpa> getAccumpaRiepGrp(Long idResponsabile) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepTettiConnector().getAccumpaRiepGrp(session,idResponsabile);
	}

	/**
	 * The URL segment is riepTettiGrp, not the method name, so clients must call
	 * riepTetti/riepTettiGrp.
	 */
	@POST
	@Path("riepTettiGrp")
	public List<KrnDTOWrapperTettigrp> getRiepTettiGrp(KrnDTOVisTettigrpParams dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepTettiConnector().getRiepTettiGrp(session, dtoParams);
	}

	@POST
	@Path("getRiepTetti")
	public List<KrnDTOWrapperVisTetti> getRiepTetti(KrnDTOWrapperVisTettiSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepTettiConnector().getRiepTetti(session, dtoParams);
	}

	/**
	 * Boolean path values convert the standard way: only the text true, in any letter case,
	 * becomes true, and any other text becomes false.
	 */
	@GET
	@Path("getAccumpa/{flgEscludiGruppi}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOAccumpa> getAccumpa(@PathParam("flgEscludiGruppi") Boolean flgEscludiGruppi) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepTettiConnector().getAccumpa(session, flgEscludiGruppi);
	}

	@GET
	@Path("getCodInfoRiep/{pkidEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOTpmeta getCodInfoRiep(@PathParam("pkidEnte") Long pkidEnte) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepTettiConnector().getCodInfoRiep(session, pkidEnte);
	}

	/**
	 * Both segments are needed; codTpinfo is passed to the connector as raw text together with the
	 * ente id.
	 */
	@GET
	@Path("getCodInfoRiepCodTp/{pkidEnte}/{codTpinfo}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOTpmeta getCodInfoRiepCodTp(@PathParam("pkidEnte") Long pkidEnte, @PathParam("codTpinfo") String codTpinfo) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepTettiConnector().getCodInfoRiepCodTp(session, pkidEnte, codTpinfo);
	}

	/**
	 * Takes the same search type as getRiepTetti, so the print can reuse the filter of the
	 * displayed list.
	 */
	@POST
	@Path("stampa")
	public RepDTODocument stampa(KrnDTOWrapperVisTettiSearch dtoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepTettiConnector().stampa(session, dtoParams);
	}
	
	/**
	 * Returns the connector's count for the same search type as getRiepTetti.
	 */
	@POST
	@Path("count")
	public Integer count(KrnDTOWrapperVisTettiSearch params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getRiepTettiConnector().count(session, params);
	}
	

}
