/*
 * Serves the tpregcontr path, forwarding each call to one GpxTpregcontrConnector held in a static
 * field that getConnector creates on first use. Every handler reads the current user session and
 * passes it to the connector with an idContrib. The same connector getList call is reachable in
 * two ways: by POST with the id in the body, or by GET with the id in the path.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTpregcontrConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpregcontr;
import it.normenix.suite.personale.pri.mapper.GpxTpregcontrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;
import it.saga.pubblici.personale.impl.GpxBLGTpregcontr;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tpregcontr")
public class GpxTpregcontrRest extends CdtCrudRest<GpxBLGTpregcontr, GpxDTOTpregcontr, GpxDACTpregcontr, GpxTpregcontrMapper, GpxTpregcontrConnector> {
    
    /**
     * Static and lazily filled, so every instance of the resource shares this connector.
     */
    private static GpxTpregcontrConnector connector;
    
    /**
     * Lazily creates the shared connector.
     */
    @Override
    public GpxTpregcontrConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new GpxTpregcontrConnector(GpxBLGTpregcontr.class, GpxDTOTpregcontr.class, GpxDACTpregcontr.class, GpxTpregcontrMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getContrib/{idContrib}")
    public CdtDTOPkLite getContrib(@PathParam("idContrib") Long idContrib) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Returns a single CdtDTOPkLite for the idContrib path value, as given by the connector.
        return getConnector().getContrib(session, idContrib);
    }

    @POST
    @Path("getList")
    public List<GpxDTOTpregcontr> getList(Long idContrib) throws WebException {
        // idContrib has no @PathParam, so JAX-RS reads it from the request body. It then reaches
        // the same getList call that tpregcontrList/{idContrib} uses.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getList(session, idContrib);
    }
    
    @GET
    @Path("tpregcontrList/{idContrib}")
    public List<GpxDTOTpregcontr> getTpregcontrListList(@PathParam("idContrib") Long idContrib) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Same connector call as the POST getList, so GET and POST callers receive the same list
        // for a given idContrib.
        return getConnector().getList(session, idContrib);
    }


}
