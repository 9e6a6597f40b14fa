/*
 * Adds three JSON GET endpoints to the inherited CRUD operations of the grpf24 resource. They
 * return the years available for an entity, the list of records for an entity, and the processing
 * data tied to one record. Each handler takes the current user session from SessionProvider and
 * forwards it, with its path value, to the connector returned by getConnector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.personale.pri.connector.GpxGrpf24Connector;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpf24;
import it.normenix.suite.personale.pri.mapper.GpxGrpf24Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;
import it.saga.pubblici.personale.impl.GpxBLGF24;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("grpf24")
public class GpxGrpf24Rest extends CdtCrudRest<GpxBLGF24, GpxDTOGrpf24, GpxDACGrpf24, GpxGrpf24Mapper, GpxGrpf24Connector> {

    /**
     * This is an instance field, not a static one, so the connector is cached per resource
     * instance; each new instance builds its own on its first getConnector call.
     */
    private GpxGrpf24Connector connector;

    @Override
    public GpxGrpf24Connector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxGrpf24Connector(GpxBLGF24.class, GpxDTOGrpf24.class, GpxDACGrpf24.class, GpxGrpf24Mapper.class);
        }
        return connector;
    }

    @GET
    @Path("riempiCmbAnno/{idEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public Integer[] riempiCmbAnno(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiCmbAnno(session, idEnte);
    }

    @GET
    @Path("getList/{idEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOGrpf24> getList(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getList(session, idEnte);
    }

    @GET
    @Path("getListElab/{gpf24}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOElab getListElab(@PathParam("gpf24") Long gpf24) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Unlike the other two endpoints, this returns a single GpxDTOElab rather than a
        // collection, selected by the grpf24 record id in the path.
        return getConnector().getListElab(session, gpf24);
    }

}
