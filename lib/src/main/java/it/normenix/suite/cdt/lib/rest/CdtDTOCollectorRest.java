package it.normenix.suite.cdt.lib.rest;

import it.normenix.suite.cdt.lib.connector.CdtDTOCollectorConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOCollector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The endpoints of a collector resource: GET /{pkid} reads the entity into its subsets (no content
 * for an unknown pkid), POST at the resource root saves the collector of the JSON body. Both go
 * through the resource's connector.
 */
public abstract class CdtDTOCollectorRest<BLG extends CdtBLGPkBaseClass, DTO extends CdtDTOCollector, DAC extends CdtDACPkBaseClass, CONNECTOR extends CdtDTOCollectorConnector<BLG, DTO, DAC>>
        extends CdtBaseRest<CONNECTOR> {

    @GET
    @Path("/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public DTO read(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().read(getUserSession(), pkid);
    }

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public DTO save(DTO dto) throws WebException {
        return getConnector().save(getUserSession(), dto);
    }
}
