/*
 * Serves modf24Prog records on the CRUD base with load, delete and save endpoints; the class-level
 * annotations make them all produce and consume JSON. Each method reads the session and delegates
 * to a connector that is built once and held statically.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxModf24ProgConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24prog;
import it.normenix.suite.personale.pri.mapper.GpxModf24ProgMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACModf24prog;
import it.saga.pubblici.personale.impl.GpxBLGF24;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Connettore Rest per GpxModf24prog
 *
 */
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@Path("modf24Prog")
public class GpxModf24ProgRest
       extends CdtCrudRest<GpxBLGF24, GpxDTOModf24prog, GpxDACModf24prog, GpxModf24ProgMapper, GpxModf24ProgConnector> {
            /**
             * Shared by all instances; null until the first getConnector call.
             */
            private static GpxModf24ProgConnector connector;
        
    @Override
    public GpxModf24ProgConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxModf24ProgConnector(GpxBLGF24.class, GpxDTOModf24prog.class, GpxDACModf24prog.class, GpxModf24ProgMapper.class);
        }
        return connector;
    }                
    
    
    @GET
    @Path("loadModF24/{pkid}")
    public GpxDTOModf24prog loadModF24Prog(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().loadModF24Prog(session, pkid);
    }
    
    @POST
    @Path("deleteModf24Prog/")
    public CdtDTOOptional<Boolean> deleteModf24Prog(CdtDTOPkLite params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        System.out.println(params);
        return getConnector().deleteModf24Prog(session, params);
    }
    
    @POST
    @Path("salvaModF24Prog")
    public GpxDTOModf24prog salvaModF24Prog(GpxDTOModf24prog dto) throws WebException {
        // Returns a GpxDTOModf24prog rather than a flag, so the client receives the record the
        // connector hands back.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().salvaModF24Prog(session, dto);
    }
                                
    
}
