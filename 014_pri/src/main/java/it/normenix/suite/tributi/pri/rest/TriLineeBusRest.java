/*
 * Extends the CRUD base for lineeBus with two POST reads handled by one shared connector. One
 * returns the list of bus lines; the other returns nested string lists for a date taken from the
 * request body. Neither endpoint reads the user session.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriLineeBusConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOLineeBus;
import it.normenix.suite.tributi.pri.mapper.TriLineeBusMapper;
import it.saga.pubblici.tributi.TriBLGLineeBus;
import it.saga.pubblici.tributi.TriDACLineeBus;

import java.util.Date;
import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("lineeBus")
public class TriLineeBusRest extends CdtCrudRest<TriBLGLineeBus, TriDTOLineeBus, TriDACLineeBus, TriLineeBusMapper, TriLineeBusConnector> {
    /**
     * Null until first requested, then reused by every request.
     */
    private static TriLineeBusConnector connector;

    @Override
    public TriLineeBusConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new TriLineeBusConnector(TriBLGLineeBus.class, TriDTOLineeBus.class, TriDACLineeBus.class, TriLineeBusMapper.class);
        }
        return connector;
    }

    /**
     * Takes no input, so the connector alone decides which lines are returned.
     */
    @POST
    @Path("getLineeBus")
    @Produces({ MediaType.APPLICATION_JSON })
    public List<TriDTOLineeBus> getLineeBus() throws WebException {
        return getConnector().getLineeBus();
    }

    /**
     * The request body is bound to a java.util.Date, and the nested lists are returned exactly as
     * the connector builds them.
     */
    @POST
    @Path("loadTotali")
    @Produces({ MediaType.APPLICATION_JSON })
    public List<List<String>> loadTotali(Date dataInterrogazione) throws WebException {
        return getConnector().loadTotali(dataInterrogazione);
    }

}
