/*
 * Serves comobbl communications over JSON REST. Each endpoint reads the current user session from
 * SessionProvider and hands it, with the request data, to one shared GpxComObblConnector.
 * Communications can be loaded or calculated from a GpxDTOComObblParams body, saved back as an
 * array, and turned into an export file whose Long result is returned. Per-ente info is read as
 * String arrays and stored through salvaComObblInfo. The connector is built around
 * GpxBLGCasellarioPens, while getDefaultFlgSalvaExport fetches a separate GpxBLGTabBase bean for
 * its own call.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxComObblConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOComObbl;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComObblData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComObblInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComObblParams;
import it.normenix.suite.personale.pri.mapper.GpxComObblMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACComObbl;
import it.saga.pubblici.personale.impl.GpxBLGCasellarioPens;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("comobbl")
public class GpxComObblRest extends CdtCrudRest<GpxBLGCasellarioPens, GpxDTOComObbl, GpxDACComObbl, GpxComObblMapper, GpxComObblConnector> {

	/**
	 * One connector for the whole class; it is null until the first getConnector call creates it.
	 */
	private static GpxComObblConnector connector;

	public GpxComObblRest() {
	}

	@Override
	public GpxComObblConnector getConnector() throws WebException {
		// Created once with GpxBLGCasellarioPens as its business class, unlike the GpxBLGTabBase
		// used by the cmpgruppi and contabvoxced resources; later calls reuse it.
		if (connector == null) {
			connector = new GpxComObblConnector(GpxBLGCasellarioPens.class, GpxDTOComObbl.class, GpxDACComObbl.class, GpxComObblMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getDefaultFlgSalvaExport/{pkidEnteaz}")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean getDefaultFlgSalvaExport(@PathParam("pkidEnteaz") Long pkidEnteAz) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			// A GpxBLGTabBase is obtained through CdtBeanBuilder because the connector's own
			// business class is a different one; the cast relies on getBlg returning that type.
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			return getConnector().getDefaultFlgSalvaExport(session, blgTabBase, pkidEnteAz);
		} catch (SagaException s) {
			throw MsgExceptionHandler.handle(s);
		}
	}

	@POST
	@Path("caricaComunicazioni")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOComObbl[] caricaComunicazioni(GpxDTOComObblParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaComunicazioni(session, params);
	}

	@POST
	@Path("calcolaComunicazioni")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOComObbl[] calcolaComunicazioni(GpxDTOComObblParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().calcolaComunicazioni(session, params);
	}

	@GET
	@Path("getValoriInfoEnte/{pkidEnteaz}")
	@Produces(MediaType.APPLICATION_JSON)
	public String[] getValoriInfoEnte(@PathParam("pkidEnteaz") Long pkidEnteAz) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getValoriInfoEnte(session, pkidEnteAz);

	}

	@GET
	@Path("getValoriComObblInfo/{pkidEnteaz}")
	@Produces(MediaType.APPLICATION_JSON)
	public String[] getValoriComObblInfo(@PathParam("pkidEnteaz") Long pkidEnteAz) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getValoriComObblInfo(session, pkidEnteAz);
	}

	@POST
	@Path("salvaComunicazioni")
	@Produces(MediaType.APPLICATION_JSON)
	public String salvaComunicazioni(GpxDTOComObbl[] comunicazioni) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaComunicazioni(session, comunicazioni);
	}

	@POST
	@Path("creaFileExport")
	@Produces(MediaType.APPLICATION_JSON)
	public Long creaFileExport(GpxDTOComObblData comunicazioni) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().creaFileExport(session, comunicazioni);
	}

	@POST
	@Path("salvaComObblInfo")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean salvaComObblInfo(GpxDTOComObblInfo comObblInfo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaComObblInfo(session, comObblInfo);
	}

}
