package it.normenix.suite.messages.lib.dto;

/** One message sent to the client: its type (1 information, 2 warning, 3 error) and text. */
public class MsgDTOMessage {

    private int msgType;
    private String body;
    private Object userObject;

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
}
