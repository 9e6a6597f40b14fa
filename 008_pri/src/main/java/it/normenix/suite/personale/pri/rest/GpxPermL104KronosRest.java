/*
 * Exposes the kronos resource. Every endpoint except validaUI reads the caller's session from
 * SessionProvider and forwards it, with the path values or JSON body, to one shared
 * GpxDettPermKronosConnector, returning its result unchanged. The connector lives in a static
 * field and is created on the first getConnector call. This class extends no base REST class, so
 * getConnector here is its own method, not an override.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxDettPermKronosConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPermKronos;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODettPermKronos;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODettPermKronosImport;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerL104KronosValidate;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPermKronosPersonalizza;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("kronos")
public class GpxPermL104KronosRest {

    private static GpxDettPermKronosConnector connector;

    public GpxDettPermKronosConnector getConnector() throws WebException {
        return connector == null ? connector = new GpxDettPermKronosConnector() : connector;
    }

    /**
     * dtaInizio and dtaFine arrive as Long path values, not Date. They are handed to getDettPerm
     * as they are, together with idEnte and fromPerm.
     */
    @GET
    @Path("dettPermL104/{idEnte}/{fromPerm}/{dtaInizio}/{dtaFine}")
    public List<GpxDTODettPermKronos> getDettPermL104(@PathParam("idEnte") Long idEnte, @PathParam("fromPerm") String fromPerm, @PathParam("dtaInizio") Long dtaInizio, @PathParam("dtaFine") Long dtaFine) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getDettPerm(session, idEnte, fromPerm, dtaInizio, dtaFine);
    }

    @GET
    @Path("permL104/{idEnte}/{fromPerm}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<GpxDTOPermKronos> getPermL104(@PathParam("idEnte") Long idEnte, @PathParam("fromPerm") String fromPerm) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Only the exact string J selects getJPPA, and the comparison is case-sensitive. Any other
        // value, such as j or K, goes to getKronos, which does not receive fromPerm.
        if ("J".equals(fromPerm)) {
            return getConnector().getJPPA(session, idEnte, fromPerm);
        }
        return getConnector().getKronos(session, idEnte);
    }

    @POST
    @Path("savPermKronos")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Boolean savePermKronos(GpxDTOPermKronosPersonalizza personalizza) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().savePermKronos(session, personalizza);
    }

    @POST
    @Path("importPermKronos")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<GpxDTODettPermKronos> importPermKronos(GpxDTODettPermKronosImport dettPermKronosImport) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().importPermKronos(session, dettPermKronosImport);
    }

    /**
     * Validation runs without reading a session; only the request body reaches the connector.
     */
    @POST
    @Path("validaUI")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOServiceResultBean validaUI(GpxDTOPerL104KronosValidate validate) throws WebException {
        return getConnector().validaUI(validate);
    }
}
