/*
 * Rebinds the inherited single-record read under "azone", adds a list query that takes posted
 * datasource parameters, and adds a check keyed by application prefix. All three forward to one
 * connector, which is created lazily and held in a static field shared by every instance.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraAzoneConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOAzone;
import it.normenix.suite.pratiche.pri.dto.PraDTOAzoneDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraAzoneMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("azone")
public class PraAzoneRest extends CdtCrudRest<ApeBLG, PraDTOAzone, ApeDACAzone, PraAzoneMapper, PraAzoneConnector> {
    
    //INIZIO PROPRIETA'

    private static PraAzoneConnector connector;

    @Override
    public PraAzoneConnector getConnector() throws WebException {
        // Builds the connector on the first call and returns the cached one on later calls while
        // the field stays set.
        if (connector == null) {
            connector = new PraAzoneConnector(ApeBLG.class, PraDTOAzone.class, ApeDACAzone.class, PraAzoneMapper.class);
        }
        return connector;
    }

    @Override
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/{pkid}")
    public PraDTOAzone read(@PathParam("pkid") Long pkid) throws WebException {
            // Replaces the inherited read so that GET /{pkid} goes to the connector's readByPkid;
            // a pkid segment that is not a valid Long fails conversion before reaching it.
            return getConnector().readByPkid(pkid);
    }

    @POST
    @Path("listaAzone")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PraDTOAzone> listaAzone(PraDTOAzoneDatasourceParams dto) throws WebException {
        return getConnector().listaAzone(dto);
    }
        
    @GET
    @Path("isGestioneContingenti/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public boolean isGestioneContingenti(
            @PathParam("appPrefix") String appPrefix) throws WebException {

        // appPrefix is taken verbatim from the path, and the connector's primitive boolean is
        // returned as JSON true or false.
        return getConnector().isGestioneContingenti(appPrefix);
    }

}
