/*
 * REST resource under "770sf2022" built on CdtCrudRest and typed with the business-logic, DTO,
 * data-access, mapper and connector classes for this form. Each endpoint gets the current user
 * session from SessionProvider and forwards it, with path values and any request body, to one
 * shared Gpx770sf2022Connector. The resource keeps no per-request state. The generic CRUD
 * operations inherited from CdtCrudRest reach the same connector through the overridden
 * getConnector.
 */
package it.normenix.suite.personale.pri.rest.mod770.mod7702022;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.mod770.mod7702022.Gpx770sf2022Connector;
import it.normenix.suite.personale.pri.dto.GpxDTO770interm;
import it.normenix.suite.personale.pri.dto.mod770.mod7702022.GpxDTO770sf2022;
import it.normenix.suite.personale.pri.mapper.mod770.mod7702022.Gpx770sf2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.mod770.mod7702022.GpxDAC770sf2022;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("770sf2022")
public class Gpx770sf2022Rest
    extends CdtCrudRest<GpxBLGCUD770, GpxDTO770sf2022, GpxDAC770sf2022, Gpx770sf2022Mapper, Gpx770sf2022Connector> {

    /**
     * Static, so one connector serves every request; it stays null until getConnector first runs.
     */
    private static Gpx770sf2022Connector connector;
    
    public Gpx770sf2022Rest() {
        super();
    }

    /**
     * Builds the connector on the first call from the four class literals that match this
     * resource's type parameters, then returns that same instance on later calls.
     */
    @Override
    public Gpx770sf2022Connector getConnector() throws WebException {
        if (connector == null)
            connector = new Gpx770sf2022Connector(GpxBLGCUD770.class, GpxDTO770sf2022.class, GpxDAC770sf2022.class, Gpx770sf2022Mapper.class);
        return connector;
    }


	/**
	 * The route matches only when all three path segments are present; the framework converts
	 * pkidCU and pkidAn1 to Long.
	 */
	@POST
	@Path("caricaDatiAnag/{type}/{pkidCU}/{pkidAn1}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTO770sf2022 caricaDatiAnag(@PathParam("type") String type, @PathParam("pkidCU") Long pkidCU, @PathParam("pkidAn1") Long pkidAn1) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaDatiAnag(session, type, pkidCU, pkidAn1);
	}	
	
	/**
	 * The request body is the list to save and pkid comes from the path; the list the connector
	 * returns is sent back as JSON.
	 */
	@POST
	@Path("salvaLstInterm/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTO770interm> salvaLstInterm(List<GpxDTO770interm> lst, @PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaLstInterm(session, lst, pkid);
	}
	
	/**
	 * The DTO in the body and the pkid from the path both go to the connector's salva; the saved
	 * DTO it returns becomes the response.
	 */
	@POST
	@Path("salva/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTO770sf2022 salva(GpxDTO770sf2022 dto, @PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session, dto, pkid);
	}
		
	/**
	 * Only reads data but is exposed as POST, like every other endpoint in this resource.
	 */
	@POST
	@Path("caricaLista/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTO770interm> caricaLista(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaLista(session, pkid);
	}
	
	@POST
	@Path("caricaPannelloSF/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTO770sf2022> caricaPannelloSF(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaPannelloSF(session, pkid);
	}	
	
	
}
