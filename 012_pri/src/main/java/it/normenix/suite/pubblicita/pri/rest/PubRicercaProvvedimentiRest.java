/*
 * Binds the ricercaProvvedimenti path to the inherited TriRicercaProvvedimentiAbstractRest, typed
 * on Object, and supplies it a PubRicercaProvvedimentiConnector from the overridden getter.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.core.tributi.lib.ricercaProvvedimenti.TriRicercaProvvedimentiAbstractConnector;
import it.normenix.suite.core.tributi.lib.ricercaProvvedimenti.TriRicercaProvvedimentiAbstractRest;
import it.normenix.suite.pubblicita.pri.connector.PubRicercaProvvedimentiConnector;

import javax.ws.rs.Path;

@Path("ricercaProvvedimenti")
public class PubRicercaProvvedimentiRest extends TriRicercaProvvedimentiAbstractRest<Object> {
	/**
	 * All instances share this static field. The getter creates it on first use and returns the
	 * same object on every later call.
	 */
	private static PubRicercaProvvedimentiConnector connector;
	
	
	@Override
	public TriRicercaProvvedimentiAbstractConnector<Object> getRicercaProvvedimentiConnector() {
		if (connector == null)
			connector = new PubRicercaProvvedimentiConnector();
		return connector;
	}
	
}
