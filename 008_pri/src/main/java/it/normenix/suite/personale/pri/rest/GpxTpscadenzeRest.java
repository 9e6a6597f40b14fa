/*
 * Handles the tpscadenze path, and each handler fetches the current user session and forwards to
 * one GpxTpscadenzeConnector that getConnector creates on first use and keeps in a static field.
 * Several POST endpoints take no input and return CdtDTOPkLite arrays from separate connector
 * loaders. GET endpoints load grids and values keyed by an id from the path. The save and delete
 * methods override the CdtCrudRest versions so the session is passed to the connector. They have
 * no method-level @Path, so they answer on the resource's root path.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.personale.pri.connector.GpxTpscadenzeConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpscadenze;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTpscadfiltriCustom;
import it.normenix.suite.personale.pri.mapper.GpxTpscadenzeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTpscadenze;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tpscadenze")
public class GpxTpscadenzeRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOTpscadenze, GpxDACTpscadenze, GpxTpscadenzeMapper, GpxTpscadenzeConnector> {
    
    /**
     * Static, so one connector serves every instance; getConnector fills it on first use.
     */
    private static GpxTpscadenzeConnector connector;
    
    /**
     * Lazily creates the shared connector.
     */
    @Override
    public GpxTpscadenzeConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new GpxTpscadenzeConnector(GpxBLGTabBase.class, GpxDTOTpscadenze.class, GpxDACTpscadenze.class, GpxTpscadenzeMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getList")
    public List<GpxDTOTpscadenze> getList() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getList(session);
    }
    
    @POST
    @Path("getEnti")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOTpscadenze riempiGrigliaPerFix1(GpxDTOTpscadenze dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The method name, the path getEnti and the connector call differ; the DTO that getEnti
        // returns for the posted DTO becomes the response.
        return getConnector().getEnti(session, dto);

    }

    @POST
    @Path("caricaWkfclassname")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite[] caricaWkfclassname() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Bound to POST even though it reads no body; the array comes straight from
        // caricaWkfclassname.
        return getConnector().caricaWkfclassname(session);

    }
    
    @GET
    @Path("loadGridEnti")
    public GpxDTOEnteaz[] loadGridEnti() throws WebException {    	
    	AutCFGUserSession session = SessionProvider.getUserSession();        
    	// Returns the enti grid as an array of GpxDTOEnteaz, based on the session alone.
    	return getConnector().loadGridEnti(session);
    }
    
    @GET
    @Path("loadGridFiltri/{idTpscadenze}")
    public GpxDTOTpscadfiltriCustom[] loadGridFiltri(@PathParam("idTpscadenze") Long idTpscadenze) throws WebException {    	
    	AutCFGUserSession session = SessionProvider.getUserSession();        
    	// The idTpscadenze path value selects which filter rows the connector loads.
    	return getConnector().loadGridFiltri(session, idTpscadenze);
    }
    
    @POST
    @Path("caricaFiltri")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite[] caricaFiltri() throws WebException {    	
    	AutCFGUserSession session = SessionProvider.getUserSession();        
    	// Another POST with no input; the array comes straight from caricaFiltri.
    	return getConnector().caricaFiltri(session);
    }
    
    @GET
    @Path("isSchedulerRunning")
    public CdtDTOOptional<Boolean> isSchedulerRunning() throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();        
    	// The connector's CdtDTOOptional<Boolean> is returned as is, so the Boolean reaches the
    	// caller inside that wrapper.
    	return getConnector().isSchedulerRunning(session);	
    }
    
    @GET
    @Path("controlloAutomaticoAbilitato")
    public CdtDTOOptional<Boolean> controlloAutomaticoAbilitato() throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();        
    	// Same wrapper type as isSchedulerRunning, filled by a separate connector method.
    	return getConnector().controlloAutomaticoAbilitato(session);	
    }
    
    @POST
    @Path("caricaTpmeta")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite[] caricaTpmeta() throws WebException {    	
    	AutCFGUserSession session = SessionProvider.getUserSession();        
    	// POST with no input that returns the CdtDTOPkLite array from caricaTpmeta.
    	return getConnector().caricaTpmeta(session);
    }
    
    @GET
    @Path("getMyCriteria/{tempId}")
    @Produces(MediaType.APPLICATION_JSON)
    public Long[] getMyCriteria(@PathParam("tempId") Long tempId) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Passes the tempId path value and returns the connector's Long array unchanged.
        return getConnector().getMyCriteria(session, tempId);
        
    }
    
    @GET
    @Path("getTpmeta/{pkidTpmeta}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOTpmeta getTpmeta(@PathParam("pkidTpmeta") Long pkidTpmeta) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// Returns a single GpxDTOTpmeta for pkidTpmeta, using the connector of this resource.
    	return getConnector().getTpmeta(session, pkidTpmeta);
    }
    
    @Override
    @DELETE
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOTpscadenze delete(GpxDTOTpscadenze gpxDTOTpscadenze) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The session is added here, so deletion goes through the connector's session-aware
        // delete.
        return getConnector().delete(session, gpxDTOTpscadenze);
    }

    /**
     * This override answers POST on the tpscadenze root with a JSON body, the same route the base
     * save would use.
     */
    @Override
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOTpscadenze save(GpxDTOTpscadenze gpxDTOTpscadenze) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The DTO returned by the connector's save is what the caller receives.
        return getConnector().save(session, gpxDTOTpscadenze);
    }

    @POST
    @Path("caricaTprlav")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite[] caricaTprlav() throws WebException {    	
    	AutCFGUserSession session = SessionProvider.getUserSession();        
    	// POST with no input that returns the CdtDTOPkLite array from caricaTprlav.
    	return getConnector().caricaTprlav(session);
    }
  
    @POST
    @Path("caricaMetaval/{tempId}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite[] caricaMetaval(@PathParam("tempId") Long tempId) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();        
    	// Takes the same tempId path value as getMyCriteria, but returns a CdtDTOPkLite array from
    	// caricaMetaval.
    	return getConnector().caricaMetaval(session, tempId);
        
    }
}
