/*
 * Serves the "voxtabrca" POST endpoints, which read a hierarchy of levels and read, save,
 * duplicate or delete grids of dynamic column values. Each call gets the current user session from
 * SessionProvider and passes it to one of two connectors. A cached GpxVoxtabrcaConnector handles
 * the level reads and grid deletion. A new GpxVoxtabConnector, built on each call, handles grid
 * reads and saves. The types chain the calls: the parent level yields level DTOs, a level DTO
 * yields child levels or leaf DTOs, and a leaf DTO selects the grid to read or delete.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxVoxtabConnector;
import it.normenix.suite.personale.pri.connector.GpxVoxtabrcaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOColumnDinamic;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxtab;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxtabrcaLivello;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxtabrcaLivelloFoglia;
import it.normenix.suite.personale.pri.mapper.GpxVoxtabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACVoxtab;
import it.saga.pubblici.personale.impl.GpxBLGRegRetr;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("voxtabrca")
public class GpxVoxtabrcaRest {

    /**
     * Static, so one connector is shared by every instance of this resource; it stays null until
     * the first getConnector call.
     */
    private static GpxVoxtabrcaConnector connector;

    /**
     * Creates the shared connector on the first call and returns that same object on every later
     * call.
     */
    public GpxVoxtabrcaConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxVoxtabrcaConnector();
        }
        return connector;
    }

    /**
     * Not cached: every grid endpoint builds its own connector, configured with the
     * business-logic, DTO, DAC and mapper classes.
     */
    public GpxVoxtabConnector getVoxtabConnector() throws WebException {
        return new GpxVoxtabConnector(GpxBLGRegRetr.class, GpxDTOVoxtab.class, GpxDACVoxtab.class, GpxVoxtabMapper.class);
    }

    @POST
    @Path(value = "livelloPadre")
    @Produces(value = "application/json")
    public List<GpxDTOVoxtabrcaLivello> leggiLivelloPadre() throws WebException {
        // Only SagaException is caught and converted through MsgExceptionHandler.handle; a
        // WebException from the session lookup or the connector propagates unchanged.
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            // getBlg is given the class and its result is cast, so the bean handed to the
            // connector is a GpxBLGRegRetr.
            GpxBLGRegRetr blg = (GpxBLGRegRetr) CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
            return getConnector().leggiLivelloPadre(session, blg);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    @POST
    @Path(value = "livelli")
    @Produces(value = "application/json")
    public List<GpxDTOVoxtabrcaLivello> leggiLivelli(GpxDTOVoxtabrcaLivello livPadre) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGRegRetr blg = (GpxBLGRegRetr) CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
            return getConnector().leggiLivelli(session, blg, livPadre);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    @POST
    @Path(value = "foglie")
    @Produces(value = "application/json")
    public List<GpxDTOVoxtabrcaLivelloFoglia> leggiUltimoLivello(GpxDTOVoxtabrcaLivello elem) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGRegRetr blg = (GpxBLGRegRetr) CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
            return getConnector().leggiUltimoLivello(session, blg, elem);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    @POST
    @Path(value = "getGridValoriMetaCurriculum")
    @Produces(value = "application/json")
    public GpxDTOColumnDinamic[] getGridValoriMetaCurriculum(GpxDTOVoxtabrcaLivelloFoglia elem) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // A null contract code is sent as the literal string "NULL", so for example codContratto
        // null becomes "NULL" while "ABC" stays "ABC". Both the long start date and the start/end
        // dates are passed, together with the fixed flag "R".
        return getVoxtabConnector().getGridValoriMetaCurriculum(session,
                elem.getTpMeta(),
                (elem.getCodContratto() == null ? "NULL" : elem.getCodContratto()),
                elem.getDataIniLong(),
                elem.getDtaInizio(),
                elem.getDtaFine(),
                "R");
    }

    @POST
    @Path(value = "sav")
    @Produces(value = "application/json")
    public int getGridValoriMetaCurriculumIntestazione(GpxDTOColumnDinamic[] gpxDTOColumnDinamic) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getVoxtabConnector().saveGrid(
                session,
                gpxDTOColumnDinamic,
                false,
                "R"
        );
    }

    @POST
    @Path(value = "duplica")
    @Produces(value = "application/json")
    public int duplicaGridValoriMetaCurriculum(GpxDTOColumnDinamic[] gpxDTOColumnDinamic) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getVoxtabConnector().saveGrid(
                session,
                gpxDTOColumnDinamic,
                true,
                "R"
        );
    }

    @POST
    @Path(value = "delGrid")
    @Produces(value = "application/json")
    public Boolean deleteGrid(GpxDTOVoxtabrcaLivelloFoglia elem) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteGrid(
                session,
                elem.getTpMeta(),
                elem.getCodContratto(),
                elem.getDtaInizio()
        );
    }

}
