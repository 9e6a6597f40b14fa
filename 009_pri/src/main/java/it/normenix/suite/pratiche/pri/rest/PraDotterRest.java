/*
 * Serves the dotter REST resource on top of CdtCrudRest, typed with ApeBLG, ApeDTODotter,
 * ApeDACDotter and ApeDotterMapper, and adds two GET lookups keyed by a numeric path segment. Both
 * go through the lazily created static connector and return its result as JSON.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.pratiche.pri.connector.PraDotterConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTODotter;
import it.normenix.suite.pratiche.pri.mapper.ApeDotterMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDotter;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

/**
 * NOTA BENE: viene restituito sempre lo stesso connector (senza istanziare n connettori) quindi se si necessita di
 * aggiungere metodi pubblici ricordarsi di non realizzare metodi non utilizzati dal client
 */
@Path("dotter")
public class PraDotterRest extends CdtCrudRest<ApeBLG, ApeDTODotter, ApeDACDotter, ApeDotterMapper, PraDotterConnector> {

   /**
    * Shared across all requests; it stays null until the first getConnector call creates it.
    */
   private static PraDotterConnector connector;

    @Override
    public PraDotterConnector getConnector() throws WebException {
        if (connector == null) connector = new PraDotterConnector(ApeBLG.class, ApeDTODotter.class, ApeDACDotter.class, ApeDotterMapper.class);
        return connector;
    }

    @GET
    @Path("getListaDotter/{idContri}")
    @Produces("application/json")
    @Consumes("application/json")
    public List<ApeDTODotter> getListaDotter(@PathParam("idContri") Long idContri) throws WebException {
        // idContri comes from the path, so GET .../getListaDotter/7 yields the dotter list the
        // connector returns for 7.
        return getConnector().getListaDotter(idContri);
    }

    @GET
    @Path("getDefPropMonet/{idTariffa}")
    @Produces("application/json")
    @Consumes("application/json")
    public PraDTOCtlComboboxDataSourceElement[] getDefPropMonet(@PathParam("idTariffa") Long idTariffa) throws WebException {
        // Returns a plain array of combobox elements rather than a map, so the client receives one
        // JSON array for the given idTariffa.
        return getConnector().getDefPropMonet(idTariffa);
    }
}
