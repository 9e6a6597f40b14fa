/* Stand-in for the backend library it.saga.*: one message (1 information, 2 warning, 3 error). */
package it.saga.library.messages;

import java.util.List;
import java.util.ArrayList;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;

public class MsgDACMessage implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public static final int INFO = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;

    private int msgType;
    private String resourceKey;
    private String body;
    private final List<MsgDACMessage> childMessages = new ArrayList<>();

    public MsgDACMessage(int msgType, Class<?> source, String resourceKey) {
        this(msgType, source, resourceKey, null);
    }

    public MsgDACMessage(int msgType, Class<?> source, String resourceKey, LocParameter... params) {
        this.msgType = msgType;
        this.resourceKey = resourceKey;
        this.body = LocLocalizator.format(source == null ? resourceKey : source.getName(), resourceKey, params);
    }

    /** An error: the text of the source's key, then what the cause says. */
    public MsgDACMessage(Class<?> source, String resourceKey, Throwable e) {
        this(ERROR, source, resourceKey);
        this.body = body + ": " + (e.getMessage() != null ? e.getMessage() : e.toString());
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

    /** The same as setMsgType, under the name some callers use. */
    public void setType(int msgType) {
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

    /** Puts the messages under this one (e.g. the details of a warning). */
    public void addChildMessages(MsgDACMessage... children) {
        for (MsgDACMessage child : children) {
            childMessages.add(child);
        }
    }

    public void addChildMessages(MsgDACContainer children) {
        childMessages.addAll(children.getMessages());
    }

    /** The messages under this one are those of children, in place of any it had. */
    public void setChildMessages(MsgDACMessage[] children) {
        childMessages.clear();
        addChildMessages(children);
    }

    /** As the array's form; the message itself is given back, so that it can be added at once. */
    public MsgDACMessage setChildMessages(MsgDACContainer children) {
        childMessages.clear();
        addChildMessages(children);
        return this;
    }

    public List<MsgDACMessage> getChildMessages() {
        return childMessages;
    }

    /** Appends the text of this message, and under it those of its children, one a line. */
    void appendFlatText(StringBuilder text) {
        text.append(body).append('\n');
        for (MsgDACMessage child : childMessages) {
            child.appendFlatText(text);
        }
    }

    public int getChildMessagesCount() {
        return childMessages.size();
    }

    /** Shows the message with OK and cancel to the user of that window, and gives the answer (see show with its answers). */
    public Answer show(Object owner) {
        return show(owner, new MsgACTOkCancel());
    }

    /**
     * Shows the message to the user of that window with those answers, and gives the one chosen; a
     * server has no window nor user, so the message goes to the log and the answer is their default.
     */
    public Answer show(Object owner, MsgACTButtons answers) {
        it.saga.library.logging.Log.getLog(MsgDACMessage.class).warn(body);
        return new Answer(answers.getDefaultValue());
    }

    /** The answer that the user gave to a message shown. */
    public static final class Answer {

        private final int value;

        Answer(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public boolean isCancel() {
            return value == MsgACTOkCancel.CANCEL;
        }
    }
}
