/* Stand-in for the backend library it.saga.*: an operation that the workflow of the asynchronous operations runs. */
package it.saga.library.common.opAsincrone;

import it.saga.library.authentication.AutCFGUserSession;

/** The class that a CmnWKFAvviaFlussoParams names: it runs the operation on its encoded parameters. */
public interface CmnOpAsincrona {

    void esegui(AutCFGUserSession session, String classParams) throws Exception;
}
