/*
 * Serves the modf24dettXEleDett resource on the CRUD base and adds one GET that loads grid rows
 * from six filter values, all carried in the URL path. As in the sibling resources, it reads the
 * session on each request and delegates to a connector that is created once and kept statically.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxModF24DettXEleConnector;
import it.normenix.suite.personale.pri.dto.GpxDTODettXEleModf24;
import it.normenix.suite.personale.pri.mapper.GpxModF24DettXEleMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACDettXEleF24;
import it.saga.pubblici.personale.impl.GpxBLGF24;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Connettore Rest per GpxDTODettXEleModf24
 *
 */
@Path("modf24dettXEleDett")
public class GpxModF24DettXEleRest
       extends CdtCrudRest<GpxBLGF24, GpxDTODettXEleModf24, GpxDACDettXEleF24, GpxModF24DettXEleMapper, GpxModF24DettXEleConnector> {
            /**
             * Shared by all instances and null until the first getConnector call.
             */
            private static GpxModF24DettXEleConnector connector;
        
    @Override
    public GpxModF24DettXEleConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxModF24DettXEleConnector(GpxBLGF24.class, GpxDTODettXEleModf24.class, GpxDACDettXEleF24.class, GpxModF24DettXEleMapper.class);
        }
        return connector;
    }                
    
    /**
     * Every segment is required, so a caller without a value for one filter cannot reach this
     * route.
     */
    @GET    
    @Path("loadGridData/{pkIdModF24Dett}/{modF24DettCredito}/{modF24DettDebito}/{modF24DettAnnoRif}/{modF24DettTipo}/{modF24DettTrib}")    
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTODettXEleModf24[] loadGridData(@PathParam("pkIdModF24Dett")Long pkIdModF24Dett, @PathParam("modF24DettCredito")Double modF24DettCredito, 
                                               @PathParam("modF24DettDebito")Double modF24DettDebito, @PathParam("modF24DettAnnoRif")String modF24DettAnnoRif,
                                               @PathParam("modF24DettTipo")String modF24DettTipo, @PathParam("modF24DettTrib")Long modF24DettTrib) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().loadGridData(session, pkIdModF24Dett, modF24DettCredito, modF24DettDebito, modF24DettAnnoRif, modF24DettTipo,modF24DettTrib) ;
    }
        

            
}
