/*
 * Exposes the certservizio operations as JAX-RS endpoints, and each endpoint hands its work to one
 * GpxCertservizioConnector that all instances share. Reads are GET requests that take their ids
 * from path segments. Writes are POST requests that take a JSON body, except
 * deleteCertServDettEnte, which takes path ids. Every endpoint reads the user session from
 * SessionProvider first, then calls the connector method of the same name with the session and the
 * request data, and returns that result unchanged. The only state the class holds is the static
 * connector, which is created on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCertservizioConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCertservdett;
import it.normenix.suite.personale.pri.dto.GpxDTOCertservizio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioAltriDati;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioCorpo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioGiornilav;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioGiornilavGrid;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioIntcorpo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioMetaval;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioMotivi;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioRaplav;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCertservizioTestata;
import it.normenix.suite.personale.pri.mapper.GpxCertservizioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCertservizio;
import it.saga.pubblici.personale.impl.GpxBLGCertifServizio;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The five type arguments bind the generic CRUD base to this entity's classes. Four of them are
 * passed again, in the same order, to the connector constructor in getConnector.
 */
@Path("certservizio")
public class GpxCertservizioRest extends CdtCrudRest<GpxBLGCertifServizio, GpxDTOCertservizio, GpxDACCertservizio, GpxCertservizioMapper, GpxCertservizioConnector> {

    /**
     * Static, so one connector serves every instance of this resource class. It stays null until
     * the first getConnector call.
     */
    private static GpxCertservizioConnector connector;

