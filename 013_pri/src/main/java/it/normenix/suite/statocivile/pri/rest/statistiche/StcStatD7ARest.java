/*
 * Exposes JSON endpoints under statocivile/statistiche/stat-d7a and forwards each one to a single
 * StcStatD7AConnector through the lazily created static connector(). Unlike the sibling resources,
 * most operations here are POSTs whose StcElaboraStatD7AParams body the connector receives for the
 * elabora, elimina, search, fill and month-combo calls. These calls come in separate mensile and
 * annuale endpoints. There is no lookup by pkid, and tabular rows come from getGriglia as untyped
 * arrays.
 */
package it.normenix.suite.statocivile.pri.rest.statistiche;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.statocivile.pri.connector.statistiche.StcStatD7AConnector;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD7A;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD7ALight;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.pubblici.statocivile.statistiche.StcStatUtils;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/statistiche/stat-d7a")
public class StcStatD7ARest extends CdtBaseRest {
    /**
     * Static and built on first use, so one connector serves every instance of this resource.
     */
    private static StcStatD7AConnector connector;

    public StcStatD7AConnector connector() throws WebException {
        if (connector == null) {
            connector = new StcStatD7AConnector();
        }
        return connector;
    }

    @GET
    @Path("existRecord")
    @Produces(MediaType.APPLICATION_JSON)
    public Long existRecordD7A() throws WebException {
        return connector().existRecord(StcStatUtils.STAT_D7A);
    }

    @GET
    @Path("statAbort")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean statAbort(@QueryParam("pkid") long pkid) throws WebException {
        return connector().statAbort(pkid);
    }

    @POST
    @Path("elaboraSchedeD7A")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer elaboraSchedeD7A(StcElaboraStatD7AParams params) throws WebException {
        return connector().elaboraSchedeD7A(params);
    }

    @POST
    @Path("elaboraSchedeD7aAnnuale")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer elaboraSchedeD7aAnnuale(StcElaboraStatD7AParams params) throws WebException {
        return connector().elaboraSchedeD7aAnnuale(params);
    }

    @POST
    @Path("eliminaSchedeD7A")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer eliminaSchedeD7A(StcElaboraStatD7AParams params) throws WebException {
        return connector().eliminaSchedeD7A(params);
    }

    @POST
    @Path("eliminaSchedeD7aAnnuale")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer eliminaSchedeD7aAnnuale(StcElaboraStatD7AParams params) throws WebException {
        return connector().eliminaSchedeD7aAnnuale(params);
    }

    @POST
    @Path("searchMensileLight")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<StcDTOStatD7ALight> searchMensileLight(StcElaboraStatD7AParams params) throws WebException {
        return connector().searchMensileLight(params);
    }

    @POST
    @Path("")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatD7A updateStatD7a(StcDTOStatD7A d7a) throws WebException {
        return connector().updateStatD7a(d7a);
    }

    @DELETE
    @Path("")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public StcDTOStatD7A deleteStatD7a(StcDTOStatD7A StcDTOStatD7A) throws WebException {
        return connector().deleteStatD7a(StcDTOStatD7A);
    }

    @POST
    @Path("fillStatD7A")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOStatD7A fillStatD7A(StcElaboraStatD7AParams params) throws WebException {
        return connector().fillStatD7A(params);
    }

    @GET
    @Path("getStatD7AnniCombo")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<CtlComboBoxObject> getStatD7AnniCombo() throws WebException {
        return connector().getStatD7AnniCombo();
    }

    @POST
    @Path("getStatD7AMensiliCombo")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<CtlComboBoxObject> getStatD7AMensiliCombo(StcElaboraStatD7AParams params) throws WebException {
        return connector().getStatD7AMensiliCombo(params);
    }

    @GET
    @Path("getStatD7AAnnualiCombo")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CtlComboBoxObject> getStatD7AAnnualiCombo() throws WebException {
        return connector().getStatD7AAnnualiCombo();
    }

    @POST
    @Path("getGriglia")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public StcElencoD7aReturnValues getGriglia(StcDTOGrigliaD7AParams params) throws WebException {
        return connector().getGriglia(params);
    }

    /**
     * Request body for getGriglia, made of the fields inherited from StcDTOPaginazione plus
     * annoRif. Since annoRif is an Integer, an absent JSON property leaves it null.
     */
    public static class StcDTOGrigliaD7AParams extends StcDTOPaginazione {
        public Integer annoRif;
    }

    /**
     * Reply of getGriglia, where data holds the rows and total an Integer count, both set by the
     * connector.
     */
    public static class StcElencoD7aReturnValues {
        public List<Object[]> data;
        public Integer total;
    }
}
