/* Stand-in for the backend library it.saga.*: one message (1 information, 2 warning, 3 error). */
package it.saga.library.messages;

import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;

public class MsgDACMessage {

    public static final int INFO = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;

    private int msgType;
    private String resourceKey;
    private String body;

    public MsgDACMessage(int msgType, Class<?> source, String resourceKey) {
        this(msgType, source, resourceKey, null);
    }

    public MsgDACMessage(int msgType, Class<?> source, String resourceKey, LocParameter[] params) {
        this.msgType = msgType;
        this.resourceKey = resourceKey;
        this.body = LocLocalizator.format(source == null ? resourceKey : source.getName(), resourceKey, params);
    }

    public MsgDACMessage(Throwable e) {
        this.msgType = ERROR;
        this.body = e.getMessage() != null ? e.getMessage() : e.toString();
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public String getBody() {
        return body;
    }

    public boolean isError() {
        return msgType == ERROR;
    }

    @Override
    public String toString() {
        return body;
    }
}
