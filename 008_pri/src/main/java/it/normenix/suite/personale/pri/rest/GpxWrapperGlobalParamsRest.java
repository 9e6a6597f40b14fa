/*
 * Serves JSON endpoints under "wrapperGlobalParams", with the content types set at class level.
 * One endpoint lists global parameters selected by the web and appPrefix path segments. The other
 * evaluates a posted array of parameter DTOs and returns the Boolean result. Both use one
 * connector, created lazily and shared through a static field, together with the current user
 * session.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxWrapperGlobalParamsConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperGlobalPar;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("wrapperGlobalParams")
@Produces("application/json")
@Consumes("application/json")
public class GpxWrapperGlobalParamsRest {

    private static GpxWrapperGlobalParamsConnector connector;

    public GpxWrapperGlobalParamsConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxWrapperGlobalParamsConnector();
        }
        return connector;
    }

    @GET
    @Path(value = "getListaGlobalParams/{web}/{appPrefix}")
    @Produces("application/json")
    public GpxDTOWrapperGlobalPar[] getListaGlobalParams(@PathParam("web") String web, @PathParam("appPrefix") String appPrefix) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getListaGlobalParams(session, web, appPrefix);
    }

    @POST
    @Path(value = "wrapperGlobalParamsForDto")
    @Produces("application/json")
    public Optional<Boolean> getGlobalParamsForDto(GpxDTOWrapperGlobalPar[] array) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The connector's Boolean, which may be null, is wrapped with ofNullable rather than
        // returned directly.
        return Optional.ofNullable(getConnector().getListaGlobalParamsForDto(session, array));
    }

}
