/*
 * Provides a shared endpoint for reading TFR destination periods, generic over types whose bean
 * must extend GpxBLGDestTFR. The single route takes the session from SessionProvider and passes
 * it, with the id, to the connector that the subclass's getConnector supplies.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxPersfondipensAbstractConnector;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersfondipensAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Declared on the class, so every method here and in subclasses produces JSON unless it overrides
 * this.
 */
@Produces(MediaType.APPLICATION_JSON)
public abstract  class GpxDestPersfondipersAbstractRest<BEAN extends GpxBLGDestTFR , DTO extends GpxDTOPersfondipensAbstract, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>,
        C extends GpxPersfondipensAbstractConnector<BEAN, DTO, DAC,MAP>>
        extends CdtCrudRest<BEAN, DTO, DAC , MAP, C> {
    
    protected C connector;
    
    @POST
    @Path("leggiPeriodiDestTFR")
    public DTO[] leggiPeriodiDestTFR(Long idPersonatfr) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiPeriodiDestTFR(session, idPersonatfr);
    }
    
}
