/*
 * Serves role (ruoli) data under the ruoli path through a single shared connector. Reads need no
 * session, while save and delete both pass the current user session to the same saveRuolo call,
 * which receives the role DTO from the request body.
 */
package it.normenix.suite.protocollo.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.protocollo.pri.connector.ProRuoliConnector;
import it.normenix.suite.protocollo.pri.dto.ProDTORuoliCustom;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("ruoli")
public class ProRuoliRest extends CdtAbstractRest {

    /**
     * Created lazily on first use and kept static, so all instances share it.
     */
    private static ProRuoliConnector connector;

    public ProRuoliConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new ProRuoliConnector();
        }
        return connector;
    }

    @GET
    @Path("getRuoli")
    @Produces(MediaType.APPLICATION_JSON)
    public ProDTORuoliCustom[] getRuoli() throws WebException {
        return getConnector().getRuoli();
    }

    @POST
    @Path("saveRuolo")
    public MsgDTOContainer saveRuolo(ProDTORuoliCustom dto) throws WebException {
        return getConnector().saveRuolo(SessionProvider.getUserSession(), dto, false);
    }

    @POST
    @Path("deleteRuolo")
    public MsgDTOContainer deleteRuolo(ProDTORuoliCustom dto) throws WebException {
        // Deletion reuses saveRuolo; the true flag, against false in saveRuolo above, is the only
        // difference between the two endpoints.
        return getConnector().saveRuolo(SessionProvider.getUserSession(), dto, true);
    }
}