    /**
     * Builds the connector on the first call and returns that same object on every later call.
     * Endpoints reach the connector only through this method, never through the field, so they
     * never see it as null.
     */
    @Override
    public GpxCertservizioConnector getConnector() throws WebException {
        if (null == connector) {
            connector = new GpxCertservizioConnector(GpxBLGCertifServizio.class, GpxDTOCertservizio.class, GpxDACCertservizio.class, GpxCertservizioMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getCertservizio")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOCertservizio> getCertservizio() throws WebException {
        // The session is read on every request rather than stored, because the shared connector is
        // not tied to any one user.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getCertservizio(session);
    }

    /**
     * The three path segments map in order to pkidCertserv, pkidEnte and codCert. For example, GET
     * certservizio/getCertservdett/10/3/ABC passes 10L, 3L and "ABC". A segment that cannot be
     * converted to Long makes JAX-RS answer 404 before this method runs.
     */
    @GET
    @Path("getCertservdett/{pkidCertserv}/{pkidEnte}/{codCert}")
    public List<GpxDTOCertservdett> getCertservdett(@PathParam("pkidCertserv") Long pkidCertserv, @PathParam("pkidEnte")Long pkidEnte, @PathParam("codCert")String codCert) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getCertservdett(session, pkidCertserv, pkidEnte, codCert);
    }

    @GET
    @Path("getIntestazioneCorpo/{pkidCert}/{pkidEnte}")
    public GpxDTOCertservizioIntcorpo getIntestazioneCorpo(@PathParam("pkidCert") Long pkidCert, @PathParam("pkidEnte") Long pkidEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getIntestazioneCorpo(session, pkidCert, pkidEnte);
    }

    @GET
    @Path("getTestataFine/{pkidCert}/{pkidEnte}")
    public GpxDTOCertservizioTestata getTestataFine(@PathParam("pkidCert") Long pkidCert, @PathParam("pkidEnte") Long pkidEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getTestataFine(session, pkidCert, pkidEnte);
    }

    @GET
    @Path("getCorpo/{pkidCert}/{pkidEnte}")
    public GpxDTOCertservizioCorpo getCorpo(@PathParam("pkidCert") Long pkidCert, @PathParam("pkidEnte") Long pkidEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getCorpo(session, pkidCert, pkidEnte);
    }

    @GET
    @Path("getIntestazione/{pkidCert}/{pkidEnte}")
    public GpxDTOCertservizioCustom getIntestazione(@PathParam("pkidCert") Long pkidCert, @PathParam("pkidEnte") Long pkidEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getIntestazione(session, pkidCert, pkidEnte);
    }

    @GET
    @Path("getGiorniLavor/{pkidCert}/{pkidEnte}")
    public GpxDTOCertservizioGiornilav getGiorniLavor(@PathParam("pkidCert") Long pkidCert, @PathParam("pkidEnte") Long pkidEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getGiorniLavor(session, pkidCert, pkidEnte);
    }

    /**
     * Returns the same row type as getMetavalByCertserv, but the rows come from a different
     * connector method.
     */
    @GET
    @Path("getGiustifByCertserv/{pkidCert}/{pkidEnte}")
    public List<GpxDTOCertservizioGiornilavGrid> getGiustifByCertserv(@PathParam("pkidCert") Long pkidCert, @PathParam("pkidEnte") Long pkidEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getGiustifByCertserv(session, pkidCert, pkidEnte);
    }

    @GET
    @Path("getMetavalByCertserv/{pkidCert}/{pkidEnte}")
    public List<GpxDTOCertservizioGiornilavGrid> getMetavalByCertserv(@PathParam("pkidCert") Long pkidCert, @PathParam("pkidEnte") Long pkidEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getMetavalByCertserv(session, pkidCert, pkidEnte);
    }

    @GET
    @Path("getAltriDati/{pkidCert}/{pkidEnte}")
    public GpxDTOCertservizioAltriDati getAltriDati(@PathParam("pkidCert") Long pkidCert, @PathParam("pkidEnte") Long pkidEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getAltriDati(session, pkidCert, pkidEnte);
    }

    /**
     * Declared to produce JSON, so the list of plain strings is written as a JSON array.
     */
    @GET
    @Path("getCodTpmetaFilterMetaval/{pkidCert}/{pkidEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<String> getCodTpmetaFilterMetaval(@PathParam("pkidCert") Long pkidCert, @PathParam("pkidEnte") Long pkidEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getCodTpmetaFilterMetaval(session, pkidCert, pkidEnte);
    }

    /**
     * The body is bound from JSON into the full certificate DTO. The Boolean wrapped in
     * CdtDTOOptional is whatever the connector returns.
     */
    @POST
    @Path("duplicaCertificato")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> duplicaCertificato(GpxDTOCertservizio dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().duplicaCertificato(session, dto);
    }

    @POST
    @Path("deleteCertServDettEnte/{pkidCert}/{pkidEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> deleteCertServDettEnte(@PathParam("pkidCert") Long pkidCert, @PathParam("pkidEnte") Long pkidEnte) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteCertServDettEnte(session, pkidCert, pkidEnte);
    }

    /**
     * Several save endpoints take the same DTO type that a GET above returns. For example,
     * getTestataFine and saveTestataFineCert both use GpxDTOCertservizioTestata. saveRaplavCert,
     * saveMetavalIgnorCert and saveMotiviCert take types that no GET here returns.
     */
    @POST
    @Path("saveTestataFineCert")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveTestataFineCert(GpxDTOCertservizioTestata dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveTestataFineCert(session, dto);
    }

    @POST
    @Path("saveRaplavCert")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveRaplavCert(GpxDTOCertservizioRaplav dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveRaplavCert(session, dto);
    }

    @POST
    @Path("saveIntesCorpoCert")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveIntesCorpoCert(GpxDTOCertservizioIntcorpo dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveIntesCorpoCert(session, dto);
    }

    @POST
    @Path("saveMetavalIgnorCert")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveMetavalIgnorCert(GpxDTOCertservizioMetaval dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveMetavalIgnorCert(session, dto);
    }

    @POST
    @Path("saveMotiviCert")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveMotiviCert(GpxDTOCertservizioMotivi dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveMotiviCert(session, dto);
    }

    @POST
    @Path("saveGGLavorCert")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveGGLavorCert(GpxDTOCertservizioGiornilav dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveGGLavorCert(session, dto);
    }

    @POST
    @Path("saveAltridatiCert")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveAltridatiCert(GpxDTOCertservizioAltriDati dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveAltridatiCert(session, dto);
    }

    @POST
    @Path("saveCorpoCert")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveCorpoCert(GpxDTOCertservizioCorpo dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().saveCorpoCert(session, dto);
    }

}
