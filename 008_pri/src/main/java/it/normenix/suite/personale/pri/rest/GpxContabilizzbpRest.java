/*
 * Exposes operations under the contabilizzbp path in the same way as the other resources here.
 * Each endpoint gets the current user session from SessionProvider and forwards it, with its path
 * id or JSON body, to one shared GpxContabilizzbpConnector, returning the result untouched.
 * getConnector creates that static connector on first use and reuses it for all later requests. It
 * is built with the same business class, GpxBLGDoContab, as the contabilizz resource, but with the
 * bp DTO, data-access and mapper classes.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxContabilizzbpConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOContabbp;
import it.normenix.suite.personale.pri.dto.GpxDTOContabcontbp;
import it.normenix.suite.personale.pri.dto.GpxDTODetriscontbp;
import it.normenix.suite.personale.pri.dto.GpxDTORiscontbp;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCtlComboboxDataSourceElement;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiltroXRiscontParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORiscontbpCustom;
import it.normenix.suite.personale.pri.mapper.GpxContabilizzbpMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACContabbp;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contabilizzbp")
public class GpxContabilizzbpRest extends CdtBaseRest {
    
    /**
     * Static, so one connector serves every request; it stays null until the first getConnector
     * call.
     */
    private static GpxContabilizzbpConnector connector = null;
    
    @Override
    public GpxContabilizzbpConnector getConnector() throws WebException {
        if (GpxContabilizzbpRest.connector == null) {
            // The connector is constructed only when none exists yet. The four class arguments fix
            // the connector's types: here the bp variants, paired with GpxBLGDoContab.
            GpxContabilizzbpRest.connector = new GpxContabilizzbpConnector(GpxBLGDoContab.class, GpxDTOContabbp.class, GpxDACContabbp.class, GpxContabilizzbpMapper.class);
        }
        return GpxContabilizzbpRest.connector;
    }

    /**
     * The id comes from the path and must parse as a Long. For caricaMesi/7 the connector gets 7,
     * while caricaMesi/abc is refused by JAX-RS with 404 before the method runs.
     */
    @GET
    @Path("caricaMesi/{idContabSelezionata}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTOCtlComboboxDataSourceElement[] caricaMesi(@PathParam("idContabSelezionata") Long idContabSelezionata) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaMesi(session, idContabSelezionata);
    }

    @GET
    @Path("loadTreeContabbp/{idBilPrev}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTOContabbp[] loadTreeContabbp(@PathParam("idBilPrev") Long idBilPrev) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().loadTreeContabbp(session, idBilPrev);
    }
    
    /**
     * Has the same path shape as checkJSerfin in the contabilizz resource, but it is served
     * through this resource's own connector.
     */
    @GET
    @Path("checkJSerfin/{idEnte}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public boolean checkJSerfin(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession(); 
        return getConnector().checkJSerfin(session, idEnte);
    }

    @GET
    @Path("riempiGridContrattobp/{idContabSelezionata}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTOContabcontbp[] riempiGridContrattobp(@PathParam("idContabSelezionata") Long idContabSelezionata) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGridContrattobp(session, idContabSelezionata);
    }

    /**
     * The filter comes only from the JSON body; unlike riempiGridRiscont in the contabilizz
     * resource, it has no ordering or spending flags in the path.
     */
    @POST
    @Path("riempiGridRiscontbp")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTORiscontbpCustom[] riempiGridRiscontbp(GpxDTOFiltroXRiscontParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGridRiscontbp(session, params);
    }
    
    @GET
    @Path("readRiscontbp/{idRiscontbp}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTORiscontbp readRiscontbp(@PathParam("idRiscontbp") Long idRiscontbp) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().readRiscontbp(session, idRiscontbp);
    }

    @GET
    @Path("getDetriscontbp/{idRiscontbp}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public List<GpxDTODetriscontbp> getDetriscontbp(@PathParam("idRiscontbp") Long idRiscontbp) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getDetriscontbp(session, idRiscontbp);
    }
    
    /**
     * Returns whatever DTO the connector gives back rather than echoing the request body.
     */
    @POST
    @Path("saveRiscontbp")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTORiscontbp saveRiscontbp(GpxDTORiscontbp dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveRiscontbp(session, dto);
    }
    
    /**
     * Takes the whole DTO in the body rather than an id. It returns the connector's
     * CdtDTOOptional<Boolean> as it is, whereas count in the contabilizz resource wraps its
     * Integer itself.
     */
    @POST
    @Path("deleteRiscontbp")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public CdtDTOOptional<Boolean> deleteRiscontbp(GpxDTORiscontbp dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteRiscontbp(session, dto);
    }
}
