/* Stand-in for the backend library it.saga.*: common helpers of the business objects. */
package it.saga.library.commonDataTypes;

import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;

import org.hibernate.Hibernate;
import org.hibernate.proxy.HibernateProxy;

public final class CdtUtils {

    private static final Log log = Log.getLog(CdtUtils.class);

    private CdtUtils() {
    }

    /** Writes the failure, with its stack, to the log. */
    public static void printExceptionStackTrace(Throwable e) {
        log.error(e.getMessage(), e);
    }

    /** Rethrows a failure of a remote call as the SagaException it carries, or wrapping it. */
    public static void handleEx(Exception e) throws SagaException {
        throw e instanceof SagaException ? (SagaException) e : new SagaException(e);
    }

    /** count question marks separated by commas, for an "in (...)" of as many parameters. */
    public static String buildQuestionMark(int count) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < count; i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        return marks.toString();
    }

    /** As many placeholders as the values. */
    public static String buildQuestionMark(Object[] values) {
        return buildQuestionMark(values.length);
    }

    /** The failure of a file (of that name) as a backend failure that can be shown. */
    public static SagaException handleIOExceptionAndReturn(java.io.IOException e, String fileName) {
        return new SagaException(new Exception((fileName == null ? "" : fileName + ": ") + e.getMessage(), e));
    }

    /** " in (?,?,...)" with a placeholder for each value of the list, which binds one by one in its order (spaced before: callers append it to a path). */
    public static String buildHQLClauseInList(java.util.List<?> values) {
        return " in (" + buildQuestionMark(values.size()) + ")";
    }

    /** The same, for that many values. */
    public static String buildHQLClauseInList(int count) {
        return " in (" + buildQuestionMark(count) + ")";
    }

    /** True when the entity was not loaded yet (a lazy reference). */
    public static boolean isProxy(Object dac) {
        return dac instanceof HibernateProxy && !Hibernate.isInitialized(dac);
    }

    /** True when the reference is set but its entity was not loaded yet (a lazy reference). */
    /** Whether the entity is missing or was not loaded. */
    public static boolean isProxyOrNull(Object dac) {
        return dac == null || isProxy(dac);
    }

    public static boolean isProxyAndNotNull(Object dac) {
        return dac != null && isProxy(dac);
    }

    /** The value of a count(...) query: the first row of its result as a number, 0 when there is none. */
    public static int getCountResult(java.util.List<?> rows) {
        Object first = rows == null || rows.isEmpty() ? null : rows.get(0);
        return first instanceof Number ? ((Number) first).intValue() : 0;
    }

    /** A count that a query gave (of whatever width of number), as an int; 0 when there is none. */
    public static int getCountResult(Object count) {
        return count instanceof Number ? ((Number) count).intValue() : 0;
    }

    /** The failure of a remote call as the SagaException that the caller throws. */
    public static SagaException handleRemoteExceptionsAndReturn(java.rmi.RemoteException e) {
        return e.getCause() instanceof SagaException ? (SagaException) e.getCause() : new SagaException(e);
    }

    /** Throws the backend failure that the remote call's exception carries. */
    public static void handleRemoteExceptionsAndThrow(java.rmi.RemoteException e) throws it.saga.library.messages.SagaException {
        throw handleRemoteExceptionsAndReturn(e);
    }

    /** Whether the object is there and already read (not a reference still to be loaded). */
    public static boolean isInitializedAndNotNull(Object dac) {
        return dac != null && org.hibernate.Hibernate.isInitialized(dac);
    }

    /** Whether the two entities (loaded or lazy references) are the same stored row: same class and pkid. */
    public static boolean equalsDacWithProxy(CdtDACPkBaseClass<?> a, CdtDACPkBaseClass<?> b) {
        return a != null && b != null && pkid(a) != null && Hibernate.getClass(a).equals(Hibernate.getClass(b)) && pkid(a).equals(pkid(b));
    }

    private static Object pkid(CdtDACPkBaseClass<?> dac) {
        return dac instanceof HibernateProxy ? ((HibernateProxy) dac).getHibernateLazyInitializer().getIdentifier() : dac.getPkid();
    }

    /** Whether the object was read (a missing one counts as read): not a reference still to be loaded. */
    public static boolean isInitialized(Object dac) {
        return org.hibernate.Hibernate.isInitialized(dac);
    }
}
