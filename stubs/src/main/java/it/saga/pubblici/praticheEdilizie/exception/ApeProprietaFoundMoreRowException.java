/* Stand-in for the backend library it.saga.*: failure of the search of a tax property of a tariff. */
package it.saga.pubblici.praticheEdilizie.exception;

public class ApeProprietaFoundMoreRowException extends Exception {

    private static final long serialVersionUID = 1L;

    public ApeProprietaFoundMoreRowException(String message) {
        super(message);
    }
}
