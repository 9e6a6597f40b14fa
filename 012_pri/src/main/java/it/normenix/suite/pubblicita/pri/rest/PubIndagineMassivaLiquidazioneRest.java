/*
 * Runs bulk investigations on assessments, built on the advanced-filter resource
 * ExpFiltriAvanzatiAbstractRest with PubDTOIndagineMassivaLiquidazioneSearchForm as its search
 * form. The base class obtains its connector through getExpFiltriAvanzatiConnector, and this class
 * routes that call to the same lazily created connector that its own two endpoints use. The two
 * added endpoints list the available controls and start an investigation from a submitted form.
 * Nothing is transformed here; results and exceptions come straight from the connector.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.filtriAvanzati.ExpFiltriAvanzatiAbstractConnector;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.filtriAvanzati.ExpFiltriAvanzatiAbstractRest;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubIndagineMassivaLiquidazioneConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOEseguiIndagineMassiva;
import it.normenix.suite.pubblicita.pri.dto.PubDTOIndagineMassivaLiquidazioneSearchForm;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.indagine.PubControllo;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * REST Web Service
 *
 * PubIndagineMassivaLiquidazione
 *
 */
@Path("pubIndagineMassivaLiquidazione")
public class PubIndagineMassivaLiquidazioneRest extends ExpFiltriAvanzatiAbstractRest<PubDTOIndagineMassivaLiquidazioneSearchForm> {
	/**
	 * Static, so the base-class operations and the endpoints below share one instance.
	 */
	private static PubIndagineMassivaLiquidazioneConnector connector;
	
	/**
	 * Supplies the connector to the inherited filter endpoints by returning the same object as
	 * getIndagineMassivaLiquidazioneConnector.
	 */
	@Override
    public ExpFiltriAvanzatiAbstractConnector<PubDTOIndagineMassivaLiquidazioneSearchForm> getExpFiltriAvanzatiConnector() {
        return this.getIndagineMassivaLiquidazioneConnector();
    }
	
	/**
	 * Creates the connector on first call, from either entry point, and reuses it afterwards.
	 */
	public PubIndagineMassivaLiquidazioneConnector getIndagineMassivaLiquidazioneConnector(){
        if(connector==null){
            connector = new PubIndagineMassivaLiquidazioneConnector();
        }
        
        return connector;
    }
  
    @GET
    @Path("listaControlli")
    @Produces("application/json")
    public List<PubControllo> getListaControlli() throws WebException{
        return this.getIndagineMassivaLiquidazioneConnector().getListaControlli();
    }
    
     @POST
    @Path("eseguiIndagineMassiva")
    @Produces("application/json")
    @Consumes("application/json")
    public CdtDTOOptional<Boolean>  eseguiIndagineMassiva(PubDTOEseguiIndagineMassiva qMassaForm) throws WebException, RemoteException, SagaException{
    	return this.getIndagineMassivaLiquidazioneConnector().eseguiIndagineMassiva(qMassaForm);
    }

    
}
