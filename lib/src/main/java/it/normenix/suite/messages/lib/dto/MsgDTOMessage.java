package it.normenix.suite.messages.lib.dto;

/** One message sent to the client: its type (1 information, 2 warning, 3 error) and text. */
public class MsgDTOMessage {

    private int msgType;
    private String body;
    private Object userObject;
    /** The messages under this one (the details of a summary message); null when it has none. */
    private MsgDTOContainer container;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Object getUserObject() {
        return userObject;
    }

    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    public MsgDTOContainer getContainer() {
        return container;
    }

    public void setContainer(MsgDTOContainer container) {
        this.container = container;
    }
}
