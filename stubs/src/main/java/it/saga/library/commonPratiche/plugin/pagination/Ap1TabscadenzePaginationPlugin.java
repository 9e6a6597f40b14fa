/* Stand-in for the backend library it.saga.*: the paging plug-in of the deadline searches, here only the scheduling job of a saved search. */
package it.saga.library.commonPratiche.plugin.pagination;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.scheduler.AutJobDescriptor;
import it.saga.library.authentication.scheduler.AutSchedulerUtils;
import it.saga.library.commonPratiche.dac.Ap1DACTabscadenze;
import it.saga.library.messages.SagaException;

public final class Ap1TabscadenzePaginationPlugin {

    private Ap1TabscadenzePaginationPlugin() {
    }

    /** Gives the saved search its job: as the scheduler holds it when it was scheduled, else not yet timed. */
    public static void initJob(AutCFGUserSession session, Ap1DACTabscadenze dac) throws SagaException {
        AutJobDescriptor job = Ap1DACTabscadenze.newJob(dac, null);
        AutJobDescriptor scheduled = AutSchedulerUtils.getScheduledJob(session, job);
        dac.setJob(scheduled != null ? scheduled : job);
    }
}
