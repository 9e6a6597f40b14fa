/*
 * Exposes one GET endpoint that returns a level of a case tree as JSON. The optional pkid and
 * padre query values are passed unchanged to a connector that is built once and kept in a static
 * field.
 */
package it.normenix.suite.statocivile.pri.rest.alberoCasi;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.StcAlberoCasiConnector;
import it.normenix.suite.statocivile.pri.dto.StcDTOAlberoCasi;
import it.normenix.suite.statocivile.pri.mapper.StcCasiMapper;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACCasi;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/tree-casi")
public class StcTreeCasiRest extends CdtBaseRest {
    private static StcAlberoCasiConnector connector;
    
    public StcAlberoCasiConnector connector() throws WebException
    {
        // The connector is created on the first call and then reused by every instance of this
        // resource, because the field is static.
        if (connector==null)
            connector = new StcAlberoCasiConnector(StcBLG.class, StcDTOAlberoCasi.class, StcDACCasi.class, StcCasiMapper.class);
        return connector;
    }
    
    @GET
    @Path("initTree")
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOAlberoCasi[] initTree(@QueryParam("pkid") Long pkid, 
            @QueryParam("padre") Long padre) throws WebException 
    {
        // A query parameter left out of the URL arrives here as null and is forwarded as is.
        return connector().initTree(pkid, padre);
    }
}
