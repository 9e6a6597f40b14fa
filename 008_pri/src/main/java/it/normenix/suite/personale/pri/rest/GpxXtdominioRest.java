/*
 * Exposes "xtdominio" as a CdtCrudRest subclass over the GpxBLGRegole730 business logic and the
 * Xtdominio DTO, DAC and mapper. Its only custom endpoint reads a GpxDTOProva for an entity id
 * through a statically cached connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtdominio;
import it.normenix.suite.personale.pri.connector.GpxXtdominioConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOProva;
import it.normenix.suite.personale.pri.mapper.GpxXtdominioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("xtdominio")
public class GpxXtdominioRest extends CdtCrudRest<GpxBLGRegole730, GpxDTOXtdominio, GpxDACXtdominio, GpxXtdominioMapper, GpxXtdominioConnector>{
    
    /**
     * Static, so all instances share it; it is created by the first getConnector call.
     */
    private static GpxXtdominioConnector connector;
    
    @Override
    public GpxXtdominioConnector getConnector() throws WebException {
        if (connector == null ){
            connector = new GpxXtdominioConnector(GpxBLGRegole730.class, GpxDTOXtdominio.class, GpxDACXtdominio.class, GpxXtdominioMapper.class);
        }
        return connector;
    }
    
    /**
     * The method path is added to the class path, so the full route is
     * xtdominio/xtdominio/rilTrim/{idEnte}.
     */
    @GET
    @Path("xtdominio/rilTrim/{idEnte}")
    @Produces("application/json")
    public GpxDTOProva getXtdominio(@PathParam("idEnte")Long idEnte) throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The entity id is passed unchanged, so a null or missing value is handled entirely by the
        // connector.
        return getConnector().getXtdominio(session, idEnte);
    }

}
