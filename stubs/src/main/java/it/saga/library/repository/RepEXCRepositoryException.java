/* Stand-in for the backend library it.saga.*: an error of the document repository. */
package it.saga.library.repository;

import it.saga.library.messages.SagaException;

public class RepEXCRepositoryException extends SagaException {

    public RepEXCRepositoryException(Throwable cause) {
        super(cause);
    }
}
