/*
 * Serves the statistics endpoints of TriAccentratoreStatisticheTributiRestAbstract under
 * accentratoreStatisticheTributi, using a static CopAccentratoreStatisticheTributiConnector that
 * is created on first use. It adds a datiSpecifici GET that returns a
 * CopDTOAccentratoreStatisticheTributiDatiSpecifici for a year. The override narrows the getter's
 * return type, so datiSpecifici can call the connector method directly.
 */
package it.normenix.suite.cop.pri.rest.accentratore;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.accentratore.CopAccentratoreStatisticheTributiConnector;
import it.normenix.suite.cop.pri.dto.accentratore.statisticheTributi.CopDTOAccentratoreStatisticheTributiDatiSpecifici;
import it.normenix.suite.core.tributi.lib.accentratoreStatisticheTributi.TriAccentratoreStatisticheTributiRestAbstract;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path(value = "accentratoreStatisticheTributi")
public class CopAccentratoreStatisticheTributiRest extends TriAccentratoreStatisticheTributiRestAbstract {
    
    private static CopAccentratoreStatisticheTributiConnector connector = null;

    @Override
    public CopAccentratoreStatisticheTributiConnector getTriAccentratoreStatisticheConnector() {
        if(connector == null) {
            connector = new CopAccentratoreStatisticheTributiConnector();
        }
        return connector;
    }
    
    /**
     * The year comes from the anno query parameter. If the client leaves it out, JAX-RS binds null
     * to the Integer, and null is passed on to the connector.
     */
    @GET
    @Path(value = "datiSpecifici")
    @Produces(MediaType.APPLICATION_JSON)
    public CopDTOAccentratoreStatisticheTributiDatiSpecifici datiSpecifici(@QueryParam(value = "anno") Integer anno) throws WebException {
        return getTriAccentratoreStatisticheConnector().datiSpecifici(anno);
    }
    
}
