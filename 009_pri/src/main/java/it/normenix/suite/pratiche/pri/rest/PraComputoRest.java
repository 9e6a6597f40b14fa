/*
 * Serves a JSON endpoint under "computo" that lists computo records for a posted id. It inherits
 * the shared CRUD operations from CdtCrudRest and hands them a connector built on first use.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraComputoConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOComputo;
import it.normenix.suite.pratiche.pri.mapper.ApeComputoMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACComputo;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("computo")
public class PraComputoRest extends CdtCrudRest<ApeBLG, ApeDTOComputo, ApeDACComputo, ApeComputoMapper, PraComputoConnector> {
    
    /**
     * Static, so every instance of this resource shares one connector; it stays null until the
     * first getConnector call.
     */
    private static PraComputoConnector connector;

    @Override
    public PraComputoConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new PraComputoConnector(ApeBLG.class, ApeDTOComputo.class
                    , ApeDACComputo.class, ApeComputoMapper.class);
        }
        return connector;
    }
    
    @POST
    @Path("listaComputo")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<ApeDTOComputo> listaComputo (Long idComputon) throws WebException{
        // The parameter has no annotation, so it is read from the JSON request body: the client
        // posts a bare number such as 42, not a path segment.
        return getConnector().listaComputo(idComputon);
    }
}
