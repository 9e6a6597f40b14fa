/*
 * Exposes shared JAX-RS endpoints for addetti records. The class is generic over bean, DTO, DAC,
 * mapper and connector types, so each concrete subclass only binds one set of types and a resource
 * path. Every endpoint reads the user session from SessionProvider and passes it, with the request
 * body or path value, to the connector returned by getConnector. It returns the connector's result
 * unchanged and adds no logic of its own.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxAddettiAbstractConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOAddettiAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.HashMap;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

public abstract class GpxAddettiAbstractRest<BEAN extends CdtBLGPkBaseClass , DTO extends GpxDTOAddettiAbstract, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>,
        C extends GpxAddettiAbstractConnector<BEAN, DTO, DAC,MAP>>
        extends CdtCrudRest<BEAN, DTO, DAC , MAP, C> {
    
    protected C connector;
    
    @POST
    @Path("all")
    @Produces(MediaType.APPLICATION_JSON)
    public DTO[] leggiAddetti(GpxDTOFascliteParams dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiAddetti(session,dto);
    }
    
    @GET
    @Path("leggiIntervalliStorici/{idDipendente}")
    public List<DTO> leggiIntervalliStorici(@PathParam("idDipendente") Long idDipendente) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Only the path id and the session come from the request; the connector's third argument
        // is always null on this route.
        return getConnector().leggiIntervalliStorici(session, idDipendente, null);
    }
    
    @POST
    @Path("validaMinDateAddetto")
    @Produces(MediaType.APPLICATION_JSON)
    public boolean leggiAddetti(HashMap params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().validaMinDateAddetto(session, params);
    }
    
    @POST
    @Path("validaPeriodiAddetti")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> validaPeriodiAddetti(DTO params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The third connector argument is fixed to null, so a client cannot set it through this
        // endpoint.
        return getConnector().validaPeriodiAddetti(session, params, null);
    }
    
    @POST
    @Path("getOrgMinDate")
    @Produces(MediaType.APPLICATION_JSON)
    public HashMap<String, Object> getOrgMinDate(DTO params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getOrgMinDate(session, params);
    }
    
}
