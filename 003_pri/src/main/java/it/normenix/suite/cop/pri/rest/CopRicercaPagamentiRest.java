/*
 * Binds the payment search endpoints inherited from PagRicercaPagamentiAbstractRest to the
 * ricercaPagamenti path. It supplies them with a CopRicercaPagamentiConnector, created on the
 * first getRicercaPagamentiConnector call and kept in a static field for later requests.
 */
package it.normenix.suite.cop.pri.rest;

import it.normenix.suite.cop.pri.connector.CopRicercaPagamentiConnector;
import it.normenix.suite.core.pagamenti.lib.ricercaPagamenti.PagRicercaPagamentiAbstractConnector;
import it.normenix.suite.core.pagamenti.lib.ricercaPagamenti.PagRicercaPagamentiAbstractRest;

import javax.ws.rs.Path;

@Path(value = "ricercaPagamenti")
public class CopRicercaPagamentiRest extends PagRicercaPagamentiAbstractRest<Object>
{
    private static CopRicercaPagamentiConnector connector = null;
    
    public PagRicercaPagamentiAbstractConnector<Object> getRicercaPagamentiConnector(){
        if(connector == null)
           connector = new CopRicercaPagamentiConnector();
        return connector;
    }
}
