package it.normenix.suite.configuration.lib.exception;

/** The user may not do what the request asks: sent as status 403 with its messages. */
public class ForbiddenException extends WebException {

    private static final long serialVersionUID = 1L;

    public ForbiddenException(Throwable cause) {
        super(cause.getMessage());
    }
}
