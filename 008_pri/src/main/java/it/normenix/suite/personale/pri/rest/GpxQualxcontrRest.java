/*
 * Extends the generic CRUD resource for GpxDTOQualxcontr with a grid-save endpoint. A lazily
 * created static connector, built from the GpxBLGTabBase, GpxDACQualxcontr and GpxQualxcontrMapper
 * classes, serves both the inherited CRUD operations and the save call. The save endpoint sends
 * the session and a params object to the connector and returns a list of DTOs.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxQualxcontrConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOQualxcontr;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOQualxcontrParamsForSave;
import it.normenix.suite.personale.pri.mapper.GpxQualxcontrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACQualxcontr;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Classe per il servizio della tab base di soggetti giuridici
 */
@Path("qualxcontr")
public class GpxQualxcontrRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOQualxcontr, GpxDACQualxcontr,
        GpxQualxcontrMapper, GpxQualxcontrConnector> {

    /**
     * Static, so one connector serves every instance once the first getConnector call creates it.
     */
    private static GpxQualxcontrConnector connector;

    /**
     * Returns the GpxQualxcontrConnector type fixed by the CRUD generics, so saveQualxsoggGrid can
     * be called without a cast.
     */
    @Override
    public GpxQualxcontrConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxQualxcontrConnector(GpxBLGTabBase.class, GpxDTOQualxcontr.class, GpxDACQualxcontr.class, GpxQualxcontrMapper.class);
        }
        return connector;
    }

    /**
     * Mapped to the qualxcontrList path although the Java method is named saveQualxsoggGrid;
     * clients use the path. It returns the list that the connector gives back after the save.
     */
    @POST
    @Path("qualxcontrList")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOQualxcontr> saveQualxsoggGrid(GpxDTOQualxcontrParamsForSave gpxDTOQualxcontrParamsForSave) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().saveQualxsoggGrid(session, gpxDTOQualxcontrParamsForSave);
    }
}
