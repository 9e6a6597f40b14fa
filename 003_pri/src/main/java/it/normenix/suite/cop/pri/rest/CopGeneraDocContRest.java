/*
 * Exposes JAX-RS POST endpoints under the CopGeneraDocumentiContabili path. Each takes a JSON
 * body, passes it unchanged to one shared CopGeneraDocContConnector and returns the connector's
 * result as JSON. CopDTOCalcoloEdEmissioneParams is both what getListe returns and the input of
 * the other four calls. Every method reaches the connector through getGeneraDocContConnector,
 * which creates it on first use.
 */
package it.normenix.suite.cop.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.CopGeneraDocContConnector;
import it.normenix.suite.cop.pri.dto.parametri.documenti.CopDTOCalcoloEdEmissioneParams;
import it.normenix.suite.cop.pri.dto.parametri.documenti.CopDTOGeneraDocContRet;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "CopGeneraDocumentiContabili")
public class CopGeneraDocContRest{
    
    /**
     * Static, so every instance of this resource class shares one connector; the field stays null
     * until the getter below first runs.
     */
    private static CopGeneraDocContConnector connector = null;
    
    /**
     * Creates the connector on the first call and returns the same object on every later call. The
     * endpoints go through this method rather than reading the field, so they never see it null.
     */
    public CopGeneraDocContConnector getGeneraDocContConnector(){
        if (connector == null) {
            connector = new CopGeneraDocContConnector();
        }
        return connector;
        }
    
    
    
        /**
         * The JSON body is bound straight to an Integer year, not to a wrapper object. Nothing is
         * checked here, so a null year reaches the connector as is.
         */
        @POST
        @Path(value = "getListe")
        @Produces(value = MediaType.APPLICATION_JSON)
        @Consumes(MediaType.APPLICATION_JSON) 
         public CopDTOCalcoloEdEmissioneParams getListe(Integer anno) throws WebException
         
        {
            return getGeneraDocContConnector().getListe(anno);
        }
        
            @POST
            @Path(value = "getDescrizione")
            @Produces(value = MediaType.APPLICATION_JSON)            
            @Consumes(MediaType.APPLICATION_JSON)
            public  CdtDTOOptional<String> getDescrizione(CopDTOCalcoloEdEmissioneParams dto)  throws WebException 
            {
                
                return getGeneraDocContConnector().getDescrizione(dto);
            
            }
            
            
            
            /**
             * Returns a raw List, so the element type is set only by what the connector returns,
             * and the JSON writer serializes it as found.
             */
            @POST
            @Path(value = "getPeriodi")
            @Produces(value = MediaType.APPLICATION_JSON)            
            @Consumes(MediaType.APPLICATION_JSON)
            public List getPeriodi(CopDTOCalcoloEdEmissioneParams dto)  throws WebException 
            {
                
                return getGeneraDocContConnector().getPeriodi(dto);
            
            }
            
            
            /**
             * Besides WebException, this method declares RemoteException and SagaException, so
             * those failures from the connector's generation call leave this method unchanged.
             */
            @POST
            @Path(value = "eseguiGenerazioneDocumenti")
            @Produces(value = MediaType.APPLICATION_JSON)
            @Consumes(MediaType.APPLICATION_JSON)
            public CdtDTOOptional<Boolean> eseguiGenerazioneDocumenti(CopDTOCalcoloEdEmissioneParams dto) throws WebException, RemoteException, SagaException{
                return getGeneraDocContConnector().eseguiGenerazioneDocumenti(dto);
            }
            
            /**
             * Takes the same input as eseguiGenerazioneDocumenti but returns a
             * CopDTOGeneraDocContRet instead of a Boolean wrapper, and declares only WebException.
             */
            @POST
            @Path(value = "eseguiGenerazioneDocumentiPuntuale")
            @Produces(value = MediaType.APPLICATION_JSON)
            @Consumes(MediaType.APPLICATION_JSON)
            public CopDTOGeneraDocContRet eseguiGenerazioneDocumentiPuntuale(CopDTOCalcoloEdEmissioneParams dto) throws WebException{
                return getGeneraDocContConnector().eseguiGenerazioneDocumentiPuntuale(dto);
            }
    
}
