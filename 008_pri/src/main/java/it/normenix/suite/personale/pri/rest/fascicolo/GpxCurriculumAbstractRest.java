/*
 * Exposes shared JAX-RS endpoints for curriculum records, generic over bean, DTO, DAC, mapper,
 * connector and a persona DTO type P. The DTO is bound to its own type and to P, so each subclass
 * pairs a curriculum DTO with one persona DTO. Each endpoint takes the session from
 * SessionProvider and delegates to the connector from getConnector. The list, child and save
 * routes all read a GpxDTOFascliteParams body typed to the same DTO.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxCurriculumAbstractConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOCurriculumAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

public abstract class GpxCurriculumAbstractRest<BEAN extends CdtBLGPkBaseClass , DTO extends GpxDTOCurriculumAbstract<DTO,P>,
        DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>, C extends
        GpxCurriculumAbstractConnector<BEAN, DTO, DAC, MAP,P>,P extends GpxDTOPersonaAbstract>
        extends CdtCrudRest<BEAN, DTO, DAC , MAP, C> {
    
    /**
     * Subclasses in this package cache their lazily built connector in this field. Because it is
     * an instance field, that connector lives only as long as the resource instance holding it,
     * unlike the static caches used by the addetti resources.
     */
    protected C connector;
    
    @POST
    @Path("leggiCurricula")
    public List<DTO> leggiCurricula(GpxDTOFascliteParams<DTO> dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiCurricula(session, dto);
    }
    
    @POST
    @Path("leggiCurriculumFigli")
    public DTO[] leggiCurriculumFigli(GpxDTOFascliteParams<DTO> params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiCurriculumFigli(session, params);
    }
    
    @GET
    @Path("esisteGerTpmeta/{id}")
    public boolean esisteGerTpmeta(@PathParam("id") Long id) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Takes the id from the path and returns the connector's boolean answer as the response
        // body.
        return getConnector().esisteGerTpmeta(session, id);
    }
    
    @POST
    @Path("salvaCurriculum")
    public DTO salvaCurriculum(GpxDTOFascliteParams<DTO> params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Sends the whole params wrapper to the connector and returns the DTO the connector gives
        // back.
        return getConnector().salvaCurriculum(session, params);
    }
    
    @GET
    @Path("selMinDtainizio/{id}")
    public Date selMinDtainizio(@PathParam("id") Long id) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Returns a java.util.Date, so its form in the response is set by the JSON provider in
        // use.
        return getConnector().selMinDtainizio(session, id);
    }
    
}
