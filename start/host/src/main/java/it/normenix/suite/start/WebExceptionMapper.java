package it.normenix.suite.start;

import it.normenix.suite.configuration.lib.exception.ForbiddenException;
import it.normenix.suite.configuration.lib.exception.WebException;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Sends a WebException as status 500 (a ForbiddenException as 403) with its messages
 * (MsgDTOContainer) as the JSON body.
 */
@Provider
public class WebExceptionMapper implements ExceptionMapper<WebException> {

    @Override
    public Response toResponse(WebException e) {
        return Response.status(e instanceof ForbiddenException ? Response.Status.FORBIDDEN : Response.Status.INTERNAL_SERVER_ERROR).type(MediaType.APPLICATION_JSON)
                .entity(e.getMessages()).build();
    }
}
