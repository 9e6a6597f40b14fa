/* Stand-in for the backend library it.saga.*: the messages that an operation gives back. */
package it.saga.library.messages;

import it.saga.library.authentication.AutCFGUserSession;
import java.util.ArrayList;
import java.util.List;

public class MsgDACContainer implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final ArrayList<MsgDACMessage> messages = new ArrayList<>();

    public MsgDACContainer() {
    }

    public MsgDACContainer(MsgDACMessage message) {
        messages.add(message);
    }

    /** The messages given, in their order. */
    public MsgDACContainer(MsgDACMessage[] messages) {
        this.messages.addAll(java.util.Arrays.asList(messages));
    }

    public ArrayList<MsgDACMessage> getMessages() {
        return messages;
    }

    /** Records the message without raising it, whatever its type. */
    public void addNoThrow(MsgDACMessage message) {
        messages.add(message);
    }

    public boolean existsNewError() {
        return messages.stream().anyMatch(MsgDACMessage::isError);
    }

    public boolean existsNewWarningOrError() {
        return messages.stream().anyMatch(m -> m.getMsgType() >= MsgDACMessage.WARNING);
    }

    /** A warning or an error that the user has not confirmed: every one here, as none is confirmed. */
    public boolean existsUnconfirmedWarningOrError() {
        return existsNewWarningOrError();
    }

    @Override
    public String toString() {
        return messages.toString();
    }

    public int getMessagesCount() {
        return messages.size();
    }

    /** The texts of the messages (and of the messages under them), one a line. */
    public String getFlatText(AutCFGUserSession session) {
        StringBuilder text = new StringBuilder();
        for (MsgDACMessage message : messages) {
            message.appendFlatText(text);
        }
        return text.toString().trim();
    }

    /** The failure that these messages make. */
    public SagaException getSagaException() {
        return new SagaException(this);
    }

    /** Adds the messages of the other container (none when it is null). */
    /** Adds the message to the container. */
    public void add(MsgDACMessage message) {
        addNoThrow(message);
    }

    public void add(MsgDACContainer other) {
        if (other != null && other != this) {
            messages.addAll(other.getMessages());
        }
    }

    /** Adds the messages that the failure carries. */
    public void add(SagaException e) {
        add(e.getMessages());
    }

    public void deleteAllMessages() {
        messages.clear();
    }

    /** Marks the messages seen by the user: the stand-in keeps no such mark. */
    public void setAllViewed() {
    }

    /** Marks the messages seen by the user, as setAllViewed. */
    public void setViewed() {
        setAllViewed();
    }

    /** Whether an error is among the messages. */
    public boolean isError() {
        return existsNewError();
    }
}
