/* Stand-in for the backend library it.saga.*: helpers of the messages and failures. */
package it.saga.library.messages;

/** Turns any failure into the SagaException that carries its messages. */
public final class MsgUtils {

    private MsgUtils() {
    }

    /** The failure itself when it is a SagaException (also inside another), else one wrapping it. */
    public static SagaException toSagaException(Throwable e) {
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            if (cause instanceof SagaException) {
                return (SagaException) cause;
            }
        }
        return new SagaException(e);
    }

    /** The SagaException to throw for the failure (see toSagaException). */
    public static SagaException handleException(Throwable e) {
        return toSagaException(e);
    }

    /** The business object that sends e-mail. */
    public static it.saga.library.messages.email.MsgBLGEmailSend getEmailSendBLG() {
        return new it.saga.library.messages.email.MsgBLGEmailSend();
    }

    /** The business object that keeps containers of messages. */
    public static MsgBLGMessages getBLG() throws SagaException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(MsgBLGMessages.class);
    }
}
