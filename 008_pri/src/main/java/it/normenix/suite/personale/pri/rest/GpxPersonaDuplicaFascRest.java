/*
 * Exposes the personaDuplicaFasc resource. Every endpoint reads the caller's session from
 * SessionProvider and forwards it, with any path values or JSON body, to one shared
 * GpxDtoPersonaDuplicaFascConnector, returning the connector's result unchanged. The class-level
 * Produces and Consumes annotations make JSON the media type of every method, so no method repeats
 * them. All four POST endpoints take the same GpxDtoPersonaDuplicaFascCustom body and return a
 * CdtDTOPkLite. The GET endpoints read lists or single records.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.personale.pri.connector.GpxDtoPersonaDuplicaFascConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfo;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDtoPersonaDuplicaFascCustom;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("personaDuplicaFasc")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxPersonaDuplicaFascRest extends CdtAbstractRest {

    /**
     * Static and null until getConnector first runs, so all instances then share the connector it
     * creates.
     */
    private static GpxDtoPersonaDuplicaFascConnector connector;

    /**
     * Creates the connector on the first call and returns the stored one on every call after that.
     */
    public GpxDtoPersonaDuplicaFascConnector getConnector() throws WebException {
        return connector == null ? connector = new GpxDtoPersonaDuplicaFascConnector() : connector;
    }

    /**
     * The return type is the concrete ArrayList, unlike the List returned by leggiFascInfo.
     */
    @GET
    @Path("leggiTipoLineeLavorative")
    public ArrayList<CdtDTOPkLite> leggiTipoLineeLavorative() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiTipoLineeLavorative(session);
    }

    @GET
    @Path("leggiFascInfo")
    public List<GpxDTOFascinfo> leggiFascInfo() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiFascInfo(session);
    }

    @GET
    @Path("leggiParamGpxInfo/{idEnte}")
    public GpxDTOInfo leggiParamGpxInfo(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiParamGpxInfo(session, idEnte);
    }

    /**
     * Shares its body type with creaNuovoFascicolo, duplicaPrevBilPersona and creaNuovaPrevBil.
     * Only the route decides which connector operation runs, and the returned CdtDTOPkLite comes
     * straight from the connector.
     */
    @POST
    @Path("duplicaFascInfoPersona")
    public CdtDTOPkLite duplicaFascInfoPersona(GpxDtoPersonaDuplicaFascCustom gpxDtoPersonaDuplicaFascCustom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().duplicaFascInfoPersona(session, gpxDtoPersonaDuplicaFascCustom);
    }

    @POST
    @Path("creaNuovoFascicolo")
    public CdtDTOPkLite creaNuovoFascicolo(GpxDtoPersonaDuplicaFascCustom gpxDtoPersonaDuplicaFascCustom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().creaNuovoFascicolo(session, gpxDtoPersonaDuplicaFascCustom);
    }

    @POST
    @Path("duplicaPrevBilPersona")
    public CdtDTOPkLite duplicaPrevBilPersona(GpxDtoPersonaDuplicaFascCustom gpxDtoPersonaDuplicaFascCustom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().duplicaPrevBilPersona(session, gpxDtoPersonaDuplicaFascCustom);
    }

    @POST
    @Path("creaNuovaPrevBil")
    public CdtDTOPkLite creaNuovaPrevBil(GpxDtoPersonaDuplicaFascCustom gpxDtoPersonaDuplicaFascCustom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().creaNuovaPrevBil(session, gpxDtoPersonaDuplicaFascCustom);
    }

    /**
     * Both ids are required path segments and are passed to the connector in the order they appear
     * in the route.
     */
    @GET
    @Path("leggiPersonabp/{idPersonabp}/{idBilancioPrevisione}")
    public GpxDTOPersonabp leggiPersonabp(@PathParam("idPersonabp") Long idPersonabp, @PathParam("idBilancioPrevisione") Long idBilancioPrevisione) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiPersonabp(session, idPersonabp, idBilancioPrevisione);
    }
}
