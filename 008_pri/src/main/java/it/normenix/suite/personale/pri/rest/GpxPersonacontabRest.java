/*
 * Serves a person's accounting records under "personacontab", on top of the generic CRUD support
 * from CdtCrudRest. The class-level @Produces and @Consumes make every endpoint here exchange
 * JSON, and no method overrides them. Each method fetches the user session and forwards it, with
 * its input, to one static, lazily created GpxPersonacontabConnector. The two voice-list reads
 * take a parent GpxDTOPersonacontab as the request body. Saving and deleting take a
 * GpxDTOPersonacontabCustom and report the connector's outcome as a boolean.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPersonacontabConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPersonacontab;
import it.normenix.suite.personale.pri.dto.GpxDTOPersonacontabvox;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonacontabCustom;
import it.normenix.suite.personale.pri.mapper.GpxPersonacontabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPersonacontab;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("personacontab")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxPersonacontabRest
        extends CdtCrudRest<GpxBLGContabilizza, GpxDTOPersonacontab, GpxDACPersonacontab, GpxPersonacontabMapper, GpxPersonacontabConnector> {

    /**
     * One connector per class, not per request; it is built on the first getConnector call and
     * reused afterwards.
     */
    private static GpxPersonacontabConnector connector;

    @Override
    public GpxPersonacontabConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxPersonacontabConnector(GpxBLGContabilizza.class, GpxDTOPersonacontab.class,
                    GpxDACPersonacontab.class, GpxPersonacontabMapper.class);
        }
        return connector;
    }

    @POST
    @Path("leggiPersonaContab")
    public List<GpxDTOPersonacontab> leggiPersonaContab(Long idPersonaSelezionata) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiPersonaContab(session, idPersonaSelezionata);
    }

    @POST
    @Path("leggiPersonacontabvox")
    public List<GpxDTOPersonacontabvox> leggiPersonacontabvox(GpxDTOPersonacontab gpxDTOPersonacontab) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiPersonacontabvox(session, gpxDTOPersonacontab);
    }

    @POST
    @Path("leggiPersonacontabvoxOneriDetails")
    public List<GpxDTOPersonacontabvox> leggiPersonacontabvoxOneriDetails(GpxDTOPersonacontab gpxDTOPersonacontab) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiPersonacontabvoxOneriDetails(session, gpxDTOPersonacontab);
    }

    /**
     * Both path segments are required; idEnteaz must convert to Long, or JAX-RS answers 404 before
     * this method runs.
     */
    @GET
    @Path("leggiInfo/{codTpInfo}/{idEnteaz}")
    public Boolean leggiInfo(@PathParam("codTpInfo") String codTpInfo, @PathParam("idEnteaz") Long idEnteaz) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiInfo(session, codTpInfo, idEnteaz);
    }

    /**
     * pkidAccimp is a primitive long, so the segment can never bind as null and must be numeric.
     */
    @GET
    @Path("leggiCapitolo/{pkidAccimp}")
    public CdtDTOPkLite leggiCapitolo(@PathParam("pkidAccimp") long pkidAccimp) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiCapitolo(session, pkidAccimp);
    }

    /**
     * Save and delete share the same custom DTO type, and each returns the connector's boolean
     * directly.
     */
    @POST
    @Path("savePersonacontabCustom")
    public boolean savePersonacontabCustom(GpxDTOPersonacontabCustom gpxDTOPersonacontabCustom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().savePersonacontabCustom(session, gpxDTOPersonacontabCustom);
    }

    @POST
    @Path("deletePersonacontabCustom")
    public boolean deletePersonacontabCustom(GpxDTOPersonacontabCustom gpxDTOPersonacontabCustom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deletePersonacontabCustom(session, gpxDTOPersonacontabCustom);
    }

}
