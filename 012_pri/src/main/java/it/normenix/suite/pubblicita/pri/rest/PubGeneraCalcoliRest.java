/*
 * Starts calculations under "generacalcoli", either for a single case or in bulk, and returns the
 * highest existing code. Both generation endpoints take the same PubDTOCalcoloParametri body and
 * differ only in which connector method they call and in what they return. The connector is shared
 * and created lazily, and nothing is transformed here.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubGeneraCalcoliConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloParametri;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGeneraCalcoliRet;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * REST Web Service
 *
 * PubGeneraCalcoli
 *
 */
@Path("generacalcoli")
public class PubGeneraCalcoliRest extends CdtBaseRest {

    /**
     * Static, so every request reaches the same connector instance.
     */
    private static PubGeneraCalcoliConnector connector;
    private static final String PATH_CALCOLO_PUNTUALE = "generaCalcoloPuntuale";
    private static final String PATH_CALCOLO_MASSIVO = "generaCalcoloMassivo";
        
    /**
     * Creates the connector on first call and returns that same instance afterwards.
     */
    public PubGeneraCalcoliConnector getPubGeneraCalcoliConnector(){
        if(connector==null){
            connector = new PubGeneraCalcoliConnector();
        }
        
        return connector;
    }
  
    @POST
    @Path(PATH_CALCOLO_PUNTUALE)
    @Produces("application/json")
    @Consumes("application/json")
    public PubDTOGeneraCalcoliRet generaCalcoloPuntuale(PubDTOCalcoloParametri parGenerazione) throws WebException {
        return this.getPubGeneraCalcoliConnector().generaCalcoloPuntuale(parGenerazione);

    }
    
      
    @POST
    @Path(PATH_CALCOLO_MASSIVO)
    @Produces("application/json")
    @Consumes("application/json")
    public CdtDTOOptional<Boolean> generaCalcoloMassivo(PubDTOCalcoloParametri parGenerazione) throws WebException {
        return this.getPubGeneraCalcoliConnector().generaCalcoloMassivo(parGenerazione);
    }
    
     @GET
    @Path("getMaxCod")
    @Produces("application/json")
    public CdtDTOOptional getMaxCod() throws WebException {
        return this.getPubGeneraCalcoliConnector().getMaxCod();
    }
}
