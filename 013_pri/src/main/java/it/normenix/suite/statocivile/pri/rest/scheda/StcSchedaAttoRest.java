/*
 * Exposes two POST endpoints under statocivile/scheda. Each accepts StcSchedaAttoParams as JSON
 * and returns a list of StcDTOSchedaAttiVariabile. Every call goes through connector(), which
 * builds one StcSchedaAttoConnector on first use and keeps it in a static field. It then hands the
 * body unchanged to the connector's read or readListaAtti.
 */
package it.normenix.suite.statocivile.pri.rest.scheda;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.scheda.StcSchedaAttoConnector;
import it.normenix.suite.statocivile.pri.dto.scheda.StcDTOSchedaAttiVariabile;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The concatenation is a compile-time constant, so the resource is mounted at statocivile/scheda.
 */
@Path("statocivile" + "/" + "scheda")
public class StcSchedaAttoRest extends CdtBaseRest {

    /**
     * Static, so once the first call creates the connector, every instance of this resource class
     * shares it.
     */
    private static StcSchedaAttoConnector connector;

    public StcSchedaAttoConnector connector() throws WebException {
        if (connector == null) {
            connector = new StcSchedaAttoConnector();
        }
        return connector;
    }

    @POST
    @Path("read")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<StcDTOSchedaAttiVariabile> read(StcSchedaAttoParams stcSchedaActoParams) throws WebException {

        return connector().read(stcSchedaActoParams);
    }
    
    @POST
    @Path("read-lista-atti")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<StcDTOSchedaAttiVariabile> readListaAtti(StcSchedaAttoParams stcSchedaActoParams) throws WebException {

        return connector().readListaAtti(stcSchedaActoParams);
    }
}
