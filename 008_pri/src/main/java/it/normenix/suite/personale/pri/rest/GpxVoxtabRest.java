/*
 * Serves the "voxtab" grid and tree operations as JAX-RS endpoints on top of CdtCrudRest, which is
 * typed with the BLG, DTO, DAC, mapper and connector classes. getConnector creates one static
 * GpxVoxtabConnector from those four class literals, and each endpoint reads the user session and
 * delegates to it. The grid reads and saves end with a flag argument: "S" for the path-based
 * endpoints, "V" for the body-based read (GpxVoxtabbpRest passes "B"). Several paths lead to the
 * same connector call with the same arguments: GridValoriMetaCurriculumForParams and sav, and
 * duplicaGridValoriMetaCurriculum and duplica.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxVoxtabConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOColumnDinamic;
import it.normenix.suite.personale.pri.dto.GpxDTOIntestazioneColumnDinamic;
import it.normenix.suite.personale.pri.dto.GpxDTOTreeInformation;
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

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("voxtab")
public class GpxVoxtabRest extends CdtCrudRest<GpxBLGRegRetr, GpxDTOVoxtab, GpxDACVoxtab, GpxVoxtabMapper, GpxVoxtabConnector> {

    /**
     * Static, so the connector is shared by every instance and request once built.
     */
    private static GpxVoxtabConnector connector;

    @Override
    public GpxVoxtabConnector getConnector() throws WebException {
        if (connector == null) {
            // The class literals match the generic parameters declared on CdtCrudRest above.
            connector = new GpxVoxtabConnector(GpxBLGRegRetr.class, GpxDTOVoxtab.class, GpxDACVoxtab.class, GpxVoxtabMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getValoriMetaCurriculum/{codTpMetaFromFrameExt}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOTreeInformation[] getValoriMetaCurriculum(@PathParam("codTpMetaFromFrameExt") String codTpMetaFromFrameExt) throws WebException
    {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // With a segment, codTpMetaFromFrameExt is forwarded as given; the overload below serves
        // the bare path and passes null in its place.
        return getConnector().getValoriMetaCurriculum(session, codTpMetaFromFrameExt);
    }

    @GET
    @Path("getValoriMetaCurriculum")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOTreeInformation[] getValoriMetaCurriculum() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getValoriMetaCurriculum(session, null);
    }

    @GET
    @Path("getGridValoriMetaCurriculum/{tpMeta}/{codContratto}/{dataIni}/{dataIniVoxColl}/{dataFinVoxColl}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOColumnDinamic[] getGridValoriMetaCurriculum(@PathParam("tpMeta") String tpMeta, @PathParam("codContratto") String codContratto, @PathParam("dataIni") Long dataIni, @PathParam("dataIniVoxColl") Long dataIniVoxColl, @PathParam("dataFinVoxColl") Long dataFinVoxColl) throws WebException
    {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The three dates arrive as Long path segments, not as Date, and are forwarded with the
        // flag "S".
        return getConnector().getGridValoriMetaCurriculum(session, tpMeta, codContratto, dataIni, dataIniVoxColl, dataFinVoxColl, "S");
    }

    // Recupero Intestazione della grid
    @GET
    @Path("getGridValoriMetaCurriculum/{tpMeta}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOIntestazioneColumnDinamic getGridValoriMetaCurriculumIntestazione(@PathParam("tpMeta") String tpMeta) throws WebException {
        // This path template has one segment after the name, against five for the grid data read
        // above, so JAX-RS tells the two GET endpoints apart by segment count.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getGridValoriMetaCurriculumIntestazione(session, tpMeta);
    }

    /**
     * Shares its path with the GET overload without parameters; only the HTTP method decides which
     * one runs.
     */
    @POST
    @Path("getGridValoriMetaCurriculum")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOColumnDinamic[] getGridValoriMetaCurriculum(GpxDTOVoxtabbpLivelloFoglia elem) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // A null codContratto is replaced by the literal string "NULL" before the call; e.g. a
        // leaf DTO without a contract sends "NULL", and one with a contract sends it unchanged.
        // The dates come from the DTO's getDataIniLong, getDtaInizio and getDtaFine.
        return getConnector().getGridValoriMetaCurriculum(session, elem.getTpMeta(), elem.getCodContratto() == null ? "NULL" : elem.getCodContratto(), elem.getDataIniLong(), elem.getDtaInizio(), elem.getDtaFine(), "V");
    }

    @POST
    @Path("GridValoriMetaCurriculumForParams")
    @Produces(MediaType.APPLICATION_JSON)
    public int getGridValoriMetaCurriculumIntestazione(GpxDTOColumnDinamic[] gpxDTOColumnDinamic) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Despite the method name, this saves: saveGrid gets false as its third argument, where
        // the duplicate endpoints pass true, and the flag "S". The int result is returned as is.
        return getConnector().saveGrid(session, gpxDTOColumnDinamic, false, "S");
    }

    @POST
    @Path("GridValoriMetaCurriculumForPar")
    @Produces(MediaType.APPLICATION_JSON)
    public int deleteGridValoriMetaCurriculum(GpxDTOColumnDinamic[] gpxDTOColumnDinamic) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Path differs from the save endpoint above only by its suffix (ForPar vs ForParams); this
        // one calls the array form of deleteGrid.
        return getConnector().deleteGrid(session, gpxDTOColumnDinamic);
    }

    @POST
    @Path("duplicaGridValoriMetaCurriculum")
    @Produces(MediaType.APPLICATION_JSON)
    public int duplicaGridValoriMetaCurriculum(GpxDTOColumnDinamic[] gpxDTOColumnDinamic) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Same call as the save above except that the third argument is true.
        return getConnector().saveGrid(session, gpxDTOColumnDinamic, true, "S");
    }

    @POST
    @Path("livelli")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOVoxtabbpLivello> leggiLivelli(GpxDTOVoxtabbpLivello livPadre) throws WebException
    {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            // The bean is fetched on each request; a SagaException from the lookup or the
            // connector is mapped to a WebException below.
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
    @Path("sav")
    @Produces(MediaType.APPLICATION_JSON)
    public int getGridValoriMetaCurriculumIntestazione1(GpxDTOColumnDinamic[] gpxDTOColumnDinamic)
            throws WebException
    {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Same connector call and arguments as the GridValoriMetaCurriculumForParams endpoint.
        return getConnector().saveGrid(session, gpxDTOColumnDinamic,false, "S");
    }

    @POST
    @Path("duplica")
    @Produces(MediaType.APPLICATION_JSON)
    public int duplicaGridValoriMetaCurriculum1(GpxDTOColumnDinamic[] gpxDTOColumnDinamic )
            throws WebException
    {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Same connector call and arguments as duplicaGridValoriMetaCurriculum.
        return getConnector().saveGrid(session, gpxDTOColumnDinamic, true, "S");
    }

    @POST
    @Path("delGrid")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean deleteGrid(GpxDTOVoxtabbpLivelloFoglia elem) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Deletes by the key fields of one leaf DTO instead of an array of grid cells; unlike the
        // grid read, a null codContratto is passed on as null, not as "NULL".
        return getConnector().deleteGrid( session,elem.getTpMeta(),elem.getCodContratto(),elem.getDtaInizio());
    }

}
