/*
 * Exposes JSON endpoints under statocivile/statistiche/stat-d4d5bis. Each endpoint passes its
 * path, query or body value to a single StcStatD4D5BisConnector and returns that connector's
 * result unchanged. Every call goes through connector(), so the shared connector is the only
 * state, and no call order is required.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.statocivile.pri.connector.statistiche.StcStatD4D5BisConnector;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD4D5Bis;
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

@Path("statocivile/statistiche/stat-d4d5bis")
public class StcStatD4D5BisRest extends CdtBaseRest {
    /**
     * Static, so the connector built on first use is reused by every instance of this resource.
     */
    private static StcStatD4D5BisConnector connector;

    public StcStatD4D5BisConnector connector() throws WebException {
        if (connector == null) {
            connector = new StcStatD4D5BisConnector();
        }
        return connector;
    }

    @GET
    @Path("existRecord")
    @Produces(MediaType.APPLICATION_JSON)
    public Long existRecordD4D5Bis() throws WebException {
        // The StcStatUtils constant is the only thing that tells this check apart from existRecord
        // in the sibling resources, which pass their own constants.
        return connector().existRecord(StcStatUtils.STAT_D4D5BIS);
    }

    @GET
    @Path("statAbort")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean statAbort(@QueryParam("pkid") long pkid) throws WebException {
        return connector().statAbort(pkid);
    }

    @GET
    @Path("elaboraSchedeD4D5Bis")
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer elaboraSchedeD4D5Bis() throws WebException {
        return connector().elaboraSchedeD4D5Bis();
    }

    @POST
    @Path("fillStatD4D5Bis")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatD4D5Bis fillStatD4D5Bis(StcDTOStatD4D5BisWithParams params) throws WebException {
        return connector().fillStatD4D5Bis(params);
    }

    @GET
    @Path("{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatD4D5Bis getStatD4D5Bis(@PathParam("pkid") Long idStatD4D5Bis) throws WebException {
        return connector().getStatD4D5Bis(idStatD4D5Bis);
    }

    @POST
    @Path("")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatD4D5Bis updateStatD4D5Bis(StcDTOStatD4D5Bis d4d5) throws WebException {
        return connector().updateStatD4D5Bis(d4d5);
    }

    @DELETE
    @Path("")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public StcDTOStatD4D5Bis deleteStatD4D5Bis(StcDTOStatD4D5Bis d4d5) throws WebException {
        return connector().deleteStatD4D5Bis(d4d5);
    }

    @POST
    @Path("search")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcRicercaStatD4D5BisDataWrapper search(StcDTOStatD4D5BisSearchParams params) throws WebException {
        return connector().search(params);
    }

    /**
     * Reply of search, where data holds the records and total an Integer count, both filled by the
     * connector.
     */
    public static class StcRicercaStatD4D5BisDataWrapper {
        public List<StcDTOStatD4D5Bis> data;
        public Integer total;
    }
}
