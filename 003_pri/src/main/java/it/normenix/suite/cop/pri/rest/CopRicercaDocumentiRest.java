/*
 * Binds the document search endpoints inherited from PagRicercaDocumentiAbstractRest to the
 * ricercaDocumenti path. It supplies them with a CopRicercaDocumentiConnector, created on the
 * first getRicercaDocumentiConnector call and kept in a static field for later requests.
 */
package it.normenix.suite.cop.pri.rest;

import it.normenix.suite.cop.pri.connector.CopRicercaDocumentiConnector;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagRicercaDocumentiAbstractConnector;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagRicercaDocumentiAbstractRest;

import javax.ws.rs.Path;

@Path(value = "ricercaDocumenti")
public class CopRicercaDocumentiRest extends PagRicercaDocumentiAbstractRest<Object>
{
    private static CopRicercaDocumentiConnector connector = null;
       
    public PagRicercaDocumentiAbstractConnector<Object> getRicercaDocumentiConnector(){
        if(connector == null)
           connector = new CopRicercaDocumentiConnector();
        return connector;
    }
    
    
}
