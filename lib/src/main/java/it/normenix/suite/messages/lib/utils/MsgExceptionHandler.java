package it.normenix.suite.messages.lib.utils;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;

import org.mapstruct.factory.Mappers;

/**
 * Turns whatever the backend threw into the WebException that the REST layer sends: a
 * SagaException (also inside a remote or other exception) gives its messages, anything else one
 * error message with its text. A WebException is passed on as it is.
 */
public final class MsgExceptionHandler {

    private static final Log log = Log.getLog(MsgExceptionHandler.class);

    private MsgExceptionHandler() {
    }

    public static WebException handle(Throwable e) {
        if (e instanceof WebException) {
            return (WebException) e;
        }
        Throwable cause = e;
        while (cause != null && !(cause instanceof SagaException)) {
            cause = cause.getCause();
        }
        WebException web = new WebException(e);
        if (cause != null && ((SagaException) cause).getMessages() != null) {
            web.setMessages(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(((SagaException) cause).getMessages()));
        } else {
            log.error("Unexpected failure", e);
        }
        return web;
    }
}
