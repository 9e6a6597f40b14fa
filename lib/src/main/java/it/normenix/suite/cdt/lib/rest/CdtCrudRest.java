package it.normenix.suite.cdt.lib.rest;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The CRUD endpoints that every resource inherits: GET /{pkid} reads (no content for an unknown
 * pkid), POST at the resource root saves the JSON body, DELETE at the root deletes the body's
 * object. All go through the resource's connector.
 */
public abstract class CdtCrudRest<BLG extends CdtBLGPkBaseClass, DTO, DAC extends CdtDACPkBaseClass, MAPPER extends DacDtoMapper<DAC, DTO>, CONNECTOR extends CdtCrudConnector<BLG, DTO, DAC, MAPPER>>
        extends CdtBaseRest<CONNECTOR> {

    /** The resource's connector: the one it makes itself (getConnectorInstance), else the one that getAbstractConnector gives, when it is a CRUD connector. */
    @Override
    @SuppressWarnings("unchecked")
    public CONNECTOR getConnector() throws WebException {
        CONNECTOR own = getConnectorInstance();
        if (own != null) {
            return own;
        }
        Object connector = getAbstractConnector();
        return connector instanceof CdtCrudConnector ? (CONNECTOR) connector : null;
    }

    /** The connector that the resource makes itself; none (null) by default. */
    public CONNECTOR getConnectorInstance() throws WebException {
        return null;
    }

    @GET
    @Path("/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public DTO read(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().read(pkid);
    }

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public DTO save(DTO dto) throws WebException {
        return getConnector().save(dto);
    }

    @DELETE
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public DTO delete(DTO dto) throws WebException {
        return getConnector().delete(dto);
    }
}
