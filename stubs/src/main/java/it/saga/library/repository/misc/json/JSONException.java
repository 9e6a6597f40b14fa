/* Stand-in for the backend library it.saga.*: a JSON text that can't be read, or a key that it lacks. */
package it.saga.library.repository.misc.json;

public class JSONException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public JSONException(String message) {
        super(message);
    }

    public JSONException(String message, Throwable cause) {
        super(message, cause);
    }
}
