/*
 * Exposes POST endpoints under the 730Load path that read 730 load rows and export a file from
 * frame data. Both methods take the current user session from SessionProvider. They pass it with
 * the JSON request body to one static connector, which is built on first use and then shared.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.Gpx730LoadConnector;
import it.normenix.suite.personale.pri.dto.GpxDTO730LoadRow;
import it.normenix.suite.personale.pri.dto.GpxDTODiniego730ExportData;
import it.normenix.suite.personale.pri.dto.GpxDTODiniego730FrameData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTO730LoadParams;
import it.normenix.suite.personale.pri.mapper.Gpx730LoadRowMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.wrapper.GpxDAC730LoadRow;
import it.saga.pubblici.personale.impl.GpxBLGMod730;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("730Load")
public class Gpx730LoadRest extends CdtBaseRest {
    
    // <editor-fold defaultstate="collapsed" desc="Connector delegate">
    private static Gpx730LoadConnector connector;

    /**
     * The connector is constructed once, on the first call, with the business-logic class, row DTO
     * class, row DAC class and row mapper class it works with, and is reused afterwards.
     */
    @Override
    public Gpx730LoadConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new Gpx730LoadConnector(GpxBLGMod730.class, GpxDTO730LoadRow.class, GpxDAC730LoadRow.class, Gpx730LoadRowMapper.class);
        }
        return connector;
    }

    // </editor-fold >
    
    @POST
    @Path("leggi730Load")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTO730LoadRow[] leggi730Load(GpxDTO730LoadParams params) throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession(); 
        return getConnector().leggi730Load(session,params);
    }
    
    /**
     * Sends the frame data from the request body to the connector and returns the export data it
     * builds.
     */
    @POST
    @Path("esportaFile")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTODiniego730ExportData esportaFile(GpxDTODiniego730FrameData params) throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().esportaFile(session,params);
    }
}
