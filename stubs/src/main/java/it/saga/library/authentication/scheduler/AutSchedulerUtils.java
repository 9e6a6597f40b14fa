/*
 * Stand-in for the backend library it.saga.*: the scheduler of the host program, which is not
 * rebuilt: it keeps the jobs scheduled in it (in this process, by group and name) and their cron
 * expressions, and runs none of them at their time.
 */
package it.saga.library.authentication.scheduler;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AutSchedulerUtils {

    private static final Map<String, AutJobDescriptor> SCHEDULED = new ConcurrentHashMap<>();
    private static final Map<String, AutJobDescriptor> CRONTABLE = new ConcurrentHashMap<>();

    private AutSchedulerUtils() {
    }

    /** The scheduler's business object. */
    public static AutBLGScheduler getBLG() throws SagaException {
        return new AutBLGScheduler();
    }

    /** Schedules the job (replacing one of the same group and name) and keeps it in the crontable. */
    public static void scheduleJob(AutCFGUserSession session, AutJobDescriptor job) throws SagaException {
        SCHEDULED.put(job.getKey(), job);
        CRONTABLE.put(job.getKey(), job);
    }

    /** Takes the job off the scheduler and the crontable. */
    public static void unscheduleJob(AutCFGUserSession session, AutJobDescriptor job) throws SagaException {
        SCHEDULED.remove(job.getKey());
        CRONTABLE.remove(job.getKey());
    }

    /** Takes the job off the scheduler; the crontable keeps it, so it can be read (and scheduled) again. */
    public static void unscheduleJobWithoutDeleteFromCrontable(AutCFGUserSession session, AutJobDescriptor job) throws SagaException {
        SCHEDULED.remove(job.getKey());
    }

    public static boolean isScheduledJob(AutCFGUserSession session, AutJobDescriptor job) throws SagaException {
        return SCHEDULED.containsKey(job.getKey());
    }

    /** The job of that group and name as the crontable holds it, or null. */
    public static AutJobDescriptor getScheduledJob(AutCFGUserSession session, AutJobDescriptor job) throws SagaException {
        return CRONTABLE.get(job.getKey());
    }
}
