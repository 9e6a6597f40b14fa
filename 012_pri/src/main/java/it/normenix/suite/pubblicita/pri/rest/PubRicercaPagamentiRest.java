/*
 * Binds the ricercaPagamenti path to the inherited payment search REST base and gives that base a
 * PubRicercaPagamentiConnector through the overridden getter.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.core.pagamenti.lib.ricercaPagamenti.PagRicercaPagamentiAbstractConnector;
import it.normenix.suite.core.pagamenti.lib.ricercaPagamenti.PagRicercaPagamentiAbstractRest;
import it.normenix.suite.pubblicita.pri.connector.PubRicercaPagamentiConnector;

import javax.ws.rs.Path;

@Path("ricercaPagamenti") 
public class PubRicercaPagamentiRest extends PagRicercaPagamentiAbstractRest {
	
	/**
	 * The field is static, so every instance of the resource shares one connector. It is built on
	 * the first getter call and reused after that.
	 */
	private static PubRicercaPagamentiConnector connector;
	
	@Override
	public PagRicercaPagamentiAbstractConnector<Object> getRicercaPagamentiConnector() {
		if (connector == null)
			connector = new PubRicercaPagamentiConnector();
		return connector;
	}

}
