/*
 * Serves the "voxtabbp" tree and grid operations as JAX-RS endpoints without a base REST class.
 * Level reads and the leaf-based delete go to a static, lazily created GpxVoxtabbpConnector. Grid
 * read, save and duplicate go to a GpxVoxtabConnector that getVoxtabConnector builds afresh on
 * every call, always with the flag "B". Each endpoint reads the user session first.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxVoxtabConnector;
import it.normenix.suite.personale.pri.connector.GpxVoxtabbpConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOColumnDinamic;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxtab;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxtabbpLivello;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxtabbpLivelloFoglia;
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
import javax.ws.rs.core.MediaType;

@Path("voxtabbp")
public class GpxVoxtabbpRest {

    /**
     * Static, so the instance built on first use is shared by every request.
     */
    private static GpxVoxtabbpConnector connector;

    public GpxVoxtabbpConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxVoxtabbpConnector();
        }
        return connector;
    }

    public GpxVoxtabConnector getVoxtabConnector()  throws WebException {
        // Builds a new connector on each call rather than caching one, so every grid request here
        // gets its own instance.
        return new GpxVoxtabConnector(GpxBLGRegRetr.class, GpxDTOVoxtab.class, GpxDACVoxtab.class, GpxVoxtabMapper.class);
    }

    @POST
    @Path("livelloPadre")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVoxtabbpLivello> leggiLivelloPadre() throws WebException
    {
        // Takes no request body; only the session and the looked-up bean are passed to
        // leggiLivelloPadre.
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGRegRetr blg= CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
            return getConnector().leggiLivelloPadre(session,blg);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    @POST
    @Path("livelli")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVoxtabbpLivello> leggiLivelli(GpxDTOVoxtabbpLivello livPadre) throws WebException
    {
        // The parent level DTO from the body selects which levels the connector returns; a
        // SagaException is mapped to a WebException.
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGRegRetr blg= CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
            return getConnector().leggiLivelli(session,blg,livPadre);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    @POST
    @Path("foglie")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVoxtabbpLivelloFoglia> leggiUltimoLivello(GpxDTOVoxtabbpLivello elem) throws WebException
    {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGRegRetr blg= CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
            return getConnector().leggiUltimoLivello(session,blg, elem);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    @POST
    @Path("getGridValoriMetaCurriculum")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOColumnDinamic[] getGridValoriMetaCurriculum(GpxDTOVoxtabbpLivelloFoglia elem) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Same "NULL" substitution for a missing codContratto as in GpxVoxtabRest, but with the
        // flag "B".
        return getVoxtabConnector().getGridValoriMetaCurriculum(session, elem.getTpMeta(), elem.getCodContratto() == null ? "NULL" : elem.getCodContratto(), elem.getDataIniLong(), elem.getDtaInizio(), elem.getDtaFine(), "B");
    }

    @POST
    @Path("sav")
    @Produces(MediaType.APPLICATION_JSON)
    public int getGridValoriMetaCurriculumIntestazione(GpxDTOColumnDinamic[] gpxDTOColumnDinamic)
            throws WebException
    {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Third argument false saves; the duplicate endpoint below passes true.
        return getVoxtabConnector().saveGrid(session, gpxDTOColumnDinamic,false, "B");
    }

    @POST
    @Path("duplica")
    @Produces(MediaType.APPLICATION_JSON)
    public int duplicaGridValoriMetaCurriculum(GpxDTOColumnDinamic[] gpxDTOColumnDinamic )
            throws WebException
    {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getVoxtabConnector().saveGrid(session, gpxDTOColumnDinamic, true, "B");
    }

    @POST
    @Path("delGrid")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean deleteGrid(GpxDTOVoxtabbpLivelloFoglia elem) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Uses GpxVoxtabbpConnector, not the grid connector, and passes codContratto unchanged
        // even when null.
        return getConnector().deleteGrid( session,elem.getTpMeta(),elem.getCodContratto(),elem.getDtaInizio());
    }
}
