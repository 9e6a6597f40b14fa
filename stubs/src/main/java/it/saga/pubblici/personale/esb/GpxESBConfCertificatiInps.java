/*
 * Stand-in for the backend library it.saga.*: the subscriber of the service bus that fetches the
 * INPS sickness certificates from the entity's certified mailbox. The bus is not rebuilt: the
 * subscriber's state (0 not registered, 2 running) is kept in this process, and nothing is fetched.
 */
package it.saga.pubblici.personale.esb;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public class GpxESBConfCertificatiInps {

    private static volatile int registered;
    private int status;

    public GpxESBConfCertificatiInps(AutCFGUserSession session) {
        status = registered;
    }

    /** The state read when the subscriber was made or last refreshed. */
    public int getSubscriberStatus() throws SagaException {
        return status;
    }

    public void forceStatusRefresh() throws SagaException {
        status = registered;
    }

    public void registerSubscriber() throws SagaException {
        registered = 2;
    }

    public void unregisterSubscriber() throws SagaException {
        registered = 0;
    }
}
