/*
 * Exposes the "voxcombp" operations as JAX-RS endpoints. Each method reads the current user
 * session from SessionProvider, hands it with the path and body values to one
 * GpxVoxcombpConnector, and returns the result as the response. The connector is kept in a static
 * field and created on first use by getGpxVoxcomConnector, which every endpoint here calls. Only
 * riempiGrigliaVoxCombp also fetches business-logic beans through CdtBeanBuilder and turns a
 * SagaException into a WebException; the other endpoints pass their inputs straight through.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMensagg;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavbp;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxVoxcombpConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcombpCustom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGGrpPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("voxcombp")
public class GpxVoxcombpRest extends CdtBaseRest {

    /**
     * Static, so once created the same connector serves every instance of this resource and every
     * request.
     */
    private static GpxVoxcombpConnector connector;

    @Override
    public CdtBaseConnector getConnector() throws WebException {
        // The inherited accessor returns null here, and no endpoint in this class calls it; they
        // all reach the connector through getGpxVoxcomConnector.
        return null;
    }

    public GpxVoxcombpConnector getGpxVoxcomConnector() {
        // Lazy creation: the first call builds the connector and later calls return that same
        // instance.
        if (connector == null) {
            connector = new GpxVoxcombpConnector();
        }
        return connector;
    }

    @POST
    @Path("riempiGrigliaVoxCombp/{skip}/{take}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOVoxcombpCustom[] riempiGrigliaVoxCombp(GpxDTOVoxcombpCustom gpxDTOVoxcombpCustom, @PathParam("skip") Integer skip, @PathParam("take") Integer take) throws WebException {
        // The paging values come from the URL and are passed on unchanged, e.g.
        // riempiGrigliaVoxCombp/20/10 binds skip = 20 and take = 10, while the body DTO carries
        // the grid filter.
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            // The three beans are looked up on each request and given to the connector with the
            // session, so the connector gets them from here rather than fetching them itself.
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxBLGComVoci blgComVoci = CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
            GpxBLGGrpPersonale blgGrpPersonale = CdtBeanBuilder.getBlg(GpxBLGGrpPersonale.class);
            return getGpxVoxcomConnector().riempiGrigliaVoxCombp(session, blgTabBase, blgComVoci, blgGrpPersonale, gpxDTOVoxcombpCustom, skip, take);
        } catch (SagaException e) {
            // A SagaException raised anywhere in the try block is converted by MsgExceptionHandler
            // into the WebException that this method declares.
            throw MsgExceptionHandler.handle(e);
        }
    }

    @POST
    @Path("salvaVoxbpcom/{enteContrBil}/{bilCodStato}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOVoxcombpCustom[] salvaVoxbpcom(List<GpxDTOVoxcombpCustom> gpxDTOVoxcombpCustom, @PathParam("enteContrBil") Long enteContrBil, @PathParam("bilCodStato") String bilCodStato) throws WebException {
        // There is no SagaException handling here, so any exception from the connector call
        // propagates unchanged; the same holds for every endpoint below.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().salvaVoxbpcom(session, gpxDTOVoxcombpCustom, enteContrBil, bilCodStato);
    }

    @POST
    @Path("deleteVoxbpCom")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> deleteVoxbpCom(List<GpxDTOVoxcombpCustom> gpxDTOVoxcombpCustom) throws WebException {
        // The connector's outcome comes back wrapped in a CdtDTOOptional<Boolean>, not as a bare
        // boolean.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().deleteVoxbpCom(session, gpxDTOVoxcombpCustom);
    }

    @POST
    @Path("caricaFondiPensBP")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite[] caricaFondiPensBP(GpxDTOVoxcombpCustom gpxDTOVoxcombpCustom) throws WebException {
        // Same body DTO type as the grid query; the result is a lookup list of CdtDTOPkLite
        // entries.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().caricaFondiPensBP(session, gpxDTOVoxcombpCustom);
    }

    @POST
    @Path("caricaEventiBP")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite[] caricaEventiBP(GpxDTOVoxcombpCustom gpxDTOVoxcombpCustom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().caricaEventiBP(session, gpxDTOVoxcombpCustom);
    }

    @GET
    @Path("colVoceBP/{enteContr}")
    @Produces(MediaType.APPLICATION_JSON)
    public Long[] colVoceBP(@PathParam("enteContr") Long enteContr) throws WebException {
        // GET with only the enteContr path segment; returns an array of Long values.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().colVoceBP(session, enteContr);
    }

    @GET
    @Path("valueRapLavBP/{idRapLav}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTORaplavbp valueRapLavBP(@PathParam("idRapLav") Long idRapLav) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().valueRapLavBP(session, idRapLav);
    }

    @POST
    @Path("putDataSourceToUIBP")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> putDataSourceToUIBP(GpxDTOVoxcombpCustom gpxDTOVoxcombpCustom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().putDataSourceToUIBP(session, gpxDTOVoxcombpCustom);
    }

    @GET
    @Path("getBilancio/{idBilancio}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOBilprev getBilancio(@PathParam("idBilancio") Long idBilancio) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().getBilancio(session, idBilancio);
    }

    @GET
    @Path("findMensAgg/{idEnteaz}/{idEntecontr}/{qtaMensAgg}")
    public boolean findMensAgg(@PathParam("idEnteaz") Long idEnteaz, @PathParam("idEntecontr") Long idEntecontr, @PathParam(("qtaMensAgg")) Integer qtaMensAgg) throws WebException {
        // There is no @Produces on this method, and it returns a primitive boolean. The doubled
        // parentheses in @PathParam(("qtaMensAgg")) are only a parenthesised string, so binding
        // works as with @PathParam("qtaMensAgg").
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().findMensAgg(session, idEnteaz, idEntecontr, qtaMensAgg);
    }

    @GET
    @Path("findMensAggBilPrev/{idEnteaz}/{idEntecontr}/{qtaMensAgg}")
    public GpxDTOMensagg findMensAggBilPrev(@PathParam("idEnteaz") Long idEnteaz, @PathParam("idEntecontr") Long idEntecontr, @PathParam(("qtaMensAgg")) Integer qtaMensAgg) throws WebException {
        // Same three path values as findMensAgg, but returns the connector's GpxDTOMensagg instead
        // of a boolean.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().findMensAggBilPrev(session, idEnteaz, idEntecontr, qtaMensAgg);
    }

    @GET
    @Path("getMyCriteriaBP/{enteContr}/{bilancioPkid}/{dtaIn}/{dtaFin}/{numMatr}")
    @Produces(MediaType.APPLICATION_JSON)
    public Long[] getMyCriteriaBP(@PathParam("enteContr") Long enteContr, @PathParam("bilancioPkid") Long bilancioPkid, @PathParam("dtaIn") Date dtaIn, @PathParam("dtaFin") Date dtaFin, @PathParam("numMatr") String numMatr) throws WebException {
        // The dtaIn and dtaFin segments must be text that the JAX-RS runtime can convert to
        // java.util.Date, or the request fails before this method runs.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().getMyCriteriaBP(session, enteContr, bilancioPkid, dtaIn, dtaFin, numMatr);
    }

    @GET
    @Path("getMyCriteriaEmptyBP/{enteContr}/{bilancioPkid}/{dtaIn}/{dtaFin}")
    @Produces(MediaType.APPLICATION_JSON)
    public Long[] getMyCriteriaEmptyBP(@PathParam("enteContr") Long enteContr, @PathParam("bilancioPkid") Long bilancioPkid, @PathParam("dtaIn") Date dtaIn, @PathParam("dtaFin") Date dtaFin) throws WebException {
        // Same as getMyCriteriaBP without the numMatr segment, so the URL has four segments after
        // the method name.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxVoxcomConnector().getMyCriteriaEmptyBP(session, enteContr, bilancioPkid, dtaIn, dtaFin);
    }

}
