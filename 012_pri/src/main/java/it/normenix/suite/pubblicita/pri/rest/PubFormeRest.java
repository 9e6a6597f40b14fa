/*
 * Serves forms under "forme" with the CRUD operations inherited from CdtCrudRest, plus a GET that
 * lists them all. The extra endpoint passes the caller's session to a connector that is created
 * once and shared.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubFormeConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOForme;
import it.normenix.suite.pubblicita.pri.mapper.PubFormeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pubblicita.PubBLGForme;
import it.saga.pubblici.pubblicita.PubDACForme;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * REST Web Service
 *
 */
@Path("forme")
public class PubFormeRest extends CdtCrudRest<PubBLGForme, PubDTOForme, PubDACForme, PubFormeMapper, PubFormeConnector> {

    /**
     * Static, so one connector serves all instances of this resource.
     */
    private static PubFormeConnector connector;

    /**
     * Overrides the base hook so the inherited CRUD operations and getAll go through the same
     * connector.
     */
    @Override
    public PubFormeConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PubFormeConnector(PubBLGForme.class, PubDTOForme.class, PubDACForme.class, PubFormeMapper.class);
        }
        return connector;
    }
    
   @GET
   @Path("getAll")
   @Produces("application/json")
   public List<PubDTOForme> getAll() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getAll(session);
    }
}
