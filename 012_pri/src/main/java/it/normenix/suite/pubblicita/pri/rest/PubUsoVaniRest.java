/*
 * Manages uso vani data tied to a mezzo identified by pkIdMezzo, on top of the CdtCrudRest base.
 * GET endpoints return grid rows: the current uso vani, or immobili found by two alternative
 * lookups. POST endpoints search pertinenze, delete rows, apply a start date and save a selection.
 * No endpoint here reads the user session; each passes only its own input to the shared connector.
 * The delete and start-date calls return CdtDTOOptional<Date>.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.usoVani.TriDTOImmobiliToSave;
import it.normenix.suite.pubblicita.pri.connector.PubUsoVaniConnector;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOUsoVaniDetail;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOUsoVaniGrid;
import it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi.PubUsoVaniDetailMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGUsoVani;
import it.saga.pubblici.pubblicita.PubDACUsoVani;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("uso_vani")
public class PubUsoVaniRest extends CdtCrudRest<PubBLGUsoVani, PubDTOUsoVaniDetail,
		PubDACUsoVani, PubUsoVaniDetailMapper, PubUsoVaniConnector> {
	/**
	 * A shared static connector, built with the detail DTO and detail mapper, although several
	 * endpoints return PubDTOUsoVaniGrid rows.
	 */
	private static PubUsoVaniConnector connector;

	@Override
	public PubUsoVaniConnector getConnector() throws WebException {
		if (connector == null)
			connector = new PubUsoVaniConnector(PubBLGUsoVani.class, PubDTOUsoVaniDetail.class, PubDACUsoVani.class,
					PubUsoVaniDetailMapper.class);
		return connector;
	}

	@GET
	@Path("getUsoVani")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PubDTOUsoVaniGrid> getUsoVani(@QueryParam("pkIdMezzo") Long pkIdMezzo) throws WebException {
		// pkIdMezzo is an optional query parameter. If it is absent, JAX-RS binds null, and that
		// null is forwarded to the connector as is.
		return getConnector().getUsoVani(pkIdMezzo);
	}

	@GET
	@Path("ricercaImmobiliPerIndirizzoMezzo")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PubDTOUsoVaniGrid> ricercaImmobiliPerIndirizzoMezzo(@QueryParam("pkIdMezzo") Long pkIdMezzo)
			throws WebException {
		// Same query parameter contract as getUsoVani; only the connector lookup differs.
		return getConnector().ricercaImmobiliPerIndirizzoMezzo(pkIdMezzo);
	}

	@GET
	@Path("ricercaImmobiliPerTitolareMezzo")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PubDTOUsoVaniGrid> ricercaImmobiliPerTitolareMezzo(@QueryParam("pkIdMezzo") Long pkIdMezzo)
			throws WebException {
		// Also takes the mezzo id as an optional query parameter, so a missing value reaches the
		// connector as null.
		return getConnector().ricercaImmobiliPerTitolareMezzo(pkIdMezzo);
	}

	@POST
	@Path("ricercaImmobiliPertinenze")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PubDTOUsoVaniGrid> ricercaImmobiliPertinenze(PubDTOUsoVaniGrid dto) throws WebException {
		// A POST with a whole grid row as criteria, instead of the bare id used by the GET
		// lookups.
		return getConnector().ricercaImmobiliPertinenze(dto);
	}

	@GET
	@Path("deleteLastHistoricVariation")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Date> deleteLastHistoricVariation(@QueryParam("pkIdMezzo") Long pkIdMezzo)
			throws WebException, RemoteException, SagaException {
		// Declares RemoteException and SagaException besides WebException, so those checked
		// failures from the connector propagate out of this method to the framework.
		return getConnector().deleteLastHistoricVariation(pkIdMezzo);
	}

	@POST
	@Path("deleteUsoVani")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Date> deleteUsoVani(PubDTOUsoVaniGrid dto)
			throws WebException, RemoteException, SagaException {
		// The whole grid row identifies what to delete. The Date the connector returns is relayed
		// inside the optional wrapper.
		return getConnector().deleteUsoVani(dto);
	}
	
	@POST
	@Path("setDataIniToAll")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Date> setDataIniToAll(PubDTOUsoVaniDetail dto)
			throws WebException, RemoteException, SagaException {
		// Input is the detail DTO, unlike the delete endpoints, which take a grid row. The
		// connector's Date result is returned as received.
		return getConnector().setDataIniToAll(dto);
	}
	
	@POST
	@Path("salvaImmobiliSelezionati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> salvaImmobiliSelezionati(TriDTOImmobiliToSave dto) throws WebException {
		// Saves the selection described by a TriDTOImmobiliToSave body and reports the outcome as
		// CdtDTOOptional<Boolean>. Unlike the delete and date endpoints, it declares only
		// WebException.
		return getConnector().salvaImmobiliSelezionati(dto);
	}
	
}
