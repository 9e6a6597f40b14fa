/*
 * Serves contract deadlines under "scadenze": a GET lists the deadlines of a contract by its pkid,
 * and a POST saves a list of them; both return a List of DTOs. Each endpoint fetches the user
 * session and hands it to one CttScadenzeConnector, kept in a static field and built on the first
 * getConnector call.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttScadenzeConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOScadenze;
import it.normenix.suite.contratti.pri.mapper.CttScadenzeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACScadenze;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("scadenze")
public class CttScadenzeRest extends CdtCrudRest<CttBLG, CttDTOScadenze, CttDACScadenze, CttScadenzeMapper, CttScadenzeConnector> {

    /**
     * Static, so the same connector is shared by every instance of the resource once it has been
     * created.
     */
    private static CttScadenzeConnector connector;

    @Override
    public CttScadenzeConnector getConnector() throws WebException {

        if (connector == null) {
            connector = new CttScadenzeConnector(CttBLG.class, CttDTOScadenze.class, CttDACScadenze.class,
                    CttScadenzeMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getScadenze/{contrattoPkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CttDTOScadenze> getScadenze(@PathParam("contrattoPkid") Long contrattoPkid) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getScadenze(session, contrattoPkid);
    }

    @POST
    @Path("saveScadenze")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CttDTOScadenze> saveScadenze(List<CttDTOScadenze> list) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        // The list arrives as the JSON body, and the response is the list the connector returns,
        // not the input list.
        return getConnector().saveScadenze(session, list);
    }

}
