/*
 * Exposes contract events under the "eventi" path: one GET reads the events of a contract by its
 * id, and one POST saves a list of events. Each endpoint fetches the user session from
 * SessionProvider and hands it, with its input, to a single CttEventiConnector. getConnector
 * creates that connector on first use and keeps it in a static field.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttEventiConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOEventi;
import it.normenix.suite.contratti.pri.mapper.CttEventiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACEventi;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("eventi")
public class CttEventiRest extends CdtCrudRest<CttBLG, CttDTOEventi, CttDACEventi, CttEventiMapper, CttEventiConnector> {

    /**
     * Static, so one connector is shared by every instance of this resource class; it stays null
     * until the first getConnector call.
     */
    private static CttEventiConnector connector;

    @Override
    public CttEventiConnector getConnector() throws WebException {

        // Built lazily with the same four classes that parametrize CdtCrudRest, so every later
        // call reuses the same object.
        if (connector == null) {
            connector = new CttEventiConnector(CttBLG.class, CttDTOEventi.class, CttDACEventi.class,
                    CttEventiMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getEventi/{idContratto}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CttDTOEventi> getEventi(@PathParam("idContratto") Long idContratto) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getEventi(session, idContratto);
    }

    @POST
    @Path("salva")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CttDTOEventi> salva(List<CttDTOEventi> list) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salva(session, list);
    }

}
