/*
 * Exposes read-only lookups under recapitiClassif, each handed to one connector that is created
 * lazily and shared statically by all instances of this resource; the CRUD operations come from
 * CdtCrudRest.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1RecapitiClassifConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiClassif;
import it.normenix.suite.indicegenerale.pri.mapper.An1RecapitiClassifMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.classificazione.An1DACRecapitiClassif;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("recapitiClassif")
public class An1RecapitiClassifRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTORecapitiClassif, An1DACRecapitiClassif, An1RecapitiClassifMapper, An1RecapitiClassifConnector> {
    /**
     * Static field holding the one connector used by the whole class.
     */
    private static An1RecapitiClassifConnector connector;

    @Override
    public An1RecapitiClassifConnector getConnector() throws WebException {
        // The connector is created on the first request and reused afterwards.
        if (connector == null) {
            connector = new An1RecapitiClassifConnector(An1BLGFunzioniBase.class, An1DTORecapitiClassif.class, An1DACRecapitiClassif.class, An1RecapitiClassifMapper.class);
        }
        return connector;
    }


    /**
     * Takes no input; the connector alone decides which classification record is returned.
     */
    @GET
    @Path("getClassificazioneSedeLegale")
    @Produces({MediaType.APPLICATION_JSON})
    public An1DTORecapitiClassif getClassificazioneSedeLegale() throws WebException {
        return getConnector().getClassificazioneSedeLegale();
    }

    /**
     * Returns the connector's full list, serialized as a JSON array.
     */
    @GET
    @Path("getAll")
    @Produces({MediaType.APPLICATION_JSON})
    public List<An1DTORecapitiClassif> getAll() throws WebException { return getConnector().getAll();}
}
