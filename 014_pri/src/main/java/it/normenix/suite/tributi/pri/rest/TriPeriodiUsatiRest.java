/*
 * Exposes period-usage records over JAX-RS under the "periodiUsati" path, alongside the generic
 * CRUD endpoints inherited from CdtCrudRest. Every endpoint forwards its decoded JSON body or path
 * argument to one connector and returns the connector's result unchanged, so the resource keeps no
 * per-request state. The connector is built on first use and kept in a static field that all
 * instances share. The two save endpoints share one path through the connector and differ only in
 * the boolean passed to saveList.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOPeriodiUsati;
import it.normenix.suite.core.tributi.lib.dto.iscrizioni.TriDTOAccentratoreIscrizioniSearchParams;
import it.normenix.suite.core.tributi.lib.mapper.TriPeriodiUsatiMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.tributi.pri.connector.TriPeriodiUsatiConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiErogati;
import it.saga.pubblici.tributi.TriBLGPeriodiUsati;
import it.saga.pubblici.tributi.TriDACPeriodiUsati;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("periodiUsati")
public class TriPeriodiUsatiRest extends CdtCrudRest<TriBLGPeriodiUsati, TriDTOPeriodiUsati, TriDACPeriodiUsati, TriPeriodiUsatiMapper, TriPeriodiUsatiConnector> {
	
	/**
	 * Shared across all instances of this resource, and null until getConnector first runs.
	 */
	private static TriPeriodiUsatiConnector connector;

	/**
	 * Builds the connector lazily from the business-logic, DTO, data-access and mapper classes,
	 * then returns that same instance on every later call.
	 */
	@Override
	public TriPeriodiUsatiConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriPeriodiUsatiConnector(TriBLGPeriodiUsati.class, TriDTOPeriodiUsati.class,
					TriDACPeriodiUsati.class, TriPeriodiUsatiMapper.class);
		}
		return connector;
	}
	
	/**
	 * The search takes the enrolment search-parameter DTO, not a period DTO, and the connector
	 * applies it.
	 */
	@POST
    @Path("ricerca")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public List<TriDTOPeriodiUsati> ricerca(TriDTOAccentratoreIscrizioniSearchParams dto) throws WebException {
        return getConnector().ricerca(dto);
    }
	
	/**
	 * Passes false to saveList, while validateAndSave below passes true, so both endpoints reach
	 * the same connector method.
	 */
	@POST
    @Path("saveList")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer saveList(List<TriDTOPeriodiUsati> lstDto) throws WebException {
		return getConnector().saveList(lstDto, false);
    }
	
	@POST
    @Path("validateAndSave")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer validateAndSave(List<TriDTOPeriodiUsati> lstDto) throws WebException {
		return getConnector().saveList(lstDto, true);
    }
	
	/**
	 * idServizio is read from the URL path segment; for example, GET
	 * periodiUsati/getPeriodiErogati/42 calls the connector with 42.
	 */
	@GET
	@Path("getPeriodiErogati/{idServizio}")
	@Produces(MediaType.APPLICATION_JSON)
    public List<TriDTOPeriodiErogati> getPeriodiErogati(@PathParam("idServizio") Long idServizio) throws WebException {
        return getConnector().getPeriodiErogati(idServizio);
    }
	
	/**
	 * The connector builds the CdtDTOOptional wrapper around the Long, and this method returns it
	 * as is, so the response is never a bare number.
	 */
	@GET
	@Path("getIdIscrizioneIstitutiScolasticiByFruitore/{idFruitore}")
	@Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Long> getIdIscrizioneIstitutiScolasticiByFruitore(@PathParam("idFruitore") Long idFruitore) throws WebException {
        return getConnector().getIdIscrizioneIstitutiScolasticiByFruitore(idFruitore);
    }
	
	
}
