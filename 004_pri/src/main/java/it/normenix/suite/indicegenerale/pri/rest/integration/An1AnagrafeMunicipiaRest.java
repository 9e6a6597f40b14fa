/*
 * Exposes two JSON endpoints under integration/municipia: a filtered grid search, and a lookup
 * that returns an optional Long for an id taken from the path. Both endpoints hand their input
 * unchanged to one connector. The connector is built on first use and kept in a static field, so
 * every instance of the resource shares it.
 */
package it.normenix.suite.indicegenerale.pri.rest.integration;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOResult;
import it.normenix.suite.indicegenerale.pri.connector.An1AnagrafeMunicipiaConnector;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOAnagrafeMunicipia;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOAnagrafeMunicipiaSearch;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("integration/municipia")
public class An1AnagrafeMunicipiaRest extends CdtAbstractRest {

    /**
     * Shared by all instances of the resource; it stays null until getConnector first runs.
     */
    private static An1AnagrafeMunicipiaConnector connector;
    private An1AnagrafeMunicipiaConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new An1AnagrafeMunicipiaConnector();
        }

        return connector;
    }

    @POST
    @Path("cercaConFiltro")
    @Produces(MediaType.APPLICATION_JSON)
    public CtlGridDTOResult<An1DTOAnagrafeMunicipia> cercaConFiltro(An1DTOAnagrafeMunicipiaSearch filtro) throws WebException {
        // The filter goes to the connector as received, with no user session, unlike the search in
        // the other integration resource.
        return getConnector().cercaConFiltro(filtro);
    }

    @GET
    @Path("leggiAnagrafica/{idAnagrafica}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Long> leggiAnagrafica(@PathParam("idAnagrafica") String idAnagrafica) throws WebException {
        return getConnector().leggiAnagrafica(idAnagrafica);
    }
}
