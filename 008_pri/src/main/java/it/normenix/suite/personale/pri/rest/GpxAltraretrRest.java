/*
 * Extends the generic CRUD resource under altraretr with three extra endpoints: reading
 * GpxDTOAltraretr rows for the id in the path, saving from a GpxDTOAltraretrAllCustom body, and
 * deleting by key. Each endpoint passes the caller's session and its input to a
 * GpxAltraretrConnector. The connector is created on first use and kept in a static field shared
 * by every instance.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxAltraretrConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOAltraretr;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAltraretrAllCustom;
import it.normenix.suite.personale.pri.mapper.GpxAltraretrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.impl.GpxBLGAltraRetr;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("altraretr")
public class GpxAltraretrRest
		extends CdtCrudRest<GpxBLGAltraRetr, GpxDTOAltraretr, GpxDACAltraretr, GpxAltraretrMapper, GpxAltraretrConnector> {

	/**
	 * Builds the connector once from the four classes that parameterise the superclass, then
	 * returns that instance on every later call.
	 */
	@Override
    public GpxAltraretrConnector getConnector() throws WebException {
        if (connector == null)
        	connector = new GpxAltraretrConnector(GpxBLGAltraRetr.class,
        			GpxDTOAltraretr.class, GpxDACAltraretr.class, GpxAltraretrMapper.class);
        return connector;
    }
	
	@GET
    @Path("leggiAnniPersona/{id}")
    public GpxDTOAltraretr[] leggiAnniPersona(@PathParam(value="id") Long id) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiAnniPersona(session, id);        
    }
    
    /**
     * The input is the custom wrapper type, but the reply is the plain GpxDTOAltraretr returned by
     * the connector's saveAltraretr.
     */
    @POST
    @Path("saveAltraretr")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOAltraretr saveAltraretr(GpxDTOAltraretrAllCustom dtoCustom) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();        
        return getConnector().saveAltraretr(session, dtoCustom);
    }
    
    /**
     * Deletion is reached by GET rather than POST, with the key as a path value that must parse as
     * a Long. The Boolean result is the connector's.
     */
    @GET
    @Path("deleteAltraretr/{pkidAtraretr}/")
	@Produces(MediaType.APPLICATION_JSON)
    public Boolean deleteAltraretr(@PathParam(value="pkidAtraretr") Long pkidAtraretr) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();        
        return getConnector().deleteAltraretr(session, pkidAtraretr);
    }
	
	private static GpxAltraretrConnector connector;
	
}
