/* Stand-in for the backend library it.saga.*: a failure of the protocol. */
package it.saga.pubblici.protocollo;

import it.saga.library.messages.SagaException;

/** A failure of the protocol, with its code. */
public class ProException extends SagaException {

    private static final long serialVersionUID = 1L;

    private final int code;

    public ProException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
