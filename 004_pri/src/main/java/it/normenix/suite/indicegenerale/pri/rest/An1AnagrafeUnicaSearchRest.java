/*
 * A second REST resource over the same anagrafe unica types as An1AnagrafeUnicaRest, under the
 * anagrafeUnicaSearch path. It offers a search data read and a list of active integration drivers.
 * It keeps its own static connector, created on first use, so it shares no connector instance with
 * the other anagrafe unica resource.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1AnagrafeUnicaConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOIntegrationDriver;
import it.normenix.suite.indicegenerale.pri.mapper.An1AnagrafeUnicaMapper;
import it.normenix.suite.indicegenerale.pri.parameters.An1AnagrafeUnicaSearchDataSourceSourceParams;
import it.normenix.suite.indicegenerale.pri.parameters.An1AnagrafeUnicaSearchReturnValues;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("anagrafeUnicaSearch")
public class An1AnagrafeUnicaSearchRest extends CdtCrudRest<An1BLGAnagrafeUnica, An1DTOAnagrafeUnica, An1DACAnagrafeUnica, An1AnagrafeUnicaMapper, An1AnagrafeUnicaConnector> {
	
    /**
     * Null until first use and separate from the static connector in An1AnagrafeUnicaRest,
     * although both have the same type.
     */
    private static An1AnagrafeUnicaConnector connector;

    @Override
    public An1AnagrafeUnicaConnector getConnector() throws WebException {
        // Uses the same four classes as An1AnagrafeUnicaRest, so both connectors are set up alike.
        if (connector == null)
            connector = new An1AnagrafeUnicaConnector(An1BLGAnagrafeUnica.class, An1DTOAnagrafeUnica.class, An1DACAnagrafeUnica.class, An1AnagrafeUnicaMapper.class);

        return connector;
    }

    @POST
    @Path("leggiDatiRicerca")
    @Produces(MediaType.APPLICATION_JSON)
    public An1AnagrafeUnicaSearchReturnValues leggiDatiRicerca(An1AnagrafeUnicaSearchDataSourceSourceParams params) throws WebException {
        // The connector receives the search source parameters and returns the values for the
        // search.
        return getConnector().leggiDatiRicerca(params);
    }

    @GET
    @Path("getActiveIntegrationDriversList")
    @Produces(MediaType.APPLICATION_JSON)
    public List<An1DTOIntegrationDriver> getActiveIntegrationDriversList() throws WebException {
        // Takes no input and returns the connector's list of active integration drivers.
        return getConnector().getActiveIntegrationDriversList();
    }
}
