/*
 * Exposes the wslog104 resource through one POST endpoint. It reads the caller's session and
 * passes it, with the filter body, to a shared GpxPermL104WSLogConnector, then returns the array
 * of rows it gives back.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPermL104WSLogConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPersl104WSLog;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersl104WSLogCustom;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("wslog104")
public class GpxPermL104WSLogRest extends CdtBaseRest {

    private static GpxPermL104WSLogConnector connector;

    /**
     * The inherited hook returns null. loadGrid reaches the connector through
     * getGpxPermL104WSLogConnector, which creates it in the static field on first use.
     */
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    public GpxPermL104WSLogConnector getGpxPermL104WSLogConnector() {
        return connector == null ? connector = new GpxPermL104WSLogConnector() : connector;
    }

    @POST
    @Path("loadGrid")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOPersl104WSLog[] loadGrid(GpxDTOPersl104WSLogCustom gpxDTOPersl104WSLogCustom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxPermL104WSLogConnector().loadGrid(session, gpxDTOPersl104WSLogCustom);
    }

}
