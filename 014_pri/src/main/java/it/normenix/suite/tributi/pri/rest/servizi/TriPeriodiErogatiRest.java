/*
 * Exposes the periodiErogati resource, whose two POST endpoints pass their JSON input straight to
 * one connector that is created lazily and shared through a static field.
 */
package it.normenix.suite.tributi.pri.rest.servizi;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.servizi.TriPeriodiErogatiConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiErogati;
import it.normenix.suite.tributi.pri.mapper.TriPeriodiErogatiMapper;
import it.saga.pubblici.tributi.TriBLGPeriodiErogati;
import it.saga.pubblici.tributi.TriDACPeriodiErogati;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("periodiErogati")
public class TriPeriodiErogatiRest extends CdtCrudRest<TriBLGPeriodiErogati, TriDTOPeriodiErogati, TriDACPeriodiErogati, TriPeriodiErogatiMapper, TriPeriodiErogatiConnector> {
	
	/**
	 * Static, so every instance of this resource uses the same connector once built.
	 */
	private static TriPeriodiErogatiConnector connector;

	@Override
	public TriPeriodiErogatiConnector getConnector() throws WebException {
		// Created on the first call from the four classes this resource is parameterized with;
		// afterwards the stored connector is returned.
		if (connector == null)
			connector = new TriPeriodiErogatiConnector(
					TriBLGPeriodiErogati.class, 
					TriDTOPeriodiErogati.class, 
					TriDACPeriodiErogati.class,
					TriPeriodiErogatiMapper.class);
		return connector;
	}
	
	/**
	 * The query arrives in jsonString as the unparsed body text, and it is handed on as is.
	 */
	@POST
	@Path("getPeriodiErogati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTOPeriodiErogati> getPeriodiErogati(String jsonString) throws WebException {
		return getConnector().getPeriodiErogati(jsonString);
	}
	
	/**
	 * Returns whatever list the connector yields for the saved input.
	 */
	@POST
	@Path("saveList")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTOPeriodiErogati> saveList(List<TriDTOPeriodiErogati> lstDto) throws WebException {
		return getConnector().saveList(lstDto);
	}
}
