/* Stand-in for the backend library it.saga.*: a failure in reading or writing the session. */
package it.saga.library.authentication;

import it.saga.library.messages.SagaException;

public class AutEXCSessionException extends SagaException {

    private static final long serialVersionUID = 1L;

    public AutEXCSessionException(Throwable cause) {
        super(cause);
    }
}
