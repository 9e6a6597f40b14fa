/*
 * Exposes HTTP endpoints under "cancellacalcoli" that search for existing calculations, delete
 * them, and count the matching rows. All three take the same PubDTOCancellaCalcoliPar body and
 * hand it unchanged to one shared connector. No logic of its own runs here: results and
 * WebExceptions come straight from the connector.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubCancellaCalcoliConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCancellaCalcoliPar;
import it.normenix.suite.pubblicita.pri.dto.PubDTORiepilogoCalcolo;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("cancellacalcoli")
public class PubCancellaCalcoliRest extends CdtBaseRest {
    
    /**
     * The field is static, so every instance of this resource uses the same connector, created on
     * the first call to the getter.
     */
    private static PubCancellaCalcoliConnector connector;
    
    private static final String PATH_CANCELLA = "cancellaCalcoli";
    private static final String PATH_RICERCA = "ricercaCalcoli";

    
    /**
     * Lazily creates the connector on first use and returns the same instance on later calls.
     */
    public PubCancellaCalcoliConnector getPubCancellaCalcoliConnector(){
        if(connector==null){
            connector = new PubCancellaCalcoliConnector();
        }
        return connector;
    }
    
    @POST
    @Path(PATH_RICERCA)
    @Produces("application/json")
    @Consumes("application/json")
    public List<PubDTORiepilogoCalcolo> ricercaCalcoli(PubDTOCancellaCalcoliPar par) throws WebException {
        return this.getPubCancellaCalcoliConnector().ricercaCalcoli(par);
    }

    @POST
    @Path(PATH_CANCELLA)
    @Produces("application/json")
    @Consumes("application/json")
    public CdtDTOOptional<Boolean> cancellaCalcoli(PubDTOCancellaCalcoliPar par) throws WebException {
        return this.getPubCancellaCalcoliConnector().cancellaCalcoli(par);
    }
    
    @POST
    @Path("countGridRows")
    @Produces("application/json")
    public CdtDTOOptional<Integer> countGridRows(PubDTOCancellaCalcoliPar par) throws WebException {
        return this.getPubCancellaCalcoliConnector().countGridRows(par);
    }
}
