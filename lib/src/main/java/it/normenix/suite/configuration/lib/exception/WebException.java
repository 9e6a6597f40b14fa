package it.normenix.suite.configuration.lib.exception;

import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;

/**
 * The one checked exception of the REST layer. It carries the messages that the client is sent
 * in place of the answer; without messages of its own, its text is sent as one error message.
 */
public class WebException extends Exception {

    private static final long serialVersionUID = 1L;

    private MsgDTOContainer messages;

    public WebException() {
        super();
    }

    public WebException(String message) {
        super(message);
    }

    /** A WebException given as the cause hands on its own messages. */
    public WebException(Throwable cause) {
        super(cause);
        if (cause instanceof WebException) {
            messages = ((WebException) cause).messages;
        }
    }

    /** The one message given (of its kind: a warning stays a warning). */
    public WebException(it.saga.library.messages.MsgDACMessage message) {
        super(message.getBody());
        MsgDTOMessage dto = new MsgDTOMessage();
        dto.setMsgType(message.getMsgType());
        dto.setBody(message.getBody());
        messages = new MsgDTOContainer();
        messages.add(dto);
    }

    /** The one message given, with the messages under it. */
    public WebException(MsgDTOMessage message) {
        super(message.getBody());
        messages = new MsgDTOContainer();
        messages.add(message);
    }

    public MsgDTOContainer getMessages() {
        if (messages == null) {
            MsgDTOMessage message = new MsgDTOMessage();
            message.setMsgType(3);
            message.setBody(getMessage());
            messages = new MsgDTOContainer();
            messages.add(message);
        }
        return messages;
    }

    public void setMessages(MsgDTOContainer messages) {
        this.messages = messages;
    }
}
