/*
 * Serves the cariche resource: the inherited CRUD operations plus one GET that lists every entry
 * the connector returns. The connector is created on the first call and cached in a static field
 * shared by all instances.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1CaricheConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOCariche;
import it.normenix.suite.indicegenerale.pri.mapper.An1CaricheMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cariche")
public class An1CaricheRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTOCariche, An1DACCariche, An1CaricheMapper, An1CaricheConnector> {
    /**
     * Static and lazily set; all instances of this resource use it.
     */
    private static An1CaricheConnector connector;

    @Override
    public An1CaricheConnector getConnector() throws WebException {
        // Built from An1BLGFunzioniBase and the cariche DTO, data-access and mapper classes, in
        // the superclass's type order.
        if (connector == null)
            connector = new An1CaricheConnector(An1BLGFunzioniBase.class, An1DTOCariche.class, An1DACCariche.class, An1CaricheMapper.class);

        return connector;
    }

    @GET
    @Path("getCariche")
    @Produces(MediaType.APPLICATION_JSON)
    public List<An1DTOCariche> getCariche() throws WebException {
        return getConnector().getCariche();
    }
}
