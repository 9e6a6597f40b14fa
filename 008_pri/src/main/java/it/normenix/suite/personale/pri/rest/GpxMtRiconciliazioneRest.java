/*
 * Serves agency expense reconciliation under the riconciliazionespeseag path. loadGrid returns
 * mission totals for a search model, and the two save endpoints post one GpxDTOSommaMissione
 * record or an array of them. Each endpoint reads the session from SessionProvider and calls a
 * single GpxMtRiconciliazioneConnector, which is created on first use and kept in a static field.
 * No business-logic bean is fetched and no SagaException is caught here.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxMtRiconciliazioneConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpeseAg;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtriconciliazionespeseagSearch;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSommaMissione;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riconciliazionespeseag")
public class GpxMtRiconciliazioneRest extends CdtBaseRest {
    
    /**
     * Shared by all instances; the getter below fills it once with a no-argument constructor.
     */
    private static GpxMtRiconciliazioneConnector connector;
    
    // the endpoints use getGpxMtRiconciliazioneConnector() instead
    @Override
    public CdtBaseConnector getConnector() throws WebException {
    	   return null;
    }
    /**
     * The inherited getConnector yields null here, so code in this class must obtain the connector
     * through this method.
     */
    public GpxMtRiconciliazioneConnector getGpxMtRiconciliazioneConnector() {
		if (connector == null) {
			connector = new GpxMtRiconciliazioneConnector();
		}
		return connector;
	}
    
    @POST
    @Path("loadGrid")
    @Produces("application/json")
    public  GpxDTOSommaMissione[] loadGrid(GpxDTOMtriconciliazionespeseagSearch model) throws WebException { 
    	AutCFGUserSession session = SessionProvider.getUserSession();    
        return getGpxMtRiconciliazioneConnector().loadGrid(session, model);    
    }
    
    @POST
    @Path("salvaRiconciliazione")
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTOMtSpeseAg[] salvaRiconciliazione(GpxDTOSommaMissione params) throws WebException { 
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return getGpxMtRiconciliazioneConnector().salvaRiconciliazione(session, params);
    }
    
    /**
     * Takes and returns whole arrays, whereas salvaRiconciliazione takes one record and returns
     * agency expense rows.
     */
    @POST
    @Path("salvaRiconcilia")
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTOSommaMissione[] salvaRiconcilia(GpxDTOSommaMissione[] params) throws WebException { 
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return getGpxMtRiconciliazioneConnector().salvaRiconcilia(session, params);
    }
   
}
