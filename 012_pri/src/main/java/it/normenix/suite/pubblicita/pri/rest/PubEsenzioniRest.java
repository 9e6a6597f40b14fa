/*
 * Serves exemptions under "esenzioni" with the CRUD operations inherited from CdtCrudRest, plus a
 * GET that returns every exemption. The extra endpoint passes the current user session from
 * SessionProvider to a lazily created connector that all instances share.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubEsenzioniConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOEsenzioni;
import it.normenix.suite.pubblicita.pri.mapper.PubEsenzioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pubblicita.PubBLGEsenzioni;
import it.saga.pubblici.pubblicita.PubDACEsenzioni;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * REST Web Service
 *
 */
@Path("esenzioni")
public class PubEsenzioniRest extends CdtCrudRest<PubBLGEsenzioni, PubDTOEsenzioni, PubDACEsenzioni, PubEsenzioniMapper, PubEsenzioniConnector> {

    /**
     * Static, so the connector is shared across requests and instances.
     */
    private static PubEsenzioniConnector connector;

    /**
     * Overrides the base hook so the inherited CRUD endpoints use the same connector as getAll.
     */
    @Override
    public PubEsenzioniConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PubEsenzioniConnector(PubBLGEsenzioni.class, PubDTOEsenzioni.class, PubDACEsenzioni.class, PubEsenzioniMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getAll")
    @Produces("application/json")
    public List<PubDTOEsenzioni> getAll() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getAll(session);
    }
}
