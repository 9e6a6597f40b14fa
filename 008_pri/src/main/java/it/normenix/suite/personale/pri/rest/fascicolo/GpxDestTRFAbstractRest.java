/*
 * Exposes shared JAX-RS endpoints for a person's TFR data, generic over types whose bean extends
 * GpxBLGDestTFR. Each route takes the session from SessionProvider and delegates to the connector
 * from getConnector, covering reading the person record, listing the fund choices, saving and
 * removing a destination. Subclasses supply only the concrete types, the path and the connector.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxDestTFRAbstractConnector;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfrAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Declared at class level, so every route here and in subclasses produces JSON.
 */
@Produces(MediaType.APPLICATION_JSON)
public abstract class GpxDestTRFAbstractRest<BEAN extends GpxBLGDestTFR, DTO extends GpxDTOPersonatfrAbstract, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>,
        C extends GpxDestTFRAbstractConnector<BEAN, DTO, DAC,MAP>>
        extends CdtCrudRest<BEAN, DTO, DAC , MAP, C> {
    
    protected C connector;
    
    @POST
    @Path("leggiPersonatfr")
    public DTO leggiPersonatfr(Long idPersonaSelezionata) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiPersonatfr(session,idPersonaSelezionata);
    }
    
    @GET
    @Path("leggiElencoFondi")
    public List<CdtDTOPkLite> leggiElencoFondi() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiElencoFondi(session);
    }
    
    @POST
    @Path("savePersonatfr/{pkidPersonaSelezionata}")
    public DTO savePersonatfr(DTO gpxDTOPersonatfr, @PathParam("pkidPersonaSelezionata") long pkidPersonaSelezionata) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().savePersonatfr(session,gpxDTOPersonatfr,pkidPersonaSelezionata);
    }
    
    @GET
    @Path("removeDestTfr/{idDestTfr}")
    public boolean removeDestTfr(@PathParam("idDestTfr") Long idDestTfr) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().removeDestTfr(session,idDestTfr);
    }
    
}
