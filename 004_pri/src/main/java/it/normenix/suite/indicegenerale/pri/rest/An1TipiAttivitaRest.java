/*
 * Lists tipiAttivita through a single getAll endpoint that passes the call to a connector created
 * lazily and held statically; CdtCrudRest provides the CRUD routes.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1TipiAttivitaConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTipiAttivita;
import it.normenix.suite.indicegenerale.pri.mapper.An1TipiAttivitaMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACTipiAttivita;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tipiAttivita")
public class An1TipiAttivitaRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTOTipiAttivita, An1DACTipiAttivita, An1TipiAttivitaMapper, An1TipiAttivitaConnector> {
    /**
     * Static, so it is shared by every instance of this resource.
     */
    private static An1TipiAttivitaConnector connector;

    @Override
    public An1TipiAttivitaConnector getConnector() throws WebException {
        // Only the first call constructs the connector; all instances then reuse it.
        if (connector == null) {
            connector = new An1TipiAttivitaConnector(An1BLGFunzioniBase.class, An1DTOTipiAttivita.class, An1DACTipiAttivita.class, An1TipiAttivitaMapper.class);
        }
        return connector;
    }

    /**
     * Takes no input and returns the connector's list as a JSON array.
     */
    @GET
    @Path("getAll")
    @Produces({MediaType.APPLICATION_JSON})
    public List<An1DTOTipiAttivita> getAll() throws WebException {
        return getConnector().getAll();
    }
}
