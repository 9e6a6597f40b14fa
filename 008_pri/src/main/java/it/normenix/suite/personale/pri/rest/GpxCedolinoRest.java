package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCedolinoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOAddetti;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.GpxDTOLogced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetrdedcedEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiscedEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInquadramento;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerfixcedEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSoccedEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStatoServizio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedsecEsteso;
import it.normenix.suite.personale.pri.mapper.GpxCedolinoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * REST resource mounted at "cedolino". It inherits CRUD handling from CdtCrudRest. Each endpoint
 * below reads the caller's session and hands it, with its parameters, to the connector, adding no
 * logic of its own.
 */
@Path("cedolino")
public class GpxCedolinoRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOCedolino, GpxDACCedolino, GpxCedolinoMapper, GpxCedolinoConnector> {
    
    /**
     * Static, so every instance of this resource shares one connector. It stays null until
     * getConnector first runs.
     */
    private static GpxCedolinoConnector connector = null;

    public GpxCedolinoRest()
    {
        super();
    }

    @Override
    public GpxCedolinoConnector getConnector() throws WebException {
        // Built only on the first call; every later call returns the same instance. The four class
        // literals repeat the generic arguments of this class (BL, DTO, DAC, mapper), so they must
        // change together with the class declaration.
        if (connector == null)
        {
            connector = new GpxCedolinoConnector(
                GpxBLGTabBase.class,
                GpxDTOCedolino.class,
                GpxDACCedolino.class,
                GpxCedolinoMapper.class
            );
        }

        return connector;
    }

    

    /**
     * Inizializzazione per cedolino web
     * @param gpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt
     * @return
     * @throws WebException WebException
     */
    @POST
    @Path("initCedolino")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOCedolinoEsteso initCedolino(final GpxDTOParamsRiepTotNoDtt gpxDTOParamsRiepTotNoDtt) throws WebException {
        // Unlike the GET endpoints, the parameters arrive as a JSON request body. The session is
        // read per request so the connector works for the calling user.
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().initCedolino(session, gpxDTOParamsRiepTotNoDtt);
    }
    
    @GET
    @Path("getCedolinoById/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOCedolino getCedolinoById(@PathParam("idCedolino")final Long idCedolino) throws WebException {
        // A path segment that cannot convert to Long (for example "abc") is rejected by JAX-RS
        // with 404 before this method runs. The same holds for every Long or Integer path
        // parameter in these resources.
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getCedolinoById(session, idCedolino);
    }
     /**
     * Procedura che riempie la griglia delle voci
     * @param idCedolino idCedolino
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiGrigliaVoci/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVoxcedEsteso> riempiGrigliaVoci(@PathParam("idCedolino") final Long idCedolino) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaVoci(session, idCedolino);
    }

    /**
     * Procedura che riempie la griglia delle Informazioni secondarie
     * @param idCedolino idCedolino
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiGrigliaVocisec/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVoxcedsecEsteso> riempiGrigliaVocisec(@PathParam("idCedolino") final Long idCedolino) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaVocisec(session, idCedolino);
    }

    /**
     * Procedura che riempie la griglia Oneri Contributi
     * @param codTiposociale codTiposociale
     * @param idCedolino idCedolino
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiGrigliaOneriContributi/{codTiposociale}/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOSoccedEsteso> riempiGrigliaOneriContributi(@PathParam("codTiposociale") final String codTiposociale, @PathParam("idCedolino") final Long idCedolino) throws WebException {
        // The path order is codTiposociale first, then idCedolino. codTiposociale is passed on as
        // the raw String segment, with no conversion, so any text reaches the connector.
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaOneriContributi(session, codTiposociale, idCedolino);
    }

    /**
     * Procedura che riempie la griglia Trattamento Fiscale
     * @param idCedolino idCedolino
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiGrigliaTrattFisc/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOFiscedEsteso> riempiGrigliaTrattFisc(@PathParam("idCedolino") final Long idCedolino) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaTrattFisc(session, idCedolino);
    }

    /**
     * Procedura che riempie Detrazioni Fiscali
     * @param idCedolino idCedolino
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiGrigliaDetrFisc/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTODetrdedcedEsteso> riempiGrigliaDetrFisc(@PathParam("idCedolino") final Long idCedolino) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaDetrFisc(session, idCedolino);
    }

    /**
     * Procedura che riempie la griglia dei progressivi
     * @param idCedolino idCedolino
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiGrigliaProgressivi/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVoxcedEsteso> riempiGrigliaProgressivi(@PathParam("idCedolino") final Long idCedolino) throws WebException {
        // Progressivi use the same element type as the voci grid, GpxDTOVoxcedEsteso, but come
        // from a separate connector call.
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaProgressivi(session, idCedolino);
    }

    /**
     * Procedura che riempie la griglia Collocazione Strutturale
     * @param idCedolino idCedolino
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiGrigliaCollStru/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOAddetti> riempiGrigliaCollStru(@PathParam("idCedolino") final Long idCedolino) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaCollStru(session, idCedolino);
    }

    /**
     * Procedura che riempie la griglia del log
     * @param idCedolino idCedolino
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiGrigliaLog/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOLogced> riempiGrigliaLog(@PathParam("idCedolino") final Long idCedolino) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaLog(session, idCedolino);
    }

    /**
     * Procedura che riempie la griglia degli stati di servizio
     * @param idCedolino idCedolino
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiGrigliaStatoServ/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOStatoServizio[] riempiGrigliaStatoServ(@PathParam("idCedolino") final Long idCedolino) throws WebException {
        // This grid is returned as an array rather than a List; both serialise to a JSON array.
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaStatoServ(session, idCedolino);
    }

    /**
     * Procedura che riempie la griglia dell inquadramento
     * @param idCedolino idCedolino
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiGrigliaInquadramento/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOInquadramento> riempiGrigliaInquadramento(@PathParam("idCedolino") final Long idCedolino) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaInquadramento(session, idCedolino);
    }

    /**
     * Procedura che riempie la griglia dei periodi fissi
     * @param idCedolino idCedolino
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiGrigliaPeriodiFissi/{idCedolino}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOPerfixcedEsteso> riempiGrigliaPeriodiFissi(@PathParam("idCedolino") final Long idCedolino) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().riempiGrigliaPeriodiFissi(session, idCedolino);
    }

    /**
     * Recupera se esistono informazioni in lineasec
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("getInfoLineasec")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> getInfoLineasec() throws WebException {
        // Takes no path parameter: only the session is passed, and the Boolean answer comes
        // wrapped in CdtDTOOptional.
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getInfoLineasec(session);
    }

    /**
     * @param pkidElab pkidElab
     * @return Ultimo messaggio di errore di calcolo stipendio
     * @throws WebException WebException
     */
    @GET
    @Path("getDesMsgced/{pkidElab}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> getDesMsgced(@PathParam("pkidElab") final Long pkidElab) throws WebException {
        // Keyed by pkidElab, not by idCedolino like the grid endpoints. The message text comes
        // wrapped in CdtDTOOptional rather than as a bare String.
        final AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getDesMsgced(session, pkidElab);
    }

}
