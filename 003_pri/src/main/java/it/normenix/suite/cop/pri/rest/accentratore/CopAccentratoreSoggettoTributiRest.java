/*
 * Plugs a CopAccentratoreSoggettoTributiConnector into the endpoints of
 * TriAccentratoreSoggettoTributiRestAbstract under accentratoreSoggettoTributi. The overridden
 * getter creates it on first use and keeps it in a static field, so every request shares one
 * instance.
 */
package it.normenix.suite.cop.pri.rest.accentratore;

import it.normenix.suite.cop.pri.connector.accentratore.CopAccentratoreSoggettoTributiConnector;
import it.normenix.suite.core.tributi.lib.rest.accentratore.TriAccentratoreSoggettoTributiRestAbstract;

import javax.ws.rs.Path;

@Path(value = "accentratoreSoggettoTributi")
public class CopAccentratoreSoggettoTributiRest extends TriAccentratoreSoggettoTributiRestAbstract {
    
    private static CopAccentratoreSoggettoTributiConnector connector = null;

    @Override
    public CopAccentratoreSoggettoTributiConnector getTriAccentratoreSoggettoConnector() {
        if(connector == null) {
            connector = new CopAccentratoreSoggettoTributiConnector();
        }
        return connector;
    }
}
