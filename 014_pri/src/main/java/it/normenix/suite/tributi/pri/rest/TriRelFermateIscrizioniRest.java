/*
 * Publishes stop-to-enrolment relations for transport services under "relFermateIscrizioni".
 * Listing and printing both take a TriDTOServizioTrasporto body, and printing adds a name path
 * segment and returns a repository document instead of rows. Saves go through the connector's
 * saveList with a validation flag, and search uses the shared enrolment search parameters. Every
 * call reaches a connector that is created lazily and kept in a static field.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.iscrizioni.TriDTOAccentratoreIscrizioniSearchParams;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.tributi.pri.connector.TriRelFermateIscrizioniConnector;
import it.normenix.suite.tributi.pri.dto.TriDTORelFermateIscrizioni;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOServizioTrasporto;
import it.normenix.suite.tributi.pri.mapper.TriRelFermateIscrizioniMapper;
import it.saga.pubblici.tributi.TriBLGUtil;
import it.saga.pubblici.tributi.TriDACRelFermateIscrizioni;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("relFermateIscrizioni")
public class TriRelFermateIscrizioniRest extends CdtCrudRest<TriBLGUtil, TriDTORelFermateIscrizioni, TriDACRelFermateIscrizioni, TriRelFermateIscrizioniMapper, TriRelFermateIscrizioniConnector> {
	
	/**
	 * One instance serves all requests, and getConnector creates it on first demand.
	 */
	private static TriRelFermateIscrizioniConnector connector;

	/**
	 * Constructs the connector lazily from the utility business class and the DTO, data-access and
	 * mapper classes, and later calls reuse it.
	 */
	@Override
	public TriRelFermateIscrizioniConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriRelFermateIscrizioniConnector(TriBLGUtil.class, TriDTORelFermateIscrizioni.class,
					TriDACRelFermateIscrizioni.class, TriRelFermateIscrizioniMapper.class);
		}
		return connector;
	}
	
	/**
	 * Shares the "getList" prefix with getList below. A request with an extra segment, such as
	 * POST getList/elenco, reaches this method with name "elenco", while a plain POST getList
	 * reaches getList.
	 */
	@POST
	@Path("getList/{name}")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument stampa(TriDTOServizioTrasporto params, @PathParam("name") String name) throws WebException {
		return getConnector().stampa(params, name);
	}
	
	@GET
	@Path("retrieveCreterios")
	public List<Long> retrieveCreterios() throws WebException {
		return getConnector().retrieveCreterios();
	}
	
	@POST
	@Path("getList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<TriDTORelFermateIscrizioni> getList(TriDTOServizioTrasporto params) throws WebException {
		return getConnector().getList(params);
	}
	
	/**
	 * Passes true to saveList to request validation, while saveList below passes false.
	 */
	@POST
    @Path("validateAndSave")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer validateAndSave(List<TriDTORelFermateIscrizioni> lstDto) throws WebException {
		return getConnector().saveList(lstDto, true);
    }
	
	@POST
    @Path("saveList")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer saveList(List<TriDTORelFermateIscrizioni> lstDto) throws WebException {
		return getConnector().saveList(lstDto, false);
    }
	
	/**
	 * Uses the same search-parameter type as the period-usage resource.
	 */
	@POST
    @Path("ricerca")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public List<TriDTORelFermateIscrizioni> ricerca(TriDTOAccentratoreIscrizioniSearchParams dto) throws WebException {
        return getConnector().ricerca(dto);
    }
	
	
}
