/*
 * Serves public-property records under "proprietaPubbliche" and reuses the inherited CRUD
 * operations, with a generic database-operation class in the business-logic slot. read and save
 * override the parent methods only to call the parent implementation, and save also adds a @POST
 * annotation. getAll and count go straight to a connector that is created once and stored in a
 * static field.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriProprietaPubblicheConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOProprietaPubbliche;
import it.normenix.suite.tributi.pri.mapper.TriProprietaPubblicheMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.tributi.TriDACProprietaPubbliche;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("proprietaPubbliche")
public class TriProprietaPubblicheRest extends CdtCrudRest<CdtBLGGenericDBOperation, TriDTOProprietaPubbliche, TriDACProprietaPubbliche, TriProprietaPubblicheMapper, TriProprietaPubblicheConnector> {
	
	/**
	 * Static, so every request shares one connector, which getConnector sets on its first call.
	 */
	private static TriProprietaPubblicheConnector connector;

	@Override
	public TriProprietaPubblicheConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriProprietaPubblicheConnector(CdtBLGGenericDBOperation.class, TriDTOProprietaPubbliche.class,
					TriDACProprietaPubbliche.class, TriProprietaPubblicheMapper.class);
		}
		return connector;
	}
	
	/**
	 * Delegates unchanged to the inherited read.
	 */
	@Override
	public TriDTOProprietaPubbliche read(Long id) throws WebException {
		return super.read(id);
	}
	
	@Override
	@POST
    public TriDTOProprietaPubbliche save(TriDTOProprietaPubbliche dto) throws WebException {
		return super.save(dto);
    }
	
	/**
	 * Declared as a POST that consumes JSON, yet the method takes no body argument.
	 */
	@POST
    @Path("getAll")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public List<TriDTOProprietaPubbliche> getAll() throws WebException {
		return getConnector().getAll();
	}
	
	/**
	 * The connector builds the CdtDTOOptional holding the record count, and this method returns it
	 * unchanged.
	 */
	@POST
    @Path("count")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> count() throws WebException {
		return getConnector().count();
	}
	
	
}
