/* Stand-in for the backend library it.saga.*: the messages that an operation gives back. */
package it.saga.library.messages;

import java.util.ArrayList;
import java.util.List;

public class MsgDACContainer {

    private final List<MsgDACMessage> messages = new ArrayList<>();

    public MsgDACContainer() {
    }

    public MsgDACContainer(MsgDACMessage message) {
        messages.add(message);
    }

    public List<MsgDACMessage> getMessages() {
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

    @Override
    public String toString() {
        return messages.toString();
    }
}
