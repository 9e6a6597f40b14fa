/*
 * Binds TriAccentratoreProvvedimentoAbstractRest to the accentratoreProvvedimento path and
 * supplies it with a PubAccentratoreProvvedimentoConnector through getConnector().
 */
package it.normenix.suite.pubblicita.pri.rest.accentratore;

import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriAccentratoreProvvedimentoAbstractRest;
import it.normenix.suite.pubblicita.pri.connector.accentratore.PubAccentratoreProvvedimentoConnector;

import javax.ws.rs.Path;

@Path("accentratoreProvvedimento")
public class PubAccentratoreProvvedimentoRest extends
	TriAccentratoreProvvedimentoAbstractRest {

    private static PubAccentratoreProvvedimentoConnector connector;

    /**
     * Creates the connector on the first call and keeps it in the static field, so every instance
     * and request reuses that one object.
     */
    @Override
    public PubAccentratoreProvvedimentoConnector getConnector() {
	if (connector == null) {
	    connector = new PubAccentratoreProvvedimentoConnector();
	}
	return connector;
    }

}
