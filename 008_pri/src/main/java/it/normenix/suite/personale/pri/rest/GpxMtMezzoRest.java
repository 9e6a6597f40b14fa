/*
 * Serves the "mezzo" resource for GpxDTOMtMezzo records: a list, a detail grid of
 * GpxDTOMtDetAGSpesa rows for one record, a save and a delete. Two getGrid overloads share a Java
 * name but have different paths and parameters. Each method takes the session and calls one static
 * connector created on first use. Only the detail grid builds a GpxBLGTabBase bean and maps
 * SagaException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxMtMezzoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtDetAGSpesa;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMezzo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtMezzoDet;
import it.normenix.suite.personale.pri.mapper.GpxMtMezzoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtMezzo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("mezzo")
public class GpxMtMezzoRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOMtMezzo, GpxDACMtMezzo, GpxMtMezzoMapper, GpxMtMezzoConnector> {
	/**
	 * Static and lazily filled, so every request after the first reuses the same connector.
	 */
	private static GpxMtMezzoConnector connector;

	@Override
	public GpxMtMezzoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxMtMezzoConnector(
				GpxBLGTabBase.class,
				GpxDTOMtMezzo.class,
				GpxDACMtMezzo.class,
				GpxMtMezzoMapper.class
			);
		}
		return connector;
	}

	/**
	 * This no-argument overload answers "mezList". Its two-argument connector call is separate
	 * from the detail version below.
	 */
	@GET
	@Path("mezList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMtMezzo> getGrid() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session);
	}

	/**
	 * Overload answering "mtDetAGSpesaGrid". The bean is obtained before the session, and a
	 * SagaException from getBlg is rethrown as the WebException that MsgExceptionHandler returns.
	 */
	@GET
	@Path("mtDetAGSpesaGrid/{pkidMtMezzo}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMtDetAGSpesa> getGrid(@PathParam("pkidMtMezzo") Long pkidMtMezzo) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getDetailWithList(session, blgTabBase, pkidMtMezzo);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@POST
	@Path("mtMezzoListWithGridOnDb")
	public GpxDTOMtMezzoDet saveMtMezzo(GpxDTOMtMezzoDet gpxDTOMtMezzoDet) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveMtMezzo(session, gpxDTOMtMezzoDet);
	}

	/**
	 * Takes the whole GpxDTOMtMezzo DTO. The connector's outcome comes back as
	 * CdtDTOOptional<Boolean>.
	 */
	@POST
	@Path("delMtMezzoListWithGridOnDb")
	public CdtDTOOptional<Boolean> deleteMtMezzo(GpxDTOMtMezzo gpxDTOMtMezzo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteMtMezzo(session, gpxDTOMtMezzo);
	}

}
