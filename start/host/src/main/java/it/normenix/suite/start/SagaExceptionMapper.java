package it.normenix.suite.start;

import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.messages.SagaException;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/** A backend failure that a resource lets through is sent as its WebException would be: status 500 with the messages. */
@Provider
public class SagaExceptionMapper implements ExceptionMapper<SagaException> {

    @Override
    public Response toResponse(SagaException e) {
        return new WebExceptionMapper().toResponse(MsgExceptionHandler.handle(e));
    }
}
