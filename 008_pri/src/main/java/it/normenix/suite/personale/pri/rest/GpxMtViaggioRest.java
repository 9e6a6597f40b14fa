/*
 * Serves the inherited CRUD operations under "mtviaggio" and adds two GET endpoints that return
 * GpxDTOMtViaggio lists for a mission id and an itinerary type string. The shared connector is
 * built with GpxBLGPersonale as its business-logic class. Even so, both endpoints fetch a
 * GpxBLGMissioniTrasferte bean on each request and pass it to the connector explicitly. A
 * SagaException from the bean lookup or the connector is converted to a WebException by
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxMtViaggioConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtViaggio;
import it.normenix.suite.personale.pri.mapper.GpxMtViaggioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtViaggio;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Fornisce i servizi REST per l'entita' {@link GpxDTOMtViaggio}
 * 
 * @see CdtConnector
 * @see CdtCrudRest
 */
@Path(value = "mtviaggio")
public class GpxMtViaggioRest extends CdtCrudRest<GpxBLGPersonale, GpxDTOMtViaggio, GpxDACMtViaggio, GpxMtViaggioMapper,
        GpxMtViaggioConnector> {

    /**
     * Static and shared by all instances; it is filled once, by the first getConnector call.
     */
    private static GpxMtViaggioConnector connector;

    @Override
    public GpxMtViaggioConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxMtViaggioConnector(GpxBLGPersonale.class, GpxDTOMtViaggio.class, GpxDACMtViaggio.class, GpxMtViaggioMapper.class);
        }
        return connector;
    }
    
    /**
     * tipoItinerario is passed on as raw path text with no check here, so the values it accepts
     * are decided by the connector.
     */
    @GET
    @Path(value = "getItinerario/{pkidMissione}/{tipoItinerario}")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtViaggio> getItinerario(@PathParam(value = "pkidMissione") Long pkidMissione, @PathParam(value = "tipoItinerario") String tipoItinerario) throws WebException {
        try {
            GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().getItinerario(session, blgMT, pkidMissione, tipoItinerario);
        } catch (SagaException sex) {
            throw MsgExceptionHandler.handle(sex);
        }
    }
    
    /**
     * Takes the same inputs as getItinerario and follows the same bean-then-session order; it
     * differs only in the connector method it calls.
     */
    @GET
    @Path(value = "previewViaggiEffettivi/{pkidMissione}/{tipoItinerario}")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtViaggio> previewViaggiEffettivi(@PathParam(value = "pkidMissione") Long pkidMissione, @PathParam(value = "tipoItinerario") String tipoItinerario) throws WebException {
        try {
            GpxBLGMissioniTrasferte blgMT = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            return getConnector().previewViaggiEffettivi(session, blgMT, pkidMissione, tipoItinerario);
        } catch (SagaException sex) {
            throw MsgExceptionHandler.handle(sex);
        }
    }

}
