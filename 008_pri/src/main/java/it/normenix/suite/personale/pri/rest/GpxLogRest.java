/*
 * Serves the log resource through JAX-RS on top of the generic CRUD base class, and adds one POST
 * that loads detail grid rows for an operation code read from the request body.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxLogConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOLog;
import it.normenix.suite.personale.pri.mapper.GpxLogMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACLog;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("log")
public class GpxLogRest extends CdtCrudRest<GpxBLGPersonale, GpxDTOLog, GpxDACLog, GpxLogMapper, GpxLogConnector>{
    
    /**
     * Static, so every instance of this resource class shares one connector; it stays null until
     * getConnector first runs.
     */
    private static  GpxLogConnector connector ;
    
    @Override
    public GpxLogConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxLogConnector(GpxBLGPersonale.class, GpxDTOLog.class, GpxDACLog.class, GpxLogMapper.class);
        }
        return connector;

    }
    
    @POST
    @Path("caricaGridDettagli")
    public List<GpxDTOLog> caricaGridDettagli (String codOperazione) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaGridDettagli(session, codOperazione);
    }
}
