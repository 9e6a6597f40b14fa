/*
 * Stand-in for the backend library it.saga.*: the business object of the scheduler of the host program, which is not
 * rebuilt: it keeps the jobs scheduled in it (AutSchedulerUtils) and runs none of them at their time, so it is not
 * running.
 */
package it.saga.library.authentication.scheduler;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class AutBLGScheduler {

    public boolean isSchedulerRunning(AutCFGUserSession session) throws SagaException, RemoteException {
        return false;
    }
}
