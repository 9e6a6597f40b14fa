package it.normenix.suite.messages.lib.dto;

import java.util.ArrayList;
import java.util.List;

/** The messages sent to the client with an object or an error. */
public class MsgDTOContainer {

    private List<MsgDTOMessage> messages = new ArrayList<MsgDTOMessage>();

    public List<MsgDTOMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<MsgDTOMessage> messages) {
        this.messages = messages;
    }

    public void add(MsgDTOMessage message) {
        messages.add(message);
    }
}
