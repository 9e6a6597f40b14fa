/*
 * Exposes one GET endpoint, cfesito/getAll. It reads the user session and returns the list the
 * shared connector gives for that session; the connector is created on the first request.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCfesitoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfesito;
import it.normenix.suite.personale.pri.mapper.GpxCfesitoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCfesito;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("cfesito")
public class GpxCfesitoRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOCfesito, GpxDACCfesito, GpxCfesitoMapper, GpxCfesitoConnector> {

    /**
     * Static and shared by all instances. It is null until getConnector first runs.
     */
    private static GpxCfesitoConnector connector;

    @Override
    public GpxCfesitoConnector getConnector() throws WebException {
        if (null == connector) {
            connector = new GpxCfesitoConnector(GpxBLGTabBase.class, GpxDTOCfesito.class, GpxDACCfesito.class, GpxCfesitoMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getAll")
    public List<GpxDTOCfesito> getAll() throws WebException {
        // The session is read on each call, so every request is answered for the user it belongs
        // to, even though the connector is shared.
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getAll(session);
    }

}
