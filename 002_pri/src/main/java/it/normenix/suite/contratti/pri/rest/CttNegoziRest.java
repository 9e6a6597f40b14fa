/*
 * Handles negozi under the "negozi" path: a GET returns them as an array for a contract id, and a
 * POST saves a list for a contract id taken from the URL. Both endpoints fetch the user session
 * and delegate to one CttNegoziConnector, kept in a static field and built on the first
 * getConnector call.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttNegoziConnector;
import it.normenix.suite.contratti.pri.dto.CttDTONegozi;
import it.normenix.suite.contratti.pri.mapper.CttNegoziMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACNegozi;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("negozi")
public class CttNegoziRest extends CdtCrudRest<CttBLG, CttDTONegozi, CttDACNegozi, CttNegoziMapper, CttNegoziConnector> {

    /**
     * Static, so every instance of the resource reuses the same connector once it has been
     * created.
     */
    private static CttNegoziConnector connector;

    @Override
    public CttNegoziConnector getConnector() throws WebException {

        if (connector == null) {
            connector = new CttNegoziConnector(CttBLG.class, CttDTONegozi.class, CttDACNegozi.class,
                    CttNegoziMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getNegozi/{idContratto}")
    @Produces(MediaType.APPLICATION_JSON)
    public CttDTONegozi[] getNegozi(@PathParam("idContratto") Long idContratto) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        // Answers with an array, while saveNegozi answers with a List.
        return getConnector().getNegozi(session, idContratto);
    }

    @POST
    @Path("saveNegozi/{idContratto}/")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CttDTONegozi> saveNegozi(List<CttDTONegozi> dto, @PathParam("idContratto") Long idContratto) throws WebException {

        // The unannotated dto parameter is the JAX-RS request body, while idContratto comes from
        // the path, whose template ends in a slash.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveNegozi(session, dto, idContratto);
    }

}
