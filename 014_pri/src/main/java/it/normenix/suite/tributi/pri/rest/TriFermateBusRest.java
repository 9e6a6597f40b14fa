/*
 * Extends the CRUD base for fermateBus with one POST lookup. It passes the request's
 * TriDTOFermateBus straight to a shared connector and returns the stops the connector finds. The
 * base is typed with TriBLGLineeBus, the same class TriLineeBusRest uses, paired here with the
 * stop DTO, DAC and mapper.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriFermateBusConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOFermateBus;
import it.normenix.suite.tributi.pri.mapper.TriFermateBusMapper;
import it.saga.pubblici.tributi.TriBLGLineeBus;
import it.saga.pubblici.tributi.TriDACFermateBus;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("fermateBus")
public class TriFermateBusRest extends CdtCrudRest<TriBLGLineeBus, TriDTOFermateBus, TriDACFermateBus, TriFermateBusMapper, TriFermateBusConnector> {
    /**
     * Static and built on first use, so all requests share one connector.
     */
    private static TriFermateBusConnector connector;

    @Override
    public TriFermateBusConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new TriFermateBusConnector(TriBLGLineeBus.class, TriDTOFermateBus.class, TriDACFermateBus.class, TriFermateBusMapper.class);
        }
        return connector;
    }

    /**
     * The same DTO type serves as both the search input and the result element, and no session is
     * read here.
     */
    @POST
    @Path("getFermate")
    @Produces({ MediaType.APPLICATION_JSON })
    public List<TriDTOFermateBus> getFermate(TriDTOFermateBus params) throws WebException {
        return getConnector().getFermate(params);
    }
}
