/*
 * Adds a lookup endpoint, qualSoggForIstituto, to the generic CRUD resource typed on
 * GpxBLGSoggGiur, GpxDTOQualSogg, GpxDACQualsogg and GpxQualSoggMapper. The shared connector is
 * built lazily from those four classes, and the lookup passes the session and the path id to it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxQualSoggConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOQualSogg;
import it.normenix.suite.personale.pri.mapper.GpxQualSoggMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.impl.GpxBLGSoggGiur;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Classe per il servizio della tab base di soggetti giuridici
 */
@Path("qualSogg")
public class GpxQualsoggRest extends CdtCrudRest<GpxBLGSoggGiur, GpxDTOQualSogg, GpxDACQualsogg,
        GpxQualSoggMapper, GpxQualSoggConnector>{

    /**
     * Static, so all instances share the connector that the first getConnector call builds.
     */
    private static GpxQualSoggConnector connector;

    /**
     * The CRUD base class takes its connector type from the generic parameters, so this override
     * returns GpxQualSoggConnector directly.
     */
    @Override
    public GpxQualSoggConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxQualSoggConnector(GpxBLGSoggGiur.class, GpxDTOQualSogg.class, GpxDACQualsogg.class, GpxQualSoggMapper.class);
        }
        return connector;
    }

    /**
     * The istituto id is read from the path and passed unchanged to the connector, which returns
     * an array of qualifications.
     */
    @GET
    @Path("qualSoggForIstituto/{istituto}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOQualSogg[] getListaQualSogg(@PathParam("istituto") Long istituto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().getListaQualSogg(session, istituto);
    }
}
