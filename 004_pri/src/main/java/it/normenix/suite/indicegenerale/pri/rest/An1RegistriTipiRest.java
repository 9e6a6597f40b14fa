/*
 * Publishes a getAll listing under registriTipi, handed to a connector that is created lazily and
 * stored statically for the class, while CdtCrudRest supplies the CRUD routes.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1RegistriTipiConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORegistriTipi;
import it.normenix.suite.indicegenerale.pri.mapper.An1RegistriTipiMapper;
import it.saga.pubblici.anagrafeUnica.registri.An1BLGRegistri;
import it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriTipi;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("registriTipi")
public class An1RegistriTipiRest extends CdtCrudRest<An1BLGRegistri, An1DTORegistriTipi, An1DACRegistriTipi, An1RegistriTipiMapper, An1RegistriTipiConnector> {
    private static An1RegistriTipiConnector connector;

    @Override
    public An1RegistriTipiConnector getConnector() throws WebException {
        // The connector is constructed on first use only.
        if (connector == null) {
            connector = new An1RegistriTipiConnector(An1BLGRegistri.class, An1DTORegistriTipi.class, An1DACRegistriTipi.class, An1RegistriTipiMapper.class);
        }
        return connector;
    }

    @Path("getAll")
    @GET
    public List<An1DTORegistriTipi> getAll() throws WebException {
        return getConnector().getAll();
    }
}
