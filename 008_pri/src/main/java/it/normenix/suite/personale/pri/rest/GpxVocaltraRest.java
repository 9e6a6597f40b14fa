/*
 * Exposes a CdtCrudRest resource under "vocaltra" for GpxDTOVocaltra records. It adds one GET
 * endpoint that lists records for a given pkid through a shared GpxVocaltraConnector, which is
 * created on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxVocaltraConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOVocaltra;
import it.normenix.suite.personale.pri.mapper.GpxVocaltraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACVocaltra;
import it.saga.pubblici.personale.impl.GpxBLGAltraRetr;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

/**
 * API in CRUD per il component gpxvocaltra del modulo Personale
 */
@Path("vocaltra")
public class GpxVocaltraRest extends CdtCrudRest<GpxBLGAltraRetr, GpxDTOVocaltra, GpxDACVocaltra, GpxVocaltraMapper, GpxVocaltraConnector> {

    /**
     * Static and shared across instances; it is built on the first getConnector call.
     */
    private static GpxVocaltraConnector connector;

    /**
     * Passes the four classes in the same order as the CdtCrudRest type arguments and reuses the
     * instance afterwards.
     */
    @Override
    public GpxVocaltraConnector getConnector() throws WebException {
        if (connector == null)
            connector = new GpxVocaltraConnector(GpxBLGAltraRetr.class, GpxDTOVocaltra.class, GpxDACVocaltra.class, GpxVocaltraMapper.class);
        return connector;

    }

    @GET
    @Path("leggiByAltraRetr/{pkid}")
    public List<GpxDTOVocaltra> leggiByAltraRetr(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiByAltraRetr(session, pkid);
    }
}
