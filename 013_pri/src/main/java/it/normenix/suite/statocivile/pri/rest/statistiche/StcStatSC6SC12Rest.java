/*
 * Exposes JSON endpoints under statocivile/statistiche/stat-sc6sc12, each forwarding its input to
 * a single StcStatSC6SC12Connector obtained through connector() and returning the result
 * unchanged. The endpoints cover an existence check, an abort by pkid, a no-input elaboration,
 * filling from params, update, delete, search and lookup by pkid. The lazily created static
 * connector is the only shared state.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.statocivile.pri.connector.statistiche.StcStatSC6SC12Connector;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatSC6SC12;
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

@Path("statocivile/statistiche/stat-sc6sc12")
public class StcStatSC6SC12Rest extends CdtBaseRest {
    /**
     * Static, so the first connector built is reused by every instance of this resource.
     */
    private static StcStatSC6SC12Connector connector;

    public StcStatSC6SC12Connector connector() throws WebException {
        if (connector == null) {
            connector = new StcStatSC6SC12Connector();
        }
        return connector;
    }

    @GET
    @Path("existRecord")
    @Produces(MediaType.APPLICATION_JSON)
    public Long existRecordSC6SC12() throws WebException {
        return connector().existRecord(StcStatUtils.STAT_SC6SC12);
    }

    @GET
    @Path("statAbort")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean statAbort(@QueryParam("pkid") long pkid) throws WebException {
        return connector().statAbort(pkid);
    }

    @GET
    @Path("elaboraSchedeSC6SC12")
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer elaboraSchedeSC6SC12() throws WebException {
        return connector().elaboraSchedeSC6SC12();
    }

    @POST
    @Path("fillStatSC6SC12")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatSC6SC12 fillStatSC6SC12(StcDTOStatSC6SC12WithParams params) throws WebException {
        return connector().fillStatSC6SC12(params);
    }

    @POST
    @Path("")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatSC6SC12 updateStatSC6SC12(StcDTOStatSC6SC12 sc6sc12) throws WebException {
        return connector().updateStatSC6SC12(sc6sc12);
    }

    @DELETE
    @Path("")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public StcDTOStatSC6SC12 deleteStatSC6SC12(StcDTOStatSC6SC12 sc6sc12) throws WebException {
        return connector().deleteStatSC6SC12(sc6sc12);
    }

    @POST
    @Path("search")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcRicercaStatSC6SC12DataWrapper search(StcDTOStatSC6SC12SearchParams params) throws WebException {
        return connector().search(params);
    }

    /**
     * Search reply with the record list in data and an Integer count in total; where it is
     * declared in the class has no effect on routing.
     */
    public static class StcRicercaStatSC6SC12DataWrapper {
        public List<StcDTOStatSC6SC12> data;
        public Integer total;
    }

    @GET
    @Path("{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatSC6SC12 getStatSC6SC12(@PathParam("pkid") Long idStatSC6SC12) throws WebException {
        return connector().getStatSc6SC12(idStatSC6SC12);
    }
}
