/*
 * Serves the "mtLiquidazione" resource for liquidations: ids for an ente, a filtered grid,
 * elaboration results, saving elaborated rows and reading detail rows. The inherited CRUD base is
 * typed on GpxBLGRegole730 and the persona DTO, DAC and mapper. The custom endpoints pass their
 * own liquidation DTOs through the connector instead. Every method fetches the session and
 * delegates to a single static connector built on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.personale.pri.connector.GpxMtLiquidazioniConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiltriMtLiquidazione;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtLiqElabParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtLiqdettRow;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtLiquidazione;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("mtLiquidazione")
public class GpxMtLiquidazioneRest extends CdtCrudRest<GpxBLGRegole730, GpxDTOPersona, GpxDACPersona, GpxPersonaMapper, GpxMtLiquidazioniConnector> {
	/**
	 * Shared by all instances once created. Its generic types follow the persona-based CRUD base,
	 * not the liquidation DTOs.
	 */
	private static GpxMtLiquidazioniConnector connector;

	@Override
	public GpxMtLiquidazioniConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxMtLiquidazioniConnector(
					GpxBLGRegole730.class,
					GpxDTOPersona.class,
					GpxDACPersona.class,
					GpxPersonaMapper.class
			);
		}
		return connector;
	}

	/**
	 * GET with idEnte in the path. The result is a plain list of Long values from the connector's
	 * getAnagunica.
	 */
	@GET
	@Path("filtra/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Long> getAnagunica(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAnagunica(session, idEnte);
	}

	/**
	 * POST so that the whole GpxDTOFiltriMtLiquidazione object can travel in the request body.
	 * leggiLiqDett takes the same filter type.
	 */
	@POST
	@Path("grid")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMtLiquidazione> getGrid(GpxDTOFiltriMtLiquidazione filtri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session, filtri);
	}

	/**
	 * The body is bound to an array of GpxDTOMtLiqElabParams, which is passed to the connector as
	 * an array and not copied into a list here.
	 */
	@POST
	@Path("elabList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getElab(GpxDTOMtLiqElabParams[] elabParamsList) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getElab(session, elabParamsList);
	}

	@POST
	@Path("elab")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes (MediaType.APPLICATION_JSON)
	public Boolean saveElab(List<GpxDTOMtLiquidazione> gpxDTOtLiquidazione) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveElab(session, gpxDTOtLiquidazione);
	}

	/**
	 * A read sent as POST so the filter can go in the body. It returns GpxDTOMtLiqdettRow rows
	 * instead of the grid DTOs.
	 */
	@POST
	@Path("leggiLiqDett")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes (MediaType.APPLICATION_JSON)
	public List<GpxDTOMtLiqdettRow> leggiLiqDett(GpxDTOFiltriMtLiquidazione filtri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiLiqDett(session, filtri);
	}


}
