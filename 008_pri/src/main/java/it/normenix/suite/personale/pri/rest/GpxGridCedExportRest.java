/*
 * Exposes two POST endpoints under gridcedexport, esportaGriglie and esportaGriglieCed, which take
 * the same parameter DTO and return grid export data. Each reads the current user session from
 * SessionProvider and hands it, with the parameters, to a connector built on first use. The
 * overridden base getConnector returns null, so both endpoints reach the connector through
 * getGridCedExportConnector instead.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGridCedExportConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGridCedExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("gridcedexport")
public class GpxGridCedExportRest extends CdtBaseRest {

    /**
     * Static, so every instance of this resource shares it; it stays null until the first call to
     * getGridCedExportConnector creates it.
     */
    private static GpxGridCedExportConnector connector;

    @Override
    public CdtBaseConnector getConnector() {
        return null;
    }

    public GpxGridCedExportConnector getGridCedExportConnector() throws WebException {
        if (connector == null) {
            connector = new GpxGridCedExportConnector();
        }
        return connector;
    }

    @POST
    @Path("esportaGriglie")
    public GpxDTOGridCedExportData esportaGriglie(GpxDTOParamsRiepTotNoDtt params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The session is read on each request, so the connector always receives the caller's own
        // session alongside the parameters.
        return this.getGridCedExportConnector().esportaGriglie(session, params);
    }

    @POST
    @Path("esportaGriglieCed")
    public GpxDTOGridCedExportData esportaGriglieCed(GpxDTOParamsRiepTotNoDtt params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getGridCedExportConnector().esportaGriglieCed(session, params);
    }

}
