/*
 * Exposes a filtered grid search and an id lookup under integration/altrodb as JSON, on top of the
 * generic CRUD resource typed with this business logic, DTO, data-access and mapper classes. Both
 * endpoints get the connector from getConnector, which builds it once and keeps it in a static
 * field. Each endpoint passes the connector the caller's session from getUserSession along with
 * the request input.
 */
package it.normenix.suite.indicegenerale.pri.rest.integration;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOResult;
import it.normenix.suite.indicegenerale.pri.connector.integration.An1ViewAltraAnagrafeConnector;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOViewAltraAnagrafe;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOViewAltraAnagrafeSearch;
import it.normenix.suite.indicegenerale.pri.mapper.integration.An1ViewAltraAnagrafeMapper;
import it.saga.pubblici.anagrafeUnica.externDb.An1BLGExternalDb;
import it.saga.pubblici.anagrafeUnica.externDb.An1DACViewAltraAnagrafe;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("integration/altrodb")
public class An1ViewAltraAnagrafeRest extends CdtCrudRest<An1BLGExternalDb, An1DTOViewAltraAnagrafe, An1DACViewAltraAnagrafe, An1ViewAltraAnagrafeMapper, An1ViewAltraAnagrafeConnector> {

    private static An1ViewAltraAnagrafeConnector connector;

    /**
     * Overrides the base class accessor. The connector is created only while the static field is
     * null, and it receives the same four classes that type this resource.
     */
    @Override
    public An1ViewAltraAnagrafeConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new An1ViewAltraAnagrafeConnector(An1BLGExternalDb.class,An1DTOViewAltraAnagrafe.class,An1DACViewAltraAnagrafe.class,An1ViewAltraAnagrafeMapper.class);
        }

        return connector;
    }

    @POST
    @Path("cercaConFiltro")
    @Produces(MediaType.APPLICATION_JSON)
    public CtlGridDTOResult<An1DTOViewAltraAnagrafe> cercaConFiltro(An1DTOViewAltraAnagrafeSearch filtro) throws WebException {
        return getConnector().cercaConFiltro(getUserSession(), filtro);
    }

    @GET
    @Path("leggiAnagrafica/{idAnagrafica}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Long> leggiAnagrafica(@PathParam("idAnagrafica") String idAnagrafica) throws WebException {
        // The path id is passed on as a String together with the session, and the connector's
        // optional Long is returned as is.
        return getConnector().leggiAnagrafica(getUserSession(),idAnagrafica);
    }
}
