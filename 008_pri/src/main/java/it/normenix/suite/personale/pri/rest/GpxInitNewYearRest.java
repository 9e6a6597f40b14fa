/*
 * Exposes a single POST at initnewyear/initNewYear. It passes the session and the
 * GpxDTOInitNewYear body to a shared connector and returns that connector's CdtDTOOptional result.
 * The inherited getConnector is overridden to return null, and the real connector comes from the
 * static getNewYearConnector instead.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxInitNewYearConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInitNewYear;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("initnewyear")
public class GpxInitNewYearRest extends CdtBaseRest {

    private static GpxInitNewYearConnector connector;

    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    /**
     * Creates the connector with its no-argument constructor on first use and returns that same
     * instance on every later call.
     */
    public static GpxInitNewYearConnector getNewYearConnector() {
        if (connector == null) {
            connector = new GpxInitNewYearConnector();
        }
        return connector;
    }

    @POST
    @Path("initNewYear")
    public CdtDTOOptional<Boolean> initNewYear(GpxDTOInitNewYear dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getNewYearConnector().initNewYear(session, dto);
    }
}
