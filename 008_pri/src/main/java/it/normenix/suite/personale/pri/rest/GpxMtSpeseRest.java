/*
 * Exposes JAX-RS endpoints under the path "mtspese", alongside the CRUD operations inherited from
 * CdtCrudRest. Each endpoint reads the caller's AutCFGUserSession from SessionProvider. Most of
 * them also fetch a business-logic bean (GpxBLGTabBase or GpxBLGMissioniTrasferte) through
 * CdtBeanBuilder. The session, any bean and the request values then go to the single
 * GpxMtSpeseConnector returned by getConnector. Where a try block is present, a SagaException
 * raised along this path is turned into a WebException by MsgExceptionHandler; the other endpoints
 * let whatever the connector throws propagate unchanged.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxMtSpeseConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissione;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpese;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpesesost;
import it.normenix.suite.personale.pri.dto.GpxDTOMtTipoDoc;
import it.normenix.suite.personale.pri.dto.GpxDTOMtfascextipo;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspesa;
import it.normenix.suite.personale.pri.mapper.GpxMtSpeseMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtSpese;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Fornisce i servizi REST per l'entita' {@link GpxDTOMtSpese}
 * 
 * @see CdtConnector
 * @see CdtCrudRest
 */
@Path(value = "mtspese")
public class GpxMtSpeseRest extends CdtCrudRest<GpxBLGMissioniTrasferte, GpxDTOMtSpese, GpxDACMtSpese, GpxMtSpeseMapper,
        GpxMtSpeseConnector> {

    /**
     * Held in a static field, so one connector is shared by every instance of this resource class
     * and by every request; it stays null until the first getConnector call.
     */
    private static GpxMtSpeseConnector connector;

    /**
     * Creates the connector lazily on first use, passing the four classes that match this
     * resource's generic parameters, and returns that same object on every later call; every
     * endpoint below reaches the connector only through this method.
     */
    @Override
    public GpxMtSpeseConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxMtSpeseConnector(GpxBLGMissioniTrasferte.class, GpxDTOMtSpese.class, GpxDACMtSpese.class,
                    GpxMtSpeseMapper.class);
        }
        return connector;
    }

    /**
     * Looks up the GpxBLGTabBase bean on each request rather than keeping one, and passes it with
     * the session and the path id to the connector; this method only relays the list the connector
     * builds.
     */
    @GET
    @Path(value = "getSpeseAlbergo/{pkIdMissione}")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtSpese> getSpeseAlbergo(@PathParam(value = "pkIdMissione") Long pkIdMissione) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            return getConnector().getSpeseAlbergo(session, blgTabBase, pkIdMissione);
        } catch (SagaException sex) {
            throw MsgExceptionHandler.handle(sex);
        }
    }

    /**
     * Same flow as getSpeseAlbergo, with the same bean and path id; the two endpoints differ only
     * in the connector method they call.
     */
    @GET
    @Path(value = "getAltreSpese/{pkIdMissione}")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtSpese> getAltreSpese(@PathParam(value = "pkIdMissione") Long pkIdMissione) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            return getConnector().getAltreSpese(session, blgTabBase, pkIdMissione);
        } catch (SagaException sex) {
            throw MsgExceptionHandler.handle(sex);
        }
    }

    /**
     * The JSON body is bound to missione, while both path segments must parse as int or the
     * request is rejected before this method runs. The connector receives the values in a
     * different order: missione first, then rimborsabili, then checkNoAut. No bean is fetched and
     * there is no try block, so connector exceptions are not passed through MsgExceptionHandler.
     */
    @POST
    @Path(value = "getSpeseSostenute/{rimborsabili}/{checkNoAut}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtSpesesost> getSpeseSostenute(@PathParam(value = "rimborsabili") int rimborsabili,
            @PathParam(value = "checkNoAut") int checkNoAut, GpxDTOMtMissione missione) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getSpeseSostenute(session, missione, rimborsabili, checkNoAut);
    }

    /**
     * Passes the posted GpxDTOMtMissione together with a freshly fetched GpxBLGMissioniTrasferte
     * bean to the connector and returns the GpxDTOMtMissione object the connector gives back.
     */
    @POST
    @Path(value = "saveSpeseSost")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public GpxDTOMtMissione saveSpeseSost(GpxDTOMtMissione missione) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            return getConnector().saveSpeseSost(session, blgMT, missione);
        } catch (SagaException sex) {
            throw MsgExceptionHandler.handle(sex);
        }
    }

    @GET
    @Path(value = "getTipiDoc/{langIndex}")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtTipoDoc> getTipiDoc(@PathParam(value = "langIndex") Long langIndex) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // langIndex is a boxed Long, so a null value is replaced by 0 before the connector sees
        // it, while any other value is narrowed with intValue, so 3 arrives as 3.
        return getConnector().getTipiDoc(session, (langIndex != null) ? langIndex.intValue() : 0);
    }

    /**
     * Takes no request input beyond the session; the CdtDTOPkLite list comes entirely from the
     * connector working with the GpxBLGTabBase bean.
     */
    @GET
    @Path(value = "getValute")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getValute() throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            return getConnector().getValute(session, blgTabBase);
        } catch (SagaException sex) {
            throw MsgExceptionHandler.handle(sex);
        }
    }

    /**
     * Fetches the bean before the session, unlike most endpoints here, though neither call depends
     * on the other. The posted GpxDTOMtSpesesost goes to the connector, and the object it returns
     * becomes the response.
     */
    @POST
    @Path(value = "inserimentoAllegatiSpeseSost")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public GpxDTOMtSpesesost inserimentoAllegatiSpeseSost(GpxDTOMtSpesesost spesesost) throws WebException {
        try {
            GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().inserimentoAllegatiSpeseSost(session, blgMT, spesesost);
        } catch (SagaException sex) {
            throw MsgExceptionHandler.handle(sex);
        }
    }

    /**
     * Returns a bare JSON boolean computed by the connector for the given idEnte; there is no try
     * block, so connector failures reach the caller without MsgExceptionHandler.
     */
    @GET
    @Path(value = "isLockDocConformi/{idEnte}")
    @Produces(value = MediaType.APPLICATION_JSON)
    public boolean isLockDocConformi(@PathParam(value = "idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().isLockDocConformi(session, idEnte);
    }

    /**
     * Takes the date from the path and the mission from the JSON body. JAX-RS builds the Date from
     * the path text through java.util.Date's single-String constructor, so the segment must be in
     * a form that constructor accepts, or the request fails before this method runs.
     */
    @POST
    @Path(value = "getFasciaXdata/{data}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public GpxDTOMtfascextipo getFasciaXdata(@PathParam(value = "data") Date data, GpxDTOMtMissione missione)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getFasciaXdata(session, data, missione);
    }

    /**
     * Restituisce la previsione delle spese effettive
     * 
     * @param idEnte id dell'ente
     * @param startDate data di inizio
     * @param endDate data di fine
     * @param isUfficio true/false se e' una missione di ufficio o fuori ufficio
     * @param missione dati della missione
     * @return lista delle spese effettive previste
     * @throws WebException
     */
    @POST
    @Path(value = "previewSpeseEffettive/{idEnte}/{dtaInizio}/{dtaFine}/{isUfficio}")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtSpesesost> previewSpeseEffettive(@PathParam(value = "idEnte") Long idEnte,
            @PathParam(value = "dtaInizio") Long startDate, @PathParam(value = "dtaFine") Long endDate,
            @PathParam(value = "isUfficio") Boolean isUfficio, GpxDTOMtMissione missione) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            // The path carries both dates as epoch milliseconds, converted here with new
            // Date(long): 86400000 becomes one day after the epoch. Both values must be non-null,
            // since longValue is called on them. isUfficio is passed as a Boolean without
            // unboxing, last in the connector's argument list.
            return getConnector().previewSpeseEffettive(session, blgMT, idEnte, new Date(startDate.longValue()),
                    new Date(endDate.longValue()), missione, isUfficio);
        } catch (SagaException sex) {
            throw MsgExceptionHandler.handle(sex);
        }
    }

    /**
     * Ottiene le spese rimborsabili che sforano gli importi massimi
     * 
     * @param idMissione id della missione
     * @return lista delle spese rimborsabili oltre i massimali
     * @throws WebException
     */
    @GET
    @Path(value = "getSpeseRimborsabiliOverMassimali/{idMissione}")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtSpesesost> getSpeseRimborsabiliOverMassimali(@PathParam(value = "idMissione") Long idMissione)
            throws WebException {
        // Same bean-then-session order as inserimentoAllegatiSpeseSost; the mission id goes
        // straight to the connector, which builds the returned list.
        try {
            GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().getSpeseRimborsabiliOverMassimali(session, blgMT, idMissione);
        } catch (SagaException sex) {
            throw MsgExceptionHandler.handle(sex);
        }
    }

    @GET
    @Path(value = "getEditPermission/{pkIdMissione}/{mode}/{pkidEnte}")
    public HashMap<String, Boolean> getEditPermission(@PathParam(value = "pkIdMissione") Long pkIdMissione,
            @PathParam(value = "mode") long mode, @PathParam(value = "pkidEnte") long pkidEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getEditPermission(session, pkIdMissione, mode, pkidEnte);
    }

    @GET
    @Path(value = "getTpSpesa/{pkId}")
    public GpxDTOMttpspesa getTpSpesa(@PathParam(value = "pkId") Long pkId) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getTpSpesa(session, pkId);
    }

}
