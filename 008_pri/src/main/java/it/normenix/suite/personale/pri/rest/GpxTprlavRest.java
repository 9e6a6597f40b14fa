/*
 * Serves the tprlav path with read-only GET endpoints, each taking the current user session and
 * delegating to one GpxTprlavConnector. That connector is kept in a static field and created on
 * the first getConnector call. One endpoint answers a Boolean check for an info-type code. The
 * others return GpxDTOTprlav lists from separate connector loaders.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.personale.pri.connector.GpxTprlavConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tprlav")
public class GpxTprlavRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOTprlav, GpxDACTprlav, GpxTprlavMapper, GpxTprlavConnector> {
    
    /**
     * Static, so all instances reuse one connector, which is built lazily by getConnector.
     */
    private static GpxTprlavConnector connector;
    
    /**
     * Lazily creates the shared connector.
     */
    @Override
    public GpxTprlavConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new GpxTprlavConnector(GpxBLGTabBase.class, GpxDTOTprlav.class, GpxDACTprlav.class, GpxTprlavMapper.class);
        }
        return connector;
    }
    
    @GET
    @Path("controllaSistemiEsterni/{codTpInfo}")
    public Boolean controllaSistemiEsterni(@PathParam("codTpInfo") String codTpInfo) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// The codTpInfo path value goes to the connector and its Boolean is returned unchanged.
    	return getConnector().controllaSistemiEsterni(session, codTpInfo);
    }
    
    @GET
    @Path("caricaTpRapLav")
    public List<GpxDTOTprlav> caricaTpRapLav() throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// Loads the list through caricaTpRapLav, with the session as the only input.
    	return getConnector().caricaTpRapLav(session);
    }	
    
    @GET
    @Path("caricaTpRapLavTfr12")
    public List<GpxDTOTprlav> caricaTpRapLavTfr12() throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// Same shape as caricaTpRapLav but calls a separate connector method, caricaTpRapLavTfr12,
    	// so the two lists can differ.
    	return getConnector().caricaTpRapLavTfr12(session);
    }	

    @GET
    @Path("tprlavList")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOTprlav> getGrid() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Takes no request body, so the grid comes from the session alone; the response is
        // declared as JSON.
        return getConnector().getGrid(session);
    }	

}
