/*
 * Relays JSON requests under statocivile/statistiche/stat-nati to a single StcStatNatiConnector,
 * reached through the lazily built static connector(). The endpoints cover an existence check, an
 * abort by pkid, a no-input elaboration, lookup by pkid, update, delete and search. Each result is
 * returned exactly as the connector gives it.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.statocivile.pri.connector.statistiche.StcStatNatiConnector;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatNati;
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

@Path("statocivile/statistiche/stat-nati")
public class StcStatNatiRest extends CdtBaseRest {
    /**
     * Static, so the connector created on first use is shared by every instance of this resource.
     */
    private static StcStatNatiConnector connector;

    public StcStatNatiConnector connector() throws WebException {
        if (connector == null) {
            connector = new StcStatNatiConnector();
        }
        return connector;
    }

    @GET
    @Path("existRecord")
    @Produces(MediaType.APPLICATION_JSON)
    public Long existRecordD3() throws WebException {
        // This endpoint passes STAT_D3, the constant that the method name existRecordD3 matches,
        // rather than one named after Nati.
        return connector().existRecord(StcStatUtils.STAT_D3);
    }

    @GET
    @Path("statAbort")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean statAbort(@QueryParam("pkid") long pkid) throws WebException {
        return connector().statAbort(pkid);
    }

    @GET
    @Path("elaboraSchedeNati")
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer elaboraSchedeNati() throws WebException {
        return connector().elaboraSchedeNati();
    }

    @GET
    @Path("{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatNati getStatNati(@PathParam("pkid") Long idStatNati) throws WebException {
        return connector().getStatNati(idStatNati);
    }

    @POST
    @Path("")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatNati updateStatNati(StcDTOStatNati nati) throws WebException {
        return connector().updateStatNati(nati);
    }

    @DELETE
    @Path("")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public StcDTOStatNati deleteStatNati(StcDTOStatNati nati) throws WebException {
        return connector().deleteStatNati(nati);
    }

    @POST
    @Path("search")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcRicercaStatNatiDataWrapper search(StcDTOStatNatiSearchParams params) throws WebException {
        return connector().search(params);
    }

    /**
     * Search reply in which data is the record list and total an Integer count, both filled by the
     * connector.
     */
    public static class StcRicercaStatNatiDataWrapper {
        public List<StcDTOStatNati> data;
        public Integer total;
    }
}
