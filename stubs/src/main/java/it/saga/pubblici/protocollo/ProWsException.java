/* Stand-in for the backend library it.saga.*: a failure of a web service of the protocol. */
package it.saga.pubblici.protocollo;

/** A failure of a web service of the protocol, with the code that the service answers. */
public class ProWsException extends ProException {

    private static final long serialVersionUID = 1L;

    public ProWsException(int code, String message) {
        super(code, message);
    }
}
