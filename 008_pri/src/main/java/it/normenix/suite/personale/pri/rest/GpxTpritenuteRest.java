/*
 * Handles the tpritenute path, where one POST endpoint returns the connector's list for an entity
 * id sent in the request body. Calls go to a single GpxTpritenuteConnector stored in a static
 * field and built on the first getConnector call.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTpritenuteConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpritenute;
import it.normenix.suite.personale.pri.mapper.GpxTpritenuteMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTpritenute;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("tpritenute")
public class GpxTpritenuteRest extends CdtCrudRest<GpxBLGDoContab, GpxDTOTpritenute, GpxDACTpritenute, GpxTpritenuteMapper, GpxTpritenuteConnector> {
    
    /**
     * One connector shared by all instances through the static field; it stays null until
     * getConnector first runs.
     */
    private static GpxTpritenuteConnector connector;
    
    /**
     * Lazily creates the shared connector.
     */
    @Override
    public GpxTpritenuteConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new GpxTpritenuteConnector(GpxBLGDoContab.class, GpxDTOTpritenute.class, GpxDACTpritenute.class, GpxTpritenuteMapper.class);
        }
        return connector;
    }
    
    @POST
    @Path("getList")
    public List<GpxDTOTpritenute> getList(Long idEnteAz) throws WebException {
        // idEnteAz carries no annotation, so it is bound from the POST body. The session and that
        // id are then passed to getList.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getList(session, idEnteAz);
    }


}
