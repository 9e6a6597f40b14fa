/* Stand-in for the backend library it.saga.*: a formula or format that can't be applied. */
package it.saga.library.common;

public class CmnFormatException extends Exception {

    private static final long serialVersionUID = 1L;

    public CmnFormatException(String message) {
        super(message);
    }
}
