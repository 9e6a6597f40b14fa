/*
 * Exposes accounting operations under the contabilizz path as JSON endpoints that all follow the
 * same two steps. Each one fetches the current user session from SessionProvider, then hands that
 * session and the request's path or body values to one shared GpxContabilizzConnector and returns
 * its answer unchanged. The only shared state is the static connector, which getConnector builds
 * on the first request that needs it. Read endpoints use GET with path values, while writes and
 * filter-driven queries use POST with a JSON body, sometimes combined with path flags.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxContabilizzConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOContab;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetriscontCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetriscontDatasourceParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODoContabParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiltroXRiscontParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORiscontCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORitriscontCustom;
import it.normenix.suite.personale.pri.mapper.GpxContabilizzMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("contabilizz")
public class GpxContabilizzRest extends CdtBaseRest {
    
    /**
     * Static, so one connector is shared by every instance of this resource and every request; it
     * stays null until getConnector first runs.
     */
    private static GpxContabilizzConnector connector = null;
    
    @Override
    public GpxContabilizzConnector getConnector() throws WebException {
        // The connector is built from the business, DTO, data-access and mapper classes only when
        // none exists yet, so later calls reuse the same object instead of constructing one per
        // request.
        if (GpxContabilizzRest.connector == null) {
            GpxContabilizzRest.connector = new GpxContabilizzConnector(GpxBLGDoContab.class, GpxDTOContab.class, GpxDACContab.class, GpxContabilizzMapper.class);
        }
        return GpxContabilizzRest.connector;
    }
    
    @GET
    @Path("leggiSistemi/{codSistema}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public boolean leggiSistemi(@PathParam("codSistema") String codSistema) throws WebException {
        // The session is read anew on each request and passed explicitly to the connector; nothing
        // in this class keeps it between calls.
        AutCFGUserSession session = SessionProvider.getUserSession(); 
        return getConnector().leggiSistemi(session, codSistema);
    }
    
    @GET
    @Path("checkJSerfin/{idEnte}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public boolean checkJSerfin(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession(); 
        return getConnector().checkJSerfin(session, idEnte);
    }
    
    @GET
    @Path("leggiAnniContab/{idEnte}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public List leggiAnniContab(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiAnniContab(session, idEnte);
    }

    /**
     * Both path segments must parse as numbers: loadTreeContab/12/3 gives idEnteaz 12 and
     * qtaAnnogruppocont 3, while a non-numeric segment fails conversion and JAX-RS answers 404
     * before this method runs.
     */
    @GET
    @Path("loadTreeContab/{idEnteaz}/{qtaAnnogruppocont}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTOContab[] loadTreeContab(@PathParam("idEnteaz") Long idEnteaz, @PathParam("qtaAnnogruppocont") Integer qtaAnnogruppocont) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().loadTreeContab(session, idEnteaz, qtaAnnogruppocont);
    }

    /**
     * The filter arrives as the JSON body and the two flags come from the path. JAX-RS converts
     * each flag with Boolean.valueOf, so riempiGridRiscont/true/false sets orderByForExportFrame
     * true and filtraSpesa false, and any text other than true in any letter case, such as yes,
     * becomes false.
     */
    @POST
    @Path("riempiGridRiscont/{orderByForExportFrame}/{filtraSpesa}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTORiscontCustom[] riempiGridRiscont(GpxDTOFiltroXRiscontParams params, @PathParam("orderByForExportFrame") boolean orderByForExportFrame, @PathParam("filtraSpesa") boolean filtraSpesa) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGridRiscont(session, params, orderByForExportFrame, filtraSpesa);
    }

    @POST
    @Path("riempiGridDettRiscont")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTODetriscontCustom[] riempiGridDettRiscont(GpxDTODetriscontDatasourceParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGridDettRiscont(session, params);
    }

    @GET
    @Path("riempiGridRitriscont/{idRiscontSelezionata}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTORitriscontCustom[] riempiGridRitriscont(@PathParam("idRiscontSelezionata") Long idRiscontSelezionata) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGridRitriscont(session, idRiscontSelezionata);
    }

    /**
     * Shares the GpxDTODoContabParams body type with aggiornaStatoContabfromParams below, but the
     * two are routed to different connector methods.
     */
    @POST
    @Path("doContab")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public boolean doContab(GpxDTODoContabParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().doContab(session, params);
    }

    @POST
    @Path("aggiornaStatoContabfromParams")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public boolean aggiornaStatoContabfromParams(GpxDTODoContabParams params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().aggiornaStatoContabfromParams(session, params);
    }

    /**
     * The body is bound to a raw List, so its elements reach the connector as whatever the JSON
     * provider builds for an untyped list, with no conversion or checking here.
     */
    @POST
    @Path("cancellaDocFinanziaria")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public boolean cancellaDocFinanziaria(List listaRiscontSelectedIDs) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().cancellaDocFinanziaria(session, listaRiscontSelectedIDs);
    }

    @POST
    @Path("readCapitolo")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTORiscontCustom readCapitolo(GpxDTORiscontCustom params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().readCapitolo(session, params);
    }

    @POST
    @Path("readAccimp")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTORiscontCustom readAccimp(GpxDTORiscontCustom params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().readAccimp(session, params);
    }

    @POST
    @Path("readTipovoci")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public GpxDTORiscontCustom readTipovoci(GpxDTORiscontCustom params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().readTipovoci(session, params);
    }

    @POST
    @Path("saveRiscont")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public boolean saveRiscont(GpxDTORiscontCustom params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveRiscont(session, params);
    }
    
    /**
     * The request body is a bare JSON number rather than an object, for example 42, which binds
     * straight to idRiscont.
     */
    @POST
    @Path("deleteRiscont")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public boolean deleteRiscont(Long idRiscont) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteRiscont(session, idRiscont);
    }
    
    /**
     * Takes the same filter body and the same two path flags, in the same order and with the same
     * Boolean.valueOf conversion, as riempiGridRiscont.
     */
    @POST
    @Path("count/{orderByForExportFrame}/{filtraSpesa}")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    public CdtDTOOptional<Integer> count(GpxDTOFiltroXRiscontParams params, @PathParam("orderByForExportFrame") boolean orderByForExportFrame, @PathParam("filtraSpesa") boolean filtraSpesa) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        Integer result = getConnector().count(session, params, orderByForExportFrame, filtraSpesa);
        // The Integer from the connector is wrapped in CdtDTOOptional before returning, so the
        // JSON reply is that wrapper object rather than a bare number.
        return CdtDTOOptional.of(result);
    }

    @POST
    @Path("saveRitriscont")
    public boolean saveRitriscont(List<GpxDTORitriscontCustom> params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveRitriscont(session, params);
    }
}
