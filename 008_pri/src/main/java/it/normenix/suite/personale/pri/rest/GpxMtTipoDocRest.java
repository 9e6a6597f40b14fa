/*
 * Exposes the inherited CRUD operations under "mtTipoDoc" plus one GET endpoint, tipoDocList,
 * which returns the GpxDTOMtTipoDoc list from a shared GpxMtTipoDocConnector built around
 * GpxBLGTabBase. The connector is created on the first getConnector call and kept in a static
 * field for all later requests.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxMtTipoDocConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtTipoDoc;
import it.normenix.suite.personale.pri.mapper.GpxMtTipoDocMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACMtTipoDoc;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "mtTipoDoc")
public class GpxMtTipoDocRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOMtTipoDoc, GpxDACMtTipoDoc, GpxMtTipoDocMapper, GpxMtTipoDocConnector> {

    private static GpxMtTipoDocConnector connector;

    @Override
    public GpxMtTipoDocConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxMtTipoDocConnector(GpxBLGTabBase.class, GpxDTOMtTipoDoc.class, GpxDACMtTipoDoc.class, GpxMtTipoDocMapper.class);
        }
        return connector;
    }

    /**
     * The Java method is named getGrid but is served at tipoDocList; it passes only the session
     * and relays the connector's list, with no SagaException handling.
     */
    @GET
    @Path(value = "tipoDocList")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtTipoDoc> getGrid() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getGrid(session);
    }

}
