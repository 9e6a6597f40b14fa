/* Stand-in for the backend library it.saga.*: failure of the search of a tax property of a tariff. */
package it.saga.pubblici.praticheEdilizie.exception;

public class ApeProprietaNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public ApeProprietaNotFoundException(String message) {
        super(message);
    }
}
