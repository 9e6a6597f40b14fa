/*
 * Serves the tpprovv path by forwarding each request to one GpxTpprovvConnector, which is kept in
 * a static field and created on the first getConnector call. Its own endpoint, getList, reads the
 * current user session and returns the connector's list for that session, next to what CdtCrudRest
 * provides.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTpprovvConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpprovv;
import it.normenix.suite.personale.pri.mapper.GpxTpprovvMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("tpprovv")
public class GpxTpprovvRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOTpprovv, GpxDACTpprovv, GpxTpprovvMapper, GpxTpprovvConnector> {
    
    /**
     * Shared by all instances through the static modifier; it is null until the first getConnector
     * call.
     */
    private static GpxTpprovvConnector connector;
    
    /**
     * Lazily creates the shared connector.
     */
    @Override
    public GpxTpprovvConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new GpxTpprovvConnector(GpxBLGTabBase.class, GpxDTOTpprovv.class, GpxDACTpprovv.class, GpxTpprovvMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getList")
    public List<GpxDTOTpprovv> getList() throws WebException {
        // Takes no parameters, so the list depends only on the session read here.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getList(session);
    }


    
}
