/*
 * Serves JSON endpoints under statocivile/statistiche/stat-d4d5 by relaying each request to a
 * single StcStatD4D5Connector obtained through connector(). The endpoints cover an existence
 * check, an abort by pkid, a no-input elaboration, filling from params, update, delete, search and
 * lookup by pkid. Results flow back without any transformation in this class.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.statocivile.pri.connector.statistiche.StcStatD4D5Connector;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD4D5;
import it.saga.pubblici.statocivile.statistiche.StcStatUtils;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/statistiche/stat-d4d5")
public class StcStatD4D5Rest extends CdtBaseRest {
    /**
     * Held statically and created lazily, so every instance of this resource ends up sharing the
     * first connector built.
     */
    private static StcStatD4D5Connector connector;

    public StcStatD4D5Connector connector() throws WebException {
        if (connector == null) {
            connector = new StcStatD4D5Connector();
        }
        return connector;
    }

    @GET
    @Path("existRecord")
    @Produces(MediaType.APPLICATION_JSON)
    public Long existRecordD4D5() throws WebException {
        return connector().existRecord(StcStatUtils.STAT_D4D5);
    }

    @GET
    @Path("statAbort")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean statAbort(@QueryParam("pkid") long pkid) throws WebException {
        return connector().statAbort(pkid);
    }

    @GET
    @Path("elaboraSchedeD4D5")
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer elaboraSchedeD4D5() throws WebException {
        return connector().elaboraSchedeD4D5();
    }

    @POST
    @Path("fillStatD4D5")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatD4D5 fillStatD4D5(StcDTOStatD4D5WithParams params) throws WebException {
        return connector().fillStatD4D5(params);
    }

    @POST
    @Path("")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatD4D5 updateStatD4D5(StcDTOStatD4D5 d4d5) throws WebException {
        return connector().updateStatD4D5(d4d5);
    }

    @DELETE
    @Path("")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public StcDTOStatD4D5 deleteStatD4D5(StcDTOStatD4D5 d4d5) throws WebException {
        return connector().deleteStatD4D5(d4d5);
    }

    @POST
    @Path("search")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcRicercaStatD4D5DataWrapper search(StcDTOStatD4D5SearchParams params) throws WebException {
        return connector().search(params);
    }

    /**
     * Literal paths such as search and existRecord win over this {pkid} template regardless of
     * where the methods appear in the class. A non-numeric segment gets 404 before the connector
     * is called.
     */
    @GET
    @Path("{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatD4D5 getStatD4D5(@PathParam("pkid") Long idStatD4D5) throws WebException {
        return connector().getStatD4D5(idStatD4D5);
    }

    /**
     * Search reply in which data is the list of records and total an Integer count set by the
     * connector.
     */
    public static class StcRicercaStatD4D5DataWrapper {
        public List<StcDTOStatD4D5> data;
        public Integer total;
    }
}
