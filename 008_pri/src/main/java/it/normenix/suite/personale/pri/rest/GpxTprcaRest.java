/*
 * Handles the tprca path with read, save and delete endpoints, and each one fetches the current
 * user session and forwards to a single GpxTprcaConnector. That connector sits in a static field
 * and is created by getConnector on first use. The list endpoints return either every record or an
 * array of GpxDTOTprcavox for one idRca. Save and delete both use POST with a GpxDTOTprca body.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTprcaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTprca;
import it.normenix.suite.personale.pri.dto.GpxDTOTprcavox;
import it.normenix.suite.personale.pri.mapper.GpxTprcaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTprca;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tprca")
public class GpxTprcaRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOTprca, GpxDACTprca, GpxTprcaMapper, GpxTprcaConnector> {
    
    /**
     * Static, so one connector serves every instance; it is null until getConnector first builds
     * it.
     */
    private static GpxTprcaConnector connector;
    
    /**
     * Lazily creates the shared connector.
     */
    @Override
    public GpxTprcaConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new GpxTprcaConnector(GpxBLGTabBase.class, GpxDTOTprca.class, GpxDACTprca.class, GpxTprcaMapper.class);
        }
        return connector;
    }

    @GET
    @Path("listTprca")
    public List<GpxDTOTprca> getTprcaListAll() throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// There is no filter argument, so the full list is determined by the session alone.
    	return getConnector().getTprcaListAll(session);
    }
    
    @GET
    @Path("listTprca/{idRca}")
    public GpxDTOTprcavox[] getTprcaList(@PathParam("idRca") Long idRca) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// Returns an array of a different DTO, GpxDTOTprcavox, for the idRca path value, unlike
    	// the list endpoint above.
    	return getConnector().getTprcaList(session, idRca);
    }
    
    @POST
    @Path("savDacTprca")
    public GpxDTOTprca saveTprca(GpxDTOTprca tprca) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
        // The posted DTO goes to saveTprca, and whatever DTO the connector returns is sent back to
        // the caller.
        return getConnector().saveTprca(session, tprca);
    }
    
    @POST
    @Path("delDacTprca")
    public GpxDTOTprca delTprca(GpxDTOTprca tprca) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
        // Removal is a POST carrying the whole DTO in the body rather than an id in the path; the
        // connector's returned DTO is the response.
        return getConnector().delTprca(session, tprca);
    }
}
