/* Stand-in for the backend library it.saga.*: a failure of the backend, with its messages. */
package it.saga.library.messages;

import it.saga.library.localization.LocParameter;

public class SagaException extends Exception {

    private static final long serialVersionUID = 1L;

    private MsgDACContainer messages;

    public SagaException(String message) {
        this(new MsgDACMessage(MsgDACMessage.ERROR, null, message));
    }

    public SagaException(Throwable cause) {
        super(cause);
        this.messages = cause instanceof SagaException ? ((SagaException) cause).getMessages()
                : new MsgDACContainer(new MsgDACMessage(cause));
    }

    public SagaException(MsgDACMessage message) {
        this(new MsgDACContainer(message));
    }

    public SagaException(MsgDACContainer messages) {
        this.messages = messages;
    }

    public SagaException(Class<?> source, String resourceKey) {
        this(new MsgDACMessage(MsgDACMessage.ERROR, source, resourceKey));
    }

    public SagaException(Class<?> source, String resourceKey, LocParameter... params) {
        this(new MsgDACMessage(MsgDACMessage.ERROR, source, resourceKey, params));
    }

    /** Shows the error to the user of that window; a server has no window, so it goes to the log. */
    public void show(Object owner) {
        it.saga.library.logging.Log.getLog(SagaException.class).warn(getMessage());
    }

    /** Resolves the texts of the messages in that locale; the stand-in's texts are resolved when made. */
    public void resolveResources(java.util.Locale locale) {
    }

    public MsgDACContainer getMessages() {
        return messages;
    }

    public void setMessages(MsgDACContainer messages) {
        this.messages = messages;
    }

    @Override
    public String getMessage() {
        return messages == null || messages.getMessages().isEmpty() ? super.getMessage()
                : messages.getMessages().get(0).getBody();
    }

    /** An exception whose messages are set afterwards (setMessages). */
    public SagaException() {
        super((String) null);
    }
}
