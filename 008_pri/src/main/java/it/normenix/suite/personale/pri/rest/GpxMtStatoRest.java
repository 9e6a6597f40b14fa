/*
 * Publishes read endpoints under "mtStato" next to the inherited CRUD operations. Every endpoint
 * takes the session from SessionProvider and delegates to one shared GpxMtStatoConnector. Only
 * getNextStatus also fetches a GpxBLGMissioniTrasferte bean, and only that endpoint maps
 * SagaException through MsgExceptionHandler. getNextStatus also normalises its path values before
 * the call, turning a negative state id into null and the isUfficio number into a boolean.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxMtStatoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtStato;
import it.normenix.suite.personale.pri.dto.GpxDTOMtStatoDett;
import it.normenix.suite.personale.pri.mapper.GpxMtStatoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtStato;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "mtStato")
public class GpxMtStatoRest extends CdtCrudRest<GpxBLGMissioniTrasferte, GpxDTOMtStato, GpxDACMtStato, GpxMtStatoMapper, GpxMtStatoConnector> {

    /**
     * Shared static connector, created on the first getConnector call and reused by all later
     * requests.
     */
    private static GpxMtStatoConnector connector;

    @Override
    public GpxMtStatoConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxMtStatoConnector(GpxBLGMissioniTrasferte.class, GpxDTOMtStato.class, GpxDACMtStato.class, GpxMtStatoMapper.class);
        }
        return connector;
    }

    /**
     * Returns the list the connector builds from the session alone, with no parameters and no
     * exception mapping.
     */
    @GET
    @Path(value = "getMtStato")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtStato> getMtStato() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getMtStato(session);
    }

    @GET
    @Path(value = "getStatiMissione/{pkidMtstato}")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtStatoDett> getStatiMissione(@PathParam(value = "pkidMtstato") Long pkidMtstato) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getStatiMissione(session, pkidMtstato);
    }

    /**
     * The session is read before the try block, so a failure there is not routed through
     * MsgExceptionHandler.
     */
    @GET
    @Path(value = "getNextStatus/{idStatoAttuale}/{mlIndex}/{isUfficio}")
    @Produces(value = MediaType.APPLICATION_JSON)
    public List<GpxDTOMtStato> getNextStatus(@PathParam(value = "idStatoAttuale") Long idStatoAttuale, @PathParam(value = "mlIndex") int mlIndex, @PathParam(value = "isUfficio") Long isUfficio)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
            // Any idStatoAttuale below 0 is sent as null, so -1 and -5 both become null while 0
            // and 7 pass unchanged; the value itself must not be null, because longValue is called
            // on it. isUfficio becomes true only when it is exactly 1: 1 gives true, while 0, 2
            // and null give false.
            return getConnector().getNextStatus(session, blgMissioniTrasferte, idStatoAttuale.longValue() > -1 ? idStatoAttuale : null, mlIndex,
                    (isUfficio != null && isUfficio.intValue() == 1));
        } catch (SagaException sex) {
            throw MsgExceptionHandler.handle(sex);
        }
    }

    /**
     * Mapped to POST although it reads no body, and it returns an array of CdtDTOPkLite rather
     * than a list.
     */
    @POST
    @Path(value = "caricaWkfclassname")
    @Produces(value = MediaType.APPLICATION_JSON)
    public CdtDTOPkLite[] caricaWkfclassname() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaWkfclassname(session);
    }

}
