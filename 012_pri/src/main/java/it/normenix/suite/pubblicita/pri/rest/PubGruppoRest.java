/*
 * Serves groups under "gruppo" with the CRUD operations inherited from CdtCrudRest, plus a
 * filtered list and a matching row count. Both added endpoints read the current user session from
 * SessionProvider and pass it, together with the PubDTOGruppoSearch body, to one lazily created
 * connector that all instances share.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubGruppoConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGruppo;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGruppoSearch;
import it.normenix.suite.pubblicita.pri.mapper.PubGruppoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pubblicita.PubBLGGruppo;
import it.saga.pubblici.pubblicita.PubDACGruppo;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * REST Web Service
 *
 */
@Path("gruppo")
public class PubGruppoRest extends CdtCrudRest<PubBLGGruppo, PubDTOGruppo, PubDACGruppo, PubGruppoMapper, PubGruppoConnector> {

    /**
     * Static, so the connector is shared across all requests to this resource.
     */
    private static PubGruppoConnector connector;

    /**
     * Overrides the base hook so the inherited CRUD operations and the two added endpoints all use
     * this connector.
     */
    @Override
    public PubGruppoConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PubGruppoConnector(PubBLGGruppo.class, PubDTOGruppo.class, PubDACGruppo.class, PubGruppoMapper.class);
        }
        return connector;
    }

    @POST
    @Path("getGruppi")
    @Produces("application/json")
    public List<PubDTOGruppo> getGruppi(PubDTOGruppoSearch params) throws WebException {
        // The session is read on each request, so results reflect the caller making it.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getGruppi(session, params);
    }
    @POST
    @Path("countGridRows")
    @Produces("application/json")
    public int countGridRows(PubDTOGruppoSearch params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().countGridRows(session, params);
    }
}
