/*
 * Exposes a single JAX-RS endpoint, cfdocetutor/getList. It reads the user session and passes it,
 * with the DTO taken from the JSON body, to a connector shared by all instances, then returns the
 * connector's list as JSON.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCfdocetutorConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfdocetutor;
import it.normenix.suite.personale.pri.mapper.GpxCfdocetutorMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCfdocetutor;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * @class Classe rest di gpxcfdocetutor
 */
@Path("cfdocetutor")
public class GpxCfdocetutorRest extends CdtCrudRest<GpxBLGFormazione, GpxDTOCfdocetutor, GpxDACCfdocetutor, GpxCfdocetutorMapper, GpxCfdocetutorConnector> {

    /**
     * Static and shared by all instances. It is null until the first getConnector call.
     */
    private static GpxCfdocetutorConnector connector;

    /**
     * Builds the connector on first use and then keeps returning that same object.
     */
    @Override
    public GpxCfdocetutorConnector getConnector() throws WebException {
        if (null == connector) {
            connector = new GpxCfdocetutorConnector(GpxBLGFormazione.class, GpxDTOCfdocetutor.class, GpxDACCfdocetutor.class, GpxCfdocetutorMapper.class);
        }

        return connector;
    }

    @POST
    @Path("getList")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<GpxDTOCfdocetutor> getList(GpxDTOCfdocetutor dto) throws WebException {
        // The session is fetched per request and passed first to the connector, because the shared
        // connector holds no user of its own.
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getList(session, dto);
    }
}
