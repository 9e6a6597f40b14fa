package it.normenix.suite.core.tributi.lib.accentratoreStatisticheTributi;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * The statistics of a tax app that each app's resource inherits: GET datiGenerali?anno=N, what
 * the app issued in the year and what was paid on it.
 */
public abstract class TriAccentratoreStatisticheTributiRestAbstract extends CdtAbstractRest {

    public abstract TriAccentratoreStatisticheTributiConnectorAbstract getTriAccentratoreStatisticheConnector();

    @GET
    @Path("datiGenerali")
    @Produces(MediaType.APPLICATION_JSON)
    public TriDTOAccentratoreStatisticheTributiDatiGenerali datiGenerali(@QueryParam("anno") Integer anno) throws WebException {
        return getTriAccentratoreStatisticheConnector().datiGenerali(anno);
    }
}
