/*
 * Plugs a CopAccentratoreProvvedimentoConnector into the endpoints of
 * TriAccentratoreProvvedimentoAbstractRest under accentratoreProvvedimento. The overridden
 * getConnector creates it on first use and keeps it in a static field, so all requests share one
 * instance.
 */
package it.normenix.suite.cop.pri.rest.accentratore;

import it.normenix.suite.cop.pri.connector.accentratore.CopAccentratoreProvvedimentoConnector;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriAccentratoreProvvedimentoAbstractRest;

import javax.ws.rs.Path;

@Path(value = "accentratoreProvvedimento")
public class CopAccentratoreProvvedimentoRest  extends TriAccentratoreProvvedimentoAbstractRest 
{
    private static CopAccentratoreProvvedimentoConnector connector = null;

    @Override
    public CopAccentratoreProvvedimentoConnector getConnector() {
        if(connector == null) {
            connector = new CopAccentratoreProvvedimentoConnector();
        }
        return connector;
    }
}
