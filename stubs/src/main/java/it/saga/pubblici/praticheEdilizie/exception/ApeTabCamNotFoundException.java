/* Stand-in for the backend library it.saga.*: failure of the search of a row of a tariff's table. */
package it.saga.pubblici.praticheEdilizie.exception;

public class ApeTabCamNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public ApeTabCamNotFoundException(String message) {
        super(message);
    }
}
