/*
 * Binds TriAccentratoreSoggettoTributiRestAbstract to the accentratoreSoggettoTributi path and
 * supplies a PubAccentratoreSoggettoTributiConnector through
 * getTriAccentratoreSoggettoConnector().
 */
package it.normenix.suite.pubblicita.pri.rest.accentratore;

import it.normenix.suite.core.tributi.lib.rest.accentratore.TriAccentratoreSoggettoTributiRestAbstract;
import it.normenix.suite.pubblicita.pri.connector.accentratore.PubAccentratoreSoggettoTributiConnector;

import javax.ws.rs.Path;

@Path("accentratoreSoggettoTributi")
public class PubAccentratoreSoggettoTributiRest extends
		TriAccentratoreSoggettoTributiRestAbstract {

	private static PubAccentratoreSoggettoTributiConnector connector;

	/**
	 * The connector is created on the first call and stored in the static field, so every later
	 * call, from any instance, gets that same object.
	 */
	@Override
	public PubAccentratoreSoggettoTributiConnector getTriAccentratoreSoggettoConnector() {
		if (connector == null) {
			connector = new PubAccentratoreSoggettoTributiConnector();
		}
		return connector;
	}

}
